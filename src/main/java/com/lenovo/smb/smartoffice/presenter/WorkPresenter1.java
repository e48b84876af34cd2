/*
 * Builds the work-platform screen: init hands the view a VirtualLayoutManager, a view pool and an
 * empty DelegateAdapter, and load results later fill that adapter. loadApplications fetches the
 * app list through WorkPlatformModelImpl; transformData decodes each app's base64 icon on a new
 * thread, then sends the bean as message 1 to MyHandler, whose handleMessage calls sendData to
 * rebuild four sub-adapters, while a failed fetch shows one empty-state row. Dynamic messages are
 * loaded and marked read through the same model, with results passed straight to the view. Taps on
 * 365 apps are checked with the model before the address opens in the SSO web view.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.PictureDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutViewFactory;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.BaseLayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.EmptyAdapter;
import com.lenovo.smb.smartoffice.adapter.EnterpriseAppAdapter;
import com.lenovo.smb.smartoffice.adapter.PersonAppAdapter;
import com.lenovo.smb.smartoffice.adapter.TitleAdapter;
import com.lenovo.smb.smartoffice.bean.ApplicationsBean;
import com.lenovo.smb.smartoffice.bean.DynamicMsgBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.WorkPlatformModelImpl;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.util1.SVG;
import com.lenovo.smb.smartoffice.view.IWorkView1;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

public class WorkPresenter1 extends BasePresenterImpl<IWorkView1> implements PersonAppAdapter.On365ClickListener,
        EnterpriseAppAdapter.On365ClickListener {

    private static final String TAG1 = "WorkPresenter1";

    private WorkPlatformModelImpl workPlatformModelImpl;

    /**
     * Created in init; sendData and showEmpty replace its contents, so init must run before any
     * load result arrives.
     */
    private DelegateAdapter delegateAdapter;

    private MyHandler handler;

    /**
     * Static with a weak reference so a queued message does not keep the presenter alive; if the
     * presenter has been collected, the message is dropped.
     */
    static class MyHandler extends Handler {
        WeakReference<WorkPresenter1> weakReference;

        public MyHandler(WorkPresenter1 presenter) {
            weakReference = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1, sent by transformData, carries the decoded ApplicationsBean under
            // the key "data".
            if (msg.what == 1) {
                ApplicationsBean applicationsBean = msg.getData().getParcelable("data");
                if (weakReference.get() != null) {
                    weakReference.get().sendData(applicationsBean);
                }
            }
        }
    }

    public WorkPresenter1(Context context) {
        super(context);
        this.workPlatformModelImpl = new WorkPlatformModelImpl(context);
        // The no-argument Handler binds to the looper of the constructing thread, which is where
        // sendData later runs.
        this.handler = new MyHandler(WorkPresenter1.this);
    }

    public void init() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());

        delegateAdapter = new DelegateAdapter(layoutManager, false);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // Keeps up to 10 recycled views of view type 1 in the pool.
        viewPool.setMaxRecycledViews(1, 10);

        getView().setAdapter(layoutManager, viewPool, delegateAdapter);

    }

    //动态消息
    public void loadDynamicMsg() {
        // Success passes the list to the view; any failure hides the dynamic-message section
        // instead of showing an error.
        workPlatformModelImpl.getDynamicMsg(new OnResponseListener<List<DynamicMsgBean>>() {
            @Override
            public void onSuccess(List<DynamicMsgBean> beans) {
                getView().updateDynamicMsg(beans);
            }

            @Override
            public void onFailed(String msg, String code) {
                getView().hiddenDynamicMsg();
            }
        });
    }

    public void readDynamicMsg(DynamicMsgBean dynamicMsgBean) {
        // The view is told which bean was read or failed, so it handles just that one item.
        workPlatformModelImpl.readDynamicMsg(dynamicMsgBean, new OnResponseListener<String>() {
            @Override
            public void onSuccess(String bean) {
                getView().removeDynamicMsg(dynamicMsgBean);
            }

            @Override
            public void onFailed(String msg, String code) {
                getView().removeDynamicMsgFailed(dynamicMsgBean);
            }
        });

    }


    public void loadApplications() {
        // Success goes through transformData for icon decoding before display; failure replaces
        // the list with the empty state.
        workPlatformModelImpl.getApplications(new OnResponseListener<ApplicationsBean>() {
            @Override
            public void onSuccess(ApplicationsBean applicationsBean) {
                transformData(applicationsBean);
            }

            @Override
            public void onFailed(String msg, String code) {
                showEmpty();
            }
        });
    }


    //发送数据
    private void sendData(ApplicationsBean applicationsBean) {
        // Removing index 0 once per original adapter clears them all, since each removal shifts
        // the rest down; removing at index i would skip adapters and run past the end.
        int adapterCount = delegateAdapter.getAdaptersCount();
        Log.e(TAG1, "------------------------------sendData: adapterCount1=" + adapterCount);
        for (int i = 0; i < adapterCount; i++) {
            delegateAdapter.removeAdapter(0);
        }
        delegateAdapter.notifyDataSetChanged();


        //我的应用
        TitleAdapter titleAdapter = new TitleAdapter(getContext(),
                Arrays.asList(getString(R.string.txt_my_application)), new LinearLayoutHelper(), true);
        // Adapter order sets the screen order: personal title, personal grid, enterprise title,
        // enterprise grid.
        delegateAdapter.addAdapter(titleAdapter);

        // Four columns with 12 dp side margins; autoExpand off keeps a short last row from
        // stretching to the full width.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(4);
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setMarginLeft(dip2px(getContext(), 12));
        gridLayoutHelper.setMarginRight(dip2px(getContext(), 12));

        PersonAppAdapter personAppAdapter = new PersonAppAdapter(getContext(), applicationsBean.getPersonal(), gridLayoutHelper);
        // Both grids report 365-app taps back to this presenter.
        personAppAdapter.setOn365ClickListener(this);
        delegateAdapter.addAdapter(personAppAdapter);

        //企业应用
        TitleAdapter enterpriseTitleAdapter = new TitleAdapter(getContext(),
                Arrays.asList(getString(R.string.txt_enterprise_application)), new LinearLayoutHelper(), false);
        delegateAdapter.addAdapter(enterpriseTitleAdapter);


        GridLayoutHelper enterpriseGridLayoutHelper = new GridLayoutHelper(4);
        enterpriseGridLayoutHelper.setAutoExpand(false);
        enterpriseGridLayoutHelper.setMarginLeft(dip2px(getContext(), 12));
        enterpriseGridLayoutHelper.setMarginRight(dip2px(getContext(), 12));
        EnterpriseAppAdapter enterpriseAppAdapter = new EnterpriseAppAdapter(getContext(), applicationsBean.getEnterprise(), enterpriseGridLayoutHelper);
        enterpriseAppAdapter.setOn365ClickListener(this);
        delegateAdapter.addAdapter(enterpriseAppAdapter);

    }


    /**
     * Runs on a new thread so base64 and image decoding stay off the caller's thread; the bean is
     * changed in place and then delivered to MyHandler.
     */
    private void transformData(ApplicationsBean applicationsBean) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                if (applicationsBean.getPersonal() != null) {
                    for (ApplicationsBean.PersonalModel p : applicationsBean.getPersonal()) {
                        try {
                            // iconAddress is split on commas like a data URI: the text before the
                            // first comma picks PNG or SVG by substring, and the second part is
                            // the base64 payload; a header containing "svg" sends the payload
                            // through SVG.getFromString, rendered to a PictureDrawable.
                            if (p.getIconAddress().split(",")[0].contains("png")) {
                                byte[] bitmapArray;
                                bitmapArray = Base64.decode(p.getIconAddress().split(",")[1], Base64.DEFAULT);
                                // decodeByteArray returns null for bytes it cannot decode, leaving
                                // the app with a null bitmap.
                                Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
                                p.setBitmap(bitmap);

                            } else if (p.getIconAddress().split(",")[0].contains("svg")) {
                                byte[] svgArray = Base64.decode(p.getIconAddress().split(",")[1], Base64.DEFAULT);
                                p.setSvgDrawable(new PictureDrawable(SVG.getFromString(new String(svgArray)).renderToPicture()));
                            } else {
                                // Any other header clears both icon fields.
                                p.setBitmap(null);
                                p.setSvgDrawable(null);
                            }
                        } catch (Exception e) {
                            Log.e(TAG1, "transformData nam1e=" + p.getName() + " 转换svg数据出错：" + e.getMessage());
                        }
                    }
                }

                // Enterprise apps get the same decoding as personal ones.
                if (applicationsBean.getEnterprise() != null) {
                    for (ApplicationsBean.EnterpriseModel e : applicationsBean.getEnterprise()) {
                        try {
                            if (e.getIconAddress().split(",")[0].contains("png")) {
                                byte[] bitmapArray;
                                bitmapArray = Base64.decode(e.getIconAddress().split(",")[1], Base64.DEFAULT);
                                Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
                                e.setBitmap(bitmap);

                            } else if (e.getIconAddress().split(",")[0].contains("svg")) {
                                byte[] svgArray;
                                svgArray = Base64.decode(e.getIconAddress().split(",")[1], Base64.DEFAULT);
                                e.setSvgDrawable(new PictureDrawable(SVG.getFromString(new String(svgArray)).renderToPicture()));
                            } else {
                                e.setBitmap(null);
                                e.setSvgDrawable(null);
                            }
                        } catch (Exception e2) {
                            Log.e(TAG1, "transformData name2=" + e.getName() + " 转换svg数据出错：" + e2.getMessage());
                        }
                    }
                }

                // Sent whether or not any icon decoded, so the screen is rebuilt from this bean
                // once the loops finish.
                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", applicationsBean);
                message.setData(bundle);
                message.what = 1;
                handler.sendMessage(message);

            }
        }).start();

    }


    /**
     * Same clearing as sendData, then a single EmptyAdapter row with the no-subscribed-app text.
     */
    private void showEmpty() {
        int adapterCount = delegateAdapter.getAdaptersCount();
        for (int i = 0; i < adapterCount; i++) {
            delegateAdapter.removeAdapter(0);
        }
        delegateAdapter.notifyDataSetChanged();
        EmptyAdapter emptyAdapter = new EmptyAdapter(new LinearLayoutHelper(), Arrays.asList(getString(R.string.no_subscribed_app)));
        delegateAdapter.addAdapter(emptyAdapter);
    }


    /**
     * Supplies a plain ImageView as the background view that vlayout layout helpers draw behind
     * their items.
     */
    public static class InnerLayoutFactory implements LayoutViewFactory {

        @Override
        public View generateLayoutView(Context context) {
            return new ImageView(context);
        }
    }

    public static class InnerBingLayoutListener implements BaseLayoutHelper.LayoutViewBindListener {

        @Override
        public void onBind(View view, BaseLayoutHelper helper) {
            // Rounded-corner background on bind; the unbind listener removes it again with
            // resource 0.
            view.setBackgroundResource(R.drawable.round_corner7_bg);
        }
    }

    public static class InnerUnBingLayoutListener implements BaseLayoutHelper.LayoutViewUnBindListener {

        @Override
        public void onUnbind(View view, BaseLayoutHelper helper) {
            view.setBackgroundResource(0);
        }
    }


    @Override
    public void onPerson365Click(String address, String person365Name) {
        Log.e(TAG1, "onPerson365Click: 检验O365");
        // Checks the named 365 app with the model; success opens the address in the SSO web view,
        // failure toasts the message or an empty string when msg is null or empty.
        workPlatformModelImpl.checkO365(person365Name, new OnResponseListener<String>() {
            @Override
            public void onSuccess(String bean) {
                JumpActivityUtils.getInstance(getContext()).jumpSSOWebview(address);
            }

            @Override
            public void onFailed(String msg, String code) {
                Toast.makeText(getContext(), TextUtils.isEmpty(msg) ? "" : msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onEnterprise365Click(String address, String enterprise365Name) {
        Log.e(TAG1, "onEnterprise365Click: 检验O365");
        // Same check and outcomes as onPerson365Click, for enterprise apps.
        workPlatformModelImpl.checkO365(enterprise365Name, new OnResponseListener<String>() {
            @Override
            public void onSuccess(String bean) {
                JumpActivityUtils.getInstance(getContext()).jumpSSOWebview(address);
            }

            @Override
            public void onFailed(String msg, String code) {
                Toast.makeText(getContext(), TextUtils.isEmpty(msg) ? "" : msg, Toast.LENGTH_SHORT).show();
            }
        });
    }



    /**
     * Converts dp to pixels rounded to nearest: at density 1.5, 7 dp gives 10.5 + 0.5 = 11 px, and
     * 12 dp gives 18 px.
     */
    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
