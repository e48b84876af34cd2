/*
 * Robolectric tests of the approval screens, each starting with Alice signed in with team Acme and
 * her enterprise number kept in en. WorkRoutes seeds approval types and forms into the host's
 * backend under that number before any screen opens. open() restarts the app to Home and reaches
 * the screen through JumpActivityUtils, as the app itself does. The static WorkScene helpers (row,
 * text, shown, until) find rows, read texts and wait for text or conditions as the clock runs.
 * item() builds the JSON for one form item, so each form test describes its fields in a few lines.
 */
package com.lenovo.smb.smartoffice.activity.approval;

import static com.lenovo.smb.smartoffice.activity.meeting.WorkScene.row;
import static com.lenovo.smb.smartoffice.activity.meeting.WorkScene.shown;
import static com.lenovo.smb.smartoffice.activity.meeting.WorkScene.text;
import static com.lenovo.smb.smartoffice.activity.meeting.WorkScene.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.HomeActivity;
import com.lenovo.smb.smartoffice.activity.leave.LeaveActivity;
import com.lenovo.smb.smartoffice.activity.meeting.WorkScene;
import com.lenovo.smb.smartoffice.activity.meeting.choosepeople.ChoosePeopleActivity;
import com.lenovo.smb.smartoffice.activity.message.group.GroupScene;
import com.lenovo.smb.smartoffice.bean.ApprovalFormItemBean;
import com.lenovo.smb.smartoffice.bean.ApprovalListBaseBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.start.Accounts;
import com.lenovo.smb.smartoffice.start.AppHost;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Consumer;

import standin.backend.WorkRoutes;

/**
 * Approvals: the entries to my approvals, submitted and CC'd, the enterprise's approval types
 * (paged), the leave page they lead to, a server-defined form filled in and submitted, and an
 * expense claim with its approver and details.
 */
@RunWith(RobolectricTestRunner.class)
public class ApprovalTest {
    /** The id of the form the expense claim screen submits to. */
    private static final String FORM = "5e942a9d953b8b7106a76edc";
    private AppHost host;
    /**
     * Alice's enterprise number, set once per test after sign-in and used for every backend seed.
     */
    private String en;

    @Before
    public void startHost() throws Exception {
        host = new AppHost();
        // Every test then starts as Alice with her own team, so seeded types and forms belong to
        // that team.
        Accounts.signInWithTeam(host, "alice@example.com", "Alice", "Acme");
        en = Constants.getEnterpriseNumber(host.app);
    }

    @After
    public void stopHost() {
        host.close();
    }

    @Test
    public void theEntriesAndTheTeamsApprovalTypesOpenTheirPages() {
        WorkRoutes.seedApprovalType(host.backend(), en, "Expense", 2, "Claims");
        WorkRoutes.seedApprovalType(host.backend(), en, "Leave", 1, "Days off");
        open(home -> JumpActivityUtils.getInstance(home).jumpApprovalActivity(), ApprovalActivity.class);
        RecyclerView types = host.find(R.id.recyclerView);
        // The types arrive asynchronously, so the count is awaited before rows are read.
        until(host, "the approval types", () -> types.getAdapter().getItemCount() == 2);
        assertEquals("Expense", text(row(host, types, 0), R.id.tv_name));

        // The entries above the list open my approvals, those I submitted and those copied to me.
        host.tap(host.find(R.id.rl_approval));
        // Each entry's screen is closed at once, and the list screen is awaited, so the next tap
        // lands on it again.
        host.waitFor(MyApprovalActivity.class).finish();
        host.waitFor(ApprovalActivity.class);
        host.tap(host.find(R.id.rl_post));
        host.waitFor(MyApprovalPostActivity.class).finish();
        host.waitFor(ApprovalActivity.class);
        host.tap(host.find(R.id.rl_cc));
        host.waitFor(MyApprovalCCActivity.class).finish();
        host.waitFor(ApprovalActivity.class);

        // Only leave opens a page of its own.
        host.tap(row(host, types, 0));
        // Tapping Expense leaves the list screen in front.
        assertEquals(ApprovalActivity.class, host.front().getClass());
        host.tap(row(host, types, 1));
        host.waitFor(LeaveActivity.class);
    }

