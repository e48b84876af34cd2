/*
 * Binds group members to rows showing the English name, the organization and a rounded avatar. The
 * avatar URL is whatever IconHelper returns at bind time. Its listener calls notifyDataSetChanged
 * when a fetch succeeds, so every row rebinds with the updated icon; failures are ignored.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.GroupMemberBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.List;

public class ChooseGroupMemberAdapter extends BaseQuickAdapter<GroupMemberBean, BaseViewHolder> {
    /**
     * Fetched once with the constructor's context and shared by every bind.
     */
    private final IconHelper iconHelper;

    public ChooseGroupMemberAdapter(int layoutResId, List<GroupMemberBean> data) {
        super(layoutResId, data);
        this.iconHelper=IconHelper.getInstance(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupMemberBean item) {
        helper.setText(R.id.tv_title,item.getUserNameEn());
        helper.setText(R.id.tv_company_name,item.getOrganization());
        LoadImage.displyRound(mContext, iconHelper.getIconByUserId(item.getUserId(),false, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                notifyDataSetChanged();
            }

            @Override
            public void onFailed(String code, String error) {

            }


        }), R.mipmap.icon_user_cricle,(ImageView)helper.getView(R.id.iv_head));
    }
}
