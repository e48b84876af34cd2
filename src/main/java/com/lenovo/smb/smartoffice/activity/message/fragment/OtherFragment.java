/*
 * Browses other files by folder for the file browsing screen, with one list for entries and one
 * for the current path. After initSubViews finds both views, the presenter fills them through
 * setAdapter and setPathAdapter, reads the host's selected count and paths, and reports picks
 * through getCallBack. Back presses are handed to the presenter first, which decides whether to
 * step back a folder.
 */
package com.lenovo.smb.smartoffice.activity.message.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.message.FileBrowsingActivity;
import com.lenovo.smb.smartoffice.base.BaseFragment;
import com.lenovo.smb.smartoffice.interfaces.IResPathCallBack;
import com.lenovo.smb.smartoffice.presenter.OtherPresenter;
import com.lenovo.smb.smartoffice.view.IOtherView;

import java.util.ArrayList;
import java.util.List;

/**
 * 其他文件
 */

public class OtherFragment extends BaseFragment<IOtherView, OtherPresenter> implements IOtherView {

    /**
     * lv gets the presenter's main adapter, pathRv its path adapter.
     */
    private RecyclerView lv;
    private RecyclerView pathRv;

    public static OtherFragment instantiation(int position) {
        OtherFragment fragment = new OtherFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected OtherPresenter initPresenter() {
        return new OtherPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_other;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        // Both lists are looked up before mPresenter.init() so either adapter setter can run from
        // init.
        pathRv = mView.findViewById(R.id.lv_path);
        lv=mView.findViewById(R.id.lv);
        mPresenter.init();
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        lv.setLayoutManager(layoutManager);
        lv.setAdapter(adapter);
    }

    @Override
    public void setPathAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        pathRv.setLayoutManager(layoutManager);
        pathRv.setAdapter(adapter);
    }

    /**
     * Any host other than FileBrowsingActivity gives 0.
     */
    @Override
    public int getSelectResCount() {
        if (getActivity() instanceof FileBrowsingActivity) {
            return ((FileBrowsingActivity) getActivity()).getSelectResCount();
        } else {
            return 0;
        }
    }

    /**
     * Outside FileBrowsingActivity a new empty list comes back on each call, so changes made to it
     * reach nothing.
     */
    @Override
    public List<String> getSelectedPaths() {
        if (getActivity() instanceof FileBrowsingActivity) {
            return ((FileBrowsingActivity) getActivity()).getSelectPaths();
        } else {
            return new ArrayList<String>();
        }
    }

    /**
     * The host must implement IResPathCallBack, or the cast throws ClassCastException.
     */
    @Override
    public IResPathCallBack getCallBack() {
        return (IResPathCallBack) getActivity();
    }

    /**
     * The result is whatever mPresenter.subPath() returns, so the presenter alone decides whether
     * this fragment handles the back press.
     */
    @Override
    public boolean onFragmentBackPressed() {
        return mPresenter.subPath();
    }
}
