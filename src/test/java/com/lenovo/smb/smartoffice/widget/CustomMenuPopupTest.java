/*
 * Builds a minimal screen with an anchor view and a separate dim view, then shows the '+' menu
 * with three entries at the anchor. It taps the second row and checks four results: the listener
 * gets position 1 and that row's string id, the popup closes, and the dim view becomes GONE.
 */
package com.lenovo.smb.smartoffice.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.MenuBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * The home screen's '+' menu: a tap on a row of the menu list reaches the screen's listener with
 * that row's position and title.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomMenuPopupTest {

    @Test
    public void tappingAMenuRowReportsItsTitleAndClosesTheMenu() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout root = new FrameLayout(activity);
        View anchor = new View(activity);
        View dim = new View(activity);
        // The anchor gets a 100 by 100 size so the popup is shown from a laid-out view. The dim
        // view goes to the popup, whose closing must set it to GONE.
        root.addView(anchor, 100, 100);
        root.addView(dim);
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();

        List<MenuBean> menu = Arrays.asList(
                new MenuBean(R.mipmap.icon_menu_group_chat, R.string.txt_sart_group_chat),
                new MenuBean(R.mipmap.icon_menu_my_prompt, R.string.txt_menu_add_friend),
                new MenuBean(R.mipmap.icon_menu_scan, R.string.txt_menu_scan));
        // Slot 0 holds the reported position and starts at -1, so a callback that never ran fails
        // the first check; slot 1 holds the string id.
        final int[] clicked = {-1, 0};
        new CustomMenuPopup(dim, activity, -26, new CustomMenuPopup.OnMenuItemListener() {
            @Override
            public void onMenuClick(int pos, int strId) {
                clicked[0] = pos;
                clicked[1] = strId;
            }

            @Override
            public void onDismiss() {
            }
        }, menu).show(anchor);
        shadowOf(Looper.getMainLooper()).idle();

        // The test keeps no reference to the popup after show, so it is taken as the application
        // shadow's latest popup window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.lv);
        // Row 1 is the add-friend entry, the second item of the menu list; its title is checked
        // before the tap.
        View row = list.getChildAt(1);
        assertEquals(activity.getString(R.string.txt_menu_add_friend),
                ((TextView) row.findViewById(R.id.tv_menu)).getText().toString());

        row.performClick();

        assertEquals(1, clicked[0]);
        assertEquals(R.string.txt_menu_add_friend, clicked[1]);
        assertFalse(popup.isShowing());
        assertEquals(View.GONE, dim.getVisibility());
    }
}
