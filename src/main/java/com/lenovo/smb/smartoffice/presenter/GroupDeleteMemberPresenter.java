/*
 * Shows a group's members for multi-selection and sends the chosen ones to the delete request.
 * init builds the adapter either from a list the view already holds or from paged server loads. In
 * the paged case, page drives getGroupMember, and setData replaces or appends rows and updates the
 * load-more state. Row taps add members to the adapter's selection, and deleteMember submits that
 * selection. init must run first, since every other method uses mAdapter.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.GroupDeleteMemberAdapter;
import com.lenovo.smb.smartoffice.bean.AllGroupMemberBean;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IGroupDeleteMemberModel;
import com.lenovo.smb.smartoffice.model.IGroupMemberModel;
import com.lenovo.smb.smartoffice.model.impl.GroupDeleteMemberModelImpl;
import com.lenovo.smb.smartoffice.model.impl.GroupMemberModelImpl;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.LodingUtil;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.NetUtils;
import com.lenovo.smb.smartoffice.view.IGroupDeleteMemberView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupDeleteMemberPresenter extends BasePresenterImpl<IGroupDeleteMemberView>
{
	private GroupDeleteMemberAdapter mAdapter;
	private List<LoginUserInfoBean> mItems = new ArrayList<>();
	/**
	 * Zero-based page index sent with each member request; pageSize is the row count below which a
	 * response is treated as the last page.
	 */
	private int page = 0;
	private int pageSize = 10;

	private IGroupMemberModel groupMemberModel;
	private IGroupDeleteMemberModel deleteMemberModel;

	public GroupDeleteMemberPresenter(Context context)
	{
		super(context);
		groupMemberModel = new GroupMemberModelImpl(getContext());
		deleteMemberModel = new GroupDeleteMemberModelImpl(getContext());
	}

	public void init()
	{
		// A list supplied by the view is shown as it is, with no server loading or load-more
		// listener; otherwise the adapter is built with true and members are fetched page by page
		// starting at page 0.
		if (getView().getGroupUserList() != null &&
				!getView().getGroupUserList().isEmpty())
		{
			mAdapter = new GroupDeleteMemberAdapter(R.layout.item_group_delete_member, null, false);
			getView().setAdatper(mAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));
			mAdapter.setNewData(getView().getGroupUserList());
		}
		else
		{
			mAdapter = new GroupDeleteMemberAdapter(R.layout.item_group_delete_member, null, true);
			getView().setAdatper(mAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));
			mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener()
			{
				@Override
				public void onLoadMoreRequested()
				{
					LogUtils.e("------上拉加载更多");
					// Moves to the next page before the request; onFailed moves it back so the
					// same page is retried.
					page++;
					getGroupMember();
				}
			});
			getGroupMember();
		}

		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
		{
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position)
			{
				LoginUserInfoBean bean = mAdapter.getItem(position);

				// The signed-in user cannot be selected for deletion, so taps on that row are
				// ignored.
				if (bean.getLenovoId().equals(Constants.getLenovoId(getContext())))
				{
					return;
				}

				// The selection is held by the adapter; notifyItemChanged redraws only this row so
				// it shows its new state.
				mAdapter.addMember(bean);
				mAdapter.notifyItemChanged(position);
			}
		});
	}

	/**
	 * 得到群成员
	 */
	private void getGroupMember()
	{
		groupMemberModel.getGroupMember(getView().getRoomId(), page, false, new OnResponseListener<AllGroupMemberBean>()
		{
			@Override
			public void onSuccess(AllGroupMemberBean bean)
			{
				if (bean != null && !bean.getUsers().isEmpty())
				{
					for (int i = 0; i < bean.getUsers().size(); i++)
					{
						// When the viewer is an admin, the signed-in user's own entry is dropped
						// from the page before it is shown.
						if (getView().getIsAdmin() && TextUtils.equals(bean.getUsers().get(i).getLenovoId(), Constants.getLenovoId(getContext())))
						{
							bean.getUsers().remove(bean.getUsers().get(i));
						}
					}
				}
				// Page 0 replaces the adapter's data and later pages append; a null bean passes
				// null, which setData counts as zero rows.
				setData(page == 0, bean != null ? bean.getUsers() : null);
			}

			@Override
			public void onFailed(String msg, String tag)
			{
				getView().showFailing(msg);
				// For example, if loading page 2 fails, page returns to 1 and the footer shows a
				// load failure, so the next pull asks for page 2 again; a failed first load keeps
				// page at 0.
				if (page > 0)
				{
					page--;
					mAdapter.loadMoreFail();
				}
			}
		});
	}

	/**
	 * 完成点击后的操作
	 */
	public void deleteMember()
	{
		// Returns without any message when offline, leaving the confirm button as it was.
		if (!NetUtils.isNetworkAvailable(getContext()))
		{
			return;
		}

		// The button is disabled before the remaining checks so repeated taps cannot send the
		// request twice; each path that does not close the screen enables it again.
		getView().setSureEnabled(false);

		if (mAdapter.getMember().isEmpty())
		{
			getView().showFailDialog(getString(R.string.txt_at_least_select_one), false);
			getView().setSureEnabled(true);
			return;
		}

		LodingUtil.showCompressDialog(getContext());
		deleteMemberModel.deleteGroupMember(getView().getRoomId(), mAdapter.getMember(), new OnResponseListener()
		{
			@Override
			public void onSuccess(Object bean)
			{
				LodingUtil.dismissCompressDialog();
				getView().finishResultActivity();
				// Posted as sticky, so a subscriber for this string that registers after this
				// screen closes still receives it.
				EventBus.getDefault().postSticky("reFreshGroupSeeting");
			}

			@Override
			public void onFailed(String msg, String tag)
			{
				LodingUtil.dismissCompressDialog();
				if (!TextUtils.isEmpty(msg))
				{
					getView().showFailing(msg);
				}
				getView().setSureEnabled(true);
			}
		});

	}

	/**
	 * 得到数据
	 */
	public List<LoginUserInfoBean> getDeleteSelectedPeople()
	{
		return mAdapter.getMeberNewDatas();
	}


	private void setData(boolean isRefresh, List<LoginUserInfoBean> data)
	{
		// For example, with pageSize 10, a first page of 7 replaces the data and calls
		// loadMoreEnd(true), while a later page of 10 is appended and loadMoreComplete lets the
		// next load-more request fire.
		int size = data == null ? 0 : data.size();

		if (isRefresh)
		{
			mAdapter.setNewData(data);
		}
		else
		{
			if (size > 0)
			{
				mAdapter.addData(data);
			}
		}

		if (size < pageSize)
		{
			mAdapter.loadMoreEnd(isRefresh);
		}
		else
		{
			mAdapter.loadMoreComplete();
		}

		// mItems is rebuilt as a fresh copy of every row the adapter now holds.
		mItems = new ArrayList<>();
		mItems.addAll(mAdapter.getData());
	}

}
