/*
 * Models one application as top-level fields (id, type, enterprise name and number, target id and
 * name) plus two nested detail objects. Nothing here makes only the detail matching type be set.
 * Both detail fields are independent and either may be null, so a reader branches on type before
 * reading one. The nested classes are static with plain accessors only, and UserRequestDetailBean
 * is also reused by JoinEnterpriseBean.
 */
package com.lenovo.smb.smartoffice.bean;

/**
 * An application to join an enterprise: a user's request ("USER_REQUEST") or a member's
 * invitation, with the state of each side.
 */
public class NewEnterpriseApplyBean {
    private String id;
    /**
     * Free text with no enum or check. A misspelled value is stored as given and matches no branch
     * a caller writes.
     */
    private String type;
    private String enterpriseName;
    private String enterpriseNumber;
    /**
     * Set separately from targetName, and the two are never checked against each other.
     */
    private String targetLenovoId;
    private String targetName;
    /**
     * Null until setUserRequestDetail runs, independent of memberInvitationDetail.
     */
    private UserRequestDetailBean userRequestDetail;
    private MemberInvitationDetailBean memberInvitationDetail;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getTargetLenovoId() {
        return targetLenovoId;
    }

    public void setTargetLenovoId(String targetLenovoId) {
        this.targetLenovoId = targetLenovoId;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public UserRequestDetailBean getUserRequestDetail() {
        return userRequestDetail;
    }

    public void setUserRequestDetail(UserRequestDetailBean userRequestDetail) {
        this.userRequestDetail = userRequestDetail;
    }

    public MemberInvitationDetailBean getMemberInvitationDetail() {
        return memberInvitationDetail;
    }

    public void setMemberInvitationDetail(MemberInvitationDetailBean memberInvitationDetail) {
        this.memberInvitationDetail = memberInvitationDetail;
    }

    /**
     * status: "PENDING", "AGGRED", "REJECTED" or "EXPIRED".
     */
    public static class UserRequestDetailBean {
        /**
         * Plain text with no enum, so callers must compare against the listed spellings exactly as
         * written.
         */
        private String status;
        private String message;
        /**
         * Set apart from status. Nothing here requires it for any particular status.
         */
        private String adminLenovoId;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getAdminLenovoId() {
            return adminLenovoId;
        }

        public void setAdminLenovoId(String adminLenovoId) {
            this.adminLenovoId = adminLenovoId;
        }

    }

    /**
     * Holds the inviter's id and name, an admin's id and name, a separate status string for each
     * side, and a message.
     */
    public static class MemberInvitationDetailBean {
        private String invitorLenovoId;
        private String invitorName;
        private String adminLenovoId;
        private String adminName;
        /**
         * adminStatus and userStatus are independent strings. No method here combines them into
         * one state.
         */
        private String adminStatus;
        private String userStatus;
        /**
         * A message field apart from the one in UserRequestDetailBean. The two detail classes
         * share no fields or base class.
         */
        private String message;

        public String getInvitorLenovoId() {
            return invitorLenovoId;
        }

        public void setInvitorLenovoId(String invitorLenovoId) {
            this.invitorLenovoId = invitorLenovoId;
        }

        public String getInvitorName() {
            return invitorName;
        }

        public void setInvitorName(String invitorName) {
            this.invitorName = invitorName;
        }

        public String getAdminLenovoId() {
            return adminLenovoId;
        }

        public void setAdminLenovoId(String adminLenovoId) {
            this.adminLenovoId = adminLenovoId;
        }

        public String getAdminName() {
            return adminName;
        }

        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }

        public String getAdminStatus() {
            return adminStatus;
        }

        public void setAdminStatus(String adminStatus) {
            this.adminStatus = adminStatus;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

    }
}
