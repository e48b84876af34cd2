/*
 * Shows one level of the company organisation: a main list of departments and people, plus a top
 * breadcrumb row of the departments passed through. init must run first, because it creates both
 * lists and adapters that getData, setGroupList and refreshTopDepart use. getData loads the
 * children of a group id into the main list and refreshes the breadcrumb. Department rows and
 * breadcrumb entries are handed to the view for navigation, while person rows open a detail page.
 * An invite-by-phone footer appears only when a group id is given.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.AddressCompanyOrganizationAdapter;
import com.lenovo.smb.smartoffice.adapter.AddressCompanyTopAdapter;
import com.lenovo.smb.smartoffice.bean.AdressCompanyListBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.AddressListModelImpl;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.view.ICompanyOrganizationView;

import java.util.ArrayList;
import java.util.List;

public class CompanyOrganizationPresenter extends BasePresenterImpl<ICompanyOrganizationView> {

    private final AddressListModelImpl listModel;

    public CompanyOrganizationPresenter(Context context) {
        super(context);
        listModel=new AddressListModelImpl(getContext());
    }

    private AddressCompanyOrganizationAdapter organizationAdapter;
    private AddressCompanyTopAdapter topAdapter;
    /**
     * Rows of the current level, given to organizationAdapter in init; later loads pass the
     * returned list to the adapter instead.
     */
    private List<AdressCompanyListBean> listBeans;
    /**
     * Breadcrumb path; refreshTopDepart marks its last entry "user" and the rest "depart".
     */
    private List<AdressCompanyListBean> toplistBeans;

    public void init() {
        listBeans=new ArrayList<>();
        toplistBeans=new ArrayList<>();
        organizationAdapter = new AddressCompanyOrganizationAdapter(listBeans);
        getView().setListAdapter(organizationAdapter);
        organizationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // View type 0 rows open the next level through the view, using the row's id and
                // department name; type 1 rows open the person detail page by id and name. Other
                // types and null items do nothing.
                int type=adapter.getItemViewType(position);
                AdressCompanyListBean bean=(AdressCompanyListBean) adapter.getItem(position);
                 if(bean!=null){
                     if(type==0) {
                         getView().jumpItemchildL(bean.getId(),bean.getDepartName());
                     }else if(type==1){
                         JumpActivityUtils.getInstance(getContext()).jumpNewPersonDetailActivity(bean.getLenovoId(),bean.getName());
                     }
                 }
            }
        });

        topAdapter=new AddressCompanyTopAdapter(R.layout.item_adress_company_organi_top,toplistBeans);
        getView().setTopListAdapter(topAdapter);
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Passes the tapped breadcrumb position and that entry's department name to
                    // the view.
                    String groupname=((AdressCompanyListBean)adapter.getItem(position)).getDepartName();
                    getView().jumpTopFragment(position,groupname);
            }
        });
    }

    public void getData(String groupid) {
        // Old rows are cleared before the request; the loading indicator is hidden in both
        // callbacks.
        listBeans.clear();
        getView().showLoading();
        listModel.getOrizationPartList(groupid, new OnResponseListener<List<AdressCompanyListBean>>() {
            @Override
            public void onSuccess(List<AdressCompanyListBean> bean) {
                getView().hideLoading();
                if (bean!=null){
                    organizationAdapter.setNewData(bean);
                    // With an empty group id any footer is removed; any other id gets the invite
                    // footer through addFooter.
                    if(TextUtils.isEmpty(groupid)){
                        organizationAdapter.removeAllFooterView();
                    }else {
                        addFooter();
                    }
                }
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().hideLoading();
                getView().showFailing(msg);
            }
        });
        // Runs right after the request is sent, not when it returns, so the breadcrumb refreshes
        // even if loading fails.
        refreshTopDepart();
    }

    public void setGroupList(List<AdressCompanyListBean> groupList){
        // Keeps the caller's list object itself, so the type changes made by refreshTopDepart land
        // on the caller's beans.
        toplistBeans=groupList;
        refreshTopDepart();
    }

    private void refreshTopDepart(){
        // Example: a path of three entries becomes depart, depart, user, and a single entry
        // becomes user. An empty list passes through both branches untouched.
        if(!toplistBeans.isEmpty()&&toplistBeans.size()<=1){
            AdressCompanyListBean bean=toplistBeans.get(0);
            bean.setType("user");
        }else{
            for (int i = 0; i < toplistBeans.size(); i++) {
                if (i == toplistBeans.size() - 1) {
                    AdressCompanyListBean bean = toplistBeans.get(i);
                    bean.setType("user");
                } else {
                    AdressCompanyListBean bean = toplistBeans.get(i);
                    bean.setType("depart");
                }
            }
        }
        topAdapter.setNewData(toplistBeans);
        // Passes the entry count to the view once the adapter holds the updated path.
        getView().setPartScrolllvie(toplistBeans.size());
    }

    public List<AdressCompanyListBean> getTopList(){
        return toplistBeans;
    }

    public void addFooter(){
        View view= LayoutInflater.from(getContext()).inflate(R.layout.item_address_orignazition_invitedepart_footer,null);
        // Removing existing footers first keeps at most one invite footer when getData runs again
        // and again.
        organizationAdapter.removeAllFooterView();
        organizationAdapter.addFooterView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The department id and name are read from the view when the footer is tapped, not
                // when it was added.
                JumpActivityUtils.getInstance(getContext()).jumpAddACompanyPhoneActivity(getView().getDepartId(),getView().getDepartName());
            }
        });
    }
}
