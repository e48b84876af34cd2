/*
 * Shows and changes a group's type. init maps the type code to a label on the view. showMenu
 * offers the public and private choices in an action sheet and maps the pick back to its code.
 * alterGroupNature sends that code, and on success it relabels the view and closes the screen once
 * the success dialog is dismissed.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IGroupManagerModel;
import com.lenovo.smb.smartoffice.model.impl.GroupManagerModelImpl;
import com.lenovo.smb.smartoffice.utils.DialogUtils;
import com.lenovo.smb.smartoffice.view.IGroupManagerView;
import com.lenovo.smb.smartoffice.widget.ActionSheet;

public class GroupManagerPresenter extends BasePresenterImpl<IGroupManagerView>
{
	private IGroupManagerModel groupManagerModel;

	public GroupManagerPresenter(Context context)
	{
		super(context);
		groupManagerModel = new GroupManagerModelImpl(getContext());
	}

	/**
	 * 设置群类型
	 */
	public void init(String type)
	{
		// type must be non-null; any code other than "public" or "private" gets the boss label.
		if (type.equals("public"))
		{
			getView().setGroupType(R.string.txt_group_nature_public);
		}
		else if (type.equals("private"))
		{
			getView().setGroupType(R.string.txt_group_nature_private);
		}
		else
		{
			getView().setGroupType(R.string.txt_group_nature_boss);
		}
	}

	/**
	 * 显示菜单
	 */
	public void showMenu()
	{
		new ActionSheet(getContext())
				.addMenuItem(getString(R.string.txt_group_nature_public), ActionSheet.SheetItemColor.Blue)
				.addMenuItem(getString(R.string.txt_group_nature_private), ActionSheet.SheetItemColor.Blue)
				.setMenuListener(new ActionSheet.MenuListener()
				{
					@Override
					public void onItemSelected(int position, String itemText)
					{
						// The pick is matched by its displayed text against the same string
						// resources used to build the menu, so the two must stay in step; text
						// matching neither does nothing.
						if (itemText.equals(getString(R.string.txt_group_nature_public)))
						{
							alterGroupNature("public");
						}
						else if (itemText.equals(getString(R.string.txt_group_nature_private)))
						{
							alterGroupNature("private");
						}
					}
				})
				.show();
	}

	/**
	 * 更新群
	 */
	private void alterGroupNature(final String type)
	{
		// The request carries the signed-in user's id, the view's room id and the chosen code.
		groupManagerModel.alterGroupNature(Constants.getUserId(getContext()), getView().getRoomId(), type, new OnResponseListener<String>()
		{
			@Override
			public void onSuccess(String s)
			{
				DialogUtils.showSportGenearDialog(getContext(), getString(R.string.upload_headimg_success), "", new DialogUtils.IDissCallback()
				{
					@Override
					public void onDismiss()
					{
						// Runs only when the dialog closes, so the label change and
						// finishResultActivity(false) wait for the user to dismiss it.
						init(type);
						getView().finishResultActivity(false);
					}
				});
			}

			@Override
			public void onFailed(String msg, String tag)
			{
				getView().showSuccessDialog(msg, false);
			}
		});
	}
}
