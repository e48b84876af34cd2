/*
 * Attendance clock-in screen with a header showing the user's avatar, name and clock group above a
 * list; it hands control to ClockInPresenter once the views are bound. The presenter pushes text,
 * visibility flags and a list adapter back through the IClockInView setters, and reads the header
 * back through getHeadView. Changing the avatar runs as a chain of activity results: a camera
 * result (2000) or a path result (1001), then a crop (3000) that writes into pathFile, then the
 * presenter receives the cropped file. Continuous location is stopped in onDestroy.
 */
package com.lenovo.smb.smartoffice.activity.clockin;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.presenter.ClockInPresenter;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.FileUtils;
import com.lenovo.smb.smartoffice.utils.IOUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.MobileUtils;
import com.lenovo.smb.smartoffice.utils.SamConstants;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.IClockInView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

import java.io.File;

//考勤打卡页面
public class ClockInActivity extends BaseActivity<IClockInView,ClockInPresenter> implements IClockInView{
    //RV列表
    private RecyclerView rv;
    //头部视图
    private View headView;
    //打卡组名称
    private TextView groupTextView;
    //打卡方式
    private TextView methodTextView;
    //打卡类型
    private TextView typeTextView;
    //无打卡组提示布局
    private LinearLayout noClockGroupLl;
    //头像布局
    private ImageView headImageView;
    //本地时间
    private TextView timeTextView;
    //服务时间
    private TextView serviceTextView;

    //无数据布局
    private RelativeLayout noDataRl;

    private static final String TAG1 = "ClockInActivity";

    /**
     * Holds the destination of the current crop. It gets a fresh path from getPath just before
     * each photoClip call and is read again when the crop result (3000) arrives, so those two
     * steps share it.
     */
    private File pathFile;


    /**
     * 返回内容布局id
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_clock_in;
    }

    /**
     * 实例化对应的Presenter
     */
    @Override
    protected ClockInPresenter initPresenter() {
        return new ClockInPresenter(mContext);
    }

    @Override
    public void initData() {

    }

    /**
     * 初始化子控件
     */
    @Override
    public void initSubViews() {
        rv = (RecyclerView) findViewById(R.id.rv);
        TopBarView topbar = (TopBarView) findViewById(R.id.topbar);
        topbar.setTitle(R.string.txt_clock_title);

        // Inflated without a parent, so it is not part of the activity layout; the presenter
        // reaches it only through getHeadView.
        headView = LayoutInflater.from(mContext).inflate(R.layout.head_clock_title, null);
        headImageView = (ImageView) headView.findViewById(R.id.iv_user_head);
        TextView headtextview = (TextView) headView.findViewById(R.id.tv_user_name);
        headtextview.setText(Constants.getUsername(mContext));
        groupTextView = (TextView) headView.findViewById(R.id.tv_user_clock_group);
        typeTextView = (TextView) headView.findViewById(R.id.tv_user_clock_type);
        methodTextView = (TextView) headView.findViewById(R.id.tv_user_clock_method);
        noClockGroupLl = (LinearLayout) headView.findViewById(R.id.ll_no_clock_group);

        timeTextView = (TextView) findViewById(R.id.tv_local_time);
        serviceTextView = (TextView) findViewById(R.id.tv_service_time);
        noDataRl = (RelativeLayout) findViewById(R.id.rl_no_data);
        // Called last, after every field the presenter writes to through the setters has been
        // assigned; calling it earlier would hand those setters null views.
        mPresenter.init();
    }

    @Override
    public View getHeadView() {
        return headView;
    }

    @Override
    public void setmAdapter(BaseQuickAdapter mAdapter, RecyclerView.LayoutManager layoutManager) {
        rv.setLayoutManager(layoutManager);
        // bindToRecyclerView attaches the adapter to rv directly, unlike the plain setAdapter used
        // on the device screens.
        mAdapter.bindToRecyclerView(rv);
    }

    /**
     *
     * @param isVisity 是否设置了打卡规则
     */
    @Override
    public void setClockVisity(boolean isVisity) {
        // The method and type rows show only when a clock rule exists; the no-group hint shows in
        // the opposite case.
        methodTextView.setVisibility(ViewUtils.getVisible(isVisity));
        typeTextView.setVisibility(ViewUtils.getVisible(isVisity));
        noClockGroupLl.setVisibility(ViewUtils.getVisible(!isVisity));
        // Without a rule the group row still shows. It holds the group label and the no-attendance
        // text joined with no separator.
        if(!isVisity){
            setClockGroup(getResources().getString(R.string.txt_clock_groupname)+this.getResources()
                    .getString(R.string.txt_no_kaoqin));

        }
    }

