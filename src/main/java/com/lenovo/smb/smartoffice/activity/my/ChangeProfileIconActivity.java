/*
 * Lets the user view a profile picture and, on their own profile, replace it. A photo picked from
 * an album (request 1001) or taken with the camera (request 2000) is passed to the system crop
 * action. The crop writes a 600x600 PNG to pathFile, and the crop result (request 3000) hands that
 * file to the presenter for upload. The presenter holds the file the camera writes into and calls
 * back through the view methods takePicture, setIcon and setMyIcon. pathFile must be assigned
 * before photoClip runs, because the crop's output URI is built from it.
 */
package com.lenovo.smb.smartoffice.activity.my;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.presenter.ChangeProfileIconPresenter;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.FileUtils;
import com.lenovo.smb.smartoffice.utils.IOUtils;
import com.lenovo.smb.smartoffice.utils.MobileUtils;
import com.lenovo.smb.smartoffice.utils.SamConstants;
import com.lenovo.smb.smartoffice.view.IChangeProfileIconView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

import java.io.File;

/**
 * 功能：修改头像
 */

public class ChangeProfileIconActivity extends BaseActivity<IChangeProfileIconView, ChangeProfileIconPresenter> implements IChangeProfileIconView, View.OnClickListener {
    private static final String TAG = "ChangeProfileI";
    private ImageView imageview;
    private TopBarView topBarView;
    /**
     * Destination of the cropped image. It gets a fresh timestamped path just before each crop and
     * is read again when the crop result arrives.
     */
    private File pathFile;
    private static final String KEY_PATH_FILE = "path_file";
    private static final String KEY_ORIGIN_FILE = "origin_file";

    /**
     * The app may be killed while the camera or the cropper is open: the two files are kept in
     * the saved state so the result still finds them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString(KEY_PATH_FILE);
            if (path != null) {
                pathFile = new File(path);
            }
            String originPath = savedInstanceState.getString(KEY_ORIGIN_FILE);
            if (originPath != null) {
                // mPresenter is used right after super.onCreate, so it must already exist by then.
                mPresenter.setOriginFile(new File(originPath));
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stays null until a crop has been started, so nothing is saved before that.
        if (pathFile != null) {
            outState.putString(KEY_PATH_FILE, pathFile.getAbsolutePath());
        }
        if (mPresenter.getOriginFile() != null) {
            outState.putString(KEY_ORIGIN_FILE, mPresenter.getOriginFile().getAbsolutePath());
        }
    }

    @Override
    protected ChangeProfileIconPresenter initPresenter() {
        return new ChangeProfileIconPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_changeprofileicon;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initSubViews() {
        imageview = (ImageView) findViewById(R.id.iv_icon);
        topBarView=(TopBarView)findViewById(R.id.top_bar);
        // The change button is shown only when the id passed in the bundle equals the signed-in
        // id, so only the user's own picture can be changed from it.
        findViewById(R.id.tv_change_icon).setVisibility(getLenovoId().equals(Constants.getLenovoId(mContext)) ? View.VISIBLE : View.GONE);
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        findViewById(R.id.tv_change_icon).setOnClickListener(this);
        // The top bar's more icon opens the same dialog as the change button and is set up whether
        // or not that button is visible.
        topBarView.setOnClickRightListener(R.mipmap.icon_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.showChangDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_change_icon) {
            mPresenter.showChangDialog();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results fall through, leaving the current picture in place.
        if(resultCode==RESULT_OK){
            switch (requestCode) {
                case 1001: // 从相册选择
                    if(data!=null) {
                        // The album picker returns the chosen image's path as a string extra named
                        // "imgs".
                        String items = data.getStringExtra("imgs");
                        pathFile=new File(getPath());
                        photoClip(new File(items));
                    }
                    break;
                case 2000: // 当选择拍照时调用
                    MyApplication.takeTodo = 1;
                    // The camera returns nothing in data, because it wrote to the URI given in
                    // takePicture. That file is the presenter's origin file, which is cropped
                    // next.
                    pathFile=new File(getPath());
                    photoClip(mPresenter.getOriginFile());
                    break;
                case 3000: // 裁剪完成
                    // Uploads whatever the crop wrote to pathFile, which was set before the crop
                    // was started.
                    mPresenter.uploadFace(pathFile);
                    break;
                default:
                    Log.e(TAG, "default impl");
                    break;
            }
        }
    }
    private String getPath(){
       // The directory is built from the SD path plus "Cochat/" and is not created here.
       String pathOld=IOUtils.getSDPath()+ SamConstants.getDirectory()+"Cochat/";
       // The name is the current millisecond time, for example 1234567890123 gives
       // "1234567890123.png". Two calls in the same millisecond produce the same path.
       String imageName=System.currentTimeMillis()+".png";
       return new File(pathOld+imageName).getAbsolutePath();
    }
    @Override
    public void takePicture(Uri uri) {
        MyApplication.takeTodo = 1;
        Intent intentCamera = new Intent();
        // The read grant on the intent is added only on Android N (API 24) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 添加这一句表示对目标应用临时授权该Uri所代表的文件
            intentCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intentCamera.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT set, the full image goes to uri instead of coming back as a thumbnail.
        // This is why the 2000 result does not read data.
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intentCamera, 2000);
    }

    @Override
    public void setIcon(File file) {
        // A local file is drawn as a round image. A remote url in setMyIcon is drawn by
        // LoadImage.disply. Both use the same placeholder.
        LoadImage.displyRound(mContext, file, R.mipmap.icon_user_cricle, imageview);
    }
    @Override
    public void setMyIcon(String url) {
       LoadImage.disply(mContext, url, R.mipmap.icon_user_cricle, imageview);
    }

    @Override
    public String getLenovoId() {
        // Returns "" when the bundle has no "lenovoId", which then fails the comparison in
        // initSubViews.
        return getBundle().getString("lenovoId", "");
    }

    /**
     * 调用系统裁剪，结果写入 pathFile
     */
    public void photoClip(File uri) {
        // If no app handles the crop action, the uncropped photo is uploaded as it is.
        try {
            Intent intent = new Intent("com.android.camera.action.CROP");
            // The crop action is given a content Uri made from the file, not a file Uri.
            intent.setDataAndType(FileUtils.getImageContentUri(mContext, uri), "image/*");
            if (MobileUtils.isEmui()) { //华为特殊处理 不然会显示圆
                intent.putExtra("aspectX", 9998);
                intent.putExtra("aspectY", 9999);
            } else {
                // Sets a square 1:1 ratio scaled to 600x600 pixels.
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
            }
            intent.putExtra("crop", "true");
            intent.putExtra("outputX", 600);
            intent.putExtra("outputY", 600);
            intent.putExtra("scale", true);
            // return-data false makes the cropper write to EXTRA_OUTPUT instead of putting a
            // bitmap in the result intent.
            intent.putExtra("return-data", false);
            intent.putExtra("circleCrop", "false");
            // pathFile must be non-null here. Both callers in onActivityResult assign it first.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(pathFile));
            intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
            intent.putExtra("noFaceDetection", true); // no face detection
            startActivityForResult(intent, 3000);
        } catch (ActivityNotFoundException anfe) {
            Log.e(TAG, "no activity handles the crop action", anfe);
            mPresenter.uploadFace(uri);
        } catch (Exception e) {
            // Any other failure is only logged: no crop starts and nothing is uploaded.
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
    }

}
