/*
 * A selectable list of contact beans for search results. Each row shows the English user name, an
 * avatar looked up by user id, and a check icon. The check icon marks the current user separately,
 * and otherwise shows whether the user id is in selectMap. Selection is kept by user id rather
 * than by bean, so the same id stays selected when it appears in a different result list.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.AddressListBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SelectSearchAdapter extends BaseQuickAdapter<AddressListBean, BaseViewHolder> {
    /**
     * Selected user ids, stored as both key and value; the linked map keeps pick order.
     */
    private Map<String, String> selectMap = new LinkedHashMap<>();

    public SelectSearchAdapter(int layoutResId, List<AddressListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListBean item) {
        // The title comes straight from the bean, so no lookup or later redraw is needed for the
        // name.
        helper.setText(R.id.tv_title, item.getUserNameEN());
        LoadImage.displyRound(mContext, IconHelper.getInstance(mContext).getIconByUserId(item.getUserId(),
                false, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String tag) {

            }
        }), R.mipmap.icon_user_cricle, (ImageView) helper.getView(R.id.iv_head));
        // The signed-in user's row always shows the exit icon, even if its id is in selectMap.
        // This check runs before the selection check.
        if (TextUtils.equals(item.getUserId(), Constants.getUserId(mContext))) {
            helper.setImageResource(R.id.iv_choose, R.mipmap.icon_select_exit);
        } else if (selectMap.containsKey(item.getUserId())) {
            helper.setImageResource(R.id.iv_choose, R.mipmap.icon_select_active);
        } else {
            helper.setImageResource(R.id.iv_choose, R.mipmap.icon_select_normal);
        }
    }

    /**
     * Toggles one user id. It returns true when the id is now selected and false when it was
     * deselected.
     */
    public boolean addUser(String item) {
        if (selectMap.containsKey(item)) {
            selectMap.remove(item);
            notifyDataSetChanged();
            return false;
        } else {
            selectMap.put(item, item);
            notifyDataSetChanged();
            return true;
        }
    }

    /**
     * Deselects one id if present and redraws the list in any case.
     */
    public void removeUser(String item) {
        if (selectMap.containsKey(item)) {
            selectMap.remove(item);
        }
        notifyDataSetChanged();
    }

    /**
     * Deselects each listed id; ids that are not selected are ignored.
     */
    public void removeUser(List<String> items) {
        for (String item : items) {
            if (selectMap.containsKey(item)) {
                selectMap.remove(item);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Selects each listed id. Ids already selected keep their place in the pick order.
     */
    public void addUser(List<String> items) {
        for (String item : items) {
            if (!selectMap.containsKey(item)) {
                selectMap.put(item, item);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns a new list of the selected ids in pick order.
     */
    public List<String> getUser() {
        return new ArrayList<>(selectMap.values());
    }
}
