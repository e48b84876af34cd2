/*
 * Drives a screen that invites someone into the current enterprise by phone number, with an
 * optional department. changePart fetches the department list, appends a "no change" entry with id
 * "-1" and shows the list in a bottom dialog; the picked entry is kept in resultBean, which
 * setResultBean can also fill. checkFitter enables the submit button once the phone field has
 * text. add checks the number, the stored enterprise and that the number is not the user's own,
 * then sends the invitation. On success it closes the screen and sends one of two push notices,
 * depending on whether the current user is an admin.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.bean.NewEnterpriseApplyBean;
import com.lenovo.smb.smartoffice.bean.PartListBean;
import com.lenovo.smb.smartoffice.bean.ThinkPlusLittleAssistantBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.IChangePartCallBack;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IAddressListModel;
import com.lenovo.smb.smartoffice.model.IAddressNewapplyModel;
import com.lenovo.smb.smartoffice.model.impl.AddressListModelImpl;
import com.lenovo.smb.smartoffice.model.impl.AddressNewapplyImpl;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.utils.DialogUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.PushThinkPlusMsgUtils;
import com.lenovo.smb.smartoffice.utils.RegexUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.ICompanyAddByPhoneView;
import com.lenovo.smb.smartoffice.widget.BottomDialog;

import java.util.ArrayList;
import java.util.List;

public class CompanyAddByPhonePresenter extends BasePresenterImpl<ICompanyAddByPhoneView> {
    /**
     * Department chosen in the dialog or through setResultBean; while null, or while it is the
     * "-1" entry, the invitation carries no department.
     */
    private PartListBean resultBean;
    private IAddressNewapplyModel iAddressNewapplyModel;
    /**
     * Entries shown in the department dialog. Each changePart call rebuilds it, and both callbacks
     * end it with the "no change" entry.
     */
    private List<PartListBean> partList=new ArrayList<>();
    private final IAddressListModel iaddressmodel;

    public CompanyAddByPhonePresenter(Context context) {
        super(context);
        iaddressmodel = new AddressListModelImpl(context);
        iAddressNewapplyModel = new AddressNewapplyImpl(context);
    }

    public void init() {
    }

    public  void changePart(){
        iaddressmodel.getPartList(new OnResponseListener<List<PartListBean>>() {
            @Override
            public void onSuccess(List<PartListBean> bean) {
                if (bean!=null) {
                    // The old entries are cleared, then the field is pointed at the returned list,
                    // so the "no change" entry below is appended to that list object.
                    partList.clear();
                    partList=bean;
                }
                // Id "-1" marks the "no change" choice, which add leaves out of the department id
                // list it sends.
                PartListBean noneBean=new PartListBean("-1",getString(R.string.txt_now_dont_change),"");
                partList.add(noneBean);
                BottomDialog.showRecycleBottomDialog(getContext(),getString(R.string.txt_adress_join_part), partList, new IChangePartCallBack() {
                    @Override
                    public void onCallBack(Object path) {
                        // The dialog hands back the chosen entry as an Object; it is cast back and
                        // its department name is shown in the view.
                        resultBean= (PartListBean) path;
                        getView().setPart(resultBean.getDepartName());
                    }
                });
            }

            @Override
            public void onFailed(String msg, String tag) {
                // An empty error message is not shown, but the dialog below still opens.
                if (!TextUtils.isEmpty(msg)) {
                    getView().showFailing(msg);
                }
                PartListBean noneBean=new PartListBean("-1",getString(R.string.txt_now_dont_change),"");
                // On failure the dialog still opens, holding only the "no change" entry, so the
                // user can go on without a department.
                partList.clear();
                partList.add(noneBean);
                BottomDialog.showRecycleBottomDialog(getContext(),getString(R.string.txt_adress_join_part), partList, new IChangePartCallBack() {
                    @Override
                    public void onCallBack(Object path) {
                        resultBean= (PartListBean) path;
                        getView().setPart(resultBean.getDepartName());
                    }
                });
            }
        });
    }

    /**
     * Sets the submit button from fitter: any non-empty phone text enables it, even text that add
     * will later reject as not a mobile number.
     */
    public void checkFitter(){
        if (fitter()) {
            getView().setBtnEnable(true);
        }else {
            getView().setBtnEnable(false);
        }
    }

    private boolean fitter() {
        return getView().getEtPhoneView().getText().toString() != null && !TextUtils.isEmpty(getView().getEtPhoneView().getText().toString());
    }

    public void add(){
        // The phone text must pass RegexUtils.isMobileExact; otherwise a toast asks for a valid
        // number and nothing is sent.
        if (!RegexUtils.isMobileExact(getView().getEtPhoneView().getText().toString())) {
            ToastUtils.showText(getContext(),getContext().getString(R.string.txt_input_please_true_phone));
            return;
        }
        String enterpriseNumber = Constants.getEnterpriseNumber(getContext());

        // Without a stored enterprise number there is no enterprise to invite into, so a fixed
        // toast is shown and the call stops.
        if (TextUtils.isEmpty(enterpriseNumber)) {
            ToastUtils.showText(getContext(),"暂无企业");
            return;
        }

        //如果用户已经在该企业中
        if (Constants.getUserInfo(getContext()) != null && Constants.getUserInfo(getContext()).getUserInfo() != null){
            // Stops a self-invite: the entered number is compared with both the stored login name
            // and the profile telephone, and either match shows a toast and returns.
            if (!TextUtils.isEmpty(getView().getEtPhoneView().getText().toString())){
                if (getView().getEtPhoneView().getText().toString().equals(Constants.getLenovoLoginName(getContext())) || getView().getEtPhoneView().getText().toString().equals(Constants.getUserInfo(getContext()).getUserInfo().getTelephone())) {

                    ToastUtils.showText(getContext(),"您已在企业中，请添加别人吧");
                    return;
                }
            }
        }

        // At most one department id goes into the request: the selected one, unless it is the "-1"
        // entry.
        List<String> list=new ArrayList<>();
        if (resultBean != null && !resultBean.getId().equals("-1")){
            list.add(resultBean.getId());
        }
        // An empty reason field is replaced by a default invitation text from resources.
        String applyReason=TextUtils.isEmpty(getView().getEtApplyReasonView().getText().toString())?getString(R.string.txt_adress_invite_join_part_entrise):getView().getEtApplyReasonView().getText().toString();
        iAddressNewapplyModel.invateJoinCompanyByPhone(enterpriseNumber,applyReason ,list ,getView().getEtPhoneView().getText().toString(),getView().getEtNameView().getText().toString(),new OnResponseListener<String>() {
            // Parsed response, held on the listener so the dialog's dismiss callback can still
            // read it after onSuccess has returned.
            private NewEnterpriseApplyBean enterpriseApplyBean;

            @Override
            public void onSuccess(String bean) {
              // The response string is parsed to JSON and mapped to NewEnterpriseApplyBean; if
              // either step gives null, enterpriseApplyBean stays null and both push helpers send
              // nothing.
              if (bean != null){
                  JSONObject jsonObject = JsonUtils.getJsonObject(bean);
                  if (jsonObject != null){
                      enterpriseApplyBean = JsonUtils.getBaseBean(jsonObject.toJSONString(), NewEnterpriseApplyBean.class);
                  }
              }
              // For admins the agree push runs only when the success dialog is dismissed, while
              // finishActivity is called at once without waiting for it.
              if (Constants.isAdminUserids(getContext())){
                  DialogUtils.showSportGenearDialog(getContext(), getString(R.string.txt_adress_join_successed),"", new DialogUtils.IDissCallback() {
                      @Override
                      public void onDismiss() {
                          //如果是管理员，则推送同意邀请企业
                          agreeJoinPush(enterpriseApplyBean);
                      }
                  });
                  getView().finishActivity();
              } else {

                  DialogUtils.showSportGenearDialog(getContext(), getString(R.string.txt_apply_succeed_wait_manager),"", new DialogUtils.IDissCallback() {
                      @Override
                      public void onDismiss() {

                      }
                  });
                  // Non-admins get a waiting-for-approval dialog; the keyboard is hidden before
                  // the screen closes, and the invite push is sent straight away, not on dismiss.
                  DeviceUtils.hideKeyboard(getView().getEtApplyReasonView());
                  getView().finishActivity();
                  //推送邀请加入企业
                  inviteFriendsJoinEnterprisePush(enterpriseApplyBean);

              }

            }

            @Override
            public void onFailed(String msg, String tag) {
                // Every failure shows both the view's failure message and a fixed toast, whatever
                // the cause.
                getView().showFailing(msg);
                ToastUtils.showText(MyApplication.getContext(),"该用户未注册");
            }
        });
    }

    /**
     * Presets or replaces the department that add will send, overriding any choice made earlier in
     * the dialog.
     */
    public void setResultBean(PartListBean bean){
        resultBean=bean;
    }

    /**
     * 邀请某人加入我的企业推送
     */
    private void inviteFriendsJoinEnterprisePush(NewEnterpriseApplyBean enterpriseApplyBean) {
        // The notice carries the typed reason, the target's name and the INVITEJOIN status, and
        // goes to the enterprise's admin user ids, or to an empty list when no enterprise is
        // stored.
        if (enterpriseApplyBean != null){
            PushThinkPlusMsgUtils.sendEnterpriseAddPeopleNotice(getContext(), getView().getEtApplyReasonView().getText().toString(), Constants.getEnterpriseName(getContext()), enterpriseApplyBean.getTargetName(), ThinkPlusLittleAssistantBean.AppLystatusEnum.INVITEJOIN, enterpriseApplyBean.getEnterpriseNumber(), Constants.getEnterprise(getContext()) != null?Constants.getEnterprise(getContext()).getAdminUserIds():new ArrayList<String>());
        }
    }

    /**
     * 如果是管理员，则自动同意加入，推送“管理员同意新用户加入”消息
     */
    private void agreeJoinPush(NewEnterpriseApplyBean enterpriseApplyBean) {
        if (enterpriseApplyBean == null) {
            return;
        }

        // The JOIN notice goes only to the invited person's id, with the current enterprise number
        // and an empty reason and target name.
        List<String> targerIds=new ArrayList<>();
        targerIds.add(enterpriseApplyBean.getTargetLenovoId());

        PushThinkPlusMsgUtils.sendEnterpriseAddPeopleNotice(getContext(), "", Constants.getEnterpriseName(getContext()),"", ThinkPlusLittleAssistantBean.AppLystatusEnum.JOIN, Constants.getEnterpriseNumber(getContext()), targerIds);
    }
}
