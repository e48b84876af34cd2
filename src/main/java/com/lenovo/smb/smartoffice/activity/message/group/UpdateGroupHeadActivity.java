/*
 * Lets the user choose a new group head picture, either a built-in icon, a camera shot or a picked
 * image, and hands the chosen file to the presenter for upload. Camera and picked images go
 * through an external crop screen whose output is written to pathFile; the cropped file then
 * becomes photoFile. The Complete button uploads photoFile if one is set and otherwise closes.
 * Three files carry state between steps: photoFile (what will be uploaded), pathFile (where the
 * cropper writes) and the presenter's origin file (where the camera writes). The last two are kept
 * in the saved state so a result can still be handled after the process is recreated.
 */
package com.lenovo.smb.smartoffice.activity.message.group;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.presenter.UpdateGroupHeadPresenter;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.FileUtils;
import com.lenovo.smb.smartoffice.utils.IOUtils;
import com.lenovo.smb.smartoffice.utils.MobileUtils;
import com.lenovo.smb.smartoffice.utils.SamConstants;
import com.lenovo.smb.smartoffice.view.UpdateGroupHeadView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Acts as the view for UpdateGroupHeadPresenter: the presenter calls back into the setgorup*,
 * takePicture and photoClip methods, and this class forwards activity results to the matching
 * step.
 */
