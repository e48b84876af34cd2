/*
 * A selectable list of user ids for choosing people. Each row shows a display name and an avatar,
 * both looked up by id, and a check icon that reflects selectMap. Lookups that finish later redraw
 * their row. A lookup that fails with the marker message removes the id from the list. The add and
 * remove methods change the selection and redraw the whole list, and getUser returns the selected
 * ids in the order they were picked.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.AddressListBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.dbhelper.RoomHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SelectCCAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Selected user ids, stored as both key and value; the linked map keeps them in the order they
     * were picked.
     */
    private Map<String, String> selectMap = new LinkedHashMap<>();
    private List<AddressListBean> listBeans;

    public SelectCCAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The name returned now is shown at once. When the lookup later reports success, the row
        // is redrawn so that convert asks for the name again.
        helper.setText(R.id.tv_title, RoomHelper.getInstance(mContext).getDisplayName(item,new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                notifyItemChanged(helper.getAdapterPosition());
            }

            @Override
            public void onFailed(String msg, String tag) {
                // Only a failure whose message equals this marker string drops the id from the
                // list; other failures leave the row as it is.
                if (TextUtils.equals("meiyou",msg)){
                    // Removes the first equal id from the backing list and then redraws
                    // everything, since positions after it shift.
                    mData.remove(item);
                    notifyDataSetChanged();
                }
            }
        }));
        // Avatar lookup by user id; on success only this row is redrawn, using its current adapter
        // position.
        LoadImage.displyRound(mContext, IconHelper.getInstance(mContext).getIconByUserId(item, false, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                notifyItemChanged(helper.getAdapterPosition());
            }

            @Override
            public void onFailed(String msg, String tag) {

            }
        }), R.mipmap.icon_user_cricle, (ImageView) helper.getView(R.id.iv_head));
        // The check icon is chosen on every bind from selectMap, so a recycled view never keeps
        // the previous row's state.
        if (selectMap.containsKey(item)) {
            helper.setImageResource(R.id.iv_choose, R.mipmap.icon_select_active);
        } else {
            helper.setImageResource(R.id.iv_choose, R.mipmap.icon_select_normal);
        }
    }

    /**
     * Toggles one id. It returns true when the id is now selected and false when it was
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
     * Deselects one id if present. The list is redrawn even when nothing changed.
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
     * Selects each listed id. Ids already selected keep their original position in the pick order.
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
     * Returns a new list of the selected ids in pick order, so changes to it do not affect the
     * selection.
     */
    public List<String> getUser() {
        return new ArrayList<>(selectMap.values());
    }
}
