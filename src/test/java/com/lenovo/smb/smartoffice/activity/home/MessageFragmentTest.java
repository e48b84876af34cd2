/*
 * Checks the conversations tab without an AppHost, using Robolectric's application. The signed-in
 * user is written straight into preferences, the IM client connects as that user, and the main
 * looper is drained after each step. receiveTexts signs in as the sender and sends the texts to
 * alice through ChatModelImpl, then logs out and signs in as alice, so alice's client holds unread
 * messages. showTab then builds HomeActivity and finds the MessageFragment's list. Rows are read
 * past the adapter's header views, whose count BaseQuickAdapter gives.
 */
package com.lenovo.smb.smartoffice.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.HomeActivity;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.ChatModelImpl;
import com.lenovo.smb.smartoffice.model.impl.SingleChatSettingModelIml;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.widget.MyTextMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home screen's conversations tab lists the chats the IM client holds, each with its unread
 * count; a muted chat shows a dot instead of the count.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {
    /**
     * Robolectric's application for the current test; every helper below uses it as the app's
     * context.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Not the first visit, so the tab lists the chats at once instead of waiting for history.
        SharedPreferencesUtils.getInstance(app).put("load_frist", false);
    }

    @Test
    public void listsConversationWithItsUnreadCount() {
        receiveTexts("bob", "hi alice", "are you there");
        RecyclerView list = showTab();

        // The adapter count includes header views, so the headers are subtracted to count
        // conversations: one sender gives one row.
        assertEquals(1, list.getAdapter().getItemCount() - headerCount(list));
        View row = conversationRow(list);
        TextView unread = row.findViewById(R.id.overImage);
        assertEquals(View.VISIBLE, unread.getVisibility());
        // Two texts from bob give an unread count of 2.
        assertEquals("2", unread.getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.tv_shut).getVisibility());
    }

    @Test
    public void mutedConversationShowsADotInsteadOfItsCount() {
        receiveTexts("bob", "hi alice");
        // The listener is null, so the result is not observed; the looper is drained right
        // afterwards instead.
        new SingleChatSettingModelIml(app).setConversationNotificationStatus(Conversation.ConversationType.PRIVATE, "bob",
                Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, null);
        // Draining the looper lets the mute setting land before the tab reads it.
        idle();
        RecyclerView list = showTab();

        View row = conversationRow(list);
        assertEquals(View.GONE, row.findViewById(R.id.overImage).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_shut).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.shutImageView).getVisibility());
    }

    /**
     * sender sends the texts to alice, then alice signs in.
     */
    private void receiveTexts(String sender, String... texts) {
        signIn(sender);
        ChatModelImpl chat = new ChatModelImpl(app);
        for (String text : texts) {
            // Send results are not checked; ignore() only gives the model a listener to answer.
            chat.send("alice", "Alice", Conversation.ConversationType.PRIVATE, MyTextMessage.obtain(text), true, ignore());
        }
        idle();
        // The sender is logged out before alice connects, so the client then holds alice's
        // conversations.
        RongIMClient.getInstance().logout();
        signIn("alice");
    }

    private void signIn(String userId) {
        // The stored USER_INFO JSON sets the IM token, id, lenovoId and name from userId; for bob
        // it holds ryToken im:bob.
        SharedPreferencesUtils.getInstance(app).put(Constants.USER_INFO,
                "{\"token\":\"t\",\"ryToken\":\"im:" + userId + "\",\"userInfo\":{\"id\":\"" + userId
                        + "\",\"lenovoId\":\"" + userId + "\",\"name\":\"" + userId + "\"}}");
        // Connects with the same im:<id> token that the stored info carries.
        RongIMClient.connect("im:" + userId, null);
        idle();
    }

    /**
     * Opens the home screen, whose first tab is the conversations.
     */
    private RecyclerView showTab() {
        // setup() takes the activity through create, start, resume and visible, so its fragments
        // have views before the list is looked up.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        RecyclerView list = null;
        // The loop keeps the last MessageFragment it finds; the assertion below fails if none was
        // found.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MessageFragment) {
                list = fragment.getView().findViewById(R.id.lv);
            }
        }
        assertTrue(list != null);
        return list;
    }

    private int headerCount(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getHeaderLayoutCount();
    }

    private View conversationRow(RecyclerView list) {
        // The first conversation sits right after the headers; a null holder means that row was
        // not laid out.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(headerCount(list));
        assertTrue(holder != null);
        return holder.itemView;
    }

    private OnResponseListener<Object> ignore() {
        final List<Object> results = new ArrayList<>();
        return new OnResponseListener<Object>() {
            @Override
            public void onSuccess(Object result) {
                results.add(result);
            }

            @Override
            public void onFailed(String errType, String errMsg) {
                results.add(errType);
            }
        };
    }

    private static void idle() {
        // Runs the tasks due on the main looper, so posted UI updates and callbacks land before
        // the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
