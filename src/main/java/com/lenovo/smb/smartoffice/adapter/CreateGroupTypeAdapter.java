package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.GroupTypeBean;

import java.util.List;

/**
 * The kinds of group that can be created: the name, its English name, the kind's key when it has
 * one, and the kind's picture as the row's background.
 */
public class CreateGroupTypeAdapter extends BaseQuickAdapter<GroupTypeBean, BaseViewHolder> {

    public CreateGroupTypeAdapter(int layoutResId, List<GroupTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupTypeBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content_en, item.getDescribe());
        helper.setText(R.id.tv_content, item.getType());
        helper.setVisible(R.id.tv_content, !TextUtils.isEmpty(item.getType()));
        helper.setBackgroundRes(R.id.rl_bg, item.getResId());
    }
}
