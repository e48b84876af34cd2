/*
 * Shows a chat room's image and short-video messages as grouped thumbnails, with multi-select to
 * save, forward or delete the selection. Two history queries, older and newer than the current
 * message, feed the flat list mAlllist, which setNewData regroups through BatchPhotoUtils into
 * mAlllistBatch for the adapter. Checked flags live on the grouped items and num counts them, up
 * to nine. getList copies the checked messages into mCleanlist, which save, collect and delete
 * then read. init must run first because it creates the adapter. Saving treats mCleanlist as a
 * queue that each finished download pops from the front.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.BatchPhotOneAdapter;
import com.lenovo.smb.smartoffice.bean.BatchPhoto;
import com.lenovo.smb.smartoffice.bean.BatchPhotoOne;
import com.lenovo.smb.smartoffice.bean.CleanMessage;
import com.lenovo.smb.smartoffice.dbhelper.RoomHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.ChatModelImpl;
import com.lenovo.smb.smartoffice.model.impl.SearchChatModelImpl;
import com.lenovo.smb.smartoffice.model.impl.SettingModelImpl;
import com.lenovo.smb.smartoffice.tool.CombTranspondUtils;
import com.lenovo.smb.smartoffice.utils.BatchPhotoUtils;
import com.lenovo.smb.smartoffice.utils.DialogUtils;
import com.lenovo.smb.smartoffice.utils.FileUtils;
import com.lenovo.smb.smartoffice.utils.IOUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.LodingUtil;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.SamConstants;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.BatchPictureView;
import com.lenovo.smb.smartoffice.widget.ActionSheet;
import com.lenovo.smb.smartoffice.widget.ShowPromptDialog;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongCommonDefine;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The view behind getView() supplies the room id, name and type, the current message, the
 * preloaded image list and the UI callbacks this presenter drives.
 */
public class BatchPicturePresenter extends BasePresenterImpl<BatchPictureView> {

    private LinearLayoutManager layoutManager;
    private BatchPhotOneAdapter adapter;
    private ArrayList<BatchPhoto> messageList;
    /**
     * Stays 0 for the first load and rises with each startUpFetch; while it is 0, getUpSearchModel
     * anchors on the current message and setNewData scrolls to it.
     */
    private int pager = 0;
    private ArrayList<Message> imageLIst;//本地已加载图片
    /**
     * Snapshot of the checked messages, replaced on every getList call; save and downFile remove
     * its element 0 as each item finishes.
     */
    private List<Message> mCleanlist;
    /**
     * Sent time of the message used as the next upward anchor.
     */
    private long mId = 0;
    /**
     * Number of checked thumbnails; the checkbox handler caps it at 9, setinitStatus resets it and
     * getNotify overwrites it.
     */
    private int num = 0;//多选图片张数统计
    /**
     * Sent-time anchor passed to both history queries; it also remembers the last upward anchor so
     * paging stops when that anchor does not change.
     */
    private long messageIdBundle = 0;
    private ChatModelImpl chatModel;
    private SettingModelImpl settingModel;
    private SearchChatModelImpl searchModel;
    /**
     * Every fetched image or sight message from both directions, appended to and never cleared
     * here, so each regroup covers all pages loaded so far.
     */
    private List<Message> mAlllist = new ArrayList<>();
    /**
     * Grouped display data whose items carry the checked flags; setNewData and a non-null
     * getNotify replace the whole list.
     */
    private List<BatchPhotoOne> mAlllistBatch = new ArrayList<>();
    private List<String> objList = new ArrayList<>();

    public BatchPicturePresenter(Context context) {
        super(context);
        chatModel = new ChatModelImpl(context);
        settingModel = new SettingModelImpl(context);
        searchModel = new SearchChatModelImpl();

    }

