/*
 * Keeps enterprise users in a LitePal table behind a lazily created single instance. The list save
 * clears the table and then saves each user synchronously, so it blocks the calling thread for the
 * whole list. The search matches a comma-wrapped column with LIKE.
 */
package com.lenovo.smb.smartoffice.dbhelper;

import android.content.Context;

import com.lenovo.smb.smartoffice.bean.EnterpriseUserBean;
import com.lenovo.smb.smartoffice.interfaces.ISaveListener;
import com.lenovo.smb.smartoffice.utils.LogUtils;

import java.util.List;

import org.litepal.LitePal;

public class EnterPriseHelper extends DBHelper {
    private static EnterPriseHelper instance;

    private EnterPriseHelper(Context context) {
        super(context);
    }

    public static EnterPriseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new EnterPriseHelper(context);
        }
        return instance;
    }


    /**
     * After delete(), rows are written one at a time in list order on the calling thread; an empty
     * list leaves the table empty.
     */
    public void save(List<EnterpriseUserBean> items, final ISaveListener iSaveListener) {
        delete();
        LogUtils.e( "----企业人333-----");
        for (int i = 0; i < items.size(); i++) {
            EnterpriseUserBean enterpriseUserBean = items.get(i);
            enterpriseUserBean.save();
        }
    }

    /**
     * findAll reads every row just to test for emptiness before the delete runs.
     */
    public void delete() {
        if (findAll().size() != 0) {
            LitePal.deleteAll(EnterpriseUserBean.class);
        }
    }

    public List<EnterpriseUserBean> findAll() {
        return LitePal.findAll(EnterpriseUserBean.class);
    }


    public void save(EnterpriseUserBean enterpriseUserBean) {
        enterpriseUserBean.save();
    }

    /**
     * The text is matched as a whole entry of the departIdList column only. For example, "12"
     * matches "3,12,7" but not "3,112,7".
     */
    public List<EnterpriseUserBean> findUserByNameOrPhone(String nameOrPhone) {
        //模糊搜索
        return LitePal.where("',' || departIdList || ','" + " like ?", "%," + nameOrPhone + ",%").find(EnterpriseUserBean.class);
    }

}
