/*
 * Page for handled requests; it shares the pending page's adapter hand-off through setAdapter and
 * its refresh on each onResume. It also marks the list read on the server side through the
 * presenter's setIsRead. Two triggers lead there: the pager's visibility hint and a full data
 * change on the adapter. Both go through markRead, which sends the mark at most once per fragment
 * instance, and only while the page is visible and the list has items.
 */
package com.lenovo.smb.smartoffice.activity.address;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragment;
import com.lenovo.smb.smartoffice.presenter.AdressOrignaApplyPresenter;
import com.lenovo.smb.smartoffice.view.IAdressOraniApplyView;

/**
 * 新的好友、邀请，已处理里面是邀请
 */

public class AdressOraniApplyFragment extends BaseFragment<IAdressOraniApplyView, AdressOrignaApplyPresenter> implements IAdressOraniApplyView, View.OnClickListener {
    private RecyclerView recyclerview;

    /**
     * The position goes into the arguments so it survives re-creation; it is not read here.
     */
    public static AdressOraniApplyFragment instantiation(int position) {
        AdressOraniApplyFragment adressNewApplyFragment = new AdressOraniApplyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        adressNewApplyFragment.setArguments(bundle);
        return adressNewApplyFragment;
    }

    @Override
    public void onClick(View view) {
    }


    @Override
    protected AdressOrignaApplyPresenter initPresenter() {
        return new AdressOrignaApplyPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_adress_origna_apply;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initSubViews() {
        recyclerview = (RecyclerView) mView.findViewById(R.id.rv_list);
        // The list is found before init so the presenter's setAdapter call has a view to fill.
        mPresenter.init();
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(adapter);
        // The list may come after the page is shown; it is marked read once it is in.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // RecyclerView calls onChanged for whole-set changes such as notifyDataSetChanged;
                // item-range notices go to other callbacks and do not trigger a mark.
                markRead();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume fetches again but does not reset isFirst, so a later fetch never sends a
        // second read mark.
        mPresenter.getApplyData();
    }

    /**
     * The handled page has no badge of its own to hide, so this does nothing.
     */
    @Override
    public void setRedHide() {

    }

    /**
     * Becomes true after the first setIsRead and is never reset; this is what limits the mark to
     * once per instance.
     */
    private boolean isFirst=false;
    /**
     * Last value from setUserVisibleHint; it stays false until the pager sends a hint.
     */
    private boolean visibleToUser=false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint is stored before markRead runs so the check sees the new value; a hide sets it
        // false and blocks any mark.
        visibleToUser=isVisibleToUser;
        markRead();
    }

    /**
     * The hint can arrive before the view, the presenter and the list exist; setIsRead sends
     * nothing without the list, so it waits until the page is in view and the list has come.
     */
    private void markRead() {
        // Example: the page is shown while the list is still empty, so nothing is sent; when the
        // data arrives and onChanged fires, all checks pass and setIsRead runs once.
        if(visibleToUser&&!isFirst&&mPresenter!=null&&recyclerview!=null&&recyclerview.getAdapter()!=null
                &&!((BaseQuickAdapter) recyclerview.getAdapter()).getData().isEmpty()) {
            isFirst=true;
            mPresenter.setIsRead();
        }
    }


}
