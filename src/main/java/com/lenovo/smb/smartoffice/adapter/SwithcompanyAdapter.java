/*
 * Lists enterprises for switching. The row whose enterprise number equals chooseId is highlighted
 * with a different text colour and an arrow.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.EnterpriseBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;

import java.util.List;

public class SwithcompanyAdapter extends BaseQuickAdapter<EnterpriseBean, BaseViewHolder> {
    private final IconHelper iconHelper = IconHelper.getInstance(mContext);
    private String chooseId = "";

    public SwithcompanyAdapter(int layoutResId, List<EnterpriseBean> data) {
        super(layoutResId, data);
    }

    public String getChooseId() {
        return chooseId;
    }

    /**
     * Does not refresh any rows, so callers must notify the adapter after changing the id for the
     * highlight to move.
     */
    public void setChooseId(String chooseId) {
        this.chooseId = chooseId;
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriseBean item) {
        TextView nameTv = helper.getView(R.id.tv_name);
        nameTv.setText(item.getName());
        // The text colour and the arrow visibility use the same comparison, so the highlighted row
        // always has both.
        nameTv.setTextColor(item.getEnterpriseNumber().equals(chooseId) ?
                mContext.getResources().getColor(R.color.c_4d7cfe) : mContext.getResources().getColor(R.color.c_242133));
        helper.setVisible(R.id.iv_arrow, item.getEnterpriseNumber().equals(chooseId));
    }
}
