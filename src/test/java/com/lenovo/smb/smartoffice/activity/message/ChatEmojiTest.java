/*
 * Exercises the chat's emoji panel under Robolectric. One test checks that an emoji is inserted as
 * its code and that the delete key handles a lone bracket. The others check that a collected
 * sticker is sent from the collection tab, including one on the tab's second page. Stickers are
 * collected by uploading a generated PNG with IUploadFileModelImpl and registering its address
 * with FaceGalleryModelImpl, before home is launched. Polling EmojiUtils' face beans through
 * sticker tells when the collection has loaded. The helpers grid and find locate the on-screen
 * GridView page that holds an item, and click taps that item's cell.
 */
package com.lenovo.smb.smartoffice.activity.message;

import static com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest.await;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.HomeActivity;
import com.lenovo.smb.smartoffice.bean.CustomEmojiTabBean;
import com.lenovo.smb.smartoffice.bean.EmojiBean;
import com.lenovo.smb.smartoffice.bean.FaceBean;
import com.lenovo.smb.smartoffice.bean.PhotoPath;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.model.impl.FaceGalleryModelImpl;
import com.lenovo.smb.smartoffice.model.impl.IUploadFileModelImpl;
import com.lenovo.smb.smartoffice.start.AppHost;
import com.lenovo.smb.smartoffice.utils.EmojiUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.widget.CustomEmojiMessage;

