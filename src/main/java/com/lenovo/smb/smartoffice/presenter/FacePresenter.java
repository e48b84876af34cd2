/*
 * Manages the horizontal strip of emoji tab titles. Tapping a tab of type "editemojitab" opens tab
 * editing; tapping any other tab switches the view's face page, then highlights that tab and
 * scrolls to it through updateAdapterData. notifyDataSetChanged reloads the tabs from EmojiUtils,
 * keeps the current selection if that type still exists and otherwise falls back to "emoji", and
 * raises isChange, readable through getChange, for one second.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.FaceTitleAdapter;
import com.lenovo.smb.smartoffice.bean.CustomEmojiTabBean;
import com.lenovo.smb.smartoffice.utils.EmojiUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.IFaceView;

import java.util.List;

public class FacePresenter extends BasePresenterImpl<IFaceView> {

    private FaceTitleAdapter mAdapter;
    private RecyclerView.LayoutManager layoutManager;
    private boolean isChange = false;

    public boolean getChange() {
        return isChange;
    }

    public FacePresenter(Context context) {
        super(context);
    }

    public void init() {
        // When the view asks for defaults only, the strip holds just the first thumbnail tab, or
        // the list as returned when it is empty.
        mAdapter = new FaceTitleAdapter(R.layout.item_face_title, getView().isOnlyDefault() ? (EmojiUtils.getInstance().getFaceThumbnail().size() > 0 ? EmojiUtils.getInstance().getFaceThumbnail().subList(0, 1) : EmojiUtils.getInstance().getFaceThumbnail()) : EmojiUtils.getInstance().getFaceThumbnail());
        layoutManager = LayoutManagerUtils.getLayoutHorizontal(getContext());
        getView().setFaceTitleAdapter(mAdapter, layoutManager);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomEmojiTabBean bean = mAdapter.getItem(position);
                if (bean.getType().equals("editemojitab")) {
                    getView().onEditEmojiTabs();
                } else {
                    getView().setCurrentFacePage(bean.getType());
                    updateAdapterData(bean.getType());
                }
            }
        });
    }

    public void updateAdapterData(String type) {
        if (mAdapter != null) {
            mAdapter.updateSelectType(type);
            // 查找该类型所在的标签位置
            List<CustomEmojiTabBean> data = mAdapter.getData();
            int position = -1;
            for (int i = 0; i < data.size(); i++) {
                if (type != null && type.equals(data.get(i).getType())) {
                    position = i;
                    break;
                }
            }
            // position stays -1 when no tab has the given type or type is null, and that value is
            // passed to scrollToPosition unchanged.
            layoutManager.scrollToPosition(position);
        }
    }

    public void notifyDataSetChanged() {
        isChange = true;
        List<CustomEmojiTabBean> items = EmojiUtils.getInstance().getFaceThumbnail();
        boolean isContain = false;
        for (CustomEmojiTabBean item : items) {
            // Needs init to have created mAdapter first; updateAdapterData is the only method here
            // that checks for a null adapter.
            if (item.getType().equals(mAdapter.getCurrentSelectType())) {
                isContain = true;
            }
        }

        mAdapter.setNewData(items);
        if (isContain) {
            getView().faceNotifyDataSetChanged(mAdapter.getCurrentSelectType());
        } else {
            mAdapter.updateSelectType("emoji");
            getView().faceNotifyDataSetChanged("emoji");
        }

        // new Handler() binds to the calling thread's Looper. Each call posts its own reset, so if
        // a second call comes within the second, the first call's runnable clears the flag less
        // than a second after that second call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isChange = false;
            }
        }, 1000);
    }
}
