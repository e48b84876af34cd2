/*
 * Builds an app-management screen as a stack of vlayout sub-adapters inside one DelegateAdapter: a
 * four-column grid of the user's personal apps, a title row, then either the subscribed-app list
 * or an empty-state row. Loading runs in two chained stages: the model fetches personal apps, a
 * worker thread decodes their Base64 icons, and MyHandler hands the result back to add the first
 * adapters, which then starts the subscribed-app fetch and a second decode pass. The sub-adapters
 * appear in the order they are added, so that chaining fixes the on-screen order. Add and delete
 * callbacks from the two adapters move items between them, and saveNewAddedApp sends the personal
 * grid's data to the model.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.PictureDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.DeleteAppAdapter;
import com.lenovo.smb.smartoffice.adapter.EmptyAdapter;
import com.lenovo.smb.smartoffice.adapter.SubscribedAppAdapter;
import com.lenovo.smb.smartoffice.adapter.TitleAdapter2;
import com.lenovo.smb.smartoffice.bean.ApplicationsBean;
import com.lenovo.smb.smartoffice.bean.SubscribedAppBean;
import com.lenovo.smb.smartoffice.bean.SubscribedAppWrapBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IAppManageModel;
import com.lenovo.smb.smartoffice.model.impl.AppManageModelImpl;
import com.lenovo.smb.smartoffice.utils.util1.SVG;
import com.lenovo.smb.smartoffice.view.IAppManageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the listener for both item adapters, so removing an app from the personal grid and
 * adding one from the subscribed list both come back here to update the other adapter.
 */
