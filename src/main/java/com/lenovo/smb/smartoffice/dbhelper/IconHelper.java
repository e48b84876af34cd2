/*
 * Caches user avatar records in a LitePal table keyed by accountId and turns them into image
 * addresses. The getIconByUserId overloads choose between the full image and the small one, and
 * the first two put Constants.IMG_LOAD_URL in front of anything that does not start with http. The
 * overload with a listener also asks IconModelImpl for the record when no row is found, and passes
 * the fetched record to the listener without saving it here.
 */
package com.lenovo.smb.smartoffice.dbhelper;

import android.content.Context;
import android.text.TextUtils;

import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.bean.IconInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.ISaveListener;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.IconModelImpl;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.callback.SaveCallback;

public class IconHelper extends DBHelper {
    private static IconHelper instance;

    private IconHelper(Context context) {
        super(context);
    }

    public static IconHelper getInstance(Context context) {
        if (instance == null) {
            instance = new IconHelper(context);
        }
        return instance;
    }


    /**
     * Each item gets its own asynchronous save, and the listener is called once per item as each
     * one finishes, so n items give n calls and an empty list gives none.
     */
    public void save(List<IconInfoBean> items, final ISaveListener iSaveListener) {
        for (IconInfoBean item : items) {
            save(item, iSaveListener);
        }
    }

    public void save(final IconInfoBean item, final ISaveListener iSaveListener) {
        item.saveOrUpdateAsync("accountId = ?", item.getAccountId()).listen(new SaveCallback() {
            @Override
            public void onFinish(boolean success) {
                // There is no null check, so the listener must be non-null.
                iSaveListener.onSave(success);
            }
        });
    }


    public IconInfoBean find(String itCode) {

        // Matches on accountId, so the argument must be the value stored in that column.
        return LitePal.where("accountId = ?", itCode)
                .findFirst(IconInfoBean.class);
    }


    /**
     * 根据用户的itcode/userid获取其图像地址
     *
     * @param lenovoId 用户id
     * @param isBig    是否要大图
     * @return
     */
    public String getIconByUserId(String lenovoId, boolean isBig) {
        String iconUrl = "";

        if (!TextUtils.isEmpty(lenovoId)) {
            IconInfoBean findItem = find(lenovoId);
            if (findItem != null) {
                // The full image is preferred and the small one is the fallback; for example, an
                // empty image with smallImage "a.png" gives "a.png".
                iconUrl = TextUtils.isEmpty(findItem.getImage()) ? findItem.getSmallImage() : findItem.getImage();
                if (isBig && !TextUtils.isEmpty(findItem.getImage())) {
                    iconUrl = findItem.getImage();
                }
                // A null small image becomes empty, so the startsWith call below does not throw.
                if (iconUrl == null) {
                    iconUrl = "";
                }
            }
        }
        // Relative paths and the empty string get the IMG_LOAD_URL prefix, so an unknown or empty
        // id returns the bare prefix.
        return iconUrl.startsWith("http") ? iconUrl : (Constants.IMG_LOAD_URL + iconUrl);
    }


    /**
     * 根据用户的itcode/userid获取其图像地址
     *
     * @param lenovoId 用户id
     * @param isBig    是否要大图
     * @return
     */
    public String getIconByUserId(String lenovoId, boolean isBig, final OnResponseListener onResponseListener) {
        String iconUrl = "";
        // A null or empty id returns "" at once, with no prefix and no fetch.
        if (lenovoId == null || TextUtils.isEmpty(lenovoId))
            return iconUrl;
        if (!TextUtils.isEmpty(lenovoId)) {
            IconInfoBean findItem = find(lenovoId);
            if (findItem != null) {
                iconUrl = TextUtils.isEmpty(findItem.getImage()) ? findItem.getSmallImage() : findItem.getImage();
                if (isBig && !TextUtils.isEmpty(findItem.getImage())) {
                    iconUrl = findItem.getImage();
                }

                // A stored row with no image becomes the marker "header". That keeps the fetch
                // below from running, and the result becomes IMG_LOAD_URL + "header".
                if (TextUtils.isEmpty(iconUrl)) {
                    iconUrl = "header";
                }
            }
        }
        // The url is only empty here when no row exists. The fetch is asynchronous, so this call
        // still returns the bare prefix and the fetched record arrives later through the listener.
        // Failures are only printed.
        if (TextUtils.isEmpty(iconUrl)) {
            new IconModelImpl(MyApplication.getContext()).getIcon(Constants.getUserId(MyApplication.getContext()), lenovoId, new OnResponseListener<IconInfoBean>() {

                @Override
                public void onSuccess(IconInfoBean bean) {
                    onResponseListener.onSuccess(bean);
                }

                @Override
                public void onFailed(String msg, String tag) {
                    System.out.println(msg);
                }
            });
        }
        // An address starting with http is returned as is, while "a.png" becomes IMG_LOAD_URL +
        // "a.png".
        return (iconUrl.startsWith("http") && !iconUrl.equals("header")) ? iconUrl : (Constants.IMG_LOAD_URL + iconUrl);
    }


    /**
     * 根据用户的itcode/userid获取其图像地址
     *
     * @param lenovoId 用户id
     * @return
     */
    public String getIconByUserId(String lenovoId) {
        // Unlike the other overloads, this one adds no prefix and makes no fetch. An unknown id
        // gives "", and a row with no full image returns getSmallImage() unchanged, even when that
        // is null.
        String iconUrl = "";
        if (!TextUtils.isEmpty(lenovoId)) {
            IconInfoBean findItem = find(lenovoId);
            if (findItem != null) {
                iconUrl = TextUtils.isEmpty(findItem.getImage()) ? findItem.getSmallImage() : findItem.getImage();
            }
        }
        return iconUrl;
    }

}
