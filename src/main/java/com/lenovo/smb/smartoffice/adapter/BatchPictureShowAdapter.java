/*
 * Shows a ViewPager of BatchPhoto entries, each wrapping a chat Message whose content is an
 * ImageMessage or a SightMessage. instantiateItem builds one page per position. Image pages use a
 * zoomable PhotoView, loaded through Glide from a locally cached file, a medium URL from the
 * message extra, the remote URI or the thumbnail. Sight pages play a local file in an
 * EasyVideoPlayer, or first download it through RongIMClient and show the progress on the page.
 * setmList supplies the data, the listener passed to OnItemBatchClickLitener receives long clicks
 * and button-visibility updates, and image taps and the player's onClose both end the screen
 * through the presenter.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.BatchPhoto;
import com.lenovo.smb.smartoffice.bean.SightNotifyMessage;
import com.lenovo.smb.smartoffice.interfaces.ProgressInterceptor;
import com.lenovo.smb.smartoffice.interfaces.ProgressListener;
import com.lenovo.smb.smartoffice.presenter.BatchPictureShowPresenter;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.FileUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.widget.CircleProgressView;
import com.lenovo.smb.smartoffice.widget.photoview.PhotoView;
import com.lenovo.smb.smartoffice.widget.player.EasyVideoCallback;
import com.lenovo.smb.smartoffice.widget.player.EasyVideoPlayer;
import com.dalromex.widget.AsyncImageView;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Acts as the pager adapter and as the callback for every player it creates, so player events
 * return here.
 */
public class BatchPictureShowAdapter extends PagerAdapter implements EasyVideoCallback {

    private static final String TAG1 = BatchPictureShowAdapter.class.getSimpleName();

    private List<BatchPhoto> imageInfo;
    /**
     * The page object ViewPager last marked as current through setPrimaryItem, exposed by
     * getPrimaryItem.
     */
    private View mCurrentView;
    private Context context;
    private OnItemBatchClickLitener mOnItemClickLitener;
    /**
     * The player of the most recently built sight page whose file was already local. Each such
     * page overwrites it. Players created after a download finishes are not stored here.
     */
    private EasyVideoPlayer player;
    private boolean isFirst = false;
    /**
     * Applied through setAutoPlay only to players for already-local sights, and only when their
     * page is built, so changing it later does not affect existing pages.
     */
    private boolean isAutoPlay = true;
    private BatchPictureShowPresenter mPresenter;

    public BatchPictureShowAdapter(Context context, boolean isFirst, BatchPictureShowPresenter mPresenter) {
        this.mPresenter = mPresenter;
        this.context = context;
        this.isFirst = isFirst;
    }

    public EasyVideoPlayer getPlayer() {
        return player;
    }

    /**
     * Clears only the reference; the player view itself is not stopped or released here.
     */
    public void resetPlayer(){
        if (player!=null){
            player = null;
        }
    }

    public boolean isAutoPlay() {
        return isAutoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        isAutoPlay = autoPlay;
    }

    /**
     * The player lifecycle callbacks from here down to onSightListRequest do nothing; only onClose
     * acts.
     */
    @Override
    public void onStarted(EasyVideoPlayer player) {

    }

    @Override
    public void onPaused(EasyVideoPlayer player) {

    }

    @Override
    public void onPreparing(EasyVideoPlayer player) {

    }

    @Override
    public void onPrepared(EasyVideoPlayer player) {

    }

    @Override
    public void onBuffering(int percent) {

    }

    @Override
    public void onError(EasyVideoPlayer player, Exception e) {

    }

    @Override
    public void onCompletion(EasyVideoPlayer player) {

    }

    @Override
    public void onSightListRequest() {

    }

    @Override
    public void onClose() {
        // Closing from the player ends the screen through the presenter, the same action as
        // tapping an image page.
        mPresenter.finisActivity();
    }

    /**
     * In this adapter only setVisibButton and onItemLongClick are called. setVisibButton(false)
     * goes out for items whose setDayTime value is 7 or more, and true for the rest.
     */
    public interface OnItemBatchClickLitener {

        void setVisibButton(boolean isVisib);

        void onItemClick(int position);

