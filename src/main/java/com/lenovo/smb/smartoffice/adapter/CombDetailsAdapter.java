/*
 * Shows the messages inside a merged-forward record, where each list element is the JSON text of
 * one forwarded message. getDefItemViewType parses that JSON into a CombBean and maps its
 * objectName to one of seven view types. onCreateDefViewHolder turns the type into a holder
 * subclass with a matching layout. convert parses the same JSON again and calls that holder's
 * setData. Every setData first runs BaseHolder.setData, which fills the shared header (avatar,
 * sender name, time and click targets), and then fills in the content for that message kind.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.CombBean;
import com.lenovo.smb.smartoffice.bean.CombFileBean;
import com.lenovo.smb.smartoffice.bean.CombImgeBean;
import com.lenovo.smb.smartoffice.bean.CombMsgBean;
import com.lenovo.smb.smartoffice.bean.CombRichContentBean;
import com.lenovo.smb.smartoffice.bean.SendInfoBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.EmojiUtils;
import com.lenovo.smb.smartoffice.utils.FileToImage;
import com.lenovo.smb.smartoffice.utils.FileUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.PrepostUtil;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.widget.CombMessage;
import com.lenovo.smb.smartoffice.widget.MyTextMessage;

import io.rong.imlib.MessageTag;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.List;

/**
 * Description: 合并转发适配器
 */
