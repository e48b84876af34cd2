/*
 * Lets the user take a picture with the system camera app and hands its absolute path back to the
 * chat. The state is two files: photoFile, which the latest capture was told to write into, and
 * previousPhotoFile, which is the one before it. Both paths go into the saved instance state,
 * because the camera app may run long enough for this activity to be recreated before the result
 * arrives. takePicture asks for the camera permission, moves the current file into
 * previousPhotoFile, creates a new file and starts the capture. onActivityResult then shows the
 * new picture, falls back to the earlier one, or closes the screen.
 */
package com.lenovo.smb.smartoffice.activity.message.voip;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.interfaces.IPermissionListener;
import com.lenovo.smb.smartoffice.presenter.BasePresenterImpl;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.FileUtils;
import com.lenovo.smb.smartoffice.utils.PhotoUtils;
import com.lenovo.smb.smartoffice.view.IBaseView;

import java.io.File;
import java.util.List;

/**
 * Takes a picture to send in a chat (layout camera_view). The device's camera takes it into a new
 * file; the picture then shows, and the capture button sends it back to the chat as "path"
 * (RESULT_OK). The switch button takes another, the back button leaves without one.
 */
public class CameraActivity extends BaseActivity<IBaseView, BasePresenterImpl> implements View.OnClickListener {
    /**
     * Request code that onActivityResult checks before it looks at the files.
     */
    private static final int REQUEST_TAKE_PICTURE = 1;
    private static final String KEY_PHOTO_PATH = "photo_path";
    private static final String KEY_PREVIOUS_PHOTO_PATH = "previous_photo_path";

    private ImageView imagePhoto;
    /**
     * Null until the first permission grant. A length above zero means the camera wrote a picture
     * into it.
     */
    private File photoFile;
    /**
     * The picture from before the latest retake, kept so that a cancelled retake can restore it.
     */
    private File previousPhotoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Restored before super.onCreate, so any setup the base class runs during that call
        // already sees the paths. initSubViews starts a capture only when photoFile is null.
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString(KEY_PHOTO_PATH);
            if (path != null) {
                photoFile = new File(path);
            }
            String previousPath = savedInstanceState.getString(KEY_PREVIOUS_PHOTO_PATH);
            if (previousPath != null) {
                previousPhotoFile = new File(previousPath);
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only files that exist as fields are saved, so a key missing on restore leaves its field
        // null.
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString(KEY_PHOTO_PATH, photoFile.getAbsolutePath());
        }
        if (previousPhotoFile != null) {
            outState.putString(KEY_PREVIOUS_PHOTO_PATH, previousPhotoFile.getAbsolutePath());
        }
    }

    @Override
    protected BasePresenterImpl initPresenter() {
        // No presenter; the screen needs only the camera result.
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.camera_view;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        imagePhoto = findViewById(R.id.image_photo);
        // Flash and video preview are hidden because this screen only shows a still picture.
        findViewById(R.id.image_flash).setVisibility(View.GONE);
        findViewById(R.id.video_preview).setVisibility(View.GONE);
        // On first open there is no file yet, so the camera starts. After recreation, a file with
        // content is shown. An empty file (capture still running) shows nothing and waits for
        // onActivityResult.
        if (photoFile == null) {
            takePicture();
        } else if (photoFile.length() > 0) {
            LoadImage.displyLocalForPath(mContext, photoFile.getAbsolutePath(), R.mipmap.icon_default_two, imagePhoto);
        }
    }

    @Override
    public void initListeners() {
        findViewById(R.id.capture_layout).setOnClickListener(this);
        findViewById(R.id.image_switch).setOnClickListener(this);
        findViewById(R.id.image_icon_camera_backtrack).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The capture button sends only a file that has content; otherwise it starts another
        // capture.
        if (id == R.id.capture_layout) {
            if (photoFile != null && photoFile.length() > 0) {
                Intent data = new Intent();
                data.putExtra("path", photoFile.getAbsolutePath());
                setResult(RESULT_OK, data);
                finish();
            } else {
                takePicture();
            }
        } else if (id == R.id.image_switch) {
            // A retake keeps the current picture in previousPhotoFile as the fallback.
            takePicture();
        } else if (id == R.id.image_icon_camera_backtrack) {
            finish();
        }
    }

    private void takePicture() {
        requestPermisssion(new IPermissionListener() {
            @Override
            public void onGranted() {
                // The order matters, because the rotation must happen before the new file is made.
                // First take: previous=null, photo=A. Retake: previous=A, photo=B. If B stays
                // empty, onActivityResult puts A back.
                previousPhotoFile = photoFile;
                photoFile = new File(FileUtils.getImageFilePath(mContext, FileUtils.getImageFileName()));
                PhotoUtils.takePicture(CameraActivity.this, PhotoUtils.getFileUri(mContext, photoFile), REQUEST_TAKE_PICTURE);
            }

            @Override
            public void onDenied(List<String> deniedPermission) {
                // A denial closes the screen without calling setResult, so the caller receives
                // RESULT_CANCELED.
                finish();
            }
        }, Manifest.permission.CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are ignored.
        if (requestCode != REQUEST_TAKE_PICTURE) {
            return;
        }
        // With RESULT_OK only existence is checked. A cancelled capture, or a missing file, drops
        // to the length checks below: restore the earlier picture if it has content, otherwise
        // finish with nothing to send.
        if (resultCode == RESULT_OK && photoFile != null && photoFile.exists()) {
            LoadImage.displyLocalForPath(mContext, photoFile.getAbsolutePath(), R.mipmap.icon_default_two, imagePhoto);
        } else if ((photoFile == null || photoFile.length() == 0)
                && previousPhotoFile != null && previousPhotoFile.length() > 0) {
            // The retake gave nothing: keep the picture taken before.
            photoFile = previousPhotoFile;
            LoadImage.displyLocalForPath(mContext, photoFile.getAbsolutePath(), R.mipmap.icon_default_two, imagePhoto);
        } else if (photoFile == null || photoFile.length() == 0) {
            // Nothing was taken: there is nothing to send.
            finish();
        }
    }
}
