/*
 * Lets the user choose another member of the enterprise to take over as administrator. init sets
 * up the list, its load-more and click handlers, and loads the first page of members. Every
 * fetched list goes through clearOwnr so the current user never appears. Browsing and searching
 * share one page counter, which clearPage resets. mItems keeps the browsed rows so they can be
 * shown again when the search keyword is cleared. A successful transfer updates the locally stored
 * enterprise admin list and closes the screen.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.TransferAdminAdapter;
import com.lenovo.smb.smartoffice.bean.EnterpriseBean;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.ITransferAdminModel;
import com.lenovo.smb.smartoffice.model.impl.TransferAdminModelImpl;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.NetUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.ITransferAdminView;

import java.util.ArrayList;
import java.util.List;

public class TransferAdminPresenter extends BasePresenterImpl<ITransferAdminView> {
    /**
     * Shared by browse and search; it is stepped back when a later page fails.
     */
    private int page = 1;
    private int searchPage = 1;
    /**
     * Row count of the last browse page before clearOwnr removed anything; setData uses it to
     * detect the last page.
     */
    private int fetchedSize;
    private TransferAdminAdapter transferAdminAdapter;
    /**
     * Reassigned by setData to the adapter's data after each browse page.
     */
    private List<LoginUserInfoBean> mItems = new ArrayList<>();
    private final ITransferAdminModel iTransferAdminModel;

    public TransferAdminPresenter(Context mContext) {
        super(mContext);
        iTransferAdminModel = new TransferAdminModelImpl(getContext());
    }

    public void init() {
        transferAdminAdapter = new TransferAdminAdapter(R.layout.members_item, null);
        getView().setmAdapter(transferAdminAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));
        // Load more increments the shared page counter; with an empty keyword it goes through
        // getAllMembers, otherwise through searchMembers.
        transferAdminAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                if (TextUtils.isEmpty(getView().getEtContent())) {
                    getAllMembers();
                } else {
                    searchMembers(getView().getEtContent());
                }
            }
        });

        // Tapping your own row shows a message instead of sending a request.
        transferAdminAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LoginUserInfoBean bean = transferAdminAdapter.getItem(position);
                if (bean.getLenovoId().equals(Constants.getLenovoId(getContext()))) {
                    getView().showFailing(getContext().getString(R.string.txt_not_transfer_to_self));
                    return;
                }
                transferAdmin(bean.getLenovoId());
            }
        });

        getAllMembers();
    }

    /**
     * On success the current user is marked as no longer admin. Their id is removed from the
     * stored admin ids, the list is created if it was null, and the new id is added. For example,
     * admins [me, X] become [X, Y] after transferring to Y. On failure only the loading indicator
     * is hidden.
     */
    public void transferAdmin(final String lenovoId) {
        getView().showLoading();
        iTransferAdminModel.transferAdmin(lenovoId, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                getView().hideLoading();
                ToastUtils.showText(getContext(),R.string.txt_groupmanager_transfer);
                Constants.setEnterpriseAdmin(getContext(),false);
                EnterpriseBean enterpriseBean = Constants.getEnterprise(getContext());
                if (enterpriseBean.getAdminUserIds() != null) {
                    if (enterpriseBean.getAdminUserIds().contains(Constants.getLenovoId(getContext()))) {
                        enterpriseBean.getAdminUserIds().remove(Constants.getLenovoId(getContext()));
                    }
                } else {
                    List<String> adminIds= new ArrayList<>();
                    enterpriseBean.setAdminUserIds(adminIds);
                }
                enterpriseBean.getAdminUserIds().add(lenovoId);
                Constants.setEnterprise(getContext(), enterpriseBean);
                getView().finishmActivity();
            }

            @Override
            public void onFailed(String msg, String errCode) {
                getView().hideLoading();
            }
        });

    }

    /**
     * Requests 20 rows per page. Page 1 replaces the list's data and later pages are appended.
     */
    public void getAllMembers() {
        getView().showLoading();
        iTransferAdminModel.getAllMembers(page, 20, new OnResponseListener<List<LoginUserInfoBean>>() {
            @Override
            public void onSuccess(List<LoginUserInfoBean> bean) {
                getView().hideLoading();
                // The fetched size is kept before the current user is removed, so a full page of
                // 20 that contains them still continues load more.
                fetchedSize = bean.size();
                clearOwnr(bean);
                setData(page == 1, bean);
            }

            @Override
            public void onFailed(String msg, String errCode) {
                getView().hideLoading();
                // A failed first page leaves page at 1 and shows nothing beyond hiding the loading
                // indicator.
                if (page > 1) {
                    page--;
                    transferAdminAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * An empty keyword brings back the saved browse rows with the end footer hidden. This is
     * posted to the RecyclerView, and nothing happens if it is computing layout at that moment.
     */
    public void searchMembers(String keyWord) {
        if (TextUtils.isEmpty(keyWord) && transferAdminAdapter != null) {
            if (!getView().getRecyclerView().isComputingLayout()) {
                getView().getRecyclerView().post(new Runnable() {
                    @Override
                    public void run() {
                        clearOwnr(mItems);
                        transferAdminAdapter.setNewData(mItems);
                        transferAdminAdapter.loadMoreEnd(true);
                    }
                });
            }
            return;
        }

        // When offline, the search returns with no loading indicator or message; a load-more
        // page is marked failed so it can be retried.
        if (!NetUtils.isNetworkAvailable(getContext())) {
            if (page > 1) {
                page--;
                transferAdminAdapter.loadMoreFail();
            }
            return;
        }
        getView().showLoading();
        // Each successful search replaces the shown rows and ends load more, so search results
        // stay as one page.
        iTransferAdminModel.searchMembers(keyWord, page, 20, new OnResponseListener<List<LoginUserInfoBean>>() {
            @Override
            public void onSuccess(List<LoginUserInfoBean> bean) {
                getView().hideLoading();
                clearOwnr(bean);
                transferAdminAdapter.setNewData(bean);
                transferAdminAdapter.loadMoreEnd(true);
            }

            @Override
            public void onFailed(String msg, String errCode) {
                getView().hideLoading();
                if (page > 1) {
                    page--;
                    transferAdminAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Changes the given list in place and removes only the first row whose id matches the current
     * user. For example, a page of 20 that contains them becomes 19.
     */
    private void clearOwnr(List<LoginUserInfoBean> userInfoBeanList) {
        for (int i = 0; i < userInfoBeanList.size(); i++) {
            LoginUserInfoBean loginUserInfoBean = userInfoBeanList.get(i);
            if (Constants.getLenovoId(getContext()).equals(loginUserInfoBean.getLenovoId())) {
                userInfoBeanList.remove(i);
                return;
            }
        }
    }

    private void setData(boolean isRefresh, List<LoginUserInfoBean> data) {
        // A null list counts as size 0, so nothing is appended.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            transferAdminAdapter.setNewData(data);
        } else {
            if (size > 0) {
                transferAdminAdapter.addData(data);
            }
        }

        // Fewer than 20 fetched rows marks the last page. On the first page the end footer is
        // hidden; on later pages it is shown.
        if (fetchedSize < 20) {
            transferAdminAdapter.loadMoreEnd(isRefresh);
        } else {
            transferAdminAdapter.loadMoreComplete();
        }
        mItems = transferAdminAdapter.getData();
    }

    /**
     * Only resets the counter; the shown rows and mItems are left unchanged.
     */
    public void clearPage() {
        page = 1;
    }
}
