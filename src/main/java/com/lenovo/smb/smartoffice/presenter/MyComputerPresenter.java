/*
 * Pages a list of ComputerBean into one adapter that shares the presenter's list. init must run
 * first so the view receives the adapter and a vertical layout manager. refreshData asks for page
 * 1 and replaces the list. loadData asks for the page after currentPage and appends to it. Each
 * callback, on success or failure, ends the view's refresh or load state.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lenovo.smb.smartoffice.adapter.MyComputerAdapter;
import com.lenovo.smb.smartoffice.bean.ComputerBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IMyComputerModel;
import com.lenovo.smb.smartoffice.model.impl.MyComputerModelImpl;
import com.lenovo.smb.smartoffice.view.IMyComputerView;

import java.util.ArrayList;
import java.util.List;

public class MyComputerPresenter extends BasePresenterImpl<IMyComputerView>{

    /**
     * The adapter is built on this same list instance, so clearing and adding here followed by
     * notifyDataSetChanged is how the screen updates.
     */
    private final List<ComputerBean> list=new ArrayList<>();
    private final IMyComputerModel model;
    private final MyComputerAdapter adapter;
    /**
     * Starts at 0, so a loadData before any refresh asks for page 1. Because it only moves forward
     * on success, a failed load retries the same page next time.
     */
    private int currentPage;

    public MyComputerPresenter(Context context) {
        super(context);
        model=new MyComputerModelImpl(context);
        adapter=new MyComputerAdapter(list);
    }
    //初始化
    public void init(){
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false);
        getView().setAdapter(adapter,layoutManager);
    }
    //刷新
    public void refreshData(String toLenovoId,String openId,String phone){
        model.refreshData(1, toLenovoId, openId, phone, new OnResponseListener<List<ComputerBean>>() {
            @Override
            public void onSuccess(List<ComputerBean> data) {
                getView().refreshFinish();
                // Resets paging so the next loadData asks for page 2.
                currentPage = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                list.addAll(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().refreshFinish();
            }
        });
    }
    //加载
    public void loadData( String toLenovoId,String openId,String phone){
        // Example: after a refresh currentPage is 1, so this asks for page 2, and a success moves
        // currentPage to 2.
        model.loadData(currentPage+1, toLenovoId, openId, phone, new OnResponseListener<List<ComputerBean>>() {
            @Override
            public void onSuccess(List<ComputerBean> data) {
                getView().loadFinish();
                currentPage++;
                list.addAll(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().loadFinish();
            }
        });
    }
}
