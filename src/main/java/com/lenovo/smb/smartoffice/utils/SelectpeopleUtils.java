/*
 * Flattens a selection of people and departments into a list of individual users with duplicates
 * dropped. sortOutList expands each department entry into its members through EnterPriseHelper and
 * converts them with convertEnterpriseToLoginUserBean. It then removes repeated ids while keeping
 * the order in which they were first seen.
 */
package com.lenovo.smb.smartoffice.utils;

import android.content.Context;
import android.text.TextUtils;

import com.lenovo.smb.smartoffice.bean.EnterpriseUserBean;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.dbhelper.EnterPriseHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectpeopleUtils {

    /**
     * 有序的list，
     */
    public static List<LoginUserInfoBean> sortOutList(List<LoginUserInfoBean> list, Context context) {
        EnterPriseHelper enterPriseHelper = EnterPriseHelper.getInstance(context);
        List<LoginUserInfoBean> allitems = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {

            // Department entries are not kept themselves; their id is passed to the helper's
            // lookup, and the users it returns take their place.
            if (TextUtils.equals(list.get(i).getType(), "depart")) { //代表只点了相应的部门
                allitems.addAll(convertEnterpriseToLoginUserBean(enterPriseHelper.findUserByNameOrPhone(list.get(i).getId())));
            } else {
                allitems.add(list.get(i));
            }
        }
        //去掉重复元素，保持原有顺序，所以没有使用set集合
        for (int i = 0; i < allitems.size(); i++) {
            LogUtils.e("----数据---"+allitems.get(i).getId());
            // Scanning from the end removes later copies of item i without shifting indexes still
            // to be checked; for example, ids A,B,A,C,B become A,B,C. Two null ids also compare
            // equal, so only the first such entry survives.
            for (int j = allitems.size() - 1; j > i; j--) {
                if (TextUtils.equals(allitems.get(i).getLenovoId(), allitems.get(j).getLenovoId())) {
                    allitems.remove(j);
                }
            }
        }

        return allitems;
    }

    /**
     * 将企业联系人{@link EnterpriseUserBean}的数据转换成登录联系人{@link LoginUserInfoBean}
     */
    public static List<LoginUserInfoBean> convertEnterpriseToLoginUserBean(List<EnterpriseUserBean> bean) {
        List<LoginUserInfoBean> enterList = new ArrayList<>();
        for (int i = 0; i < bean.size(); i++) {
            LogUtils.e("---点击数据------"+bean.get(i).getName());
            LoginUserInfoBean userBean = new LoginUserInfoBean();
            // The times are turned into strings by concatenation; fields not copied here stay at
            // their defaults.
            userBean.setCreateTime(bean.get(i).getCreateTime() + "");
            userBean.setUpdateTime(bean.get(i).getUpdateTime() + "");
            userBean.setId(bean.get(i).getId());
            userBean.setName(bean.get(i).getName());
            userBean.setLoginName(bean.get(i).getLoginName());
            userBean.setLenovoId(bean.get(i).getLenovoId());
            userBean.setTelephone(bean.get(i).getTelephone());
            userBean.setEmail(bean.get(i).getEmail());
            userBean.setDescribe(bean.get(i).getDescribe());
            userBean.setPosition(bean.get(i).getPosition());
            userBean.setEnterpriseId(bean.get(i).getEnterpriseId());
            userBean.setEnterpriseNumber(bean.get(i).getEnterpriseNumber());
            enterList.add(userBean);
        }
        return enterList;
    }
}
