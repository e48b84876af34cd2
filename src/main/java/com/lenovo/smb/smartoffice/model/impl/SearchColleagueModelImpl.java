/*
 * Gets colleague records from the server by phone number or by login name, downloads the full
 * colleague list into a local store, and sends SMS or email messages. Each request goes through
 * the inherited get, postFrom or postUnencrypted calls with an IHttpCall callback, and each
 * callback unwraps the reply and reports to the caller's OnResponseListener. The list download and
 * seachByNameOrPhone share seacherCollegeHelper: the download saves records there and the local
 * search reads them back, so the local search only sees what an earlier download stored. Lookup
 * results are passed on as a List of LoginUserInfoBean, even when the server returns a single
 * user.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.SeacherCollegeHelper;
import com.lenovo.smb.smartoffice.interfaces.ISaveListener;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.ISearchColleagueModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description 查找同事的实现类
 */

public class SearchColleagueModelImpl extends BaseHttpRequest implements ISearchColleagueModel {

    /**
     * Shared local store for the colleague list. Instance field initializers run only after
     * super(context) has returned, so this uses whatever mContext the base constructor has left.
     */
    private final SeacherCollegeHelper seacherCollegeHelper=SeacherCollegeHelper.getInstance(mContext);


    public SearchColleagueModelImpl(Context context) {
        super(context);
    }


