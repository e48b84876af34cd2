/*
 * Holds one page of approval types as a plain bean: a total count and this page's entries, each a
 * nested ListBean with a name, a numeric type, a description and an icon address. Every field
 * keeps its default (0 or null) until its setter runs, so getList returns null for a page whose
 * list was never set.
 */
package com.lenovo.smb.smartoffice.bean;

import java.util.List;

/**
 * One page of approval types: the total count and the page's entries.
 */
public class ApprovalListBaseBean {
    /**
     * Kept apart from list: nothing here ties it to list.size(), so the two can differ.
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so entries can be built without an outer ApprovalListBaseBean instance.
     */
    public static class ListBean {
        private String approveName;
        /**
         * 1 is leave.
         */
        private int approveType;
        private String description;
        private String iconAddress;

        public String getApproveName() {
            return approveName;
        }

        public void setApproveName(String approveName) {
            this.approveName = approveName;
        }

        public int getApproveType() {
            return approveType;
        }

        public void setApproveType(int approveType) {
            this.approveType = approveType;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getIconAddress() {
            return iconAddress;
        }

        public void setIconAddress(String iconAddress) {
            this.iconAddress = iconAddress;
        }

    }
}
