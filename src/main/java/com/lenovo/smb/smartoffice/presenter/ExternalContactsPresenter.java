/*
 * Drives a paged list of external contacts: refreshData loads page 1 and replaces the list, and
 * loadData appends the next page. After each successful batch, getExternalContactsProfile fetches
 * profiles for that batch's ids and fills in missing avatar URLs at the end of the list.
 * currentPage moves before each request and moves back on failure. init must run first, because
 * every callback uses the adapter it creates.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lenovo.smb.smartoffice.adapter.ExternalContactsAdapter;
import com.lenovo.smb.smartoffice.bean.ExternalContactsBean;
import com.lenovo.smb.smartoffice.bean.ExternalContactsProfileBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IExternalContactsModel;
import com.lenovo.smb.smartoffice.model.impl.ExternalContactsModelImpl;
import com.lenovo.smb.smartoffice.view.IExternalContactsView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ExternalContactsPresenter extends BasePresenterImpl<IExternalContactsView> {

    private final IExternalContactsModel externalContactsModel;
    private ExternalContactsAdapter adapter;
    /**
     * Backing data for the adapter built in init; refreshData clears and refills it, loadData
     * appends to it, and the profile callback edits its items in place.
     */
    private final List<ExternalContactsBean> list = new ArrayList<>();
    /**
     * Page last requested; it is set or advanced before the request and rolled back in onFailed.
     */
    private int currentPage;

    private static final String TAG1 = "ExternalContactsP";

    public ExternalContactsPresenter(Context context) {
        super(context);
        externalContactsModel = new ExternalContactsModelImpl(context);
    }

    public void init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        adapter = new ExternalContactsAdapter(list);
        Log.e(TAG1, "init: ");
        getView().setAdapter(adapter, layoutManager);
    }

    public void refreshData() {
        currentPage = 1;
        externalContactsModel.refreshData(currentPage, new OnResponseListener<List<ExternalContactsBean>>() {
            @Override
            public void onSuccess(List<ExternalContactsBean> data) {
                Log.e(TAG1, "onSuccess: current thread name：" + Thread.currentThread().getName());
                Log.e(TAG1, "onSuccess: 刷新外部联系人成功");
                list.clear();
                adapter.notifyDataSetChanged();
                list.addAll(data);
                adapter.notifyDataSetChanged();
                getView().refreshSuccess();
                getExternalContactsProfile(data);

            }

            @Override
            public void onFailed(String msg, String tag) {
                Log.e(TAG1, "onFailed: current thread name：" + Thread.currentThread().getName());
                // 失败后恢复刷新到当前页
                currentPage--;
                list.clear();
                adapter.notifyDataSetChanged();
                getView().refreshFailed();
            }
        });
    }

    public void loadData() {
        // 开始加载下一页数据
        currentPage += 1;
        externalContactsModel.loadData(currentPage, new OnResponseListener<List<ExternalContactsBean>>() {
            @Override
            public void onSuccess(List<ExternalContactsBean> data) {
                Log.e(TAG1, "onSuccess: 加载外部联系人成功");
                list.addAll(data);
                adapter.notifyDataSetChanged();
                getView().loadSuccess();
                getExternalContactsProfile(data);
            }

            @Override
            public void onFailed(String msg, String tag) {
                // Undoes the increment so the next loadData retries the same page; the earlier
                // pages stay in the list.
                currentPage -= 1;
                getView().loadFailed();
            }
        });
    }

    private void getExternalContactsProfile(List<ExternalContactsBean> data) {
        List<String> idList = new ArrayList<>();
        for (ExternalContactsBean bean : data) {
            // Ids are collected in batch order, and duplicates are passed on as they are.
            idList.add(bean.getToLenovoId());
        }

        externalContactsModel.getExternalContactsProfile(idList, new OnResponseListener<Map<String, ExternalContactsProfileBean>>() {
            @Override
            public void onSuccess(Map<String, ExternalContactsProfileBean> map) {
                Log.e(TAG1, "onSuccess: 加载外部联系人头像成功");
                // Walks from the last item toward the front, filling avatars only for the trailing
                // run of items that have no image, and stops at the first item that already has
                // one. Example: with 10 items where items 9, 8 and 7 lack images and item 6 has
                // one, the loop reaches i = 6 with index = 3, so startIndex = 9 - 3 + 1 = 7 and
                // items 7 to 9 are redrawn.
                int size = list.size() - 1;
                // 记录从后往前连续遍历过的没有图片的数据数量
                int index = 0;
                boolean notified = false;
                for (int i = size; i >= 0; i--) {
                    if (!TextUtils.isEmpty(list.get(i).getImage())) {
                        // 注意这里为了保证位置不越界，需要增加这个判断
                        int startIndex = Math.max(size - index + 1, 0);
                        adapter.notifyItemRangeChanged(startIndex, index);
                        notified = true;
                        break;

                    }
                    index++;

                    // Each item in the run is counted before the lookup, so an item with no
                    // matching profile or an empty image is still inside the redrawn range.
                    ExternalContactsProfileBean bean = map.get(list.get(i).getToLenovoId());
                    if (bean != null && !TextUtils.isEmpty(bean.getImage())) {
                        // Values starting with "http" are stored as full URLs; anything else is
                        // treated as a path and prefixed with Constants.IMG_LOAD_URL.
                        if (bean.getImage().startsWith("http") || bean.getImage().startsWith("https")) {
                            list.get(i).setImage(bean.getImage());
                        } else {
                            list.get(i).setImage(Constants.IMG_LOAD_URL + bean.getImage());
                        }
                    }
                }
                // 整个列表都没有头像时，刷新全部遍历过的数据
                if (!notified) {
                    // When the list is empty the loop never runs, and this notifies a range of
                    // zero items starting at 0.
                    adapter.notifyItemRangeChanged(0, index);
                }
            }

            @Override
            public void onFailed(String msg, String tag) {
                Log.e(TAG1, "onFailed: " + msg);
            }
        });
    }
}
