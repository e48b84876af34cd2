/*
 * Loads the approval line for a person id. It shows loading, fetches the line from the model as a
 * JSON string, parses it into a list of ApproveLineBigBean, and hands that list to the view
 * together with the id. A null body gives the view an empty list; if the parse yields null, the
 * view is not updated. On failure it hides loading, shows the message and turns on the error view.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.bean.ApproveLineBigBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.AddressListModelImpl;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.view.IApproveLineView;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批流程
 */
public class ApproveLinePresenter extends BasePresenterImpl<IApproveLineView> {

    private final AddressListModelImpl addressmodel;
    {
        addressmodel = new AddressListModelImpl(getContext());
    }


    public ApproveLinePresenter(Context ctx) {
        super(ctx);
    }

    public void init(){
        String oriLenovoId  = getView().getLenovoid() ;
        getOriData(oriLenovoId);
    }


    /**
     * Each call shows loading, and every path of the callback hides it again.
     */
    public void getOriData(String oriLenovoId) {
        getView().showLoading();
        addressmodel.getApproveLinelist(oriLenovoId, new OnResponseListener<String>() {
            @Override
            public void onSuccess(String bean) {
                getView().hideLoading();
                // A null body counts as "no line" and becomes an empty list, not an error.
                if (bean!=null) {
                    List<ApproveLineBigBean> beanList = JsonUtils.getArrayBean(bean, ApproveLineBigBean.class);
                    if (beanList!=null) {
                        getView().setData(oriLenovoId,beanList);
                    }
                }else {
                    List<ApproveLineBigBean> beanList = new ArrayList<>() ;
                    getView().setData(oriLenovoId,beanList);

                }
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().hideLoading();
                // The message is shown first, then the error view is switched on.
                getView().showFailing(msg);
                getView().setErrorView(true);
            }
        });
        
    }

}
