/*
 * Drives an organization picker list in which department rows and person rows share one adapter
 * and one selection map. A row whose type is "depart" is bound by the department holder, and every
 * other row by the person holder. Both holders read selectMap, and the person holder also reads
 * checkMap, to choose each row's icon. Callers change the selection through the add, remove and
 * deduplication methods, and each of them re-sets the current data so that every row binds again.
 * getUser then returns the selected beans in the order they were first added.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.EnterpriseUserBean;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.EnterPriseHelper;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.presenter.OrganizationPresenter;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.LogUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChooseOrganizationAdapter extends BaseQuickAdapter<LoginUserInfoBean, BaseViewHolder> {
    /**
     * View-type values returned by getDefItemViewType and matched in onCreateDefViewHolder.
     */
    private final int typeDepartment = 0;
    private final int typePerson = 1;
    /**
     * Used only by the department branch of addUser(item, mTotal, allitems), to count the entries
     * looked up for a department before it is selected.
     */
    private EnterPriseHelper enterPriseHelper;

    /**
     * Called to show a dialog when a selection would go past the caller's limit.
     */
    private OrganizationPresenter mPresenter;
    /**
     * Department rows are keyed by getId and all other rows by the person id, so one map can hold
     * both kinds; insertion order is kept for getUser.
     */
    private Map<String, LoginUserInfoBean> selectMap = new LinkedHashMap<>();       // 存储已经被选中的用户

    /**
     * Person ids in this map have their check flag cleared on every bind and show the expired icon
     * whether or not they are also selected; nothing in this class removes them.
     */
    private Map<String, LoginUserInfoBean> checkMap = new LinkedHashMap<>();       // 存储已经被选中的用户
    /**
     * Only the value "approval" changes binding: it also shows the itembg overlay on the matching
     * person row.
     */
    private String jumpType = "";

    public ChooseOrganizationAdapter(List<LoginUserInfoBean> data, String jumpType, EnterPriseHelper enterPriseHelper, OrganizationPresenter presenter) {
        super(data);
        this.enterPriseHelper = enterPriseHelper;
        this.mPresenter = presenter;
        this.jumpType = jumpType;
    }

    /** view_line is drawn only on the first person row in the data. */
    private boolean isFirstPerson(LoginUserInfoBean bean) {
        // Stops at the first person-type row and compares by reference, so only that exact object
        // returns true; with no person rows it returns false. Each call scans from index 0.
        for (int i = 0; i < mData.size(); i++) {
            if (getDefItemViewType(i) == typePerson) {
                return mData.get(i) == bean;
            }
        }
        return false;
    }

    @Override
    protected int getDefItemViewType(int position) {
        LoginUserInfoBean adressCompanyListBean = mData.get(position);
        // Any type other than "depart", including null, falls through to the person layout.
        if ("depart".equals(adressCompanyListBean.getType())) {
            return typeDepartment;
        } else {
            return typePerson;
        }
    }


    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == typeDepartment) {
            return new BumenViewHolder(getItemView(R.layout.item_adress_organization_bumen, parent));
        } else {
            return new BumenPersonViewHolder(getItemView(R.layout.item_adress_organization_bumen_person, parent));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginUserInfoBean item) {
        // The helper is the holder that onCreateDefViewHolder built, so its class tells which
        // setData to call.
        if (helper instanceof BumenViewHolder) {
            BumenViewHolder bumenViewHolder = (BumenViewHolder) helper;
            bumenViewHolder.setData(helper, item);
        } else if (helper instanceof BumenPersonViewHolder) {
            BumenPersonViewHolder personViewHolder = (BumenPersonViewHolder) helper;
            personViewHolder.setData(helper, item);
        }
    }

    /**
     * Merges into the current selection: a key that is already present keeps its original bean.
     */
    public void addUser(List<LoginUserInfoBean> item) {
        for (int i = 0; i < item.size(); i++) {
            if (TextUtils.equals(item.get(i).getType(), "depart")) {
                if (!selectMap.containsKey(item.get(i).getId())) {
                    selectMap.put(item.get(i).getId(), item.get(i));
                }
            } else {
                if (!selectMap.containsKey(item.get(i).getLenovoId())) {
                    selectMap.put(item.get(i).getLenovoId(), item.get(i));
                }
            }
        }
        // Setting the same list again makes every row bind again, so the icons follow the updated
        // map.
        setNewData(getData());
    }

    public void addCheckUser(List<LoginUserInfoBean> items) {
        for (LoginUserInfoBean item : items) {
            checkMap.put(item.getLenovoId(), item);
        }
    }

    public void addCheckUser(LoginUserInfoBean items) {
        checkMap.put(items.getLenovoId(), items);
    }
    /**
     * Converts each enterprise user into a LoginUserInfoBean and adds it under its person id. The
     * type is never set, so these entries are always person-keyed, and any id already selected
     * keeps its existing bean.
     */
    public void addDeduplicationUser(List<EnterpriseUserBean> bean) {
        List<LoginUserInfoBean> enterList = new ArrayList<>();
        for (int i = 0; i < bean.size(); i++) {
            LogUtils.e("---点击数据------" + bean.get(i).getName());
            LoginUserInfoBean userBean = new LoginUserInfoBean();
            // Prefixing with "" turns the time values into strings for the target bean.
            userBean.setCreateTime("" + bean.get(i).getCreateTime());
            userBean.setUpdateTime("" + bean.get(i).getUpdateTime());
            userBean.setId(bean.get(i).getId());
            userBean.setName(bean.get(i).getName());
            userBean.setLoginName(bean.get(i).getLoginName());
            userBean.setLenovoId(bean.get(i).getLenovoId());
            userBean.setTelephone(bean.get(i).getTelephone());
            userBean.setEmail(bean.get(i).getEmail());
            userBean.setDescribe(bean.get(i).getDescribe());
            userBean.setPosition(bean.get(i).getPosition());
            userBean.setEnterpriseId(bean.get(i).getEnterpriseId());
            userBean.setEnterpriseNumber(bean.get(i).getEnterpriseNumber());
            enterList.add(userBean);
        }
        for (int i = 0; i < enterList.size(); i++) {
            LogUtils.e("---点击数据--33----" + bean.get(i).getName());
            if (!selectMap.containsKey(enterList.get(i).getLenovoId())) {
                selectMap.put(enterList.get(i).getLenovoId(), enterList.get(i));
            }
        }

        setNewData(getData());
    }
    /**
     * Builds the same converted beans as addDeduplicationUser, but only their person ids are used,
     * to drop matching keys from the selection.
     */
    public void removeDeduplicationUser(List<EnterpriseUserBean> bean) {
        List<LoginUserInfoBean> enterList = new ArrayList<>();
        for (int i = 0; i < bean.size(); i++) {
            LogUtils.e("---点击数据------" + bean.get(i).getName());
            LoginUserInfoBean userBean = new LoginUserInfoBean();
            userBean.setCreateTime("" + bean.get(i).getCreateTime());
            userBean.setUpdateTime("" + bean.get(i).getUpdateTime());
            userBean.setId(bean.get(i).getId());
            userBean.setName(bean.get(i).getName());
            userBean.setLoginName(bean.get(i).getLoginName());
            userBean.setLenovoId(bean.get(i).getLenovoId());
            userBean.setTelephone(bean.get(i).getTelephone());
            userBean.setEmail(bean.get(i).getEmail());
            userBean.setDescribe(bean.get(i).getDescribe());
            userBean.setPosition(bean.get(i).getPosition());
            userBean.setEnterpriseId(bean.get(i).getEnterpriseId());
            userBean.setEnterpriseNumber(bean.get(i).getEnterpriseNumber());
            enterList.add(userBean);
        }
        for (int i = 0; i < enterList.size(); i++) {
            LogUtils.e("---点击数据--44----" + bean.get(i).getName());
            if (selectMap.containsKey(enterList.get(i).getLenovoId())) {
                selectMap.remove(enterList.get(i).getLenovoId());
            }
        }
        setNewData(getData());
    }

    /**
     * Clicking a row toggles it: a selected key is removed with no limit check, and an unselected
     * one is added only if the caller's count allows it, otherwise the dialog is shown.
     */
    public void addUser(LoginUserInfoBean item, int mTotal, List<LoginUserInfoBean> allitems) {
        LogUtils.e("----点击数据--" + item.getType() + item.getDepartName() + item.getId() + item.getLenovoId());
        if (TextUtils.equals(item.getType(), "depart")) {
            if (selectMap.containsKey(item.getId())) {
                selectMap.remove(item.getId());
            } else {
                List<EnterpriseUserBean> ubean = enterPriseHelper.findUserByNameOrPhone(item.getId());
                // The department's looked-up entries count toward the limit: with 8 items already
                // chosen, 3 found for the department and mTotal 10, 11 > 10 shows the dialog.
                if (allitems.size() + ubean.size() <= mTotal) {
                    selectMap.put(item.getId(), item);
                } else {
                    mPresenter.showDialog();
                }
            }
        } else {
            if (selectMap.containsKey(item.getLenovoId())) {
                selectMap.remove(item.getLenovoId());
            } else {
                // A person needs room for one more: with mTotal 10, 9 chosen items allow the add
                // and 10 show the dialog.
                if (allitems.size() < mTotal) {
                    selectMap.put(item.getLenovoId(), item);
                } else {
                    mPresenter.showDialog();
                }
            }
        }
        setNewData(getData());
    }

    //已有选择的，进行展示
    public void remAddUser(List<LoginUserInfoBean> items) {
        // Replaces the whole selection, so any earlier keys are dropped before the given items are
        // keyed.
        selectMap = new LinkedHashMap<>();
        for (LoginUserInfoBean item : items) {
            if (TextUtils.equals(item.getType(), "depart")) {
                selectMap.put(item.getId(), item);
            } else {
                selectMap.put(item.getLenovoId(), item);
            }
        }
        setNewData(getData());
    }

    public void removeUser(LoginUserInfoBean item) {
        // 部门以id为键，人员以lenovoId为键
        String key = TextUtils.equals(item.getType(), "depart") ? item.getId() : item.getLenovoId();
        // A key that is not present leaves the map unchanged, but the list still binds again.
        if (selectMap.containsKey(key)) {
            selectMap.remove(key);
        }
        setNewData(getData());
    }

    public List<LoginUserInfoBean> getUser() {
        // A new list is returned, so callers can change it without touching the selection.
        return new ArrayList<>(selectMap.values());
    }

    class BumenViewHolder extends BaseViewHolder {
        public BumenViewHolder(View view) {
            super(view);
        }

        public void setData(BaseViewHolder helper, LoginUserInfoBean bean) {
            TextView textView = helper.getView(R.id.tv_name);
            // The label is the department name followed by its user count in parentheses, for
            // example "Sales(12)".
            textView.setText(bean.getDepartName() + "(" + bean.getNumberUser() + ")");
            // Both ids are sent to the adapter's child-click listener, which the caller registers.
            helper.addOnClickListener(R.id.ll_iconll);
            helper.addOnClickListener(R.id.ll_right);
            // A selected department shows the selected icon and hides ll_right; an unselected one
            // shows ll_right again.
            if (selectMap.containsKey(bean.getId())) {
                helper.setImageResource(R.id.iv_iconll, R.mipmap.icon_selected_picker_time);
                helper.setVisible(R.id.ll_right, false);
            } else {
                helper.setImageResource(R.id.iv_iconll, R.mipmap.icon_unselected_picker_time);
                helper.setVisible(R.id.ll_right, true);
            }
        }
    }

    class BumenPersonViewHolder extends BaseViewHolder {
        public BumenPersonViewHolder(View view) {
            super(view);
        }

        public void setData(BaseViewHolder helper, LoginUserInfoBean bean) {
            // Ids in checkMap lose their check flag here, so if they are also selected they show
            // the expired icon instead of the selected one.
            if (ChooseOrganizationAdapter.this.checkMap.containsKey(bean.getLenovoId())) {
                bean.setCheck(false);
            }
            // The overlay is hidden first because holders are reused; only the approval case below
            // shows it again.
            helper.setVisible(R.id.itembg,false);
            TextView textView = helper.getView(R.id.tv_name);
            textView.setText(bean.getName());
            // The divider line appears only above the first person row, just after any department
            // rows.
            helper.setVisible(R.id.view_line, isFirstPerson(bean));
            // Selected rows show the selected icon only while their check flag is set. Unselected
            // rows show the expired icon if they are in checkMap and the unselected icon
            // otherwise.
            if (ChooseOrganizationAdapter.this.selectMap.containsKey(bean.getLenovoId())) {
                if (bean.isCheck()) {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.icon_selected_picker_time);
                } else {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.icon_expired_picker_time);
                }
            } else {
                if (ChooseOrganizationAdapter.this.checkMap.containsKey(bean.getLenovoId())) {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.icon_expired_picker_time);
                } else {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.icon_unselected_picker_time);
                }
            }
            // This runs after the checks above, so the row whose id equals the one Constants
            // returns for this context always ends with the expired icon, plus the overlay in
            // approval mode.
            if (TextUtils.equals(bean.getLenovoId(), Constants.getLenovoId(mContext))&&TextUtils.equals(jumpType, "approval")) {
                helper.setImageResource(R.id.iv_icon, R.mipmap.icon_expired_picker_time);
               helper.setVisible(R.id.itembg,true);
            } else if (TextUtils.equals(bean.getLenovoId(), Constants.getLenovoId(mContext))) {
                helper.setImageResource(R.id.iv_icon, R.mipmap.icon_expired_picker_time);
            }

            // The avatar source comes from IconHelper, with a circular default image; the callback
            // here does nothing, so this holder does not bind again when the icon arrives.
            LoadImage.displyCircle(mContext, IconHelper.getInstance(mContext).getIconByUserId(bean.getLenovoId(), false, new OnResponseListener() {
                @Override
                public void onSuccess(Object bean) {

                }

                @Override
                public void onFailed(String msg, String tag) {

                }
            }), R.mipmap.icon_user_cricle, (ImageView) helper.getView(R.id.iv_head));
            // Clicks on the whole row are sent to the adapter's child-click listener.
            helper.addOnClickListener(R.id.ll_parent);

        }
    }

}