public class CombDetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Log tag, used only when MyTxtHolder's post-processing throws.
     */
    private final static String TAG = "CombDetailsA";
    /**
     * View type codes; getDefItemViewType produces them and onCreateDefViewHolder maps each back
     * to a holder class, so each value must stay distinct.
     */
    private final int txtType = 0;
    private final int imageType = 1;
    private final int voiceType = 2;
    private final int fileType = 3;
    private final int combineType = 4;
    private final int myTxtType = 5;
    private final int richContentType = 6;

    /**
     * Rows keep only the raw JSON strings; every bind and every type lookup decodes them again.
     */
    public CombDetailsAdapter(List<String> list) {
        super(list);
    }

    /**
     * Compares objectName with the value of each message class's MessageTag annotation, in the
     * order shown. An objectName that matches none of the seven falls back to txtType, so such a
     * message is shown as plain text.
     */
    @Override
    protected int getDefItemViewType(int position) {
        CombBean combBean = JsonUtils.getBaseBean(mData.get(position), CombBean.class);
        if (combBean.getObjectName().equals(TextMessage.class.getAnnotation(MessageTag.class).value())) {
            return txtType;
        } else if (combBean.getObjectName().equals(VoiceMessage.class.getAnnotation(MessageTag.class).value())) {
            return voiceType;
        } else if (combBean.getObjectName().equals(ImageMessage.class.getAnnotation(MessageTag.class).value())) {
            return imageType;
        } else if (combBean.getObjectName().equals(FileMessage.class.getAnnotation(MessageTag.class).value())) {
            return fileType;
        } else if (combBean.getObjectName().equals(CombMessage.class.getAnnotation(MessageTag.class).value())) {
            return combineType;
        } else if (combBean.getObjectName().equals(MyTextMessage.class.getAnnotation(MessageTag.class).value())) {
            return myTxtType;
        } else if (combBean.getObjectName().equals(RichContentMessage.class.getAnnotation(MessageTag.class).value())) {
            return richContentType;
        }
        return txtType;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Voice and custom-text rows reuse the plain text layout, and only their binding differs.
        // A type not listed here goes to the library's default holder, which no setData branch in
        // convert handles.
        if (viewType == txtType) {
            return new TxtHolder(getItemView(R.layout.item_comb_txt, parent));
        } else if (imageType == viewType) {
            return new ImageHolder(getItemView(R.layout.item_comb_image, parent));
        } else if (voiceType == viewType) {
            return new VoiceHolder(getItemView(R.layout.item_comb_txt, parent));
        } else if (fileType == viewType) {
            return new FileHolder(getItemView(R.layout.item_comb_file, parent));
        } else if (combineType == viewType) {
            return new CombHolder(getItemView(R.layout.item_comb_comb, parent));
        } else if (myTxtType == viewType) {
            return new MyTxtHolder(getItemView(R.layout.item_comb_txt, parent));
        } else if (richContentType == viewType) {
            return new RichContentHolder(getItemView(R.layout.item_comb_rich_content, parent));
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Dispatch is by holder class, and the factory ties that class to the view type, so this
        // parse and the one in getDefItemViewType must read the same string.
        CombBean combBean = JsonUtils.getBaseBean(item, CombBean.class);
        if (helper instanceof TxtHolder) {
            ((TxtHolder) helper).setData(helper, combBean);
        } else if (helper instanceof ImageHolder) {
            ((ImageHolder) helper).setData(helper, combBean);
        } else if (helper instanceof FileHolder) {
            ((FileHolder) helper).setData(helper, combBean);
        } else if (helper instanceof VoiceHolder) {
            ((VoiceHolder) helper).setData(helper, combBean);
        } else if (helper instanceof CombHolder) {
            //合并转发
            ((CombHolder) helper).setData(helper, combBean);
        } else if (helper instanceof MyTxtHolder) {
            ((MyTxtHolder) helper).setData(helper, combBean);
        } else if (helper instanceof RichContentHolder) {
            ((RichContentHolder) helper).setData(helper, combBean);
        }
    }


    /**
     * Common base for every row holder; subclasses call super.setData before filling content, so
     * the header is bound on every row.
     */
    private abstract class BaseHolder extends BaseViewHolder {

        public BaseHolder(View view) {
            super(view);
        }

        public void setData(BaseViewHolder helper, CombBean combBean) {
            // The icon found for the sender id is shown now, with icon_user_cricle as the
            // placeholder. When the lookup reports success, the whole adapter is refreshed so
            // every visible row rebinds. A failure is ignored and leaves the current image.
            LoadImage.displyRound(mContext, IconHelper.getInstance(mContext)
                            .getIconByUserId(combBean.getSenderId(), false, new OnResponseListener() {
                                @Override
                                public void onSuccess(Object bean) {
                                    notifyDataSetChanged();
                                }

                                @Override
                                public void onFailed(String message, String code) {

                                }
                            }),
                    R.mipmap.icon_user_cricle, (ImageView) helper.getView(R.id.iv_head));
            helper.setText(R.id.tv_name, combBean.getSenderName());
            // Sent time is shown as month-day hour:minute; for example a message sent at 14:05 on
            // 15 March reads "03-15 14:05".
            helper.setText(R.id.tv_data, TimeUtils.getFormatTime(combBean.getSentTime(), "MM-dd HH:mm"));
            // Registering these child views lets the host receive taps on the menu area and the
            // avatar through the adapter's child click listener.
            helper.addOnClickListener(R.id.fl_menu).addOnClickListener(R.id.iv_head);
        }
    }

    private class TxtHolder extends BaseHolder {

        public TxtHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, CombBean combBean) {
            super.setData(helper, combBean);
            TextView tv_content = helper.getView(R.id.tv_content);
            // The content is plain text, and emoji codes in it are turned into spans.
            tv_content.setText(EmojiUtils.getInstance()
                    .convertNormalStringToSpannableString(mContext, combBean.getContent()));
        }
    }

    private class VoiceHolder extends BaseHolder {

        public VoiceHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, CombBean combBean) {
            super.setData(helper, combBean);
            TextView tv_content = helper.getView(R.id.tv_content);
            // Voice messages are shown by their content string through the same emoji conversion
            // as text, with no playback controls.
            tv_content.setText(EmojiUtils.getInstance()
                    .convertNormalStringToSpannableString(mContext, combBean.getContent()));
        }
    }

    private class MyTxtHolder extends BaseHolder {

        public MyTxtHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, CombBean combBean) {
            super.setData(helper, combBean);
            TextView tv_content = helper.getView(R.id.tv_content);
            // The content first goes through PrepostUtil.afterPost. If that or the conversion
            // throws, the raw content is shown instead and the error is logged; String.valueOf
            // turns a null exception message into "null".
            try {

                tv_content.setText(EmojiUtils.getInstance()
                        .convertNormalStringToSpannableString(mContext, PrepostUtil.afterPost(combBean.getContent())));
            } catch (Exception e) {
                tv_content.setText(EmojiUtils.getInstance()
                        .convertNormalStringToSpannableString(mContext, combBean.getContent()));
                Log.e(TAG, String.valueOf(e.getMessage()));
            }
        }
    }

    //合并转发
    private class CombHolder extends BaseHolder {

        public CombHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, CombBean combBean) {
            super.setData(helper, combBean);
            // The content field is itself JSON for a nested merged record, and only its title and
            // summary text are shown.
            CombMsgBean combMsgBean = JsonUtils.getBaseBean(combBean.getContent(),
                    CombMsgBean.class);
            helper.setText(R.id.tv_content_title, combMsgBean.getTitle());
            helper.setText(R.id.tv_content, combMsgBean.getContent());
        }
    }

    private class ImageHolder extends BaseHolder {

        public ImageHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, CombBean combBean) {
            super.setData(helper, combBean);
            // The content field is JSON that holds the image URL loaded into iv_content.
            CombImgeBean combImgeBean = JsonUtils.getBaseBean(combBean.getContent(), CombImgeBean.class);
            LoadImage.display_single(mContext, combImgeBean.getImageUrl(), (ImageView) helper.getView(R.id
                    .iv_content));
        }
    }

    private class FileHolder extends BaseHolder {

        public FileHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, CombBean combBean) {
            super.setData(helper, combBean);
            // The content field is JSON with the file's name and size. The size is formatted for
            // display, and the icon is chosen from the file name.
            CombFileBean combFileBean = JsonUtils.getBaseBean(combBean.getContent(), CombFileBean.class);
            helper.setText(R.id.tv_file_name, combFileBean.getName());
            helper.setText(R.id.tv_file_size, FileUtils.FormetFileSize(combFileBean.getSize()));
            FileToImage.setIcon(mContext, (ImageView) helper.getView(R.id.iv_content), (ImageView) helper.getView(R.id
                    .iv_content), combFileBean.getName());
        }
    }

    private class RichContentHolder extends BaseHolder {

        public RichContentHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, CombBean combBean) {
            super.setData(helper, combBean);
            // The default card is built first: title, image with group_file_link as placeholder,
            // default layout shown, URL layout hidden and the detail line cleared. Because holders
            // are recycled, this reset keeps a previous url or email binding from showing on this
            // row.
            CombRichContentBean combRichContentBean = JsonUtils.getBaseBean(combBean.getContent(),
                    CombRichContentBean.class);
            helper.setText(R.id.tv_rich_name, combRichContentBean.getTitle());
            ImageView iv_content = helper.getView(R.id.iv_content);
            LoadImage.display(mContext, combRichContentBean.getImageUrl(), R.mipmap
                    .group_file_link, iv_content);
            helper.setVisible(R.id.ll_defeult_rich_content, true);
            helper.setVisible(R.id.ll_url_rich_content, false);
            helper.setText(R.id.tv_rich_content, "");
            // The extra field is decoded as SendInfoBean. If it is null or has an empty api_type,
            // the default card built above stays.
            SendInfoBean sendInfoBean = JsonUtils.getBaseBean(combBean.getExtra(),
                    SendInfoBean.class);
            if (sendInfoBean == null || TextUtils.isEmpty(sendInfoBean.getApi_type())) {
                return;
            }
            // pnCard and gpCard repeat the default image load, so they look the same as the
            // default card.
            if (sendInfoBean.getApi_type().equals("pnCard")) {
                LoadImage.display(mContext, combRichContentBean.getImageUrl(), R.mipmap
                        .group_file_link, iv_content);
            } else if (sendInfoBean.getApi_type().equals("group_notice")) {
                // A group notice swaps in a fixed icon and the fixed title string. It also
                // overwrites the header's tv_name, which BaseHolder had set to the forwarder, with
                // the notice's sender name.
                helper.setImageResource(R.id.iv_content, R.mipmap.icon_group_notice);
                helper.setVisible(R.id.tv_name, true);
                helper.setText(R.id.tv_rich_name, mContext.getString(R.string.txt_new_group_notice));
                helper.setText(R.id.tv_name, sendInfoBean.getSenderName());
            } else if (sendInfoBean.getApi_type().equals("gpCard")) {
                LoadImage.display(mContext, combRichContentBean.getImageUrl(), R.mipmap
                        .group_file_link, iv_content);
            } else if (sendInfoBean.getApi_type().equals("url")) {
                // URL cards hide the default layout and show the URL layout. The URL line is
                // cleared when the URL is empty.
                helper.setVisible(R.id.ll_defeult_rich_content, false);
                helper.setVisible(R.id.ll_url_rich_content, true);
                ImageView iv_url_content = helper.getView(R.id.iv_url_content);
                helper.setText(R.id.tv_url_rich_name, combRichContentBean.getTitle());
                LoadImage.display(mContext, combRichContentBean.getImageUrl(), R.mipmap
                        .group_file_link, iv_url_content);
                if (!TextUtils.isEmpty(combRichContentBean.getUrl()))
                    helper.setText(R.id.tv_url_rich_content, combRichContentBean.getUrl());
                else
                    helper.setText(R.id.tv_url_rich_content, "");
            } else if (sendInfoBean.getApi_type().equals("email")) {
                // An email card keeps the default layout and fills the detail line with getTtName.
                LoadImage.display(mContext, combRichContentBean.getImageUrl(), R.mipmap
                        .group_file_link, iv_content);
                helper.setText(R.id.tv_rich_content, sendInfoBean.getTtName());
            }
        }
    }
}
