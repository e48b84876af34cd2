/*
 * Loads computer service entries and shows them in a two-column grid. The model's success callback
 * does not touch the list: it packs the data into a Message and sends it to MyHandler.
 * handleMessage then calls update on the handler's thread, which replaces the list contents and
 * refreshes the adapter. Failures are only logged, so the grid keeps what it showed before.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lenovo.smb.smartoffice.adapter.ComputerServiceAdapter;
import com.lenovo.smb.smartoffice.bean.ComputerServiceBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IComputerDetailModel;
import com.lenovo.smb.smartoffice.model.impl.ComputerDetailModelImpl;
import com.lenovo.smb.smartoffice.view.IComputerDetailView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ComputerServicePresenter extends BasePresenterImpl<IComputerDetailView> {
    private final List<ComputerServiceBean> list = new ArrayList<>();
    private final ComputerServiceAdapter adapter = new ComputerServiceAdapter(list);
    private final IComputerDetailModel model;
    /**
     * Built in the constructor with the no-argument Handler constructor, so its messages run on
     * the looper of the thread that created the presenter.
     */
    private final Handler handler;

    public ComputerServicePresenter(Context context) {
        super(context);
        model = new ComputerDetailModelImpl(context);
        handler=new MyHandler(this);
    }

    public void init() {
        this.getView().setAdapter(adapter, new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
    }

    public void getComputerServiceInfo() {
        model.getComputerServiceInfo(new OnResponseListener<List<ComputerServiceBean>>() {
            @Override
            public void onSuccess(List<ComputerServiceBean> data) {
                // Logs which thread delivered the result; the list itself is changed later, in
                // update.
                Log.e("ComputerSp", "onSuccess: thread name="+Thread.currentThread().getName());
                Message message=Message.obtain();
                // 1 is the only message code MyHandler acts on; any other code is ignored.
                message.what=1;
                Bundle bundle=new Bundle();
                // The entries travel as a parcelable list under the key "data", the same key
                // handleMessage reads back.
                bundle.putParcelableArrayList("data", (ArrayList<ComputerServiceBean>) data);
                message.setData(bundle);
                handler.sendMessage(message);
            }

            @Override
            public void onFailed(String msg, String tag) {
                Log.e("ComputerSp", "onFailed: thread name="+Thread.currentThread().getName());
            }
        });
    }

    private void update(List<ComputerServiceBean> data){
        // An empty result just clears the list. Otherwise the adapter is told about the clear
        // before the new entries go in. Both paths end with one final notify.
        if (data.isEmpty()) {
            list.clear();
        } else {
            list.clear();
            adapter.notifyDataSetChanged();
            list.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    // Delivers results on the handler's thread; holds the presenter weakly to avoid leaking it
    static class MyHandler extends Handler{
        private final WeakReference<ComputerServicePresenter> weakReference;
        public MyHandler(ComputerServicePresenter presenter){
            weakReference=new WeakReference<>(presenter);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==1) {
                // If the presenter has been collected before the message runs, the message is
                // dropped and nothing is updated.
                if (weakReference.get()!=null){
                    Bundle bundle=msg.getData();
                    // Reads the list back from the bundle key written in onSuccess and hands it to
                    // update.
                    weakReference.get().update(bundle.getParcelableArrayList("data"));
                }
            }
        }
    }
}
