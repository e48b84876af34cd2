/*
 * Drives the screen for writing or editing a group notice. It fills a three-column image grid,
 * uploads any local images or an attached file through the notice model, then creates or updates
 * the notice and announces it to the group as a rich chat message. The grid list ends with an
 * empty string as the add slot while fewer than nine images are shown, and most methods rely on
 * that tail entry. createNotice is the entry point: isExistImg splits grid entries into remote
 * names and local paths, and updateImages or updateFile uploads them. Their callbacks call
 * createGroupNotice or updateNotice, whose success stores the returned notice in item before
 * sendMsg and send post it to the group.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.GroupCreateNoticeAdapter;
import com.lenovo.smb.smartoffice.bean.GroupNoticeBean;
import com.lenovo.smb.smartoffice.bean.PhotoPath;
import com.lenovo.smb.smartoffice.bean.SendInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.IPermissionListener;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IChatModel;
import com.lenovo.smb.smartoffice.model.IGroupCreateNoticeModel;
import com.lenovo.smb.smartoffice.model.impl.ChatModelImpl;
import com.lenovo.smb.smartoffice.model.impl.GroupCreateNoticeModelImpl;
import com.lenovo.smb.smartoffice.utils.FileUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.PhotoUtils;
import com.lenovo.smb.smartoffice.view.IGroupCreateNoticeView;
import com.lenovo.smb.smartoffice.widget.ActionSheet;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.RichContentMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupCreateNoticePresenter extends BasePresenterImpl<IGroupCreateNoticeView> {
    private GroupCreateNoticeAdapter mAdapter;

    /**
     * Camera output file; addItem falls back to its path when it is handed an empty path after a
     * photo is taken.
     */
    private File originFile;
    private Uri originUri;
    /**
     * Seed data for the grid: the image names of an edited notice plus the empty add slot. It is
     * read only when the adapter is built.
     */
    private List<String> mItems = new ArrayList<>();
    /**
     * Server path returned when the attached file is uploaded; createGroupNotice sends it as the
     * single array entry of a file notice.
     */
    private String fileName;
    /**
     * Local image paths still to be uploaded, refilled by isExistImg on each submit.
     */
    private List<String> uploadList = new ArrayList<>();
    /**
     * Server-side image names sent with the notice: remote images already in the grid plus the
     * names returned by uploads in this submit.
     */
    private List<String> imageNames = new ArrayList<>();
    /**
     * Names returned by uploads of the current round; its size is compared with imageNum to tell
     * when the last upload has finished.
     */
    private List<String> uploadimageNames = new ArrayList<>();
    /**
     * Notice being edited, or null when creating; replaced by the notice the server returns so
     * that sendMsg can describe it.
     */
    private GroupNoticeBean.GroupNoticesBean item;
    private Handler mHandler = new Handler();
    /**
     * Number of uploads expected to succeed in the current round; it is lowered by one for each
     * failed upload.
     */
    private int imageNum = 0;

    private IGroupCreateNoticeModel createNoticeModel = new GroupCreateNoticeModelImpl(getContext());
    private final IChatModel iChatModel = new ChatModelImpl(getContext());

    public GroupCreateNoticePresenter(Context context) {
        super(context);
    }


    /**
     * Must run before any method that touches mAdapter, because it is the only place the adapter
     * is built.
     */
    public void init() {
        if (getView().getItem() == null) {
            mItems.add("");
        } else {
            item = getView().getItem();

            // An existing notice's images are followed by the add slot only when there are fewer
            // than nine, so a notice with nine images gets no slot. A null url list yields just
            // the slot.
            if (item.getUrl() != null && item.getUrl().size() < 9) {
                mItems.addAll(item.getUrl());
                mItems.add("");
            } else if (item.getUrl() != null) {
                mItems.addAll(item.getUrl());
            } else {
                mItems.add("");
            }
            getView().setText(item.getTxt());
        }
        initAdapter();
    }

    private void initAdapter() {
        // Grid entries get the image load prefix for display; isExistImg strips the prefix again
        // before names are sent.
        mAdapter = new GroupCreateNoticeAdapter(R.layout.item_group_create_notice, updateImageConvertUrl());
        getView().setAdapter(mAdapter, LayoutManagerUtils.getGridLayoutManager(getContext(), 3));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String item = mAdapter.getItem(position);
                // Only the empty add slot reacts to a tap. Picking images is refused while a link
                // or file is attached, because createGroupNotice sends only one attachment type.
                if (TextUtils.isEmpty(item)) {
                    if (TextUtils.isEmpty(getView().getUrlContent()) && TextUtils.isEmpty(getView().getFilePath())) {
                        showMenu();
                    } else {
                        getView().showFailing(getString(R.string.voice_no_send));
                    }

                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_cancel) {
                    mAdapter.remove(position);
                    // Restores the add slot when removal leaves the list ending in an image, e.g.
                    // removing one of nine images leaves eight, and a new slot is appended.
                    if (!TextUtils.isEmpty(mAdapter.getItem(mAdapter.getItemCount() - 1))) {
                        mAdapter.addData("");
                    }
                }
            }
        });
    }

    /**
     * 给网络图片地址前拼接图片加载地址，用于列表展示图片
     */
    private List<String> updateImageConvertUrl() {
        if (mItems.size() > 0) {
            List<String> itemImageUrlList = new ArrayList<>();
            for (int i = 0; i < mItems.size(); i++) {
                // Non-empty entries are image names and get the load prefix in front; the empty
                // add slot is kept as it is.
                if (!TextUtils.isEmpty(mItems.get(i))) {
                    itemImageUrlList.add(Constants.IMG_LOAD_URL + mItems.get(i));
                } else {
                    itemImageUrlList.add(mItems.get(i));
                }
            }
            return itemImageUrlList;
        }
        // With no entries, mItems itself is returned rather than a copy.
        return mItems;
    }

    /**
     * 去除拼接的图片地址
     */
    private List<String> removeStitchedUrl() {
        // Removes the load prefix from queued entries so the upload call gets bare names or local
        // paths. With an empty queue, the field list itself is returned.
        if (uploadList.size() > 0) {
            List<String> itemImageUrlList = new ArrayList<>();
            for (int i = 0; i < uploadList.size(); i++) {
                String uploadUrl = uploadList.get(i);
                if (uploadUrl.contains(Constants.IMG_LOAD_URL)) {
                    String url = uploadUrl.replaceAll(Constants.IMG_LOAD_URL, "");
                    itemImageUrlList.add(url);
                } else {
                    itemImageUrlList.add(uploadUrl);
                }
            }
            return itemImageUrlList;
        }
        return uploadList;
    }

    public Handler getHandler() {
        return mHandler;
    }

    public void openFace() {
        getView().setFaceVisible(!getView().getFaceViewVisible());
    }

    public void setLinkAddressVisible() {
        getView().setEtLinkAddressVisible(!getView().getEtLinkAddressVisible());
        // The album grid is set after the link field has been toggled, so reading the link
        // visibility again shows the grid exactly when the link field is hidden.
        getView().setGvAlbumVisible(!getView().getEtLinkAddressVisible());
    }

    public void setAdapter(List<String> datas) {
        mAdapter.setNewData(datas);
    }

    public void createNotice() {
        // Empty content stops here before any upload starts; hideLoading clears any indicator that
        // is already showing.
        if (TextUtils.isEmpty(getView().getEtContent())) {
            //发布内容不能为空
            getView().showFailDialog(getString(R.string.txt_group_notice_not_null), false);
            getView().hideLoading();
            return;
        }
        // A null item means a new notice. isExistImg must run first in either branch because it
        // refills uploadList and imageNames, which the upload and submit methods read.
        if (getView().getItem() == null) {
            getView().showLoading();
            // Priority for a new notice: local images are uploaded first, otherwise an attached
            // file, otherwise the notice is created at once. Each upload path ends in
            // createGroupNotice.
            if (isExistImg()) {
                updateImages(true);
            } else if (!TextUtils.isEmpty(getView().getFilePath())) {
                updateFile();
            } else {
                createGroupNotice();
            }
        } else {
            // When editing, no file upload is considered: only images are uploaded before
            // updateNotice.
            if (isExistImg()) {
                updateImages(false);
            } else {
                updateNotice();
            }
        }
    }

    public void updateNotice() {
        getView().showLoading();
        JSONArray jsonArray = new JSONArray();
        // The type stays txt unless the grid holds at least one image, in which case the names
        // collected in imageNames are sent.
        String type = "txt";
        if (isUrlType()) {
            type = "img";
            jsonArray.addAll(imageNames);
        }
        // Sends the edited notice's id and its last update time along with the new text. It needs
        // item to be set, so only the edit path reaches this.
        createNoticeModel.updateGroupBullentin(getView().getRoomId(), item.getId(), item.getUpdateTime(), getView().getEtContent(),
                type, jsonArray, new OnResponseListener<GroupNoticeBean.GroupNoticesBean>() {
                    @Override
                    public void onSuccess(GroupNoticeBean.GroupNoticesBean bean) {
                        // Keeping the returned notice lets sendMsg use its text, first image and
                        // id.
                        item = bean;
                        getView().hideLoading();
                        sendMsg();
                    }

                    @Override
                    public void onFailed(String msg, String tag) {
                        getView().hideLoading();
                        getView().showFailing(msg);
                    }
                });
    }

    public void createGroupNotice() {

        JSONObject json = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        if (!TextUtils.isEmpty(getView().getUrlContent())) {
            json.put("type", "link");
            jsonArray.add(!getView().getUrlContent().startsWith("http://") && !getView().getUrlContent().startsWith("https://") ? "http://" + getView().getUrlContent() : getView().getUrlContent());
        } else if (isUrlType()) {
            json.put("type", "img");
            jsonArray.addAll(imageNames);
        } else if (!TextUtils.isEmpty(getView().getFilePath())) {
            // A file notice carries the local file's name in file_name and the uploaded server
            // path from fileName in the array, so updateFile must have succeeded first.
            File file = new File(getView().getFilePath());
            json.put("file_name", file.getName());
            json.put("type", "file");
            jsonArray.add(fileName);
        } else {
            json.put("type", "txt");
        }
        createNoticeModel.createGroupNotice(Constants.getLenovoId(getContext()), getView().getRoomId(), getView().getEtContent(), json,
                jsonArray, new OnResponseListener<GroupNoticeBean.GroupNoticesBean>() {
                    @Override
                    public void onSuccess(GroupNoticeBean.GroupNoticesBean bean) {
                        item = bean;
                        getView().hideLoading();
                        sendMsg();
                    }

                    @Override
                    public void onFailed(String msg, String tag) {
                        getView().hideLoading();
                        getView().showFailing(msg);
                    }
                });
    }

    public void updateImages(final boolean isCreate) {
        // imageNum counts the queued local images before the stripped copy is taken.
        // uploadimageNames is reset so the completion check counts only this round.
        imageNum = uploadList.size();
        uploadimageNames.clear();
        List<String> uploadList = removeStitchedUrl();
        // All uploads start at once, so their callbacks can arrive in any order, and the returned
        // names are appended in the order they arrive.
        for (String item : uploadList) {
            createNoticeModel.updateImages(item, Constants.getLenovoId(getContext()), new OnResponseListener<PhotoPath>() {
                @Override
                public void onSuccess(PhotoPath bean) {
                    if (bean != null) {
                        String url = bean.getFilePath();
                        uploadimageNames.add(url);
                        imageNames.add(url);
                        // Submits once, when the number of returned names reaches the expected
                        // count, e.g. after the third success of three uploads.
                        if (uploadimageNames.size() == imageNum) {
                            if (isCreate) {
                                createGroupNotice();
                            } else {
                                updateNotice();
                            }
                        }
                    }
                }

                @Override
                public void onFailed(String msg, String tag) {
                    // Lowers the completion target by one failed upload, and submits when the
                    // remaining uploads have all succeeded.
                    imageNum--;
                    getView().showFailing(msg);
                    getView().hideLoading();
                    // Example: with three uploads and one failure, the target drops to two, and
                    // the submit happens either on the second success or here if both others
                    // already succeeded. If every upload fails, imageNum falls to zero and nothing
                    // is submitted.
                    if (imageNum > 0 && uploadimageNames.size() == imageNum) {
                        if (isCreate) {
                            createGroupNotice();
                        } else {
                            updateNotice();
                        }
                    }
                }
            });
        }
    }


    public void updateFile() {
        // Uses the same upload call as the images. The returned path becomes fileName before
        // createGroupNotice builds the file notice.
        createNoticeModel.updateImages(getView().getFilePath(), Constants.getLenovoId(getContext()), new OnResponseListener<PhotoPath>() {
            @Override
            public void onSuccess(PhotoPath bean) {
                if (bean != null) {
                    fileName = bean.getFilePath();
                    createGroupNotice();
                }

            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().showFailing(msg);
                getView().hideLoading();
            }
        });
    }

    public void sendMsg() {
        // Reads item, so it must run after a create or update has succeeded. The first image name,
        // if there is one, becomes the message image, and the notice's text and id are passed
        // along.
        RichContentMessage richContentMessage = RichContentMessage.obtain(
                "您有新的群公告", item.getTxt(), item.getUrl() != null && item.getUrl().size() > 0 ? item.getUrl().get(0) : null, item.getId());
        SendInfoBean sendInfoBean = new SendInfoBean(getView().getRoomName(), "group_notice", Constants.getUserNameEn(getContext()));
        // The extra JSON carries the room name, the group_notice marker and the sender's user
        // name.
        richContentMessage.setExtra(JsonUtils.toJson(sendInfoBean).toString());
        send(richContentMessage);
    }

    public void send(MessageContent msgContent) {
        // The message is sent as a group conversation message to the current room.
        iChatModel.send(getView().getRoomId(), getView().getRoomName(), Conversation.ConversationType.GROUP, msgContent, false, new OnResponseListener<Message>() {
            @Override
            public void onAttached(Message obj) {
                super.onAttached(obj);
            }

            @Override
            public void onSuccess(Message bean) {
                // On success, a read receipt is requested and the message is posted as a sticky
                // EventBus event for later subscribers. The view is then told that the whole flow
                // finished.
                sendReadReceiptRequest(bean);
                EventBus.getDefault().postSticky(bean);
                getView().setSuccess(true);
            }

            @Override
            public void onError(Message obj) {
                super.onError(obj);
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().showFailing(msg);
            }
        });
    }

    /**
     * 发送已读回执
     */
    public void sendReadReceiptRequest(Message message) {
        // A receipt is requested only for messages that reached SENT status, and its outcome is
        // ignored.
        if (message.getSentStatus() == Message.SentStatus.SENT) {
            iChatModel.sendReadReceiptRequest(message, new RongIMClient.OperationCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });
        }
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
                            getView().requestRunPermisssion(new IPermissionListener() {
                                @Override
                                    public void onGranted() {
                                    int count;
                                    // Remaining picks out of nine. With the add slot last, e.g.
                                    // four entries mean three images, so 9 - 4 + 1 = 6 remain;
                                    // without the slot, every entry is an image.
                                    if (TextUtils.isEmpty(mAdapter.getItem(mAdapter.getItemCount() - 1))) {
                                        count = 9 - mAdapter.getItemCount() + 1;
                                    }else{
                                        count = 9 - mAdapter.getItemCount();
                                    }
                                    JumpActivityUtils.getInstance(getContext()).jumpPictureBrowsingActivity(2000, count);
                                }

                                @Override
                                public void onDenied(List<String> deniedPermission) {

                                }
                            }, Manifest.permission.READ_EXTERNAL_STORAGE);

                        }
                    }
                }).show();
    }

    public void jumpTakePicture() {
        getView().requestRunPermisssion(new IPermissionListener() {
            @Override
            public void onGranted() {
                // The photo's target file is kept in originFile so addItem can add it when the
                // camera result comes back with an empty path.
                originFile = new File(FileUtils.getImageFilePath(getContext(), FileUtils.getImageFileName()));
                boolean result = originFile.setWritable(true);
                if (result) {
                    Log.e("GroupCreateNP", "write file success");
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
        // A grid of nine images with no add slot is full, so the new image is dropped.
        if (mAdapter.getItemCount() >= 9 && !TextUtils.isEmpty(mAdapter.getItem(mAdapter.getItemCount() - 1))) {
            return;
        }

        // With eight images and the slot, the slot is replaced, so the grid ends at nine images
        // with no slot; otherwise the image is inserted just before the slot. An empty path stands
        // for the camera photo in originFile.
        if (mAdapter.getItemCount() >= 9 && TextUtils.isEmpty(mAdapter.getItem(mAdapter.getItemCount() - 1))) {
            mAdapter.remove(mAdapter.getItemCount() - 1);
            mAdapter.addData(TextUtils.isEmpty(path) ? originFile.getAbsolutePath() : path);
        } else {
            mAdapter.addData(mAdapter.getItemCount() - 1, TextUtils.isEmpty(path) ? originFile.getAbsolutePath() : path);
        }

    }


    /**
     * Returns the grid entries without the empty add slot.
     */
    private List<String> getImagesList() {
        List<String> items = new ArrayList<>();
        for (String item : mAdapter.getData()) {
            if (!TextUtils.isEmpty(item)) {
                items.add(item);
            }
        }
        return items;
    }

    public boolean isExistImg() {
        boolean isExistImg = false;
        uploadList.clear();
        imageNames.clear();
        // A single entry is only the add slot, so nothing is read.
        if (mAdapter.getItemCount() > 1) {
            // A trailing add slot is skipped. Without it, every entry is read.
            for (int i = 0; i < (!TextUtils.isEmpty(mAdapter.getItem(mAdapter.getItemCount() - 1)) ? mAdapter.getItemCount() : mAdapter.getItemCount() - 1); i++) {
                // Entries starting with http: or https: are treated as already uploaded: the load
                // prefix is stripped and the name is kept in imageNames. Anything else is a local
                // path; it is queued in uploadList and makes the result true.
                if (mAdapter.getItem(i).startsWith("http:") || mAdapter.getItem(i).startsWith("https:")) {
                    imageNames.add(mAdapter.getItem(i).replaceAll(Constants.IMG_LOAD_URL, ""));
                } else {
                    uploadList.add(mAdapter.getItem(i));
                    isExistImg = true;
                }
            }
        }
        return isExistImg;
    }

    public boolean isUrlType() {
        // More than one entry means at least one image, since a grid without images holds only the
        // add slot.
        if (mAdapter.getItemCount() > 1) {
            return true;
        }
        return false;
    }
}
