/*
 * Shows collected group content as cards, each holding its own vertical list. Every
 * GroupCollectBean gets a nested RecyclerView bound to a new GroupCollectItemAdapter, built from
 * the owner name and the content strings.
 */
package com.lenovo.smb.smartoffice.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.GroupCollectBean;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;

import java.util.List;

public class GroupCollectAdapter extends BaseQuickAdapter<GroupCollectBean, BaseViewHolder> {

    private final int typeTxt = 0;
    private final int typeImage = 1;


    public GroupCollectAdapter(int layoutResId, List<GroupCollectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupCollectBean item) {
        RecyclerView lv = helper.getView(R.id.lv);
        setAdapter(lv,item);
    }

    /*设置列表数据*/
    private void setAdapter(RecyclerView lv, GroupCollectBean bean) {
        // Runs on every bind, so a recycled card receives a fresh layout manager and adapter
        // instead of keeping those of the previous bean.
        lv.setLayoutManager(LayoutManagerUtils.getLayoutVertical(mContext));
        GroupCollectItemAdapter mAdapter = new GroupCollectItemAdapter(bean.getOwerName(),bean.getContent());
        lv.setAdapter(mAdapter);
    }

}