public class UpdateGroupHeadActivity extends BaseActivity<UpdateGroupHeadView, UpdateGroupHeadPresenter>
        implements UpdateGroupHeadView {

    private final static String TAG1 = "UpdateGroupH";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_update_group_head;
    }

    @Override
    protected UpdateGroupHeadPresenter initPresenter() {
        return new UpdateGroupHeadPresenter(mContext);
    }

    @Override
    public void initData() {
    }

    private ImageView headIv;
    private TextView nameTv;
    private RecyclerView recyclerview;

    @Override
    public void initSubViews() {
        headIv = (ImageView) findViewById(R.id.iv_group_head);
        nameTv = (TextView) findViewById(R.id.tv_group_name);
        recyclerview = (RecyclerView) findViewById(R.id.rv_group_head);

        TopBarView topBarView = (TopBarView) findViewById(R.id.topbar);
        topBarView.setTitle(getString(R.string.txt_group_head));
        topBarView.setOnClickRightTxtListener(R.string.complete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // photoFile is only set by the setgorupIcon(File) and setgorupIcon(int) paths, so
                // if the user chose nothing the screen reports success and closes without
                // uploading.
                if (photoFile != null) {
                    mPresenter.uploadFace(photoFile);
                } else {
                    showSuccessDialog(getString(R.string.upload_headimg_success), false);
                    finshThis();
                }

            }
        });

        // The listener below only logs; the head shows whatever getIconByUserId returns at once,
        // with group_default as the placeholder.
        mPresenter.init();
        //载入群头像
        LoadImage.displyCircle(mContext,
                IconHelper.getInstance(mContext).getIconByUserId(getRoomId(), true, new OnResponseListener() {
                    @Override
                    public void onSuccess(Object bean) {
                        Log.e(TAG1, "onSuccess: " + bean.toString());
                    }

                    @Override
                    public void onFailed(String msg, String tag) {
                        Log.e(TAG1, "onFailed: msg=" + msg + " : tag=" + tag);
                    }
                })
                , R.mipmap.group_default, headIv);
    }

    @Override
    public String getRoomId() {
        // Reads "roomId" from the launch bundle; if that key is absent the result is null.
        return getBundle().getString("roomId");
    }

    @Override
    public void setgorupName(String name) {
        nameTv.setText(name);
    }

    @Override
    public void setgorupIcon(String groupRes) {
        // Only displays a remote or string icon; photoFile is left as it was, so Complete does not
        // upload this one.
        LoadImage.displyCircle(mContext, Uri.parse(groupRes), R.mipmap.icon_user_detail, headIv);
    }

    @Override
    public void setgorupIcon(File file) {
        // Recording the file here is what makes Complete upload it.
        this.photoFile = file;
        LoadImage.displyCircle(mContext, file, R.mipmap.icon_user_detail, headIv);
    }

    @Override
    public void setgorupIcon(int groupRes) {
        /**
         * 将图片转换成file，以便上传
         */
        Resources res = getResources();
        // The resource must be a BitmapDrawable or this cast throws; the bitmap is written to a
        // file named "<current millis>.png" in the app's private files directory.
        BitmapDrawable d = (BitmapDrawable) res.getDrawable(groupRes);
        Bitmap img = d.getBitmap();
        String fn = System.currentTimeMillis() + ".png";
        String path = getFilesDir() + File.separator + fn;
        try {
            OutputStream os = new FileOutputStream(path);
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            img.compress(Bitmap.CompressFormat.PNG, 100, os);
            os.close();
        } catch (Exception e) {
            Log.e(TAG1, String.valueOf(e.getMessage()));
            // If writing fails, this returns before photoFile changes, so any earlier choice stays
            // selected.
            return;
        }
        photoFile = new File(path);
        headIv.setImageResource(groupRes);
        LoadImage.displyCircle(mContext, groupRes, headIv);
    }

    @Override
    public void setmAdapterr(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void takePicture(Uri uri) {
        // The same flag is set again in onActivityResult when the camera returns.
        MyApplication.takeTodo = 1;
        Intent intentCamera = new Intent();
        if (Build.VERSION.SDK_INT >= 24) {
            // Grants the camera app read access to the passed Uri on API 24 and above.
            intentCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intentCamera.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        //将拍照结果保存至传入的Uri中
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The photo is handled in onActivityResult under REQUEST_CAMERA.
        startActivityForResult(intentCamera, REQUEST_CAMERA);
    }

    @Override
    public void photoClip(File uri) {
        try {
            // A device with no crop handler uses the uncropped photo as it is. Other failures are
            // only logged.
            Intent intent = new Intent("com.android.camera.action.CROP");
            // The cropper receives a content Uri built from the source file by FileUtils.
            intent.setDataAndType(FileUtils.getImageContentUri(mContext, uri), "image/*");

            // EMUI devices are sent different aspect values; on every other device the crop box is
            // a 1:1 square.
            if (MobileUtils.isEmui()) {
                intent.putExtra("aspectX", 9998);
                intent.putExtra("aspectY", 9999);
            } else {
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
            }

            intent.putExtra("crop", "true");
            //裁剪后生成图片的长宽
            intent.putExtra("outputX", 600);
            intent.putExtra("outputY", 600);
            intent.putExtra("scale", true);
            // With return-data false, the cropper writes its result to the "output" Uri instead of
            // returning it in the Intent; that Uri is pathFile, so pathFile must be set before
            // this call, as onActivityResult does.
            intent.putExtra("return-data", false);
            intent.putExtra("output", Uri.fromFile(pathFile));
            intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
            intent.putExtra("noFaceDetection", true);
            intent.putExtra("circleCrop", "false");
            startActivityForResult(intent, REQUEST_RESULT);
        } catch (ActivityNotFoundException anfe) {
            setgorupIcon(uri);
        } catch (Exception e) {
            Log.e(TAG1, String.valueOf(e.getMessage()));
        }
    }

    /**
     * photoFile is the file Complete uploads; pathFile is the destination the cropper writes to.
     */
    private File photoFile;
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
        // Each restored value is only used if it was saved, which means the file was set when the
        // state was saved.
        if (savedInstanceState != null && savedInstanceState.getString(KEY_PATH_FILE) != null) {
            pathFile = new File(savedInstanceState.getString(KEY_PATH_FILE));
        }
        if (savedInstanceState != null && savedInstanceState.getString(KEY_ORIGIN_FILE) != null) {
            mPresenter.setOriginFile(new File(savedInstanceState.getString(KEY_ORIGIN_FILE)));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (pathFile != null) {
            outState.putString(KEY_PATH_FILE, pathFile.getAbsolutePath());
        }
        // The camera's output file belongs to the presenter, so it is read through the presenter
        // when saving and written back through it on restore.
        if (mPresenter.getOriginFile() != null) {
            outState.putString(KEY_ORIGIN_FILE, mPresenter.getOriginFile().getAbsolutePath());
        }
    }

    /**
     * A REQUEST_IMAGE result carries the picked image's path in the "imgs" extra.
     */
    private static final int REQUEST_IMAGE = 1001;
    private static final int REQUEST_CAMERA = 2000;
    private static final int REQUEST_RESULT = 3000;

    @Override
    public void finshThis() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the current selection is kept.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA:
                    MyApplication.takeTodo = 1;
                    // A new timestamped crop target is made before each crop, so one crop never
                    // overwrites another's output.
                    pathFile = new File(getPath());
                    photoClip(mPresenter.getOriginFile());
                    break;
                case REQUEST_IMAGE:
                    if (data != null) {
                        String items = data.getStringExtra("imgs");
                        pathFile = new File(getPath());
                        photoClip(new File(items));
                    }
                    break;
                case REQUEST_RESULT:
                    // The cropped image in pathFile becomes photoFile, ready for Complete to
                    // upload.
                    setgorupIcon(pathFile);
                    break;
            }
        }
    }

    private String getPath() {
        // The path is built from the storage root, SamConstants' directory and "Cochat/", plus
        // "<millis>.png"; this method creates neither the directory nor the file.
        String picturePath = IOUtils.getSDPath() + SamConstants.getDirectory() + "Cochat/";
        String timesString = System.currentTimeMillis() + ".png";
        return new File(picturePath + timesString).getAbsolutePath();
    }
}
