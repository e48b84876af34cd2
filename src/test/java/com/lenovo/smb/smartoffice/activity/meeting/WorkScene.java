package com.lenovo.smb.smartoffice.activity.meeting;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.start.AppHost;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * What the meeting, schedule, approval and clock-in tests share: a device time zone where it is
 * morning (so the day's later hours are still to come whenever the tests run), times of today,
 * rows of lists, texts the app shows once the backend answered, and failed calls.
 */
public final class WorkScene {
    private WorkScene() {
    }

    /** A zone where it is 08:00-08:59 now. */
    public static TimeZone morningZone() {
        int hour = (int) (System.currentTimeMillis() / 3600000L % 24);
        int offset = 8 - hour;
        if (offset < -12) {
            offset += 24;
        }
        return TimeZone.getTimeZone(String.format("GMT%+d", offset));
    }

    /** Today at the time, in the default zone. */
    public static long at(int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** The list row that holds the view. */
    public static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The item view of the list's row at the adapter position, scrolled into view if need be. */
    public static View row(AppHost host, RecyclerView list, int position) {
        host.run(100);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.scrollToPosition(position);
            host.run(100);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The text once the app shows it (it may wait on the backend). */
    public static TextView shown(AppHost host, String text) {
        for (int i = 0; i < 50; i++) {
            try {
                return host.findText(text);
            } catch (AssertionError notYet) {
                host.run(100);
            }
        }
        return host.findText(text);
    }

    /** Runs the app until the condition holds (it may wait on the backend); fails after the wait. */
    public static void until(AppHost host, String what, BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            host.run(100);
        }
        assertTrue("waited for " + what, condition.getAsBoolean());
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The code the app's call fails with (null when it succeeds). */
    public static String failure(AppHost host, Consumer<OnResponseListener<Object>> call) {
        String[] answer = new String[2];
        call.accept(new OnResponseListener<Object>() {
            @Override
            public void onSuccess(Object result) {
                answer[0] = "ok";
            }

            @Override
            public void onFailed(String msg, String code) {
                answer[0] = "failed";
                answer[1] = code;
            }
        });
        for (int i = 0; i < 100 && answer[0] == null; i++) {
            host.run(50);
        }
        assertNotNull("no answer", answer[0]);
        return answer[1];
    }
}
