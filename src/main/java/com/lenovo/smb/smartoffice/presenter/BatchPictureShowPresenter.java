/*
 * Drives a full-screen pager over chat pictures and videos that arrive grouped in batches. The
 * user can mark up to nine of them, save one, forward it, jump to its place in the chat, or act on
 * a QR code in the picture on screen. init flattens the view's groups into one list that the
 * adapter pages through, and each selection change is copied back into the groups by message id.
 * recognition decodes a QR code on a worker thread into a shared field, which the long-press menu
 * reads to decide whether to offer the QR item. init must run before the methods that use the
 * adapter.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.BatchPictureShowAdapter;
import com.lenovo.smb.smartoffice.bean.BatchPhoto;
import com.lenovo.smb.smartoffice.bean.BatchPhotoOne;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.ChatModelImpl;
import com.lenovo.smb.smartoffice.model.impl.PicShowModelImpl;
import com.lenovo.smb.smartoffice.model.impl.SettingModelImpl;
import com.lenovo.smb.smartoffice.utils.FileUtils;
import com.lenovo.smb.smartoffice.utils.IOUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.QRCodeUtils;
import com.lenovo.smb.smartoffice.utils.SamConstants;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.BatchPictureShowView;
import com.lenovo.smb.smartoffice.widget.ActionSheet;
import com.lenovo.smb.smartoffice.widget.PnImageMessage;
import com.lenovo.smb.smartoffice.widget.player.EasyVideoPlayer;
import com.dalromex.ConversationTypeEnum;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;

import java.io.File;
import java.util.ArrayList;

/**
 * Presenter bound to a BatchPictureShowView; every view call goes through getView(), so the
 * methods assume a view is attached.
 */
public class BatchPictureShowPresenter extends BasePresenterImpl<BatchPictureShowView> {

    /**
     * Models built once in the constructor, each from the same Context.
     */
    private final PicShowModelImpl iPicShowModel;
    private final ChatModelImpl chatModel;
    private final SettingModelImpl settingModel;
    /**
     * Flat list of every item across all batches, in batch order; adapter positions and pager
     * positions index into it.
     */
    private ArrayList<BatchPhoto> mList = new ArrayList<>();
    /**
     * Grouped items as received from the view; selection flags are mirrored here so callers of
     * getPhotoList see the same choices.
     */
    private ArrayList<BatchPhotoOne> photoList = new ArrayList<>();
    /**
     * Count of items currently marked, seeded from the view and capped at nine by setImageStatus.
     */
    private int num = 0;
    /**
     * Created in init; stays null until then, which is why getPlayer and reSetPlayer check it.
     */
    private BatchPictureShowAdapter adapter;
    /**
     * URL of the picture whose QR decode is in flight; volatile and also guarded by the
     * presenter's lock so a late decode result can be matched against it.
     */
    private volatile String curentUrl = "";
    //用于识别二维码
    private volatile String qrCore = "false";

    public BatchPictureShowPresenter(Context Context){
        super(Context);
        iPicShowModel = new PicShowModelImpl(Context);
        chatModel = new ChatModelImpl(Context);
        settingModel = new SettingModelImpl(Context);
    }

    /**
     * Fills the flat list and adapter from the view, then positions the pager on the image the
     * view marks as current. The adapter and pager setup only happen when a current image and a
     * non-empty group list exist, but recognition runs either way.
     */
    public void init(){
        // -1 means the view has no count to pass on, so num keeps its default of 0.
        if (getView().getPhotoNum() != -1) {
            num = getView().getPhotoNum();
        }

        if (getView().getCurrentImg() != null && getView().getImgList() != null && getView().getImgList().size() > 0) {
            photoList  = getView().getImgList();
        // Flattens groups into mList. For example, groups of sizes 2 and 3 give five entries, and
        // the first item of the second group lands at index 2.
        for (int i = 0; i < photoList.size(); i++) {
            for (int j = 0; j < photoList.get(i).getBatchPhoto().size(); j++) {
                mList.add(photoList.get(i).getBatchPhoto().get(j));
            }
        }
        // setAutoPlay is called only after this line, since it forwards to the adapter and would
        // fail on a null adapter.
        adapter = new BatchPictureShowAdapter(getContext(), getView().getStatus(), this);
        setAutoPlay(getView().isSight());
        getView().setAdapter(adapter);
        adapter.setmList(mList);
        adapter.notifyDataSetChanged();
        // Only image taps and long presses do anything; the other two callbacks are left empty.
        adapter.OnItemBatchClickLitener(new BatchPictureShowAdapter.OnItemBatchClickLitener() {
            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void setVisibButton(boolean status) {

            }

            @Override
            public void onItemIMageClick(int position) {
                setImageStatus(position);
            }

            @Override
            public void onItemLongClick(int position) {
                // The view may already be detached when a long press arrives, so the menu is only
                // built while it is present.
                if (getView() != null) {
                    LogUtils.e("----滴啊哦饿了");
                    showPicDialog(position);
                }
            }
        });

        // Finds the current image by message id rather than by object, then moves the pager there
        // and shows that item's check state; the first match wins.
        for (int i = 0; i < mList.size(); i++) {
            if (getView().getCurrentImg().getMessageId() == mList.get(i).getMessage().getMessageId()) {
                getView().setCurrentItem(i);
                getView().setPosition(i);
                getView().imageStatus(mList.get(i).isStatus());
                break;
            }
        }
    }
// Starts QR detection for the page shown after setup; it reads the pager position from the view.
recognition();
    }

