/*
 * Holds one app-store entry: a tag bean plus the list of app info beans under it.
 */
package com.lenovo.smb.smartoffice.bean;

import java.util.List;

public class AppStoreBean {

    private AppStoreTagBean tags;
    private List<AppsInfoBean> app;

    public AppStoreTagBean getTags() {
        return tags;
    }

    public void setTags(AppStoreTagBean tags) {
        this.tags = tags;
    }

    public List<AppsInfoBean> getApp() {
        return app;
    }

    public void setApp(List<AppsInfoBean> app) {
        this.app = app;
    }

    @Override
    public String toString() {
        // Output depends on the nested beans' own toString; a null field prints as "null".
        return "AppStoreBean{" +
                "tags=" + tags +
                ", app=" + app +
                '}';
    }
}
