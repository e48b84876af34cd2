/*
 * Binds a company organization list that mixes department rows and person rows, picking the layout
 * from each item's type. Department rows show their name and push myPosition forward. Person rows
 * show the friend note or else the name, a supervisor badge and an avatar, and draw a divider when
 * their layout position equals myPosition. The divider therefore depends on the order in which
 * rows are bound, and setNewData resets the count for each new list.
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
import com.lenovo.smb.smartoffice.bean.AdressCompanyListBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.NoteSingle;

import java.util.List;

public class AddressCompanyOrganizationAdapter extends BaseQuickAdapter<AdressCompanyListBean, BaseViewHolder> {

    private final int typeDepartment = 0;//部门
    private final int typePerson = 1;//人员
    /**
     * One past the highest department layout position bound since the last setNewData. A person row whose layout position
     * equals this count draws the divider. With departments at positions 0 to 2, the person at 3
     * gets it.
     */
    private int myPosition;

    public AddressCompanyOrganizationAdapter(List<AdressCompanyListBean> data) {
        super(data);
    }
    @Override
    public void setNewData(List<AdressCompanyListBean> data) {
        // Resets before the base class swaps the data, so rows bound for the new list start
        // counting from zero.
        myPosition = 0;
       super.setNewData(data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        AdressCompanyListBean adressCompanyListBean = mData.get(position);
        // Only the exact type "depart" gives a department row; any other type, including null,
        // gives a person row.
        if ("depart".equals(adressCompanyListBean.getType())) {
            return typeDepartment;
        } else {
            return typePerson;
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == typeDepartment) {
            return new BumenViewHolder(getItemView(R.layout.item_adress_company_bumen, parent));
        } else if (viewType == typePerson) {
            return new BumenPersonViewHolder(getItemView(R.layout.item_adress_company_bumen_person, parent));
        }
        return new BumenPersonViewHolder(getItemView(R.layout.item_adress_company_bumen_person, parent));
    }

       @Override
    protected void convert(BaseViewHolder helper, AdressCompanyListBean item) {

        // Dispatches on the holder's class, which onCreateDefViewHolder chose from the view type.
        if (helper instanceof BumenViewHolder) {
            BumenViewHolder bumenViewHolder = (BumenViewHolder) helper;
            bumenViewHolder.setData(helper, item);
        }else if (helper instanceof BumenPersonViewHolder){
            BumenPersonViewHolder personViewHolder = (BumenPersonViewHolder) helper;
            personViewHolder.setData(helper, item);
        }
    }

    class BumenViewHolder extends BaseViewHolder {

        public BumenViewHolder(View view) {
            super(view);
        }

        public void setData(BaseViewHolder helper, AdressCompanyListBean bean) {

            TextView tv_name = helper.getView(R.id.tv_name);
            tv_name.setText(bean.getDepartName());
            // Keeps the position just after the furthest department bound so far.
            myPosition = Math.max(myPosition, helper.getLayoutPosition() + 1);
        }
    }

    class BumenPersonViewHolder extends BaseViewHolder {

        public BumenPersonViewHolder(View view) {
            super(view);
        }

        public void setData(BaseViewHolder helper, AdressCompanyListBean bean) {

            TextView textView = (TextView) helper.getView(R.id.tv_name);

           // A non-empty friend note replaces the name; with no note and an empty or null name,
           // the row shows an empty string.
           String  note= NoteSingle.getInstance().getFriendNote(helper.itemView.getContext(), bean.getLenovoId());
           if (TextUtils.isEmpty(note)){
               textView.setText(TextUtils.isEmpty(bean.getName())?"":bean.getName());
           }else {
               textView.setText(note);
           }

            // This compares against the departments bound so far, so the divider appears once the
            // department rows above have been bound.
            if (myPosition == helper.getLayoutPosition()){
                helper.setVisible(R.id.view_line,true);
            }else {
                helper.setVisible(R.id.view_line,false);
            }
            // A null supervisor flag counts as false and hides the badge.
            helper.setVisible(R.id.tv_admin,(null != bean.getSupervisor() ?  bean.getSupervisor():false));

                  // The call returns an address to display now; onSuccess redraws every row, so
                  // the avatar is looked up again and can update.
                  String iconByUserId = IconHelper.getInstance(mContext).getIconByUserId(bean.getLenovoId(), false, new OnResponseListener() {
                    @Override
                    public void onSuccess(Object s) {
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(String code, String msg) {

                    }
                });

                LoadImage.displyCircle(mContext, iconByUserId, R.mipmap.icon_user_cricle, (ImageView) helper.getView(R.id.iv_head));



        }
    }

}