    /**
     * Re-attaches the same adapter before jumping, so the pager rebuilds its pages and then lands
     * on the given position.
     */
    public void changeScreen(int positon) {
        getView().setAdapter(adapter);
        getView().setCurrentItem(positon);
    }
   public void finisActivity(){
     getView().mResultActivity();
    }

    /**
     * Clears the adapter's item listener before handing back the groups, so taps after this point
     * no longer reach setImageStatus.
     */
    public ArrayList<BatchPhotoOne> getPhotoList() {
        adapter.OnItemBatchClickLitener(null);
        return photoList;
    }

    public ArrayList<BatchPhoto> getmList() {
        return mList;
    }

    /**
     * Toggles the mark on one flat-list item, keeping num and the grouped copy in step. When num
     * is already 9 and an unmarked item is tapped, a toast is shown and nothing changes. The view
     * is then told the item's state, false in that case.
     */
    public void setImageStatus(int position) {
        if (mList.get(position).isStatus()) {
            mList.get(position).setStatus(false);
            num--;
        } else {
            // The check happens before num++, so the count can reach 9 but not 10.
            if (num >= 9) {
                ToastUtils.showText(getContext(), R.string.txt_at_most_nine);
            } else {
                mList.get(position).setStatus(true);
                num++;
            }
        }
        getView().imageStatus(mList.get(position).isStatus());
        // Copies the new flag to every grouped item with the same message id, since photoList
        // holds separate entries from mList.
        for (int i = 0; i < photoList.size(); i++) {
            for (int j = 0; j < photoList.get(i).getBatchPhoto().size(); j++) {
                if (photoList.get(i).getBatchPhoto().get(j).getMessage().getMessageId() == mList.get(position).getMessage().getMessageId()) {
                    photoList.get(i).getBatchPhoto().get(j).setStatus(mList.get(position).isStatus());
                }
            }
        }

    }

    public int getNum() {
        return num;
    }

    /**
     * Saves the item at the pager position only while TimeUtils.setDayTime reports a value below 7
     * for its sent time. Otherwise it shows a failure toast and hides the progress view; an empty
     * list does nothing.
     */
    public void getPhotoSave(int positon) {
        if (mList != null && mList.size()>0) {
            long dayDay = TimeUtils.setDayTime(mList.get(positon).getMessage().getSentTime());
            if (dayDay < 7) {
                save(mList.get(positon).getMessage());
            } else {
                ToastUtils.showText(getContext(), R.string.txt_save_fail);
                getView().imageVisibi(false);
            }
        }
    }

