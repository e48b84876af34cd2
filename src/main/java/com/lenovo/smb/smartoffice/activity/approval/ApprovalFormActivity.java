/*
 * Shows one approval form, picked by a form id and title from the bundle, and lets the user choose
 * approvers, CC recipients and attachments, then submit. The presenter builds the form's adapter
 * and asks this view to open pickers. Each picker is started for a result, and onActivityResult
 * routes the returned data back to the presenter by request code. Attachments come back under
 * three codes: 1000 passes null, 2000 carries images as a JSON string, and 3000 carries file URIs
 * from the system picker. Tapping the bottom bar posts the form.
 */
package com.lenovo.smb.smartoffice.activity.approval;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.bean.PictureBrowsingBean;
import com.lenovo.smb.smartoffice.interfaces.IPermissionListener;
import com.lenovo.smb.smartoffice.presenter.ApprovalFormPresenter;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.PickUtils;
import com.lenovo.smb.smartoffice.view.IApprovalFromView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 某个审批  主界面
 */
public class ApprovalFormActivity extends BaseFragmentActivity<IApprovalFromView, ApprovalFormPresenter> implements IApprovalFromView, View.OnClickListener {


    private RecyclerView recyclerview;

    /**
     * 初始化Presenter
     */
    @Override
    protected ApprovalFormPresenter initPresenter() {
        return new ApprovalFormPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_approval_form;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        // recyclerview must be assigned before mPresenter.init(), because setFormAdapter and
        // getRecyclerView both read it.
        recyclerview = (RecyclerView) findViewById(R.id.recyclerView_form);
        TopBarView topBarView = (TopBarView) findViewById(R.id.top_bar);
        topBarView.setTitle(getTitleName());
        findViewById(R.id.ll_bottom).setOnClickListener(this);
        mPresenter.init();
    }


    @Override
    public String getFormId() {
        // Read under the key "fromId"; a missing key yields "" rather than null, and the title
        // below behaves the same way.
        return getBundle().getString("fromId", "");
    }

    @Override
    public String getTitleName() {
        return getBundle().getString("title", "");
    }


    @Override
    public void setFormAdapter(BaseQuickAdapter quickAdapter, RecyclerView.LayoutManager layoutManager) {
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(quickAdapter);
    }

    @Override
    public void jumpChoosePeopleActivity(List<LoginUserInfoBean> items, int type, int requestCode) {
        //选人
        JumpActivityUtils.getInstance(mContext).jumpChoosePeopleActivity(items, type == 1 ? "approval" : "approvalCC", type, requestCode);

    }

    @Override
    public void jumpLookAllPeopleActiviy(List<LoginUserInfoBean> items, int type) {
        //查看所有人
        if (type == 1) {
            // 1009 and 1010 are among the codes that onActivityResult passes to
            // notifyChossePeopleView, so changes made on the member screens flow back into the
            // form.
            JumpActivityUtils.getInstance(mContext).jumpApprovalMemberActivity(items, 1009);
        } else {
            JumpActivityUtils.getInstance(mContext).jumpCCMemberActivity(items, 1010);
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerview;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored, so no attachment or people list changes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    mPresenter.addAttance(null);
                    break;
                case 2000:
                    if (data != null) {
                        //照片列表
                        String imgs = data.getStringExtra("imgs");
                        // The image list arrives as a JSON string under "imgs" and is parsed into
                        // PictureBrowsingBean items before being attached.
                        List<PictureBrowsingBean> beans = JsonUtils.getArrayBean(imgs, PictureBrowsingBean.class);
                        mPresenter.addAttance(beans);
                    }
                    break;
                case 3000:
                    //文件

                    senFile(data);
                    break;
                //选人
                case 1007:
                // All four people codes share one handler: the "listbean" list goes to the
                // presenter whether it came from a picker or from a member screen.
                case 1008:
                case 1009:
                case 1010:
                    if (data != null) {
                        List<LoginUserInfoBean> items = (List<LoginUserInfoBean>) data.getSerializableExtra("listbean");
                        mPresenter.notifyChossePeopleView(items);
                    }
                    break;

                default:
                    Log.e("default", "onClick: ");
                    break;
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_bottom:
                mPresenter.postForm();
                break;

            default:
                break;
        }
    }

    /**
     * 获取选择的文件
     */
    private void senFile(Intent data) {
        if (data == null) {
            return;
        }

        List<PictureBrowsingBean> items = new ArrayList<>();
        // getData is set when one file was chosen; a multiple selection comes back as ClipData
        // instead, which the else branch handles.
        if (data.getData() != null) {
            //单选
            try {
                Uri uri = data.getData();
                String path = com.lenovo.smb.smartoffice.utils.PickUtils.getChooseFileResultPath(this, uri);
                // If the single URI cannot be resolved to a path, nothing is added and addAttance
                // is not called.
                if (!TextUtils.isEmpty(path)) {
                    File file = new File(path);
                    PictureBrowsingBean bean = new PictureBrowsingBean();
                    bean.setName(file.getName());
                    bean.setSize(file.length());
                    bean.setOriginal(file.getAbsolutePath());
                    items.add(bean);
                    mPresenter.addAttance(items);
                }
            } catch (Exception e) {
                LogUtils.e(e.toString());
            }

        } else {
            //多选
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    Uri uri = item.getUri();
                    String path = com.lenovo.smb.smartoffice.utils.PickUtils.getChooseFileResultPath(this, uri);
                    // Unresolved items are skipped, so picking three files where one has no path
                    // attaches two. addAttance still runs once for the batch, even when the batch
                    // is empty.
                    if (TextUtils.isEmpty(path)) {
                        continue;
                    }
                    File file = new File(path);
                    PictureBrowsingBean bean = new PictureBrowsingBean();
                    bean.setName(file.getName());
                    bean.setSize(file.length());
                    bean.setOriginal(file.getAbsolutePath());
                    items.add(bean);
                }
                mPresenter.addAttance(items);
            }
        }
    }

    @Override
    public void showFileMenu() {
        // The file browser opens only after READ_EXTERNAL_STORAGE is granted; a denial does
        // nothing.
        requestRunPermisssion(new IPermissionListener() {
            @Override
            public void onGranted() {
                openFileBrowsing(ApprovalFormActivity.this);
            }

            @Override
            public void onDenied(List<String> permissions) {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * 在Activity使用此方法，在 onActivityResult 或 对应fragment 中回调
     */
    public void openFileBrowsing(Activity context) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        Uri mUri = Uri.parse("*/*");
        intent.setType(mUri.toString());
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        try {
            // If no activity can handle the intent, the exception is logged and nothing else
            // happens.
            context.startActivityForResult(intent, 3000);
        } catch (Exception e) {
            LogUtils.e("没有正确打开文件管理器");
        }
    }

}
