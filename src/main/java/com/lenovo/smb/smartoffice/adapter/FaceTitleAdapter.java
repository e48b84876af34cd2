/*
 * Draws the tab bar of emoji categories. Each tab shows its icon and gets the highlighted
 * background when its type matches the selected type; otherwise its background is white. The
 * selected type is kept in the adapter, and every change redraws all tabs.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.CustomEmojiTabBean;

import java.util.List;

public class FaceTitleAdapter extends BaseQuickAdapter<CustomEmojiTabBean, BaseViewHolder> {

    /**
     * Starts as "emoji", so the tab of that type is highlighted until updateSelectType is called;
     * an empty value highlights the first tab instead.
     */
    private String mSelectType = "emoji";

    public FaceTitleAdapter(int layoutResId, List<CustomEmojiTabBean> data) {
        super(layoutResId, data);
    }

    /**
     * Redraws every tab, so the old highlight is cleared in the same pass that sets the new one.
     */
    public void updateSelectType(String selectType) {
        this.mSelectType = selectType;
        notifyDataSetChanged();
    }

    public String getCurrentSelectType() {
        return mSelectType;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomEmojiTabBean item) {
        ImageView ivFace = helper.getView(R.id.iv_face);
        FrameLayout fl_face = helper.getView(R.id.fl_face);
        ivFace.setImageResource(item.getResId());
        if (TextUtils.isEmpty(mSelectType)) {
            //初始化状态值则第一项保持选中状态，其余是非选中
            if (helper.getLayoutPosition() == 0) {
                fl_face.setBackground(mContext.getResources().getDrawable(R.drawable.bg_item_face_tab));
            } else {
                fl_face.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
        } else {
            if (item.getType().equals(mSelectType)) {
                fl_face.setBackground(mContext.getResources().getDrawable(R.drawable.bg_item_face_tab));
            } else {
                fl_face.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
        }
    }
}