import io.rong.imlib.model.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The chat's emoji panel: an emoji goes into the text as its code, and a sticker the user
 * collected (on any of his devices) is sent from the collection tab as one sticker message.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatEmojiTest {
    private AppHost host;
    private ChatScene scene;

    @Before
    public void startHost() throws Exception {
        host = new AppHost();
        scene = new ChatScene(host);
    }

    @After
    public void stopHost() {
        host.close();
    }

    @Test
    public void emojiGoesIntoTheTextAndACollectedStickerIsSent() throws Exception {
        String bob = scene.user("bob@example.com", "Bob");
        scene.user("alice@example.com", "Alice");
        // Alice collected a sticker from her gallery, as the sticker gallery uploads and adds it.
        File picture = new File(host.app.getCacheDir(), "cat.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A blank 32 by 32 bitmap, written as a full-quality PNG, is enough of a picture to
            // upload.
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PhotoPath uploaded = await(l -> new IUploadFileModelImpl(host.app).uploadFace(picture, l));
        String path = uploaded.getFilePath();
        // This address is compared both with the loaded sticker's emoji address and with the
        // content of the message that gets sent.
        String url = Constants.IMG_LOAD_URL + path;
        await(l -> new FaceGalleryModelImpl(host.app).addCustomEmoji(url, "url", path.substring(17, path.indexOf(".")), l));

        // Home loads the emoji tabs and the collection.
        SharedPreferencesUtils.getInstance(host.app).put("first_start", true);
        host.launch();
        host.waitFor(HomeActivity.class);
        // scene.until polls until the loaded emoji include the sticker, since the panel can only
        // show it after that.
        scene.until("the collected sticker", () -> sticker(url) != null);

        SingleChatActivity chat = scene.single(bob, "Bob");
        host.tap(host.find(R.id.iv_emjio));
        // The grid must be the page currently visible, because click taps the cell view on that
        // page.
        GridView emoji = grid(item -> "[Smile]".equals(item.getCharacter()));
        click(emoji, item -> "[Smile]".equals(item.getCharacter()));
        // An emoji goes into the text box as its code text "[Smile]", not as an image.
        assertEquals("[Smile]", ((EditText) host.find(R.id.et_content)).getText().toString());

        // The tab strip is looked up inside fl_chat_content, because the chat's own message list
        // also has the id lv.
        RecyclerView tabs = chat.findViewById(R.id.fl_chat_content).findViewById(R.id.lv);
        scene.until("the collection tab", () -> collectTab(tabs) >= 0);
        host.tap(scene.row(tabs, collectTab(tabs)));
        click(grid(item -> url.equals(item.getEmojiUrl())), item -> url.equals(item.getEmojiUrl()));

        scene.until("the sticker sent", () -> !ChatScene.shown(chat).isEmpty());
        List<Message> shown = ChatScene.shown(chat);
        // Exactly one message proves a tap sends a single sticker message and no text.
        assertEquals(1, shown.size());
        CustomEmojiMessage sent = (CustomEmojiMessage) shown.get(0).getContent();
        // The sticker message's content is the collected sticker's address.
        assertEquals(url, sent.getContent());
    }

    @Test
    public void emojiAfterASpaceAndDeleteAfterALoneBracketKeepTheText() {
        String bob = scene.user("bob@example.com", "Bob");
        scene.user("alice@example.com", "Alice");
        SharedPreferencesUtils.getInstance(host.app).put("first_start", true);
        host.launch();
        host.waitFor(HomeActivity.class);
        scene.single(bob, "Bob");
        host.tap(host.find(R.id.iv_emjio));
        EditText text = host.find(R.id.et_content);
        text.setText("Hi ");
        // The cursor sits after the space, at index 3, so the emoji is appended there and the
        // space stays: "Hi [Smile]".
        text.setSelection(3);
        click(grid(item -> "[Smile]".equals(item.getCharacter())), item -> "[Smile]".equals(item.getCharacter()));
        assertEquals("Hi [Smile]", text.getText().toString());

        text.setText("1]");
        text.setSelection(2);
        // With the cursor after "1]", delete removes only the lone "]", since there is no "[" to
        // match, leaving "1".
        click(grid(item -> item.getId() == R.drawable.face_del_icon), item -> item.getId() == R.drawable.face_del_icon);
        assertEquals("1", text.getText().toString());
    }

    @Test
    public void aStickerPastTheCollectionsFirstPageIsOnItsNextPage() throws Exception {
        String bob = scene.user("bob@example.com", "Bob");
        scene.user("alice@example.com", "Alice");
        // Alice collected ten stickers. The collection lists the newest first, and a page holds
        // its add button and nine, so the first one she collected is on the second page.
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            File picture = new File(host.app.getCacheDir(), "cat" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                // The width grows with i (32 to 41), so the ten pictures' bytes differ.
                Bitmap.createBitmap(32 + i, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            PhotoPath uploaded = await(l -> new IUploadFileModelImpl(host.app).uploadFace(picture, l));
            String path = uploaded.getFilePath();
            urls.add(Constants.IMG_LOAD_URL + path);
            await(l -> new FaceGalleryModelImpl(host.app).addCustomEmoji(urls.get(urls.size() - 1), "url", path.substring(17, path.indexOf(".")), l));
        }
        String first = urls.get(0);
        SharedPreferencesUtils.getInstance(host.app).put("first_start", true);
        host.launch();
        host.waitFor(HomeActivity.class);
        // Waits for the last, newest sticker, the one added after all the others.
        scene.until("the collected stickers", () -> sticker(urls.get(9)) != null);

        SingleChatActivity chat = scene.single(bob, "Bob");
        host.tap(host.find(R.id.iv_emjio));
        RecyclerView tabs = chat.findViewById(R.id.fl_chat_content).findViewById(R.id.lv);
        scene.until("the collection tab", () -> collectTab(tabs) >= 0);
        host.tap(scene.row(tabs, collectTab(tabs)));
        ViewPager pages = host.find(R.id.vp_face);
        // Moves one page forward without animation, to the page that should hold the first sticker
        // collected.
        pages.setCurrentItem(pages.getCurrentItem() + 1, false);
        click(grid(item -> first.equals(item.getEmojiUrl())), item -> first.equals(item.getEmojiUrl()));

        scene.until("the sticker sent", () -> !ChatScene.shown(chat).isEmpty());
        assertEquals(first, ((CustomEmojiMessage) ChatScene.shown(chat).get(0).getContent()).getContent());
    }

    /** The collected sticker with the address, once the app's emoji hold it. */
    private EmojiBean sticker(String url) {
        // Scans every face group's items in order and returns the first whose address matches, or
        // null. A group with null items counts as empty.
        for (FaceBean face : EmojiUtils.getInstance().getFaceBeans()) {
            for (EmojiBean item : face.getItems() == null ? java.util.Collections.<EmojiBean>emptyList() : face.getItems()) {
                if (url.equals(item.getEmojiUrl())) {
                    return item;
                }
            }
        }
        return null;
    }

    /** The position of the collection among the panel's tabs, or -1 while it is not there. */
    private static int collectTab(RecyclerView tabs) {
        // Tabs are read from the adapter's data, and the first whose type equals
        // EmojiUtils.collectTab is taken.
        List<?> tabItems = ((BaseQuickAdapter<?, ?>) tabs.getAdapter()).getData();
        for (int i = 0; i < tabItems.size(); i++) {
            if (EmojiUtils.collectTab.equals(((CustomEmojiTabBean) tabItems.get(i)).getType())) {
                return i;
            }
        }
        return -1;
    }

    /** The page of the emoji panel on screen that holds the item, once it shows. */
    private GridView grid(Predicate<EmojiBean> wanted) {
        // A one-element array lets the polling lambda keep the grid it found.
        GridView[] found = new GridView[1];
        scene.until("a page of the emoji panel on screen with the item",
                () -> (found[0] = find(host.find(R.id.vp_face), wanted)) != null);
        return found[0];
    }

    private GridView find(View view, Predicate<EmojiBean> wanted) {
        // Only a GridView that is at least partly on screen counts. This skips the ViewPager's
        // off-screen pages, which can hold the same item.
        if (view instanceof GridView && view.getGlobalVisibleRect(new Rect())) {
            GridView grid = (GridView) view;
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                if (wanted.test((EmojiBean) grid.getAdapter().getItem(i))) {
                    return grid;
                }
            }
        }
        // The search is depth-first through the child views, and the first match found is
        // returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView found = find(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A tap on the grid's cell of the item. */
    private void click(GridView grid, Predicate<EmojiBean> wanted) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (wanted.test((EmojiBean) grid.getAdapter().getItem(i))) {
                // A GridView has child views only for visible cells, so the adapter position is
                // shifted by the first visible position to get the cell.
                View cell = grid.getChildAt(i - grid.getFirstVisiblePosition());
                grid.performItemClick(cell, i, grid.getAdapter().getItemId(i));
                // Gives the tap's effects time to run. If no item matches, nothing is clicked and
                // the method returns quietly.
                host.run(500);
                return;
            }
        }
    }
}
