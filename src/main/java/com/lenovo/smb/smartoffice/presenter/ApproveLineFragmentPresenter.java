/*
 * Shows an approval line inside a fragment. getdata takes the ApproveLineBigBean from the view and
 * lists the superiors first, then the subordinates flagged as children. Tapping a row whose id is
 * non-empty and differs from the view's current id asks the view to refresh for that id. Tapping
 * an avatar opens that person's details.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.AdApproveLineAapter;
import com.lenovo.smb.smartoffice.bean.ApproveLineBean;
import com.lenovo.smb.smartoffice.bean.ApproveLineBigBean;
import com.lenovo.smb.smartoffice.model.impl.AddressListModelImpl;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.IApproveLineFragmentView;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批流程fragment页面的presenter层
 */
public class ApproveLineFragmentPresenter extends BasePresenterImpl<IApproveLineFragmentView> {


    private List<ApproveLineBean> lineBeans = new ArrayList<>();
    private final AddressListModelImpl addressmodel;
    {
        addressmodel = new AddressListModelImpl(getContext());
    }
    private AdApproveLineAapter mAdapter ;



    public ApproveLineFragmentPresenter(Context ctx) {
        super(ctx);
    }

    public void init() {
        // The adapter starts empty; getdata fills it at the end of init, once the listeners and
        // the empty view are set.
        mAdapter = new AdApproveLineAapter(R.layout.item_approve_line, null) ;
        getView().setAdapter(mAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApproveLineBean itembean = mAdapter.getItem(position) ;
                // Example: tapping the person already shown, whose id equals getLenovoid(),
                // triggers no refresh.
                if (itembean.getLenovoId()!=null && !TextUtils.isEmpty(itembean.getLenovoId()) && !itembean.getLenovoId().equals(getView().getLenovoid())){
                    getView().refreshOri(itembean.getLenovoId());
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ApproveLineBean itembean = mAdapter.getItem(position);
                if (view.getId() == R.id.iv_personar && checkNotNull(itembean)) {
                    JumpActivityUtils.getInstance(getContext()).jumpNewPersonDetailActivity(itembean.getLenovoId(), itembean.getName());
                }
            }
        });

        // This layout is shown whenever the adapter has no rows, including after getdata(null).
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_shenpi_orization_list, null);
        mAdapter.setEmptyView(view);
        getdata();


    }

    private boolean checkNotNull(ApproveLineBean itemData) {
        return itemData != null && itemData.getLenovoId() != null && !TextUtils.isEmpty(itemData.getLenovoId());
    }

    public void getdata() {
        ApproveLineBigBean data = getView().getData() ;
       if (data != null){
           lineBeans.clear();
           List<ApproveLineBean> suplist  = data.getSuperior();
           // lineBeans becomes the bean's own superior list (or a new list when it has none), so
           // subordinates are added to that list. The clear above acts on the previous list.
           lineBeans = suplist != null ? suplist : new ArrayList<ApproveLineBean>();
           List<ApproveLineBean> subordlist = data.getSubordinate() ;
           // subordinates follow the superiors and are marked as children
           if (subordlist!=null){
               // This sets the child flag on the bean objects that came from the view's data
               // itself.
               for (int i = 0 ; i<subordlist.size() ;i++){
                   ApproveLineBean supBean = subordlist.get(i) ;
                   supBean.setChild(true);
                   lineBeans.add(supBean) ;
               }
           }
           // The selected id is given to the adapter before setNewData, so the rows are bound with
           // it already in place.
           mAdapter.setSelectlenovoid(getView().getLenovoid());
           mAdapter.setChildposition() ;
           mAdapter.setNewData(lineBeans);

       }else {
           mAdapter.setChildposition() ;
           mAdapter.setNewData(null);

       }



    }





}
