/*
 * Lists countries grouped by letter, showing a letter header only on the first row of each group
 * and, optionally, a code field per row. Grouping goes through SectionIndexer. A section is the
 * char value of an item letter's first character, and getPositionForSection finds the first item
 * with that char. The header count is subtracted so adapter positions index the data list.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.widget.SectionIndexer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.CountrySortBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;

import java.util.List;

public class SearchCouuntryAdapter extends BaseQuickAdapter<CountrySortBean, BaseViewHolder> implements SectionIndexer {

    private final IconHelper iconHelper;
    private boolean isShowCode;

    public SearchCouuntryAdapter(int layoutResId, List<CountrySortBean> data) {
        super(layoutResId, data);
        iconHelper = IconHelper.getInstance(mContext);
    }

    public IconHelper getIconHelper() {
        return iconHelper;
    }

    public boolean isShowCode() {
        return isShowCode;
    }

    /**
     * Only stores the flag; it takes effect on the next bind.
     */
    public void setShowCode(boolean showCode) {
        isShowCode = showCode;
    }

    @Override
    protected void convert(BaseViewHolder helper, CountrySortBean item) {

        // E.g. letters A, A, B with no header views: rows 0 and 2 show the catalog header and row
        // 1 doesn't.
        int section = getSectionForPosition(helper.getLayoutPosition() - getHeaderLayoutCount());//根据position获取分类的首字母的Char ascii值
        int position = getPositionForSection(section);//获取该首字母首次出现在listView中的位置
        helper.setVisible(R.id.country_catalog, helper.getLayoutPosition() - getHeaderLayoutCount() == position);

        // Items lettered "#" never show the header, even at the start of their group.
        if (item.getLetter().equals("#")) {
            helper.setVisible(R.id.country_catalog, false);
        }

        helper.setVisible(R.id.country_number, isShowCode);

        helper.setText(R.id.country_catalog, item.getLetter());
        helper.setText(R.id.country_name, item.getCountryName());
        helper.addOnClickListener(R.id.ll_country);
    }

    @Override
    public Object[] getSections() {
        // No section objects are exposed; only the two position lookups below are used.
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        if (mData != null && mData.size() > 0) {
            for (int i = 0; i < mData.size(); i++) {
                char firstChar = mData.get(i).getLetter().charAt(0);
                if (firstChar == sectionIndex) {
                    return i;
                }
            }
        }
        // -1 when no item starts with that char or the data is empty.
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        if (mData != null && mData.size() > 0) {
            return mData.get(position).getLetter().charAt(0);
        }
        // 0 when the data is empty or null.
        return 0;
    }
}