    @Test
    public void scrolledToItsEndTheListAddsTheNextPageOnce() {
        // Twenty-one types: one more than a first page of 20, so exactly one item belongs to the
        // second page.
        for (int i = 1; i <= 21; i++) {
            WorkRoutes.seedApprovalType(host.backend(), en, "Form " + i, 2, "");
        }
        open(home -> JumpActivityUtils.getInstance(home).jumpApprovalActivity(), ApprovalActivity.class);
        RecyclerView types = host.find(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) types.getAdapter();
        until(host, "the first page", () -> adapter.getData().size() >= 20);
        // Scrolling to the last row is what asks the list for its next page.
        types.scrollToPosition(adapter.getItemCount() - 1);
        until(host, "the second page", () -> adapter.getData().size() > 20);
        // After half a second more the count must still be 21; a second load of the same page
        // would raise it above that.
        host.run(500);
        assertEquals(21, adapter.getData().size());
        // Index 20 is the 21st row, so the added page keeps the seeded order.
        assertEquals("Form 21", ((ApprovalListBaseBean.ListBean) adapter.getItem(20)).getApproveName());
    }

    @Test
    public void aFormIsSubmittedOnceItsRequiredItemIsFilledIn() {
        JSONArray items = new JSONArray();
        items.add(item("SingleText", "Reason", true));
        // One required single-line item and one optional multi-line item; only the first must be
        // filled for the submission to pass.
        items.add(item("MultipleText", "Notes", false));
        // A form of the team's own: the application goes to the form on screen.
        WorkRoutes.seedApprovalForm(host.backend(), en, "travel-7", "Expense", items);
        ApprovalFormActivity form = open(home -> JumpActivityUtils.getInstance(home).jumpApprovalFormActivity("travel-7", "Expense"),
                ApprovalFormActivity.class);
        RecyclerView fields = host.find(R.id.recyclerView_form);
        until(host, "the form's items", () -> fields.getAdapter().getItemCount() == 2);
        View reason = row(host, fields, 0);
        assertEquals("Reason", text(reason, R.id.tv_name));
        // The required item shows its marker, while the optional one is left unchecked.
        assertEquals(View.VISIBLE, reason.findViewById(R.id.iv_required).getVisibility());

        // The server refuses it while the reason is empty.
        host.tap(host.find(R.id.ll_bottom));
        shown(host, "Reason is required");
        ((TextView) reason.findViewById(R.id.et_content)).setText("Taxi to the airport");
        host.tap(host.find(R.id.ll_bottom));
        shown(host, "提交成功");
        // A successful submission leaves the same form screen in front rather than replacing it.
        assertSame(form, host.front());
    }

