/*
 * Shows members in a list sectioned by letter, where at most one member can be ticked. A row's
 * section is the character code of the first character of its letter. A row shows the catalog
 * header only when it is the first row of its section, so rows with the same letter must sit next
 * to each other. selectedMembers toggles one row, clears all the others and redraws; getMember
 * returns the ticked bean wrapped in a list.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.widget.ImageView;
import android.widget.SectionIndexer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.ArrayList;
import java.util.List;

public class GroupManagerTransferAdapter extends BaseQuickAdapter<LoginUserInfoBean, BaseViewHolder> implements SectionIndexer {
    private final IconHelper iconHelper;

    public GroupManagerTransferAdapter(int layoutResId, List<LoginUserInfoBean> data) {
        super(layoutResId, data);
        iconHelper = IconHelper.getInstance(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginUserInfoBean item) {
        // Subtracting the header count turns the layout position into an index in mData. The
        // header shows only if getPositionForSection finds this same index first. Example: letters
        // A, A, B show headers at indexes 0 and 2.
        int catalog = getSectionForPosition(helper.getLayoutPosition()
                - getHeaderLayoutCount());
        int positionForSection = getPositionForSection(catalog);
        helper.setVisible(R.id.tv_catalog,
                helper.getLayoutPosition() - getHeaderLayoutCount() == positionForSection);
        helper.setText(R.id.tv_catalog, item.getLetter());
        helper.setText(R.id.tv_user_name, item.getName());
        helper.setImageResource(R.id.iv_status, item.isSelect() ? R.mipmap.icon_selected_picker_time : R.mipmap.icon_unselected_picker_time);
        LoadImage.displyCircle(mContext, iconHelper.getIconByUserId(item.getLenovoId(), false),
                R.mipmap.icon_user_detail, (ImageView) helper.getView(R.id.iv_head));
    }

    @Override
    public Object[] getSections() {
        // No section objects are given; convert uses only the two position lookups below.
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Linear scan for the first row whose letter starts with the character code sectionIndex;
        // returns -1 when there is no match or the list is empty.
        if (mData != null && mData.size() > 0) {
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).getLetter().charAt(0) == sectionIndex) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        if (mData != null && mData.size() > 0) {
            // Each row's letter must be non-empty; for example, "A" gives section 65.
            return mData.get(position).getLetter().charAt(0);
        }
        return 0;
    }

    /**
     * Flips the row at position and clears every other row, so at most one row stays selected.
     * Returns false only when the tapped row ends up deselected; a position outside the list
     * clears everything and returns true. Example: tapping the row that is already selected clears
     * it and returns false.
     */
    public boolean selectedMembers(int position) {
        boolean selected = true;
        List<LoginUserInfoBean> datas = getData();
        for (int i = 0; i < datas.size(); i++) {
            LoginUserInfoBean bean = datas.get(i);

            if (position == i) {
                bean.setSelect(!bean.isSelect());
                if (!bean.isSelect()) {
                    selected = false;
                }
            } else {
                bean.setSelect(false);
            }
        }
        notifyDataSetChanged();
        return selected;
    }

    /**
     * 返回选中的数据一个
     */
    public List<LoginUserInfoBean> getMember() {
        // Stops at the first selected bean, so the list holds zero or one element.
        List<LoginUserInfoBean> userList = new ArrayList<>();
        List<LoginUserInfoBean> datas = getData();
        for (int i = 0; i < datas.size(); i++) {
            LoginUserInfoBean bean = datas.get(i);
            if (bean.isSelect()) {
                userList.add(bean);
                break;
            }
        }
        return userList;

    }

}