        void onItemIMageClick(int position);

        void onItemLongClick(int position);
    }

    /**
     * A setter despite its type-like name. It replaces any listener set before.
     */
    public void OnItemBatchClickLitener(OnItemBatchClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Stores the list reference as given; the pager only picks up a new list after
     * notifyDataSetChanged.
     */
    public void setmList(List<BatchPhoto> mlist) {
        this.imageInfo = mlist;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager destroy and rebuild every page on notifyDataSetChanged, so
        // no page view survives a data change.
        return POSITION_NONE;
    }


    @Override
    public int getCount() {
        // Stays 0 until setmList is called, so the pager never asks for a page while the list is
        // null.
        return null == imageInfo ? 0 : imageInfo.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its own root view, so this is a plain identity check.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The ImageMessage branch builds a PhotoView page; a SightMessage gets a player or
        // download page below.
        if (imageInfo.get(position).getMessage().getContent() instanceof ImageMessage) {

            View view = LayoutInflater.from(context).inflate(R.layout.item_photoview_orginal, container, false);
            PhotoView photoview = view.findViewById(R.id.photoview);
            LinearLayout linearLayout = view.findViewById(R.id.ll_error);
            photoview.enable();
            // In portrait the image is fit-centred; in landscape the scale type from the layout is
            // kept.
            Configuration mConfiguration = context.getResources().getConfiguration();
            int ori = mConfiguration.orientation;
            if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
                photoview.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }

            ImageMessage imageMessage = (ImageMessage) imageInfo.get(position).getMessage().getContent();
            LogUtils.e("sendImage===" + imageMessage.getLocalPath() + "=====" + imageMessage.getLocalUri());

            // The error panel starts hidden and is shown only on the branch just below.
            linearLayout.setVisibility(View.GONE);
            // A setDayTime value of 7 or more for the sent time shows only the thumbnail plus the
            // error panel and hides the host button. Smaller values take the full-image path.
            if (TimeUtils.setDayTime(imageInfo.get(position).getMessage().getSentTime())>=7){
                Glide.with(context).load(imageMessage.getThumUri()).into(photoview);
                linearLayout.setVisibility(View.VISIBLE);
                mOnItemClickLitener.setVisibButton(false);

            }else {
                // Defaults used when the extra is empty or fails to parse: no medium URL, empty
                // size text and not a GIF.
                String smallImage = "";
                String size = "";
                boolean isGif = false;
                // The extra is read as a JSON object through opt calls, so a missing key gives
                // empty text or false. Parse errors are logged and the defaults stay.
                try {
                    String extraString = imageMessage.getExtra();
                    if (!TextUtils.isEmpty(extraString)) {
                        JSONObject jsonObject = new JSONObject(extraString);
                        smallImage = jsonObject.optString("mediumUrl");
                        size = jsonObject.optString("size");
                        isGif = jsonObject.optBoolean("isGif");
                    }
                } catch (Exception e) {
                    Log.e(TAG1, String.valueOf(e.getMessage()));
                }

                LogUtils.e("isGif=== imageMessage.getRemoteUri()" + isGif + "====" + imageMessage.getRemoteUri());

                // A GIF loads animated from the remote URI, or from the thumbnail when there is no
                // remote URI, and skips all cache and original-image handling.
                if (isGif) {
                    Glide.with(context)
                            .asGif()
                            .load(imageMessage.getRemoteUri() != null ? imageMessage.getRemoteUri() : imageMessage.getThumUri())
                            .into(photoview);
                } else {
                    // Picks the URL to look up in the local cache. With a remote URI this is the
                    // medium URL, or the remote URI if the medium URL is empty; without one it is
                    // the thumbnail. Example: remote URI set and mediumUrl empty gives the remote
                    // URI string.
                    String fileUrl;
                    if (imageMessage.getRemoteUri() != null) {
                        fileUrl = TextUtils.isEmpty(smallImage)
                                ? imageMessage.getRemoteUri().toString()
                                : smallImage;
                    } else
                        fileUrl = imageMessage.getThumUri().toString();
                    // A cached file is first preloaded into Glide's caches at original size, then
                    // shown at original size with the thumbnail loading first.
                    File file = FileUtils.getCacheFile(fileUrl, context);
                    if (file != null && file.exists()) {
                        Glide.with(context)
                                .load(file)
                                .apply((new RequestOptions())
                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).dontAnimate())
                                .preload();

                        Glide.with(context)
                                .load(file)
                                .thumbnail(Glide.with(context).load(imageMessage.getThumUri()))
                                .apply((new RequestOptions())
                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).dontAnimate())
                                .thumbnail(0.2f)
                                .into(photoview);
                    } else {
                        // With no cached file, the loading indicator is shown while the medium
                        // URL, or the remote URI when there is none, is fetched. The thumbnail
                        // shows first.
                        view.findViewById(R.id.ll_loading).setVisibility(View.VISIBLE);
                        Glide.with(context)
                                .load(isGif ? imageMessage.getRemoteUri() : TextUtils.isEmpty(smallImage)
                                        ? imageMessage.getRemoteUri()
                                        : Uri.parse(smallImage))
                                .thumbnail(Glide.with(context).load(imageMessage.getThumUri()))
                                .apply((new RequestOptions()).skipMemoryCache(false).diskCacheStrategy(
                                        DiskCacheStrategy.AUTOMATIC).override(Target.SIZE_ORIGINAL,
                                        Target.SIZE_ORIGINAL).dontAnimate()
                                )
                                .listener(new RequestListener<Drawable>() {
                                    // Both outcomes hide the indicator. Returning false leaves
                                    // Glide to set the result or the error on the view as usual.
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        view.findViewById(R.id.ll_loading).setVisibility(View.GONE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        view.findViewById(R.id.ll_loading).setVisibility(View.GONE);
                                        return false;
                                    }
                                })
                                .into(  photoview);

                    }

                    // Runs only when a non-GIF medium image stands in for a different remote
                    // original. Example: mediumUrl "a" with remote URI "b" enters; an empty
                    // mediumUrl, or one equal to the remote URI, does not.
                    if (!isGif && !TextUtils.isEmpty(smallImage) && imageMessage.getRemoteUri() != null && !smallImage.equals(
                            imageMessage.getRemoteUri() != null ? imageMessage.getRemoteUri().toString() : "")) {
                        // Looks up the original remote URI, not the medium URL, in the cache. If
                        // found, it replaces the medium image at once.
                        File mediumFile = FileUtils.getCacheFile(imageMessage.getRemoteUri().toString(), context);
                        if (mediumFile != null && mediumFile.exists()) {
                            Glide.with(context)
                                    .load(mediumFile)
                                    .apply((new RequestOptions())
                                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).dontAnimate())
                                    .preload();
                            Glide.with(context)
                                    .load(mediumFile)
                                    .thumbnail(Glide.with(context).load(imageMessage.getThumUri()))
                                    .apply((new RequestOptions())
                                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).dontAnimate())
                                    .thumbnail(0.2f)
                                    .into(photoview);
                        } else {
                            // When the original is not cached, the view-original panel is shown,
                            // with the size from the extra put into its label.
                            view.findViewById(R.id.rl_look_orginal).setVisibility(View.VISIBLE);
                            TextView progressTv = view.findViewById(R.id.tv_progress);
                            progressTv.setText(String.format(context.getResources().getString(R.string.txt_look_orignal_photo), size));
                            // An effectively final copy, needed so the anonymous click listener
                            // can capture it.
                            String finalSmallImage = smallImage;

                            view.findViewById(R.id.rl_look_orginal).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Inside this listener, view is the clicked panel, and
                                    // findViewById on it returns the panel itself because its id
                                    // matches. If the medium URL equals the remote URI, the panel
                                    // shows the success text and hides 500 ms later.
                                    if (finalSmallImage != null && imageMessage.getRemoteUri() != null && finalSmallImage.equals(imageMessage.getRemoteUri().toString())) {
                                        view.findViewById(R.id.rl_look_orginal).postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                progressTv.setText(context.getString(R.string.txt_down_success));
                                                view.findViewById(R.id.rl_look_orginal).setVisibility(View.GONE);
                                            }
                                        }, 500);
                                    } else {
                                        // Registers a progress listener under the remote URI
                                        // string, the same URI the Glide request below loads.
                                        ProgressInterceptor.addListener(
                                                imageMessage.getRemoteUri().toString(),
                                                new ProgressListener() {
                                                    @Override
                                                    public void onProgress(final int progress) {

                                                        // Updates are posted to the text view so that they
                                                        // run on its UI thread.
                                                        progressTv.post(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // Disabling the panel on the first update means
                                                                // further taps are ignored while the original loads.
                                                                view.findViewById(R.id.rl_look_orginal).setEnabled(false);
                                                                // At 100 the success text shows and the panel hides
                                                                // 500 ms later. Below 100 the label shows the
                                                                // number, such as "42%".
                                                                if (progress == 100) {
                                                                    progressTv.setText(context.getString(R.string.txt_down_success));
                                                                    view.findViewById(R.id.rl_look_orginal).postDelayed(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            view.findViewById(R.id.rl_look_orginal).setVisibility(View.GONE);
                                                                        }
                                                                    }, 500);

                                                                } else {
                                                                    progressTv.setText(progress + "%");
                                                                }
                                                            }
                                                        });
                                                    }
                                                });
                                    }
                                    // Loads the original over the current image, with the
                                    // thumbnail first. This request, unlike the others, has no
                                    // original-size override.
                                    Glide.with(context)
                                            .load(imageMessage.getRemoteUri())
                                            .thumbnail(Glide.with(context).load(imageMessage.getThumUri()))
                                            .apply((new RequestOptions()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).dontAnimate())
                                            .into(photoview);
                                }
                            });
                        }
                    }
                }
            }

            // Long presses pass on the page position. Returning false leaves the event unconsumed.
            photoview.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onItemLongClick(position);
                    }
                    return false;
                }
            });
            // Shows the host button for pages whose setDayTime value is under 7, the counterpart
            // of the hide above.
            if (mOnItemClickLitener != null && TimeUtils.setDayTime(imageInfo.get(position).getMessage().getSentTime()) < 7)
                mOnItemClickLitener.setVisibButton(true);

            // A single tap on the image closes the screen through the presenter.
            photoview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPresenter.finisActivity();
                }
            });
            // The view must be added before it is returned, because isViewFromObject matches the
            // returned object against the container's child views.
            container.addView(view);
            return view;
        }else if (imageInfo.get(position).getMessage().getContent() instanceof SightMessage){
            SightMessage sightMessage = (SightMessage) imageInfo.get(position).getMessage().getContent();
            // Same rule as for images: at 7 or more, only the thumbnail and the video error text
            // are shown, and the host button is hidden.
            if (TimeUtils.setDayTime(imageInfo.get(position).getMessage().getSentTime())>=7){
                View view = LayoutInflater.from(context).inflate(R.layout.item_photoview, container, false);
                PhotoView photoview = view.findViewById(R.id.photoview);
                LinearLayout linearLayout = view.findViewById(R.id.ll_error);
                TextView textView = view.findViewById(R.id.tv_type);
                // The null check covers a layout that has no tv_type view.
                if (textView!=null) {
                    textView.setText(context.getString(R.string.video_error_txt));
                }
                Glide.with(context).load(sightMessage.getThumbUri()).into(photoview);
                linearLayout.setVisibility(View.VISIBLE);
                mOnItemClickLitener.setVisibButton(false);
                container.addView(view);
                return view;
            }else {
                // Inflated without a parent; it joins the container only at addView below.
                View view = View.inflate(context, R.layout.rc_activity_sight_player, null);
                // A local file plays at once and becomes the tracked player. Otherwise the
                // thumbnail and a progress ring set to 0 are shown and the download starts.
                if (isSightDownloaded(sightMessage)) {
                    player = (EasyVideoPlayer) view.findViewById(R.id.playbackView);
                    player.setCallback(this);
                    player.setAutoPlay(isAutoPlay);
                    player.setVisibility(View.VISIBLE);
                    player.setSource(Uri.parse(sightMessage.getLocalPath().toString()));
                } else {
                    view.findViewById(R.id.rl_sight_download).setVisibility(View.VISIBLE);
                    AsyncImageView mThumbImageView = (AsyncImageView) view.findViewById(R.id.rc_sight_thumb);
                    LoadImage.disply(context, sightMessage.getThumbUri(), mThumbImageView);
                    mThumbImageView.setResource(sightMessage.getThumbUri());
                    CircleProgressView mSightDownloadProgress = (CircleProgressView) view.findViewById(R.id.rc_sight_download_progress);
                    mSightDownloadProgress.setVisibility(View.VISIBLE);
                    mSightDownloadProgress.setProgress(0, true);
                    downloadSight(imageInfo.get(position).getMessage(), view);
                }
                container.addView(view);
                return view;
            }
        } else {
            return container;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view, undoing addView in instantiateItem.
        container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // ViewPager calls this as the current page changes, so mCurrentView follows the page on
        // screen.
        mCurrentView = (View) object;
    }

    public View getPrimaryItem() {
        return mCurrentView;
    }


    /**
     * A sight counts as downloaded only when its local path is set, is not empty and names a file
     * that exists.
     */
    private boolean isSightDownloaded(SightMessage sightMessage) {
        if (sightMessage.getLocalPath() == null || TextUtils.isEmpty(sightMessage.getLocalPath().toString()))
            return false;
        String loaclPath = sightMessage.getLocalPath().toString();
        // strip the "file://" scheme to get a plain file system path
        if (loaclPath.startsWith("file://"))
            loaclPath = loaclPath.substring(7);
        File localFile = new File(loaclPath);
        return localFile.exists();
    }

    /**
     * Downloads the message's media through RongIMClient and updates the given page view. Each
     * callback acts only when the reported message's UId matches the requested one, because the
     * same page view is touched from all of them.
     */
    private void downloadSight(final Message mMessage, View view) {
        RongIMClient.getInstance().downloadMediaMessage(mMessage, new IRongCallback.IDownloadMediaMessageCallback() {
            @Override
            public void onSuccess(Message message) {
                // Posted sticky and before the UId check, so every successful download is
                // broadcast, and later subscribers also get the last one.
                EventBus.getDefault().postSticky(new SightNotifyMessage(message));
                if (message.getUId().equals(mMessage.getUId())) {
                    if (context == null) return;
                    view.findViewById(R.id.rl_sight_download).setVisibility(View.GONE);
                    view.findViewById(R.id.rc_sight_thumb).setVisibility(View.GONE);
                    view.findViewById(R.id.rc_sight_download_progress).setVisibility(View.GONE);
                    // This player is local to the callback. It is not stored in the player field
                    // and gets no autoplay setting here.
                    EasyVideoPlayer player = (EasyVideoPlayer) view.findViewById(R.id.playbackView);
                    player.setCallback(BatchPictureShowAdapter.this);
                    player.setVisibility(View.VISIBLE);
                    player.setSource(Uri.parse(((SightMessage) message.getContent()).getLocalPath().toString()));
                }
            }

            @Override
            public void onProgress(Message message, int i) {
                // Shows the ring and moves it to the reported progress.
                if (message.getUId().equals(mMessage.getUId())) {
                    view.findViewById(R.id.rc_sight_download_progress).setVisibility(View.VISIBLE);
                    ((CircleProgressView) view.findViewById(R.id.rc_sight_download_progress)).setProgress(i, true);
                }
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                // On error, the ring gives way to a failure reminder. Tapping its icon hides the
                // reminder and calls downloadSight again for the same message and view.
                if (message.getUId().equals(mMessage.getUId())) {
                    view.findViewById(R.id.rc_sight_download_progress).setVisibility(View.GONE);
                    RelativeLayout mSightDownloadFailedReminder = (RelativeLayout) view.findViewById(R.id.rc_sight_download_failed_reminder);
                    mSightDownloadFailedReminder.setVisibility(View.VISIBLE);
                    mSightDownloadFailedReminder.findViewById(R.id.rc_sight_download_failed_iv_reminder).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mSightDownloadFailedReminder.setVisibility(View.GONE);
                            downloadSight(mMessage, view);
                        }
                    });
                }
            }

            // A cancelled download leaves the page as it is.
            @Override
            public void onCanceled(Message message) {

            }
        });
    }

}
