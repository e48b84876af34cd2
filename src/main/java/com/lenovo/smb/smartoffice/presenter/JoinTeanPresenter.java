/*
 * Fetches the current user's enterprise and join-request state and tells the view which state to
 * show. getcompanyInfo asks the address-list model for the status. When the reply holds a
 * non-empty enterprise object, it stores that enterprise in Constants and closes the screen.
 * Otherwise it maps the join request's status onto the view's setCompanyVisible flags. showDialog
 * opens an invite dialog whose button callbacks do nothing here.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.util.Log;

import com.lenovo.smb.smartoffice.bean.EnterpriseBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.AddressListModelImpl;
import com.lenovo.smb.smartoffice.utils.DialogUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.view.IJoinTeamView;

import org.json.JSONException;
import org.json.JSONObject;

public class JoinTeanPresenter extends BasePresenterImpl<IJoinTeamView> {
    private final AddressListModelImpl addressListModel;
    private static final String TAG1 = "JoinTeanP";

    public JoinTeanPresenter(Context context) {
        super(context);
        addressListModel = new AddressListModelImpl(getContext());
    }

    public void init() {

    }

    public void getcompanyInfo() {
        addressListModel.getCompanyApplyStatus(new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {

                // A null reply on success leaves the view unchanged.
                if (bean != null) {
                    try {
                        JSONObject jsonObj = new JSONObject(bean.toString());
                        //判断当前用户是企业员工
                        JSONObject enterJsonObj = jsonObj.getJSONObject("enterprise");
                        // getJSONObject throws when a key is missing, so a reply without both
                        // enterprise and enterpriseApply goes to the catch and shows the
                        // no-company state.
                        JSONObject enterpriseApplyJsonObj = jsonObj.getJSONObject("enterpriseApply");
                        // An empty object serialises to {} and counts as having no enterprise.
                        if (enterJsonObj != null && !"{}".equals(enterJsonObj.toString())) {    //企业Object不为空
                            EnterpriseBean enterBean = JsonUtils.getBaseBean(enterJsonObj.toString(), EnterpriseBean.class);
                            // If parsing gives null, nothing happens and the screen stays open.
                            if (enterBean != null) {

                                Constants.setEnterprise(getContext(), enterBean);
                                getView().finishActivity();
                            }
                        } else {// 企业Object为空，判断是否已申请加入企业
                            if (enterpriseApplyJsonObj != null) {
                                // refused sets the second flag and passes refusedReason; applying
                                // sets the first flag; any other value clears both flags. A
                                // missing status or reason key throws and falls to the catch.
                                String status = enterpriseApplyJsonObj.getString("status");
                                if ("refused".equals(status)) {
                                    String refusedReason = enterpriseApplyJsonObj.getString("refusedReason");
                                    getView().setCompanyVisible(false, true, refusedReason);
                                } else {
                                    getView().setCompanyVisible("applying".equals(status), false, "");
                                }
                            } else {
                                getView().setCompanyVisible(false, false, "");
                            }
                        }
                    } catch (JSONException e) {
                        // Parse errors are logged and fall back to the state with neither applying
                        // nor refused set.
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                        getView().setCompanyVisible(false, false, "");
                    }
                }

            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().showFailing(msg);
            }
        });
    }
    public void showDialog() {
        DialogUtils.showInviteDialog(getContext(), new DialogUtils.DialogInterface1() {
            @Override
            public void left() {
            }

            @Override
            public void right(String agentPhone) {
            }
        });
    }
}