    /**
     * Images are saved into the app's Cochat folder under external storage; sight messages go to
     * downFile. Any other content type is ignored.
     */
    public void save(final Message message) {
        if (message.getContent() instanceof ImageMessage) {
            final ImageMessage imageMessage = (ImageMessage) message.getContent();
            // Without a remote URI there is nothing to download, so the progress view is hidden
            // and failure is reported at once.
            if (imageMessage.getRemoteUri() == null) {
                getView().imageVisibi(false);
                getView().showFailing(getContext().getString(R.string.txt_save_fail));
                return;
            }
            final String uri = ((ImageMessage) message.getContent()).getRemoteUri().toString();
            // The folder is created if absent. mkdirs' result is not checked, so a failed create
            // shows up later as a failed copy or download.
            final String path = IOUtils.getSDPath() + SamConstants.getDirectory() + "Cochat/";
            final File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // File name is a formatted timestamp, a hyphen, the same moment in milliseconds and
            // ".jpg", so two saves in the same second still get different names.
            File file = FileUtils.getCacheFile(uri, getContext());
            final String name = TimeUtils.getFormatTime(System.currentTimeMillis(), "yyyy-MM-dd-HH-mm-ss") + "-" + System.currentTimeMillis() + ".jpg";
            // If a cached copy of the URI exists, it is copied in and scanned into the media
            // library right away. The download below still runs and targets the same name.
            if (file != null && file.exists()) {
                io.rong.common.FileUtils.copyFile(file, dir.getPath() + File.separator , name);
                MediaScannerConnection.scanFile(getContext(), new String[]{dir.getPath() + File.separator  + name}, null, null);
            }
            // Callbacks hide the progress view and report the outcome through showFailing, which
            // shows success text too.
            settingModel.downloadFile(uri, path, name, new OnResponseListener() {
                @Override
                public void onSuccess(Object objject) {
                    getView().imageVisibi(false);
                    try {
                        MediaScannerConnection.scanFile(getContext(), new String[]{dir.getPath() + File.separator + name}, null, null);
                        // English builds quote the folder path, while other locales append a
                        // folder word after it.
                        if (Constants.isEnglish(getContext())) {
                            getView().showFailing(getContext().getString(R.string.app_name) + ":" + getContext().getString(R.string.image_save_to) + "\"" + SamConstants.getDirectory() + "Cochat/" + "\"");
                        } else {
                            getView().showFailing(getContext().getString(R.string.app_name) + ":" + getContext().getString(R.string.image_save_to) + SamConstants.getDirectory() + "Cochat/" + getContext().getString(R.string.file_folder));
                        }

                    } catch (Exception e) {

                    }

                }

                @Override
                public void onFailed(String errCode, String msg) {
                    getView().imageVisibi(false);
                    getView().showFailing(getContext().getString(R.string.txt_save_fail));
                }
            });

        } else if (message.getContent() instanceof SightMessage) {

            // Videos skip the folder logic and use the messaging client's own media download.
            downFile(message);
        }
    }

