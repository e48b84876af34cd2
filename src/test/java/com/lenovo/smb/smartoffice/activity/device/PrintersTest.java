/*
 * Robolectric tests that drive the printer screens through a fresh AppHost, built and signed in by
 * startHost and closed by stopHost around every test. Printers are seeded by addPrinter, which
 * calls the app's device model directly and waits for its answer. Screens are then reached either
 * by taps or by opening an Intent on the host. host.run is called between steps so the screens can
 * answer before anything is read. Rows are always read through row, which runs the host first and
 * fails the test with the position when no holder is laid out.
 */
package com.lenovo.smb.smartoffice.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.home.DeviceFragment;
import com.lenovo.smb.smartoffice.activity.my.WeChatCaptureActivity;
import com.lenovo.smb.smartoffice.model.impl.DeviceModelImpl;
import com.lenovo.smb.smartoffice.model.impl.DevicePrintlImpl;
import com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest;
import com.lenovo.smb.smartoffice.start.AppHost;
import com.lenovo.smb.smartoffice.webview.AllWebViewActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothAdapter;

/**
 * Printers: the device page, adding a printer by its SN code (typed or scanned), finding one,
 * pairing over Bluetooth, and printing a file on it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintersTest {
    /**
     * Rebuilt for every test by startHost; every helper below works through it.
     */
    private AppHost host;

    @Before
    public void startHost() throws Exception {
        host = new AppHost();
        // Every test starts signed in as the same user, before any model call or screen.
        LoginModelImplTest.signIn(host.app, "dan@example.com", "Dan");
    }

    @After
    public void stopHost() {
        // Closing releases the host built in startHost, so the next test begins with a new one.
        host.close();
    }

    @Test
    public void devicePageOpensThePrintersAndKeepsTheOnesUsed() {
        // The printer is added before the page is built, so the category count reads 1 while the
        // frequent list is still empty.
        addPrinter("Floor 3", "SN-100");
        showDevicePage();
        RecyclerView types = host.find(R.id.rv_type);
        // The printers' category is expected at adapter position 1 of the type list.
        View printers = row(types, 1);
        assertEquals("Printers", text(printers, R.id.tv_device_type));
        assertEquals("1", text(printers, R.id.tv_device_num));
        assertEquals(0, ((RecyclerView) host.find(R.id.rv_changyong)).getAdapter().getItemCount());

        host.tap(printers);
        host.waitFor(AddDeviceActivity.class);
        assertEquals("Printers", text(host.find(R.id.tv_title)));
        View printer = row(host.find(R.id.rv), 0);
        assertEquals("Floor 3", text(printer, R.id.tv_device_location));
        host.tap(printer);
        host.waitFor(PrinterAddfileActivity.class);
        assertEquals("SN-100", text(host.find(R.id.tv_name)));
        // The print page and then the category screen are finished front to back; run gives both
        // finishes time before the page is built again.
        host.front().finish();
        host.waitFor(AddDeviceActivity.class).finish();
        host.run(1000);

        // Used once, the printer is among the frequent devices and opens from there too.
        showDevicePage();
        // The page is built anew, so its frequent list reflects the printer opened above.
        View used = row(host.find(R.id.rv_changyong), 0);
        assertEquals("SN-100", text(used, R.id.tv_device_name));
        host.tap(used);
        host.waitFor(PrinterAddfileActivity.class).finish();
        host.run(1000);
        // Renting or buying a device happens in the web mall.
        host.tap(host.find(R.id.ll_rent));
        host.waitFor(AllWebViewActivity.class);
    }

    @Test
    public void snCodeAddsAPrinterOnceAndTakesAScannedCode() throws Exception {
        // Opened directly with the same bundle the device page passes; the list starts empty, so
        // the no-printer view is shown.
        AddDeviceActivity add = openPrinters();
        assertEquals(View.VISIBLE, host.find(R.id.ll_no_printer).getVisibility());
        host.tap(host.find(R.id.ll_add_device));
        SNCodeActivity sn = host.waitFor(SNCodeActivity.class);
        TextView addButton = host.find(R.id.tv_add);
        ((TextView) host.find(R.id.et_content)).setText("SN-200");
        // With only the SN code typed the add button stays disabled; the location is needed as
        // well.
        assertFalse(addButton.isEnabled());
        ((TextView) host.find(R.id.et_location)).setText("Lobby");
        host.tap(addButton);
        // Added: the screen closes and the printer list shows it.
        assertSame(add, host.waitFor(AddDeviceActivity.class));
        // The list is read only after run, once the returned screen has reloaded.
        host.run(1000);
        assertEquals(View.GONE, add.findViewById(R.id.ll_no_printer).getVisibility());
        assertEquals("SN-200", text(row(host.find(R.id.rv), 0), R.id.tv_device_name));

        // The same code again is refused and the screen stays.
        host.tap(host.find(R.id.ll_add_device));
        sn = host.waitFor(SNCodeActivity.class);
        // The camera permission is granted before the scan choice is picked from the menu.
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA);
        host.tap(host.find(R.id.tv_obtain));
        host.pickMenu(host.app.getString(R.string.txt_scan_qrcode));
        WeChatCaptureActivity scanner = host.waitFor(WeChatCaptureActivity.class);
        // decodeImage is given a generated QR picture instead of camera frames; on a decode the
        // code goes back to the same SN screen rather than a new one.
        assertTrue(scanner.decodeImage(qrPicture("SN-200")));
        assertSame(sn, host.waitFor(SNCodeActivity.class));
        assertEquals("SN-200", text(host.find(R.id.et_content)));
        ((TextView) host.find(R.id.et_location)).setText("Hall");
        host.tap(host.find(R.id.tv_add));
        // The repeated code brings the error prompt, and after two seconds the SN screen is still
        // in front.
        host.awaitPrompt(host.app.getString(R.string.txt_add_printer_error));
        host.run(2000);
        assertSame(sn, host.front());
    }

    @Test
    public void searchFindsPrintersByLocationAndSaysWhenNoneMatch() {
        addPrinter("Floor 3 east", "SN-300");
        addPrinter("Basement", "SN-301");
        host.open(new Intent(host.app, SearchDeviceActivity.class));
        TextView search = host.find(R.id.et_content);
        search.setText("Floor");
        // Each query is given two seconds for the results to arrive; "Floor" matches only the
        // location "Floor 3 east".
        host.run(2000);
        RecyclerView results = host.find(R.id.lv);
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("SN-300", text(row(results, 0), R.id.tv_device_name));

        search.setText("Attic");
        host.run(2000);
        // "Attic" matches neither location, so the empty text is shown.
        assertEquals(host.app.getString(R.string.txt_search_no_result), text(host.find(R.id.tv_empty)));

        search.setText("Basement");
        host.run(2000);
        // The same results list is reused; row 0 is now the "Basement" printer.
        host.tap(row(results, 0));
        host.waitFor(PrinterAddfileActivity.class);
    }

    @Test
    public void chosenFileIsPrintedOnThePrinter() throws Exception {
        printPageWithFile("SN-400", "report.txt", "quarterly report");
        host.tap(host.find(R.id.btn_print));
        // Printing before any file is chosen only prompts for a file.
        host.awaitPrompt("请选择文件");

        // The tap fires a content request, which the answer set in printPageWithFile fills with
        // the written file.
        host.tap(host.find(R.id.iv_file));
        host.run(1000);
        assertEquals("report.txt", text(host.find(R.id.tv_filename)));
        host.tap(host.find(R.id.btn_print));
        host.awaitPrompt("打印成功");
        // The printer holds the job of the uploaded file.
        String status = LoginModelImplTest.await(l -> new DevicePrintlImpl(host.app).getDeviceStatus("SN-400", l));
        JSONArray jobs = JSON.parseObject(status).getJSONArray("jobs");
        assertEquals(1, jobs.size());
        assertEquals("queued", jobs.getJSONObject(0).getString("status"));
        assertTrue(jobs.getJSONObject(0).getString("fsid").endsWith(".txt"));
    }

    @Test
    public void fileThatFailsToUploadIsReportedAndCanBeChosenAgain() throws Exception {
        printPageWithFile("SN-500", "minutes.txt", "meeting minutes");

        // The phone is off the network when the file is chosen: the upload fails and says so.
        ConnectivityManager connectivity = (ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored for the retry.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // No active network makes the app see the phone as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        host.tap(host.find(R.id.iv_file));
        host.awaitPrompt("上传失败");
        // Time for the failure prompt to pass before the file is chosen again.
        host.run(3000);

        // Back on the network, the same file is chosen again and printed.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // The same host answer returns the same file, now uploaded over the restored network.
        host.tap(host.find(R.id.iv_file));
        host.run(1000);
        host.tap(host.find(R.id.btn_print));
        host.awaitPrompt("打印成功");
    }

    @Test
    public void bluetoothSearchListsTheDevicesFound() {
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Bluetooth is enabled before the screen opens, since the screen starts discovery as it
        // comes up.
        shadowOf(adapter).setEnabled(true);
        BluetoothActivity bluetooth = (BluetoothActivity) host.open(new Intent(host.app, BluetoothActivity.class));
        assertEquals(host.app.getString(R.string.txt_device_search), text(bluetooth.findViewById(R.id.tv_status)));
        assertTrue(adapter.isDiscovering());

        // A remote device for a fixed address, named through its shadow so the list row can show
        // the name.
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("Printer-1");
        // The two broadcasts stand for what the system sends during discovery: one device found,
        // then discovery finished.
        host.app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        host.app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        host.run(500);
        assertEquals(host.app.getString(R.string.txt_device_search_end), text(bluetooth.findViewById(R.id.tv_status)));
        assertEquals("Printer-1", text(row(host.find(R.id.rc), 0), R.id.tv_name));
        host.tap(row(host.find(R.id.rc), 0));
        // Tapping a found device leaves the search screen open.
        assertFalse(bluetooth.isFinishing());
    }

    @Test
    public void bluetoothScreenOnAPhoneWithoutBluetoothOpensAndCloses() {
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // With Bluetooth reported unsupported, the test checks only that the screen can be created
        // and destroyed.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        BluetoothActivity bluetooth = (BluetoothActivity) host.open(new Intent(host.app, BluetoothActivity.class));
        host.run(500);
        bluetooth.finish();
        host.run(500);
        assertTrue(bluetooth.isDestroyed());
    }

    /** Adds the printer through the app's own model, as the SN code screen does. */
    private void addPrinter(String location, String sn) {
        // await blocks until the model's callback answers and returns that answer, which is
        // asserted before the test goes on.
        assertEquals("", LoginModelImplTest.await(l -> new DeviceModelImpl(host.app).addPrinterItem(location, sn, l)));
    }

    /**
     * Adds the printer "Floor 3", lets the file picker answer with a new file of the name and
     * text, and opens the printer's print page from the search.
     */
    private void printPageWithFile(String sn, String name, String content) throws Exception {
        addPrinter("Floor 3", sn);
        // The file lives in the app's files directory and holds the text as UTF-8 bytes.
        File file = new File(host.app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes("UTF-8"));
        }
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Every ACTION_GET_CONTENT request is answered with this file's URI, so each tap on the
        // file picker chooses it.
        host.answer(Intent.ACTION_GET_CONTENT, request -> new Intent().setData(Uri.fromFile(file)));
        host.open(new Intent(host.app, SearchDeviceActivity.class));
        ((TextView) host.find(R.id.et_content)).setText("Floor");
        host.run(2000);
        // Only one printer exists in this test, so the "Floor" search puts it at row 0.
        host.tap(row(host.find(R.id.lv), 0));
        host.waitFor(PrinterAddfileActivity.class);
    }

    /** The device page (DeviceFragment, which no screen of the app hosts yet) in a plain activity. */
    private void showDevicePage() {
        // A bare FragmentActivity is built and set up to host the fragment; commitNow attaches the
        // fragment at once instead of on a later pass.
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        page.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, DeviceFragment.instantiation(1)).commitNow();
        host.run(1000);
    }

    /** The printer category's screen, as the device page opens it. */
    private AddDeviceActivity openPrinters() {
        Bundle bundle = new Bundle();
        // The category JSON goes under "device" inside the "bundleParam" bundle.
        bundle.putString("device", "{\"deviceType\":\"1\",\"deviceCategoryName\":\"Printers\"}");
        AddDeviceActivity add = (AddDeviceActivity) host.open(
                new Intent(host.app, AddDeviceActivity.class).putExtra("bundleParam", bundle));
        host.run(1000);
        return add;
    }

    private View row(RecyclerView list, int position) {
        // Running first lets layout happen; findViewHolderForAdapterPosition gives null for a
        // position that is not laid out.
        host.run(100);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("no row " + position, holder != null);
        return holder.itemView;
    }

    private static Bitmap qrPicture(String text) throws Exception {
        // The text is encoded to a 240 by 240 module matrix and copied pixel by pixel, black for a
        // set module and white otherwise.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap picture = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                picture.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return picture;
    }

    private static String text(View view) {
        // Throws ClassCastException when the view is not a TextView.
        return ((TextView) view).getText().toString();
    }

    private static String text(View parent, int id) {
        return text(parent.findViewById(id));
    }
}
