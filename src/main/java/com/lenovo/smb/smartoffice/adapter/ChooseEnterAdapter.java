package com.lenovo.smb.smartoffice.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.EnterpriseBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.List;

public class ChooseEnterAdapter extends BaseQuickAdapter<EnterpriseBean,BaseViewHolder> {
    private final IconHelper iconHelper;

    public ChooseEnterAdapter(int layoutResId, List<EnterpriseBean> data) {
        super(layoutResId, data);
        iconHelper= IconHelper.getInstance(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriseBean item) {
        helper.setText(R.id.tv_name,item.getName());
        // Only the entry whose id equals the stored lenovo id loads an avatar; any other row gets
        // the layout's placeholder back. This lookup passes no listener, so nothing rebinds the
        // row if the icon arrives later.
        if(item.getId().equals(Constants.getLenovoId(mContext))){
           String url=iconHelper.getIconByUserId(Constants.getLenovoId(mContext),false);
            ImageView iv=(ImageView)helper.getView(R.id.icon_company);
            LoadImage.displyCircle(mContext, url, R.mipmap.icon_user_cricle,iv);
        }else{
            LoadImage.displyCircle(mContext, R.drawable.placeholder_icon, (ImageView)helper.getView(R.id.icon_company));
        }
    }
}
