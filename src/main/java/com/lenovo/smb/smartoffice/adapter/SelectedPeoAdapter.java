/*
 * Shows the people and departments chosen so far as a list, with a separate row layout for each,
 * and keeps the chosen set in an insertion-ordered map that other code reads back with getUser.
 * Items whose type is "depart" use the department layout and are keyed by getId. All other items
 * use the person layout and are keyed by the person id. The list on screen and the selection map
 * are separate: the add and remove methods change only the map, and most of them then rebind every
 * row. A shared counter decides which person row draws the divider line; addUser and a successful
 * icon response reset it.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.IconInfoBean;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SelectedPeoAdapter extends BaseQuickAdapter<LoginUserInfoBean, BaseViewHolder> {

    private final int typeDepartment = 0;
    private final int typePerson = 1;
    /**
     * Counts person rows bound since the last reset, and a row draws its divider only when it
     * reads 0. Rebinding on scroll also increments it, so only the first person row bound after a
     * reset gets the line.
     */
    private int mPosition = 0;

    /**
     * Departments are keyed by getId and people by their person id, so each key occurs at most
     * once. LinkedHashMap keeps insertion order, and getUser returns the entries in that order.
     */
    private Map<String, LoginUserInfoBean> selectMap = new LinkedHashMap<>();
    private Map<String, LoginUserInfoBean> checkMap = new LinkedHashMap<>();

    public SelectedPeoAdapter(List<LoginUserInfoBean> data) {
        super(data);
    }


    @Override
    public void setNewData(List<LoginUserInfoBean> data) {
        super.setNewData(data);
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    @Override
    protected int getDefItemViewType(int position) {
        LoginUserInfoBean adressCompanyListBean = mData.get(position);
        // Only the exact type string "depart" gives the department layout; any other type,
        // including null, gives the person layout.
        if ("depart".equals(adressCompanyListBean.getType())) {
            return typeDepartment;
        } else {
            return typePerson;
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        //根据不同的viewtype返回不同的ViewHolder
        if (viewType == typeDepartment) {
            return new BumenViewHolder(getItemView(R.layout.item_selected_bumen, parent));
        } else if (viewType == typePerson) {
            return new BumenPersonViewHolder(getItemView(R.layout.item_selected_user, parent));
        }
        // An unrecognised view type falls back to the person layout instead of failing.
        return new BumenPersonViewHolder(getItemView(R.layout.item_selected_user, parent));
    }


    @Override
    protected void convert(BaseViewHolder helper, LoginUserInfoBean item) {
        if (helper instanceof BumenViewHolder) {
            BumenViewHolder bumenViewHolder = (BumenViewHolder) helper;
            bumenViewHolder.setData(helper, item);
        } else if (helper instanceof BumenPersonViewHolder) {
            BumenPersonViewHolder bumenPersonViewHolder = (BumenPersonViewHolder) helper;
            bumenPersonViewHolder.setData(helper, item);
        }


    }

    public void addUser(LoginUserInfoBean item) {

        // This is a toggle: adding the same key a second time removes it. The key is the id when
        // the type equals "depart", otherwise the LenovoId.
        if (TextUtils.equals(item.getType(), "depart")) {
            if (selectMap.containsKey(item.getId())) {//如果有就删除
                selectMap.remove(item.getId());
            } else {
                selectMap.put(item.getId(), item);
            }
        } else {
            if (selectMap.containsKey(item.getLenovoId())) {//如果有就删除
                selectMap.remove(item.getLenovoId());
            } else {
                selectMap.put(item.getLenovoId(), item);
            }
        }

        // The divider counter is reset so that the full rebind below draws the line again on the
        // first person row bound.
        mPosition = 0;
        notifyDataSetChanged();
    }

    public void remAddUser(List<LoginUserInfoBean> item) {

        // Replaces the whole selection with the given list. A later entry with the same key
        // overwrites an earlier one but keeps the first entry's place in the order. The divider
        // counter is not reset here.
        selectMap = new LinkedHashMap<>();
        for (LoginUserInfoBean it : item) {
            if (TextUtils.equals(it.getType(), "depart")) {
                selectMap.put(it.getId(), it);
            } else {
                selectMap.put(it.getLenovoId(), it);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * 点击移除一个人
     */
    public void removeUser(LoginUserInfoBean item) {
        // The key is chosen by the same type rule as in addUser. A key that is not in the map
        // leaves it unchanged, but the rows are still rebound.
        if (selectMap.containsKey(TextUtils.equals(item.getType(), "depart") ? item.getId() : item.getLenovoId())) {//如果有移除
            if (TextUtils.equals(item.getType(), "depart")) {
                selectMap.remove(item.getId());
            } else {
                selectMap.remove(item.getLenovoId());
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Unlike the single-item addUser, this never toggles: an existing key is overwritten, not
     * removed. No refresh is triggered, so callers must notify the adapter if the rows should
     * change.
     */
    public void addUser(List<LoginUserInfoBean> itemList) {
        for (LoginUserInfoBean item : itemList) {
            if (TextUtils.equals(item.getType(), "depart")) {
                selectMap.put(item.getId(), item);
            } else {
                selectMap.put(item.getLenovoId(), item);
            }
        }
    }


    public List<LoginUserInfoBean> getUser() {

        // Returns a new list in insertion order, so changing that list does not alter the
        // selection map.
        return new ArrayList<>(selectMap.values());
    }


    class BumenViewHolder extends BaseViewHolder {
        public BumenViewHolder(View view) {
            super(view);
        }

        public void setData(BaseViewHolder helper, LoginUserInfoBean item) {
            // Shows the name followed by the count in brackets; for example "Sales" and 12 give
            // "Sales(12)". Taps on the delete icon go to the adapter's child-click listener.
            helper.setText(R.id.tv_title, item.getDepartName() + "(" + item.getNumber() + ")");
            helper.addOnClickListener(R.id.iv_delete);
        }
    }

    class BumenPersonViewHolder extends BaseViewHolder {
        public BumenPersonViewHolder(View view) {
            super(view);
        }

        public void setData(BaseViewHolder helper, LoginUserInfoBean item) {

            helper.setVisible(R.id.iv_delete, true);
            // Reads the shared counter before incrementing it, so only the first person row bound
            // since a reset shows the divider.
            if (mPosition == 0) {
                helper.setVisible(R.id.view_line, true);
            } else {
                helper.setVisible(R.id.view_line, false);
            }

            mPosition++;

            helper.setText(R.id.tv_title, item.getName());
            // The avatar source comes from IconHelper for the row's person id, and
            // icon_user_detail is the placeholder.
            LoadImage.displyCircle(mContext,
                    IconHelper.getInstance(mContext).getIconByUserId(item.getLenovoId(), false,
                            new OnResponseListener<IconInfoBean>() {
                                @Override
                                public void onSuccess(IconInfoBean bean) {
                                    // When the helper reports success, the counter is reset and
                                    // every row is rebound so the avatars are drawn again;
                                    // failures are ignored.
                                    mPosition = 0;
                                    notifyDataSetChanged();
                                }

                                @Override
                                public void onFailed(String resultCode, String errorMsg) {

                                }

                            })
                    , R.mipmap.icon_user_detail, (ImageView) helper.getView(R.id.iv_head));

            // The current user's own row hides the delete icon. The icon is made visible at the
            // start of this method so that a reused holder which last showed the current user does
            // not stay hidden.
            if (TextUtils.equals(item.getLenovoId(), Constants.getLenovoId(mContext))) {
                helper.setVisible(R.id.iv_delete, false);
            }
            helper.addOnClickListener(R.id.iv_delete);
        }
    }
}
