/*
 * A selectable list of sender user ids. Each row shows a display name and an avatar looked up by
 * id, and a check icon taken from selectMap. A name lookup that later succeeds redraws the list,
 * and one that fails with the marker message drops the id. The add and remove methods change the
 * selection and redraw the list, and getUser returns the selected ids in the order they were
 * picked.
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

public class SelectSenderAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private List<AddressListBean> listBeans;
    /**
     * Selected sender ids, stored as both key and value; the linked map keeps them in pick order.
     */
    private Map<String, String> selectMap = new LinkedHashMap<>();

    public SelectSenderAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The name available now is returned right away. When the lookup later reports success,
        // the whole list is redrawn so that convert reads the name again.
        String data = RoomHelper.getInstance(mContext).getDisplayName(item, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String tag) {
                // Only a failure whose message equals this marker string removes the id from the
                // backing list; other failures keep the row.
                if (TextUtils.equals("meiyou",msg)){
                    mData.remove(item);
                    notifyDataSetChanged();
                }
            }
        });
        // Shows whatever name the lookup returned at bind time.
        helper.setText(R.id.tv_title, data);
        LoadImage.displyRound(mContext, IconHelper.getInstance(mContext).getIconByUserId(item, false, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                // When the avatar arrives, only this row is redrawn, using its current adapter
                // position.
                notifyItemChanged(helper.getAdapterPosition());
            }

            @Override
            public void onFailed(String msg, String tag) {

            }
        }), R.mipmap.icon_user_cricle, (ImageView) helper.getView(R.id.iv_head));
        // The check icon is set on every bind from selectMap, so recycled views do not keep stale
        // state.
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
     * Deselects one id if present and redraws the list even when nothing changed.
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
     * Selects each listed id. Ids already selected keep their original place in the pick order.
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
     * Returns a new list of the selected ids in pick order, separate from the map.
     */
    public List<String> getUser() {
        return new ArrayList<>(selectMap.values());
    }
}
