package com.lenovo.smb.smartoffice.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.okhttp.HttpClient;
import com.lenovo.smb.smartoffice.utils.ClickUtil;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import standin.backend.BackendServer;

/**
 * Plays Android's part for the app under Robolectric: the backend stand-in runs in this process on
 * a free port with the setting backend.standin.port on, the app is started from its launcher
 * entry in the manifest, and every activity the app starts is created on top of the one in front
 * (only if the manifest declares it), with the lifecycle calls, results and finishing the system
 * would make. The clock of the app moves on as it waits, so its delayed steps run.
 */
public class AppHost {
    public static final String PORT_SETTING = "backend.standin.port";
    /** How long a wait for the app may last, in real time. */
    private static final long WAIT_MS = 15000;
    private static final long STEP_MS = 100;

    public final Application app = RuntimeEnvironment.getApplication();
    private final BackendServer backend;
    private final List<Screen> stack = new ArrayList<>();
    /** The classes of the activities started so far, in order. */
    public final List<Class<?>> started = new ArrayList<>();
    /** The answers of other apps, by the action of the intent that opens them. */
    private final Map<String, Function<Intent, Intent>> outside = new HashMap<>();

    /** One started activity, with who asked for its result and under which request code. */
    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final Screen requester;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Screen requester, int requestCode) {
            this.controller = controller;
            this.requester = requester;
            this.requestCode = requestCode;
        }
    }

    public AppHost() throws Exception {
        backend = new BackendServer(0);
        backend.start();
        System.setProperty(PORT_SETTING, String.valueOf(backend.getPort()));
        // A new process: the app's once-made holders (preferences, HTTP client, the double-tap
        // guard) would otherwise keep what an earlier test's application left under Robolectric.
        // The preference holder is made again from this application, as MyApplication makes it.
        setStatic(SharedPreferencesUtils.class, "mInstance", null);
        SharedPreferencesUtils.getInstance(app);
        setStatic(HttpClient.class, "mInstance", null);
        setStatic(ClickUtil.class, "clicked", false);
        // A new process has no screen started yet: it is in the background until one starts.
        com.lenovo.smb.smartoffice.application.MyApplication.IS_Background = true;
        // Nor a permission request, call or lock screen under way that would skip the gesture lock.
        com.lenovo.smb.smartoffice.application.MyApplication.takeTodo = 0;
        com.lenovo.smb.smartoffice.application.MyApplication.IS_Whether = false;
        com.lenovo.smb.smartoffice.application.MyApplication.schedule = 0;
        // The clock-in reminders keep the first context they were given, with a model made from it.
        setStatic(com.lenovo.smb.smartoffice.utils.DakaReminderUtils.class, "instance", null);
        // The event bus too: an earlier test's screens would still be subscribed to it, and its
        // sticky events still held (what the Application itself subscribed stays).
        org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
        Field subscribers = bus.getClass().getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object subscriber : new ArrayList<>(((Map<?, ?>) subscribers.get(bus)).keySet())) {
            if (subscriber instanceof Activity || subscriber instanceof androidx.fragment.app.Fragment) {
                bus.unregister(subscriber);
            }
        }
        bus.removeAllStickyEvents();
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    public int backendPort() {
        return backend.getPort();
    }

    /** The backend stand-in, for a test that sets a scene only its admin side makes. */
    public BackendServer backend() {
        return backend;
    }

    /** Stops the backend stand-in and turns the setting off. */
    public void close() {
        System.clearProperty(PORT_SETTING);
        backend.stop();
    }

    /** Starts the app as the launcher does: the MAIN/LAUNCHER activity of the manifest. */
    public Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names no launcher activity", intent);
        start(intent, null, -1);
        run(0);
        return front();
    }

    /**
     * Stands for another app (a file picker, the camera, a cropper) that answers an intent of the
     * action with RESULT_OK and the data the function makes from it, as a user who picks something
     * there would.
     */
    public void answer(String action, Function<Intent, Intent> otherApp) {
        outside.put(action, otherApp);
    }

    /** Opens the screen of the intent on top, as a caller outside the app would; returns it. */
    public Activity open(Intent intent) {
        start(intent, null, -1);
        run(0);
        return front();
    }

    /** The user leaves the app (home key) and comes back: the front screen stops, then starts again. */
    public void leaveAndReturn() {
        Screen front = stack.get(stack.size() - 1);
        front.controller.pause().stop();
        run(STEP_MS);
        front.controller.restart().resume();
        run(STEP_MS);
    }

    /** The activity in front, or null once the app closed its last one. */
    public Activity front() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    /** Runs the app for the given time of its clock. */
    public void run(long millis) {
        long left = millis;
        do {
            long step = Math.min(left, STEP_MS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            left -= step;
            do {
                while (startNext() || closeFinished()) {
                    shadowOf(Looper.getMainLooper()).idle();
                }
            } while (settle());
            pause(5);
        } while (left > 0);
    }

    /** Runs the app until the activity in front is of the class; fails after the wait. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T waitFor(Class<T> screen) {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (System.currentTimeMillis() < end) {
            run(STEP_MS);
            Activity front = front();
            if (front != null && front.getClass() == screen && !front.isFinishing()) {
                return (T) front;
            }
        }
        fail("waited for " + screen.getSimpleName() + ", in front: "
                + (front() == null ? "nothing" : front().getClass().getSimpleName()));
        return null;
    }

    /** A user's tap: a moment after the last step, then the click, then the app runs on. */
    public void tap(View view) {
        run(1000);
        assertTrue("not shown: " + view, view.isShown());
        assertTrue("not enabled: " + view, view.isEnabled());
        assertTrue("no size: " + view, view.getWidth() > 0 && view.getHeight() > 0);
        // A drawn frame ends the scrolls the screen animates (a pager turning to a tapped tab).
        for (View shown = view; shown != null; shown = shown.getParent() instanceof View ? (View) shown.getParent() : null) {
            shown.computeScroll();
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        assertTrue("off screen: " + view, view.getGlobalVisibleRect(new Rect()));
        view.performClick();
        run(STEP_MS);
    }

    /** Taps the entry of the bottom menu that shows the text. */
    public void pickMenu(String entry) {
        run(500);
        View item = findText(entry);
        while (!(item.getParent() instanceof ListView)) {
            item = (View) item.getParent();
        }
        ListView menu = (ListView) item.getParent();
        int position = menu.getPositionForView(item);
        menu.performItemClick(item, position, menu.getItemIdAtPosition(position));
        run(STEP_MS);
    }

    /** Runs the app until its prompt shows the text (a prompt closes by itself after a moment). */
    public void awaitPrompt(String text) {
        AssertionError notYet = null;
        for (int i = 0; i < 40; i++) {
            try {
                findText(text);
                return;
            } catch (AssertionError e) {
                notYet = e;
                run(50);
            }
        }
        throw notYet;
    }

    /** The shown view with the id in the topmost window (activity, dialog or popup) holding it. */
    public <T extends View> T find(int id) {
        return find(view -> view.getId() == id, app.getResources().getResourceName(id));
    }

    /** The shown text view with the text or, while empty, the hint. */
    public <T extends TextView> T findText(String text) {
        return find(view -> view instanceof TextView && (text.equals(((TextView) view).getText().toString())
                || ((TextView) view).getText().length() == 0 && text.equals(String.valueOf(((TextView) view).getHint()))),
                "\"" + text + "\"");
    }

    /** The view that answers a tap on the shown text: the text or the nearest view around it that listens. */
    public View tappable(String text) {
        View view = findText(text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(Predicate<View> wanted, String what) {
        List<View> windows = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        Collections.reverse(windows);
        for (View window : windows) {
            View view = findShown(window, wanted);
            if (view != null) {
                return (T) view;
            }
        }
        fail("nothing on screen with " + what);
        return null;
    }

    private static View findShown(View view, Predicate<View> wanted) {
        if (!view.isShown()) {
            return null;
        }
        if (wanted.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = findShown(group.getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Creates the next activity the app asked for on top; false when none is waiting. */
    private boolean startNext() {
        ShadowActivity.IntentForResult next = shadowOf(app).getNextStartedActivityForResult();
        if (next == null) {
            return false;
        }
        start(next.intent, stack.isEmpty() ? null : stack.get(stack.size() - 1), next.requestCode);
        return true;
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, Screen requester, int requestCode) {
        if (intent.getComponent() == null && outside.containsKey(intent.getAction()) && requester != null) {
            // Another app's screen (a file picker, the camera): it answers at once.
            shadowOf(requester.controller.get()).callOnActivityResult(requestCode, Activity.RESULT_OK,
                    outside.get(intent.getAction()).apply(intent));
            return;
        }
        android.content.pm.ResolveInfo declared = app.getPackageManager().resolveActivity(intent, 0);
        if (declared == null) {
            fail("the manifest declares no activity for " + intent);
        }
        if (intent.getComponent() == null) {
            // An intent by action and type goes to the activity whose filters match it.
            intent.setClassName(declared.activityInfo.packageName, declared.activityInfo.name);
        }
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        Activity below = front();
        if (below != null) {
            stack.get(stack.size() - 1).controller.pause();
        }
        started.add(type);
        stack.add(new Screen(Robolectric.buildActivity(type, intent).setup(), requester, requestCode));
        if (below != null && !below.isFinishing()) {
            stack.get(stack.size() - 2).controller.stop();
        }
    }

    /** Destroys the finished activities; the one that comes to front gets the result and resumes. */
    private boolean closeFinished() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Screen screen = stack.get(i);
            Activity activity = screen.controller.get();
            if (!activity.isFinishing()) {
                continue;
            }
            boolean inFront = i == stack.size() - 1;
            stack.remove(i);
            if (inFront) {
                screen.controller.pause();
                if (!stack.isEmpty()) {
                    Screen next = stack.get(stack.size() - 1);
                    if (screen.requestCode >= 0 && screen.requester == next) {
                        ShadowActivity finished = shadowOf(activity);
                        shadowOf(next.controller.get()).callOnActivityResult(screen.requestCode,
                                finished.getResultCode(), finished.getResultIntent());
                    }
                    next.controller.restart().resume();
                }
                screen.controller.stop();
            }
            screen.controller.destroy();
            return true;
        }
        return false;
    }

    /**
     * Lets the app's HTTP calls in flight come back before its clock moves on, however slow the
     * machine (waits in real time, at most WAIT_MS); then runs their answers. True when it waited.
     */
    private boolean settle() {
        long end = System.currentTimeMillis() + WAIT_MS;
        boolean waited = false;
        while (httpBusy() && System.currentTimeMillis() < end) {
            waited = true;
            pause(2);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return waited;
    }

    private static boolean httpBusy() {
        List<okhttp3.OkHttpClient> clients = new ArrayList<>();
        clients.add(com.zhy.http.okhttp.OkHttpUtils.getInstance().getOkHttpClient());
        try {
            Field instance = HttpClient.class.getDeclaredField("mInstance");
            Field client = HttpClient.class.getDeclaredField("okHttpClient");
            instance.setAccessible(true);
            client.setAccessible(true);
            Object http = instance.get(null);
            if (http != null) {
                clients.add((okhttp3.OkHttpClient) client.get(http));
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        for (okhttp3.OkHttpClient c : clients) {
            if (c != null && c.dispatcher().runningCallsCount() + c.dispatcher().queuedCallsCount() > 0) {
                return true;
            }
        }
        return false;
    }

    private static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
