/*
 * Binds an alphabetical contact list and implements SectionIndexer over the first character of
 * each item's letter. A row shows the letter heading only when it is the first item with that
 * character. The title is the alias, or the name when the alias is empty. The company line shows
 * only when an organization is set, and an outside-contact tag shows for contacts that are not
 * enterprise friends. Avatars come from IconHelper, and a successful lookup redraws the list.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.SectionIndexer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<LoginUserInfoBean, BaseViewHolder> implements SectionIndexer {

    private final IconHelper iconHelper = IconHelper.getInstance(mContext);

    public AddressListAdapter(int layoutResId, List<LoginUserInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginUserInfoBean item) {


        //根据position获取分类的首字母的Char ascii值
        int section = getSectionForPosition(helper.getLayoutPosition() - getHeaderLayoutCount());

        //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        int position = getPositionForSection(section);

        // With letters A, A, B, index 2 has section 'B', whose first index is 2, so its heading
        // shows; index 1 has section 'A', first found at 0, so its heading is hidden.
        if (helper.getLayoutPosition() - getHeaderLayoutCount() == position) {

            helper.setVisible(R.id.tv_catalog, true);
        } else {

            helper.setVisible(R.id.tv_catalog, false);
        }

        helper.setText(R.id.tv_catalog, item.getLetter());
        // The alias takes priority, and the name is shown only when the alias is empty or null.
        helper.setText(R.id.tv_title,TextUtils.isEmpty(item.getAlias())?item.getName():item.getAlias());

        if (TextUtils.isEmpty(item.getOrganization())){
            helper.setVisible(R.id.tv_company_name,false);
        }else {
            helper.setVisible(R.id.tv_company_name,true);
        }
        if (!item.isEnterpriseFriend()){//非企业联系人，显示标签
            helper.setVisible(R.id.tv_out_sign,true);
        }else {
            helper.setVisible(R.id.tv_out_sign,false);
        }
        helper.setText(R.id.tv_company_name,item.getOrganization());

        // The address returned now is shown at once; onSuccess redraws every row so the lookup
        // runs again.
        String iconByUserId = iconHelper.getIconByUserId(item.getContactLenovoId(), false, new OnResponseListener() {
            @Override
            public void onSuccess(Object s) {
                notifyDataSetChanged();
            }

            @Override
            public void onFailed(String code, String msg) {
                System.out.println(code);
            }
        });

        LoadImage.displyCircle(mContext, iconByUserId, R.mipmap.icon_user_default, (ImageView) helper.getView(R.id.iv_head));
    }


    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        // Linear scan from the top, so the first item with that character wins; it returns -1 for
        // an empty or null list or when no item matches. Each letter must be non-empty, because
        // charAt(0) is read for every item scanned.
        if (mData != null && mData.size() > 0) {
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).getLetter().charAt(0) == sectionIndex) {
                    return i;
                }
            }
        }
        return -1;

    }

    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    @Override
    public int getSectionForPosition(int position) {
        if (mData != null && mData.size() > 0) {
            // The position must be a valid data index; with a null or empty list this returns 0
            // instead.
            return mData.get(position).getLetter().charAt(0);
        }
        return 0;
    }

    @Override
    public Object[] getSections() {
        // No section labels are offered; only the two position/section lookups are used, by
        // convert.
        return new Object[0];
    }

}
