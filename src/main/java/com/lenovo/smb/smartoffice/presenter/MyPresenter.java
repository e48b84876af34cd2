/*
 * Loads data for the "我的" screen. init first shows the stored user info, then starts an icon
 * request and a chain of three requests. In that chain a token leads to an auth string, and the
 * auth string leads to VIP details. Each success passes its string to the next step. A failure at
 * any step only logs and ends the chain. getUserInfo puts the fetched details on the view and in a
 * static field.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.util.Log;

import com.lenovo.smb.smartoffice.bean.IconInfoBean;
import com.lenovo.smb.smartoffice.bean.PersonalInformationBean;
import com.lenovo.smb.smartoffice.bean.VipDetailBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IIconModel;
import com.lenovo.smb.smartoffice.model.IMyModel;
import com.lenovo.smb.smartoffice.model.impl.IMymodelImpl;
import com.lenovo.smb.smartoffice.model.impl.IconModelImpl;
import com.lenovo.smb.smartoffice.view.IMyView;

public class MyPresenter extends BasePresenterImpl<IMyView>{
    private static final String TAG1 = "MyPresenter";
    /**
     * These initializers call getContext(), which runs after super(context) under Java's order of
     * construction.
     */
    private IMyModel iMyModel =new IMymodelImpl(getContext());
    private IIconModel iIconModel =new IconModelImpl(getContext());
    private  IconHelper iconHelper=IconHelper.getInstance(getContext());
    /**
     * Static, so it is shared by all instances and stays null until some getUserInfo call
     * succeeds.
     */
    public static PersonalInformationBean personalInformationBean;


    public MyPresenter(Context context) {
        super(context);
    }

    //  我的  界面 初始化
    public void init(){
        //设置用户信息
        getView().setData(Constants.getUserInfo(getContext()),null);
        //设置图标
        getIcon();
        //设置Vip数据
        getBYToken();
    }
    /**
     * Reads only the local icon cache for the current user; no network request is made.
     */
    public void setMyIcon(){
        String url = iconHelper.getIconByUserId(Constants.getLenovoId(getContext()), false);
        getView().setMyIcon(url);
    }
    //获取头像信息
    public void getIcon(){
        iIconModel.getIcon(Constants.getLenovoId(getContext()), Constants.getLenovoId(getContext()), new OnResponseListener<IconInfoBean>() {
            @Override
            public void onSuccess(IconInfoBean bean) {
                // The callback's bean is not used; the URL is read from IconHelper instead, the
                // same way as in setMyIcon.
                String url = iconHelper.getIconByUserId(Constants.getLenovoId(getContext()), false);
                getView().setMyIcon(url);
            }

            @Override
            public void onFailed(String msg, String tag) {
                Log.e(TAG1,msg);

            }
        });
    }
    //获取用户信息
    public void getUserInfo(){
        iMyModel.getUserDetail(Constants.getLenovoId(getContext()),Constants.getLenovoLoginName(getContext()), new OnResponseListener<PersonalInformationBean>() {
            @Override
            public void onSuccess(PersonalInformationBean bean) {
                // init calls setData with the stored info first and null second; here the order is
                // reversed, with the fetched details second.
                getView().setData(null,bean);
                personalInformationBean=bean;

            }

            @Override
            public void onFailed(String msg, String tag) {
                Log.e(TAG1,msg);

            }
        });
    }
    //获取bytoken
    public void getBYToken(){
        iMyModel.getBYToken(new OnResponseListener<String>() {
            @Override
            public void onSuccess(String bean) {
                // The token is passed on as the input of the next request; nothing else uses it.
                getAuth(bean);
            }

            @Override
            public void onFailed(String msg, String tag) {
                Log.e(TAG1,msg);
            }
        });
    }
    //获取bAuth
    public void getAuth(String token){
        iMyModel.getBYAhth(token, new OnResponseListener<String>() {
            @Override
            public void onSuccess(String bean) {
                // The auth string is only forwarded to the detail request.
                getDetail(bean);
            }

            @Override
            public void onFailed(String msg, String tag) {
                Log.e(TAG1,msg);
            }
        });
    }
    //获取Vip详情
    public void getDetail(String auth){
        iMyModel.getVipDetail(auth, new OnResponseListener<VipDetailBean>() {
            @Override
            public void onSuccess(VipDetailBean bean) {
                // A null bean updates nothing on the view.
                if (bean != null) {
                    getView().setVipLeavel(bean.getMemberLevel());
                    getView().setVipCode(bean.getCode());
                    getView().setVipPhone(bean.getMobile());
                    // These two values are fixed here and do not come from the bean.
                    getView().setUpdateLeavel(1200,2500);
                }
            }

            @Override
            public void onFailed(String msg, String tag) {
                Log.e(TAG1,msg);
            }
        });


    }
}
