/*
 * Tests the analytics SDK's send path against a local BackendServer. Each test publishes the
 * server's port in the backend.standin.port property, initialises ReaperConfig with the app key,
 * and hands Events to the SingleSendProcessManager singleton. Sending happens on the SDK's worker
 * thread, so the test polls with await until the ReaperHandler mounted at /reaper/ has the events
 * and the SDK database returned by stored() has dropped them. The retry test first names a port
 * where nothing listens and then brings the server up on that same port.
 */
package com.lenovo.lps.reaper.sdk.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.lps.reaper.sdk.api.ParamMap;
import com.lenovo.lps.reaper.sdk.config.ReaperConfig;
import com.lenovo.lps.reaper.sdk.db.Analysis;
import com.lenovo.lps.reaper.sdk.db.Event;
import com.lenovo.lps.reaper.sdk.db.ReaperDaoSession;

import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendServer;
import standin.backend.ReaperHandler;

/**
 * The analytics SDK's events: stored in the SDK database, posted to the event server (the
 * backend stand-in's reaper handler, reached through the setting backend.standin.port), deleted
 * once the server has taken them, and each send recorded for analysis. A send that fails keeps
 * the events and is tried again after the retry delays.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleSendProcessManagerTest {
    private static final String APP_KEY = "smart-office";
    private final Context context = RuntimeEnvironment.getApplication();
    private BackendServer backend;
    /**
     * One handler per test instance collects the events it receives, keyed by app key; startServer
     * mounts it under /reaper/.
     */
    private final ReaperHandler reaper = new ReaperHandler();

    @After
    public void tearDown() {
        System.clearProperty("backend.standin.port");
        // backend stays null when a test fails before startServer runs.
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void trackedEventReachesTheServerAndLeavesTheDatabase() throws Exception {
        startServer(0);
        ReaperConfig.getInstance().init(context, APP_KEY);
        // The four arguments arrive at the server as category, action, label and value, as the
        // assertions below check.
        Event event = new Event("call", "start", "audio", 1);
        ParamMap params = new ParamMap();
        params.putExtra("target", "bob");
        event.setParamMap(params);

        SingleSendProcessManager.getInstance().track(event);

        // Both conditions are awaited together because the server's receipt and the row deletion
        // happen at different moments on the worker thread.
        await(() -> reaper.events(APP_KEY).size() == 1 && stored().getEventDao().count() == 0);
        JSONObject received = reaper.events(APP_KEY).get(0);
        assertEquals("call", received.getString("category"));
        assertEquals("start", received.getString("action"));
        assertEquals("audio", received.getString("label"));
        assertEquals(1L, received.getLongValue("value"));
        assertEquals("bob", received.getJSONObject("params").getString("target"));
        List<Analysis> sends = stored().getAnalysisDao().loadAll();
        assertEquals(1, sends.size());
        // A single send of this one event leaves one Analysis row with status STATUS_SENT and a
        // count of 1.
        assertEquals(Integer.valueOf(SingleSendProcessManager.STATUS_SENT), sends.get(0).getStatus());
        assertEquals(Integer.valueOf(1), sends.get(0).getCount());
    }

    @Test
    public void eventsStayStoredWhileTheServerIsDownAndGoOutOnARetry() throws Exception {
        int port;
        // Binding to port 0 and closing the socket at once yields a port that is free but has no
        // listener, so the SDK's first sends are refused.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        System.setProperty("backend.standin.port", String.valueOf(port));
        ReaperConfig.getInstance().init(context, APP_KEY);
        SingleSendProcessManager.getInstance().track(new Event("chat", "send", "text", 2));
        SingleSendProcessManager.getInstance().track(new Event("chat", "send", "image", 3));

        // The first tries (no delay) fail; the events wait in the database for the delayed retry.
        await(() -> stored().getEventDao().count() == 2);

        // The server binds the very port the property already names, so the SDK's retries reach it
        // without any reconfiguration.
        startServer(port);
        await(() -> reaper.events(APP_KEY).size() == 2 && stored().getEventDao().count() == 0);
        // The events arrive in the order they were tracked, text before image.
        assertEquals("text", reaper.events(APP_KEY).get(0).getString("label"));
        assertEquals("image", reaper.events(APP_KEY).get(1).getString("label"));
    }

    /**
     * Port 0 lets the server choose a free port; the property is then set from getPort so the SDK
     * uses the real one.
     */
    private void startServer(int port) throws Exception {
        backend = new BackendServer(port);
        backend.addContext("/reaper/", reaper);
        backend.start();
        System.setProperty("backend.standin.port", String.valueOf(backend.getPort()));
    }

    private static ReaperDaoSession stored() {
        return ReaperConfig.getInstance().getDaoSession();
    }

    /** Waits up to 60 s for the SDK's worker thread to bring about condition. */
    private static void await(Callable<Boolean> condition) throws Exception {
        // The deadline is 60 000 ms from now; the condition is rechecked every 50 ms, and the
        // assertion fails the test as soon as a check finds the deadline passed. An exception
        // thrown by the condition ends the wait at once.
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }
}
