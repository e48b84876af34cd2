/*
 * Shows a list of people supplied by the view; tapping a row opens that person's detail screen.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.PersonnelAdapter;
import com.lenovo.smb.smartoffice.bean.EntryListBean;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.view.IMessageManView;
import com.lenovo.smb.smartoffice.widget.ViewEmpty;

public class IMeetingManPresenter extends BasePresenterImpl<IMessageManView> {
    private PersonnelAdapter personnelAdapter;

    public IMeetingManPresenter(Context context) {
        super(context);
    }

    /**
     * The adapter and its click listener must exist before setData, which is why setData runs
     * last. A click reads the tapped EntryListBean and passes its getLenovoId() and getUserName()
     * values to the detail screen.
     */
    public void init() {
        personnelAdapter = new PersonnelAdapter(R.layout.item_personnel, null);
        getView().setAdapter(personnelAdapter);
        personnelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EntryListBean listBean = personnelAdapter.getItem(position);
                JumpActivityUtils.getInstance(getContext()).jumpNewPersonDetailActivity(listBean.getLenovoId(), listBean.getUserName());
            }
        });
        setData();
    }

    /**
     * Null and empty lists are handled alike: the adapter gets an empty-state view with the
     * no-meeting image and text. Otherwise the view's list becomes the adapter data.
     */
    public void setData() {
        if (getView().getManList() == null || getView().getManList().isEmpty()) {
            personnelAdapter.setEmptyView(ViewEmpty.getEmpty(getContext(), R.mipmap.icon_nodatameet_img, R.string.text_no_datameeting));
        } else {
            personnelAdapter.setNewData(getView().getManList());
        }
    }
}
