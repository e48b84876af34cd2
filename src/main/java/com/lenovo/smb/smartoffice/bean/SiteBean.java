/*
 * Pairs a list of SiteTag entries with a list of NoticeBean notices for one site, filled either
 * through the two-list constructor or the setters.
 */
package com.lenovo.smb.smartoffice.bean;

import java.util.List;

public class SiteBean {

    private List<SiteTag> siteTags;
    private List<NoticeBean> siteNotice;

    public SiteBean() {
    }

    /**
     * Stores both references as given, with no copy, so either list may be null; the no-argument
     * constructor leaves both null.
     */
    public SiteBean(List<SiteTag> siteTags, List<NoticeBean> siteNotice) {
        this.siteTags = siteTags;
        this.siteNotice = siteNotice;
    }


    public List<SiteTag> getSiteTags() {
        return siteTags;
    }

    public void setSiteTags(List<SiteTag> siteTags) {
        this.siteTags = siteTags;
    }

    public List<NoticeBean> getSiteNotice() {
        return siteNotice;
    }

    public void setSiteNotice(List<NoticeBean> siteNotice) {
        this.siteNotice = siteNotice;
    }


}
