/*
 * Binds the home tab strip through BaseQuickAdapter, turning each string code into an icon, a
 * label and an optional count badge. convert reads the selected index from setButtonYes and the
 * badge values from setMessageNum and setApplyNum on every bind, so new values show only after the
 * adapter is refreshed. Taps on each item's item_dialog_ff view are registered as child clicks and
 * reach whatever item-child listener the caller sets on the adapter.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;

import java.util.List;

/**
 * 功能：Tab的Adapter
 */
public class HomeIconAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int type = 0;
    private String messageNum = "0";
    private String emailNum = "0";
    private boolean isEmail = false;
    private boolean mBackNum = false;
    private boolean ismBack = false;

    public HomeIconAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);

    }

    /**
     * 设置选中项的位置
     */
    public void setButtonYes(int type) {
        this.type = type;
    }

    /**
     * 消息是否有下标显示
     *
     * @param messageNum
     */
    public void setMessageNum(String messageNum) {
        this.messageNum = messageNum;
    }

    /**
     * 邮箱是否有下标显示
     *
     * @param emailNum
     */
    public void setEmailNum(String emailNum, boolean isEmail) {
        this.emailNum = emailNum;
        this.isEmail = isEmail;
    }

    /**
     * 等待我处理
     */

    public void setWaitlNum(boolean mBackNum, boolean ismBack) {
        this.ismBack = ismBack;
        this.mBackNum = mBackNum;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = (TextView) helper.getView(R.id.item_dialog_tv);
        ImageView imageView = (ImageView) helper.getView(R.id.item_dialog_iv);
        TextView numTv = (TextView) helper.getView(R.id.item_dialog_num);
        ImageView dianIv = (ImageView) helper.getView(R.id.item_dialog_dian);
        // Reset on every bind because holders are reused; no branch in convert shows the dot
        // again.
        dianIv.setVisibility(View.GONE);
        helper.addOnClickListener(R.id.item_dialog_ff);
        // The current adapter position is compared with type, so selection follows the item's
        // index in the adapter.
        if (type == helper.getAdapterPosition()) {
            textView.setSelected(true);
            imageView.setSelected(true);
        } else {
            textView.setSelected(false);
            imageView.setSelected(false);
        }
        textView.setTextColor(mContext.getResources().getColorStateList(R.drawable.tv_home_txcolor));

        // Codes "2" and "6" share the meeting icon and differ only in label; a code not listed
        // keeps the views from the holder's previous bind.
        if (TextUtils.equals(item, "2")) {
            helper.setImageDrawable(R.id.item_dialog_iv, mContext.getResources().getDrawable(R.drawable.main_meeting_selector));
            helper.setText(R.id.item_dialog_tv, R.string.txt_meeting_room);
            numTv.setVisibility(View.GONE);
        } else if (TextUtils.equals(item, "4")) {
            helper.setImageDrawable(R.id.item_dialog_iv, mContext.getResources().getDrawable(R.drawable.home_address_list_selector));
            helper.setText(R.id.item_dialog_tv, R.string.addressBook);
            // applyNum defaults to 0, so this badge stays hidden until setApplyNum passes a
            // positive count; for example, 3 shows the text "3".
            if (applyNum > 0) {
                numTv.setVisibility(View.VISIBLE);
                numTv.setText(applyNum + "");
            } else {
                numTv.setVisibility(View.GONE);
            }

        } else if (TextUtils.equals(item, "5")) {
            helper.setImageDrawable(R.id.item_dialog_iv, mContext.getResources().getDrawable(R.drawable.home_my_selector));
            helper.setText(R.id.item_dialog_tv, R.string.txt_my);
            numTv.setVisibility(View.GONE);
        } else if (TextUtils.equals(item, "1")) {
            helper.setImageDrawable(R.id.item_dialog_iv, mContext.getResources().getDrawable(R.drawable.home_message_selector));
            helper.setText(R.id.item_dialog_tv, R.string.txt_message);
            numTv.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(messageNum) && !TextUtils.equals(messageNum, "0")) {
                numTv.setVisibility(View.VISIBLE);
                numTv.setText(messageNum);
            } else {
                numTv.setVisibility(View.GONE);
            }
        } else if (TextUtils.equals(item, "6")) {
            helper.setImageDrawable(R.id.item_dialog_iv, mContext.getResources().getDrawable(R.drawable.main_meeting_selector));
            helper.setText(R.id.item_dialog_tv, R.string.txt_device_service);
            numTv.setVisibility(View.GONE);
        }
    }

    int applyNum;

    public void setApplyNum(int applyNum) {
        this.applyNum = applyNum;
    }
}
