/*
 * Lists group types as single-choice rows, each with a title, a description and a tick.
 * selected(p) marks only row p and redraws the list. getSelectedGroupType turns the first marked
 * row into a type string.
 */
package com.lenovo.smb.smartoffice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.TypeGroupBean;

import java.util.List;

public class GroupTypeAdapter extends BaseQuickAdapter<TypeGroupBean, BaseViewHolder> {


    public GroupTypeAdapter() {
        super(R.layout.item_group_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeGroupBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_describe, item.getDescribe());
        if (item.isWhetherSelected()) {
            helper.setImageResource(R.id.img_select, R.mipmap.icon_onlinemeet_selected);
        } else {
            helper.setImageResource(R.id.img_select, R.mipmap.icon_onlinemeet_unselected);
        }
        // Taps on ll_group_type go to the child click listener; the row does not select itself.
        helper.addOnClickListener(R.id.ll_group_type);
    }

    /**
     * Marks row p and clears all the others; a p outside the list leaves every row unselected.
     */
    public void selected(int p) {
        List<TypeGroupBean> beans = getData();
        for (int i = 0; i < beans.size(); i++) {
            TypeGroupBean bean = beans.get(i);
            if (p == i) {
                bean.setWhetherSelected(true);
            } else {
                bean.setWhetherSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    public String getSelectedGroupType() {
        List<TypeGroupBean> beans = getData();
        for (int i = 0; i < beans.size(); i++) {
            TypeGroupBean bean = beans.get(i);
            if (bean.isWhetherSelected()) {
                // A type of 1 gives "inner" and any other value gives "outer"; when no row is
                // marked, the method returns an empty string.
                return bean.getType() == 1 ? "inner" : "outer";
            }
        }
        return "";
    }
}
