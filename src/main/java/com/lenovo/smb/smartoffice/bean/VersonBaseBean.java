package com.lenovo.smb.smartoffice.bean;

import java.util.List;

/**
 * One page of the version history; last is true on the last page.
 */
public class VersonBaseBean {
    private List<VersionBean> content;
    private boolean last;

    public List<VersionBean> getContent() {
        return content;
    }

    public void setContent(List<VersionBean> content) {
        this.content = content;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

}
