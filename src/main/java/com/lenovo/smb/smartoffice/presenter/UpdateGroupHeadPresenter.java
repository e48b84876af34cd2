/*
 * Runs the group avatar screen: init shows the room's name and a four-column grid whose first two
 * cells start the camera or the gallery after a permission request, while the remaining cells are
 * preset heads shown directly in the view. The camera writes to originFile, which the view reads
 * back through getOriginFile. uploadFace then chains three steps: upload, setting the group face
 * to the returned address, and saving the icon locally. Only after the last step does it post a
 * sticky refresh event and close the screen; a failure at either network step hides loading and
 * shows a toast.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.UpdateGroupHeadAdapter;
import com.lenovo.smb.smartoffice.bean.IconInfoBean;
import com.lenovo.smb.smartoffice.bean.PhotoPath;
import com.lenovo.smb.smartoffice.bean.RoomBean;
import com.lenovo.smb.smartoffice.bean.UpdateGroupHeadBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.dbhelper.RoomHelper;
import com.lenovo.smb.smartoffice.interfaces.IPermissionListener;
import com.lenovo.smb.smartoffice.interfaces.ISaveListener;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.UpdateGroupHeadModel;
import com.lenovo.smb.smartoffice.model.impl.UpdateGroupHeadModelImpl;
import com.lenovo.smb.smartoffice.utils.FileUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.PhotoUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.UpdateGroupHeadView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Changing a group's avatar. The grid offers the camera, the gallery and the preset head; a
 * picked or cropped picture is uploaded, then set as the group's head, kept in the icon store and
 * the group settings are told to reload.
 */
public class UpdateGroupHeadPresenter extends BasePresenterImpl<UpdateGroupHeadView> {
    /**
     * Request code the view's onActivityResult reads the gallery's pick under.
     */
    private static final int REQUEST_IMAGE = 1001;
    /**
     * The heads offered without taking a picture: the default group head.
     */
    private static final int[] PRESET_HEADS = {R.mipmap.group_default};

    private final UpdateGroupHeadModel headModel;
    private UpdateGroupHeadAdapter mAdapter;
    /**
     * A new file is set here on each camera grant, and it is null before the first one; the view
     * can also replace it through setOriginFile.
     */
    private File originFile;

    public UpdateGroupHeadPresenter(Context context) {
        super(context);
        headModel = new UpdateGroupHeadModelImpl(context);
    }

    /**
     * The file the camera writes into, read back once it returns.
     */
    public File getOriginFile() {
        return originFile;
    }

    public void setOriginFile(File originFile) {
        this.originFile = originFile;
    }

    public void init() {
        // Without a room, or with an empty name, the view keeps whatever name it already had.
        RoomBean room = RoomHelper.getInstance(getContext()).find(getView().getRoomId());
        if (room != null && !TextUtils.isEmpty(room.getRoomName())) {
            getView().setgorupName(room.getRoomName());
        }
        mAdapter = new UpdateGroupHeadAdapter(R.layout.item_update_group_head, getItems());
        // Four columns; with the single preset head the grid holds three cells.
        getView().setmAdapterr(mAdapter, LayoutManagerUtils.getGridLayoutManager(getContext(), 4));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on the cell's content view count; other child views in the item are
                // ignored.
                if (view.getId() != R.id.ll_content) {
                    return;
                }
                // The first two cells are the camera and the gallery; the others are preset heads.
                if (position == 0) {
                    takePicture();
                } else if (position == 1) {
                    pickFromGallery();
                } else {
                    // Choosing a preset only marks it and shows it in the view; nothing is
                    // uploaded on this path.
                    mAdapter.setUpdateposition(position);
                    // For example, position 2 yields R.mipmap.group_default, the resource that
                    // cell was built with.
                    getView().setgorupIcon(mAdapter.getItem(position).getResId());
                }
            }
        });
    }

    private List<UpdateGroupHeadBean> getItems() {
        List<UpdateGroupHeadBean> items = new ArrayList<>();
        // The order matters: indexes 0 and 1 must stay the camera and the gallery to match the
        // click handler.
        items.add(newBean(R.mipmap.icon_take_photo));
        items.add(newBean(R.mipmap.icon_send_img));
        // Presets follow from index 2, so adding one to PRESET_HEADS adds a selectable cell
        // without other changes.
        for (int resId : PRESET_HEADS) {
            items.add(newBean(resId));
        }
        return items;
    }

    private UpdateGroupHeadBean newBean(int resId) {
        UpdateGroupHeadBean bean = new UpdateGroupHeadBean();
        bean.setResId(resId);
        return bean;
    }

    private void takePicture() {
        getView().requestRunPermisssion(new IPermissionListener() {
            @Override
            public void onGranted() {
                // The file is stored in originFile before the camera starts, so it is there to
                // read when the result returns.
                originFile = new File(FileUtils.getImageFilePath(getContext(), FileUtils.getImageFileName()));
                getView().takePicture(PhotoUtils.getFileUri(getContext(), originFile));
            }

            // A refusal does nothing, and the grid stays as it was.
            @Override
            public void onDenied(List<String> deniedPermission) {

            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void pickFromGallery() {
        getView().requestRunPermisssion(new IPermissionListener() {
            @Override
            public void onGranted() {
                // The pick comes back to the screen under REQUEST_IMAGE.
                JumpActivityUtils.getInstance(getContext()).jumpGalleryActivity(REQUEST_IMAGE);
            }

            @Override
            public void onDenied(List<String> deniedPermission) {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Uploads the picture, then makes its address the group's head.
     */
    public void uploadFace(File file) {
        // Loading is hidden on every path: after either failure, or once the local save reports
        // back.
        getView().showLoading();
        // Read once and captured, so the upload, the face update and the icon record all use the
        // same id.
        final String groupId = getView().getRoomId();
        headModel.uploadFace(file, groupId, new OnResponseListener<PhotoPath>() {
            @Override
            public void onSuccess(final PhotoPath photoPath) {
                // This second call runs only after the upload succeeds, using the address the
                // upload returned.
                headModel.updateGroupFace(groupId, photoPath.getHttpUrl(), new OnResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        IconInfoBean icon = new IconInfoBean();
                        // The local icon record is keyed by the group id and holds the new
                        // address.
                        icon.setAccountId(groupId);
                        icon.setImage(photoPath.getHttpUrl());
                        IconHelper.getInstance(getContext()).save(icon, new ISaveListener() {
                            @Override
                            public void onSave(boolean isSucess) {
                                // The flag is not checked: the success toast, the refresh event
                                // and the close all happen whether or not the local save
                                // succeeded.
                                getView().hideLoading();
                                ToastUtils.showText(getContext(), getString(R.string.upload_headimg_success));
                                // Posted as sticky, so a subscriber that registers later still
                                // receives this string.
                                EventBus.getDefault().postSticky("reFreshGroupSeeting");
                                getView().finshThis();
                            }
                        });
                    }

                    @Override
                    public void onFailed(String msg, String tag) {
                        getView().hideLoading();
                        ToastUtils.showText(getContext(), getString(R.string.upload_headimg_fail));
                    }
                });
            }

            @Override
            public void onFailed(String msg, String tag) {
                // An upload failure stops the chain before updateGroupFace is called.
                getView().hideLoading();
                ToastUtils.showText(getContext(), getString(R.string.upload_headimg_fail));
            }
        });
    }
}
