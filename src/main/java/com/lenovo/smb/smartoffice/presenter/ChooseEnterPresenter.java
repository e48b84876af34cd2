/*
 * Lists the enterprises the user belongs to and switches the active one when a row is tapped. init
 * attaches the adapter and loads the list asynchronously, and a tap passes the row's bean to
 * switchEnterprise. Picking the enterprise already stored as current just closes the screen. Any
 * other choice asks the server to switch and, on success, saves it locally and opens a refreshed
 * home screen.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.ChooseEnterAdapter;
import com.lenovo.smb.smartoffice.bean.EnterpriseBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.ICompanyModel;
import com.lenovo.smb.smartoffice.model.impl.CompanyModelImpl;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.ChooseEnterView;

import java.util.List;

public class ChooseEnterPresenter extends BasePresenterImpl<ChooseEnterView> {
    private ChooseEnterAdapter chooseEnterAdapter;
    private final ICompanyModel iCompanyModel;

    public ChooseEnterPresenter(Context context) {
        super(context);
        iCompanyModel = new CompanyModelImpl(getContext());
    }


    public void init() {
        chooseEnterAdapter = new ChooseEnterAdapter(R.layout.choose_enter_item, null);
        // The list stays empty until getCompanyList succeeds.
        getView().setAdapter(chooseEnterAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));

        chooseEnterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EnterpriseBean enterpriseBean = chooseEnterAdapter.getItem(position);
                switchEnterprise(enterpriseBean);
            }
        });
        getCompanyList();
    }

    /**
     * On a failed load the list keeps its current contents and a failure message is shown.
     */
    public void getCompanyList() {
        iCompanyModel.getUserEnterpriseList(new OnResponseListener<List<EnterpriseBean>>() {
            @Override
            public void onSuccess(List<EnterpriseBean> bean) {
                chooseEnterAdapter.setNewData(bean);
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().showFailDialog(msg, false);
            }
        });
    }

    public void switchEnterprise(EnterpriseBean item) {
        // Compared by enterprise number against the locally stored current one, so choosing the
        // current enterprise again sends no request.
        if (Constants.getEnterpriseNumber(getContext()).equals(item.getEnterpriseNumber())) {
            getView().finishActivity();
        } else {
            // The loading indicator is hidden on both outcomes of the request.
            getView().showLoading();
            iCompanyModel.switchEnterprise(item.getId(), item.getEnterpriseNumber(), new OnResponseListener() {
                @Override
                public void onSuccess(Object bean) {
                    // The new enterprise is stored only after the server accepts the switch, so a
                    // failed request leaves the saved enterprise unchanged. It is saved before the
                    // home screen is opened and this screen closes.
                    Constants.setEnterprise(getContext(), item);
                    getView().hideLoading();
                    JumpActivityUtils.getInstance(getContext()).jumpRefreshHomeActivity();
                    getView().finishActivity();
                }

                @Override
                public void onFailed(String msg, String tag) {
                    getView().hideLoading();
                    getView().showFailDialog(msg, false);
                }
            });
        }
    }
}
