/*
 * Lists the enterprises the user belongs to and switches the active enterprise when a row is
 * tapped. init builds the adapter, marks the enterprise number stored in Constants as chosen, and
 * then loads the list. A tap moves the highlight and calls switchEnterprise. Choosing the current
 * enterprise just closes the screen; otherwise the server is asked to switch. On success the new
 * enterprise is stored and the home screen is reopened; on failure the highlight returns to the
 * stored number and an error dialog shows.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.SwithcompanyAdapter;
import com.lenovo.smb.smartoffice.bean.EnterpriseBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.ICompanyModel;
import com.lenovo.smb.smartoffice.model.impl.CompanyModelImpl;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.SwithCompanyView;

import java.util.List;

public class SwithCompanyPresenter extends BasePresenterImpl<SwithCompanyView> {
    private SwithcompanyAdapter chooseEnterAdapter;
    private final ICompanyModel iCompanyModel;

    public SwithCompanyPresenter(Context context) {
        super(context);
        iCompanyModel = new CompanyModelImpl(getContext());
    }

    public void init() {
        chooseEnterAdapter = new SwithcompanyAdapter(R.layout.swith_company_item, null);
        getView().setAdapter(chooseEnterAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));
        // The chosen marker is keyed by enterprise number, the same field that row taps and
        // switchEnterprise compare.
        chooseEnterAdapter.setChooseId(Constants.getEnterpriseNumber(getContext()));
        chooseEnterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EnterpriseBean item = chooseEnterAdapter.getItem(position);
                // The highlight moves to the tapped row before the request. It is moved back
                // if the switch fails.
                chooseEnterAdapter.setChooseId(item.getEnterpriseNumber());
                chooseEnterAdapter.notifyDataSetChanged();
                switchEnterprise(item);

            }
        });
        getCompanyList();
    }


    /**
     * The failure callback is empty, so after a failed load the list stays as it was, which is
     * empty on first load.
     */
    public void getCompanyList() {
        iCompanyModel.getUserEnterpriseList(new OnResponseListener<List<EnterpriseBean>>() {
            @Override
            public void onSuccess(List<EnterpriseBean> bean) {
                chooseEnterAdapter.setNewData(bean);
            }

            @Override
            public void onFailed(String msg, String tag) {

            }
        });
    }


    public void switchEnterprise(EnterpriseBean item) {
        // Compares the stored enterprise number with the tapped one; a match sends no request and
        // only closes the screen.
        if(Constants.getEnterpriseNumber(getContext()).equals(item.getEnterpriseNumber())){
            getView().finishActivity();
            return;
        }
        getView().showLoading();
        iCompanyModel.switchEnterprise(item.getId(), item.getEnterpriseNumber(), new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                getView().hideLoading();
                // The new enterprise is stored before the home screen is reopened, so anything
                // that reads it from Constants after the jump sees the switched value.
                Constants.setEnterprise(getContext(),item);
                JumpActivityUtils.getInstance(getContext()).jumpRefreshHomeActivity();
                getView().finishActivity();

            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().hideLoading();
                // Constants still holds the old number, because setEnterprise runs only on
                // success, so this puts the highlight back on the enterprise still in use.
                chooseEnterAdapter.setChooseId(Constants.getEnterpriseNumber(getContext()));
                chooseEnterAdapter.notifyDataSetChanged();
                getView().showFailDialog(msg,false);
            }
        });
    }


}
