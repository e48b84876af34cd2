/*
 * Walks the join-team flows as a second user, Bob, against teams that Alice creates with Accounts,
 * then signs Alice in to see what the admin receives. toJoinTeam launches the app on the stored
 * session and goes through Contacts to the join-team screen. From there each test takes the code,
 * search, scanner or team-choice path. Asynchronous screens are polled with until, which runs the
 * app's clock in 100 ms steps, and row waits for a list position to be bound. Results are checked
 * through AddressNewapplyImpl's request list, the assistant conversation in the IM client, intent
 * extras and stored Constants.
 */
package com.lenovo.smb.smartoffice.activity.regist;

import static com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest.await;
import static com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.HomeActivity;
import com.lenovo.smb.smartoffice.activity.address.ChooseEnterActivity;
import com.lenovo.smb.smartoffice.activity.address.NewPersonDetailActivity;
import com.lenovo.smb.smartoffice.activity.my.SearchJoinTeamActivity;
import com.lenovo.smb.smartoffice.activity.my.WeChatCaptureActivity;
import com.lenovo.smb.smartoffice.bean.NewEnterpriseApplyBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.model.impl.AddressNewapplyImpl;
import com.lenovo.smb.smartoffice.start.Accounts;
import com.lenovo.smb.smartoffice.start.AppHost;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.widget.message.ThinkPlusLittleAssistantMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Joining a team from the join-team screen: by the team's code, by searching its
 * name, by showing my register-and-join QR code to its admin, and picking which of my teams to
 * enter.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinTeamTest {
    /** The app's assistant account, which tells admins of join requests. */
    private static final String ASSISTANT = "10168635779";
    private AppHost host;

    @Before
    public void startHost() throws Exception {
        host = new AppHost();
    }

    @After
    public void stopHost() {
        host.close();
    }

    @Test
    public void teamCodeSendsARequestThatTheAdminSees() {
        // Alice creates the bakery team, and its enterprise number is the code Bob types.
        String code = Accounts.signInWithTeam(host, "alice@example.com", "Alice", "Alice's Bakery")
                .getEnterprise().getEnterpriseNumber();
        signIn(host.app, "bob@example.com", "Bob");
        toJoinTeam();
        host.tap(host.find(R.id.rl_join_team));
        host.tap(host.find(R.id.ll_join_team_code));
        host.waitFor(JoinTeamCodeActivity.class);
        ((TextView) host.find(R.id.et_team_code)).setText(code);
        host.tap(host.find(R.id.tv_next));
        // The request text comes filled in with the name from Bob's sign-in.
        assertEquals("我是Bob", ((TextView) host.find(R.id.et_content)).getText().toString());
        host.tap(host.find(R.id.btn_send));
        host.waitFor(HomeActivity.class);

        signIn(host.app, "alice@example.com", "Alice");
        // Alice, as admin, sees exactly one pending request, from Bob.
        List<NewEnterpriseApplyBean> asks = await(l -> new AddressNewapplyImpl(host.app).getNewApplyCompany(l));
        assertEquals(1, asks.size());
        assertEquals("Bob", asks.get(0).getTargetName());
    }

    @Test
    public void emptyOrUnknownTeamCodeStaysWithAPrompt() {
        Accounts.signInWithTeam(host, "alice@example.com", "Alice", "Alice's Bakery");
        signIn(host.app, "bob@example.com", "Bob");
        toJoinTeam();
        host.tap(host.find(R.id.rl_join_team));
        host.tap(host.find(R.id.ll_join_team_code));
        JoinTeamCodeActivity screen = host.waitFor(JoinTeamCodeActivity.class);
        // Pressing next with an empty code shows the prompt asking for the enterprise code.
        host.tap(host.find(R.id.tv_next));
        assertEquals(screen.getString(R.string.txt_enterprise_code), prompt());

        ((TextView) host.find(R.id.et_team_code)).setText("999999");
        // A code that matches no team still gets past next, and sending then shows the server's
        // error message in the prompt.
        host.tap(host.find(R.id.tv_next));
        host.tap(host.find(R.id.btn_send));
        // The model hands on the server's message for any answer but 200, and the screen shows it.
        until(() -> prompt() != null);
        assertEquals("enterprise does not exist", prompt());
        host.run(1000);
        // After the prompt the screen stays in front, so the user can try again.
        assertSame(screen, host.front());
    }

    @Test
    public void searchedTeamIsAskedAndItsAdminIsTold() {
        String alice = Accounts.signInWithTeam(host, "alice@example.com", "Alice", "Alice's Bakery")
                .getUserInfo().getLenovoId();
        signIn(host.app, "bob@example.com", "Bob");
        toJoinTeam();
        host.tap(host.find(R.id.rl_join_team));
        host.tap(host.find(R.id.ll_join_team_search));
        SearchJoinTeamActivity search = host.waitFor(SearchJoinTeamActivity.class);
        TextView text = host.find(R.id.et_content);
        text.setText("Garage");
        host.run(1500);
        TextView info = host.find(R.id.tv_search_info);
        // A name that matches no team shows the no-result text, and until waits for it after the
        // search runs.
        until(() -> search.getString(R.string.txt_search_no_result).equals(info.getText().toString()));
        assertEquals(search.getString(R.string.txt_search_no_result), info.getText().toString());

        text.setText("Bakery");
        RecyclerView list = search.findViewById(R.id.rv);
        // The list appears once results arrive. Its one match is Alice's team, and tapping it
        // opens the request screen.
        until(() -> list.isShown() && list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        View team = row(list, 0);
        assertEquals("Alice's Bakery", ((TextView) team.findViewById(R.id.tv_enterprise_name)).getText().toString());
        host.tap(team);
        ((TextView) host.find(R.id.et_content)).setText("I bake too");
        host.tap(host.find(R.id.btn_send));
        host.waitFor(HomeActivity.class);

        signIn(host.app, "alice@example.com", "Alice");
        // Connects the IM client with an "im:" token built from Alice's id, so the assistant's
        // notice to her can be read.
        RongIMClient.connect("im:" + alice, null);
        host.run(100);
        Conversation[] notice = new Conversation[1];
        RongIMClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, ASSISTANT,
                new RongIMClient.ResultCallback<Conversation>() {
                    @Override
                    public void onSuccess(Conversation conversation) {
                        notice[0] = conversation;
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
        host.run(100);
        // The latest assistant message carries JSON content with the reason Bob typed and the team
        // name.
        JSONObject content = JSON.parseObject(((ThinkPlusLittleAssistantMessage) notice[0].getLatestMessage()).getContent());
        assertEquals("I bake too", content.getString("applyReason"));
        assertEquals("Alice's Bakery", content.getString("companyName"));
        List<NewEnterpriseApplyBean> asks = await(l -> new AddressNewapplyImpl(host.app).getNewApplyCompany(l));
        assertEquals("Bob", asks.get(0).getTargetName());
    }

    @Test
    public void myRegisterAndJoinCodeOpensMyCardForTheAdmin() throws Exception {
        Accounts.signInWithTeam(host, "alice@example.com", "Alice", "Alice's Bakery");
        String bob = signIn(host.app, "bob@example.com", "Bob").getUserInfo().getLenovoId();
        toJoinTeam();
        host.tap(host.find(R.id.rl_join_team));
        host.tap(host.find(R.id.ll_join_team_scaner));
        host.waitFor(TeamScanerActivity.class);
        Bitmap code = ((BitmapDrawable) ((ImageView) host.find(R.id.iv_qrteam_image)).getDrawable()).getBitmap();
        // The register-and-join code ends with its key followed by Bob's Lenovo ID.
        assertTrue(read(code).endsWith("llv2_qr_registerJoinEn=" + bob));

        signIn(host.app, "alice@example.com", "Alice");
        WeChatCaptureActivity scanner = (WeChatCaptureActivity) host.open(new Intent(host.app, WeChatCaptureActivity.class));
        host.run(1000);
        // Alice, the admin, scans Bob's code and gets his card, with his id in the bundle extra.
        assertTrue(scanner.decodeImage(code));
        NewPersonDetailActivity card = host.waitFor(NewPersonDetailActivity.class);
        assertEquals(bob, card.getIntent().getBundleExtra("bundleParam").getString("lenovoId"));
    }

    @Test
    public void pickedTeamBecomesTheCurrentOne() {
        Accounts.signInWithTeam(host, "bob@example.com", "Bob", "Bob's Garage");
        String bakery = Accounts.signInWithTeam(host, "alice@example.com", "Alice", "Alice's Bakery")
                .getEnterprise().getEnterpriseNumber();
        // Bob now belongs to both teams, but his own garage stays current.
        Accounts.joinTeam(host, "bob@example.com", "Bob", bakery, "alice@example.com", "Alice");
        assertEquals("Bob's Garage", Constants.getEnterprise(host.app).getName());
        JoinTeamActivity join = toJoinTeam();
        host.tap(host.find(R.id.rl_select_team));
        host.waitFor(ChooseEnterActivity.class);
        RecyclerView teams = host.find(R.id.recyclerView);
        // Waits until both teams are listed, with row 1 being the bakery.
        until(() -> teams.getAdapter().getItemCount() == 2);
        View row = row(teams, 1);
        assertEquals("Alice's Bakery", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        host.tap(row);

        host.waitFor(HomeActivity.class);
        // Picking it destroys the join screen, opens home and stores the bakery as the current
        // team.
        assertTrue(join.isDestroyed());
        assertEquals(bakery, Constants.getEnterpriseNumber(host.app));
        // The server keeps the choice: the next sign-in enters the same team.
        assertEquals("Alice's Bakery", signIn(host.app, "bob@example.com", "Bob").getEnterprise().getName());
        assertFalse(host.front().isFinishing());
    }

    /** Starts the app with the stored session and opens the join-team screen from Contacts. */
    private JoinTeamActivity toJoinTeam() {
        SharedPreferencesUtils.getInstance(host.app).put("first_start", true);
        host.launch();
        host.waitFor(HomeActivity.class);
        // Position 2 of the ll_rv list is the entry tapped to reach Contacts, which holds the
        // create-or-join row.
        host.tap(row(host.find(R.id.ll_rv), 2).findViewById(R.id.item_dialog_ff));
        host.tap(host.find(R.id.rl_create_join));
        return host.waitFor(JoinTeamActivity.class);
    }

    private View row(RecyclerView list, int position) {
        // Lets the list lay out first. A position that is not bound yet gives no holder, and the
        // assertion then fails naming it.
        host.run(100);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Runs the app until the condition holds, for at most ten seconds of its clock. */
    private void until(BooleanSupplier condition) {
        // A hundred steps of 100 ms make the ten seconds. On timeout it returns quietly, leaving
        // the next assertion to fail.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            host.run(100);
        }
    }

    /** The text of the app's prompt (ToastUtils.showText's short-lived dialog), or null while none shows. */
    private String prompt() {
        try {
            // host.find signals a missing view with AssertionError, which here means no prompt is
            // showing.
            return ((TextView) host.find(R.id.tv_prompt_text)).getText().toString();
        } catch (AssertionError none) {
            return null;
        }
    }

    private static String read(Bitmap picture) throws Exception {
        // The bitmap's pixels are copied with a stride equal to the width and decoded through
        // ZXing's luminance source and hybrid binarizer.
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(picture.getWidth(), picture.getHeight(), pixels)))).getText();
    }
}
