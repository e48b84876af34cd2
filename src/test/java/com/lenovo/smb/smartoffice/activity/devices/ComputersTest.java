/*
 * Drives the computer screens through an AppHost. Each test starts a fresh host and signs in an
 * account, then opens screens and taps views, running the app's clock with run and waitFor before
 * it reads RecyclerView rows. Computers are registered either through the add screen or directly
 * through AddComputerModelImpl. The backend is seeded with hardware or service products for a
 * serial number before a list or detail page asks for them. openDetail chains registration, the
 * list and a row tap, so later tests start on a computer's detail page.
 */
package com.lenovo.smb.smartoffice.activity.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.message.SingleChatActivity;
import com.lenovo.smb.smartoffice.webview.AllWebViewActivity;
import com.lenovo.smb.smartoffice.model.impl.AddComputerModelImpl;
import com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest;
import com.lenovo.smb.smartoffice.start.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.DeviceRoutes;

/**
 * The user's computers: registering one by serial number, the list, and a computer's detail
 * pages (hardware, warranty, services, consulting), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ComputersTest {
    /**
     * Created before each test and closed after it, so no screen or backend data carries from one
     * test to the next.
     */
    private AppHost host;

    @Before
    public void startHost() throws Exception {
        host = new AppHost();
        // Sign-in comes before any screen opens, so every screen in the test runs as this account.
        LoginModelImplTest.signIn(host.app, "carol@example.com", "Carol");
    }

    @After
    public void stopHost() {
        // Paired with startHost: each test's host is closed once the test ends, whether it passed
        // or failed.
        host.close();
    }

    @Test
    public void registeredComputerIsListedAndShowsItsHardware() {
        // Seeding happens before registration, so when the detail page later asks for PF-1234's
        // hardware there is already a part to show.
        DeviceRoutes.seedHardware(host.backend(), "PF-1234", "CPU.Processor.Core", "Core i7 2.8GHz", "1");
        // open returns the started activity; keeping it lets the test check later that the add
        // screen returns to this same list and not to a new one.
        MyComputerActivity list = (MyComputerActivity) host.open(new Intent(host.app, MyComputerActivity.class));
        RecyclerView rows = host.find(R.id.recyclerView);
        // The list loads after the screen opens; 1000 ms of app time lets the fetch and the
        // adapter update finish before the count is read.
        host.run(1000);
        // No computer yet: the one row is the empty notice.
        assertEquals(1, rows.getAdapter().getItemCount());

        host.tap(host.find(R.id.activity_my_computer_add_tv));
        host.waitFor(AddComputerActivity.class);
        ((TextView) host.find(R.id.activity_add_computer_et)).setText("PF-1234");
        // tv_right is the add screen's action text; tapping it registers the serial number typed
        // above.
        host.tap(host.find(R.id.tv_right));
        // assertSame shows the add screen finished and the existing list came back to the front,
        // rather than a second list being started.
        assertSame(list, host.waitFor(MyComputerActivity.class));
        // The list refreshes with the new computer; the wait lets row 0 be bound, since
        // findViewHolderForAdapterPosition returns null for a row not yet laid out.
        host.run(1000);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // computer_product_sn is a format string, so the expected text is built from it with the
        // same serial number instead of being spelled out.
        assertEquals(host.app.getString(R.string.computer_product_sn, "PF-1234"), text(row, R.id.my_computer_item_layout_num_tv));

        host.tap(row);
        host.waitFor(ComputerDetailActivity.class);
        assertEquals(host.app.getString(R.string.computer_product_sn, "PF-1234"), text(host.find(R.id.activity_computer_detail_number_tv)));
        RecyclerView config = host.find(R.id.fragment_config_layout_rv);
        host.run(1000);
        View part = config.findViewHolderForAdapterPosition(0).itemView;
        // The part's name is the middle of its class code.
        assertEquals("Processor", text(part, R.id.computer_config_item_layout_name_tv));
        assertEquals("Core i7 2.8GHz", text(part, R.id.computer_config_item_layout_detail_tv));
    }

    @Test
    public void takenSerialNumberKeepsTheAddScreenOpen() {
        // PF-77 is registered for the account before the add screen opens, so typing it again
        // offers a number the backend already holds.
        LoginModelImplTest.await(l -> new AddComputerModelImpl(host.app).addComputer("PF-77", l));
        AddComputerActivity add = (AddComputerActivity) host.open(new Intent(host.app, AddComputerActivity.class));
        TextView addText = host.find(R.id.tv_right);
        // Nothing typed: the add text does nothing.
        host.tap(addText);
        assertSame(add, host.front());

        ((TextView) host.find(R.id.activity_add_computer_et)).setText("PF-77");
        host.tap(addText);
        host.run(1000);
        // After the backend refuses the duplicate, the add screen is still in front and not
        // finishing, so the user can correct the number.
        assertSame(add, host.front());
        assertFalse(add.isFinishing());
    }

    @Test
    public void warrantyPageShowsDaysLeftAndOpensTheShop() {
        // Two products for PF-9: one ending in 2099 is still running and one that ended in 2021
        // has expired; the assertions expect the running one at row 0.
        DeviceRoutes.seedServiceProduct(host.backend(), "PF-9", "Onsite warranty", "Next business day",
                "2020-01-01 00:00:00", "2099-01-01 00:00:00");
        DeviceRoutes.seedServiceProduct(host.backend(), "PF-9", "Battery", "One year", "2020-01-01 00:00:00",
                "2021-01-01 00:00:00");
        openDetail("PF-9");
        // The label's parent is the row that takes the tap, so the test taps the parent rather
        // than the TextView.
        host.tap((View) host.findText(host.app.getString(R.string.computer_free_repair_detail)).getParent());
        host.run(1000);
        RecyclerView repair = host.find(R.id.fragment_repair_layout_rv);
        assertEquals(2, repair.getAdapter().getItemCount());
        View running = repair.findViewHolderForAdapterPosition(0).itemView;
        View expired = repair.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Onsite warranty", text(running, R.id.computer_repair_item_layout_title_tv));
        // The seeded "2020-01-01 00:00:00" and "2099-01-01 00:00:00" are shown as slash dates
        // joined by a tilde: 2020/01/01~2099/01/01.
        assertEquals("2020/01/01~2099/01/01", text(running, R.id.computer_repair_item_layout_date_tv));
        // Only the suffix is checked, because the number of days left depends on the day the test
        // runs.
        assertTrue(text(running, R.id.computer_repair_item_layout_status_tv).endsWith("days of warranty left"));
        assertEquals(host.app.getString(R.string.text_over), text(expired, R.id.computer_repair_item_layout_status_tv));
        assertEquals("100%", text(expired, R.id.computer_repair_item_layout_percent_tv));
        // Only a running warranty offers to extend it.
        assertEquals(View.INVISIBLE, expired.findViewById(R.id.computer_repair_item_layout_add_repair_tv).getVisibility());

        // Extending the running warranty opens the shop as a web page in AllWebViewActivity.
        host.tap(running.findViewById(R.id.computer_repair_item_layout_add_repair_tv));
        host.waitFor(AllWebViewActivity.class);
    }

    @Test
    public void servicesAndConsultingOpenTheirPages() {
        openDetail("PF-5");
        host.tap((View) host.findText(host.app.getString(R.string.computer_convenient_service)).getParent());
        RecyclerView services = host.find(R.id.fragment_service_layout_rv);
        // One row is expected per entry of computer_service_name_array.
        String[] names = host.app.getResources().getStringArray(R.array.computer_service_name_array);
        // The model reads the entries on a thread of its own: give it the time it takes.
        for (long end = System.currentTimeMillis() + 15000; services.getAdapter().getItemCount() < names.length
                && System.currentTimeMillis() < end; ) {
            host.run(100);
        }
        // If the 15 s loop ran out first, this assertion reports how many rows had arrived.
        assertEquals(names.length, services.getAdapter().getItemCount());
        host.tap(services.findViewHolderForAdapterPosition(0).itemView);
        AllWebViewActivity web = host.waitFor(AllWebViewActivity.class);
        // Finishing the web page brings the detail page back, and the consulting check starts from
        // there.
        web.finish();

        ComputerDetailActivity detail = host.waitFor(ComputerDetailActivity.class);
        // iv_right opens a menu; its online-consult entry is tapped through the label's parent
        // row.
        host.tap(host.find(R.id.iv_right));
        host.tap((View) host.findText(host.app.getString(R.string.computer_online_consult)).getParent());
        SingleChatActivity chat = host.waitFor(SingleChatActivity.class);
        chat.finish();
        // After the chat closes, the same detail activity is in front again.
        assertSame(detail, host.waitFor(ComputerDetailActivity.class));
    }

    /** Registers the computer through the app's model and opens it from the list. */
    private void openDetail(String sn) {
        // await blocks until the model's listener answers, so the backend already holds the
        // computer when the list opens.
        LoginModelImplTest.await(l -> new AddComputerModelImpl(host.app).addComputer(sn, l));
        host.open(new Intent(host.app, MyComputerActivity.class));
        RecyclerView rows = host.find(R.id.recyclerView);
        // The list's fetch needs time before row 0 exists to be tapped.
        host.run(1000);
        host.tap(rows.findViewHolderForAdapterPosition(0).itemView);
        host.waitFor(ComputerDetailActivity.class);
    }

    private static String text(View view) {
        // A view that is not a TextView throws ClassCastException here, which fails the test at
        // the read.
        return ((TextView) view).getText().toString();
    }

    private static String text(View parent, int id) {
        return text(parent.findViewById(id));
    }
}
