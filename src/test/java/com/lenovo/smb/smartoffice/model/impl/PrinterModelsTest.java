package com.lenovo.smb.smartoffice.model.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.TextUtils;

import com.lenovo.smb.smartoffice.bean.JobFileBean;
import com.lenovo.smb.smartoffice.bean.PrinterBean;
import com.lenovo.smb.smartoffice.bean.UplodJobBean;
import com.lenovo.smb.smartoffice.constant.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendServer;

/**
 * A printer added by its serial number is the user's to find and to print on; a serial number
 * that is taken gives the reason instead of adding it again.
 */
@RunWith(RobolectricTestRunner.class)
public class PrinterModelsTest {
    private BackendServer backend;
    private Context context;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer(0);
        backend.start();
        System.setProperty("backend.standin.port", String.valueOf(backend.getPort()));
        context = RuntimeEnvironment.getApplication();
        LoginModelImplTest.signIn(context, "alice@example.com", "Alice");
    }

    @After
    public void stopBackend() {
        System.clearProperty("backend.standin.port");
        backend.stop();
    }

    @Test
    public void addedPrinterIsListedAndTakesAPrintJob() throws Exception {
        DeviceModelImpl devices = new DeviceModelImpl(context);
        String added = LoginModelImplTest.await(l -> devices.addPrinterItem("Floor 3", "SN-100", l));
        assertEquals("", added);
        String again = LoginModelImplTest.await(l -> devices.addPrinterItem("Floor 4", "SN-100", l));
        assertFalse(TextUtils.isEmpty(again));

        List<PrinterBean> found = LoginModelImplTest.await(l -> devices.getPrinterItem(1, "Floor", l));
        assertEquals(1, found.size());
        assertEquals("SN-100", found.get(0).getPrinterId());
        assertEquals("Floor 3", found.get(0).getPrinterLocation());

        DevicePrintlImpl print = new DevicePrintlImpl(context);
        UplodJobBean session = LoginModelImplTest.await(print::getJobLogin);
        Constants.setJobToken(context, session.getToken());
        File file = new File(context.getFilesDir(), "report.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("quarterly report".getBytes("UTF-8"));
        }
        JobFileBean uploaded = LoginModelImplTest.await(l -> print.postDeviceFile(file, l));
        assertFalse(TextUtils.isEmpty(uploaded.getFsid()));
        Object job = LoginModelImplTest.await(l -> print.postDevicePrint("SN-100", "0", "0", uploaded.getFsid(), "1",
                "0", "0", "0", "0", "0", "auto-fit", "all", l));
        assertTrue(job.toString().contains("queued"));
    }
}
