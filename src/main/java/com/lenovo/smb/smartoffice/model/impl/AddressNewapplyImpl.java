/*
 * Sends address-book requests for friend and company applications, invitations, read marks,
 * aliases and company membership, and turns each reply into calls on an OnResponseListener. Each
 * public method builds a request body with one of the small builder methods at the bottom. It
 * passes that body and an endpoint constant to a transport method inherited from BaseHttpRequest,
 * together with an anonymous IHttpCall. Every callback parses the reply JSON again into a BaseBean
 * and calls onSuccess when its code equals Constants.SUCCESS. Four methods also accept code 999 as
 * success, other codes go to onFailed with the server message, and transport failures go straight
 * to onFailed. Two methods switch to an admin endpoint based on the context, and setAlias also
 * updates the local note store and posts an event.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.EnterpriseUserBean;
import com.lenovo.smb.smartoffice.bean.NewApplyFriendsBean;
import com.lenovo.smb.smartoffice.bean.NewEnterpriseApplyBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IAddressNewapplyModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.NoteSingle;
import com.lenovo.smb.smartoffice.widget.NoteNameUpdateMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Declares no fields of its own, so calls do not share state here; results come back only through
 * the listener passed to each call, plus, for setAlias, the note store and EventBus.
 */
public class AddressNewapplyImpl extends BaseHttpRequest implements IAddressNewapplyModel {

    /**
     * The context is handed to BaseHttpRequest; the inherited mContext is read later by the admin
     * checks in getNewApplyCompany and seteneterHasResad and by the note update in setAlias.
     */
    public AddressNewapplyImpl(Context context) {
        super(context);
    }

    /**
     * Body for setAlias: a two-key JSONObject that holds the new alias under "alias" and the
     * contact's id under the contact-id key.
     */
    private JSONObject getAlisa(String alais, String lenovoId) {
        JSONObject map = new JSONObject();
        map.put("alias", alais);
        map.put("contactLenovoId", lenovoId);
        return map;
    }

    /**
     * 获取新的朋友申请
     *
     * @param listener
     */
    @Override
    public void getNewApplyFriends(final OnResponseListener listener) {
        get(Constants.APP_APPLY_FRIENDS, getApplyMap(), new IHttpCall() {
            // Reply handler whose shape every request here repeats: check the raw reply, parse it
            // again as a BaseBean, then branch on its code.
            @Override
            public void onSuccess(BaseBean bean, String netPort) {
                // A null reply ends the callback without calling the listener, so the caller hears
                // neither success nor failure for this case.
                if (bean == null) {
                    return;
                }
                // The reply JSON is parsed again so that _code, _data and the message can be read;
                // if that parse yields null, the listener is likewise not called.
                BaseBean baseBean = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                if (baseBean != null) {
                    // Only an exact match with Constants.SUCCESS counts as success in this method;
                    // every other code goes to onFailed.
                    if (baseBean.get_code() == Constants.SUCCESS) {
                        // On success _data holds an array; it is turned back into text and parsed
                        // into NewApplyFriendsBean items, so the listener receives a List rather
                        // than raw JSON.
                        List<NewApplyFriendsBean> list = JsonUtils.getArrayBean(
                                baseBean.get_data().toString(), NewApplyFriendsBean.class);
                        listener.onSuccess(list);
                    } else {
                        // Rejection by the server: the BaseBean message and the netPort tag go to
                        // onFailed, the same call used for transport failures below, so callers
                        // can handle both in one place.
                        listener.onFailed(baseBean.getMessage(), netPort);
                    }
                }
            }

            // Transport-level failure: the message from the HTTP layer is forwarded unchanged and
            // the bean argument is not read.
            @Override
            public void onFailure(BaseBean bean, String msg, String netPort) {
                listener.onFailed(msg, netPort);
            }
        });
    }

