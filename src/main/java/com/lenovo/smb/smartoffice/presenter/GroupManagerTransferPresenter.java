/*
 * Lists a group's members, without the signed-in user, so that one can be picked to take over as
 * group administrator. init wires the adapter and layout manager and starts getMemberList, whose
 * result is lettered and sorted by filledData and kept in mItems. filterData searches names in
 * mItems, while onTouchChange scrolls the shared layoutManager to a letter's first row. transfer
 * asks for confirmation in a dialog, then sends the first selected member's id to the transfer
 * model. init must run before the other public methods, which use mAdapter and layoutManager.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.GroupManagerTransferAdapter;
import com.lenovo.smb.smartoffice.bean.AllGroupMemberBean;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnBottomDialogListener;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IGroupManagerTransferModel;
import com.lenovo.smb.smartoffice.model.IGroupMemberModel;
import com.lenovo.smb.smartoffice.model.impl.GroupManagerTransferModelImpl;
import com.lenovo.smb.smartoffice.model.impl.GroupMemberModelImpl;
import com.lenovo.smb.smartoffice.tool.CharacterParser;
import com.lenovo.smb.smartoffice.tool.PinyinComparator;
import com.lenovo.smb.smartoffice.utils.DialogUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.IGroupManagerTransferView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupManagerTransferPresenter extends BasePresenterImpl<IGroupManagerTransferView>
{
	/**
	 * Full sorted list from the last load; filterData reads from it, so clearing the search
	 * restores every member.
	 */
	private List<LoginUserInfoBean> mItems = new ArrayList<>();
	/**
	 * Kept so onTouchChange scrolls the same manager the view was given.
	 */
	private LinearLayoutManager layoutManager;
	private GroupManagerTransferAdapter mAdapter;
	private int page = 0;

	private IGroupMemberModel memberModel;
	private IGroupManagerTransferModel managerTransferModel;

	private CharacterParser characterParser;
	private PinyinComparator pinyinComparator;

	public GroupManagerTransferPresenter(Context context)
	{
		super(context);
		memberModel = new GroupMemberModelImpl(getContext());
		managerTransferModel = new GroupManagerTransferModelImpl(getContext());
		characterParser = CharacterParser.getInstance();
		pinyinComparator = new PinyinComparator();
	}

	public void init()
	{
		mAdapter = new GroupManagerTransferAdapter(R.layout.item_group_manager_transfer, null);
		layoutManager = LayoutManagerUtils.getLayoutVertical(getContext());
		getView().setAdapter(mAdapter, layoutManager);

		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
		{
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position)
			{
				LoginUserInfoBean bean = mAdapter.getItem(position);

				if (bean.getLenovoId().equals(Constants.getLenovoId(getContext())))
				{
					return;
				}

				// The boolean returned by selectedMembers for this row decides whether the confirm
				// button is enabled.
				getView().setSureEnabled(mAdapter.selectedMembers(position));
			}
		});

		getMemberList();
	}

	/**
	 * 获取数据
	 */
	private void getMemberList()
	{
		memberModel.getGroupMember(getView().getRoomId(), page
				, true, new OnResponseListener<AllGroupMemberBean>()
				{
					@Override
					public void onSuccess(AllGroupMemberBean bean)
					{
						// A missing or empty response leaves the adapter showing whatever it held
						// before.
						if (bean == null || bean.getUsers().isEmpty())
						{
							return;
						}

						mItems = bean.getUsers();

						// Only the first entry matching the signed-in user is removed; breaking
						// right after the removal ends the for-each loop before its iterator
						// advances over the changed list.
						for (LoginUserInfoBean item : mItems)
						{
							if (item.getLenovoId().equals(Constants.getLenovoId(getContext())))
							{
								mItems.remove(item);
								break;
							}
						}

						// mItems holds the members minus the current user, sorted, and is the list
						// handed to the adapter.
						mItems = filledData(mItems);
						mAdapter.setNewData(mItems);
					}

					@Override
					public void onFailed(String msg, String tag)
					{
						getView().showFailing(msg);
					}
				});
	}

	/**
	 * 填充首字母并排序
	 */
	private List<LoginUserInfoBean> filledData(List<LoginUserInfoBean> datas)
	{
		List<LoginUserInfoBean> mSortList = new ArrayList<>();

		for (LoginUserInfoBean item : datas)
		{
			// 汉字转换成拼音
			String pinyin = characterParser.getSelling(item.getName());
			// The letter is the first character of the upper-cased pinyin, so a name whose pinyin
			// is "zhangsan" gets "Z", and an empty pinyin gives "#".
			String sortString = TextUtils.isEmpty(pinyin) ? "#" : pinyin.toUpperCase().substring(0, 1);

			// 正则表达式，判断首字母是否是英文字母
			if (sortString.matches("[A-Z]"))
			{
				item.setLetter(sortString);
			}
			else
			{
				item.setLetter("#");
			}

			// The beans are lettered in place, so the returned list holds the same objects as
			// datas, in a new order.
			mSortList.add(item);
		}

		// 根据a-z进行排序
		Collections.sort(mSortList, pinyinComparator);

		return mSortList;

	}

	/**
	 * 检索相关方法
	 */
	public void onTouchChange(String text)
	{
		// 该字母首次出现的位置
		int position = mAdapter.getPositionForSection(text.charAt(0));

		if (position != -1)
		{
			layoutManager.scrollToPositionWithOffset(position, 0);
		}
	}

	/**
	 * 根据搜索框的值来过滤联系人
	 */
	public void filterData(String filterStr)
	{
		List<LoginUserInfoBean> filterDateList = new ArrayList<>();

		// An empty query shows all of mItems; otherwise matching is a case-insensitive substring
		// test on the name, so "an" keeps both "Anna" and "Dan".
		if (TextUtils.isEmpty(filterStr))
		{
			filterDateList = mItems;
		}
		else
		{
			filterDateList.clear();
			for (LoginUserInfoBean sortModel : mItems)
			{
				String name = sortModel.getName();
				if (name.toLowerCase().contains(filterStr.toLowerCase()))
				{
					filterDateList.add(sortModel);
				}
			}
		}

		mAdapter.setNewData(filterDateList);
	}

	/**
	 * Held in a field so the cancel listener, created before showDialog returns, can reach the
	 * dialog and dismiss it.
	 */
	Dialog alertDialog;

	//交接群管理员
	public void transfer()
	{

		// Takes the first selected member, so at least one member must be selected when this is
		// called.
		final LoginUserInfoBean bean = mAdapter.getMember().get(0);
		String content = String.format(getContext().getString(R.string.txt_insiders_transfer), bean.getName());

		alertDialog = DialogUtils.showDialog(getContext(), content
				, getString(R.string.txt_cancel), getString(R.string.txt_sure)
				, R.color.c_FFA29FB3, R.color.c_ff3697fd, new OnBottomDialogListener()
				{

					@Override
					public void onClicked()
					{
						alertDialog.dismiss();
					}
				}, new OnBottomDialogListener()
				{
					@Override
					public void onClicked()
					{
						// Sends the room id and the chosen member's id only after the user
						// confirms; cancelling sends nothing.
						managerTransferModel.transfer(getView().getRoomId(), bean.getLenovoId(), new OnResponseListener()
						{
							@Override
							public void onSuccess(Object bean)
							{
								getView().finishResultActivity();
							}

							@Override
							public void onFailed(String msg, String tag)
							{
								getView().showFailing(msg);
							}
						});
					}
				});
	}
}
