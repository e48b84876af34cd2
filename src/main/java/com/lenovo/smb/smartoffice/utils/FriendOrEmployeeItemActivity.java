/*
 * Shows an app invitation, either as copyable link text or as a QR code that can be saved to
 * storage, sent in the user's name or the enterprise's. initViewAndData builds the QR bitmap from
 * AddressAddPresenter's static invite URL and adds a second copy inside binding.llQr. It then
 * reads "type" and "friend" from the bundle to fill the title, avatar and name. The one bottom
 * button either copies the invite text to the clipboard or, once storage permissions are granted,
 * renders llQr to a PNG file. The presenter's static inviteUrl, mInviteName and mEnterpriseName
 * are only read here, so they must hold values before this activity starts.
 */
package com.lenovo.smb.smartoffice.utils;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.View;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseBindingActivity;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.databinding.ActivityFriendOrEmployeeItemBinding;
import com.lenovo.smb.smartoffice.databinding.InviteQrBinding;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.IPermissionListener;
import com.lenovo.smb.smartoffice.presenter.AddressAddPresenter;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class FriendOrEmployeeItemActivity extends BaseBindingActivity<ActivityFriendOrEmployeeItemBinding> {

    /**
     * Created once in initViewAndData and shown both in the on-screen QR view and in the saveable
     * layout.
     */
    private Bitmap mQrBitmap;
    /**
     * True shows the inviter's own name; false shows the enterprise name from mEnterpriseName.
     */
    private boolean mIsFriend;
    /**
     * Binding of the layout added into llQr; save() fills its avatar and name just before
     * capturing it.
     */
    private InviteQrBinding mView;

    @Override
    public ActivityFriendOrEmployeeItemBinding getBinding() {
        return ActivityFriendOrEmployeeItemBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean setStatus() {
        return true;
    }

    @Override
    protected void initViewAndData() {
        // createQr must run before initSaveView, which puts the same bitmap into the saveable
        // layout.
        mQrBitmap = createQr();
        initSaveView(mQrBitmap);
        final String type = getBundle().getString("type");
        mIsFriend = getBundle().getBoolean("friend");
        // Any type other than "invite_link", including null, takes the QR branch; the click
        // handler later tells "qr_invite" apart from other values.
        if (type != null && type.equals("invite_link")) {
            binding.topBar.setTitle(R.string.link_invite);
            binding.tvInviteLink.setText(AddressAddPresenter.inviteUrl);
            if (mIsFriend) {
                // For a friend invite the title is the inviter's name plus a fixed phrase. The
                // enterprise branch instead formats the enterprise name into its string resource.
                binding.tvInviteTitle.setText(AddressAddPresenter.mInviteName + StringUtils.getText(FriendOrEmployeeItemActivity.this,
                        R.string.invite_use_app));
                String url = IconHelper.getInstance(this).getIconByUserId(Constants.getLenovoId(this), false);
                LoadImage.displyCircle(this, url, R.mipmap.icon_user_cricle, binding.ivUserAvatar);
                binding.tvUserName.setText(AddressAddPresenter.mInviteName);

            } else {
                binding.tvInviteTitle.setText(
                        AddressAddPresenter.mInviteName + String.format(getString(R.string.invite_use_app_qiye), AddressAddPresenter.mEnterpriseName));
                String url = IconHelper.getInstance(this).getIconByUserId(Constants.getLenovoId(this), false);
                LoadImage.displyCircle(this, url, R.mipmap.icon_user_cricle, binding.ivUserAvatar);
                binding.tvUserName.setText(AddressAddPresenter.mEnterpriseName);
            }

        } else {
            binding.topBar.setTitle(R.string.qr_invite);
            // QR mode hides the link text and title, shows the QR image and relabels the button to
            // save.
            setVisibilityInVisible(binding.view, binding.tvInviteLink, binding.tvInviteTitle);
            setVisibilityVisible(binding.ivQrImage);
            binding.btnCopyLink.setText(StringUtils.getText(this, R.string.save));

            if (mIsFriend) {
                binding.tvDetail.setText(getString(R.string.save_content_to_phone));
                String url = IconHelper.getInstance(this).getIconByUserId(Constants.getLenovoId(this), false);
                LoadImage.displyCircle(this, url, R.mipmap.icon_user_cricle, binding.ivUserAvatar);
                binding.tvUserName.setText(AddressAddPresenter.mInviteName);

            } else {
                String url = IconHelper.getInstance(this).getIconByUserId(Constants.getLenovoId(this), false);
                LoadImage.displyCircle(this, url, R.mipmap.icon_user_cricle, binding.ivUserAvatar);
                binding.tvUserName.setText(AddressAddPresenter.mEnterpriseName);
                binding.tvDetail.setText(getString(R.string.save_content_to_phone_use));
            }

            binding.ivQrImage.setImageBitmap(mQrBitmap);
        }
        binding.btnCopyLink.setOnClickListener(v -> {

            // A null type throws AssertionError on click. Any non-null type other than
            // "qr_invite", not only "invite_link", copies link text.
            if (type == null) {
                throw new AssertionError();
            } else if (type.equals("qr_invite")) {
                // save runs only from onGranted, after both storage permissions are granted; on
                // denial only a toast is shown and nothing is written.
                requestRunPermission(new IPermissionListener() {
                    @Override
                    public void onGranted() {
                        save();
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissionList) {
                        ToastUtils.show(getApplicationContext(), "请添加好友");
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);


            } else {
                if (mIsFriend) {
                    // The friend text puts a newline between title and link, while the enterprise
                    // text joins them directly. The success toast appears only when copyTxt
                    // returns true.
                    if (StringUtils.copyTxt(this, AddressAddPresenter.mInviteName + getString(R.string.invite_use_app) + "\n"
                            + binding.tvInviteLink.getText().toString().trim())) {
                        ToastUtils.showText(this, StringUtils.getText(this, R.string.text_pm_copy_success));
                    }
                } else {
                    if (StringUtils.copyTxt(this,
                            AddressAddPresenter.mInviteName + String.format(getString(R.string.invite_use_app_qiye),
                                    AddressAddPresenter.mEnterpriseName) + binding.tvInviteLink.getText().toString().trim())) {
                        ToastUtils.showText(this, StringUtils.getText(this, R.string.text_pm_copy_success));
                    }
                }
            }
        });
    }

    private void initSaveView(Bitmap qrBitmap) {

        mView = InviteQrBinding.inflate(getLayoutInflater());
        mView.ivQrImage.setImageBitmap(qrBitmap);
        binding.llQr.addView(mView.getRoot());

    }

    /**
     * Fills the hidden layout with the same avatar and name as the screen and makes llQr visible.
     * It then takes llQr's drawing cache, writes it as a PNG to the root of external storage and
     * hides llQr again.
     */
    final void save() {
        if (mIsFriend) {
            String url = IconHelper.getInstance(this).getIconByUserId(Constants.getLenovoId(this), false);
            LoadImage.displyCircle(this, url, R.mipmap.icon_user_cricle, mView.ivUserAvatar);
            mView.tvUserName.setText(AddressAddPresenter.mInviteName);

        } else {
            String url = IconHelper.getInstance(this).getIconByUserId(Constants.getLenovoId(this), false);
            LoadImage.displyCircle(this, url, R.mipmap.icon_user_cricle, mView.ivUserAvatar);
            mView.tvUserName.setText(AddressAddPresenter.mEnterpriseName);
        }

        // Render the hidden QR layout into its drawing cache and save it as a PNG
        binding.llQr.setVisibility(View.VISIBLE);
        binding.llQr.setDrawingCacheEnabled(true);
        binding.llQr.setDrawingCacheQuality(1024 * 1024);
        // screenShot is the bitmap that is compressed and written below.
        Bitmap      screenShot  = binding.llQr.getDrawingCache();

        Bitmap cacheBitmap = binding.llQr.getDrawingCache(false);

        Bitmap bitmap = binding.llQr.getDrawingCache(true);

        getWindow().getDecorView().setDrawingCacheEnabled(true);

        Bitmap bitmap2 = getWindow().getDecorView().getDrawingCache();


        // The name is the wall-clock time in milliseconds, and FileOutputStream replaces an
        // existing file of the same name.
        File file = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".png");
        try {
            try (FileOutputStream outStream = new FileOutputStream(file)) {
                // Quality 100 has no effect for PNG, which is lossless. The try-with-resources
                // closes the stream before the media scan is requested.
                screenShot.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            }
            Intent intent = new Intent();
            // Asks the media scanner to index the new file so it appears in gallery apps.
            intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            sendBroadcast(intent);

            ToastUtils.showText(this, getString(R.string.txt_save_success));

        } catch (Exception e) {
            // On any failure, including a null cache bitmap, the trace is printed and no success
            // toast is shown.
            e.printStackTrace();
        }
        // Runs after both success and failure, because the catch does not return.
        binding.llQr.setVisibility(View.GONE);
    }

    private Bitmap createQr() {
        // Converts 174 dp to pixels for both sides, so the QR code is square and scales with
        // screen density.
        return QRCodeUtils.createQRCodeBitmap(AddressAddPresenter.inviteUrl, DisplayUtils.dip2px(this, 174),
                DisplayUtils.dip2px(this, 174));
    }
}
