/*
 * Mirrors a nested reply: an outer object holds data, which holds an address and a payload with a
 * name, an enterprise name and an enterprise number. Each level is null until set. Reading
 * getData().getPayload().getName() therefore throws NullPointerException when any level is
 * missing.
 */
package com.lenovo.smb.smartoffice.bean;

/**
 * The reply of the invitation link: its address and whom and where it invites to.
 */
public class QrInviteBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so instances exist without an outer QrInviteBean.
     */
    public static class DataBean {
        private String url;
        private PayloadBean payload;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public PayloadBean getPayload() {
            return payload;
        }

        public void setPayload(PayloadBean payload) {
            this.payload = payload;
        }

    }

    /**
     * Declared directly in QrInviteBean rather than inside DataBean, though here only DataBean
     * refers to it.
     */
    public static class PayloadBean {
        private String name;
        private String enterpriseName;
        private String enterpriseNumber;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public String getEnterpriseNumber() {
            return enterpriseNumber;
        }

        public void setEnterpriseNumber(String enterpriseNumber) {
            this.enterpriseNumber = enterpriseNumber;
        }

    }
}
