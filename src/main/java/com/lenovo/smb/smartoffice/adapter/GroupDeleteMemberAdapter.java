/*
 * Binds group members into a list where rows can be ticked, and tracks the ticked members in two
 * parallel lists keyed by member id. addMember toggles a member in both lists, and convert reads
 * the id list to draw each row's tick, so the adapter must be notified after a toggle before the
 * tick changes. getMeberNewDatas returns the members that stay once the ticked ids are taken out.
 * The type flag given to the constructor decides whether every row is drawn or only rows marked
 * INVITE.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.NoteSingle;

import java.util.ArrayList;
import java.util.List;

public class GroupDeleteMemberAdapter extends BaseQuickAdapter<LoginUserInfoBean, com.chad.library.adapter.base.BaseViewHolder> {
    /**
     * Ids of ticked members in the order they were ticked; addMember keeps this list in step with
     * mSelectedMembers.
     */
    private List<String> mSelectedIds = new ArrayList<>();
    /**
     * Ticked member objects, in the same order as mSelectedIds.
     */
    private List<LoginUserInfoBean> mSelectedMembers = new ArrayList<>();
    /**
     * True shows every row; false shows only INVITE rows.
     */
    private boolean type;

    public GroupDeleteMemberAdapter(int layoutResId, List<LoginUserInfoBean> data, boolean type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginUserInfoBean item) {
        LinearLayout linearLayout = helper.getView(R.id.ll_delete);
        LoginUserInfoBean.AddOrSubtract data_type = item.getAddOrSubtract();
        // With type true every row is drawn. Otherwise only INVITE rows get a name, avatar and
        // tick, and other rows hide the tick and show no name or avatar.
        if (type) {
            linearLayout.setVisibility(View.VISIBLE);
            // A non-empty friend note replaces the member's name; an empty or null note falls back
            // to getName.
            String note = NoteSingle.getInstance().getFriendNote(helper.itemView.getContext(), item.getLenovoId());
            if (TextUtils.isEmpty(note)) {
                helper.setText(R.id.tv_name, item.getName());
            } else {
                helper.setText(R.id.tv_name, note);
            }
            LoadImage.displyCircle(mContext,
                    IconHelper.getInstance(mContext).getIconByUserId(item.getLenovoId(), false), R.mipmap.icon_user_cricle, (ImageView) helper.getView(R.id.iv_head));
            // The tick is read from mSelectedIds, so a row only changes after the adapter is notified.
            helper.setImageResource(R.id.iv_status, mSelectedIds.contains(item.getLenovoId()) ? R.mipmap.icon_selected_picker_time : R.mipmap.icon_unselected_picker_time);
        } else {
            if (data_type == LoginUserInfoBean.AddOrSubtract.INVITE) {
                linearLayout.setVisibility(View.VISIBLE);
                String note = NoteSingle.getInstance().getFriendNote(helper.itemView.getContext(), item.getLenovoId());
                if (TextUtils.isEmpty(note)) {
                    helper.setText(R.id.tv_name, item.getName());
                } else {
                    helper.setText(R.id.tv_name, note);
                }
                LoadImage.displyCircle(mContext,
                        IconHelper.getInstance(mContext).getIconByUserId(item.getLenovoId(), false), R.mipmap.icon_user_cricle, (ImageView) helper.getView(R.id.iv_head));
                helper.setImageResource(R.id.iv_status, mSelectedIds.contains(item.getLenovoId()) ? R.mipmap.icon_selected_picker_time : R.mipmap.icon_unselected_picker_time);
            } else {
                // The row is collapsed, and its name and avatar are cleared so that a recycled
                // view does not keep the previous member's text and image.
                linearLayout.setVisibility(View.GONE);
                helper.setText(R.id.tv_name, "");
                helper.setImageDrawable(R.id.iv_head, null);
            }
        }

    }

    /**
     * Toggles a member, so calling it twice with the same id leaves both lists as they were
     * before. The bean is removed with List.remove(Object), which matches by equals. Nothing is
     * redrawn here, so the caller must notify the adapter afterwards.
     */
    public void addMember(LoginUserInfoBean bean) {
        if (mSelectedIds.contains(bean.getLenovoId())) {
            mSelectedIds.remove(bean.getLenovoId());
            mSelectedMembers.remove(bean);
        } else {
            mSelectedIds.add(bean.getLenovoId());
            mSelectedMembers.add(bean);
        }
    }

    /**
     * Builds a new list of the current rows whose id is not ticked and keeps their order; the
     * adapter's own data is not changed. Example: rows a, b and c with b ticked give a and c.
     */
    public List<LoginUserInfoBean> getMeberNewDatas() {
        List<LoginUserInfoBean> newDatas = new ArrayList<>();
        List<LoginUserInfoBean> currentDatas = getData();
        getMemberSelectDatas();
        for (int i = 0; i < currentDatas.size(); i++) {
            if (!mSelectedIds.contains(currentDatas.get(i).getLenovoId())) {
                newDatas.add(currentDatas.get(i));
            }
        }
        return newDatas;
    }

    /**
     * Returns the field itself, so changes the caller makes to it also change the ticks shown on
     * the next bind.
     */
    public List<String> getMember() {
        return mSelectedIds;
    }

    public List<LoginUserInfoBean> getMemberSelectDatas() {
        return mSelectedMembers;
    }
}
