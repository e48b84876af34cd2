/*
 * Shows a group's QR code with its name and icon, and offers save and share actions.
 * GroupQrCodePresenter drives it: it reads room name, id, type and admin flag from the bundle and
 * fills the screen through setGroupName, setGroupIcon and setQrCode. The two buttons call save or
 * shareQrcode on it. The ll_show_qrcode layout is exposed through getQrCodeView with its drawing
 * cache enabled, so its rendered content can be read back as a bitmap.
 */
package com.lenovo.smb.smartoffice.activity.message.group;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.presenter.GroupQrCodePresenter;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.IGroupQrCodeView;

public class GroupQrCodeActivity extends BaseActivity<IGroupQrCodeView,GroupQrCodePresenter> implements IGroupQrCodeView,View.OnClickListener {
    private TextView nameTv;
    private ImageView codeIv;
    private TextView tvPrivateInfo;
    private TextView tvSaveImg;
    private TextView tvShareQrCode;
    private LinearLayout qrCodeLl;
    private ImageView ivGroupIcon;

    @Override
    protected GroupQrCodePresenter initPresenter() {
        return new GroupQrCodePresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_group_qr_code;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        nameTv = findViewById(R.id.tv_group_name);
        qrCodeLl = findViewById(R.id.ll_show_qrcode);
        // Enabled before init so the layout's drawing cache is already on whenever the presenter
        // reads the view through getQrCodeView.
        qrCodeLl.setDrawingCacheEnabled(true);
        ivGroupIcon = findViewById(R.id.iv_group_icon);
        codeIv = findViewById(R.id.iv_code);
        tvPrivateInfo = findViewById(R.id.tv_private_info);
        tvSaveImg = findViewById(R.id.tv_save_img);
        tvShareQrCode = findViewById(R.id.tv_share_qr_code);
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        tvSaveImg.setOnClickListener(this);
        tvShareQrCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both actions are delegated; this activity keeps no save or share state of its own.
            case R.id.tv_save_img:
                mPresenter.save();
                break;
            case R.id.tv_share_qr_code:
                mPresenter.shareQrcode();
                break;
        }
    }

    @Override
    public void setGroupName(String name) {
        nameTv.setText(name);
    }

    @Override
    public String getRoomName() {
        return getBundle().getString("roomName", "");
    }

    @Override
    public String getRoomId() {
        return getBundle().getString("roomId", "");
    }

    @Override
    public String getRoomType() {
        return getBundle().getString("type", "");
    }

    @Override
    public void setQrCode(Bitmap bitmap, boolean isPrivateMember, int qrSize) {
        // For ordinary members of a private group the code is drawn at 10% opacity, the
        // private-group note is shown and saving is hidden.
        if (isPrivateMember) {
            codeIv.setAlpha(0.1f);
            setPrivateGroupVisible(true);
        } else {
            setPrivateGroupVisible(false);
        }
        // The bitmap is set after the visibility changes, whatever the member state.
        codeIv.setImageBitmap(bitmap);
    }

    @Override
    public void setGroupIcon() {
        // Loads a circular icon looked up by the room id through IconHelper, with
        // R.mipmap.group_default passed as the default image.
        LoadImage.displyCircle(mContext
                , IconHelper.getInstance(mContext).getIconByUserId(getRoomId(), false), R.mipmap.group_default, ivGroupIcon);
    }

    @Override
    public void setPrivateGroupVisible(boolean visible) {
        // The private-group note and the save button are always in opposite states: true shows the
        // note and hides saving, false does the reverse.
        tvPrivateInfo.setVisibility(ViewUtils.getVisible(visible));
        tvSaveImg.setVisibility(ViewUtils.getVisible(!visible));
    }

    @Override
    public boolean getIsAdmin() {
        // A missing isAdmin key counts as not admin here, unlike on the notice screen.
        return getBundle().getBoolean("isAdmin", false);
    }

    @Override
    public LinearLayout getQrCodeView() {
        // Returns the same layout whose drawing cache was enabled in initSubViews.
        return qrCodeLl;
    }
}
