/*
 * Binds rows of an approval line: name, job position or a "no job" text, an icon that shows only
 * for rows with a lenovo id, and an avatar. Child rows take their look from their layout position.
 * The first child row bound since the last setChildposition call gets the top-rounded background,
 * later children get a plain background, and the last row in the data gets a bottom-rounded one.
 * Non-child rows are outlined in blue when their id equals the id set through setSelectlenovoid,
 * and the first row has no arrow. A successful avatar lookup redraws every row.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.ApproveLineBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.LogUtils;

import java.util.List;

public class AdApproveLineAapter extends BaseQuickAdapter<ApproveLineBean, BaseViewHolder> {

    private int fistchild=-1;
    private String selectlenovoid="-1";

    public AdApproveLineAapter(int layoutResId, List<ApproveLineBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ApproveLineBean item) {

        helper.setText(R.id.tv_name,item.getName());

        if (item.getPosition()!=null&&!TextUtils.isEmpty(item.getPosition())){

            helper.setText(R.id.tv_part,item.getPosition());
        }else{

            helper.setText(R.id.tv_part,mContext.getString(R.string.txt_no_job));
        }

        TextUtils.isEmpty(item.getLenovoId());
            // The icon shows only for rows with a non-empty lenovo id; its taps reach the
            // adapter's child-click listener through addOnClickListener at the end of convert.
            helper.setVisible(R.id.iv_personar,!TextUtils.isEmpty(item.getLenovoId()));
        RelativeLayout linearLayout=  helper.getView(R.id.rl_main);

        LogUtils.e("000+fistchild="+fistchild);

        if (item.isChild()){
            // Latches the first child row bound since the last reset: for children at positions 3
            // to 5 bound top-down, fistchild becomes 3 and only that row takes the top style.
            if (-1==fistchild)
                fistchild=helper.getLayoutPosition();
            if (fistchild==helper.getLayoutPosition()){
                helper.setVisible(R.id.rl_zhijiao, true);

                helper.setVisible(R.id.view_childline, true);
                helper.getView(R.id.view_arrow).setVisibility(View.INVISIBLE);
                    linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialg_input_top_w));
            }else{
                helper.getView(R.id.rl_zhijiao).setVisibility(View.INVISIBLE);
                helper.setVisible(R.id.view_childline, true);
                helper.setVisible(R.id.view_arrow, false);

                // Only a child row in the final data slot closes the group with the bottom-rounded
                // background.
                if (helper.getLayoutPosition()==(getData().size()-1)){

                    linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialg_input_bottom_w));
                }else{
                    linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                }
            }
        }else{
            helper.setVisible(R.id.view_childline, false);
            helper.setVisible(R.id.rl_zhijiao, false);
            // selectlenovoid starts as "-1", so no row is outlined until setSelectlenovoid is
            // called, unless an item's id is itself "-1"; a null id never matches.
            if (selectlenovoid.equals(item.getLenovoId())){
                linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_approve_blue_line));

            }else {
                linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialg_input_w));
            }
            // The first row has no arrow above it, and every later non-child row shows one.
            if (helper.getLayoutPosition()==0){
                helper.setVisible(R.id.view_arrow, false);
            }else {
                helper.setVisible(R.id.view_arrow, true);
            }
        }


        // The call returns an address to display now; onSuccess redraws every row, so this lookup
        // runs again and the image can update.
        String iconByUserId = IconHelper.getInstance(mContext).getIconByUserId(item.getLenovoId(), false, new OnResponseListener() {
            @Override
            public void onSuccess(Object s) {
                notifyDataSetChanged();
            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });

        LoadImage.displyCircle(mContext, iconByUserId, R.mipmap.icon_user_cricle, (ImageView) helper.getView(R.id.iv_head));



         helper.addOnClickListener(R.id.iv_personar);

    }


    public void setSelectlenovoid(String lenovoid){

        this.selectlenovoid = lenovoid;
    }


    /**
     * Resets the latched first-child position so the next bound child row becomes the top of the
     * group again; call it before new or reordered data is shown.
     */
    public void setChildposition(){
        this.fistchild = -1;
    }
}