    /**
     * Builds the adapter and list state from the view, wires the click handlers, then starts the
     * first history queries; every other method relies on the adapter made here.
     */
    public void init() {
        // Object-name filter passed to both history queries, so only image and sight messages come
        // back.
        objList.add("RC:ImgMsg");
        objList.add("RC:SightMsg");
        adapter = new BatchPhotOneAdapter(R.layout.item_batch_onephoto, null);
        layoutManager = LayoutManagerUtils.getLayoutVertical(getContext());
        getView().setAdapter(adapter, layoutManager);
        messageList = new ArrayList<>();
        // Each preloaded message is wrapped unchecked in messageList.
        imageLIst = getView().getImgList();
        if (imageLIst != null && !imageLIst.isEmpty()) {
            for (int i = 0; i < imageLIst.size(); i++) {
                BatchPhoto photo = new BatchPhoto(imageLIst.get(i), false);
                messageList.add(photo);
            }
        }
        // The current message goes into mAlllist only when it is an image or a sight message;
        // other content types are not shown, though their sent time still serves as the anchor.
        if (getView().getCurrentImg() != null) {
            if (getView().getCurrentImg().getContent() instanceof ImageMessage) {
                mAlllist.add(getView().getCurrentImg());

            } else if (getView().getCurrentImg().getContent() instanceof SightMessage) {
                mAlllist.add(getView().getCurrentImg());

            }
        }
        adapter.setOnItemClickListener(new BatchPhotOneAdapter.OnItemClickLitener() {
            //图片
            @Override
            public void onItemClick(int mPosition, int position) {
                // Opens the full-screen viewer with all groups, the tapped message, the
                // selection-mode flag and the current count, so the viewer can carry the same
                // selection on.
                JumpActivityUtils.getInstance(getContext()).jumpBatchPictureShowActivity(mAlllistBatch
                        , mAlllistBatch.get(mPosition)
                                .getBatchPhoto().get(position)
                                .getMessage(), getView().getLlVisib(),
                        num, getView().getType(), getView().getRoomId(), getView().getRoomName());
            }

            //checkbox
            @Override
            public void onChboxItemClick(int mPosition, int position) {
                // Toggles one item; unchecking always succeeds and lowers num.
                if (mAlllistBatch.get(mPosition)
                        .getBatchPhoto().get(position).isStatus()) {
                    mAlllistBatch.get(mPosition)
                            .getBatchPhoto().get(position).setStatus(false);
                    num--;
                } else {
                    // With num already 9, a tenth check only shows the at-most-nine toast and
                    // leaves the flag unchanged.
                    if (num < 9) {
                        mAlllistBatch.get(mPosition)
                                .getBatchPhoto().get(position).setStatus(true);
                        num++;
                    } else {
                        ToastUtils.showText(getContext(), R.string.txt_at_most_nine);
                    }
                }
            }
        });


        // With a current message, both directions are queried from its sent time, so earlier and
        // later pictures around it load together; otherwise the anchor is 0 and only the upward
        // query runs.
        if (getView().getCurrentImg() != null) {
            messageIdBundle = getView().getCurrentImg().getSentTime();
            getUpSearchModel();
            getDowSearchModel();
        } else {
            messageIdBundle = 0;
            getUpSearchModel();
        }

    }

    /**
     * Pages further back; raising pager makes getUpSearchModel take the first loaded item's sent
     * time as the new anchor.
     */
    public void startUpFetch() {
        pager++;
        getUpSearchModel();
    }

