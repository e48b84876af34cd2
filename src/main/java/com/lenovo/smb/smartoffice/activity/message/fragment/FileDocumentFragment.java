/*
 * Lists document files for the file browsing screen. The presenter built in initPresenter is
 * started from initSubViews once the list view exists and installs its adapter through setAdapter.
 * Picks are reported to the host through getCallBack, and getSelectResCount reads the running
 * total from FileBrowsingActivity.
 */
package com.lenovo.smb.smartoffice.activity.message.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.message.FileBrowsingActivity;
import com.lenovo.smb.smartoffice.base.BaseFragment;
import com.lenovo.smb.smartoffice.interfaces.IResPathCallBack;
import com.lenovo.smb.smartoffice.presenter.FileDocumentPresenter;
import com.lenovo.smb.smartoffice.view.IFileDocumentView;

public class FileDocumentFragment extends BaseFragment<IFileDocumentView, FileDocumentPresenter> implements IFileDocumentView {

    private RecyclerView lv;

    public static FileDocumentFragment instantiation(int position) {
        FileDocumentFragment fragment = new FileDocumentFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FileDocumentPresenter initPresenter() {
        return new FileDocumentPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_file_document;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {

        // Lookup precedes mPresenter.init() so that setAdapter finds lv non-null.
        lv=mView.findViewById(R.id.lv);
        mPresenter.init();
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        lv.setLayoutManager(layoutManager);
        lv.setAdapter(adapter);
    }

    /**
     * The host must implement IResPathCallBack, or the cast throws ClassCastException.
     */
    @Override
    public IResPathCallBack getCallBack() {
        return (IResPathCallBack) getActivity();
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
}
