/*
 * Shows group notices in four layouts chosen by each notice's type string: text, image, file and
 * link. getDefItemViewType maps the string to a view type code, onCreateDefViewHolder builds the
 * matching holder subclass, and convert hands the item to that holder's setData. Each holder first
 * runs the shared BaseHolder.setData for the date, author name and text, then adds its own image,
 * click target or url.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.GroupNoticeBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.RoomHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.EmojiUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;

import java.util.List;

public class GroupNoticeAdapter extends BaseQuickAdapter<GroupNoticeBean.GroupNoticesBean, com.chad.library.adapter.base.BaseViewHolder> {
    /**
     * The view type codes; they must stay distinct because onCreateDefViewHolder tells the layouts
     * apart by them.
     */
    private final int txtType = 0;
    private final int imageType = 1;
    private final int fileType = 2;
    private final int urlType = 3;

    public GroupNoticeAdapter(List<GroupNoticeBean.GroupNoticesBean> data) {
        super(data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Any code that is not one of the four falls back to the text layout.
        if (viewType == txtType) {
            return new TxtHolder(getItemView(R.layout.item_group_notice_txt, parent));
        } else if (viewType == imageType) {
            return new ImgTxtHolder(getItemView(R.layout.item_group_notice_img_txt, parent));
        } else if (viewType == fileType) {
            return new FileTxtHolder(getItemView(R.layout.item_group_notice_file_txt, parent));
        } else if (viewType == urlType) {
            return new UrlTxtHolder(getItemView(R.layout.item_group_notice_url_txt, parent));
        } else {
            return new TxtHolder(getItemView(R.layout.item_group_notice_txt, parent));
        }
    }

    @Override
    protected int getDefItemViewType(int position) {
        // "txt", "link", "img" and "file" map to 0, 3, 1 and 2. A null or empty type maps to text.
        // Any other string takes the base class's type, which gets the text layout unless it
        // equals one of the four codes.
        String type = mData.get(position).getType();
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("txt")) {
                return txtType;
            } else if (type.equals("link")) {
                return urlType;
            } else if (type.equals("img")) {
                return imageType;
            } else if (type.equals("file")) {
                return fileType;
            } else {
                return super.getDefItemViewType(position);
            }
        }
        return txtType;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupNoticeBean.GroupNoticesBean item) {
        // Every holder comes from onCreateDefViewHolder and is one of these four classes, so
        // exactly one branch runs.
        if (helper instanceof TxtHolder) {
            ((TxtHolder) helper).setData(helper, item);
        } else if (helper instanceof ImgTxtHolder) {
            ((ImgTxtHolder) helper).setData(helper, item);
        } else if (helper instanceof FileTxtHolder) {
            ((FileTxtHolder) helper).setData(helper, item);
        } else if (helper instanceof UrlTxtHolder) {
            ((UrlTxtHolder) helper).setData(helper, item);
        }
    }

    /**
     * Text notices need only the shared date, name and content binding.
     */
    private class TxtHolder extends BaseHolder {

        public TxtHolder(View view) {
            super(view);
        }
    }

    private class ImgTxtHolder extends BaseHolder {
        public ImgTxtHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, GroupNoticeBean.GroupNoticesBean item) {
            super.setData(helper, item);
            // Only the first url is used, appended to the image base path; with no url the image
            // view is not touched.
            if (item.getUrl() != null && item.getUrl().size() > 0) {
                ImageView imageView = helper.getView(R.id.iv_img);
                LoadImage.display(mContext, Constants.IMG_LOAD_URL + item.getUrl().get(0), R.mipmap.icon_default_two, imageView);
            }
        }
    }

    private class FileTxtHolder extends BaseHolder {

        public FileTxtHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, GroupNoticeBean.GroupNoticesBean item) {
            super.setData(helper, item);
            // Registers ll_file as a child click target, so taps on the file area reach the
            // adapter's item-child click listener.
            helper.addOnClickListener(R.id.ll_file);
        }
    }

    private class UrlTxtHolder extends BaseHolder {
        public UrlTxtHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, GroupNoticeBean.GroupNoticesBean item) {
            super.setData(helper, item);
            // Makes the link area clickable through the child click listener and shows only the
            // first url as text.
            helper.addOnClickListener(R.id.ll_url);
            if (item.getUrl() != null && item.getUrl().size() > 0) {
                helper.setText(R.id.tv_url, item.getUrl().get(0));
            }
        }
    }

    /**
     * Shared binding for every notice layout; subclasses call it first and then add their own
     * views.
     */
    private abstract class BaseHolder extends BaseViewHolder {

        public BaseHolder(View view) {
            super(view);
        }

        public void setData(BaseViewHolder helper, GroupNoticeBean.GroupNoticesBean item) {
            // When TimeUtils.getDay gives the same day for the update time and for now, the full
            // yyyy-MM-dd HH:mm:ss time is shown; otherwise TimeUtils.getPrefixTime formats it.
            helper.setText(R.id.tv_date, TimeUtils.getDay(item.getUpdateTime())
                    == TimeUtils.getDay(System.currentTimeMillis()) ?
                    TimeUtils.getFormatTime(item.getUpdateTime(), "yyyy-MM-dd HH:mm:ss") :
                    TimeUtils.getPrefixTime(item.getUpdateTime(), mContext));
            // The returned name is shown at once, and the callback later sets tv_name again while
            // the row still shows this notice. An empty id leaves tv_name as it was.
            helper.getView(R.id.tv_name).setTag(R.id.tv_name, item);
            if (!TextUtils.isEmpty(item.getLenovoId())) {
                helper.setText(R.id.tv_name,
                        RoomHelper.getInstance(mContext).getDisplayName(item.getLenovoId(), new OnResponseListener<String>() {
                            @Override
                            public void onSuccess(String bean) {
                                // The tag is compared by reference, so a callback that arrives
                                // after the row is bound to a different notice object is dropped,
                                // even if that object is equal.
                                if (helper.getView(R.id.tv_name).getTag(R.id.tv_name) != item) {
                                    return;
                                }
                                helper.setText(R.id.tv_name, bean);
                            }

                            @Override
                            public void onFailed(String msg, String from) {

                            }
                        }));
            }
            // The notice text goes through EmojiUtils, which turns it into a spannable string
            // before display.
            helper.setText(R.id.tv_content,
                    EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, item.getTxt()));

        }
    }
}
