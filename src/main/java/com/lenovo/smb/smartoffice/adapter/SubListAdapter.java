/*
 * Shows grouped contacts. Each group row has a title, an expand/collapse label and a nested
 * vertical list of that group's people. Tapping a person opens that person's detail screen.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.AddressListBean;
import com.lenovo.smb.smartoffice.bean.SubordinatesBean;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;

import java.util.List;

public class SubListAdapter extends BaseQuickAdapter<SubordinatesBean, BaseViewHolder> {

    public SubListAdapter(int layoutResId, List<SubordinatesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubordinatesBean item) {
        helper.setText(R.id.catalog, item.getTitle());
        // The expand/collapse label is hidden for the group whose title equals the text_boss
        // string. Taps on the label go to the adapter's child-click listener.
        helper.setVisible(R.id.tv_status, !item.getTitle().equals(mContext.getResources().getString(R.string.text_boss)));
        helper.addOnClickListener(R.id.tv_status);
        helper.setText(R.id.tv_status, item.isShow() ? R.string.txt_pack_up : R.string.txt_unfold);
        // The nested list is visible only while the group's isShow flag is true, and the label
        // text follows the same flag.
        helper.setVisible(R.id.lv, item.isShow());
        RecyclerView lv = helper.getView(R.id.lv);
        setAdapter(lv, item.getItems());

    }

    /**
     * Each bind builds a new item adapter and layout manager for the nested list, so the list
     * always shows the group's current items.
     */
    private void setAdapter(RecyclerView lv, List<AddressListBean> item) {
        final SubListItemAdapter mAdapter = new SubListItemAdapter(R.layout.contact_item, item);
        lv.setLayoutManager(LayoutManagerUtils.getLayoutVertical(mContext));
        lv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped person is looked up in the nested adapter, not in this one, and that
                // person's user id is passed to the detail screen.
                JumpActivityUtils.getInstance(mContext).jumpPersonDetailActivity(mAdapter.getItem(position).getUserId());
            }
        });
    }
}
