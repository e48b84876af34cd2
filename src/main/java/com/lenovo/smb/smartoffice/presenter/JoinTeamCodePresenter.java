/*
 * Sends a request to join an enterprise using the code typed into the view. showAddDialog checks
 * that the code is not empty, then opens an edit dialog for the reason, and the dialog's callback
 * runs addTeam. addTeam posts the code, the reason and the current user's id and name through the
 * apply model. On a success code, the reply's data is parsed into enterprise details so that
 * applyJoinCompanyPush can notify the admins, and a dialog then sends the user to the home screen
 * when it is dismissed. The code is read from the view again at each step instead of being stored.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.JoinEnterpriseBean;
import com.lenovo.smb.smartoffice.bean.ThinkPlusLittleAssistantBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.IResPathCallBack;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IAddressNewapplyModel;
import com.lenovo.smb.smartoffice.model.impl.AddressNewapplyImpl;
import com.lenovo.smb.smartoffice.utils.DialogUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.PushThinkPlusMsgUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.IJoinTeamCodeView;
import com.lenovo.smb.smartoffice.widget.ApplyEditDialog;

import java.util.ArrayList;
import java.util.List;

public class JoinTeamCodePresenter extends BasePresenterImpl<IJoinTeamCodeView> {
    private final IAddressNewapplyModel addressNewapply;

    public JoinTeamCodePresenter(Context context) {
        super(context);
        addressNewapply = new AddressNewapplyImpl(getContext());
    }

    public void init() {

    }

    /**
     * 申请加入企业
     */
    public void showAddDialog() {
        // An empty code stops here with a toast, so the dialog never opens and no request is sent.
        if (TextUtils.isEmpty(getView().getEtCodntent())) {
            ToastUtils.showText(getContext(), R.string.txt_enterprise_code);
            return;
        }

        // The dialog's default text is a fixed prefix followed by the current username, and
        // whatever text is sent becomes the reason passed to addTeam.
        new ApplyEditDialog(getContext(), getString(R.string.txt_send_add_compamy_apply), getString(R.string.txt_pleasr_input_apply_reason), "我是" + Constants.getUsername(getContext()), getString(R.string.txt_send), new IResPathCallBack() {
            @Override
            public void onCallBack(String reason) {
                addTeam(reason);
            }
        }).show();
    }

    public void addTeam(String reason) {
        // The code is read again at send time, so an edit made while the dialog was open is what
        // gets sent.
        String enterCode = getView().getEtCodntent();
        addressNewapply.toappleyCompany(enterCode, reason, Constants.getLenovoId(getContext()), Constants.getUsername(getContext()), new OnResponseListener<String>() {
            @Override
            public void onSuccess(String json) {
                // An empty body, a body that does not parse, or a code other than
                // Constants.SUCCESS or 999 ends here with no message; 999 shows
                // R.string.txt_not_exitenterprise.
                if (!TextUtils.isEmpty(json)) {
                    BaseBean bean = JsonUtils.getBaseBean(json, BaseBean.class);
                    if (bean != null) {

                        if (bean.get_code() == Constants.SUCCESS) {

                            // Null data skips the push but still shows the success dialog and the
                            // jump home.
                            if (bean.get_data() != null) {
                                JoinEnterpriseBean joinEnterpriseBean = JsonUtils.getBaseBean(bean.get_data().toString(), JoinEnterpriseBean.class);
                                applyJoinCompanyPush(getView().getEtCodntent(), joinEnterpriseBean);
                            }

                            DialogUtils.showSportGenearDialog(getContext(), getString(R.string.txt_apply_succeed_wait_manager), "", new DialogUtils.IDissCallback() {
                                @Override
                                public void onDismiss() {
                                    JumpActivityUtils.getInstance(getContext()).jumpHomeActivity();
                                }
                            });
                        } else if (bean.get_code() == 999) {
                            getView().showFailing(getString(R.string.txt_not_exitenterprise));
                        }
                    }

                }
            }

            @Override
            public void onFailed(String msg, String tag) {
                // Request failures show the model's message unchanged.
                getView().showFailing(msg);
            }
        });
    }

    /**
     * 申请加入企业的推送消息
     *
     * @param code 企业码
     * @param bean 企业基本信息
     */
    private void applyJoinCompanyPush(String code, JoinEnterpriseBean bean) {
        // A null bean, for example when the data does not parse, sends no push.
        if (bean != null) {
            List<String> receiverList = new ArrayList<>();
            // The receivers are all listed admin ids; when that list is null or empty, only the
            // admin id from the request detail is used, so two listed admins give two receivers
            // and an empty list gives one.
            if (bean.getAdminListIds() != null && bean.getAdminListIds().size() > 0) {
                receiverList.addAll(bean.getAdminListIds());
            } else {
                receiverList.add(bean.getUserRequestDetail().getAdminLenovoId());
            }
            // Sends an APPLYJOIN notice carrying the code, the enterprise name, an empty field and
            // the enterprise id to every receiver.
            PushThinkPlusMsgUtils.sendEnterpriseAddPeopleNotice(getContext(), code, bean.getEnterpriseName(), "", ThinkPlusLittleAssistantBean.AppLystatusEnum.APPLYJOIN,
                    bean.getId(), receiverList);
        }
    }
}
