/*
 * Shows thumbnails of forwarded message contents, drawn with rounded corners through LoadImage.
 */
package com.lenovo.smb.smartoffice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;

import java.util.List;

public class TranspondImageAdapter extends BaseQuickAdapter<MessageContent, BaseViewHolder> {

    public TranspondImageAdapter(int layoutResId, List<MessageContent> data) {
        super( layoutResId, data );
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageContent item) {
       // Only ImageMessage content carries a thumbnail Uri. Other content types set nothing on the
       // row.
       if (item instanceof ImageMessage){
            ImageMessage imageMessage = (ImageMessage) item;
           LoadImage.displyRound(mContext,imageMessage.getThumUri(),helper.getView(R.id.iv_image));

        }
    }
}