    /**
     * 获取企业申请
     *
     * @param listener
     */
    @Override
    public void getNewApplyCompany(final OnResponseListener listener) {
        String url = Constants.APP_APPLY_COMPANY;
        // The default endpoint is replaced by the admin one when Constants.isAdminUserids, given
        // mContext, returns true; the parameters are the same empty map either way.
        if (Constants.isAdminUserids(mContext)) {
            url = Constants.APP_APPLY_ADMIN_COMPANY;
        }
        get(url, getApplyMap(), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean bean, String netPort) {
                if (bean == null) {
                    return;
                }
                BaseBean baseBean = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                if (baseBean != null) {
                    if (baseBean.get_code() == Constants.SUCCESS) {
                        // Same flow as the friend list above, but the items are parsed as
                        // NewEnterpriseApplyBean.
                        List<NewEnterpriseApplyBean> list = JsonUtils.getArrayBean(
                                baseBean.get_data().toString(), NewEnterpriseApplyBean.class);
                        listener.onSuccess(list);
                    } else {
                        listener.onFailed(baseBean.getMessage(), netPort);
                    }
                }
            }

            @Override
            public void onFailure(BaseBean bean, String msg, String netPort) {
                listener.onFailed(msg, netPort);
            }
        });
    }

    @Override
    public void toappleyFriends(String message, String toUserId, String toUserName, final OnResponseListener listener) {
        // Friend request: the body from getFriensApply goes through postUnencrypted, and success
        // is reported as an empty string because the reply data is not read.
        postUnencrypted(Constants.APP_APPLY_NEWFRIENDAPPLY, getFriensApply(message, toUserId, toUserName), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean bean, String netPort) {
                if (bean == null) {
                    return;
                }
                BaseBean baseBean = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                if (baseBean != null) {
                    if (baseBean.get_code() == Constants.SUCCESS) {
                        // Callers therefore learn only that the request went through, not any id
                        // the server may return.
                        listener.onSuccess("");
                    } else {
                        listener.onFailed(baseBean.getMessage(), netPort);
                    }
                }
            }

            @Override
            public void onFailure(BaseBean bean, String msg, String netPort) {
                listener.onFailed(msg, netPort);
            }
        });
    }

    /**
     * 删除好友
     */
    @Override
    public void toDelFriends(String dialogFriends, final OnResponseListener listener) {
        get(Constants.APP_DELETE_FRIENDS, getdeleteId(dialogFriends), new IHttpCall() {
            // Deletion sends the contact id built by getdeleteId as parameters to get; success is
            // again reported as an empty string.
            @Override
            public void onSuccess(BaseBean bean, String netPort) {
                if (bean == null) {
                    return;
                }
                BaseBean baseBean = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                if (baseBean != null) {
                    if (baseBean.get_code() == Constants.SUCCESS) {
                        listener.onSuccess("");
                    } else {
                        listener.onFailed(baseBean.getMessage(), netPort);
                    }
                }
            }

            @Override
            public void onFailure(BaseBean bean, String msg, String netPort) {
                listener.onFailed(msg, netPort);
            }
        });
    }

    @Override
    public void toappleyCompany(String id, String message, String toUserId, String toUserName, final OnResponseListener listener) {
        // Company join request: the id argument travels as enterpriseNumber, and the reply is
        // logged before it is parsed.
        postUnencrypted(Constants.APP_APPLY_JOIN_COMPANY, getCompanyApply(id, message, toUserId, toUserName), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean bean, String netPort) {
                if (bean == null) {
                    return;
                }
                // The whole reply JSON is written through LogUtils on every non-null reply,
                // whatever its code.
                LogUtils.e("--申请加入公司", bean.getJson().toString());
                BaseBean baseBean = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                if (baseBean != null) {
                    if (baseBean.get_code() == Constants.SUCCESS) {
                        // Unlike most methods here, success hands the listener the raw reply JSON
                        // from bean.getJson(), not _data or an empty string.
                        listener.onSuccess(bean.getJson());
                    } else {
                        listener.onFailed(baseBean.getMessage(), netPort);
                    }
                }
            }

            @Override
            public void onFailure(BaseBean bean, String msg, String netPort) {
                listener.onFailed(msg, netPort);
            }
        });
    }

    @Override
    public void invateJoinCompanyByPhone(String enterId, String tips, List<String> departIdList,
                                         String telephone, String firstName, final OnResponseListener listener) {
        // Invitation by phone: the body from getCompanyInvite carries the name, phone, tips,
        // department ids and company number.
        postUnencrypted(Constants.APP_APPLY_JOIN_INVITEBYPHONE, getCompanyInvite(enterId, tips, departIdList, telephone, firstName), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean bean, String netPort) {
                if (bean == null) {
                    return;
                }
                LogUtils.e("--邀请加入公司", bean.getJson().toString());
                BaseBean baseBean = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                if (baseBean != null) {
                    if (baseBean.get_code() == Constants.SUCCESS) {
                        // _data is optional here: if present, its text form is passed on; if not,
                        // an empty string is passed, so this branch never gives the listener null.
                        if (baseBean.get_data() != null) {
                            listener.onSuccess(baseBean.get_data().toString());
                        } else {
                            listener.onSuccess("");
                        }
                    } else {
                        listener.onFailed(baseBean.getMessage(), netPort);
                    }
                }
            }

            @Override
            public void onFailure(BaseBean bean, String msg, String netPort) {
                listener.onFailed(msg, netPort);
            }
        });
    }

    /**
     * 同意好友请求
     */
    @Override
    public void agreedApplyFriends(String applyid, final OnResponseListener listener) {
        // Accepting a friend request posts {"id": applyid}, built by getFriensAgreed.
        postUnencrypted(Constants.APP_APPLY_AGREED_FRIEND, getFriensAgreed(applyid), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean bean, String netPort) {
                if (bean == null) {
                    return;
                }
                BaseBean baseBean = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                if (baseBean != null) {
                    if (baseBean.get_code() == Constants.SUCCESS) {
                        listener.onSuccess("");
                    } else {
                        listener.onFailed(baseBean.getMessage(), netPort);
                    }
                }
            }

            @Override
            public void onFailure(BaseBean bean, String msg, String netPort) {
                listener.onFailed(msg, netPort);
            }
        });
    }

    /**
     * 拒绝好友请求
     */
    @Override
    public void refusedApplyFriends(String applyid, String msg, String requestType, final OnResponseListener listener) {
        // Refusing reuses getFriensAgreed, so the body is the same {"id": applyid} as when
        // accepting; only the endpoint and the doPut call differ.
        doPut(Constants.APP_APPLY_REFUSED_FRIEND, getFriensAgreed(applyid), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean bean, String netPort) {
                if (bean == null) {
                    return;
                }
                BaseBean baseBean = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                if (baseBean != null) {
                    if (baseBean.get_code() == Constants.SUCCESS) {
                        listener.onSuccess("");
                    } else {
                        listener.onFailed(baseBean.getMessage(), netPort);
                    }
                }
            }

            @Override
            public void onFailure(BaseBean bean, String msg, String netPort) {
                listener.onFailed(msg, netPort);
            }
        });
    }

    @Override
    public void refusedApplyCompany(String id, String msg, String requestType, final OnResponseListener listener) {
        // A company application is refused by posting {"id": id} from getCompanyAgreed; the reply
        // is sorted into three outcomes instead of two.
        postUnencrypted(Constants.APP_REFUSED_COMPANY_APPLY, getCompanyAgreed(id), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean bean, String netPort) {
                if (bean == null) {
                    return;
                }
                BaseBean baseBean = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                if (baseBean != null) {
                    if (baseBean.get_code() == Constants.SUCCESS) {
                        listener.onSuccess("");
                    } else if (baseBean.get_code() == 999) {
                        // Code 999 goes to onSuccess with the server message as the result, while
                        // plain success passes an empty string; any other code goes to onFailed.
                        listener.onSuccess(baseBean.getMessage());
                    } else {
                        listener.onFailed(baseBean.getMessage(), netPort);
                    }

                }
            }

            @Override
            public void onFailure(BaseBean bean, String msg, String netPort) {
                listener.onFailed(msg, netPort);
            }
        });
    }

    @Override
    public void refusedUserApplyCompany(String id, String msg, String requestType, final OnResponseListener listener) {
        // Same body and three-way handling as refusedApplyCompany, sent to
        // APP_USER_REFUSED_COMPANY_APPLY.
        postUnencrypted(Constants.APP_USER_REFUSED_COMPANY_APPLY, getCompanyAgreed(id), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean bean, String netPort) {
                if (bean == null) {
                    return;
                }
                BaseBean baseBean = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                if (baseBean != null) {
                    if (baseBean.get_code() == Constants.SUCCESS) {
                        listener.onSuccess("");
                    } else if (baseBean.get_code() == 999) {
                        listener.onSuccess(baseBean.getMessage());
                    } else {
                        listener.onFailed(baseBean.getMessage(), netPort);
                    }

                }
            }
            @Override
            public void onFailure(BaseBean bean, String msg, String netPort) {
                listener.onFailed(msg, netPort);
            }
        });
    }

    @Override
    public void agreedApplyCompany(String id, String msg, String requestType, final OnResponseListener listener) {
        // Accepts a company application with the same body and code handling as the two refusal
        // methods; only the endpoint constant differs.
        postUnencrypted(Constants.APP_AGREESD_COMPANY_APPLY, getCompanyAgreed(id), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean bean, String netPort) {
                if (bean == null) {
                    return;
                }
                BaseBean baseBean = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                if (baseBean != null) {
                    if (baseBean.get_code() == Constants.SUCCESS) {
                        listener.onSuccess("");
                    } else if (baseBean.get_code() == 999) {
                        // As in the refusals, a 999 reply reaches the listener as success carrying
                        // the server message.
                        listener.onSuccess(baseBean.getMessage());
                    } else {
                        listener.onFailed(baseBean.getMessage(), netPort);
                    }

                }
            }

            @Override
            public void onFailure(BaseBean bean, String msg, String netPort) {
                listener.onFailed(msg, netPort);
            }
        });
    }

    @Override
    public void agreedUserApplyCompany(String id, String msg, String requestType, final OnResponseListener listener) {
        // Posts to APP_REFUSED_COMPANY_AGREE_APPLY with the same body and 999 handling as the
        // three methods above.
        postUnencrypted(Constants.APP_REFUSED_COMPANY_AGREE_APPLY, getCompanyAgreed(id), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean bean, String netPort) {
                if (bean == null) {
                    return;
                }
                BaseBean baseBean = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                if (baseBean != null) {
                    if (baseBean.get_code() == Constants.SUCCESS) {
                        listener.onSuccess("");
                    } else if (baseBean.get_code() == 999) {
                        listener.onSuccess(baseBean.getMessage());
                    } else {
                        listener.onFailed(baseBean.getMessage(), netPort);
                    }

                }
            }

            @Override
            public void onFailure(BaseBean bean, String msg, String netPort) {
                listener.onFailed(msg, netPort);
            }
        });
    }

    @Override
    public void isFriends(String lenovoId, final OnResponseListener listener) {
        get(Constants.APP_ADDRESS_ISFRIENDS, getIsFriends(lenovoId), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean bean, String netPort) {
                if (bean == null) {
                    return;
                }
                BaseBean baseBean = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                if (baseBean != null) {
                    if (baseBean.get_code() == Constants.SUCCESS) {
                        // _data is passed on exactly as BaseBean holds it, without toString or
                        // parsing, so the listener gets whatever type JsonUtils placed there.
                        listener.onSuccess(baseBean.get_data());
                    } else {
                        listener.onFailed(baseBean.getMessage(), netPort);
                    }
                }
            }

            @Override
            public void onFailure(BaseBean bean, String msg, String netPort) {
                listener.onFailed(msg, netPort);
            }
        });
    }

    @Override
    public void setHasResad(List<String> list, final OnResponseListener listener) {
        // Marks friend applications as read: getMakeHasRead copies the id list into a JSONArray,
        // which is posted as the whole body.
        postUnencrypted(Constants.APP_TO_SET_HASRED, getMakeHasRead(list), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean bean, String netPort) {
                if (bean == null) {
                    return;
                }
                BaseBean baseBean = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                if (baseBean != null) {
                    if (baseBean.get_code() == Constants.SUCCESS) {
                        listener.onSuccess("");
                    } else {
                        listener.onFailed(baseBean.getMessage(), netPort);
                    }

                }
            }

            @Override
            public void onFailure(BaseBean bean, String msg, String netPort) {
                listener.onFailed(msg, netPort);
            }
        });
    }

    @Override
    public void seteneterHasResad(List<String> list, final OnResponseListener listener) {
        String url = Constants.APP_TO_SET_ENTER_HASRED;
        // As in getNewApplyCompany, an admin user is sent to a separate endpoint; the id-array
        // body does not change.
        if (Constants.isAdminUserids(mContext)) {
            url = Constants.APP_TO_SET_ENTER_ADMIN_HASRED;
        }
        // Both endpoints share one callback, so success always yields an empty string whichever
        // URL was chosen.
        postUnencrypted(url, getMakeHasRead(list), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean bean, String netPort) {
                if (bean == null) {
                    return;
                }
                BaseBean baseBean = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                if (baseBean != null) {
                    if (baseBean.get_code() == Constants.SUCCESS) {
                        listener.onSuccess("");
                    } else {
                        listener.onFailed(baseBean.getMessage(), netPort);
                    }
                }
            }

            @Override
            public void onFailure(BaseBean bean, String msg, String netPort) {
                listener.onFailed(msg, netPort);
            }
        });
    }

    @Override
    public void delFriendsApply(String id, final OnResponseListener listener) {
        // Unlike the JSON bodies elsewhere, this request uses a plain String map sent through
        // postFrom, with the application id under "id".
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", id);
        postFrom(Constants.APP_DELETE_FRIENDS_APPLY, map, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean bean, String netPort) {
                if (bean == null) {
                    return;
                }
                BaseBean baseBean = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                if (baseBean != null) {
                    if (baseBean.get_code() == Constants.SUCCESS) {
                        listener.onSuccess("");
                    } else {
                        listener.onFailed(baseBean.getMessage(), netPort);
                    }
                }
            }

            @Override
            public void onFailure(BaseBean bean, String msg, String netPort) {
                listener.onFailed(msg, netPort);
            }
        });
    }

    /**
     * The application id travels in the URL path: id "42" gives APP_DELETE_COMPANY_APPLY + "/42".
     * getdeleteComID adds an empty parameter object.
     */
    @Override
    public void delCompanyApply(String id, final OnResponseListener listener) {
        get(Constants.APP_DELETE_COMPANY_APPLY + "/" + id, getdeleteComID(id), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean bean, String netPort) {
                if (bean == null) {
                    return;
                }
                BaseBean baseBean = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                if (baseBean != null) {
                    if (baseBean.get_code() == Constants.SUCCESS) {
                        listener.onSuccess("");
                    } else {
                        listener.onFailed(baseBean.getMessage(), netPort);
                    }
                }
            }

            @Override
            public void onFailure(BaseBean bean, String msg, String netPort) {
                listener.onFailed(msg, netPort);
            }
        });
    }

    @Override
    public void getUserHasEnter(String mLenovoId, final OnResponseListener onResponseListener) {
        get(Constants.APP_USERHASENTERPRISE, getUserHasEnter(mLenovoId), new IHttpCall() {
            // The second argument is named tag here, but onFailed receives it exactly where the
            // other callbacks pass netPort.
            @Override
            public void onSuccess(BaseBean bean, String tag) {
                if (bean == null) {
                    return;
                }
                BaseBean baseBean = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                if (baseBean != null) {
                    if (baseBean.get_code() == Constants.SUCCESS) {
                        // A missing _data is reported as a successful null result, while present
                        // _data is parsed into one EnterpriseUserBean, so listeners must accept
                        // null on success.
                        if (baseBean.get_data() != null) {
                            EnterpriseUserBean enterpriseUserBean = JsonUtils.getBaseBean(
                                    baseBean.get_data().toString(), EnterpriseUserBean.class);
                            onResponseListener.onSuccess(enterpriseUserBean);
                        } else {
                            onResponseListener.onSuccess(null);
                        }
                    } else {
                        // Note that this callback and its failure branch call onResponseListener,
                        // the parameter name this method uses in place of listener.
                        onResponseListener.onFailed(baseBean.getMessage(), tag);
                    }
                }

            }

            @Override
            public void onFailure(BaseBean bean, String msg, String netPort) {
                onResponseListener.onFailed(msg, netPort);
            }
        });
    }

    @Override
    public void setEnterpriseStatus(String id, final OnResponseListener listener) {
        // The status update sends {"applyId": id} through doPut; success is reported as an empty
        // string.
        doPut(Constants.APP_ENTERPRISE_STATUS, getEnterpriseStatus(id), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean bean, String netPort) {
                if (bean == null) {
                    return;
                }
                BaseBean baseBean = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                if (baseBean != null) {
                    if (baseBean.get_code() == Constants.SUCCESS) {
                        listener.onSuccess("");
                    } else {
                        listener.onFailed(baseBean.getMessage(), netPort);
                    }
                }
            }

            @Override
            public void onFailure(BaseBean bean, String msg, String netPort) {
                listener.onFailed(msg, netPort);
            }
        });

    }

    @Override
    public void setAlias(final String alias, final String contactLenovoId, final OnResponseListener listener) {
        // The alias and contact id parameters are final because the anonymous callback reads them
        // when the reply arrives, after this method has returned.
        postUnencrypted(Constants.EDIT_ALIAS, getAlisa(alias, contactLenovoId), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean bean, String netPort) {
                if (bean == null) {
                    return;
                }
                BaseBean baseBean = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                if (baseBean != null) {
                    if (baseBean.get_code() == Constants.SUCCESS) {

                        // On success the local note for the contact is changed first and a
                        // NoteNameUpdateMessage is posted to the default EventBus; only then is
                        // the caller's listener told.
                        NoteSingle.getInstance().modifyFriendNote(mContext, contactLenovoId, alias);
                        EventBus.getDefault().post(new NoteNameUpdateMessage(contactLenovoId, alias));

                        // The empty string only confirms the change; the new alias is already
                        // available from the note store and the posted event.
                        listener.onSuccess("");
                    } else {
                        listener.onFailed(baseBean.getMessage(), netPort);
                    }
                }
            }

            @Override
            public void onFailure(BaseBean bean, String msg, String netPort) {
                listener.onFailed(msg, netPort);
            }
        });
    }

    /**
     * A new empty map on each call, so the two application-list requests add no parameters of
     * their own.
     */
    private Map<String, Object> getApplyMap() {
        return new HashMap<String, Object>();
    }

    /**
     * Friend request body: message, the target user id, and requestType, which is always
     * "TELEPHONE" whatever arguments are given.
     */
    public JSONObject getFriensApply(String message, String toUserId, String toUserName) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("message", message);
        jsonObject.put("toLenovoId", toUserId);
        jsonObject.put("requestType", "TELEPHONE");
        return jsonObject;
    }

    /**
     * Company join body: message, toUserId, toUserName, and the id argument under
     * enterpriseNumber.
     */
    public JSONObject getCompanyApply(String id, String message, String toUserId, String toUserName) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("message", message);
        jsonObject.put("toUserId", toUserId);
        jsonObject.put("toUserName", toUserName);
        jsonObject.put("enterpriseNumber", id);
        return jsonObject;
    }

    /**
     * Invitation body: firstName becomes userName, telephone becomes phone and tips becomes
     * message; departIdList is stored as the List itself, which fastjson writes out as a JSON
     * array.
     */
    private JSONObject getCompanyInvite(String enterId, String tips, List<String> departIdList, String telephone, String firstName) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userName", firstName);
        jsonObject.put("phone", telephone);
        jsonObject.put("message", tips);
        jsonObject.put("departIdList", departIdList);
        jsonObject.put("enterpriseNumber", enterId);
        return jsonObject;
    }

    /**
     * Builds {"id": id}; used both to accept and to refuse friend requests.
     */
    public JSONObject getFriensAgreed(String id) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        return jsonObject;
    }

    /**
     * Same shape as getFriensAgreed; the four company accept and refuse methods use it.
     */
    public JSONObject getCompanyAgreed(String id) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        return jsonObject;
    }

    /**
     * isFriends parameters: the contact's id sent under friendId.
     */
    public JSONObject getIsFriends(String lenovoId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("friendId", lenovoId);
        return jsonObject;
    }

    /**
     * Parameters for toDelFriends: the argument goes under the contact-id key, not under "id".
     */
    public JSONObject getdeleteId(String lenovoId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("contactLenovoId", lenovoId);
        return jsonObject;
    }

    /**
     * Returns an empty object because delCompanyApply sends the id in the URL path.
     */
    public JSONObject getdeleteComID(String lenovoId) {
        return new JSONObject();
    }

    /**
     * Copies the ids in order, so ["a","b"] becomes the JSON array ["a","b"]. An empty list gives
     * [], and a null list throws NullPointerException at size().
     */
    public JSONArray getMakeHasRead(List<String> list) {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            jsonArray.add(list.get(i));
        }
        return jsonArray;
    }

    /**
     * Parameters for getUserHasEnter: a one-key object that holds the user id.
     */
    public JSONObject getUserHasEnter(String lenovoId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("lenovoId", lenovoId);
        return jsonObject;
    }

    /**
     * Body for setEnterpriseStatus, with the id argument sent under applyId.
     */
    public JSONObject getEnterpriseStatus(String id) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("applyId", id);
        return jsonObject;
    }
}