    /**
     * Leaving first mode (false) clears every selection through setinitStatus; entering it only
     * redraws.
     */
    public void mSetFirst(boolean isFirst) {
        adapter.setIsFirst(isFirst);
        if (!isFirst) {
            setinitStatus();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Uses the stored room's name when RoomHelper finds the room and the name is non-empty;
     * otherwise it falls back to the name the view holds.
     */
    public String getRoomName() {
        String roomName = "";
        if (RoomHelper.getInstance(getContext()).find(getView().getRoomId()) != null) {
            roomName = RoomHelper.getInstance(getContext()).find(getView().getRoomId()).getRoomName();
        }
        if (TextUtils.isEmpty(roomName)) {
            roomName = getView().getRoomName();
        }
        return roomName;


    }

    /**
     * Rebuilds the selection first, so the dialog acts on what is checked right now; with nothing
     * checked, confirming does nothing.
     */
    public void mCollectData() {
        getList();
        DialogUtils.showNoTitleDialogTranspond(getContext(), new DialogUtils.IDialogCallback() {
            @Override
            public void onPositive(String string) {
                if (mCleanlist != null && !mCleanlist.isEmpty()) {
                    // The text typed in the dialog and the first selected message's conversation
                    // type are used for the whole batch.
                    CombTranspondUtils.collectData(getContext(), string, mCleanlist.get(0)
                            .getConversationType(), getRoomName(), mCleanlist);
                }
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Clears every checked flag and resets num to 0 before redrawing.
     */
    public void setinitStatus() {
        num = 0;
        for (int i = 0; i < mAlllistBatch.size(); i++) {
            for (int j = 0; j < mAlllistBatch.get(i).getBatchPhoto().size(); j++) {
                if (mAlllistBatch.get(i)
                        .getBatchPhoto().get(j).isStatus()) {
                    mAlllistBatch.get(i)
                            .getBatchPhoto().get(j).setStatus(false);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    //保存
    public void mPreservation() {
        for (int i = 0; i < mCleanlist.size(); i++) {
            if (mCleanlist.get(i)
                    .getContent() instanceof ImageMessage) {
                ImageMessage imageMessage = (ImageMessage) mCleanlist.get(i)
                        .getContent();
                if (TimeUtils.setDayTime(mCleanlist.get(i)
                        .getSentTime()) >= 7 || imageMessage.getRemoteUri() == null) {
                    new ShowPromptDialog(getContext(),
                            getContext().getString(R.string.txt_bathphoto_txt),
                            1).setMenuListener(new ShowPromptDialog.IGroupDialogListener() {
                        @Override
                        public void sureDialog() {

                        }

                        @Override
                        public void finishDialog() {

                        }
                    }).show();
                    // setmStatus runs on the abort path as well as after the save starts.
                    getView().setmStatus();
                    return;
                }
            } else if (mCleanlist.get(i)
                    .getContent() instanceof SightMessage) {
                SightMessage imageMessage = (SightMessage) mCleanlist.get(i)
                        .getContent();
                if (TimeUtils.setDayTime(mCleanlist.get(i)
                        .getSentTime()) >= 7 || imageMessage.getThumbUri() == null) {
                    new ShowPromptDialog(getContext(),
                            getContext().getString(R.string.txt_bathphoto_txt),
                            1).setMenuListener(new ShowPromptDialog.IGroupDialogListener() {
                        @Override
                        public void sureDialog() {

                        }

                        @Override
                        public void finishDialog() {

                        }
                    }).show();
                    getView().setmStatus();
                    return;
                }
            }
        }
        // The dialog stays up until the save chain dismisses it; save(mCleanlist.get(0)) only
        // starts the chain, so setmStatus runs before any file is written.
        LodingUtil.showCompressDialog(getContext());
        save(mCleanlist.get(0));
        getView().setmStatus();
    }

    //获取选中图片
    public List<Message> getList() {
        mCleanlist = new ArrayList<>();
        for (int i = 0; i < mAlllistBatch.size(); i++) {
            for (int j = 0; j < mAlllistBatch.get(i)
                    .getBatchPhoto().size(); j++) {
                if (mAlllistBatch.get(i)
                        .getBatchPhoto().get(j).isStatus()) {
                    mCleanlist.add(mAlllistBatch.get(i)
                            .getBatchPhoto().get(j)
                            .getMessage());
                }
            }
        }
        return mCleanlist;
    }

    //刷新
    public void getNotify(ArrayList<BatchPhotoOne> mList, int num) {
        this.num = num;
        if (mList != null) {
            mAlllistBatch = new ArrayList<>();
            mAlllistBatch.addAll(mList);
        }
        if (adapter != null) {
            adapter.setNewData(mAlllistBatch);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Finds the current message by message id, scrolls the view to its group index i and tells the
     * adapter to mark item (i, j); if it matches more than once, the last match is applied last.
     * Requires a current message.
     */
    public void getMovePosition() {
        for (int i = 0; i < mAlllistBatch.size(); i++) {
            for (int j = 0; j < mAlllistBatch.get(i)
                    .getBatchPhoto().size(); j++) {
                if (mAlllistBatch.get(i)
                        .getBatchPhoto().get(j).getMessage()
                        .getMessageId() == getView().getCurrentImg()
                        .getMessageId()) {
                    getView().setPostionMoveT(i);
                    adapter.notifyDataSetChanged();
                    adapter.setMovePosition(i, j);
                    adapter.notifyDataSetChanged();

                }
            }
        }


    }

    //保存图片
    public void save(Message currentImg) {
        if (currentImg.getContent() instanceof ImageMessage) {
            ImageMessage imageMessage = (ImageMessage) currentImg.getContent();
            // An image with no remote URI is skipped; if it was the last one, the error text is
            // shown.
            if (imageMessage.getRemoteUri() == null) {
                mCleanlist.remove(0);
                if (mCleanlist.isEmpty()) {
                    LodingUtil.dismissCompressDialog();
                    getView().showFailing(getContext()
                            .getString(R.string.save_photo_error));
                } else
                    save(mCleanlist.get(0));

                return;
            }

            String imageUrl = imageMessage.getRemoteUri().toString();
            LogUtils.e("----原图：" + imageUrl);
            // Target directory is the SD path, then SamConstants.getDirectory(), then "Cochat/",
            // created when absent.
            String path = IOUtils.getSDPath() + SamConstants.getDirectory() + "Cochat/";
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            File cacheFile = FileUtils.getCacheFile(imageUrl, getContext());
            // Name is the formatted current time, a dash, the raw millisecond clock and ".jpg";
            // the clock is read twice, so the two parts can differ slightly.
            String fileName = TimeUtils.getFormatTime(System.currentTimeMillis(), "yyyy-MM-dd-HH-mm-ss") + "-" + System.currentTimeMillis() + ".jpg";
            // When the image is already cached, it is copied under the new name and handed to the
            // media scanner so galleries can list it.
            if (cacheFile != null && cacheFile.exists()) {
                io.rong.common.FileUtils.copyFile(cacheFile, file.getPath() + File.separator, fileName);
                MediaScannerConnection.scanFile(getContext(), new String[]{file.getPath() + File.separator + fileName},
                        null, null);
            }
            // The download is asked to write to the same directory and file name as the cache
            // copy, whether or not that copy happened.
            settingModel.downloadFile(imageUrl, path, fileName, new OnResponseListener() {
                @Override
                public void onSuccess(Object bean) {
                    // Only the last item produces a message, and it reflects that item alone:
                    // earlier failures are passed over and the chain goes on.
                    mCleanlist.remove(0);
                    if (mCleanlist.isEmpty()) {
                        LodingUtil.dismissCompressDialog();
                        getView().showFailing(getContext().getString(R.string.app_name)
                                + ":"
                                + getContext().getString(R.string.image_save_to)
                                + "\""
                                + SamConstants.getDirectory()
                                + "Cochat/\"");
                    } else {
                        save(mCleanlist.get(0));
                    }
                }

                @Override
                public void onFailed(String tip, String code) {
                    mCleanlist.remove(0);
                    if (mCleanlist.isEmpty()) {
                        LodingUtil.dismissCompressDialog();
                        getView().showFailing(getContext()
                                .getString(R.string.save_photo_error));
                    } else {
                        save(mCleanlist.get(0));
                    }
                }
            });
        } else {
            // Sight and any other non-image content go through the IM client's media download
            // instead.
            downFile(currentImg);
        }
    }


    /**
     * Continues the same queue as save: only onSuccess and onError pop the head and go on. On the
     * last item, success shows a toast and dismisses the dialog, while an error only dismisses it.
     */
    public void downFile(Message currentImg) {
        RongIMClient.getInstance()
                .downloadMediaMessage(currentImg, new IRongCallback.IDownloadMediaMessageCallback() {

                    @Override
                    public void onSuccess(Message message) {
                        LogUtils.e("down=======onSuccess" + message.getObjectName());
                        mCleanlist.remove(0);
                        if (mCleanlist.isEmpty()) {
                            ToastUtils.showText(getContext(), R.string.cowork_my_lioading_sucess);
                            LodingUtil.dismissCompressDialog();
                        } else {
                            save(mCleanlist.get(0));
                        }
                    }

                    @Override
                    public void onProgress(Message message, int i) {

                    }

                    @Override
                    public void onError(Message message,
                                        RongIMClient.ErrorCode errorCode) {
                        LogUtils.e("down======onError" + errorCode.getValue());
                        mCleanlist.remove(0);
                        if (mCleanlist.isEmpty()) {
                            LodingUtil.dismissCompressDialog();
                        } else {
                            save(mCleanlist.get(0));
                        }
                    }

                    @Override
                    public void onCanceled(Message message) {

                    }
                });
    }

    /**
     * Deletes the messages in mCleanlist, so getList must have run since the last change to the
     * checked flags; the conversation comes from the current message.
     */
    public void multipleDelete() {
        new ActionSheet(getContext())
                .addMenuItem(getString(R.string.delete),
                        ActionSheet.SheetItemColor.Red).setMenuListener(new ActionSheet.MenuListener() {

            @Override
            public void onItemSelected(int position, String item) {
                if (item.equals(getString(R.string.delete))) {
                    //批量删除
                    chatModel.deleteMessage(getView().getCurrentImg().getConversationType(),
                            getView().getCurrentImg().getTargetId(),
                            mCleanlist, new OnResponseListener() {
                                @Override
                                public void onSuccess(Object bean) {
                                    // Posts the deleted messages on the EventBus so other screens
                                    // can drop them too.
                                    EventBus.getDefault().post(CleanMessage.getInstance(mCleanlist));
                                    for (Message deleted : mCleanlist) {
                                        // Iterates backwards so removing index k never shifts an
                                        // element that is still to be checked.
                                        for (int k = mAlllist.size() - 1; k >= 0; k--) {
                                            if (mAlllist.get(k).getMessageId() == deleted.getMessageId()) {
                                                mAlllist.remove(k);
                                            }
                                        }
                                    }
                                    for (int i = 0; i < mAlllistBatch.size(); i++) {
                                        for (int j = 0; j < mAlllistBatch.get(i).getBatchPhoto().size(); j++) {
                                            if (mAlllistBatch.get(i)
                                                    .getBatchPhoto().get(j).isStatus()) {
                                                // Removes checked items from their group; j-- makes
                                                // the next pass look at the item that slid into
                                                // index j.
                                                mAlllistBatch.get(i).getBatchPhoto().remove(j);
                                                j--;
                                            }
                                        }
                                    }
                                    getView().setLlVisib(false);
                                    getView().setmStatus();
                                }

                                @Override
                                public void onFailed(String tip, String code) {
                                    getView().showFailing(tip);
                                }
                            });
                }
            }
        }).show();

    }


    /**
     * On the first page the current message gives mId, while messageIdBundle keeps the value init
     * set. On later pages the first item of the first group becomes the anchor. If that equals the
     * previous anchor (say 5000 and again 5000), no new item has arrived, so the spinner stops and
     * no query is sent.
     */
    public void getUpSearchModel() {
        if (pager == 0) {
            if (getView().getCurrentImg() != null)
                mId = getView().getCurrentImg().getSentTime();
        } else {
            if (mAlllistBatch != null && !mAlllistBatch.isEmpty() && mAlllistBatch.get(0).getBatchPhoto() != null && !mAlllistBatch.get(0).getBatchPhoto().isEmpty()) {
                mId = mAlllistBatch.get(0)
                        .getBatchPhoto().get(0).getMessage().getSentTime();

            }
            if (mId == messageIdBundle) {
                getView().setRefreshing(false);
                return;
            }
            messageIdBundle = mId;


        }
        // Asks for up to 1000 image and sight messages in the FRONT direction from the anchor sent
        // time.
        searchModel.getHistoryMessages(getView().getCurrentImg().getConversationType(),
                getView().getRoomId(), objList, messageIdBundle, 1000,
                RongCommonDefine.GetMessageDirection.FRONT, new OnResponseListener<List<Message>>() {

                    @Override
                    public void onSuccess(List<Message> messageList) {
                        getView().setRefreshing(false);
                        if (messageList != null) {
                            LogUtils.e("----上" + messageList.toString());

                            // New results are appended to everything fetched before, and the
                            // groups are rebuilt from the whole list.
                            mAlllist.addAll(messageList);
                        }
                        setNewData();

                    }

                    @Override
                    public void onFailed(String massage, String step) {
                        getView().setRefreshing(false);
                    }
                });
    }

    /**
     * Same query in the BEHIND direction, from the same anchor; it does not touch the refresh
     * spinner.
     */
    public void getDowSearchModel() {
        LogUtils.e("+++++++++++" + messageIdBundle);
        searchModel.getHistoryMessages(getView().getCurrentImg().getConversationType(),
                getView().getRoomId(), objList, messageIdBundle, 1000,
                RongCommonDefine.GetMessageDirection.BEHIND, new OnResponseListener<List<Message>>() {

                    @Override
                    public void onSuccess(List<Message> messageList) {
                        if (messageList != null) {
                            LogUtils.e("----下" + messageList.toString());

                            mAlllist.addAll(messageList);
                        }
                        setNewData();

                    }

                    @Override
                    public void onFailed(String massage, String step) {
                    }
                });
    }


    /**
     * Regroups all of mAlllist into fresh BatchPhotoOne objects after each response, so with two
     * queries in init this runs twice. On the first page it then scrolls to the current message.
     */
    public void setNewData() {
        mAlllistBatch = new ArrayList<>();
        mAlllistBatch.addAll(BatchPhotoUtils.getList(mAlllist, getContext()));
        if (mAlllistBatch.isEmpty()) {
            // An empty result clears the adapter and shows the no-content view.
            adapter.setNewData(null);
            noSearchResult("", getString(R.string.text_no_content));
        } else {
            adapter.setNewData(mAlllistBatch);
            adapter.notifyDataSetChanged();
        }


        if (pager == 0) {
            getMovePosition();
        }

    }

    /**
     * Clears the data and installs an inflated empty view; a non-empty main text hides the hint
     * line and the icon, leaving only that text.
     */
    public void noSearchResult(String hint, String empty) {
        adapter.setNewData(null);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_adress_seacher, null);
        TextView tv = (TextView) inflate.findViewById(R.id.tv_empty);
        TextView tvHint = (TextView) inflate.findViewById(R.id.tv_hint);
        ImageView iv = (ImageView) inflate.findViewById(R.id.iv_empty);
        if (empty != null && !TextUtils.isEmpty(empty)) {
            tvHint.setVisibility(View.GONE);

            iv.setVisibility(View.GONE);
        }
        tv.setText(empty);
        tvHint.setText(hint);
        adapter.setEmptyView(inflate);
    }


}