public class AppManagePresenter extends BasePresenterImpl<IAppManageView>
        implements DeleteAppAdapter.DeleteAppListener, SubscribedAppAdapter.AddAppListener {

    /**
     * Source of the personal-app list, the subscribed-app list and the save call; every call
     * reports through OnResponseListener.
     */
    private IAppManageModel appManageModel;
    /**
     * Created in init; every later step appends sub-adapters to it, and the two finder methods
     * search its adapters by index.
     */
    private DelegateAdapter delegateAdapter;
    /**
     * The no-argument Handler constructor binds to the Looper of the calling thread, so the
     * presenter must be constructed on a thread that has one for the decode results to be
     * delivered.
     */
    private MyHandler handler;

    public AppManagePresenter(Context context) {
        super(context);
        this.appManageModel = new AppManageModelImpl(context);
        handler = new MyHandler(this);
    }

    /**
     * Must run before any loading callback, because every later step uses delegateAdapter.
     */
    public void init() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        // The false flag is DelegateAdapter's hasConsistItemType option.
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        getView().setAdapter(layoutManager, delegateAdapter);
        loadApplications();
    }

    /**
     * 读取所有应用数据
     */
    public void loadApplications() {
        // On failure the screen goes straight to the title and subscribed stage, with no personal
        // grid.
        appManageModel.getApplications(new OnResponseListener<ApplicationsBean>() {
            @Override
            public void onSuccess(ApplicationsBean data) {
                transformData(data);
            }

            @Override
            public void onFailed(String msg, String tag) {
                sendEmptyData();
            }
        });
    }

    /**
     * 在子线程中将个人应用的图标数据解码为Bitmap或SVG Drawable
     */
    private void transformData(ApplicationsBean applicationsBean) {
        // Decoding happens off the calling thread and the beans are changed in place; the finished
        // bean returns through the handler as message 1.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (applicationsBean.getPersonal() != null) {
                    for (ApplicationsBean.PersonalModel model : applicationsBean.getPersonal()) {
                        try {
                            // The icon string is split at commas: element 0 is read as a header
                            // naming the format, element 1 as the Base64 payload. Headers
                            // containing neither "png" nor "svg" clear both icon fields.
                            if (model.getIconAddress().split(",")[0].contains("png")) {
                                byte[] pngArray = Base64.decode(model.getIconAddress().split(",")[1], Base64.DEFAULT);
                                Bitmap bitmap = BitmapFactory.decodeByteArray(pngArray, 0, pngArray.length);
                                model.setBitmap(bitmap);
                            }else if (model.getIconAddress().split(",")[0].contains("svg")) {
                                byte[] decodedString = Base64.decode(model.getIconAddress().split(",")[1], Base64.DEFAULT);
                                // The SVG text is rendered once to a Picture and wrapped in a
                                // PictureDrawable, so the adapter needs no SVG parsing at bind
                                // time.
                                model.setSvgDrawable(new PictureDrawable(SVG.getFromString(new String(decodedString)).renderToPicture()));
                            }else {
                                model.setBitmap(null);
                                model.setSvgDrawable(null);
                            }
                        } catch (Exception e) {
                            Log.e("AppManagePresenter", "transformData nam1e=" + model.getName() + " 转换svg数据出错：" + e.getMessage());
                        }
                    }
                }

                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                // The bean travels in the Bundle as a Parcelable, so ApplicationsBean must
                // implement Parcelable.
                bundle.putParcelable("data", applicationsBean);
                message.setData(bundle);
                message.what = 1;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Called only from MyHandler for message 1. Adds the personal grid first and the title second,
     * then starts the subscribed fetch, so the subscribed list is appended after both.
     */
    private void sendData(ApplicationsBean applicationsBean) {
        // 第一个Adapter：个人应用
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(4);
        // Margins are converted from dp; for example, at density 1.5, 12 dp becomes 18 px on each
        // side.
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setMarginLeft(dip2px(getContext(), 12));
        gridLayoutHelper.setMarginRight(dip2px(getContext(), 12));
        DeleteAppAdapter adapter = new DeleteAppAdapter(applicationsBean.getPersonal(), gridLayoutHelper);
        // Deletions from the grid call onFinishDeleted on this presenter.
        adapter.setDeleteAppListener(this);
        delegateAdapter.addAdapter(adapter);

        // 第二个Adapter：所有已订阅应用的标题
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        TitleAdapter2 titleAdapter = new TitleAdapter2(Arrays.asList(getContext().getString(R.string.all_subscribed_app)), linearLayoutHelper);
        delegateAdapter.addAdapter(titleAdapter);

        loadSubscribedApp();
    }

    /**
     * Fallback when the personal apps cannot be loaded: only the title is added before the
     * subscribed fetch starts, so no DeleteAppAdapter exists until onFinishAdd creates one.
     */
    private void sendEmptyData() {
        // 第一个Adapter：所有已订阅应用的标题
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        TitleAdapter2 titleAdapter = new TitleAdapter2(Arrays.asList(getContext().getString(R.string.all_subscribed_app)), linearLayoutHelper);
        delegateAdapter.addAdapter(titleAdapter);

        loadSubscribedApp();
    }

    private void loadSubscribedApp() {
        // Success leads to a second decode pass; failure adds only the empty-state row.
        appManageModel.getSubscribedApp(new OnResponseListener<List<SubscribedAppBean>>() {
            @Override
            public void onSuccess(List<SubscribedAppBean> data) {
                Log.e("AppManagePresenter", "onSuccess: 是否在主线程=" + Thread.currentThread().getName().toLowerCase().equals("main"));
                transformSubscribedData(data);
            }

            @Override
            public void onFailed(String msg, String tag) {
                sendEmptySubscribedData();
            }
        });
    }


    /**
     * Same icon decoding as transformData, for subscribed apps, whose SVG result goes to
     * setDrawable. The list is wrapped in a SubscribedAppWrapBean so it can go in a Bundle, and it
     * returns as message 2.
     */
    private void transformSubscribedData(List<SubscribedAppBean> list) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (SubscribedAppBean model : list) {
                    try {
                        if (model.getIconAddress().split(",")[0].contains("png")) {
                            byte[] pngArray = Base64.decode(model.getIconAddress().split(",")[1], Base64.DEFAULT);
                            Bitmap bitmap = BitmapFactory.decodeByteArray(pngArray, 0, pngArray.length);
                            model.setBitmap(bitmap);
                        }else if (model.getIconAddress().split(",")[0].contains("svg")) {
                            byte[] decodedString = Base64.decode(model.getIconAddress().split(",")[1], Base64.DEFAULT);
                            model.setDrawable(new PictureDrawable(SVG.getFromString(new String(decodedString)).renderToPicture()));
                        }else {
                            model.setBitmap(null);
                            model.setDrawable(null);
                        }
                    } catch (Exception e) {
                        Log.e("AppManagePresenter", "transformData nam1e=" + model.getAppName() + " 转换svg数据出错：" + e.getMessage());
                    }
                }

                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", new SubscribedAppWrapBean(list));
                message.setData(bundle);
                message.what = 2;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Called only from MyHandler for message 2; appends the subscribed list after the title.
     */
    private void sendSubscribedData(SubscribedAppWrapBean wrapBean) {
        // 所有已订阅应用
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        SubscribedAppAdapter subscribedAppAdapter = new SubscribedAppAdapter(wrapBean.getList(), linearLayoutHelper);
        // Tapping add on a subscribed item calls onFinishAdd on this presenter.
        subscribedAppAdapter.setAddAppListener(this);
        delegateAdapter.addAdapter(subscribedAppAdapter);
    }

    /**
     * Shown when the subscribed fetch fails; no SubscribedAppAdapter is added, so a later deletion
     * creates one.
     */
    private void sendEmptySubscribedData(){
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        EmptyAdapter emptyAdapter = new EmptyAdapter(layoutHelper, Arrays.asList(getString(R.string.no_subscribed_app)));
        delegateAdapter.addAdapter(emptyAdapter);
    }

    /**
     * 删除应用成功后
     */
    @Override
    public void onFinishDeleted(ApplicationsBean.PersonalModel appBean) {
        // Looks up the first SubscribedAppAdapter among the adapters added so far.
        SubscribedAppAdapter subscribedAppAdapter = getSubscribedAdapter();
        if (subscribedAppAdapter != null) {
            subscribedAppAdapter.updateItem(appBean);
        }else {
            Log.e("AppManagePresenter", "onFinishDeleted: 初始化SubscribedAppAdapter");
            // 初始化SubscribedAppAdapter
            LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
            // Created lazily when the subscribed stage failed. It is appended at the end of the
            // list, below any empty-state row, and starts from an empty list that updateItem then
            // fills.
            SubscribedAppAdapter adapter = new SubscribedAppAdapter(new ArrayList<>(), linearLayoutHelper);
            adapter.setAddAppListener(this);
            delegateAdapter.addAdapter(adapter);

            adapter.updateItem(appBean);
        }
    }

    /**
     * 添加应用成功后
     */
    @Override
    public void onFinishAdd(SubscribedAppBean appBean) {
        // When the personal grid exists, a success toast is shown before the item is passed on.
        // When it does not, a grid is created and appended after every adapter already present,
        // and no toast is shown.
        DeleteAppAdapter deleteAppAdapter = getDeleteAdapter();
        if (deleteAppAdapter != null) {
            showSuccessToast();
            deleteAppAdapter.updateItem(appBean);
        }else {
            // 初始化DeleteAppAdapter
            GridLayoutHelper layoutHelper = new GridLayoutHelper(4);
            layoutHelper.setAutoExpand(false);
            layoutHelper.setMarginLeft(dip2px(getContext(), 12));
            layoutHelper.setMarginRight(dip2px(getContext(), 12));
            DeleteAppAdapter adapter = new DeleteAppAdapter(new ArrayList<>(), layoutHelper);
            adapter.setDeleteAppListener(this);
            delegateAdapter.addAdapter(adapter);

            adapter.updateItem(appBean);
        }
    }

    /**
     * Builds a custom toast: the inflated layout replaces the default view, and its root is sized
     * to 100 by 110 dp, for example 200 by 220 px at density 2.0.
     */
    private void showSuccessToast(){
        Toast toast = Toast.makeText(getContext(), "", Toast.LENGTH_SHORT);
        View toastContent = LayoutInflater.from(getContext()).inflate(R.layout.toast_content_layout, null);
        View rootView = toastContent.findViewById(R.id.toast_content_layout_root);
        TextView textView = toastContent.findViewById(R.id.toast_content_layout_tv);
        textView.setText(getContext().getString(R.string.txt_add_printer_success));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dip2px(getContext(), 100), dip2px(getContext(), 110));
        rootView.setLayoutParams(lp);
        toast.setView(toastContent);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 保存新添加的应用
     */
    public void saveNewAddedApp() {
        // With no personal grid there is nothing to save, so the screen exits at once without
        // calling the model.
        DeleteAppAdapter deleteAppAdapter = getDeleteAdapter();
        if (deleteAppAdapter != null) {
            appManageModel.saveNewAddedApp(new OnResponseListener<List<SubscribedAppBean>>() {
                @Override
                public void onSuccess(List<SubscribedAppBean> data) {
                    Log.e("AppManagePresenter", "--------------------------------saveNewAddedApp: 保存成功");
                    // The screen closes only on a successful save; on failure it stays open and
                    // shows the model's message in a toast.
                    getView().exit();
                }

                @Override
                public void onFailed(String msg, String tag) {
                    Log.e("AppManagePresenter", "--------------------------------saveNewAddedApp: 保存失败：" + msg);

                    Toast.makeText(getContext(),
                            String.format(getString(R.string.save_subscribed_app_fail), msg), Toast.LENGTH_SHORT).show();
                }
            }, deleteAppAdapter.getData());
        }else {
            getView().exit();
        }
    }

    /**
     * Linear scan in add order that returns the first DeleteAppAdapter, or null if none was added.
     */
    private DeleteAppAdapter getDeleteAdapter(){
        int adapters = delegateAdapter.getAdaptersCount();
        DelegateAdapter.Adapter adapter;
        for (int i = 0; i < adapters; i++) {
            adapter = delegateAdapter.findAdapterByIndex(i);
            Log.e("AppManagePresenter", "onFinishDeleted: adapter name=" + adapter.getClass().getSimpleName());
            if (adapter instanceof DeleteAppAdapter) {
                return (DeleteAppAdapter) adapter;
            }
        }

        return null;
    }

    /**
     * Same scan as getDeleteAdapter, returning the first SubscribedAppAdapter or null.
     */
    private SubscribedAppAdapter getSubscribedAdapter(){
        int adapters = delegateAdapter.getAdaptersCount();
        DelegateAdapter.Adapter adapter;
        for (int i = 0; i < adapters; i++) {
            adapter = delegateAdapter.findAdapterByIndex(i);
            Log.e("AppManagePresenter", "onFinishDeleted: adapter name=" + adapter.getClass().getSimpleName());
            if (adapter instanceof SubscribedAppAdapter) {
                return (SubscribedAppAdapter) adapter;
            }
        }

        return null;
    }

    /**
     * Static, and it holds the presenter only weakly, so a pending message does not keep a
     * discarded presenter alive; messages that arrive after it has been collected are dropped.
     */
    static class MyHandler extends Handler {

        WeakReference<AppManagePresenter> weakReference;

        public MyHandler(AppManagePresenter presenter) {
            weakReference = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Both branches run on the handler's Looper thread, so the adapters are changed there
            // and not on the decoding threads.
            if (msg.what == 1) { // 第一次数据传输成功
                Bundle bundle = msg.getData();
                ApplicationsBean applicationsBean = bundle.getParcelable("data");
                if (weakReference.get() != null)
                    weakReference.get().sendData(applicationsBean);
            } else if (msg.what == 2) { // 第二次数据传输成功
                Bundle bundle = msg.getData();
                SubscribedAppWrapBean wrapBean = bundle.getParcelable("data");
                if (weakReference.get() != null)
                    weakReference.get().sendSubscribedData(wrapBean);
            }
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 12 dp at density
     * 2.75 gives 33.0 + 0.5 = 33.5, which truncates to 33.
     */
    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
