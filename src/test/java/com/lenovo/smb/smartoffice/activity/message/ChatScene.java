package com.lenovo.smb.smartoffice.activity.message;

import static com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest.await;
import static com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest.signIn;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.LoginInfoBean;
import com.lenovo.smb.smartoffice.model.impl.ChooseMemberModelImpl;
import com.lenovo.smb.smartoffice.start.AppHost;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the scene for the chat tests through the app's own calls: accounts signed in to the
 * backend stand-in and to the IM client (the last one is the app's session), groups made by the
 * group-creation call, and chat screens opened the way the app's lists open them.
 */
final class ChatScene {
    private final AppHost host;

    ChatScene(AppHost host) {
        this.host = host;
    }

    /** Signs the account in (registering it with the name on first use); returns its lenovoId. */
    String user(String account, String name) {
        // What the last user left (a chat closing, its draft) happens under his session.
        host.run(100);
        RongIMClient.getInstance().logout();
        // Each user is on his own phone: what the last one's app kept for its chats (the last
        // message received) is not on the next one's.
        EventBus.getDefault().removeAllStickyEvents();
        LoginInfoBean bean = signIn(host.app, account, name);
        RongIMClient.connect(bean.getRyToken(), null);
        host.run(0);
        return bean.getUserInfo().getLenovoId();
    }

    /** The signed-in user creates a group with the members; returns its id. */
    String newGroup(String name, String... members) {
        return await(l -> new ChooseMemberModelImpl(host.app).createGroup(name, "0", Arrays.asList(members), l));
    }

    /** Opens the single chat as the conversation list does, a moment after the last step. */
    SingleChatActivity single(String roomId, String roomName) {
        Activity before = host.front();
        host.run(1000);
        host.open(chatIntent(SingleChatActivity.class, roomId, roomName));
        SingleChatActivity chat = host.waitFor(SingleChatActivity.class);
        assertNotSame("the chat did not open", before, chat);
        return chat;
    }

    GroupChatActivity group(String roomId, String roomName) {
        Activity before = host.front();
        host.run(1000);
        host.open(chatIntent(GroupChatActivity.class, roomId, roomName));
        GroupChatActivity chat = host.waitFor(GroupChatActivity.class);
        assertNotSame("the chat did not open", before, chat);
        return chat;
    }

    /** The intent the app's lists open a chat with (JumpActivityUtils' bundle). */
    private Intent chatIntent(Class<?> screen, String roomId, String roomName) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("roomName", roomName);
        return new Intent(host.app, screen).putExtra("bundleParam", bundle);
    }

    /** Types the text into the chat's input and taps send. */
    void send(ChatActivity<?, ?> chat, String text) {
        ((EditText) chat.findViewById(R.id.et_content)).setText(text);
        host.tap(chat.findViewById(R.id.tv_send));
    }

    /** The messages a chat screen shows, oldest first. */
    @SuppressWarnings("unchecked")
    static List<Message> shown(ChatActivity<?, ?> chat) {
        return ((BaseQuickAdapter<Message, ?>) chat.getChatLv().getAdapter()).getData();
    }

    /** Runs the app until the condition holds, as work on other threads finishes; fails after 10 s. */
    void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("waited for " + what, System.currentTimeMillis() < end);
            host.run(100);
        }
    }

    /** The item view of the list's row at the adapter position (headers included), as laid out. */
    View row(RecyclerView list, int position) {
        host.run(100);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position + " in " + list.getHeight() + "px, " + list.getChildCount() + " rows laid out", holder);
        return holder.itemView;
    }

    /** The bubble of the chat's message at the position, where taps and long presses go. */
    View bubble(ChatActivity<?, ?> chat, int position) {
        return row(chat.getChatLv(), position).findViewById(R.id.fl_menu);
    }
}
