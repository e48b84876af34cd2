/*
 * Shows one list of dynamic messages, either unread or read. `init` gives the view an adapter over
 * an empty list, then asks the model for the chosen set. Each result is passed to the view's
 * `updateDynamicMsg`, and failures are ignored, so the list stays empty when a request fails.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lenovo.smb.smartoffice.adapter.DynamicMsgAdapter;
import com.lenovo.smb.smartoffice.bean.DynamicMsgBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.DynamicMsgListImpl;
import com.lenovo.smb.smartoffice.view.IDynamicMsgListView;

import java.util.ArrayList;
import java.util.List;

public class DynamicMsgListPresenter extends BasePresenterImpl<IDynamicMsgListView> {
    private DynamicMsgListImpl dynamicMsgListImpl;
    /**
     * Log tag used by both load methods.
     */
    private static final String TAG1 = "DynamicMsgL";
    public DynamicMsgListPresenter(Context context) {
        super(context);
        dynamicMsgListImpl = new DynamicMsgListImpl(context);
    }


    /**
     * Any msgType other than 0 loads read messages, so 1 and -1 both load the read list.
     */
    public void init(int msgType) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        List<DynamicMsgBean> dynamicMsgBeanList = new ArrayList<>();
        // The adapter starts over an empty local list; rows come in only through the view's
        // updateDynamicMsg.
        DynamicMsgAdapter dynamicMsgAdapter = new DynamicMsgAdapter(dynamicMsgBeanList);
        getView().setAdapter(dynamicMsgAdapter, linearLayoutManager);

        // 消息类型 0：未读消息，其他：已读消息
        if (msgType == 0) {
            loadUnReadDynamicMsg();
        } else {
            loadReadDynamicMsg();
        }
    }

    private void loadUnReadDynamicMsg() {
        Log.e(TAG1,"------------------------------------: 加载未读动态消息");
        dynamicMsgListImpl.getUnReadDynamicMsg(new OnResponseListener<List<DynamicMsgBean>>() {
            @Override
            public void onSuccess(List<DynamicMsgBean> dynamicMsgBeanList) {
                // The received list goes to the view unchanged, even if it is null or empty.
                getView().updateDynamicMsg(dynamicMsgBeanList);
            }

            @Override
            public void onFailed(String error, String code) {

            }
        });
    }

    private void loadReadDynamicMsg() {

        Log.e(TAG1,"------------------------------------: 加载已读动态消息");
        dynamicMsgListImpl.getReadDynamicMsg(new OnResponseListener<List<DynamicMsgBean>>() {
            @Override
            public void onSuccess(List<DynamicMsgBean> dynamicMsgBeanList) {
                // Same handling as the unread case; only the model call differs.
                getView().updateDynamicMsg(dynamicMsgBeanList);
            }

            @Override
            public void onFailed(String error, String code) {

            }
        });
    }
}
