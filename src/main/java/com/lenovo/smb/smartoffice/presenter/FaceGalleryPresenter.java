/*
 * Turns a picture chosen from the device's picture list into a custom emoji. init fills a
 * four-column grid from PictureListModelImpl and passes a tapped item's original path to the view.
 * uploadImage uploads the chosen file, then addCustomEmoji registers the uploaded path with the
 * server, saves any returned emoji list through CollectEmojiHelper and asks the view to finish
 * with "refresh". upDataUrl and upDataPath carry one upload between calls, so choosing the same
 * file again skips the upload. Loading is shown before the upload and hidden when the upload fails
 * or the emoji request returns.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.GalleryAdapter;
import com.lenovo.smb.smartoffice.bean.CollectEmojiBean;
import com.lenovo.smb.smartoffice.bean.PhotoPath;
import com.lenovo.smb.smartoffice.bean.PictureBrowsingBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.CollectEmojiHelper;
import com.lenovo.smb.smartoffice.interfaces.ISaveListener;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IFaceGalleryModel;
import com.lenovo.smb.smartoffice.model.IPictureListModel;
import com.lenovo.smb.smartoffice.model.UploadFIleModel;
import com.lenovo.smb.smartoffice.model.impl.FaceGalleryModelImpl;
import com.lenovo.smb.smartoffice.model.impl.IUploadFileModelImpl;
import com.lenovo.smb.smartoffice.model.impl.PictureListModelImpl;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.NetUtil;
import com.lenovo.smb.smartoffice.view.FaceGalleryView;
import com.lenovo.smb.smartoffice.widget.CustomeCenterDialog;

import java.io.File;
import java.util.List;

public class FaceGalleryPresenter extends BasePresenterImpl<FaceGalleryView> {

    private GalleryAdapter mAdapter;
    //已经上传的图片地址
    private String upDataUrl = "";
    //已经上传的本地图片路径
    private String upDataPath = "";
    private final IPictureListModel iPictureListModel = new PictureListModelImpl();
    private final UploadFIleModel uploadFIleModel;
    private final IFaceGalleryModel iFaceGalleryModel;
    private final CollectEmojiHelper collectEmojiHelper;

    public FaceGalleryPresenter(Context context) {
        super(context);
        iFaceGalleryModel = new FaceGalleryModelImpl(context);
        collectEmojiHelper = CollectEmojiHelper.getInstance(getContext());
        uploadFIleModel = new IUploadFileModelImpl(getContext());

    }

    public void init() {
        // The adapter starts with no data; the list arrives later in the picture-list callback.
        mAdapter = new GalleryAdapter(R.layout.gallery_item, null);
        getView().setAdapter(mAdapter, LayoutManagerUtils.getGridLayoutManager(getContext(), 4));

        iPictureListModel.getPictureList(getContext(), new OnResponseListener<List<PictureBrowsingBean>>() {
            @Override
            public void onSuccess(List<PictureBrowsingBean> bean) {
                mAdapter.setNewData(bean);
            }

            // A failed picture query leaves the grid empty and shows no message.
            @Override
            public void onFailed(String msg, String tag) {

            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                getView().setImage(mAdapter.getItem(position).getOriginal());
            }
        });
    }

    /**
     * 上传图片，如果已经上传 直接 添加
     */
    public void uploadImage(final String path) {
        LogUtils.e("----图片地址---" + path);
        // Without a network connection a prompt is shown, and the method returns before the
        // loading indicator appears.
        if (!NetUtil.isNetConnected(getContext())) {
            CustomeCenterDialog.showPromptDialog(getContext(), R.string.txt_voice_meeting_help_net_error, true);
            return;
        }
        getView().showLoading();
        // upDataUrl holds the last successful upload, and upDataPath the local path it came from.
        // A later call with the same path skips the upload and reuses it.
        if (TextUtils.isEmpty(upDataUrl) || !path.equals(upDataPath)) {
            File photoPath = new File(path);
            uploadFIleModel.uploadFace(photoPath, new OnResponseListener<PhotoPath>() {
                @Override
                public void onSuccess(PhotoPath bean) {
                    LogUtils.e("----图片地址接口---" + bean.getHttpUrl());
                    // Success is judged by the HTTP URL being non-empty, but it is the file path
                    // that is cached and passed on to addCustomEmoji.
                    if (!TextUtils.isEmpty(bean.getHttpUrl())) {
                        upDataUrl = bean.getFilePath();
                        // The cache is updated only after a usable response, so a failed upload of
                        // a new path is tried again on the next call.
                        upDataPath = path;
                        addCustomEmoji(bean.getFilePath());
                    } else {
                        getView().hideLoading();
                        CustomeCenterDialog.showPromptDialog(getContext(), R.string.addshopcart_error, true);
                    }
                }

                @Override
                public void onFailed(String msg, String tag) {
                    getView().hideLoading();
                    CustomeCenterDialog.showPromptDialog(getContext(), R.string.addshopcart_error, true);
                }
            });

        } else {
            addCustomEmoji(upDataUrl);
        }
    }

    /**
     * 添加到自定义表情中去
     */
    public void addCustomEmoji(final String url) {
        // md5Code runs from index 17 up to the first "." at or after index 17. If that "." is at
        // index 49, md5Code is 32 characters long. A url with no "." after index 17 makes substring throw.
        final String md5Code = url.substring(17, url.indexOf(".", 17));
        LogUtils.e("----截取的地址---" + md5Code);
        // Full URLs are kept as they are; anything else is prefixed with Constants.IMG_LOAD_URL.
        String newUrl = url.startsWith("http") || url.startsWith("https") ? url : Constants.IMG_LOAD_URL + url;
        iFaceGalleryModel.addCustomEmoji(newUrl, "url", md5Code, new OnResponseListener<List<CollectEmojiBean>>() {
            @Override
            public void onSuccess(List<CollectEmojiBean> bean) {
                // A non-empty result is saved locally first, and the view finishes only from the
                // save callback; an empty result finishes straight away.
                if (bean.size() > 0) {
                    collectEmojiHelper.save(bean, new ISaveListener(){
                        @Override
                        public void onSave(boolean isSucess) {
                            getView().finshThis("refresh");
                        }
                    });
                }else{
                    getView().finshThis("refresh");
                }
                // Runs as soon as save() returns, whether or not onSave has been called yet.
                getView().hideLoading();
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().hideLoading();
                CustomeCenterDialog.showPromptDialog(getContext(), R.string.addshopcart_error, true);
            }
        });
    }
}
