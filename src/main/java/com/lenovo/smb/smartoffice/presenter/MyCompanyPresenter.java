/*
 * Runs the flow for leaving the current enterprise and reports whether the user belongs to any
 * enterprise. quit reads the admin flag from the stored user info. Non-admins get a plain
 * confirmation. Admins first fetch the member count, which decides between an admin-quit
 * confirmation and a prompt to transfer the admin role. Only the confirmation dialogs call
 * exitEnterprise. On success it clears the local admin flag and enterprise, then closes the
 * screen. getCompanyList runs on its own and tells the view whether to hide its switch.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.EnterpriseBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnBottomDialogListener;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.ICompanyModel;
import com.lenovo.smb.smartoffice.model.impl.CompanyModelImpl;
import com.lenovo.smb.smartoffice.utils.DialogUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.IMyCompanyView;

import java.util.List;

public class MyCompanyPresenter extends BasePresenterImpl<IMyCompanyView>{
    /**
     * Model that makes every enterprise request here; all results come back through
     * OnResponseListener callbacks.
     */
    private final ICompanyModel iCompanyModel;

    public MyCompanyPresenter(Context context) {
        super(context);
        iCompanyModel=new CompanyModelImpl(context);
    }
    //退出企业
    public void quit(){
        //判断是否是管理员
        if(Constants.getUserInfo(getContext())!=null&&Constants.getUserInfo(getContext()).getAdmin()){
            // An admin cannot leave straight away; the member count fetched here chooses the next
            // dialog.
            getCompanyUserCount();
        }else {
            // Reached when the stored user info is null or its admin flag is false.
            showQuitDialog();
        }
    }
    //获取公司员工数
    public void getCompanyUserCount(){
       iCompanyModel.getEnterpriseCount(new OnResponseListener<String>() {
           @Override
           public void onSuccess(String bean) {
               // Only the exact string "1" leads to the admin-quit dialog; null or any other
               // value, such as "3", leads to the transfer prompt instead.
               if(bean!=null&&bean.equals("1")){
                   showAdminQuitDialog();
               }else {
                   showTransferDialog();
               }
           }

           // On failure the error message is shown.
           @Override
           public void onFailed(String msg, String tag) {
               getView().showFailing(msg);
           }
       });
    }
    //退出公司
    public void exitEnterprise(){
        // Loading is shown before the request and hidden in both callbacks, so it cannot stay on
        // screen after a reply.
        getView().showLoading();
        iCompanyModel.exitEnterprise(new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                //需要修改当前用户管理员状态
                if (Constants.getUserInfo(getContext()) != null && Constants.getUserInfo(getContext()).getAdmin()) {
                    // The admin flag is cleared only when it was set, because the user is no
                    // longer an admin of any enterprise after leaving.
                    Constants.setEnterpriseAdmin(getContext(), false);
                }
                getView().hideLoading();
                ToastUtils.showText(getContext(), R.string.txt_exitenterprise);
                //修改当前用户的企业信息为null
                Constants.setEnterprise(getContext(), null);
                // Runs last, after the local enterprise is cleared, so the next screen sees the
                // user with no enterprise.
                getView().finishMActivity();
            }

            @Override
            public void onFailed(String msg, String tag) {
                // On failure the loading indicator is hidden and a failure message is shown, and the
                // local enterprise and admin state stay as they were.
                getView().hideLoading();
                ToastUtils.showText(getContext(), R.string.net_error_che);
            }
        });
    }
    //退出企业确认弹窗
    public void showQuitDialog(){
        // The first listener belongs to the "not quit" button and does nothing beyond closing the
        // dialog; the second button confirms and starts exitEnterprise.
        DialogUtils.showDialog(getContext(), getContext().getString(R.string.txt_sure_quit_company),
                getContext().getString(R.string.txt_not_quit), getContext().getString(R.string.txt_sure_quit),
                R.color.c_ffa29fb3, R.color.c_ff3697fd,
                new OnBottomDialogListener() {
                    @Override
                    public void onClicked() {
                    }
                },
                new OnBottomDialogListener() {
                    @Override
                    public void onClicked() {
                        exitEnterprise();
                    }
                });
    }
    //管理员转让退出弹窗
    public void showTransferDialog() {
        // Confirming here only opens the transfer-admin screen; the user has not left the
        // enterprise and no exit request is sent.
        DialogUtils.showDialog(getContext(), getContext().getString(R.string.txt_tansfer_manger), getContext().getString(R.string.txt_cancel), getContext().getString(R.string.txt_sure), R.color.c_FFA29FB3, R.color.c_ff3697fd, new OnBottomDialogListener() {
            @Override
            public void onClicked() {


            }
        }, new OnBottomDialogListener() {
            @Override
            public void onClicked() {
                //打开转让管理员页面
                JumpActivityUtils.getInstance(getContext()).jumpTransferAdminActivity();
            }
        });
    }
    // 显示管理员退出提示
    public void showAdminQuitDialog() {
        // Confirming sends the exit request directly, the same as the non-admin path.
        DialogUtils.showDialog(getContext(), getContext().getString(R.string.txt_admin_quit_company), getContext().getString(R.string.txt_cancel), getContext().getString(R.string.txt_quit_cmpany), R.color.c_ffa29fb3, R.color.c_ff3697fd, new OnBottomDialogListener() {
            @Override
            public void onClicked() {
            }
        }, new OnBottomDialogListener() {
            @Override
            public void onClicked() {
                //管理员退出企业
                exitEnterprise();
            }
        });
    }
    //判断是否拥有企业
    public void getCompanyList(){
        iCompanyModel.getUserEnterpriseList(new OnResponseListener<List<EnterpriseBean>>() {
            @Override
            public void onSuccess(List<EnterpriseBean> bean) {
                // The switch is hidden for a null or empty list and shown once the user has at
                // least one enterprise.
                getView().hideSwitch(bean==null||bean.size()<=0);
            }

            @Override
            public void onFailed(String msg, String tag) {
                // A failed request also hides the switch, so it is treated the same as having no
                // enterprise.
                getView().hideSwitch(true);
            }
        });
    }
}
