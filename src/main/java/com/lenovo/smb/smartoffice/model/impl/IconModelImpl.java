/*
 * Fetches one friend's icon record from the server and stores it in the local icon store before
 * telling the caller. The request carries the common headers. The reply's "_data" part is parsed
 * into an IconInfoBean, and the listener's onSuccess is called from inside the save callback.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;

import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.IconInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.ISaveListener;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IIconModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

public class IconModelImpl extends BaseHttpRequest implements IIconModel {

    public IconModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getIcon(final String lenovoId, final String friendId, final OnResponseListener onResponseListener) {
        // The common headers are set before get so that this request carries them. friendId is
        // appended straight onto the endpoint path.
        addHead(getHeader());
        get(Constants.GET_ICON+friendId,null, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                if (!TextUtils.isEmpty(json.getJson())) {
                    final BaseBean baseBean = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
                    if (baseBean.get_data() != null) {
                        // _data is turned back into a JSON string so that JsonUtils can parse it
                        // as an IconInfoBean.
                        final IconInfoBean iconInfoBean = JsonUtils.getBaseBean(baseBean.get_data().toString(), IconInfoBean.class);
                        if (iconInfoBean != null) {
                            IconHelper.getInstance(mContext).save(iconInfoBean, new ISaveListener() {
                                @Override
                                public void onSave(boolean isSucess) {
                                    // This runs whatever isSucess reports, so the caller receives
                                    // the bean from the server even when the local save did not
                                    // succeed.
                                    onResponseListener.onSuccess(iconInfoBean);
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                onResponseListener.onFailed(msg,tag);
            }
        });
    }
}