    @Override
    public void searchUserByPhone(String phone, final OnResponseListener listener) {

        // The only query parameter is "phone", sent with a GET.
        Map<String,Object> mMap = getApplyMapPhone(phone);
        get(Constants.APP_SEACHER_USER_BY_PHONE, mMap, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean base, String tag) {
                if (base != null) {
                    // base carries the raw reply text, which is parsed again into a BaseBean to
                    // read the code, message and data fields.
                    BaseBean baseBean = JsonUtils.getBaseBean(base.getJson(),
                            BaseBean.class);
                    if (baseBean != null) {
                        //结果解析
                        if (baseBean.get_code() == Constants.SUCCESS) {
                            List<LoginUserInfoBean> listBeans = new ArrayList<>();
                            // A success reply whose data is null or renders as an empty string
                            // still reports success, with an empty list, so an empty list means
                            // the server found no user.
                            if (baseBean.get_data() != null && !TextUtils.isEmpty(baseBean.get_data().toString())) {
                                // The data object is turned back into text and parsed as one user
                                // record.
                                LoginUserInfoBean loginUserInfoBean = JsonUtils

                                        .getBaseBean(baseBean.get_data().toString(), LoginUserInfoBean.class);
                                listBeans.add(loginUserInfoBean);
                            }
                            listener.onSuccess(listBeans);
                        } else {
                            // A non-success code passes the server's own message through with the
                            // request tag.
                            listener.onFailed(baseBean.getMessage(),tag);
                        }
                    } else {
                        // Reached when the reply text cannot be parsed into a BaseBean.
                        listener.onFailed("数据解析失败",tag);
                    }
                } else {
                    listener.onFailed("数据解析失败",tag);
                }
            }
            @Override
            public void onFailure(BaseBean base, String errMsg, String tag) {
               // Transport-level failures forward the error text and tag unchanged.
               listener.onFailed(errMsg,tag);
            }
        });

    }

    @Override
    public void getEntiriseData(final OnResponseListener listener) {
        // Only page 1 with up to 200 entries is requested, so records beyond the first 200 are
        // never downloaded or saved.
        Map<String,Object> mMap = getNoneyMap();

        get(Constants.APP_SEACHER_ALL_ENTRISE_ADDRESS, mMap, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean base, String tag) {
                if (base != null) {
                    BaseBean baseBean = JsonUtils.getBaseBean(base.getJson(),
                            BaseBean.class);
                    if (baseBean != null) {
                        //结果解析
                        if (baseBean.get_code() == Constants.SUCCESS) {

                            if (baseBean.get_data() != null && !TextUtils.isEmpty(baseBean.get_data().toString())) {

                                // data is parsed as a JSON object because the records sit in its
                                // "list" array, not directly in data.
                                JSONObject dataJson = JsonUtils.getJsonObject(baseBean.get_data().toString());

                                if (dataJson != null) {

                                    JSONArray jsonArray = dataJson.getJSONArray("list");

                                    if (jsonArray != null) {

                                        // The array is turned into beans by way of its JSON text.
                                        List<LoginUserInfoBean> allAddressListBeanss = JsonUtils
                                                .getArrayBean(jsonArray.toJSONString(), LoginUserInfoBean.class);
                                        //去重
                                        List<String> seenIds = new ArrayList<>();

                                        // Removes later duplicates in place and keeps the first
                                        // record for each id. Example with ids [a, b, a, c]: at z
                                        // = 2 the id a has been seen, so that element is removed
                                        // and z drops to 1. The loop's z++ brings z back to 2,
                                        // which now holds c, so no element is skipped and the
                                        // result is [a, b, c].
                                        for (int z = 0; z < allAddressListBeanss.size(); z++) {
                                            LoginUserInfoBean bean = allAddressListBeanss.get(z);
                                            // contains on a list is a linear scan, so the loop is
                                            // quadratic in the list size, bounded here by the
                                            // 200-entry page; records with a null id are treated
                                            // alike, keeping only the first.
                                            if (seenIds.contains(bean.getLenovoId())) {
                                                allAddressListBeanss.remove(z);
                                                z--;
                                                continue;
                                            } else {
                                                seenIds.add(bean.getLenovoId());
                                            }
                                        }
                                        seenIds.clear();

                                        // Only the deduplicated list is saved, and the outcome
                                        // arrives through ISaveListener rather than on return.
                                        seacherCollegeHelper.save(allAddressListBeanss, new ISaveListener() {
                                            @Override
                                            public void onSave(boolean isSucess) {

                                                if (isSucess) {
                                                    // Success carries an empty string, not the records;
                                                    // callers read them back from the local store, for
                                                    // example through seachByNameOrPhone.
                                                    listener.onSuccess("");
                                                } else {
                                                    listener.onFailed("保存失败", tag);
                                                }
                                            }
                                        });

                                    } else {
                                        // A missing "list" array, an unparsable data object and
                                        // empty data all report the same empty-data message, so
                                        // the caller cannot tell them apart.
                                        listener.onFailed("数据为空", tag);
                                    }
                                } else {
                                    listener.onFailed("数据为空", tag);
                                }
                            } else {
                                listener.onFailed("数据为空", tag);
                            }
                        }else {
                            listener.onFailed(baseBean.getMessage(), tag);
                        }
                    } else {
                        listener.onFailed("数据解析失败",tag);
                    }
                }
            }

            @Override
            public void onFailure(BaseBean base, String errMsg, String tag) {
                listener.onFailed(errMsg, tag);
            }
        });
    }

    /**
     * 查找全部
     * @param key
     * @param listener
     */
    @Override
    public void seachByNameOrPhone(String key, OnResponseListener listener) {
        // Answers from the local store without a network request, returning every saved record
        // synchronously on the calling thread.
        List<LoginUserInfoBean> list= seacherCollegeHelper.findAll();
        listener.onSuccess(list);
    }


    /**
     * 通过邮箱或者手机号查找同事
     * @param userPhoneOrEmain
     * @param listener
     */
    @Override
    public void searchByPhoneOrEmail(String userPhoneOrEmain, final OnResponseListener listener) {

        // The phone number or email is sent under the single parameter "loginName".
        Map<String,Object> mMap = getApplyMap(userPhoneOrEmain);

        get(Constants.APP_SERCHER_USER_BY_PHONE_OR_EMAIL,
                mMap, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean base, String tag) {
                if (base != null) {
                    String data =base.getJson();
                    // This envelope is used only for the error message when the raw text is null.
                    BaseBean baseBean = JsonUtils.getBaseBean(base.getJson(),
                            BaseBean.class);
                    if (data !=null) {
                        //结果解析
                        List<LoginUserInfoBean> listBeans = new ArrayList<>();
                        // Unlike the phone lookup, the whole raw reply text, not its data field,
                        // is mapped onto LoginUserInfoBean with Gson, and the result is wrapped in
                        // a one-element list.
                        LoginUserInfoBean baseBeans = new Gson().fromJson(data, LoginUserInfoBean.class);
                        listBeans.add(baseBeans);
                        listener.onSuccess(listBeans);
                    }else {
                        // Falls back to a fixed empty-data message when the envelope could not be
                        // parsed either.
                        listener.onFailed(baseBean != null ? baseBean.getMessage() : "数据为空",tag);
                    }
                }
            }

            @Override
            public void onFailure(BaseBean base, String errMsg, String tag) {
                listener.onFailed(errMsg,tag);
            }
        });
    }

    @Override
    public void sendSms(String telephone, OnResponseListener listener) {

        // The number goes out as a form field named "telephone".
        Map<String, String> map = getMapPhone(telephone);
        postFrom(Constants.SEND_SMS, map, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean bsae, String tag) {
                // An empty body skips parsing and reaches the failure call below.
                if(!TextUtils.isEmpty(bsae.getJson())){
                    try{
                        // The body is read with org.json, a different parser from the fastjson
                        // types imported above, hence the fully qualified name.
                        org.json.JSONObject object=new org.json.JSONObject(bsae.getJson());
                        // optInt gives 0 when "code" is missing or not a number, so such replies
                        // count as sent only if Constants.SUCCESS is 0.
                        int code= object.optInt("code");
                        if(code==Constants.SUCCESS){//发送成功
                            listener.onSuccess("短信发送成功");
                            // The return keeps the success path from falling through to the
                            // failure call after the if.
                            return;
                        }

                    }catch (Exception e){
                        // Malformed JSON lands here and then falls through to the failure call
                        // below.
                        System.out.println(2);
                    }

                }
                // Reached for an empty body, a non-success code or a parse error, always with the
                // fixed SMS-failure message.
                listener.onFailed("短信发送失败", tag);
            }

            @Override
            public void onFailure(BaseBean bsae, String errMsg, String tag) {
                System.out.println(2);
                listener.onFailed(errMsg, tag);
            }
        });
    }

    @Override
    public void sendEmail(String telephone, OnResponseListener listener) {

        // The address travels in the JSON body under "toMail", added to the common JSON from
        // JsonUtils.getJson.
        JSONObject json = getMapEmailJson(telephone);
        // Unlike sendSms, this posts a JSON body through postUnencrypted instead of a form map;
        // the reply is checked the same way.
        postUnencrypted(Constants.SEND_EMAIL, json, new IHttpCall() {

            @Override
            public void onSuccess(BaseBean bsae, String tag) {
                if(!TextUtils.isEmpty(bsae.getJson())){
                    try{
                        org.json.JSONObject object=new org.json.JSONObject(bsae.getJson());
                        int code= object.optInt("code");
                        if(code==Constants.SUCCESS){//发送成功
                            listener.onSuccess("邮件发送成功");
                            return;
                        }
                    }catch (Exception e){
                        System.out.println(2);
                    }
                }
                // Reached for an empty body, a non-success code or a parse error.
                listener.onFailed("邮件发送失败", tag);
            }

            @Override
            public void onFailure(BaseBean bsae, String errMsg, String tag) {
                System.out.println(2);
                listener.onFailed(errMsg, tag);
            }
        });
    }

    /**
     * Query map for the login-name lookup.
     */
    private Map<String,Object> getApplyMap(String userPhoneOrEmain) {
        Map<String,Object> map = new HashMap<>();
        map.put("loginName",userPhoneOrEmain);
        return map;
    }

    /**
     * Fixed paging for the list download: page 1 with size 200.
     */
    private Map<String,Object> getNoneyMap() {
        Map<String,Object> map = new HashMap<>();
        map.put("page",1);
        map.put("size",200);
        return map;
    }

    /**
     * Query map for the phone lookup.
     */
    private Map<String, Object> getApplyMapPhone(String userPhone) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", userPhone);
        return map;

    }


    /**
     * Form map for the SMS request, keyed "telephone".
     */
    private  Map<String,String> getMapPhone(String telephone) {
        Map<String, String> map=new HashMap<String, String>();
        map.put("telephone", telephone);
        return map;
    }

    private  Map<String,String> getMapEmail(String telephone){
        Map<String, String> map=new HashMap<String, String>();
        map.put("telephone", telephone);
        return map;
    }
    /**
     * Returns the common request JSON from JsonUtils.getJson with userId and url added.
     */
    public JSONObject getFetchParmes(String userId, String url) {
        JSONObject jsonObject = JsonUtils.getJson(mContext);
        jsonObject.put("userId", userId);
        jsonObject.put("url", url);
        return jsonObject;


    }

    /**
     * Builds the email request body on the common JSON with the address under "toMail".
     */
    private JSONObject getMapEmailJson(String telephone){
        JSONObject jsonObject = JsonUtils.getJson(mContext);
        jsonObject.put("toMail", telephone);
        return jsonObject;
    }

}
