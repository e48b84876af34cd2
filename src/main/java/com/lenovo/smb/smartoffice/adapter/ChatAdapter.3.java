package com.lenovo.smb.smartoffice.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.SendInfoBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.CalendarUtil;
import com.lenovo.smb.smartoffice.utils.EmojiUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.NoteSingle;
import com.lenovo.smb.smartoffice.utils.PrepostUtil;
import com.lenovo.smb.smartoffice.widget.GroupNoticeMessage;
import com.lenovo.smb.smartoffice.widget.HttpTextView;
import com.lenovo.smb.smartoffice.widget.LinkMovementClickMethod;
import com.lenovo.smb.smartoffice.widget.NotifyMessage;
import com.lenovo.smb.smartoffice.widget.ShareGoodsMessage;
import com.lenovo.smb.smartoffice.widget.message.LenovoDynamicMessage;
import io.rong.imlib.model.Message;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ChatAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {
    private SimpleDateFormat format;
    private List<Message> multipleItems;

    /**
     * 获取头像的资源
     *
     * @param userId 用户的id
     * @param iv     要展示的信息View
     */
    private void setLeftHead(String userId, ImageView iv) {
        // The returned URL is shown right away. onSuccess rebinds the whole list so the row can
        // pick up the icon once it arrives. Any exception from that refresh is swallowed.
        String logoUrl = IconHelper.getInstance(mContext).getIconByUserId(userId, false, new OnResponseListener() {
            @Override
            public void onSuccess(Object obj) {
                try {
                    notifyDataSetChanged();
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailed(String msg, String value) {

            }
        });
        LoadImage.displyCircle(mContext, Uri.parse(logoUrl), R.mipmap.icon_user_detail, iv);
    }

    /**
     * 计算时间与今天相差的天数
     *
     * @param mTime
     */
    public long setDateTime(long mTime) {
        // Stays 0 if either date string fails to parse, so a parse failure counts as "today".
        int day = 0;
        // Both times go through the same stampToDate/format round trip, so the day count depends
        // only on the strings that round trip produces.
        String myDate = CalendarUtil.stampToDate(mTime);
        long time = System.currentTimeMillis();
        String date = CalendarUtil.stampToDate(time);
        try {
            Date d1 = format.parse(myDate);
            Date d2 = format.parse(date);

            //毫秒ms
            Long diff = d2.getTime() - d1.getTime();

            // Integer division truncates toward zero: 172,800,000 ms gives 2, 86,399,999 ms gives
            // 0. A sent time later than now gives a negative count.
            day = (int) (diff / (1000 * 60 * 60 * 24));
            LogUtils.e("相片天数 " + day);
        } catch (ParseException exception) {
            Log.e("ChatAdapter", exception.getMessage());
        }
        return day;
    }

    public List<Message> getMultiple() {
        return multipleItems;
    }

    /**
     * 全角的转换
     *
     * @param strSrc 要转换的字符串
     * @return String 返回转换后的
     */
    public static String ToSBC(String strSrc) {
        // Converts half-width characters to full-width: a space (32) becomes the ideographic space
        // 12288, and any other char below 127 moves up by 65248, e.g. 'A' (65) becomes 65313
        // ('Ａ'). Chars from 127 up are left unchanged.
        char[] c = strSrc.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 32) {
                c[i] = (char) 12288;
            } else if (c[i] < 127) {
                c[i] = (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }


    private class LeftLenovoDynamicMsgImgTxtHolder extends LeftHolder {
        public LeftLenovoDynamicMsgImgTxtHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);
            LenovoDynamicMessage lenovoDynamicMessage = (LenovoDynamicMessage)item.getContent();
            try {
                // Content is a JSON object. If parsing or any later step throws, the error is
                // logged and the row keeps whatever title and image it last showed.
                JSONObject contentJson = JSON.parseObject(lenovoDynamicMessage.getContent());
                String articleTitle = contentJson.getString("articleTitle");
                String articlePicturePath = contentJson.getString("articlePicturePath");
                String articleUrl = contentJson.getString("articleUrl");
                // An empty title is written as "" rather than skipped, so a recycled row doesn't
                // keep an earlier title.
                if(TextUtils.isEmpty(articleTitle)){
                    helper.setText(R.id.left_img_txt_layout_tv,"");
                }else{
                    helper.setText(R.id.left_img_txt_layout_tv,articleTitle);
                }

                ImageView leftImgTxtLayoutIv = (ImageView) helper.getView(R.id.left_img_txt_layout_iv);
                LoadImage.display(mContext,articlePicturePath, leftImgTxtLayoutIv);

            } catch (Exception e) {
                Log.e(TAG, "setData: " + e.getMessage());
            }
        }
    }

    private class LeftLenovoDynamicMsgImgHolder extends LeftHolder {
        public LeftLenovoDynamicMsgImgHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);
            LenovoDynamicMessage lenovoDynamicMessage = (LenovoDynamicMessage)item.getContent();
            long time = setDateTime(item.getSentTime());
            //超过7天的商城消息不再显示图片
            if (time >= 7){
                Log.e(TAG, "setData: 隐藏商城消息图片");
                helper.setVisible(R.id.ll_error_img, true);
                helper.setVisible(R.id.iv_content,false);
            }else{
                helper.setVisible(R.id.ll_error_img, false);
                helper.setVisible(R.id.iv_content,true);
                Log.e(TAG, "setData: 显示商城消息图片：" + lenovoDynamicMessage.getContent());
                ImageView content = (ImageView) helper.getView(R.id.iv_content);
                // For this type the message content itself is passed as the image source.
                LoadImage.displyOriginalCircleCrop(mContext, lenovoDynamicMessage.getContent(), content);
            }
        }
    }

    private class LeftLenovoDynamicMsgTxtHolder extends LeftHolder {
        public LeftLenovoDynamicMsgTxtHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);
            if (item.getContent() instanceof LenovoDynamicMessage) {
                    LenovoDynamicMessage message = (LenovoDynamicMessage)item.getContent();
                    HttpTextView mTextMe = (HttpTextView) helper.getView(R.id.tv_content);
                    String receiveMsg;
                    try {
                        // If afterPost throws, the raw content is shown as is.
                        receiveMsg = PrepostUtil.afterPost(message.getContent());
                    } catch (Exception e) {
                        Log.e("ChatAdapter", e.getMessage());
                        receiveMsg = message.getContent();
                    }
                    mTextMe.setText(EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, receiveMsg));
                    setJumpWeb(mTextMe);
                    // Hidden first. It is shown only when extra is valid JSON whose api_type is
                    // "lync". A null bean or an empty api_type leaves it hidden.
                    helper.setVisible(R.id.iv_lync, false);
                    helper.addOnLongClickListener(R.id.tv_content);
                    mTextMe.setMovementMethod(LinkMovementClickMethod.getInstance());
                    try {
                        if (!TextUtils.isEmpty(message.getExtra()) && JsonUtils.isJSONValid(message.getExtra())) {
                            SendInfoBean bean = null;
                            try {
                                bean = JsonUtils.getBaseBean(message.getExtra(), SendInfoBean.class);
                            }catch (Exception e){
                                Log.e(TAG,e.getMessage());
                            }
                            if (bean != null && !TextUtils.isEmpty(bean.getApi_type())) {
                                if (bean.getApi_type().equals("lync")) {
                                    helper.setVisible(R.id.iv_lync, true);
                                } else {
                                    helper.setVisible(R.id.iv_lync, false);
                                }
                            }
                        }
                    } catch (Exception e) {

                    }
                    // All three translation views start hidden. They are shown only when the
                    // message extra has a non-empty "translate" value.
                    helper.setVisible(R.id.tv_transfer_line, false);
                    helper.setVisible(R.id.tv_transfer_detail, false);
                    helper.setVisible(R.id.tv_transfer, false);
                    if (!TextUtils.isEmpty(item.getExtra())) {
                        JSONObject entity = JSONObject.parseObject(item.getExtra());
                        if (entity.containsKey("translate") && !TextUtils.isEmpty(entity.getString("translate"))) {
                            helper.setVisible(R.id.tv_transfer_line, true);
                            helper.setVisible(R.id.tv_transfer_detail, true);
                            helper.setVisible(R.id.tv_transfer, true);
                            helper.setText(R.id.tv_transfer_detail, EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, entity.getString("translate")));
                        }
                    }
            } else {
                helper.setText(R.id.tv_content, R.string.txt_unknown_message);
            }
        }
    }

    private class RightShareGoodsHolder extends RightHolder {
        public RightShareGoodsHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);
            if (item.getContent() instanceof ShareGoodsMessage) {
                ShareGoodsMessage shareGoodsMessage = (ShareGoodsMessage) item.getContent();
                ImageView imageView = (ImageView) helper.getView(R.id.iv_url_content);
                LoadImage.displyOriginalCircleCrop(mContext, shareGoodsMessage.getMainImageUrl(), imageView);
                TextView tv_url_rich_name = (TextView) helper.getView(R.id.tv_url_rich_name);
                TextView tv_url_rich_content = (TextView) helper.getView(R.id.tv_url_rich_content);
                tv_url_rich_name.setText(shareGoodsMessage.getTitle());
                tv_url_rich_content.setText(shareGoodsMessage.getDescribe());
                // Only the right-side holder sets this layout visible.
                helper.setVisible(R.id.ll_url_rich_content, true);

            }
        }
    }

    private class LeftShareGoodsHolder extends LeftHolder {
        public LeftShareGoodsHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);
            if (item.getContent() instanceof ShareGoodsMessage) {
                ShareGoodsMessage shareGoodsMessage = (ShareGoodsMessage) item.getContent();
                ImageView imageView = (ImageView) helper.getView(R.id.iv_url_content);
                LoadImage.displyOriginalCircleCrop(mContext, shareGoodsMessage.getMainImageUrl(), imageView);
                TextView tv_url_rich_name = (TextView) helper.getView(R.id.tv_url_rich_name);
                TextView tv_url_rich_content = (TextView) helper.getView(R.id.tv_url_rich_content);
                tv_url_rich_name.setText(shareGoodsMessage.getTitle());
                tv_url_rich_content.setText(shareGoodsMessage.getDescribe());
            }
        }
    }

    private class leftGroupNoticeHolder extends LeftHolder {
        public leftGroupNoticeHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);
            if (item.getContent() instanceof GroupNoticeMessage) {
                Log.e(TAG, "-------------------------------------setData: 设置群公告消息");
                GroupNoticeMessage message = (GroupNoticeMessage) item.getContent();
                // A non-empty notice shows only the notice panel and hides the other content
                // layouts. Otherwise every panel is hidden.
                if (null != message && !TextUtils.isEmpty(message.getContent())) {
                    helper.setVisible(R.id.ll_group_notice_content, true);
                    helper.setVisible(R.id.ll_pn_service_content, false);
                    helper.setVisible(R.id.ll_defeult_rich_content, false);
                    helper.setVisible(R.id.ll_url_rich_content, false);
                    HttpTextView tv_group_notice = (HttpTextView) helper.getView(R.id.tv_group_notice);
                    String receiveMsg = message.getContent();
                    if (!TextUtils.isEmpty(receiveMsg)) {
                        tv_group_notice.setText(EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, receiveMsg));
                        setJumpWeb(tv_group_notice);
                        tv_group_notice.setMovementMethod(LinkMovementClickMethod.getInstance());
                    }
                    helper.setVisible(R.id.iv_group_notice, false);
                } else {
                    helper.setVisible(R.id.ll_group_notice_content, false);
                    helper.setVisible(R.id.ll_pn_service_content, false);
                    helper.setVisible(R.id.ll_defeult_rich_content, false);
                    helper.setVisible(R.id.ll_url_rich_content, false);
                    helper.setVisible(R.id.iv_group_notice, false);
                }
            }
        }
    }

    /**
     * A friend note, when set, takes the place of the nickname.
     */
    private String getNMNoteName(String id, String nickName) {

        String note = NoteSingle.getInstance().getFriendNote(mContext,id);
        if (TextUtils.isEmpty(note)) {
            return nickName;
        } else {
            return note;
        }
    }


    /**
     * 通知消息的备注名字
     * @param contentMessage
     * @return
     */
    private String getNMNoteName(NotifyMessage contentMessage) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // Names and user ids are split on commas and paired by index. E.g. names "Ann,Bob",
            // ids "1,2", and a note "Bobby" for id 2 give "Ann,Bobby".
            String names[] = contentMessage.getNotifyContent().split(",");
            String userIds[] = contentMessage.getUserLenovoIds().split(",");
            // Empty before the first name and "," after it, so the output has no leading comma.
            StringBuilder tag = new StringBuilder();
            for (int i = 0; i < names.length; i++) {
                String s = getNMNoteName(userIds[i], names[i]);
                stringBuilder.append(tag).append(s);
                tag = new StringBuilder(",");

            }
        } catch (Exception e) {
            // If the fields are missing or there are fewer ids than names, the partial result is
            // dropped and the raw notify content is returned instead.
            stringBuilder.setLength(0);
            stringBuilder.append(contentMessage.getNotifyContent());
        }
        return stringBuilder.toString();
    }


}
