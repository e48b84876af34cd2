/*
 * Drives the group task creation screen. It keeps a four-column grid of picked images that ends in
 * an empty add slot, lets the user add images from the camera or the album, and submits the task
 * fields through the task model. init must run first, since every other method uses mAdapter. New
 * images are inserted just before the last entry, which keeps the add slot at the end.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.GroupCreateTaskAdapter;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.IPermissionListener;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IGroupCreateTaskModel;
import com.lenovo.smb.smartoffice.model.impl.GroupCreateTaskModelImpl;
import com.lenovo.smb.smartoffice.utils.FileUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.PhotoUtils;
import com.lenovo.smb.smartoffice.view.IGroupCreateTaskView;
import com.lenovo.smb.smartoffice.widget.ActionSheet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GroupCreateTaskPresenter extends BasePresenterImpl<IGroupCreateTaskView> {
    private GroupCreateTaskAdapter mAdapter;
    private File originFile;
    private Uri originUri;
    /**
     * Starts empty; init adds the add slot and passes this same list to the adapter.
     */
    private List<String> mItems = new ArrayList<>();
    private IGroupCreateTaskModel createTaskModel = new GroupCreateTaskModelImpl(getContext());

    public GroupCreateTaskPresenter(Context context) {
        super(context);
    }

    public void init() {
        mItems.add("");
        // The adapter starts with mItems, which holds the add slot.
        mAdapter = new GroupCreateTaskAdapter(R.layout.item_group_create_task, mItems);
        getView().setAdapter(mAdapter, LayoutManagerUtils.getGridLayoutManager(getContext(), 4));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any cell opens the picker menu, whether it holds an image or the add slot.
                String item = mAdapter.getItem(position);
                showMenu();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_cancel) {
                    // Removes the tapped entry; the add slot is not re-added here.
                    mAdapter.remove(position);
                }

            }
        });
    }


    public void createGroupTask() {
        // Sends the user id, room, task name, description, selected id and time. Success shows a
        // dialog, and failure shows the returned message.
        createTaskModel.createGroupTask(Constants.getUserId(getContext()), getView().getRoomId(),
                getView().getTaskName(), getView().getTaskDiscribe(), getView().getTaskSelectId(), getView().getTaskTime(), new OnResponseListener() {
                    @Override
                    public void onSuccess(Object bean) {
                        getView().showSuccessDialog(getString(R.string.txt_submit_success), true);
                    }

                    @Override
                    public void onFailed(String msg, String tag) {
                        getView().showFailing(msg);
                    }
                });
    }


    public void showMenu() {
        new ActionSheet(getContext()).
                addMenuItem(getString(R.string.take_phone), ActionSheet.SheetItemColor.Blue).
                addMenuItem(getString(R.string.take_image), ActionSheet.SheetItemColor.Blue)
                .setMenuListener(new ActionSheet.MenuListener() {
                    @Override
                    public void onItemSelected(final int position, String item) {
                        // Menu entries are matched by their label text, not by position.
                        if (item.equals(getString(R.string.take_phone))) {
                            jumpTakePicture();
                        } else if (item.equals(getString(R.string.take_image))) {
                            // The album may add up to nine minus the images already shown,
                            // counting the last entry as the add slot, e.g. three entries leave 9
                            // - 2 = 7.
                            JumpActivityUtils.getInstance(getContext()).jumpAlbumBrowsingActivity(2000, 9 - (mAdapter.getItemCount() - 1));
                        }
                    }
                }).show();
    }

    public void jumpTakePicture() {
        getView().requestRunPermisssion(new IPermissionListener() {
            @Override
            public void onGranted() {
                // The target file stays in originFile so addItem can use it when the camera result
                // comes back with an empty path.
                originFile = new File(FileUtils.getImageFilePath(getContext(), FileUtils.getImageFileName()));
                boolean result = originFile.setWritable(true);
                if (result) {
                    Log.e("GroupCreateTP", "write file success");
                }
                originUri = PhotoUtils.getFileUri(getContext(), originFile);
                PhotoUtils.takePicture((Activity) getContext(), originUri, 1000);
            }

            @Override
            public void onDenied(List<String> deniedPermission) {

            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);

    }

    public void addItem(String path) {
        // New images go just before the last entry, the add slot, and an empty path stands for the
        // camera photo in originFile. No upper limit is checked here.
        if (TextUtils.isEmpty(path)) {
            mAdapter.addData(mAdapter.getItemCount() - 1, originFile.getAbsolutePath());
        } else {
            mAdapter.addData(mAdapter.getItemCount() - 1, path);
        }

    }
}
