/*
 * Shows a selectable list of user ids for building a meeting group and keeps the selection in an
 * insertion-ordered map. Each row's display name and avatar come from RoomHelper and IconHelper,
 * whose callbacks refresh the row when data arrives. A row is removed from the list when a name
 * lookup fails with one particular message. The add and remove methods change the selection and
 * redraw every row, and getUser returns the selection in the order it was made.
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

public class MeetingCreateGroupAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private List<AddressListBean> listBeans;
    /**
     * Key and value are the same id; LinkedHashMap keeps selection order, so getUser lists users
     * in the order they were picked.
     */
    private Map<String,String> selectMap = new LinkedHashMap<>();
    public MeetingCreateGroupAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        // getDisplayName returns the name it has now, and the listener may fire later; the row is
        // refreshed at the holder's current adapter position because the bound position may have
        // shifted by then.
        helper.setText(R.id.tv_title,RoomHelper.getInstance(mContext).getDisplayName(item,new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                notifyItemChanged(helper.getAdapterPosition());
            }

            @Override
            public void onFailed(String dis, String tag) {
                // Only a failure whose text equals this literal drops the user from the list, and
                // a full refresh follows because every later row shifts up by one.
                if(TextUtils.equals("meiyou",dis)) {
                    mData.remove(item);
                    notifyDataSetChanged();
                }
            }
        }));

        // The icon path returned now is loaded at once, with the round placeholder used until a
        // path exists; a later success rebinds the row.
        LoadImage.displyRound(mContext, IconHelper.getInstance(mContext).getIconByUserId(item, false, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                notifyItemChanged(helper.getAdapterPosition());
            }

            @Override
            public void onFailed(String dis, String tag) {

            }
        }),R.mipmap.icon_user_cricle, (ImageView) helper.getView(R.id.iv_head));
        // The holder is reused, so both branches are needed or a recycled row would keep the
        // previous row's checkmark.
        if (selectMap.containsKey(item)) {
            helper.setImageResource(R.id.iv_choose,R.mipmap.icon_select_active);
        }else {
            helper.setImageResource(R.id.iv_choose,R.mipmap.icon_select_normal);
        }
    }

    /**
     * Toggles one user and reports the new state: for example, calling it twice with "u1" returns
     * true, then false, and leaves the selection empty.
     */
    public boolean addUser(String item){
        if(selectMap.containsKey(item)){
            selectMap.remove(item);
            notifyDataSetChanged();
            return false;
        }else{

            selectMap.put(item,item);
            notifyDataSetChanged();
            return true;
        }
    }

    public void removeUser(String item){
        if(selectMap.containsKey(item)){
            selectMap.remove(item);
        }
        notifyDataSetChanged();
    }

    /**
     * Ids that are not selected are ignored, and one full refresh is done after the whole loop
     * rather than once per item.
     */
    public void removeUser(List<String> items){
        for (String item:items) {
            if(selectMap.containsKey(item)){
                selectMap.remove(item);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Adds only ids that are missing, so a duplicate keeps its first position in the order; unlike
     * the single-item version, this never deselects.
     */
    public void addUser(List<String> items){

        for (String item:items){
            if(selectMap.containsKey(item)){

            }else{
                selectMap.put(item,item);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns a new list, so the caller may change it without touching the adapter's selection.
     */
    public List<String> getUser(){
        return new ArrayList<>(selectMap.values());
    }
}
