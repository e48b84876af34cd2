/*
 * Draws a group's member grid. ADD and SUBTRACT entries show fixed icons with no name, and INVITE
 * entries show the member's avatar and friend note or name. The avatar lookup takes a callback
 * that redraws the whole list once an icon arrives. Both getters walk the data in order and keep
 * only entries with a non-empty id.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.IconInfoBean;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.NoteSingle;

import java.util.ArrayList;
import java.util.List;

public class GroupMeberAdapter extends BaseQuickAdapter<LoginUserInfoBean, BaseViewHolder> {
    public GroupMeberAdapter() {
        super(R.layout.item_group_meber);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginUserInfoBean item) {
        ImageView imageView = helper.getView(R.id.img_user_icon);
        LoginUserInfoBean.AddOrSubtract data_type = item.getAddOrSubtract();
        // These are three separate checks. An entry matching none of them keeps whatever image and
        // name the recycled view had from its last bind.
        if (data_type == LoginUserInfoBean.AddOrSubtract.ADD) {
            LoadImage.displyCircle(mContext, R.mipmap.icon_addgroup_meber, imageView);
            helper.setText(R.id.tv_user_name, "");
        }
        if (data_type == LoginUserInfoBean.AddOrSubtract.SUBTRACT) {
            LoadImage.displyCircle(mContext, R.mipmap.icon_subtract_groupmeber, imageView);
            helper.setText(R.id.tv_user_name, "");
        }
        if (data_type == LoginUserInfoBean.AddOrSubtract.INVITE) {
            LoadImage.displyCircle(mContext,
                    IconHelper.getInstance(mContext).getIconByUserId(item.getLenovoId(), false, new OnResponseListener<IconInfoBean>() {
                        @Override
                        public void onSuccess(IconInfoBean bean) {
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onFailed(String msg, String from) {

                        }
                    }), R.mipmap.icon_user_detail, imageView);
            // A non-empty friend note takes the place of the member's name.
            String note = NoteSingle.getInstance().getFriendNote(helper.itemView.getContext(), item.getLenovoId());
            if (TextUtils.isEmpty(note)) {
                helper.setText(R.id.tv_user_name, item.getName());
            } else {
                helper.setText(R.id.tv_user_name, note);
            }
        }
    }

    /**
     * Collects ids in list order, skipping entries whose id is null or empty.
     */
    public List<String> getGroupMeber() {
        List<String> users = new ArrayList<>();
        List<LoginUserInfoBean> beans = getData();
        for (int i = 0; i < beans.size(); i++) {
            LoginUserInfoBean bean = beans.get(i);
            if (!TextUtils.isEmpty(bean.getLenovoId())) {
                users.add(bean.getLenovoId());
            }
        }
        return users;
    }

    /**
     * Same filter as getGroupMeber, but returns the beans themselves and logs each one it keeps.
     */
    public List<LoginUserInfoBean> getGroupMeberData() {
        List<LoginUserInfoBean> users = new ArrayList<>();
        List<LoginUserInfoBean> beans = getData();
        for (int i = 0; i < beans.size(); i++) {
            LoginUserInfoBean bean = beans.get(i);
            if (!TextUtils.isEmpty(bean.getLenovoId())) {
                LogUtils.e("-----人员+--"+bean.getAddOrSubtract()+bean.getLenovoId());
                users.add(bean);
            }
        }
        return users;
    }
}
