/*
 * Caches a list of login-user records in a LitePal table. Saving a list replaces the whole table,
 * saving a single record upserts it by lenovoId, and the reads return either every row or the rows
 * whose name matches a LIKE pattern. getInstance hands out one shared helper.
 */
package com.lenovo.smb.smartoffice.dbhelper;

import android.content.Context;

import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.interfaces.ISaveListener;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.callback.SaveCallback;
import org.litepal.crud.callback.UpdateOrDeleteCallback;

public class SeacherCollegeHelper extends DBHelper {

    /**
     * The constructor is private, so the only instance is the one getInstance creates on its first
     * call.
     */
    private static SeacherCollegeHelper instance;

    private SeacherCollegeHelper(Context context) {
        super(context);
    }

    public static SeacherCollegeHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SeacherCollegeHelper(context);
        }
        return instance;
    }

    public void save(List<LoginUserInfoBean> loginUserInfoBeans, ISaveListener iSaveListener) {
        // Every row is deleted first, and the new list is saved only inside the delete callback,
        // so the delete cannot remove the new rows. The deleted-row count is ignored, and
        // iSaveListener may be null.
        LitePal.deleteAllAsync(LoginUserInfoBean.class)
                .listen(new UpdateOrDeleteCallback() {
                    @Override
                    public void onFinish(int rowsAffected) {
                        LitePal.saveAllAsync(loginUserInfoBeans)
                                .listen(new SaveCallback() {
                                    @Override
                                    public void onFinish(boolean success) {
                                        if (iSaveListener != null) {
                                            iSaveListener.onSave(success);
                                        }
                                    }
                                });
                    }
                });
    }

    public void save(LoginUserInfoBean loginUserInfoBean) {
        loginUserInfoBean.saveOrUpdateAsync("lenovoId = ?", loginUserInfoBean.getLenovoId())
                .listen(new SaveCallback() {
                    @Override
                    public void onFinish(boolean success) {

                    }
                });
    }

    public List<LoginUserInfoBean> findAll() {
        return LitePal.findAll(LoginUserInfoBean.class);
    }

    public List<LoginUserInfoBean> findUserByNameOrPhone(String key) {
        // Only the name column is matched, and key is used as the LIKE pattern unchanged. Without
        // % wildcards from the caller, it matches whole names only.
        return LitePal.where("name like ?", key).find(LoginUserInfoBean.class);
    }
}
