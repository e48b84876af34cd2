/*
 * Wraps a list of notices. Each notice is a static nested class holding an id, an author id, text,
 * a type, two long times and a list of image path strings. The outer class is not Serializable,
 * while each GroupNoticesBean is, so a single notice can be serialized on its own but the wrapper
 * cannot.
 */
package com.lenovo.smb.smartoffice.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The notices of a group.
 */
public class GroupNoticeBean {
    /**
     * Null until setGroupNotices runs. The setter keeps the list it is given.
     */
    private List<GroupNoticesBean> groupNotices;

    public List<GroupNoticesBean> getGroupNotices() {
        return groupNotices;
    }

    public void setGroupNotices(List<GroupNoticesBean> groupNotices) {
        this.groupNotices = groupNotices;
    }

    /**
     * Being static, a notice needs no outer GroupNoticeBean instance. It declares no
     * serialVersionUID, so one is computed from the class shape and changes when fields change.
     */
    public static class GroupNoticesBean implements Serializable {
        private String id;
        /**
         * The author.
         */
        private String lenovoId;
        private String txt;
        private String type;
        /**
         * createTime and updateTime are plain longs that are 0 when never set. This class fixes no
         * unit for them.
         */
        private long createTime;
        private long updateTime;
        /**
         * Image paths, relative to Constants.IMG_LOAD_URL.
         */
        private List<String> url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLenovoId() {
            return lenovoId;
        }

        public void setLenovoId(String lenovoId) {
            this.lenovoId = lenovoId;
        }

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public List<String> getUrl() {
            return url;
        }

        public void setUrl(List<String> url) {
            this.url = url;
        }

    }
}
