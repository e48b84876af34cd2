/*
 * Describes one user as LitePal stores it and as the app passes it around, together with a lazily
 * loaded link to a CompanyUserBean row. Most members are plain accessors; getLenovoId,
 * setLenovoId, getEnterpriseUser and setEnterpriseUser hold the only logic. The lenovoId pair
 * keeps lenovoId and contactLenovoId in step, with contactLenovoId winning whenever it is
 * non-null. getEnterpriseUser caches a found row in a field, and setEnterpriseUser saves the given
 * object before caching it. The nested AddOrSubtract enum maps the ints 0 to 2 onto its three
 * constants.
 */
package com.lenovo.smb.smartoffice.bean;

import java.io.Serializable;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * Extends LitePalSupport so instances can be saved as rows, implements PinyinBean through the
 * letter accessors, and is Serializable; Java serialization then needs the type of every
 * non-transient field to be Serializable, including the enum, the lists and the CompanyUserBean
 * cache.
 */
public class LoginUserInfoBean extends LitePalSupport implements PinyinBean, Serializable {
    
    private String departName;
    private String type;
    private String userId;
    private String userName;//用户姓名
    private String userNameEn;//用户英文名
    private String organization;
    private String addressBookId;
    private boolean external;
    private String createTime;
    private String updateTime;
    /**
     * Holds one of the three AddOrSubtract constants, or null until set.
     */
    private AddOrSubtract addOrSubtract;
    
    /**
     * Excluded from the table by ignore = true, so an id survives only in memory or JSON and is
     * null after a row is loaded; the row's own key is the base object id that getEnterpriseUser
     * queries by.
     */
    @Column(ignore = true)
    private String id;
    /**
     * Starts with a fixed default nickname, so a user who is never given a name shows that text
     * rather than null.
     */
    private String name = "联想小助手";//昵称
    private String loginName;//登陆账号
    /**
     * Unique in the table, so two saved users cannot share a non-null lenovoId; read it through
     * getLenovoId, which may replace it with contactLenovoId first.
     */
    @Column(unique = true)
    private String lenovoId;// 任意联想用户的标识
    private String telephone;//手机
    private String email;//电子邮箱
    private String describe;// 个人描述
    private String position;//职位
    private String enterpriseNumber;// 用户的企业号
    private String enterpriseId;
    private String departNames;//部门名称
    private List<String> departIdList; // 部门id
    private boolean isAdmin;
    /**
     * Not stored; it is set and read only through the PinyinBean overrides, so it is null after
     * loading from the database until set again.
     */
    @Column(ignore = true)
    private String letter;
    private boolean select; //选中可被移动用户checkbox
    /**
     * isCheck starts true, while select, isOrganizer, number and join start false or 0, and
     * numberUser starts as the text 0.
     */
    private boolean isCheck = true;
    private boolean isAuthorized;
    private boolean isCeo;
    private boolean isOrganizer = false;
    /**
     * number and numberUser are independent fields; setting one never updates the other.
     */
    private int number = 0;
    private String numberUser = "0";
    private String isSuperAdmin;//是否系统管理员 0不是系统管理员 1是系统管理员
    private String requestType;            //selfRequest = 0 好友添加请求；  inviteeRequest = 1 ; 通知消息
    private String alias;
    
    private String enterpriseNumbers;
    private String ryToken;
    
    private int join = 0;
    
    private List<String> haveingLoginIdentity;
 
    private String invitees;//被邀请人
 

    private  String inviteesName;



    public String getInviteesName() {
        return inviteesName;
    }

    public void setInviteesName(String inviteesName) {
        this.inviteesName = inviteesName;
    }

    public List<String> getHaveingLoginIdentity() {
        return haveingLoginIdentity;
    }

    public void setHaveingLoginIdentity(List<String> haveingLoginIdentity) {
        this.haveingLoginIdentity = haveingLoginIdentity;
    }

    public String getInvitees() {
        return invitees;
    }
    
    public void setInvitees(String invitees) {
        this.invitees = invitees;
    }
    
    public String getIsSuperAdmin() {
        return isSuperAdmin;
    }
    
    public void setIsSuperAdmin(String isSuperAdmin) {
        this.isSuperAdmin = isSuperAdmin;
    }
    
    public String getRyToken() {
        return ryToken;
    }
    
    public void setRyToken(String ryToken) {
        this.ryToken = ryToken;
    }
    
    public String getEnterpriseNumbers() {
        return enterpriseNumbers;
    }
    
    public void setEnterpriseNumbers(String enterpriseNumbers) {
        this.enterpriseNumbers = enterpriseNumbers;
    }
    
