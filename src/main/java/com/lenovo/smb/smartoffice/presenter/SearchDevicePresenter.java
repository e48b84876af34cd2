/*
 * Backs a printer search screen. Text changes are posted to a handler that runs a search one
 * second later, the model fetches printers matching the field's current text, and the results fill
 * a vertical list. Tapping a ready printer opens an add-file screen. removeTimer drops searches
 * still waiting, so calling it before each sendMessage leaves only the latest input to run. init
 * must run before any search, because every result path writes to the adapter it creates.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.DeviceItemAdapter;
import com.lenovo.smb.smartoffice.bean.PrinterBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.DeviceModelImpl;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.ISearchDevideView;

import java.util.List;

public class SearchDevicePresenter extends BasePresenterImpl<ISearchDevideView> {
    private int page = 1;
    private DeviceItemAdapter mAdapter;
    /**
     * Main-thread handler whose only job is to run searchDevice when a delayed what-0 message
     * arrives; the search reads the text field as it is at that moment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String uri = (String) msg.obj;
            searchDevice();
        }
    };
    private final DeviceModelImpl deviceModel;

    public SearchDevicePresenter(Context context) {
        super(context);
        deviceModel = new DeviceModelImpl(getContext());
    }

    /**
     * Removes every pending what-0 message, so any search that has not yet fired is cancelled.
     */
    public void removeTimer() {
        if (handler != null) {
            handler.removeMessages(0);
        }
    }

    public void sendMessage(String uri) {
        Message message = new Message();
        message.what = 0;
        message.obj = uri;
        // Search runs one second after the input was posted
        handler.sendMessageDelayed(message, 1000);
    }

    /**
     * Only rows whose status equals "Ready" exactly navigate on; any other status, including null,
     * shows a toast instead.
     */
    public void init() {
        mAdapter = new DeviceItemAdapter(R.layout.item_device_item);
        getView().setAdapter(mAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               PrinterBean printerBean= mAdapter.getItem(position);
             if(TextUtils.equals(printerBean.getStatus(),"Ready")){

            JumpActivityUtils.getInstance(getContext()).jumPrinterAddfileActivity(printerBean);
            }else{
                 ToastUtils.showText(getContext(),"设备暂未准备就续！");
             }
            }
        });
    }

    /**
     * An empty field clears the list without calling the model. Otherwise the model's result goes
     * to setData with isRefresh true while page is 1, and a failure clears the list and toasts the
     * message.
     */
    private void searchDevice() {
        if (TextUtils.isEmpty(getView().getEtContent())) {
            mAdapter.setNewData(null);
            return;
        }
        deviceModel.getPrinterItem(page, getView().getEtContent(), new OnResponseListener<List<PrinterBean>>() {
            @Override
            public void onSuccess(List<PrinterBean> bean) {
                setData(page == 1, bean);
            }

            @Override
            public void onFailed(String msg, String tag) {
                mAdapter.setNewData(null);
                ToastUtils.showText(getContext(), msg);
            }
        });

    }


    /**
     * Replaces the list on refresh or appends otherwise; fewer than 20 items marks the last page.
     * For example, a refresh with 7 printers shows them and calls loadMoreEnd(true), which hides
     * the footer, while 20 or more keeps loading possible. A refresh with null or no items shows
     * the empty view instead.
     */
    private void setData(boolean isRefresh, List<PrinterBean> data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (size > 0){
                mAdapter.setNewData(data);}
            else {
                noSearchResult("", getString(R.string.txt_search_no_result));
            }
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        if (size < 20) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    /**
     * Clears the list and installs a newly inflated empty view. A non-empty empty text hides the
     * hint and the icon, so only that text shows; with empty null or blank, all three stay
     * visible.
     */
    public void noSearchResult(String hint, String empty) {
        mAdapter.setNewData(null);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_adress_seacher, null);
        TextView emptyTv = emptyView.findViewById(R.id.tv_empty);
        TextView hintTv = emptyView.findViewById(R.id.tv_hint);
        ImageView emptyIv = emptyView.findViewById(R.id.iv_empty);
        if (empty != null && !TextUtils.isEmpty(empty)) {
            hintTv.setVisibility(View.GONE);
            emptyIv.setVisibility(View.GONE);
        }
        emptyTv.setText(empty);
        hintTv.setText(hint);
        mAdapter.setEmptyView(emptyView);
    }
}
