/*
 * Exercises the dbhelper singletons against LitePal under Robolectric. Before each test the store
 * is initialized and switched to the database named user-a, and any test that switches users
 * switches back. RecallMessageHelper is asserted right after its save with no waiting.
 * LoadStatusHelper, IconHelper and CollectEmojiHelper are polled with await, which idles the main
 * looper every 10 ms for up to 5 s until the condition holds.
 */
package com.lenovo.smb.smartoffice.dbhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.lenovo.smb.smartoffice.bean.CollectEmojiBean;
import com.lenovo.smb.smartoffice.bean.IconInfoBean;
import com.lenovo.smb.smartoffice.bean.LoadStatusBean;
import com.lenovo.smb.smartoffice.interfaces.ISaveListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.litepal.LitePalDB;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * The local tables of dbhelper/: what a helper saves comes back from its query, in the database of
 * the signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {

    private Context context;

    @Before
    public void openUserDatabase() {
        context = RuntimeEnvironment.getApplication();
        // what start-up and HomeActivity do: the store, then the signed-in user's own database
        LitePal.initialize(context);
        // fromDefault gives a database with the default schema under another name, so each user's
        // rows are kept apart.
        LitePal.use(LitePalDB.fromDefault("user-a"));
    }

    /**
     * Builds a Message with only the fields the recall helper is tested on: the id, the sent time
     * and the text content.
     */
    private static Message recalled(int messageId, String text, long sentTime) {
        Message message = new Message();
        message.setMessageId(messageId);
        message.setSentTime(sentTime);
        message.setContent(TextMessage.obtain(text));
        return message;
    }

    /**
     * Runs the main looper (where async results arrive) until the condition holds.
     */
    private static void await(Callable<Boolean> condition) throws Exception {
        // The 5000 ms deadline bounds the loop; the condition is checked after each idle, so a
        // result delivered by that idle ends the wait at once.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // The sleep gives background save threads time to run between polls.
            Thread.sleep(10);
        }
        fail("timed out");
    }

    @Test
    public void recalledTextComesBackAndARepeatedRecallReplacesIt() {
        RecallMessageHelper helper = RecallMessageHelper.getInstance(context);
        long now = System.currentTimeMillis();
        helper.saveRecallMessage(recalled(7, "see you at 3", now));
        assertEquals("see you at 3", helper.getRecallMessage(7));

        // Saving messageId 7 again replaces the stored text rather than adding a row, and an id
        // never saved reads as the empty string, not null.
        helper.saveRecallMessage(recalled(7, "see you at 4", now));
        assertEquals("see you at 4", helper.getRecallMessage(7));
        assertEquals("", helper.getRecallMessage(8));
    }

    @Test
    public void recallsOlderThanFiveMinutesAreDropped() {
        RecallMessageHelper helper = RecallMessageHelper.getInstance(context);
        long now = System.currentTimeMillis();
        // The first message is 6 minutes old and the second 1 minute old, so only id 1 is past the
        // five-minute limit that deteleRecallMessage applies.
        helper.saveRecallMessage(recalled(1, "old", now - 6 * 60 * 1000L));
        helper.saveRecallMessage(recalled(2, "recent", now - 60 * 1000L));

        helper.deteleRecallMessage();

        assertEquals("", helper.getRecallMessage(1));
        assertEquals("recent", helper.getRecallMessage(2));
    }

    @Test
    public void eachUserSeesOnlyTheirOwnDatabase() {
        RecallMessageHelper helper = RecallMessageHelper.getInstance(context);
        helper.saveRecallMessage(recalled(3, "for a", System.currentTimeMillis()));

        // Under user-b, id 3 is not found; back under user-a it is, so rows follow the database in
        // use, not the helper instance.
        LitePal.use(LitePalDB.fromDefault("user-b"));
        assertEquals("", helper.getRecallMessage(3));

        LitePal.use(LitePalDB.fromDefault("user-a"));
        assertEquals("for a", helper.getRecallMessage(3));
    }

    @Test
    public void anAsyncSaveIsReadBackAndASecondOneUpdatesTheSameRow() throws Exception {
        final LoadStatusHelper helper = LoadStatusHelper.getInstance(context);
        // An itCode that has no row reads as "0".
        assertEquals("0", helper.findStatus("it1"));

        // save returns before the row is written, which is why the status is polled rather than
        // read once.
        helper.save(new LoadStatusBean("it1", "1"));
        await(() -> "1".equals(helper.findStatus("it1")));

        // itCode is unique: a second row would be refused, so "2" shows only if the row is updated
        helper.save(new LoadStatusBean("it1", "2"));
        await(() -> "2".equals(helper.findStatus("it1")));
    }

    @Test
    public void aUserWithNoPictureGetsTheSameIconUrlAsAnUnknownOne() throws Exception {
        IconHelper helper = IconHelper.getInstance(context);
        IconInfoBean noPicture = new IconInfoBean();
        noPicture.setAccountId("u1");
        final boolean[] saved = {false};
        // The bean has only an account id, no picture; the listener reports true once the row is
        // stored.
        helper.save(noPicture, success -> saved[0] = success);
        await(() -> saved[0]);

        // u2 has no row at all, so this shows that a stored user without a picture resolves to the
        // same URL as an unknown one.
        assertEquals(helper.getIconByUserId("u2", false), helper.getIconByUserId("u1", false));
    }

    /**
     * Builds a bean with the three fields the order and select checks depend on.
     */
    private static CollectEmojiBean emoji(String faceId, long updateTime, boolean select) {
        CollectEmojiBean bean = new CollectEmojiBean();
        bean.setFaceId(faceId);
        bean.setUpdateTime(updateTime);
        bean.setSelect(select);
        return bean;
    }

    @Test
    public void aBatchRepeatingAFaceIdIsRefusedWholeAndAGoodOneComesBackNewestFirst() throws Exception {
        CollectEmojiHelper helper = CollectEmojiHelper.getInstance(context);
        final Boolean[] saved = {null};
        ISaveListener listener = new ISaveListener() {
            @Override
            public void onSave(boolean success) {
                saved[0] = success;
            }
        };

        // Both beans share faceId f1, so the listener reports false and no row of the batch is
        // kept.
        helper.save(Arrays.asList(emoji("f1", 100, false), emoji("f1", 200, true)), listener);
        await(() -> saved[0] != null);
        assertFalse(saved[0]);
        assertTrue(helper.findAll().isEmpty());

        saved[0] = null;
        helper.save(Arrays.asList(emoji("f1", 100, false), emoji("f2", 200, true)), listener);
        await(() -> saved[0] != null);
        assertTrue(saved[0]);
        // findAll returns the newest first: f2 with updateTime 200 before f1 with 100, and each
        // keeps its select flag.
        List<CollectEmojiBean> all = helper.findAll();
        assertEquals(2, all.size());
        assertEquals("f2", all.get(0).getFaceId());
        assertTrue(all.get(0).isSelect());
        assertEquals("f1", all.get(1).getFaceId());
        assertFalse(all.get(1).isSelect());
    }
}
