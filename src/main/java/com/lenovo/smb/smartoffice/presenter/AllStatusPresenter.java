/*
 * Drives a paged list of external-contact status entries and then fills in their avatar images.
 * The presenter keeps one list that it hands to the adapter, and it notifies the adapter after
 * each change. A refresh asks the model for page 1 and replaces the list, while a load asks for
 * the page after currentPage and appends to it. The plain methods send the signed-in user's id,
 * and the "AllStatus" variants send an empty id instead. After each successful page, a second
 * model call fetches profiles for that batch and copies their image URLs into the matching list
 * entries.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lenovo.smb.smartoffice.adapter.AllStatusAdapter;
import com.lenovo.smb.smartoffice.bean.ExternalContactsBean;
import com.lenovo.smb.smartoffice.bean.ExternalContactsProfileBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IAllStatusModel;
import com.lenovo.smb.smartoffice.model.impl.AllStatusModelImpl;
import com.lenovo.smb.smartoffice.view.IAllStatusView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AllStatusPresenter extends BasePresenterImpl<IAllStatusView> {
    private static final String TAG1 = "AllStatusPresenter";

    private final IAllStatusModel model;
    /**
     * Last page loaded successfully. A failed refresh sets it to 0, so the next load asks for page
     * 1.
     */
    private int currentPage;
    /**
     * The adapter is built over this list, so every change to it is followed by a notify call on
     * the adapter.
     */
    private final List<ExternalContactsBean> list = new ArrayList<>();

    private final AllStatusAdapter adapter;

    public AllStatusPresenter(Context context) {
        super(context);
        model = new AllStatusModelImpl(context);
        // The id is read once here, so the adapter keeps the id of the user signed in when the
        // presenter was created.
        adapter = new AllStatusAdapter(list, getLenovoId());
    }

    public void init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // init must run before any data call, because the view only receives the adapter here.
        getView().setAdapter(adapter, layoutManager);
    }

    public void refreshData(String startTime,String endTime) {
        // Asks for page 1 for the current user. The page counter changes only inside the
        // callbacks, after the model answers.
        model.refreshData(getLenovoId(), 1,startTime,endTime, new OnResponseListener<List<ExternalContactsBean>>() {
            @Override
            public void onSuccess(List<ExternalContactsBean> data) {
                getView().finishRefresh();
                currentPage = 1;
                // Clears the list and notifies the adapter before the new page is added, so the
                // old rows are dropped even when the new page is empty.
                list.clear();
                adapter.notifyDataSetChanged();
                list.addAll(data);
                adapter.notifyDataSetChanged();
                //请求外部联系人头像
                getExternalContactsProfile(data);
            }

            @Override
            public void onFailed(String msg, String tag) {
                // A failed refresh empties the list rather than keeping stale rows.
                currentPage = 0;
                list.clear();
                adapter.notifyDataSetChanged();
                getView().finishRefresh();
            }
        });
    }

    public void loadData(String startTime,String endTime) {
        // Asks for the next page, for example page 3 when currentPage is 2. A failure leaves
        // currentPage as it was, so the same page is asked for again next time.
        model.loadData(getLenovoId(), currentPage + 1,startTime,endTime, new OnResponseListener<List<ExternalContactsBean>>() {
            @Override
            public void onSuccess(List<ExternalContactsBean> data) {
                getView().finishLoad();
                currentPage += 1;
                list.addAll(data);
                adapter.notifyDataSetChanged();
                //请求外部联系人头像
                getExternalContactsProfile(data);
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().finishLoad();
            }
        });
    }

    public void refreshAllStatusData(String startTime, String endTime) {
        // Same flow as refreshData, but it passes an empty id where refreshData passes the user's
        // id.
        model.refreshData("", 1, startTime, endTime, new OnResponseListener<List<ExternalContactsBean>>() {
            @Override
            public void onSuccess(List<ExternalContactsBean> data) {
                Log.e(TAG1, "refreshAllStatusData onSuccess: ");
                getView().finishRefresh();
                currentPage = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                list.addAll(data);
                adapter.notifyDataSetChanged();
                //请求外部联系人头像
                getExternalContactsProfile(data);
            }

            @Override
            public void onFailed(String msg, String tag) {
                Log.e(TAG1, "refreshAllStatusData onFailed: " + msg);
                currentPage = 0;
                list.clear();
                adapter.notifyDataSetChanged();
                getView().finishRefresh();
            }
        });
    }

    /**
     * 获取全部状态 加载
     * @param startTime
     * @param endTime
     */
    public void loadAllStatusData(String startTime, String endTime) {
        // Pages like loadData and shares currentPage with it, but it sends an empty id.
        model.loadData("", currentPage + 1, startTime, endTime, new OnResponseListener<List<ExternalContactsBean>>() {
            @Override
            public void onSuccess(List<ExternalContactsBean> data) {
                getView().finishLoad();
                currentPage += 1;
                list.addAll(data);
                adapter.notifyDataSetChanged();
                //请求外部联系人头像
                getExternalContactsProfile(data);
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().finishLoad();
            }
        });
    }

    /**
     * 请求外部联系人头像
     *
     * @param data
     */
    private void getExternalContactsProfile(List<ExternalContactsBean> data) {
        // Keeps one id per item, in list order. A missing telLenovoId becomes an empty string, so
        // idList always has as many entries as data.
        List<String> idList = new ArrayList<>();
        for (ExternalContactsBean bean : data) {
            if (TextUtils.isEmpty(bean.getTelLenovoId())) {
                idList.add("");
            } else {
                idList.add(bean.getTelLenovoId());
            }
        }
        model.getExternalContactsProfile(idList, new OnResponseListener<Map<String, ExternalContactsProfileBean>>() {
            @Override
            public void onSuccess(Map<String, ExternalContactsProfileBean> map) {
                Log.e(TAG1, "onSuccess: 加载外部联系人头像成功");
                // Walks backward from the end of the list and stops at the first entry that
                // already has an image. Every entry passed on the way is counted, and it is filled
                // in if the map has a non-empty image for its telLenovoId.
                int endIndex = list.size() - 1;
                int counter = 0;
                for (int i = endIndex; i >= 0; i--) {
                    if (!TextUtils.isEmpty(list.get(i).getImage())) {
                        // the updated items are the ones after i, up to endIndex
                        int startIndex = Math.max(endIndex - counter + 1, 0);
                        adapter.notifyItemRangeChanged(startIndex, counter);
                        Log.e(TAG1, "onSuccess: startIndex=" + startIndex + "\tcounter=" + counter);
                        return;
                    }
                    counter++;//计数器
                    ExternalContactsProfileBean bean = map.get(list.get(i).getTelLenovoId());
                    if (bean != null && !TextUtils.isEmpty(bean.getImage())) {
                        // A value starting with "http" (this includes "https") is used as it is.
                        // Any other value is treated as a relative path and prefixed with
                        // Constants.IMG_LOAD_URL.
                        if (bean.getImage().startsWith("http") || bean.getImage().startsWith("https")) {
                            list.get(i).setImage(bean.getImage());
                        } else {
                            list.get(i).setImage(Constants.IMG_LOAD_URL + bean.getImage());
                        }
                    }
                }
                // Reached only when no entry in the list has an image, so the whole list is
                // redrawn.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String tag) {
                Log.e(TAG1, "onFailed: " + msg);
            }
        });
    }

    /**
     * Returns an empty string when there is no stored user info or it has no user record.
     * Otherwise it returns that user's lenovoId.
     */
    private String getLenovoId() {
        if (Constants.getUserInfo(getContext()) != null && Constants.getUserInfo(getContext()).getUserInfo() != null) {
            Log.e("MyInviteF", "getDynamicMsg: lenovoId=" + Constants.getUserInfo(getContext()).getUserInfo().getLenovoId());
            return Constants.getUserInfo(getContext()).getUserInfo().getLenovoId();
        } else {
            return "";
        }
    }
}
