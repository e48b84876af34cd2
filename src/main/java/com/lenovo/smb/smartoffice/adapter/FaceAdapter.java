/*
 * Supplies grid cells for an emoji panel, where each cell shows an EmojiBean's image and, for some
 * panel types, its name. getView inflates a cell or reuses a recycled one, keeping its views in a
 * FaceHolder stored as the tag. FaceHolder.setData then sizes and fills the cell according to
 * mType, the panel type fixed at construction. Cells in "editemojitab" and "collectemoji" panels
 * can also load custom images, either as a URL or from converted emoji text.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.EmojiBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.EmojiUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;

import java.util.List;

public class FaceAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<EmojiBean> mItems;
    /**
     * Panel type; it decides the icon size, whether names show and whether custom images are
     * loaded.
     */
    private String mType;

    public FaceAdapter(Context mContext, List<EmojiBean> mItems, String mType) {
        this.mContext = mContext;
        this.mItems = mItems;
        this.mInflater = LayoutInflater.from(mContext);
        this.mType = mType;
    }

    public int getCount() {
        return mItems.size();
    }

    /**
     * A position past the end returns the last item instead of throwing, e.g. with 3 items
     * getItem(5) returns item 2; the list must not be empty for this fallback to work.
     */
    public EmojiBean getItem(int position) {
        if (mItems.size() > position){
            return mItems.get(position);
        }else {
            return mItems.get(mItems.size()-1);
        }
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        FaceHolder mHolder;
        // A cell is inflated only when there is nothing to recycle, and the holder is kept as the
        // tag so later reuses skip findViewById.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_face, null);
            mHolder = new FaceHolder();
            mHolder.findView(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (FaceHolder) convertView.getTag();
        }

        // Restores the click background on every bind, because setData clears it for delete and
        // blank cells and a recycled view would otherwise keep that cleared state.
        convertView.setBackgroundResource(R.drawable.gv_click_bg);
        mHolder.setData(convertView, mItems.get(position));
        return convertView;
    }

    /**
     * Holds the icon and name views of one cell so they are looked up once per inflated view.
     */
    class FaceHolder {
        private ImageView faceIv;//首页表情图片
        private TextView nameTv;//首页表情名字
        public void findView(View mView) {
            faceIv = (ImageView) mView.findViewById(R.id.iv_face_icon);
            nameTv = (TextView) mView.findViewById(R.id.tv_face_name);
        }

        public void setData(View convertView, EmojiBean itembean) {
            faceIv.setImageResource(itembean.getId());

            LinearLayout.LayoutParams mParams = (LinearLayout.LayoutParams) faceIv.getLayoutParams();
            // Panel types in the EmojiUtils row-7 set get 24dp icons and all others get 40dp; the
            // same check hides the name further down.
            if (EmojiUtils.getInstance().getRow7().contains(mType)){
                mParams.width = (int) mContext.getResources().getDimension(R.dimen.width_dp_24);
                mParams.height = (int) mContext.getResources().getDimension(R.dimen.height_dp_24);
            }else {
                mParams.width = (int) mContext.getResources().getDimension(R.dimen.width_dp_40);
                mParams.height = (int) mContext.getResources().getDimension(R.dimen.height_dp_40);
            }
            faceIv.setLayoutParams(mParams);

            // The delete icon and entries with no character text lose the click background;
            // entries with empty text are blank fillers, so their image is cleared as well.
            if (itembean.getId()==R.drawable.face_del_icon){
                convertView.setBackgroundDrawable(null);
                faceIv.setImageResource(itembean.getId());
            }else if (TextUtils.isEmpty(itembean.getCharacter())){
                convertView.setBackgroundDrawable(null);
                faceIv.setImageDrawable(null);
            }else {
                faceIv.setImageResource(itembean.getId());
            }
            nameTv.setVisibility(ViewUtils.getVisible(!EmojiUtils.getInstance().getRow7().contains(mType)));
            //设置用户定义的表情图片和删除图标
            if (mType.equals("editemojitab")||mType.equals("collectemoji")){
                LogUtils.e(mType+"----mType---:"+JsonUtils.toJson(itembean));
                // In these panels a non-zero resource id wins; otherwise imgType "url" loads
                // emojiUrl directly, and any other non-empty imgType first passes emojiUrl through
                // EmojiUtils.convertEmojiText.
                if (itembean.getId()!=0){
                    faceIv.setImageResource(itembean.getId());
                }else if (!TextUtils.isEmpty(itembean.getImgType())){
                    if (itembean.getImgType().equals("url")){
                        LoadImage.disply(mContext,itembean.getEmojiUrl(),faceIv);
                    }else {
                        LoadImage.display(mContext,EmojiUtils.getInstance().convertEmojiText(mContext,itembean.getEmojiUrl()),faceIv);
                    }
                }
            }
            // The English name is used only when Constants.isEnglish is true and that name is
            // non-empty; otherwise the Chinese name is shown.
            nameTv.setText(Constants.isEnglish(mContext) && !TextUtils.isEmpty(itembean.getDisNameEn())? itembean.getDisNameEn():itembean.getDisNameCn());
        }
    }
}