    private boolean enterpriseFriend;
    
    public boolean isEnterpriseFriend() {
        return enterpriseFriend;
    }
    
    public void setEnterpriseFriend(boolean enterpriseFriend) {
        this.enterpriseFriend = enterpriseFriend;
    }
    
    public String getAlias() {
        return alias;
    }
    
    public void setAlias(String alias) {
        this.alias = alias;
    }
    
    public String getRequestType() {
        return requestType;
    }
    
    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }
    
    /**
     * contactLenovoId is the override that getLenovoId reads, and setLenovoId writes it as well.
     */
    private String currentLoginIdentity;
    private String contactLenovoId;
    
    public String getContactLenovoId() {
        return contactLenovoId;
    }
    
    public void setContactLenovoId(String contactLenovoId) {
        this.contactLenovoId = contactLenovoId;
    }
    
    public void setCurrentLoginIdentity(String currentLoginIdentity) {
        this.currentLoginIdentity = currentLoginIdentity;
    }
    
    public String getCurrentLoginIdentity() {
        return currentLoginIdentity;
    }
    
    public int getJoin() {
        return join;
    }
    
    public void setJoin(int join) {
        this.join = join;
    }
    
    public AddOrSubtract getAddOrSubtract() {
        return addOrSubtract;
    }
    
    public void setAddOrSubtract(AddOrSubtract addOrSubtract) {
        this.addOrSubtract = addOrSubtract;
    }
    
    private List<EnterpriseUserBean> groupUserlist;
    
    public List<EnterpriseUserBean> getGroupUserlist() {
        return groupUserlist;
    }
    
    public void setGroupUserlist(List<EnterpriseUserBean> groupUserlist) {
        this.groupUserlist = groupUserlist;
    }
    
    public String getNumberUser() {
        return numberUser;
    }
    
    public void setNumberUser(String numberUser) {
        this.numberUser = numberUser;
    }
    
    public int getNumber() {
        return number;
    }
    
    public void setNumber(int number) {
        this.number = number;
    }
    
    public String getDepartName() {
        return departName;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserNameEn() {
        return userNameEn;
    }

    public void setUserNameEn(String userNameEn) {
        this.userNameEn = userNameEn;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAddressBookId() {
        return addressBookId;
    }

    public void setAddressBookId(String addressBookId) {
        this.addressBookId = addressBookId;
    }

    public boolean isExternal() {
        return external;
    }

    public void setExternal(boolean external) {
        this.external = external;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public String getDepartNames() {
        return departNames;
    }
    
    public void setDepartNames(String departNames) {
        this.departNames = departNames;
    }
    
    public String getCreateTime() {
        return createTime;
    }
    
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    
    public String getUpdateTime() {
        return updateTime;
    }
    
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
    
    public String getId() {
        return id;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public String getLoginName() {
        return loginName;
    }
    
    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }
    
    /**
     * Has a side effect: when contactLenovoId is non-null it is first copied into lenovoId.
     * Example: setLenovoId("a") sets both to a; setContactLenovoId("b") then makes this return b
     * and leaves lenovoId as b, even if contactLenovoId is later set back to null.
     */
    public String getLenovoId() {
        if (contactLenovoId != null) {
            lenovoId = contactLenovoId;
            
        }
        return lenovoId;
    }
    
    /**
     * Writes both fields, so the next getLenovoId returns this value; passing null clears both,
     * and getLenovoId then returns null.
     */
    public void setLenovoId(String lenovoId) {
        this.contactLenovoId = lenovoId;
        this.lenovoId = lenovoId;
        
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
    
    public String getDescribe() {
        return describe;
    }
    
    public void setDescribe(String describe) {
        this.describe = describe;
    }
    
    public String getPosition() {
        return position;
    }
    
    public void setPosition(String position) {
        this.position = position;
    }
    
    public String getEnterpriseNumber() {
        return enterpriseNumber;
    }
    
    public void setEnterpriseNumber(String enterpriseNumber) {
        this.enterpriseNumber = enterpriseNumber;
    }
    
    public String getEnterpriseId() {
        return enterpriseId;
    }
    
    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }
    
    @Override
    public String getLetter() {
        return letter;
    }
    
    @Override
    public void setLetter(String letter) {
        this.letter = letter;
    }
    
    public boolean isSelect() {
        return select;
    }
    
    public void setSelect(boolean select) {
        this.select = select;
    }
    
    public boolean isCheck() {
        return isCheck;
    }
    
    public void setCheck(boolean check) {
        this.isCheck = check;
    }
    
    public boolean isAuthorized() {
        return isAuthorized;
    }
    
    public void setAuthorized(boolean authorized) {
        isAuthorized = authorized;
    }
    
    public boolean isOrganizer() {
        return isOrganizer;
    }
    
    public void setOrganizer(boolean organizer) {
        isOrganizer = organizer;
    }

    private String industry;
    
    public String getIndustry() {
        return industry;
    }
    
    public void setIndustry(String industry) {
        this.industry = industry;
    }
    
    public List<String> getDepartIdList() {
        return departIdList;
    }
    
    public void setDepartIdList(List<String> departIdList) {
        this.departIdList = departIdList;
    }
    
    public boolean isCeo() {
        return isCeo;
    }
    
    public void setCeo(boolean ceo) {
        isCeo = ceo;
    }
    
    /**
     * Cache for getEnterpriseUser; null means either not loaded yet or not found, so the lookup
     * runs again on the next call.
     */
    private CompanyUserBean enterpriseUser;
    
    /**
     * Returns the cached object if there is one; otherwise it queries CompanyUserBean rows whose
     * foreign key column, built as this class's simple name in lower case plus _id
     * (loginuserinfobean_id here), equals this object's base id. Only the first match is kept.
     * When nothing matches, the cache stays null and the next call queries again; a subclass would
     * build the column from its own class name.
     */
    public CompanyUserBean getEnterpriseUser() {
        if (enterpriseUser != null) {
            return enterpriseUser;
        }
        // load the associated row lazily by this object's foreign key
        String managerV2TableName = getClass().getSimpleName().toLowerCase();
        List<CompanyUserBean> companyUserBeans = LitePal.where(
                managerV2TableName + "_id=?", String.valueOf(getBaseObjId())).find(CompanyUserBean.class);
        if (companyUserBeans != null && !companyUserBeans.isEmpty()) {
            enterpriseUser = companyUserBeans.get(0);
        } else {
            enterpriseUser = null;
        }
        return enterpriseUser;
    }
    
    /**
     * Saves the given object before caching it, so a null argument throws NullPointerException and
     * leaves the cache unchanged; after that, getEnterpriseUser returns this object without a
     * query.
     */
    public void setEnterpriseUser(CompanyUserBean enterpriseUser) {
        enterpriseUser.save();
        this.enterpriseUser = enterpriseUser;
    }
    
    @Override
    public String toString() {
        // Reads lenovoId and enterpriseUser straight from the fields, so it never runs
        // getEnterpriseUser's query and can print a lenovoId that getLenovoId would replace with
        // contactLenovoId.
        return "LoginUserInfoBean{" +
                "departName='" + departName + '\'' +
                ", type='" + type + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userNameEn='" + userNameEn + '\'' +
                ", addressBookId='" + addressBookId + '\'' +
                ", external=" + external +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", loginName='" + loginName + '\'' +
                ", lenovoId='" + lenovoId + '\'' +
                ", telephone='" + telephone + '\'' +
                ", email='" + email + '\'' +
                ", describe='" + describe + '\'' +
                ", position='" + position + '\'' +
                ", enterpriseNumber='" + enterpriseNumber + '\'' +
                ", enterpriseId='" + enterpriseId + '\'' +
                ", departNames='" + departNames + '\'' +
                ", departIdList=" + departIdList +
                ", isAdmin=" + isAdmin +
                ", letter='" + letter + '\'' +
                ", select=" + select +
                ", isCheck=" + isCheck +
                ", isAuthorized=" + isAuthorized +
                ", organization='" + organization + '\'' +
                ", ceo=" + isCeo +
                ", isOrganizer=" + isOrganizer +
                ", number=" + number +
                ", numberUser='" + numberUser + '\'' +
                ", addOrSubtract=" + addOrSubtract +
                ", groupUserlist=" + groupUserlist +
                ", industry='" + enterpriseUser + '\'' +
                ", industry='" + industry + '\'' +
                
                '}';
    }
    
    
    /**
     * Each constant carries an int code: ADD is 0, SUBTRACT is 1 and INVITE is 2.
     */
    public enum AddOrSubtract {
        
        
        ADD(0),SUBTRACT(1),INVITE(2);

        private int value;
        
        AddOrSubtract(int type) {
            value = type;
        }
        
        public int value() {
            return value;
        }

        /**
         * Scans the constants in declaration order and returns the one whose code equals match;
         * any code not found falls back to INVITE, so match(1) gives SUBTRACT, while match(7) and
         * match(-1) both give INVITE, the same as match(2).
         */
        public static AddOrSubtract match(int match) {
            for (AddOrSubtract type : AddOrSubtract.values()) {
                if (type.value() == match) {
                    return type;
                }
            }
            return INVITE;
        }
    }
}
