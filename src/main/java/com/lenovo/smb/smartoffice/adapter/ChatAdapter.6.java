package com.lenovo.smb.smartoffice.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.SendInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.EmojiUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.widget.HttpTextView;
import com.lenovo.smb.smartoffice.widget.LinkMovementClickMethod;
import io.rong.imlib.model.Message;
import io.rong.message.LocationMessage;
import io.rong.message.RichContentMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds chat Message rows; each private holder below adds one message kind's fields on top of its
 * RightHolder or LeftHolder base binding.
 */
public class ChatAdapter extends BaseQuickAdapter<Message, BaseViewHolder>{

	private class RightLocationHolder extends RightHolder {

		public RightLocationHolder(View view) {
			super(view);
		}
		
		@Override
		public void setData(BaseViewHolder helper, final Message item) {
			super.setData(helper, item);
			final LocationMessage msg = (LocationMessage) item.getContent();
			helper.setText(R.id.tv_location, msg.getPoi());
			try {
				// Extra is parsed only when non-empty and valid JSON. Any failure in here is
				// swallowed, so the POI text and map image are still bound.
				if(!TextUtils.isEmpty(msg.getExtra()) && JsonUtils.isJSONValid(msg.getExtra())){//判断是否是json格式的数据
					SendInfoBean sendInfoBean = null;
					try {
						sendInfoBean = JsonUtils.getBaseBean(msg.getExtra(), SendInfoBean.class);
					} catch (Exception e) {
						Log.e(TAG, e.getMessage());
					}
					// tv_detail is set and shown only when a detail value exists; otherwise it is
					// left as it was.
					if(sendInfoBean != null && !TextUtils.isEmpty(sendInfoBean.getDetial())){
						helper.setText(R.id.tv_detail, sendInfoBean.getDetial());
						helper.setVisible(R.id.tv_detail, true);
					}
				}
			}catch (Exception e){
			}
			ImageView imageView = helper.getView(R.id.iv_location);
			LoadImage.disply(mContext,msg.getImgUri(),imageView);
			Log.e(TAG, "setData: 右边位置截图地址=" + msg.getImgUri().toString());
		}
	}

	private class RightStartLocationHolder extends RightHolder {

		public RightStartLocationHolder(View view) {
			super(view);

		}

