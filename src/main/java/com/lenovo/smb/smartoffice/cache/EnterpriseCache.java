/*
 * Fetches the enterprise list for the current lenovoId over HTTP and keeps the parsed result in a
 * static list shared across the app. getEnterpriseInfo sends a GET to the enterprise-list endpoint
 * with the parameters built by getMap. It then parses the response's data field into
 * EnterpriseBean objects, stores them in mEnterpriseBeans, and tells the caller through
 * OnResponseListener whether any were found.
 */
package com.lenovo.smb.smartoffice.cache;

import android.content.Context;

import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.EnterpriseBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnterpriseCache extends BaseHttpRequest {
    /**
     * Replaced on each response whose data field parses; it is null until the first such response
     * arrives, so readers must check for null.
     */
    public static List<EnterpriseBean> mEnterpriseBeans;

    public EnterpriseCache(Context context) {
        super(context);
    }


    public void getEnterpriseInfo(OnResponseListener onResponseListener) {

        get(Constants.APP_USERENTERPRISELIST, getMap(), new IHttpCall() {

            @Override
            public void onSuccess(BaseBean json, String tag) {
                // When the raw JSON is null nothing happens and the listener receives no callback.
                if (json.getJson() != null) {
                    BaseBean baseBean = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
                    if (baseBean.get_data() != null) {
                        mEnterpriseBeans = JsonUtils.getArrayBean(baseBean.get_data().toString(), EnterpriseBean.class);
                        // true means at least one enterprise came back; an empty array yields
                        // false.
                        if (mEnterpriseBeans.size() > 0){
                            onResponseListener.enterpriseInfo(true);
                        }else {
                            onResponseListener.enterpriseInfo(false);

                        }
                    } else {
                        ToastUtils.show(MyApplication.getContext(), "解析失败了");
                    }
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {

            }
        });
    }

    /**
     * Builds the request parameters: a single lenovoId entry read through the application context.
     */
    public static Map<String, Object> getMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("lenovoId", Constants.getLenovoId(MyApplication.getContext()));
        return map;
    }

    public interface OnResponseListener {
        /**定义一个企业信息请求回调的接口*/
        void enterpriseInfo(boolean b);
    }

}
