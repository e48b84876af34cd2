/*
 * Fragment for one page of an approval-line list: the page index comes in through its arguments,
 * the presenter builds the list adapter and hands it back through setAdapter, and data and
 * selections are read from and passed to the host ApproveLineActivity, which every host-cast here
 * assumes it is attached to.
 */
package com.lenovo.smb.smartoffice.activity.address;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragment;
import com.lenovo.smb.smartoffice.bean.ApproveLineBigBean;
import com.lenovo.smb.smartoffice.presenter.ApproveLineFragmentPresenter;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.view.IApproveLineFragmentView;

import java.util.List;

public class ApproveLineFragment extends BaseFragment<IApproveLineFragmentView, ApproveLineFragmentPresenter>
        implements IApproveLineFragmentView, View.OnClickListener {


    private RecyclerView recyclerview;

    /**
     * Stores the page index under "position" in the arguments bundle; getmPosition later reads it
     * back from there.
     */
    public static ApproveLineFragment instantiation(int position) {
        ApproveLineFragment textFragment = new ApproveLineFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        LogUtils.e("00-create");
        textFragment.setArguments(bundle);//设置参数的方法
        return textFragment;
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    protected ApproveLineFragmentPresenter initPresenter() {
        return new ApproveLineFragmentPresenter(mContext);
    }

    public int getmPosition() {
        return getArguments().getInt("position");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_approve_line;
    }

    @Override
    public void initData() {
        LogUtils.e("00-initData");

    }

    @Override
    public void initSubViews() {

        // The RecyclerView must be bound before mPresenter.init(), because setAdapter dereferences
        // it.
        recyclerview = (RecyclerView) mView.findViewById(R.id.rv_list);
        mPresenter.init();
        LogUtils.e("00-initSubViews");

    }

    public void refresh() {
        mPresenter.getdata();
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(adapter);

    }

    @Override
    public String getLenovoid() {
        return ((ApproveLineActivity) getActivity()).getselectLenovoid();
    }

    @Override
    public void refreshOri(String lenovoId) {
       ((ApproveLineActivity) getActivity()).refreshOriByLenovoid(lenovoId);

    }

    @Override
    public ApproveLineBigBean getData() {
      // Returns the host list entry at this page's index, or null when the index is past the end,
      // e.g. a list of size 2 with position 2 gives 1 >= 2, false, so null.
      List<ApproveLineBigBean> list= ((ApproveLineActivity) getActivity()).getListData();
      if (list.size()-1>=getmPosition()){
          return list.get(getmPosition());
      }else {
          return null;
      }
    }
}
