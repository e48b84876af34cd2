/*
 * Print screen for one printer. The printer arrives as a Serializable PrinterBean under the
 * "PrinterBean" bundle key, and PrinterAddPresenter fills in its name, location and icon through
 * the setters. Tapping the file area asks for storage permissions and opens a system file chooser
 * with request code 1000. The chosen file's name, size and type icon are then shown, and the file
 * is passed to mPresenter.uploadFace at once. The print button separately calls
 * mPresenter.postDevicePrint.
 */
package com.lenovo.smb.smartoffice.activity.device;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.PrinterBean;
import com.lenovo.smb.smartoffice.interfaces.IPermissionListener;
import com.lenovo.smb.smartoffice.presenter.PrinterAddPresenter;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.FileSizeUtils;
import com.lenovo.smb.smartoffice.utils.FileToImage;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.PickUtils;
import com.lenovo.smb.smartoffice.view.PrinterAddView;

import java.io.File;
import java.util.List;

//选择打印文件
public class PrinterAddfileActivity extends BaseActivity<PrinterAddView,PrinterAddPresenter> implements PrinterAddView,View.OnClickListener{
        //打印机图标
        private ImageView iconImageView;
        //打印机名称
        private TextView nameTextView;
        //打印机位置名称
        private TextView locationTextView;
        //要打印的文件
        private ImageView imageview;
        //打印按钮
        private Button button;
        //文件名称
        private TextView fileNameTextView;
        //文件大小
        private TextView fileSizeTextView;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_printer_addfile;
    }

    @Override
    protected PrinterAddPresenter initPresenter() {
        return new PrinterAddPresenter(this);
    }


    @Override
    public void initListeners() {
        imageview.setOnClickListener(this);
        button.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_file://选择打印文件
                openFIle();
                break;
            case R.id.btn_print://上传文件并打印
                // The file was already handed to uploadFace when it was picked; this only triggers
                // the print request.
                mPresenter.postDevicePrint();
                break;
            default:
                Log.e("default", "onClick: ");
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        iconImageView = (ImageView) findViewById(R.id.iv_icon);
        nameTextView = (TextView) findViewById(R.id.tv_name);
        locationTextView = (TextView) findViewById(R.id.tv_location);
        imageview = (ImageView) findViewById(R.id.iv_file);
        button = (Button) findViewById(R.id.btn_print);
        fileNameTextView = (TextView) findViewById(R.id.tv_filename);
        fileSizeTextView = (TextView) findViewById(R.id.tv_filesize);
        // Presenter init runs after every view is found, since it fills them through the setters.
        mPresenter.init();
    }

    @Override
    public void openFIle() {

        requestPermisssion(new IPermissionListener() {
            @Override
            public void onGranted() {
                // While the presenter holds a non-empty file id, the chooser is not opened again.
                if(TextUtils.isEmpty(mPresenter.getmFileId())){
                    openFileBrowsing();
                }
            }

            @Override
            public void onDenied(List<String> deniedPermission) {

            }
        }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});

    }

    @Override
    public void setDeviceName(String deviceName) {
        nameTextView.setText(deviceName);
    }

    @Override
    public void setDeviceLocation(String location) {
        locationTextView.setText(location);
    }

    @Override
    public void setFileName(String name) {
        fileNameTextView.setText(name);
    }

    @Override
    public void setFileSize(String size) {
        fileSizeTextView.setText(size);
    }
    @Override
    public  PrinterBean getPrinterBean(){
        // The extra is cast to PrinterBean without a type check.
        return (PrinterBean) getBundle().getSerializable("PrinterBean");
    }

    /**
     * 显示打印机图标
     * @param url
     */
    @Override
    public void getDeviceIcon(String url) {
        LoadImage.displaySquare(mContext, url, R.mipmap.icon_device_dayinji, iconImageView);
    }

    /**
     * 打开文件管理器
     */
    public void openFileBrowsing() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        // Multiple selection is allowed; onActivityResult uses the first selected file.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            // Request code 1000 is matched in onActivityResult. If no app can handle the chooser,
            // the exception is only logged.
            startActivityForResult(intent, 1000);
        } catch (Exception e) {
            LogUtils.e( "没有正确打开文件管理器");
        }
    }

    /**
     * 选择文件后回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for request code 1000 are handled; a cancelled choice leaves the
        // shown file as it was.
        if(resultCode == RESULT_OK && requestCode == 1000) {
            try {
                if(null != data) {
                    Uri uri = data.getData();
                    // With multiple selection a chooser may return items only in ClipData and
                    // leave getData null. The first item is then used, so picking three files uses
                    // only the first.
                    if (uri == null && data.getClipData() != null && data.getClipData().getItemCount() > 0) {
                        uri = data.getClipData().getItemAt(0).getUri();
                    }
                    // 得到文件的路径
                    String filePath = PickUtils.getChooseFileResultPath(this, uri);
                    LogUtils.e("---路径--"+filePath);
                    // 文件大小
                    long fileSize = FileSizeUtils.getFileSize(new File(filePath));
                    // The size is read from disk once and formatted for display.
                    String formetFileSize = FileSizeUtils.FormetFileSize(fileSize);
                    File f = new File(filePath);
					setFileSize(formetFileSize);
					setFileName(f.getName());
					// The preview icon is picked from the file path.
					FileToImage.setIcon(this, imageview, null, filePath);
                    // The upload starts right after picking, before the print button is pressed.
                    // Any exception in this block, such as an unresolved path, is only logged and
                    // nothing is uploaded.
                    mPresenter.uploadFace(f);
                }
            } catch (Exception e) {
                LogUtils.e(e.toString());
            }
        }
    }
}