    @Override
    public void setClockGroup(String text) {
        groupTextView.setText(text);
    }

    @Override
    public void setClockType(String text) {
        typeTextView.setText(text);
    }

    @Override
    public void setClockMethod(String text) {
        methodTextView.setText(text);
    }

    @Override
    public void setMyIcon(String url) {
        LoadImage.displyCircle(mContext, url, R.mipmap.icon_user_cricle, headImageView);
    }

    /**
     * 调起相机
     */
    @Override
    public void takePicture(Uri uri) {
        // Sets the application-wide takeTodo flag to 1 before leaving for the camera; the camera
        // branch of onActivityResult sets it again.
        MyApplication.takeTodo = 1;
        Intent intentCamera = new Intent();
        // From API 24 the camera app needs a read grant on the passed Uri. "output" is the extra
        // key under which the camera writes the full-size photo to that Uri.
        if (Build.VERSION.SDK_INT >= 24) {
            intentCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intentCamera.setAction("android.media.action.IMAGE_CAPTURE");
        intentCamera.putExtra("output", uri);
        // Request code 2000 routes the result to the camera branch of onActivityResult.
        startActivityForResult(intentCamera, 2000);

    }

    @Override
    public void setLocalTime(String text) {
        timeTextView.setText(text);
    }

    @Override
    public void setServiceTime(String text) {
        serviceTextView.setText(text);
    }

    @Override
    public void setTimeNoDataVisity(boolean isNodata) {
        // The no-data layout and the list are shown mutually exclusively.
        noDataRl.setVisibility(ViewUtils.getVisible(isNodata));
        rv.setVisibility(ViewUtils.getVisible(!isNodata));
    }

    @Override
    protected void onDestroy() {
        // Location updates are stopped before the base teardown runs.
        mPresenter.stopContinueLocation();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled crop leaves pathFile unused and
        // the presenter gets no image.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // This result carries a file path in the "imgs" extra. A null Intent skips the
                // crop entirely.
                case 1001:
                    if(data!=null){
                        String imgs=data.getStringExtra("imgs");
                        pathFile = new File(getPath());
                        photoClip(new File(imgs));
                     }
                    break;
                // Camera result: the image is taken from mPresenter.getOriginFile() rather than
                // from data, which is not read here.
                case 2000://头像
                    MyApplication.takeTodo = 1;
                    pathFile = new File(getPath());
                    photoClip(mPresenter.getOriginFile());
                    break;
                // Crop result: the crop activity wrote the PNG to pathFile, so that file goes to
                // the presenter.
                case 3000:
                    mPresenter.setImg(pathFile);
                    break;
                default:
                    LogUtils.e( "default impl");
                    break;
            }
        }
    }

    private String getPath() {
        // Builds the SD path, then the directory, then "Cochat/", then the current millis with
        // ".png"; a call at millis 1234 gives .../Cochat/1234.png. Neither the directory nor the
        // file is created here.
        String path = IOUtils.getSDPath()+ SamConstants.getDirectory()+ "Cochat/";
        String name = System.currentTimeMillis() + ".png";

        File file = new File(path + name);
        return file.getAbsolutePath();
    }

    public void photoClip(File uri) {
        try {
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(FileUtils.getImageContentUri(mContext, uri), "image/*");
            // 设置裁剪
            if (MobileUtils.isEmui()) {
                // EMUI devices get a different aspect pair from the 1:1 sent on other devices.
                intent.putExtra("aspectX", 9998);
                intent.putExtra("aspectY", 9999);
            } else {
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
            }
            intent.putExtra("crop", "true");

            // outputX outputY 是裁剪图片宽高
            intent.putExtra("outputX", 600);
            intent.putExtra("outputY", 600);
            intent.putExtra("scale", true);
            // With return-data false the crop writes to the "output" Uri instead of returning a
            // bitmap in the Intent, which is why case 3000 reads pathFile.
            intent.putExtra("return-data", false);
            intent.putExtra("output", Uri.fromFile(pathFile));
            intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
            intent.putExtra("noFaceDetection", true);
            intent.putExtra("circleCrop", "false");

            startActivityForResult(intent, 3000);
        } catch (ActivityNotFoundException anfe) {
            String errorMessage = "Your device doesn't support the crop action!";
            Log.e(TAG1,"---Exception---"+errorMessage);
            mPresenter.setImg(uri);
        } catch (Exception e) {
            // Any other failure while building or starting the crop is only logged, and the
            // presenter receives nothing.
            Log.e(TAG1, "---Exception---", e);
        }
    }

}