		@Override
		public void setData(BaseViewHolder helper, final Message item) {
			super.setData(helper, item);
			TextView mTextView = helper.getView(R.id.tv_content);
			Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_location_right);
			// setCompoundDrawables draws with the drawable's own bounds, so they must be set first
			// or the icon has zero size. Here they are 35 by 45 pixels.
			drawable.setBounds(0, 0, 35, 45);
			mTextView.setCompoundDrawables(drawable,null,null,null);
			helper.setText(R.id.tv_content, mContext.getString(R.string.txt_start_location));
		}
	}
	private class LeftLocationHolder extends LeftHolder {

		public LeftLocationHolder(View view) {
			super(view);
		}
		
		@Override
		public void setData(BaseViewHolder helper, final Message item) {
			super.setData(helper, item);
			final LocationMessage msg = (LocationMessage) item.getContent();
			helper.setText(R.id.tv_location, msg.getPoi());
			try {
				// This uses the same parsing rules as the right-side location holder.
				if(!TextUtils.isEmpty(msg.getExtra()) && JsonUtils.isJSONValid(msg.getExtra())){//判断是否是json格式的数据
					SendInfoBean sendInfoBean = null;
					try {
						sendInfoBean = JsonUtils.getBaseBean(msg.getExtra(), SendInfoBean.class);
					} catch (Exception e) {
						Log.e(TAG, e.getMessage());
					}
					if(sendInfoBean != null && !TextUtils.isEmpty(sendInfoBean.getDetial())){
						helper.setText(R.id.tv_detail, sendInfoBean.getDetial());
						helper.setVisible(R.id.tv_detail, true);
					}
				}
			}catch (Exception e){
			}
			ImageView imageView = helper.getView(R.id.iv_location);
			LoadImage.disply(mContext,msg.getImgUri(),imageView);
			Log.e(TAG, "setData: 左边位置截图地址=" + msg.getImgUri().toString());
		}
	}

	private class RightRichContentHolder extends RightHolder {

		public RightRichContentHolder(View view) {
			super(view);
		}
		
		@Override
		public void setData(BaseViewHolder helper, final Message item) {
			super.setData(helper, item);
			final RichContentMessage msg = (RichContentMessage) item.getContent();
			helper.setText(R.id.tv_rich_name, msg.getTitle());
			ImageView iv_content = helper.getView(R.id.iv_content);
			LoadImage.display(mContext, msg.getImgUrl(),  R.mipmap.group_file_link,iv_content);
			// This is the default bubble background. The group_notice branch replaces it
			// afterwards, so keep this call before the dispatch.
			helper.setBackgroundRes(R.id.fl_menu, R.drawable.bg_item_chat_right_text);
			if (!TextUtils.isEmpty(msg.getExtra()) && JsonUtils.isJSONValid(msg.getExtra())) {//判断是否是json格式的数据
				SendInfoBean sendInfoBean = null;
				try {
					sendInfoBean = JsonUtils.getBaseBean(msg.getExtra(), SendInfoBean.class);
				} catch (Exception e) {
					Log.e(TAG, e.getMessage());
				}
				if (sendInfoBean != null && !TextUtils.isEmpty(sendInfoBean.getApi_type())) {
					if(sendInfoBean.getApi_type().equals("pnCard")){
						helper.setVisible(R.id.ll_group_notice_content, false);
						helper.setVisible(R.id.ll_url_rich_content, false);
						helper.setVisible(R.id.ll_defeult_rich_content, false);
						helper.setVisible(R.id.ll_pn_service_content, true);
						ImageView iv_pn_content = helper.getView(R.id.iv_pn_content);
						LoadImage.display(mContext, msg.getImgUrl(), R.mipmap.group_file_link, iv_pn_content);
						helper.setText(R.id.tv_pn_name,msg.getTitle());
					}else if(sendInfoBean.getApi_type().equals("group_notice")){
						helper.setVisible(R.id.ll_pn_service_content, false);
						helper.setVisible(R.id.ll_defeult_rich_content, false);
						helper.setVisible(R.id.ll_url_rich_content, false);
						helper.setVisible(R.id.ll_group_notice_content, true);
						// A group notice uses the left text background even on the right side.
						helper.setBackgroundRes(R.id.fl_menu, R.drawable.bg_item_chat_left_txt);
						final HttpTextView httpTextView = helper.getView(R.id.tv_group_notice);
						if (!TextUtils.isEmpty( msg.getContent())) {
							httpTextView.setText(EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, msg.getContent()));
							setJumpWeb(httpTextView);
							httpTextView.setMovementMethod(LinkMovementClickMethod.getInstance());
						}
						// The image view is shown only when there is an image URL. The notice URL
						// is relative and gets the Constants.IMG_LOAD_URL prefix, while the other
						// cards load getImgUrl as it is.
						helper.setVisible(R.id.iv_group_notice, !TextUtils.isEmpty(msg.getImgUrl()));
						ImageView imageView = helper.getView(R.id.iv_group_notice);
						if(!TextUtils.isEmpty(msg.getImgUrl())){
							LoadImage.display(mContext, Constants.IMG_LOAD_URL + msg.getImgUrl(), R.mipmap.icon_default_two, imageView);
						}
					}else if(sendInfoBean.getApi_type().equals("gpCard")){
						LoadImage.display(mContext, msg.getImgUrl(),  R.mipmap.group_file_link,iv_content);
					}else if(sendInfoBean.getApi_type().equals("url")){
						helper.setVisible(R.id.ll_group_notice_content, false);
						helper.setVisible(R.id.ll_pn_service_content, false);
						helper.setVisible(R.id.ll_defeult_rich_content, false);
						helper.setVisible(R.id.ll_url_rich_content, true);
						ImageView iv_url_content = helper.getView(R.id.iv_url_content);
						helper.setText(R.id.tv_url_rich_name, msg.getTitle());
						LoadImage.display(mContext, msg.getImgUrl(),  R.mipmap.group_file_link,iv_url_content);
						if(!TextUtils.isEmpty(msg.getUrl()))
							helper.setText(R.id.tv_url_rich_content, msg.getUrl());
					}else if(sendInfoBean.getApi_type().equals("calendar")){
						helper.setVisible(R.id.ll_group_notice_content, false);
						helper.setVisible(R.id.ll_pn_service_content, false);
						helper.setVisible(R.id.ll_defeult_rich_content, true);
						helper.setVisible(R.id.ll_url_rich_content, false);
						LoadImage.display(mContext, msg.getImgUrl(),  R.mipmap.group_calendar,iv_content);
						// Calendar content is JSON with long fields "start" and "end". If either
						// is missing or not numeric, getLong throws JSONException, which is
						// logged, and tv_rich_content keeps its previous text.
						if (!TextUtils.isEmpty(msg.getContent())) {
							try {
								JSONObject jsonObject = new JSONObject(msg.getContent());
								long start = jsonObject.getLong("start");
								long end = jsonObject.getLong("end");
								helper.setText(R.id.tv_rich_content, TimeUtils.getScheduleTime(mContext, start, end));
							} catch (JSONException e) {
								Log.e("ChatAdapter", e.getMessage());
							}
						}
					}
				}
			}else{
				helper.setVisible(R.id.ll_pn_service_content, false);
				helper.setVisible(R.id.ll_defeult_rich_content, false);
				helper.setVisible(R.id.ll_url_rich_content, true);
				ImageView iv_url_content = helper.getView(R.id.iv_url_content);
				helper.setText(R.id.tv_url_rich_name, msg.getTitle());
				LoadImage.display(mContext, msg.getImgUrl(),  R.mipmap.group_file_link,iv_url_content);
				if(!TextUtils.isEmpty(msg.getUrl()))
					helper.setText(R.id.tv_url_rich_content, msg.getUrl());
			}
		}
	}

	private class LeftRichContentHolder extends LeftHolder {

		public LeftRichContentHolder(View view) {
			super(view);
		}
		
		@Override
		public void setData(BaseViewHolder helper, final Message item) {
			super.setData(helper, item);
			final RichContentMessage msg = (RichContentMessage) item.getContent();
			helper.setText(R.id.tv_rich_name, msg.getTitle());
			ImageView iv_content = helper.getView(R.id.iv_content);
			SendInfoBean sendInfoBean = null;
			try {
				sendInfoBean = JsonUtils.getBaseBean(msg.getExtra(), SendInfoBean.class);
			} catch (Exception e) {
				Log.e(TAG, e.getMessage());
			}
			if (sendInfoBean != null && !TextUtils.isEmpty(sendInfoBean.getApi_type())) {
				if(sendInfoBean.getApi_type().equals("pnCard")){
					helper.setVisible(R.id.ll_group_notice_content, false);
					helper.setVisible(R.id.ll_url_rich_content, false);
					helper.setVisible(R.id.ll_defeult_rich_content, false);
					helper.setVisible(R.id.ll_pn_service_content, true);
					ImageView iv_pn_content = helper.getView(R.id.iv_pn_content);
					LoadImage.display(mContext, msg.getImgUrl(), R.mipmap.group_file_link, iv_pn_content);
					helper.setText(R.id.tv_pn_name,msg.getTitle());
				}else if(sendInfoBean.getApi_type().equals("group_notice")){
					helper.setVisible(R.id.ll_group_notice_content, true);
					helper.setVisible(R.id.ll_pn_service_content, false);
					helper.setVisible(R.id.ll_defeult_rich_content, false);
					helper.setVisible(R.id.ll_url_rich_content, false);
					final HttpTextView tv_group_notice = helper.getView(R.id.tv_group_notice);
					if (!TextUtils.isEmpty( msg.getContent())) {
						tv_group_notice.setText(EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, msg.getContent()));
						setJumpWeb(tv_group_notice);
						tv_group_notice.setMovementMethod(LinkMovementClickMethod.getInstance());
					}
					helper.setVisible(R.id.iv_group_notice, !TextUtils.isEmpty(msg.getImgUrl()));
					final ImageView imageView = helper.getView(R.id.iv_group_notice);
					if(!TextUtils.isEmpty(msg.getImgUrl())){
						LoadImage.display(mContext, Constants.IMG_LOAD_URL + msg.getImgUrl(),  R.mipmap.icon_default_two,imageView);
					}
					// The sender name from extra goes into tv_name only when non-empty; otherwise
					// tv_name is untouched.
					if(!TextUtils.isEmpty(sendInfoBean.getSenderName()))
						helper.setText(R.id.tv_name,sendInfoBean.getSenderName());
				}else if(sendInfoBean.getApi_type().equals("gpCard")){
					LoadImage.display(mContext, msg.getImgUrl(),  R.mipmap.group_file_link,iv_content);
				}else if(sendInfoBean.getApi_type().equals("url")){
					helper.setVisible(R.id.ll_group_notice_content, false);
					helper.setVisible(R.id.ll_pn_service_content, false);
					helper.setVisible(R.id.ll_defeult_rich_content, false);
					helper.setVisible(R.id.ll_url_rich_content, true);
					ImageView iv_url_content = helper.getView(R.id.iv_url_content);
					helper.setText(R.id.tv_url_rich_name, msg.getTitle());
					LoadImage.display(mContext, msg.getImgUrl(),  R.mipmap.group_file_link,iv_url_content);
					if(!TextUtils.isEmpty(msg.getUrl()))
						helper.setText(R.id.tv_url_rich_content, msg.getUrl());
				}else if(sendInfoBean.getApi_type().equals("calendar")){
					helper.setVisible(R.id.ll_group_notice_content, false);
					helper.setVisible(R.id.ll_url_rich_content, false);
					helper.setVisible(R.id.ll_defeult_rich_content, true);
					helper.setVisible(R.id.ll_pn_service_content, false);
					LoadImage.display(mContext, msg.getImgUrl(),  R.mipmap.group_calendar,iv_content);
					if (!TextUtils.isEmpty(msg.getContent())) {
						try {
							JSONObject jsonObject = new JSONObject(msg.getContent());
							long start = jsonObject.getLong("start");
							long end = jsonObject.getLong("end");
							helper.setText(R.id.tv_rich_content, TimeUtils.getScheduleTime(mContext, start, end));
							
						} catch (JSONException e) {
							Log.e("ChatAdapter", e.getMessage());
						}
					}
				}
			}else{
				helper.setVisible(R.id.ll_group_notice_content, false);
				helper.setVisible(R.id.ll_pn_service_content, false);
				helper.setVisible(R.id.ll_defeult_rich_content, false);
				helper.setVisible(R.id.ll_url_rich_content, true);
				ImageView iv_url_content = helper.getView(R.id.iv_url_content);
				helper.setText(R.id.tv_url_rich_name, msg.getTitle());
				LoadImage.display(mContext, msg.getImgUrl(),  R.mipmap.group_file_link,iv_url_content);
				if(!TextUtils.isEmpty(msg.getUrl()))
					helper.setText(R.id.tv_url_rich_content, msg.getUrl());
			}
		}
	}

}
