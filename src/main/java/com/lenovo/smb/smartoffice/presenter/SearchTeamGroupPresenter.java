/*
 * Runs a paged group search screen. init builds the list adapter and wires load-more and row taps.
 * searchTeamGroup sends the current user id, the view's search text and the page counter to the
 * model, and setData either replaces or appends rows, then tells the adapter whether more pages
 * exist. For each returned group with no locally stored icon, an icon fetch runs and redraws the
 * list when it succeeds. The page counter is shared by load-more, the response handlers and
 * clearPage, and init must run before any search because setData uses mAdapter.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.SearchTeamGroupAdapter;
import com.lenovo.smb.smartoffice.bean.GroupEnterBean;
import com.lenovo.smb.smartoffice.bean.IconInfoBean;
import com.lenovo.smb.smartoffice.bean.SearchTeamGroupBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IGroupChatModel;
import com.lenovo.smb.smartoffice.model.IIconModel;
import com.lenovo.smb.smartoffice.model.ISearchTeamGroupModel;
import com.lenovo.smb.smartoffice.model.impl.GroupChatModelImpl;
import com.lenovo.smb.smartoffice.model.impl.IconModelImpl;
import com.lenovo.smb.smartoffice.model.impl.SearchTeamGroupModelImpl;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.ISearchTeamGroupView;

import java.util.List;

public class SearchTeamGroupPresenter extends BasePresenterImpl<ISearchTeamGroupView> {

    private ISearchTeamGroupModel teamGroupModel;
    private SearchTeamGroupAdapter mAdapter;
    /**
     * Zero-based page index sent with each search; a response that arrives while it is 0 replaces
     * the list, and any higher value appends.
     */
    private int page = 0;
    private final IconHelper iconHelper;
    private final IIconModel iIconModel;

    private final IGroupChatModel groupChatModel;

    public SearchTeamGroupPresenter(Context context) {
        super(context);
        teamGroupModel = new SearchTeamGroupModelImpl(getContext());
        iconHelper = IconHelper.getInstance(context);
        iIconModel = new IconModelImpl(context);
        groupChatModel = new GroupChatModelImpl(context);
    }

    public void init() {
        mAdapter = new SearchTeamGroupAdapter(R.layout.item_search_team_group, null);
        getView().setAdapter(mAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter moves forward before the request; the failure handler in
                // searchTeamGroup steps it back so a retry asks for the same page.
                page++;
                searchTeamGroup();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchTeamGroupBean groupBean = mAdapter.getItem(position);
                getGroupInfo(groupBean);
            }
        });
    }

    public void getGroupInfo(SearchTeamGroupBean groupBean) {
        groupChatModel.getGroupInfo(groupBean.getGroupId(), new OnResponseListener<GroupEnterBean>() {
            @Override
            public void onSuccess(GroupEnterBean bean) {
                // A non-member is sent to the group settings screen, with null as the third
                // argument; a member goes straight into the group chat.
                if (!bean.isIn_group()) {
                    JumpActivityUtils.getInstance(getContext())
                            .jumpGroupChatSettingActivity(groupBean.getGroupId(), groupBean.getName(), null);
                } else {
                    JumpActivityUtils.getInstance(getContext())
                            .jumpGroupChatActivity(groupBean.getGroupId(), groupBean.getName());
                }
            }

            @Override
            public void onFailed(String msg, String tag) {
                // A null or empty failure message shows nothing to the user.
                if (!TextUtils.isEmpty(msg) && msg.equals("group no exists")) {
                    getView().showFailing(msg);
                } else if (!TextUtils.isEmpty(msg)) {
                    getView().showFailing(msg);
                }
            }
        });
    }

    public void searchTeamGroup() {
        teamGroupModel.searchTeamGroup(Constants.getUserId(getContext()), getView().getEtContent(), page, new OnResponseListener<List<SearchTeamGroupBean>>() {
            @Override
            public void onSuccess(List<SearchTeamGroupBean> bean) {
                // page is read when the response arrives, so clearPage called before then turns
                // the result into a full replacement.
                setData(page == 0, bean);

                if (bean != null && bean.size() > 0) {
                    for (int i = 0; i < bean.size(); i++) {
                        // Icons are looked up locally by group id; only groups with no stored icon
                        // trigger a network fetch, one request per such group.
                        String icon = iconHelper.getIconByUserId(bean.get(i).getGroupId(), false);
                        if (TextUtils.isEmpty(icon)) {
                            iIconModel.getIcon(Constants.getUserId(getContext()), bean.get(i).getGroupId(), new OnResponseListener<IconInfoBean>() {
                                @Override
                                public void onSuccess(IconInfoBean bean) {
                                    if (mAdapter != null) {
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void onFailed(String msg, String tag) {
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().showFailing(msg);
                // Only a failed load-more rolls back, for example page 2 failing sets page back to
                // 1 and marks load-more failed, so the next scroll requests page 2 again; a
                // failure on page 0 only shows the message.
                if (page > 0) {
                    page--;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    public void clearPage() {
        page = 0;
    }

    /**
     * A null list counts as size 0. Fewer than 20 rows ends paging: 15 rows on a refresh call
     * loadMoreEnd(true), while exactly 20 rows on page 1 call loadMoreComplete and allow another
     * request.
     */
    private void setData(boolean isRefresh, List<SearchTeamGroupBean> data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        if (size < 20) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }

    }

}
