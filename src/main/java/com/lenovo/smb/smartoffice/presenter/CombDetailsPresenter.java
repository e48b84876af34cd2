/*
 * Shows the contents of a combined message passed in by the view. init reads the CombMessage, sets
 * the title, builds the adapter over its inner messages as JSON strings, adds a header with the
 * sent time and handles child clicks. Each click parses the item's JSON into a CombBean and
 * dispatches on its objectName, compared with the MessageTag value of the messaging library's
 * classes: voice, image viewer, rich-content logging, file detail, a nested combined message or,
 * from the avatar, the sender's profile. Because items stay raw strings, every lookup parses JSON
 * again, including the scans in addImgItems and getImgIndex.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.CombDetailsAdapter;
import com.lenovo.smb.smartoffice.bean.CombBean;
import com.lenovo.smb.smartoffice.bean.CombFileBean;
import com.lenovo.smb.smartoffice.bean.CombImgeBean;
import com.lenovo.smb.smartoffice.bean.CombMsgBean;
import com.lenovo.smb.smartoffice.bean.SendInfoBean;
import com.lenovo.smb.smartoffice.model.ICombDetailsModel;
import com.lenovo.smb.smartoffice.model.impl.CombDetailsModelImpl;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.SoundUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.view.ICombDetailsView;
import com.lenovo.smb.smartoffice.widget.CombMessage;

import io.rong.imlib.MessageTag;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;

public class CombDetailsPresenter extends BasePresenterImpl<ICombDetailsView> {
    private static final String TAG1 = "CombDetailsP";
    private CombDetailsAdapter mAdapter;
    private AnimationDrawable animationDrawable = null;
    private SoundUtils mSoundUtil;
    private ICombDetailsModel combDetailsModel;

    public CombDetailsPresenter(Context context) {
        super(context);
        combDetailsModel = new CombDetailsModelImpl();
        mSoundUtil = SoundUtils.getInstance();
    }

    public void init() {
        // getIntentMsg() must return a CombMessage, or these casts fail.
        getView().setTopBarTitle(((CombMessage) getView().getIntentMsg()).getTitle());
        mAdapter = new CombDetailsAdapter(((CombMessage) getView().getIntentMsg()).getCombineMessages());
        addHeadTime();
        getView().setAdapter(mAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String msg = mAdapter.getItem(position);
                // The item is kept as a string and parsed again on every click.
                CombBean messageContent = JsonUtils.getBaseBean(msg, CombBean.class);
                if (view.getId() == R.id.fl_menu) {
                    // The MessageTag annotation's value is the object-name string the library
                    // assigns to each message class, so reading it reflectively gives the same key
                    // the item's objectName holds.
                    if (messageContent.getObjectName().equals(VoiceMessage.class.getAnnotation(MessageTag.class).value())) {
                        playVoice(position);
                    } else if (messageContent.getObjectName().equals(ImageMessage.class.getAnnotation(MessageTag.class).value())) {
                        // addImgItems() collects the URLs of image items only, in list order. The
                        // adapter position is mapped to the index among image items.
                        JumpActivityUtils.getInstance(getContext()).jumpPictureStringShowActivity(addImgItems(), getImgIndex(position));
                    } else if (messageContent.getObjectName().equals(RichContentMessage.class.getAnnotation(MessageTag.class).value())) {
                        // The extra field holds SendInfoBean JSON; for the four known api_type
                        // values the only action is a log line.
                        if (!TextUtils.isEmpty(messageContent.getExtra())) {
                            SendInfoBean sendInfoBean = JsonUtils.getBaseBean(messageContent.getExtra(), SendInfoBean.class);
                            if (sendInfoBean != null && !TextUtils.isEmpty(sendInfoBean.getApi_type())) {
                                if (sendInfoBean.getApi_type().equals("pnCard")) {
                                    Log.e(TAG1, "pnCard1 ");
                                }
                                if (sendInfoBean.getApi_type().equals("gpCard")) {
                                    Log.e(TAG1, "gpCard1 ");
                                }
                                if (sendInfoBean.getApi_type().equals("url")) {
                                    Log.e(TAG1, "url1 ");
                                }
                                if (sendInfoBean.getApi_type().equals("email")) {
                                    Log.e(TAG1, "email1 ");
                                }
                            }
                        }
                    } else if (messageContent.getObjectName().equals(FileMessage.class.getAnnotation(MessageTag.class).value())) {
                        // The file message's content is its own JSON, parsed again to reach the
                        // file URL.
                        CombFileBean fileBean = JsonUtils.getBaseBean(messageContent.getContent(), CombFileBean.class);
                        LogUtils.e("----getFileUrl---" + fileBean.getFileUrl());
                        JumpActivityUtils.getInstance(getContext()).jumpFileDetailActivity(fileBean.getFileUrl(), "");
                    } else if (messageContent.getObjectName().equals(CombMessage.class.getAnnotation(MessageTag.class).value())) {
                        // A nested combined message is rebuilt from its content JSON and opened in
                        // another details screen with its own sent time, so nesting can go any
                        // depth.
                        CombMsgBean combMsgBean = JsonUtils.getBaseBean(messageContent.getContent(), CombMsgBean.class);
                        CombMessage combMessage = CombMessage.obtain(combMsgBean.getTitle(), combMsgBean.getContent(), "", combMsgBean.getCombineMessages());
                        JumpActivityUtils.getInstance(getContext()).jumpCombDetailsActivity(combMessage, combMsgBean.getSentTime());
                    }
                } else if (view.getId() == R.id.iv_head) {
                    // Clicking the avatar opens the sender's profile by sender id.
                    JumpActivityUtils.getInstance(getContext()).jumpPersonDetailActivity(messageContent.getSenderId());
                }
            }
        });
    }

    public void getMessage() {


    }

    /**
     * Walks the adapter's data list in order and collects the URL of each image item, so the
     * viewer pages only through images.
     */
    public ArrayList<String> addImgItems() {
        ArrayList<String> imgItems = new ArrayList<String>();
        String msg;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            msg = mAdapter.getItem(i);
            CombBean messageContent = JsonUtils.getBaseBean(msg, CombBean.class);
            if (messageContent.getObjectName().equals(ImageMessage.class.getAnnotation(MessageTag.class).value())) {
                CombImgeBean bean = JsonUtils.getBaseBean(messageContent.getContent(), CombImgeBean.class);
                imgItems.add(bean.getImageUrl());
            }
        }
        return imgItems;
    }

    /**
     * Counts image items before the given data position. For example, with items [text, image,
     * voice, image], position 3 gives index 1, the second URL from addImgItems.
     */
    private int getImgIndex(int position) {
        int index = 0;
        for (int i = 0; i < position; i++) {
            CombBean bean = JsonUtils.getBaseBean(mAdapter.getItem(i), CombBean.class);
            if (bean.getObjectName().equals(ImageMessage.class.getAnnotation(MessageTag.class).value())) {
                index++;
            }
        }
        return index;
    }

    private void playVoice(int position) {
    }

    public void stopPlay() {
    }

    private void addHeadTime() {
        // init calls this only after creating the adapter, which the null check relies on.
        if (mAdapter != null) {
            View mView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_comb_details_header, null);
            TextView timeTv = (TextView) mView.findViewById(R.id.tv_time);
            // The header shows the view's sent time formatted by TimeUtils.getCombTime.
            timeTv.setText(TimeUtils.getCombTime(getView().getIntentSentTime()));
            mAdapter.addHeaderView(mView);

        }

    }
}
