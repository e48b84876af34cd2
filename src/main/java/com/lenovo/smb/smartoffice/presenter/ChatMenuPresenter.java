/*
 * Builds the extra-action grid of a chat screen by picking a pair of parallel icon and label
 * arrays according to the chat type the view reports (group, single or public) and whether the
 * stored ad type equals "ad" ignoring case. The chosen pairs become MenuBean items shown in a
 * four-column grid, and a click passes the clicked item's label text to the view's callback. init
 * creates the adapter and must run before updateData, which rebuilds the list from current view
 * state.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.ChatMenuAdapter;
import com.lenovo.smb.smartoffice.bean.MenuBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.IChatMenuView;

import java.util.ArrayList;
import java.util.List;

public class ChatMenuPresenter extends BasePresenterImpl<IChatMenuView> {
    private ChatMenuAdapter mAdapter;
    /**
     * Each icon array pairs by index with the label array below it, so both must keep the same
     * length and order; getMenu reads them with one shared index.
     */
    private int[] imgIdsAd = new int[]{
            R.mipmap.icon_chat_send_file,
    };
    private int[] strIdsAd = new int[]{
            R.string.txt_send_file,
    };
    private int[] imgIds = new int[]{
            R.mipmap.icon_chat_send_file,
    };
    private int[] strIds = new int[]{
            R.string.txt_send_file,
    };
    /**
     * Public chats get two entries, send image and take picture, and no ad-type variant.
     */
    private int[] imgPublicIds = new int[]{
            R.mipmap.icon_send_img,
            R.mipmap.icon_take_photo,
    };
    private int[] strPublicIds = new int[]{
            R.string.txt_send_img,
            R.string.txt_take_picture,
    };
    private int[] imgGroupIdsAd = new int[]{
            R.mipmap.icon_chat_send_file,
    };
    private int[] strGroupIdsAd = new int[]{
            R.string.txt_send_file,
    };
    private int[] imgGroupIds = new int[]{
            R.mipmap.icon_chat_send_file,
    };
    private int[] strGroupIds = new int[]{
            R.string.txt_send_file,
    };

    public ChatMenuPresenter(Context context) {
        super(context);
    }

    public void init() {
        mAdapter = new ChatMenuAdapter(R.layout.item_chat_menu, getMenu());
        // The grid is four columns wide.
        getView().setAdapter(mAdapter, LayoutManagerUtils.getGridLayoutManager(getContext(), 4));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no callback set, clicks are ignored.
                if (getView().getCallBack() != null) {
                    // The label resource is resolved to its text, so the receiver compares against
                    // displayed strings.
                    getView().getCallBack().onCallBack(getString(mAdapter.getItem(position).getStrId()));
                }
            }
        });
    }


    /**
     * Checks run in order group, single, public; if the view reports none of them, the list is
     * empty.
     */
    protected List<MenuBean> getMenu() {
        List<MenuBean> mItems = new ArrayList<>();
        if (getView().isGroupChat()) {
            // TextUtils.isEmpty covers both null and empty, so toLowerCase is only called on a
            // non-empty value.
            if (!TextUtils.isEmpty(Constants.getAdType(getContext())) && Constants.getAdType(getContext()).toLowerCase().equals("ad")) {
                for (int i = 0; i < imgGroupIdsAd.length; i++) {
                    // An anonymous-mode entry is swapped for the normal icon with the cancel label
                    // while the view reports anonymous mode.
                    if (imgGroupIdsAd[i] == R.mipmap.icon_anonymous_active) {
                        if (!getView().isAnonymous()) {
                            mItems.add(new MenuBean(imgGroupIdsAd[i], strGroupIdsAd[i]));
                        } else {
                            mItems.add(new MenuBean(R.mipmap.icon_anonymous_normal, R.string.txt_cancel_anonymous_mode));
                        }
                    } else {
                        mItems.add(new MenuBean(imgGroupIdsAd[i], strGroupIdsAd[i]));
                    }
                }

            } else {
                for (int i = 0; i < imgGroupIds.length; i++) {
                    if (imgGroupIds[i] == R.mipmap.icon_anonymous_active) {
                        if (!getView().isAnonymous()) {
                            mItems.add(new MenuBean(imgGroupIds[i], strGroupIds[i]));
                        } else {
                            mItems.add(new MenuBean(R.mipmap.icon_anonymous_normal, R.string.txt_cancel_anonymous_mode));
                        }
                    } else {
                        mItems.add(new MenuBean(imgGroupIds[i], strGroupIds[i]));
                    }
                }
            }
        } else if (getView().isSingChat()) {
            if (!TextUtils.isEmpty(Constants.getAdType(getContext())) && Constants.getAdType(getContext()).toLowerCase().equals("ad")) {
                for (int i = 0; i < imgIdsAd.length; i++) {
                    // the third entry is hidden when chatting with oneself
                    if (i == 2 && !TextUtils.isEmpty(getView().getRoomId()) && Constants.getUserId(getContext()) != null && Constants.getUserId(getContext()).equals(getView().getRoomId())) {

                    } else {
                        mItems.add(new MenuBean(imgIdsAd[i], strIdsAd[i]));
                    }
                }
            } else {

                // Without the ad type, single chats list every pair unfiltered.
                for (int i = 0; i < imgIds.length; i++) {
                    mItems.add(new MenuBean(imgIds[i], strIds[i]));
                }
            }

        } else if (getView().ispublicChat()) {
            for (int i = 0; i < imgPublicIds.length; i++) {
                mItems.add(new MenuBean(imgPublicIds[i], strPublicIds[i]));
            }
        }
        return mItems;
    }

    /**
     * Replaces the adapter data with a freshly built list; mAdapter is null until init runs.
     */
    public void updateData() {
        mAdapter.setNewData(getMenu());
    }

    /**
     * Receives the clicked entry's label text.
     */
    public interface ICallBackValue {
        void onCallBack(String value);
    }
}
