/*
 * Raw-typed fragment without a presenter that inflates the fragment_all_photos layout and looks up
 * its RecyclerView, which nothing in this class fills.
 */
package com.lenovo.smb.smartoffice.activity.message.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragment;
import com.lenovo.smb.smartoffice.presenter.BasePresenterImpl;

public class DocumentFileFragment extends BaseFragment{
    private RecyclerView mRc;
    @Override
    protected BasePresenterImpl initPresenter() {
        // Returning null leaves the base class without a presenter for this fragment.
        return null;
    }

    @Override
    protected int getContentViewId() {
        return  R.layout.fragment_all_photos;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        mRc=(RecyclerView)mView.findViewById(R.id.rv);
    }


}
