/*
 * Checks the pickers a link card is shared through. The card is set with IntentUtils before the
 * picker opens, and the picker is opened with the bundle its callers give it. Picking a friend or
 * group, tapping OK and taking the "forwarded" prompt leaves exactly one card in that
 * conversation, read back from the IM client's history. An action in the bundle makes the friend
 * picker return the friend to its caller. Setup registers Bob, makes him a friend, and connects
 * the IM client with the token the app keeps for the signed-in account.
 */
package com.lenovo.smb.smartoffice.activity.message;

import static com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.message.group.GroupScene;
import com.lenovo.smb.smartoffice.bean.SendInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.model.impl.GroupChatSettingModelImpl;
import com.lenovo.smb.smartoffice.start.AppHost;
import com.lenovo.smb.smartoffice.tool.IntentUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.RichContentMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The share-target pickers (opened the way JumpActivityUtils' jumpChooseColleagueActivity /
 * jumpChooseTeamGroupActivity open them): a link card goes to the picked friend or group with the
 * sharing source's api_type, or the picked friend is handed back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTargetTest {
    private AppHost host;
    private GroupScene scene;
    private String bobId;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        scene = new GroupScene(host);
        bobId = scene.user("Bob");
        scene.befriend("Bob", "Alice");
        // Connects the IM client with the token stored for the signed-in account, so the card can
        // be sent and its history read.
        RongIMClient.connect(Constants.getRyToken(host.app), null);
        host.run(100);
    }

    @After
    public void stopHost() {
        host.close();
    }

    @Test
    public void aCardSharedToAFriendCarriesItsSourceAndClosesThePicker() {
        List<MessageContent> card = new ArrayList<>();
        card.add(RichContentMessage.obtain("Q3 report", "Sales up", "https://docs.example/r.png", "https://docs.example/r"));
        // The card is set before the picker opens.
        IntentUtils.setObj(card);
        // An api_type with no action opens the picker for sharing.
        Activity picker = open(ChooseColleagueActivity.class, "docs", "");
        scene.tapRow(host.findText("Bob"));
        host.tap(host.find(R.id.btn_sure));
        confirm();
        // Either flag counts, since the screen may still be closing or already destroyed.
        assertTrue(picker.isFinishing() || picker.isDestroyed());

        RichContentMessage sent = card(Conversation.ConversationType.PRIVATE, bobId);
        assertEquals("https://docs.example/r", sent.getUrl());
        // The card's extra is JSON that carries the api_type the picker was opened with.
        assertEquals("docs", JsonUtils.getBaseBean(sent.getExtra(), SendInfoBean.class).getApi_type());
    }

    @Test
    public void aPickerWithAnActionHandsTheFriendBack() {
        // A non-empty action takes the other branch, which returns the pick to the caller instead
        // of sending.
        Activity picker = open(ChooseColleagueActivity.class, "", "pick");
        scene.tapRow(host.findText("Bob"));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        String users = shadowOf(picker).getResultIntent().getStringExtra("users");
        // The "users" extra is only checked to contain Bob's id.
        assertTrue(users, users.contains(bobId));
        assertTrue(picker.isFinishing() || picker.isDestroyed());
    }

    @Test
    public void groupsFilterByNameAndTheCardGoesToThePickedOne() {
        // The picker lists the groups kept in the address book.
        String bakers = scene.group("Bakers", "0", bobId);
        String runners = scene.group("Runners", "0", bobId);
        for (String group : new String[]{bakers, runners}) {
            // Each group is saved to the address book and awaited before the picker opens.
            await(l -> new GroupChatSettingModelImpl(host.app).saveContacts(group, true, l));
        }
        List<MessageContent> card = new ArrayList<>();
        card.add(RichContentMessage.obtain("Menu", "New bread", "", "https://bakery.example/menu"));
        IntentUtils.setObj(card);
        open(ChooseTeamGroupActivity.class, "", "");
        RecyclerView list = host.find(R.id.lv);
        // The header row holds the search field.
        assertEquals(3, list.getAdapter().getItemCount());
        EditText search = host.find(R.id.et_content);
        search.setText("Bak");
        host.run(100);
        // "Bak" leaves the header row and Bakers.
        assertEquals(2, list.getAdapter().getItemCount());
        scene.tapRow(host.findText("Bakers"));
        host.tap(host.find(R.id.btn_sure));
        confirm();

        RichContentMessage sent = card(Conversation.ConversationType.GROUP, bakers);
        assertEquals("https://bakery.example/menu", sent.getUrl());
    }

    /** Opens the picker with the bundle JumpActivityUtils gives it. */
    private Activity open(Class<? extends Activity> screen, String apiType, String action) {
        Bundle bundle = new Bundle();
        // An empty action opens a sharing picker for one target, with the given api_type;
        // otherwise the action is passed with "type" set to false.
        if (action.isEmpty()) {
            bundle.putBoolean("isSingle", true);
            bundle.putString("api_type", apiType);
            bundle.putBoolean("isfromSyseam", false);
        } else {
            bundle.putString("action", action);
            bundle.putBoolean("type", false);
        }
        Activity picker = host.open(new Intent(host.app, screen).putExtra("bundleParam", bundle));
        // Gives the picker time to load its friends or groups.
        host.run(1500);
        return picker;
    }

    /** Takes the "forwarded" notice's OK. */
    private void confirm() {
        host.awaitPrompt(host.app.getString(R.string.text_transpond_success));
        // android.R.id.button1 is the dialog's positive button.
        host.tap(host.find(android.R.id.button1));
    }

    /** The one link card the conversation holds. */
    private RichContentMessage card(Conversation.ConversationType type, String target) {
        List<RichContentMessage> sent = new ArrayList<>();
        // Fetches up to 10 messages of the conversation; only link cards are kept.
        RongIMClient.getInstance().getHistoryMessages(type, target, -1, 10, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                for (Message m : messages) {
                    if (m.getContent() instanceof RichContentMessage) {
                        sent.add((RichContentMessage) m.getContent());
                    }
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        // Runs the app so the callback has filled the list before it is checked.
        host.run(100);
        assertEquals(1, sent.size());
        return sent.get(0);
    }
}