    //在消息的extra中标记为已下载
    public void setMessageExtra(Message message) {
        // Stores {"downStatus":true} as the message extra through the chat model; on success the
        // returned string is also set on the in-memory message, so later reads see it without a
        // reload.
        JSONObject object = new JSONObject();
        object.put("downStatus", true);
        chatModel.setMessageExtra(message, object.toJSONString(), new OnResponseListener<String>() {
            @Override
            public void onSuccess(String resultBean) {
                message.setExtra(resultBean);
            }

            @Override
            public void onFailed(String errCode, String msg) {
            }
        });
    }
    //长按图片弹出操作菜单
    protected void showPicDialog(int positions) {
        // Any non-empty qrCore, including its initial "false", adds the QR item. recognition sets
        // it to "" until a decode finishes, and leaves it there if decoding fails.
        if (!TextUtils.isEmpty(qrCore)) {
            if (getContext() != null) {
                // The chat-position item is offered only for private and group conversations,
                // since only those have a chat screen to jump to.
                if(TextUtils.equals(getView().getType(),ConversationTypeEnum.PRIVATE.getName())||
                        TextUtils.equals(getView().getType(),ConversationTypeEnum.GROUP.getName())) {
                    new ActionSheet(getContext())
                            .addMenuItem(getContext().getString(R.string.txt_send_to_friend), ActionSheet.SheetItemColor.hui_color)
                            .addMenuItem(getContext().getResources().getString(R.string.distinguish_qr), ActionSheet.SheetItemColor.hui_color)
                            .addMenuItem(getContext().getResources().getString(R.string.save_photo), ActionSheet.SheetItemColor.hui_color)
                            .addMenuItem(getContext().getResources().getString(R.string.txt_chat_position), ActionSheet.SheetItemColor.hui_color)
                            .setMenuListener(new ActionSheet.MenuListener() {
                                @Override
                                public void onItemSelected(int position, String item) {
                                    // Items are matched by their displayed text, so each branch
                                    // must compare against the same string resource used when the
                                    // item was added.
                                    if(item.equals(getContext().getResources().getString(R.string.txt_send_to_friend))){
                                        JumpActivityUtils.getInstance(getContext()).jumpTranspondActivity(mList.get(positions).getMessage().getContent());
                                    }else if (item.equals(getContext().getResources().getString(R.string.distinguish_qr))) {
                                        QRCodeUtils.getInstance(getContext()).onScanQRCodeSuccess(getContext(), qrCore, "PictureShowActivity",false);
                                    } else if (item.equals(getContext().getResources().getString(R.string.save_photo))) {
                                        save(mList.get(positions).getMessage());
                                    }else if (item.equals(getContext().getResources().getString(R.string.txt_chat_position))){
                                        // A private conversation opens the single chat screen and
                                        // anything else opens the group chat screen; both receive
                                        // the message UId and sent time so the chat can scroll to
                                        // it.
                                        if(TextUtils.equals(getView().getType(),ConversationTypeEnum.PRIVATE.getName())) {
                                            JumpActivityUtils.getInstance(getContext()).jumpSingleChatActivity(getView().getRoomId(), getView().getRoomName(), mList.get(positions).getMessage().getUId(),
                                                    mList.get(positions).getMessage().getSentTime());
                                        }else {
                                            JumpActivityUtils.getInstance(getContext()).jumpGroupChatActivity(getView().getRoomId(), getView().getRoomName(), mList.get(positions).getMessage().getUId(),
                                                    mList.get(positions).getMessage().getSentTime());
                                        }
                                    }
                                }
                            }).show();
                }else{
                    // Other conversation types get the same menu without the chat-position item.
                    new ActionSheet(getContext())
                            .addMenuItem(getContext().getString(R.string.txt_send_to_friend), ActionSheet.SheetItemColor.hui_color)
                            .addMenuItem(getContext().getResources().getString(R.string.distinguish_qr), ActionSheet.SheetItemColor.hui_color)
                            .addMenuItem(getContext().getResources().getString(R.string.save_photo), ActionSheet.SheetItemColor.hui_color)
                            .setMenuListener(new ActionSheet.MenuListener() {
                                @Override
                                public void onItemSelected(int position, String item) {
                                    if(item.equals(getContext().getResources().getString(R.string.txt_send_to_friend))){
                                        JumpActivityUtils.getInstance(getContext()).jumpTranspondActivity(mList.get(positions).getMessage().getContent());
                                    }else if (item.equals(getContext().getResources().getString(R.string.distinguish_qr))) {
                                        QRCodeUtils.getInstance(getContext()).onScanQRCodeSuccess(getContext(), qrCore, "PictureShowActivity",false);
                                    } else if (item.equals(getContext().getResources().getString(R.string.save_photo))) {
                                        save(mList.get(positions).getMessage());
                                    }
                                }
                            }).show();
                }
            }
        } else {
            // Without a decoded QR code the QR item is left out; the remaining items behave as in
            // the branches above.
            if (getContext() != null) {
                if(TextUtils.equals(getView().getType(),ConversationTypeEnum.PRIVATE.getName())||
                        TextUtils.equals(getView().getType(),ConversationTypeEnum.GROUP.getName())) {
                    new ActionSheet(getContext())
                            .addMenuItem(getContext().getString(R.string.txt_send_to_friend), ActionSheet.SheetItemColor.hui_color)
                            .addMenuItem(getContext().getResources().getString(R.string.save_photo), ActionSheet.SheetItemColor.hui_color)
                            .addMenuItem(getContext().getResources().getString(R.string.txt_chat_position), ActionSheet.SheetItemColor.hui_color)
                            .setMenuListener(new ActionSheet.MenuListener() {
                                @Override
                                public void onItemSelected(int position, String item) {
                                    if(item.equals(getContext().getResources().getString(R.string.txt_send_to_friend))){
                                        JumpActivityUtils.getInstance(getContext()).jumpTranspondActivity(mList.get(positions).getMessage().getContent());
                                    }else if (item.equals(getContext().getResources().getString(R.string.save_photo))) {
                                        save(mList.get(positions).getMessage());
                                    }else if (item.equals(getContext().getResources().getString(R.string.txt_chat_position))){
                                        if(TextUtils.equals(getView().getType(),ConversationTypeEnum.PRIVATE.getName())) {
                                            JumpActivityUtils.getInstance(getContext()).jumpSingleChatActivity(getView().getRoomId(), getView().getRoomName(), mList.get(positions).getMessage().getUId(),
                                                    mList.get(positions).getMessage().getSentTime());
                                        }else {
                                            JumpActivityUtils.getInstance(getContext()).jumpGroupChatActivity(getView().getRoomId(), getView().getRoomName(), mList.get(positions).getMessage().getUId(),
                                                    mList.get(positions).getMessage().getSentTime());
                                        }
                                    }
                                }
                            }).show();
                }else {
                    new ActionSheet(getContext())
                            .addMenuItem(getContext().getString(R.string.txt_send_to_friend), ActionSheet.SheetItemColor.hui_color)
                            .addMenuItem(getContext().getResources().getString(R.string.save_photo), ActionSheet.SheetItemColor.hui_color)
                            .setMenuListener(new ActionSheet.MenuListener() {
                                @Override
                                public void onItemSelected(int position, String item) {
                                    if(item.equals(getContext().getResources().getString(R.string.txt_send_to_friend))){
                                        JumpActivityUtils.getInstance(getContext()).jumpTranspondActivity(mList.get(positions).getMessage().getContent());
                                    }else if (item.equals(getContext().getResources().getString(R.string.save_photo))) {
                                        save(mList.get(positions).getMessage());
                                    }
                                }
                            }).show();
                }

            }
        }
    }