    @Test
    public void anExpenseClaimGoesOutOnceItHasAnApproverAndItsDetails() {
        JSONArray items = new JSONArray();
        items.add(item("SingleRadio", "报销类型", true));
        items.add(item("MultipleText", "报销事由", true));
        // Seeded under FORM, so the claim screen's submission reaches a form that has a required
        // type and a required reason.
        WorkRoutes.seedApprovalForm(host.backend(), en, FORM, "Expense", items);
        // Bob becomes Alice's friend, so the people picker below can list him.
        new GroupScene(host).befriend("Bob", "Alice");
        FinanceApprovalActivity claim = open(home -> JumpActivityUtils.getInstance(home).jumpFinanceApprovalActivity(FORM),
                FinanceApprovalActivity.class);
        // Each row names itself: the type's row opens its choices, the reason is written under its name.
        host.tap(host.tappable(host.app.getString(R.string.label_expense_type)));
        ListView types = host.find(R.id.listView);
        // Picks the first choice in the list as a user's tap on it would.
        types.performItemClick(types.getChildAt(0), 0, 0);
        // host.find reaches the choice's own confirm bar; the claim's submit bar is addressed
        // through claim.findViewById below so the two are not confused.
        host.tap(host.find(R.id.ll_bottom));
        // The reason's row is found from its label, two parents up from the text.
        View reason = (View) host.findText(host.app.getString(R.string.label_expense_reason)).getParent().getParent();
        ((TextView) reason.findViewById(R.id.et_content)).setText("Trip to the customer");
        host.tap(claim.findViewById(R.id.ll_bottom));
        // With type and reason filled, the claim is still refused until it has an approver.
        shown(host, "请添加审批人");

        // The approver is picked from the contacts; picking one returns at once.
        RecyclerView approvers = claim.findViewById(R.id.recyclerView_approval);
        // The approver row's icon opens the people picker.
        host.tap(row(host, approvers, 0).findViewById(R.id.iv_icon));
        host.waitFor(ChoosePeopleActivity.class);
        host.tap(WorkScene.rowOf(shown(host, "Bob")));
        host.waitFor(FinanceApprovalActivity.class);
        // The picked name shows in the approver row after the return.
        assertEquals("Bob", text(row(host, approvers, 0), R.id.tv_name));

        // Each expense needs its content, date and amount.
        host.tap(claim.findViewById(R.id.ll_bottom));
        shown(host, "请输入费用内容");
        View expense = row(host, claim.findViewById(R.id.recyclerView_detall), 0);
        ((TextView) expense.findViewById(R.id.et_content)).setText("Train");
        ((TextView) expense.findViewById(R.id.et_money)).setText("120");
        // The time row opens a date picker, and tv_sure confirms its preset date.
        host.tap(expense.findViewById(R.id.rl_time));
        host.tap(host.find(R.id.tv_sure));
        host.tap(claim.findViewById(R.id.ll_bottom));
        shown(host, "提交成功");
    }

    @Test
    public void withAnExpenseDeletedTheRowBelowShowsAndKeepsItsOwnDetails() {
        FinanceApprovalActivity claim = open(home -> JumpActivityUtils.getInstance(home).jumpFinanceApprovalActivity(FORM),
                FinanceApprovalActivity.class);
        RecyclerView details = claim.findViewById(R.id.recyclerView_detall);
        ((TextView) row(host, details, 0).findViewById(R.id.et_content)).setText("Train");
        // rl_add adds a second expense row below the first.
        host.tap(row(host, details, 0).findViewById(R.id.rl_add));
        ((TextView) row(host, details, 1).findViewById(R.id.et_content)).setText("Hotel");
        // Deleting row 0 moves the Hotel row up to position 0.
        host.tap(row(host, details, 0).findViewById(R.id.tv_delete));
        assertEquals("Hotel", text(row(host, details, 0), R.id.et_content));
        ((TextView) row(host, details, 0).findViewById(R.id.et_money)).setText("300");
        ApprovalFormItemBean left = (ApprovalFormItemBean) ((BaseQuickAdapter<?, ?>) details.getAdapter()).getItem(0);
        // The bean at position 0 holds the content in value and the money in value3; after the
        // deletion, the 300 typed into row 0 lands on Hotel's bean.
        assertEquals("Hotel 300", left.getValue() + " " + left.getValue3());
    }

    private static JSONObject item(String type, String name, boolean required) {
        // section and placeholder repeat the name, and isNecessary marks the item as required.
        return new JSONObject().fluentPut("type", type).fluentPut("name", name).fluentPut("section", name)
                .fluentPut("placeholder", name).fluentPut("isNecessary", required);
    }

    /** Starts the app to Home and opens the screen through the app's own jump. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(Consumer<HomeActivity> jump, Class<T> screen) {
        // The flag is set before launch, as OrgScene.contacts also does.
        SharedPreferencesUtils.getInstance(host.app).put("first_start", true);
        host.launch();
        HomeActivity home = host.waitFor(HomeActivity.class);
        // A second of clock lets Home finish starting before the jump is made from it.
        host.run(1000);
        jump.accept(home);
        T shown = host.waitFor(screen);
        // Half a second more lets the opened screen ask for and show its data before the test
        // reads it.
        host.run(500);
        return shown;
    }
}
