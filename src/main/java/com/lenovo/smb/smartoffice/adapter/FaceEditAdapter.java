/*
 * Binds the rows of an emoji-set editing list. Each FaceEditBean row shows up to five preview
 * images decoded from its items' character text. Every row except the first shows a divider. A
 * status icon mirrors the selection, and its taps are reported through the adapter's child click
 * callback. The preview size is recomputed for each row into the shared width field before the
 * five image views are resized.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.FaceEditBean;
import com.lenovo.smb.smartoffice.utils.DisplayUtils;
import com.lenovo.smb.smartoffice.utils.EmojiUtils;

import java.util.List;

//编辑表情首页adapter
public class FaceEditAdapter extends BaseQuickAdapter<FaceEditBean, BaseViewHolder> {

    /**
     * Side length in pixels of each preview image; convert writes it and setIvFaceParams reads it,
     * so it must be computed before those calls.
     */
    private int width;

    public FaceEditAdapter(int layoutResId, List<FaceEditBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaceEditBean item) {
        // The divider is hidden only on the row at layout position 0.
        if (helper.getLayoutPosition()!=0){
            helper.setVisible(R.id.view_line,true);
        }else {
            helper.setVisible(R.id.view_line,false);
        }

        // Splits what remains of the first value from DisplayUtils.getScreenDispaly, after a fixed
        // margin, into five equal squares; "emojisquare" rows reserve 170dp and others 120dp. For
        // example, 1080 px minus a 360 px margin gives 720 / 5 = 144 px per image.
        width = (int) ((DisplayUtils.getScreenDispaly(mContext)[0] - mContext.getResources().getDimension(item.getType().equals("emojisquare")? R.dimen.width_dp_170:R.dimen.width_dp_120)) / 5.0f);
        setIvFaceParams(helper,R.id.iv_face);
        setIvFaceParams(helper,R.id.iv_face1);
        setIvFaceParams(helper,R.id.iv_face2);
        setIvFaceParams(helper,R.id.iv_face3);
        setIvFaceParams(helper,R.id.iv_face4);
        // Slots past the end of the item list get resource 0, so a recycled row does not keep the
        // images of its previous item.
        if (item.getItem().size()>=1){
            helper.setImageResource(R.id.iv_face,EmojiUtils.getInstance().convertEmojiText(mContext,item.getItem().get(0).getCharacter()));
        }else {
            helper.setImageResource(R.id.iv_face,0);
        }
        if (item.getItem().size()>=2){
            helper.setImageResource(R.id.iv_face1,EmojiUtils.getInstance().convertEmojiText(mContext,item.getItem().get(1).getCharacter()));
        }else {
            helper.setImageResource(R.id.iv_face1,0);
        }
        if (item.getItem().size()>=3){
            helper.setImageResource(R.id.iv_face2,EmojiUtils.getInstance().convertEmojiText(mContext,item.getItem().get(2).getCharacter()));
        }else {
            helper.setImageResource(R.id.iv_face2,0);
        }
        if (item.getItem().size()>=4){
            helper.setImageResource(R.id.iv_face3,EmojiUtils.getInstance().convertEmojiText(mContext,item.getItem().get(3).getCharacter()));
        }else {
            helper.setImageResource(R.id.iv_face3,0);
        }
        if (item.getItem().size()>=5){
            helper.setImageResource(R.id.iv_face4,EmojiUtils.getInstance().convertEmojiText(mContext,item.getItem().get(4).getCharacter()));
        }else {
            helper.setImageResource(R.id.iv_face4,0);
        }
        // Taps on iv_status are reported through the adapter's child click callback, and its icon
        // switches on isSelect.
        helper.addOnClickListener(R.id.iv_status);
        helper.setImageResource(R.id.iv_status,item.isSelect()? R.mipmap.icon_selected_picker_time:R.mipmap.icon_unselected_picker_time);
    }

    private void setIvFaceParams(BaseViewHolder helper, int iv_id) {
        ImageView mIvFace = helper.getView(iv_id);
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) mIvFace.getLayoutParams();
        param.width = width;
        param.height = width;
        mIvFace.setLayoutParams(param);
    }
}