    //扫一扫识别图中二维码
    public void recognition() {
        // Clears both fields under the lock so an older decode that finishes now cannot match and
        // write its result.
        synchronized (this) {
            qrCore ="";
            curentUrl = "";
        }
        // The URL comes from the item at the pager position, read from image, file or
        // public-account image content.
        if (getView().getImgList() != null && getView().getImgList().size() > 0 && !mList.isEmpty()) {
            if (mList.get(getView().getViewpagerPosition()).getMessage().getContent() instanceof ImageMessage) {
                ImageMessage imageMessage = (ImageMessage) mList.get(getView().getViewpagerPosition()).getMessage().getContent();
                if (imageMessage != null && imageMessage.getRemoteUri() != null) {
                    curentUrl = imageMessage.getRemoteUri().toString();
                }
            } else if (mList.get(getView().getViewpagerPosition()).getMessage().getContent() instanceof FileMessage) {
                FileMessage fileMessage = (FileMessage) mList.get(getView().getViewpagerPosition()).getMessage().getContent();
                if (fileMessage != null && fileMessage.getFileUrl() != null) {
                    curentUrl = fileMessage.getFileUrl().toString();
                }

            } else if (mList.get(getView().getViewpagerPosition()).getMessage().getContent() instanceof PnImageMessage) {
                PnImageMessage pnImageMessage = (PnImageMessage) mList.get(getView().getViewpagerPosition()).getMessage().getContent();
                if (pnImageMessage != null) {
                    curentUrl = pnImageMessage.getUrl();
                }
            }

            // A local copy is captured for the thread; curentUrl may be changed by a later call
            // before the decode ends.
            final String url = curentUrl;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String result;
                    // Any decode error becomes "", so no QR item will be offered for this picture.
                    try {
                        result = QRCodeUtils.decode(url);
                    } catch (Exception e) {
                        result = "";
                    }
                    // Stores the result only if the page has not moved on. If the user swipes from
                    // A to B during A's decode, curentUrl holds B's URL and A's result is dropped.
                    synchronized (BatchPictureShowPresenter.this) {
                        if (TextUtils.equals(url, curentUrl)) {
                            qrCore = result;
                        }
                    }
                }
            }).start();
        }
    }

    /**
     * Forwards to the adapter, so it needs init to have built one.
     */
    public void setAutoPlay(boolean isAutoPlay) {
        adapter.setAutoPlay(isAutoPlay);
    }

    public void downFile(Message message) {
        // Success shows a toast; errors are only logged, and progress and cancel are ignored.
        RongIMClient.getInstance().downloadMediaMessage(message, new IRongCallback.IDownloadMediaMessageCallback() {
            @Override
            public void onSuccess(Message message) {
                LogUtils.e("down=======onSuccess" + message.getObjectName());
                ToastUtils.showText(getContext(), R.string.cowork_my_lioading_sucess);
            }

            @Override
            public void onProgress(Message message, int i) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                LogUtils.e("down======onError" + errorCode.getValue());
            }

            @Override
            public void onCanceled(Message message) {

            }
        });
    }

    /**
     * Returns null before init has created the adapter, so callers must handle that case.
     */
    public EasyVideoPlayer getPlayer() {
        if (adapter != null) {
            return adapter.getPlayer();
        }
        return null;
    }

    /**
     * Does nothing before init has created the adapter.
     */
    public void reSetPlayer() {
        if (adapter != null) {
            adapter.resetPlayer();
        }
    }

}
