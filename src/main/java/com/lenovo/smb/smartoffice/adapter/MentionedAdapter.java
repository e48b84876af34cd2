/*
 * Lists users that can be mentioned and tracks the picked ones by id in mItems, which drives the
 * status icon of each row. addMember toggles an id without redrawing, so the caller has to trigger
 * a refresh afterwards. notifyItemChangeds instead marks one bean as selected through its own
 * select flag and redraws the list.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.ArrayList;
import java.util.List;

public class MentionedAdapter extends BaseQuickAdapter<LoginUserInfoBean, BaseViewHolder> {
    /**
     * Picked ids in the order they were picked; a bean whose id appears here shows the active
     * icon.
     */
    private List<String> mItems = new ArrayList<>();

    public MentionedAdapter(int layoutResId, List<LoginUserInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginUserInfoBean item) {
        helper.setText(R.id.tv_name, item.getName());
        String iconUserDefaule = item.getLenovoId();
        LoadImage.displyCircle(mContext, IconHelper.getInstance(mContext).getIconByUserId(iconUserDefaule, false),R.mipmap.icon_user_cricle, (ImageView) helper.getView(R.id.iv_head));
        helper.setImageResource(R.id.iv_status, mItems.contains(item.getLenovoId()) ? R.mipmap.icon_image_active : R.mipmap.icon_image_normal);
    }

    /**
     * Toggles the id in or out of mItems and does not notify, so the screen changes only after a
     * refresh such as notifyItemChangeds.
     */
    public void addMember(LoginUserInfoBean userInfo) {

        if (mItems.contains(userInfo.getLenovoId())) {
            mItems.remove(userInfo.getLenovoId());
        } else {
            mItems.add(userInfo.getLenovoId());
        }
    }

    /**
     * Sets the select flag to true only for the given index and false for all others; e.g.
     * position 2 in a list of 5 leaves one flagged bean, and an index outside the list clears all
     * of them.
     */
    public void notifyItemChangeds(int position) {
        List<LoginUserInfoBean> data = getData();

        for (int i = 0; i < data.size(); i++) {
            LoginUserInfoBean userInfoBean = data.get(i);
            if (position == i) {
                userInfoBean.setSelect(true);
            } else {
                userInfoBean.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, so a caller that edits it changes which rows show as
     * picked.
     */
    public List<String> getMember() {
        return mItems;
    }
}
