/*
 * Renders the inner list of a collected-content card, where each row shows the owner name plus
 * either text or an image. The row type comes from the string itself: onCreateDefViewHolder builds
 * a TxtHolder or an ImgHolder for the type. convert then dispatches to that holder's setData,
 * which first writes the shared user name.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.List;

public class GroupCollectItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final int txtType = 0;
    private final int imageType = 1;

    private String userName;

    public GroupCollectItemAdapter(String userName, List<String> data) {
        super(data);
        this.userName = userName;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Maps each view type from getDefItemViewType to a layout and a holder subclass, so
        // convert can tell the rows apart with instanceof.
        if (viewType == txtType){
            return new TxtHolder(getItemView(R.layout.item_group_collect_txt, parent));
        }else if (viewType == imageType){
            return new ImgHolder(getItemView(R.layout.item_group_collect_img, parent));
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Only the exact strings "txt" and "img" select the custom layouts; any other value falls
        // back to the base adapter's default type and layout.
        String bean = mData.get(position);
        if (bean.equals("txt")){
            return txtType;
        }else if (bean.equals("img")){
            return imageType;
        }
        return super.getDefItemViewType(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Rows built by the default holder are neither subclass, so nothing is set on them here.
        if (helper instanceof TxtHolder){
            ((TxtHolder)helper).setData(helper,item);
        }else if (helper instanceof ImgHolder){
            ((ImgHolder)helper).setData(helper,item);
        }
    }

    /**
     * Shared part of both row kinds: writes the owner name passed to the adapter's constructor
     * into tv_name.
     */
    private class BaseHolder extends BaseViewHolder{

        public BaseHolder(View view) {
            super(view);
        }

        public void setData(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_name,userName);
        }
    }

    private class TxtHolder extends BaseHolder{

        public TxtHolder(View view) {
            super(view);
        }

        /**
         * Adds the row string as the content after the shared name.
         */
        public void setData(BaseViewHolder helper, String item) {
            super.setData(helper,item);
            helper.setText(R.id.tv_content,item);
        }
    }

    private class ImgHolder extends BaseHolder{

        public ImgHolder(View view) {
            super(view);
        }

        public void setData(BaseViewHolder helper, String item) {
            super.setData(helper,item);
            LoadImage.display(mContext,"",(ImageView) helper.getView(R.id.iv_content));
        }
    }
}
