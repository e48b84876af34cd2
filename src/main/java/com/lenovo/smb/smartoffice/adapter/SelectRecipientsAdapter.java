/*
 * A selectable list of recipient user ids. Each row shows a display name and an avatar looked up
 * by id, and a check icon taken from selectMap. A name lookup that fails with the marker message
 * drops the id from the list. Selection changes redraw the whole list, and getUser returns the
 * selected ids in pick order.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.dbhelper.RoomHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SelectRecipientsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Selected recipient ids, stored as both key and value; the linked map keeps pick order.
     */
    private Map<String, String> selectMap = new LinkedHashMap<>();


    public SelectRecipientsAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Shows the name available now. When the lookup reports success, the whole list is redrawn
        // so the name is read again.
        helper.setText(R.id.tv_title, RoomHelper.getInstance(mContext).getDisplayName(item,new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String tag) {
                // Only the marker failure message removes the id. Removal is followed by a full
                // redraw because later positions shift.
                if (TextUtils.equals("meiyou",msg)){
                    mData.remove(item);
                    notifyDataSetChanged();
                }
            }
        }));
        LoadImage.displyRound(mContext, IconHelper.getInstance(mContext).getIconByUserId(item, false, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                // When the avatar arrives, only this row is redrawn, at its current adapter
                // position.
                notifyItemChanged(helper.getAdapterPosition());
            }

            @Override
            public void onFailed(String msg, String tag) {

            }
        }), R.mipmap.icon_user_cricle, (ImageView) helper.getView(R.id.iv_head));
        // Selected rows get the icon_image_active resource and unselected rows get
        // icon_select_normal.
        if (selectMap.containsKey(item)) {
            helper.setImageResource(R.id.iv_choose, R.mipmap.icon_image_active);
        } else {
            helper.setImageResource(R.id.iv_choose, R.mipmap.icon_select_normal);
        }
    }

    /**
     * Toggles one id, like a checkbox, and redraws the list; unlike the other adapters it returns
     * nothing.
     */
    public void addUser(String item) {
        if (selectMap.containsKey(item)) {
            selectMap.remove(item);
        } else {
            selectMap.put(item, item);
        }
        notifyDataSetChanged();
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
     * Deselects each listed id; ids that are not selected are skipped.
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
     * Selects each listed id without moving ids that are already selected in the pick order.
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
