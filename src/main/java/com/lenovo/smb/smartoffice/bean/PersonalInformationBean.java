/*
 * Groups three nested static classes with two relation flags: user facts, an enterprise's name and
 * number, and the post held in that enterprise. Each part is a separate object that stays null
 * until its setter runs. A card without an enterprise can leave enterprise and enterpriseUserInfo
 * null while userInfo is still set. The nested classes have only plain accessors and no link back
 * to the outer class.
 */
package com.lenovo.smb.smartoffice.bean;

/**
 * A person's card: the user, the enterprise and the post in it, and how the viewer knows him.
 */
public class PersonalInformationBean {
    private UserInfoBean userInfo;
    private EnterpriseBean enterprise;
    private EnterpriseUserInfoBean enterpriseUserInfo;
    /**
     * Both flags default to false. Their accessors double the is prefix, as isIsFriend and
     * isIsEnterpriseFriend, so the bean property names derived from them match the field names.
     */
    private boolean isFriend;
    private boolean isEnterpriseFriend;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public EnterpriseBean getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(EnterpriseBean enterprise) {
        this.enterprise = enterprise;
    }

    public EnterpriseUserInfoBean getEnterpriseUserInfo() {
        return enterpriseUserInfo;
    }

    public void setEnterpriseUserInfo(EnterpriseUserInfoBean enterpriseUserInfo) {
        this.enterpriseUserInfo = enterpriseUserInfo;
    }

    public boolean isIsFriend() {
        return isFriend;
    }

    public void setIsFriend(boolean isFriend) {
        this.isFriend = isFriend;
    }

    public boolean isIsEnterpriseFriend() {
        return isEnterpriseFriend;
    }

    public void setIsEnterpriseFriend(boolean isEnterpriseFriend) {
        this.isEnterpriseFriend = isEnterpriseFriend;
    }

    /**
     * Contact facts of one person. Its describe is separate from the describe in
     * EnterpriseUserInfoBean.
     */
    public static class UserInfoBean {
        private String lenovoId;
        private String name;
        private String describe;
        private String telephone;
        private String email;

        public String getLenovoId() {
            return lenovoId;
        }

        public void setLenovoId(String lenovoId) {
            this.lenovoId = lenovoId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

    }

    /**
     * Only a name and a number string, with no id field linking it to other enterprise beans.
     */
    public static class EnterpriseBean {
        private String name;
        private String enterpriseNumber;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEnterpriseNumber() {
            return enterpriseNumber;
        }

        public void setEnterpriseNumber(String enterpriseNumber) {
            this.enterpriseNumber = enterpriseNumber;
        }

    }

    public static class EnterpriseUserInfoBean {
        private String position;
        /**
         * One string rather than a list. Any splitting into parts is left to the reader.
         */
        private String departNames;
        private String describe;
        /**
         * Defaults to false. isIsCeo doubles the prefix like the outer flags.
         */
        private boolean isCeo;

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getDepartNames() {
            return departNames;
        }

        public void setDepartNames(String departNames) {
            this.departNames = departNames;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public boolean isIsCeo() {
            return isCeo;
        }

        public void setIsCeo(boolean isCeo) {
            this.isCeo = isCeo;
        }

    }
}
