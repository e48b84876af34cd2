/*
 * Fetches address-book, service and organization data from the server and hands each result to a
 * caller-supplied listener. Each public method sends a GET through the inherited get, mostly with
 * a parameter map from the private helpers at the bottom. Its IHttpCall callback parses the reply,
 * compares the code with the expected success value and turns the data part into beans or a
 * string. Transport failures go straight to onFailed. When departid is empty, getEnterpriseUser
 * also writes the fetched users to the enterprise database before reporting success.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.bean.AddressUserBean;
import com.lenovo.smb.smartoffice.bean.AddressUsersBean;
import com.lenovo.smb.smartoffice.bean.AdressCompanyListBean;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.EnterpriseUserBean;
import com.lenovo.smb.smartoffice.bean.LenovoServiceBean;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.bean.PartListBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.AddressListHelper;
import com.lenovo.smb.smartoffice.dbhelper.EnterPriseHelper;
import com.lenovo.smb.smartoffice.interfaces.ISaveListener;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IAddressListModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressListModelImpl extends BaseHttpRequest implements IAddressListModel {

    private AddressListHelper listHelper;
    /**
     * Database helper, obtained once in the constructor, into which getEnterpriseUser saves copied
     * user records.
     */
    private EnterPriseHelper enterPriseHelper;
    /**
     * Last user list received by getEnterpriseUser. It is overwritten on each successful reply and
     * is what that method hands to its listener, both directly and from the database-save
     * callback.
     */
    private List<AddressUsersBean> bean;

    public AddressListModelImpl(Context context) {
        super(context);
        listHelper = AddressListHelper.getInstance(mContext);
        enterPriseHelper = EnterPriseHelper.getInstance(mContext);
    }

    @Override
    public void getLenovoService(final OnResponseListener<List<LenovoServiceBean>> listener) {
        get(Constants.GET_SERVICE, null, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String msg) {
                LogUtils.e("---联想服务商、服务站...." + json.getJson());
                try {
                    BaseBean baseBean = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
                    // When getBaseBean returns null, neither listener method is called.
                    if (baseBean != null) {
                        // This endpoint signals success with the literal code 1 rather than the
                        // Constants.SUCCESS value checked by the other methods in this class.
                        if (baseBean.get_code() == 1) {
                            List<LenovoServiceBean> mItems = JsonUtils.getArrayBean(baseBean.get_data().toString(), LenovoServiceBean.class);
                            // A null or empty service list is reported as a failure carrying the
                            // server's message, whereas getAddressList reports an empty list as
                            // success.
                            if (mItems == null || mItems.size() == 0) {
                                listener.onFailed(baseBean.getMessage(), msg);
                            } else {
                                listener.onSuccess(mItems);
                            }
                        } else {
                            listener.onFailed(baseBean.getMessage(), msg);
                        }
                    }
                } catch (Exception e) {
                    // Any parse or conversion error ends in onFailed with the exception message,
                    // including a success code with no data part, whose toString then throws.
                    Log.e("getLenovoService", "--------------Exception: " + e.getMessage());
                    listener.onFailed(e.getMessage(), msg);
                }
            }

            @Override
            public void onFailure(BaseBean json, String message, String msg) {
                listener.onFailed(message, msg);
            }
        });
    }

    @Override
    public void getAddressList(final OnResponseListener listener) {
        get(Constants.APP_ADDRESS_LIST, getApplyMap(), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String msg) {
                LogUtils.e("---好友" + json.getJson());
                if (json != null) {
                    try {
                        BaseBean baseBean = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.get_code() == Constants.SUCCESS) {
                                List<LoginUserInfoBean> mItems = JsonUtils.getArrayBean(baseBean.get_data().toString(), LoginUserInfoBean.class);
                                // A null or empty list is replaced by a new empty ArrayList and
                                // reported as success, so on this path the caller always receives
                                // a non-null list.
                                if (mItems == null || mItems.size() == 0) {
                                    listener.onSuccess(new ArrayList());
                                } else {
                                    listener.onSuccess(mItems);
                                }
                            } else {
                                listener.onFailed(baseBean.getMessage(), msg);
                            }
                        }
                    } catch (Exception e) {
                        System.out.println(e.getMessage());
                        // Parse errors, such as a success code without a data part, are printed
                        // and then reported through onFailed with the exception message.
                        listener.onFailed(e.getMessage(), msg);
                    }

                }
            }

            @Override
            public void onFailure(BaseBean json, String message, String msg) {
                listener.onFailed(message, msg);
            }
        });
    }

    @Override
    public void getNewApplyCount(final OnResponseListener listener) {
        get(Constants.APP_APPLY_COUNT, getApplyMap(), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String msg) {
                if (json != null) {
                    BaseBean baseBean = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
                    // If the reply cannot be mapped to a BaseBean, neither listener method is
                    // called. The same holds in the methods below that follow this pattern.
                    if (baseBean != null) {
                        if (baseBean.get_code() == Constants.SUCCESS) {
                            if (baseBean.get_data() != null) {
                                // The whole raw reply JSON, not just its data part, is passed on,
                                // so the caller reads the count out of it. A success code with
                                // null data produces no callback at all.
                                listener.onSuccess(json.getJson());
                            }
                        } else {
                            listener.onFailed(baseBean.getMessage(), msg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(BaseBean json, String message, String msg) {
                listener.onFailed(message, msg);
            }
        });
    }

    @Override
    public void getNewApplyEnterCount(final OnResponseListener listener) {
        String url = Constants.APP_APPLY_ENTER_COUNT;
        // Users for whom Constants.isAdminUserids returns true in this context query the admin
        // variant of the count endpoint; all others query the regular one. Reply handling matches
        // getNewApplyCount.
        if (Constants.isAdminUserids(mContext)) {
            url = Constants.APP_APPLY_ADMIN_ENTER_COUNT;
        }
        get(url, getApplyMap(), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String msg) {
                if (json != null) {
                    BaseBean baseBean = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
                    if (baseBean != null) {
                        if (baseBean.get_code() == Constants.SUCCESS) {
                            if (baseBean.get_data() != null) {
                                listener.onSuccess(json.getJson());
                            }
                        } else {
                            listener.onFailed(baseBean.getMessage(), msg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(BaseBean json, String message, String msg) {
                listener.onFailed(message, msg);
            }
        });
    }

    @Override
    public void getCompanyApplyStatus(final OnResponseListener listener) {
        get(Constants.APP_COMPANY_APPLY_STATIUS, getApplyMap(), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String msg) {
                if (json != null) {
                    BaseBean baseBean = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
                    if (baseBean != null) {
                        if (baseBean.get_code() == Constants.SUCCESS) {
                            if (baseBean.get_data() != null) {
                                // Only the data part is forwarded, in its toString form, unlike
                                // the two count methods, which forward the whole reply.
                                listener.onSuccess(baseBean.get_data().toString());
                            }
                        } else {
                            listener.onFailed(baseBean.getMessage(), msg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(BaseBean json, String message, String msg) {
                listener.onFailed(message, msg);
            }
        });
    }

    @Override
    public void getPartList(final OnResponseListener listener) {
        get(Constants.APP_COMPANY_PARTS_LIST, getApplyMap(), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String msg) {
                if (json != null) {
                    BaseBean baseBean = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
                    if (baseBean != null) {
                        if (baseBean.get_code() == Constants.SUCCESS) {
                            if (baseBean.get_data() != null) {
                                // the departments are listed under "departResponseList" in the data object
                                JSONArray jsonArray = JsonUtils.getJsonObject(baseBean.get_data().toString()).getJSONArray("departResponseList");
                                // Each element of the departResponseList array becomes a
                                // PartListBean. The resulting list is handed over as is, with no
                                // emptiness check.
                                List<PartListBean> bean = JsonUtils.getArrayBean(jsonArray.toString(), PartListBean.class);
                                listener.onSuccess(bean);

                            }
                        } else {
                            listener.onFailed(baseBean.getMessage(), msg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(BaseBean json, String message, String msg) {
                listener.onFailed(message, msg);
            }
        });
    }

    @Override
    public void getOrizationPartList(String departid, final OnResponseListener listener) {
        get(Constants.APP_ORINAZATION_TREE, getDepartMap(departid), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String msg) {
                if (json != null) {
                    BaseBean baseBean = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
                    if (baseBean != null) {
                        if (baseBean.get_code() == Constants.SUCCESS) {
                            if (baseBean.get_data() != null) {
                                // The data is read as an array of AdressCompanyListBean.
                                // getOrizationPartList2 calls the same endpoint with the same
                                // parameters but maps the data to LoginUserInfoBean.
                                List<AdressCompanyListBean> bean = JsonUtils.getArrayBean(baseBean.get_data().toString(), AdressCompanyListBean.class);
                                listener.onSuccess(bean);
                            }
                        } else {
                            listener.onFailed(baseBean.getMessage(), msg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(BaseBean json, String message, String msg) {
                listener.onFailed(message, msg);
            }
        });
    }

    @Override
    public void getOrizationPartList2(String departid, final OnResponseListener listener) {
        get(Constants.APP_ORINAZATION_TREE, getDepartMap(departid), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String msg) {
                LogUtils.e("---企业信息--" + json.getJson());
                if (json != null) {
                    BaseBean baseBean = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
                    if (baseBean != null) {
                        if (baseBean.get_code() == Constants.SUCCESS) {
                            if (baseBean.get_data() != null) {
                                // Same request as getOrizationPartList; only the element type that
                                // the data array is mapped to differs.
                                List<LoginUserInfoBean> bean = JsonUtils.getArrayBean(baseBean.get_data().toString(), LoginUserInfoBean.class);
                                listener.onSuccess(bean);
                            }
                        } else {
                            listener.onFailed(baseBean.getMessage(), msg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(BaseBean json, String message, String msg) {
                listener.onFailed(message, msg);
            }
        });
    }

    @Override
    public void getApproveLinelist(String lenovoid, final OnResponseListener listener) {
        get(Constants.APP_ORINAZATION_APPROVE_LINE, getApproveLineMap(lenovoid), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String msg) {
                if (json != null) {
                    BaseBean baseBean = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
                    if (baseBean != null) {
                        if (baseBean.get_code() == Constants.SUCCESS) {
                            if (baseBean.get_data() != null) {
                                // The approval line goes to the caller as the string form of the
                                // data part, to be parsed there.
                                listener.onSuccess(baseBean.get_data().toString());
                            }
                        } else {
                            listener.onFailed(baseBean.getMessage(), msg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(BaseBean json, String message, String msg) {
                listener.onFailed(message, msg);
            }
        });
    }

    @Override
    public void getEnterpriseUser(String departid, final OnResponseListener listener) {
        get(Constants.APP_ORINAZATION_TREEUSER, getDepartMap(departid), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String msg) {
                LogUtils.e("----企业人--" + json.getJson());
                if (json != null) {
                    // This endpoint's reply is mapped directly to AddressUserBean, whose getCode
                    // and getData take the place of the BaseBean accessors used by the other
                    // methods.
                    AddressUserBean baseBean = JsonUtils.getBaseBean(json.getJson(), AddressUserBean.class);
                    if (baseBean != null) {
                        if (baseBean.getCode() == Constants.SUCCESS) {
                            // Both the data object and its user list must be present; otherwise a
                            // success code yields no callback.
                            if (baseBean.getData() != null && baseBean.getData().getList() != null) {
                                bean = baseBean.getData().getList();
                                // Only when departid is null or empty are the users copied into
                                // EnterpriseUserBean records and saved to the enterprise database
                                // before success is reported. A request for a specific department
                                // reports the list immediately and writes nothing.
                                if (TextUtils.isEmpty(departid)) {
                                    LogUtils.e("----企业人111--");
                                    List<EnterpriseUserBean> enterList = new ArrayList<>();
                                    // Each field is copied one by one from the AddressUsersBean
                                    // into a new EnterpriseUserBean. Any field not set here keeps
                                    // its default in the stored record.
                                    for (int i = 0; i < bean.size(); i++) {
                                        EnterpriseUserBean userBean = new EnterpriseUserBean();
                                        userBean.setCreateTime(bean.get(i).getCreateTime());
                                        userBean.setUpdateTime(bean.get(i).getUpdateTime());
                                        userBean.setId(bean.get(i).getId());
                                        userBean.setName(bean.get(i).getName());
                                        userBean.setLoginName(bean.get(i).getLoginName());
                                        userBean.setLenovoId(bean.get(i).getLenovoId());
                                        userBean.setTelephone(bean.get(i).getTelephone());
                                        userBean.setExtensionNumber(bean.get(i).getExtensionNumber());
                                        userBean.setEmail(bean.get(i).getEmail());
                                        userBean.setDescribe(bean.get(i).getDescribe());
                                        userBean.setPosition(bean.get(i).getPosition());
                                        userBean.setEnterpriseId(bean.get(i).getEnterpriseId());
                                        userBean.setEnterpriseNumber(bean.get(i).getEnterpriseNumber());
                                        // The user's full depart-id list is flattened into one
                                        // string by StringUtils.listToString, because the stored
                                        // record takes it as a single string value.
                                        userBean.setDepartIdList(StringUtils.listToString(bean.get(i).getDepartIdListAll()));
                                        enterList.add(userBean);
                                    }
                                    LogUtils.e("----企业人222--" + enterList.size());
                                    // The save reports through its own listener, so the caller's
                                    // onSuccess waits until the database write has finished.
                                    enterPriseHelper.save(enterList, new ISaveListener() {
                                        @Override
                                        public void onSave(boolean isSucess) {
                                            LogUtils.e("----企业人333--");
                                            // Success is reported once the save completes,
                                            // regardless of the isSucess value. It carries the
                                            // received AddressUsersBean list, not the copied
                                            // records.
                                            listener.onSuccess(bean);
                                        }
                                    });
                                } else {
                                    listener.onSuccess(bean);
                                }
                            }
                        } else {
                            listener.onFailed(baseBean.getMessage(), msg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(BaseBean json, String message, String msg) {
                listener.onFailed(message, msg);
            }
        });
    }

    /**
     * Succeeds only when the server answers with code 200 and data "true".
     */
    @Override
    public void getCurrentUserIdentity(final OnResponseListener<String> listener) {
        get(Constants.EXTERNAL_CONTACTS_URL, null, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean baseBean, String msg) {
                Log.e("getCurrentUserIdentity", "onSuccess: " + baseBean);
                if (baseBean != null && !TextUtils.isEmpty(baseBean.getJson())) {
                    // The raw body is parsed with fastjson here rather than through JsonUtils. The
                    // data value is compared case-insensitively, so "TRUE" also succeeds. Every
                    // other outcome, including a missing code or data key, reports onFailed with
                    // the fixed text "failed".
                    JSONObject jsonObject = JSONObject.parseObject(baseBean.getJson());
                    if (jsonObject.containsKey("code") && jsonObject.getIntValue("code") == Constants.SUCCESS) {
                        if (jsonObject.containsKey("data") && "true".equalsIgnoreCase(jsonObject.getString("data"))) {
                            listener.onSuccess("success");
                            return;
                        }
                    }
                }
                listener.onFailed("failed", msg);
            }

            @Override
            public void onFailure(BaseBean baseBean, String errorMsg, String msg) {
                Log.e("getCurrentUserIdentity", "onFailure: " + baseBean);
                // The transport error message is dropped; the caller only sees "failed" and msg.
                listener.onFailed("failed", msg);
            }
        });
    }

    /**
     * A new empty map on each call, so these requests add no parameters of their own.
     */
    private Map<String, Object> getApplyMap() {
        return new HashMap<>();
    }

    /**
     * departId is always present in the map. A value such as "12" is sent as is, while null and ""
     * both become an empty string, so callers need not check the argument.
     */
    private Map<String, Object> getDepartMap(String departId) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(departId)) {
            map.put("departId", departId);
        } else {
            map.put("departId", "");
        }
        LogUtils.e("----获取组--" + map.toString());
        return map;
    }

    /**
     * The value is put in unchecked, so a null lenovoid is placed in the map as null.
     */
    private Map<String, Object> getApproveLineMap(String lenovoid) {
        Map<String, Object> map = new HashMap<>();
        map.put("lenovoId", lenovoid);
        return map;
    }
}
