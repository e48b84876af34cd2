/*
 * Backs a people-picker screen: init() attaches the adapter to the view, preselects the logged-in
 * user, requests the address list asynchronously and applies users already chosen by the caller.
 * Item clicks are handled according to the view's type string; each change to the selection calls
 * getdepartmentNum() and then setNumUser() to refresh the footer. finishResultActivity() either
 * hands the selection back to the view or, for the group-creation types, opens a chat through
 * createGroup(). init() must run before the other public methods, because mAdapter and
 * layoutManager stay null until then.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.ChoosePeopleAdapter;
import com.lenovo.smb.smartoffice.bean.AddressUsersBean;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.EnterPriseHelper;
import com.lenovo.smb.smartoffice.interfaces.OnItemClickCallBack;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IAddressListModel;
import com.lenovo.smb.smartoffice.model.impl.AddressListModelImpl;
import com.lenovo.smb.smartoffice.tool.CharacterParser;
import com.lenovo.smb.smartoffice.tool.PinyinComparator;
import com.lenovo.smb.smartoffice.utils.AlertDialogUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.SelectpeopleUtils;
import com.lenovo.smb.smartoffice.view.IChoosePeopleView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChoosePeoplePresenter extends BasePresenterImpl<IChoosePeopleView> {
    private ChoosePeopleAdapter mAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * Stays empty in the shown code, so getEnterpriseUser() is always requested with an empty id.
     */
    private String departid = "";
    /**
     * allUsernum, departmentNum and allitems are only written by getdepartmentNum(); allitems is
     * null until that method has run at least once.
     */
    private int allUsernum = 0;
    private int departmentNum = 0;
    private List<LoginUserInfoBean> allitems;

    private IAddressListModel addressListModel;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    private EnterPriseHelper enterPriseHelper;

    public ChoosePeoplePresenter(Context context) {
        super(context);
        addressListModel = new AddressListModelImpl(getContext());
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        enterPriseHelper = EnterPriseHelper.getInstance(getContext());
    }

    /***
     * 初始化
     */

    public void init() {

        layoutManager = LayoutManagerUtils.getLayoutVertical(getContext());
        // The adapter starts with no data; rows arrive later from the address-list callback.
        mAdapter = new ChoosePeopleAdapter(R.layout.item_choose_people, getView().getType(), null, this);

        getView().setAdapter(mAdapter, layoutManager);

        // 当前登录用户默认选中
        LoginUserInfoBean bean = new LoginUserInfoBean();
        // Only the id and name are filled in, which is all addCheckUser needs to mark the current
        // user.
        bean.setLenovoId(Constants.getLenovoId(getContext()));
        bean.setName(Constants.getUsername(getContext()));
        mAdapter.addCheckUser(bean);

        // The header is added before any data, so row positions are offset by the header count
        // (see onTouchChange).
        addHead();

        // The request is asynchronous; the chosen-user handling below runs right away, without
        // waiting for the response.
        getAddressList();//从接口获取通讯录数据


        //处理日程参与人
        if (getView().getChosenUsers() != null && getView().getChosenUsers().size() > 0) {
            // Group-add types only mark the passed users as checked and leave the counts
            // untouched; every other type adds them to the selection and recounts.
            if(TextUtils.equals(getView().getType(), "groupadd")||TextUtils.equals(getView().getType(), "groupaddinternal")){
                mAdapter.addCheckUser(getView().getChosenUsers());
            }else {
                mAdapter.addUser(getView().getChosenUsers());
                getdepartmentNum();
            }
        }
        // Called even when nothing was passed in, so the footer shows the maximum-count text from
        // the start.
        setNumUser();

        /***
         * 条目的点击记录
         */
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
                    LoginUserInfoBean bean1 = mAdapter.getItem(position);
                    // For "groupadd", a click adds a row only when isCheck() is true; the view's
                    // number is passed as the limit.
                    if (TextUtils.equals(getView().getType(), "groupadd")) {
                        //                    判断人是否有效
                        if (bean1.isCheck()) {
                            mAdapter.addUser(bean1, getView().getNUmber());
                            getdepartmentNum();
                            setNumUser();
                        }
                    }else if(TextUtils.equals(getView().getType(), "approval")){
                        //                    判断人是否有效,审批发单人
                        if (!TextUtils.equals(bean1.getLenovoId(),Constants.getLenovoId(getContext()))){
                            mAdapter.addUser(bean1, getView().getNUmber());
                            getdepartmentNum();
                            setNumUser();
                            finishResultActivity();
                        }
                    } else {
                        //                    判断人是否有效
                        if(!TextUtils.equals(bean1.getLenovoId(),Constants.getLenovoId(getContext()))) {
                            if (bean1.isCheck()) {
                                mAdapter.addUser(bean1, getView().getNUmber());
                                getdepartmentNum();
                                setNumUser();
                            }
                        }
                    }

                }
        );

        getEnterpriseUser(departid);
    }

    /***
     * 添加头布局
     */

    public void addHead() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.header_choice_item, null);
        getView().addHeaderView(view);
        mAdapter.addHeaderView(view);
    }

    /***
     * 底部人数
     */

    private void setNumUser() {
        // Example: allUsernum 5 with departmentNum 1 uses the department format; allUsernum 0
        // hides the arrow and shows the limit from getNUmber() instead.
        if(allUsernum>0) {
            if (departmentNum > 0) {
                getView().setSelectTv(String.format(getString(R.string.txt_choose_user_bumen), allUsernum, departmentNum));
            } else {
                getView().setSelectTv(String.format(getString(R.string.txt_choose_choosenuser), allUsernum));
            }
            getView().setImageUpvisib(true);
        }else {
            getView().setImageUpvisib(false);
            getView().setSelectTv(String.format(getString(R.string.txt_choose_choosebig), getView().getNUmber()));
        }
        // The confirm label always shows the selected count against the limit, even when the count
        // is zero.
        getView().setDetermineTv(String.format(getString(R.string.txt_choose_peosuccess), allUsernum, getView().getNUmber()));
    }

    /***
     * 跳转组织架构选人
     */
    public void jumpOrganizationPeopleActivity() {
        List<LoginUserInfoBean> listuser = mAdapter.getUser();
        // Passes the caller's chosen users and the current selection; 1010 is distinct from the
        // 2010 and 3010 used by the other two jumps.
        JumpActivityUtils.getInstance(getContext()).jumpOrganizationPeopleActivity(getView().getChosenUsers(), listuser, getView().getType(), getView().getNUmber(), 1010);
    }

    /***
     * 跳转已选人
     */
    public void jumpChooseChosenActivity() {
        List<LoginUserInfoBean> listuser = mAdapter.getUser();
        // No jump happens when the selection is empty or null.
        if (listuser != null && listuser.size() > 0) {
            JumpActivityUtils.getInstance(getContext()).jumpChooseChosenActivity(listuser, 2010);
        }
    }

    /***
     * 搜索跳转
     */
    public void jumpChooseSearchActivity() {
        List<LoginUserInfoBean> listuser = mAdapter.getUser();
        JumpActivityUtils.getInstance(getContext()).jumpChooseSearchActivity(getView().getChosenUsers(), listuser, getView().getType(), getView().getNUmber(), 3010);
    }

    /***
     * 设置人员数据
     */

    public void setmAdapterData(List<LoginUserInfoBean> list) {
        // A null list is ignored; otherwise the adapter is updated first so the recount reads the
        // new selection.
        if (list != null) {
            mAdapter.remAddUser(list);
            getdepartmentNum();
            setNumUser();
        }
    }

    private void getAddressList() {//获取所有的通讯录列表
        addressListModel.getAddressList(new OnResponseListener<List<LoginUserInfoBean>>() {
            @Override
            public void onSuccess(List<LoginUserInfoBean> bean) {
                // 数据条数相等  直接setNewData
                if (mAdapter != null && bean != null && bean.size() == mAdapter.getData().size()) {
                    mAdapter.setNewData(bean);
                    mAdapter.notifyDataSetChanged();
                    if(bean.isEmpty()){
                        mAdapter.setNewData(null);
                    }
                    return;
                }
                // 数据不相等  排序后设置
                List<LoginUserInfoBean> listBeans = filledData(bean);
                mAdapter.setNewData(listBeans);
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().showFailing(msg);

            }

        });
    }

    private List<LoginUserInfoBean> filledData(List<LoginUserInfoBean> items) {
        // Returns null for null or empty input, so the adapter is cleared and setLetterList is not
        // called.
        if (items == null || items.isEmpty()) {
            return null;
        }
        List<LoginUserInfoBean> mSortList = new ArrayList<>();
        List<String> list = new ArrayList<>();
        for (LoginUserInfoBean item : items) {
            String pinyin = characterParser.getSelling(item.getName());
            // The first pinyin character is uppercased; a name with no pinyin becomes "#".
            String sortString = TextUtils.isEmpty(pinyin) ? "#" : pinyin.toUpperCase().substring(0, 1);
            if (sortString.matches("[A-Z]")) {
                item.setLetter(sortString);
                // Checks the list's string form, which works because each entry is one capital
                // letter; every letter is added once.
                if (!list.toString().contains(sortString)) {
                    list.add(sortString);
                }
            } else {
                item.setLetter("#");
            }
            mSortList.add(item);
        }
        // The letter index holds only A–Z in alphabetical order; "#" rows get a letter but never
        // appear in the index.
        Collections.sort(list);
        getView().setLetterList(list);
        // Rows are ordered by PinyinComparator, independently of the letter index sorted above.
        Collections.sort(mSortList, pinyinComparator);
        return mSortList;

    }

    private void getEnterpriseUser(String id) {
        // Success is only logged and failure is ignored, so this call does not change the screen's
        // state.
        addressListModel.getEnterpriseUser(id, new OnResponseListener<List<AddressUsersBean>>() {

            @Override
            public void onSuccess(List<AddressUsersBean> bean) {
                LogUtils.e("---企业人--保存成功");
            }

            @Override
            public void onFailed(String over, String tag) {

            }
        });
    }

    /***
     * add提示弹出警告
     */

    public void showDialog(){
        // The message is formatted with the view's limit from getNUmber().
        AlertDialogUtils.showNoneorizitionDialog(getContext(),String.format(getString(R.string.txt_member_chao),getView().getNUmber())) ;}

    /***
     * 内部群添加提示
     */
    public void showGruopDialog(){
        AlertDialogUtils.showNoneorizitionDialog(getContext(),getString(R.string.txt_member_neigroup_add)) ;}


    /***
     * 记录弹窗
     */

    public void showPromptDialog() {
        // Cancel does nothing; confirm closes the screen without returning a result.
        AlertDialogUtils.showDoubleChangeDialog(getContext(), getString(R.string.text_select_choose_prompt), getString(R.string.txt_cancel), getString(R.string.txt_sure), R.color.black, R.color.black, new OnItemClickCallBack() {
            @Override
            public void onClickOne() {

            }

            @Override
            public void onClickTwo() {
               getView().finishActivity();
            }
        });
    }
    /***
     * 返回已选人员，创建群组类型则创建群聊
     */
    public void finishResultActivity(){
        // The three group-creation types open a chat; every other type returns allitems and the
        // adapter's selection to the view.
        if (TextUtils.equals(getView().getType(), "creatgroup")||TextUtils.equals(getView().getType(), "creatshedulegroup")||TextUtils.equals(getView().getType(), "Forwardcreatgroup")) {
            createGroup(allitems,mAdapter.getUser());
        }else {
            getView().finishResultActivity(allitems,mAdapter.getUser());
        }
    }

    /***
     * 返回已选人员，创建群组类型则创建群聊
     */
    public void finishResultActivity(List<LoginUserInfoBean> allUser, List<LoginUserInfoBean> original){
        // Both lists must be non-null here, since their sizes are read before the type check.
        LogUtils.e("--返回--"+getView().getType()+allUser.size()+original.size());
        if (TextUtils.equals(getView().getType(), "creatgroup")||TextUtils.equals(getView().getType(), "creatshedulegroup")||TextUtils.equals(getView().getType(), "Forwardcreatgroup")) {
            createGroup(allUser,original);
        }else {
            getView().finishResultActivity(allUser,original);
        }
    }


    /***
     * 创建群聊
     */
    public void createGroup(List<LoginUserInfoBean> allUser, List<LoginUserInfoBean> original) {
        // A null or empty list ends the method without closing the screen.
        if(allUser==null){
            return;
        }else if(allUser.isEmpty()){
            return;
        }
        // 两人时直接进入单聊
        if(allUser.size()==2){
            LoginUserInfoBean userInfoBean=null;
            for (int m=0;m<allUser.size();m++){
                if(!TextUtils.equals(allUser.get(m).getLenovoId(),Constants.getLenovoId(getContext()))){
                    userInfoBean=allUser.get(m);
                }
            }
            if(userInfoBean!=null) {
                // The last argument is true only for the forward type.
                JumpActivityUtils.getInstance(getContext()).jumpSingleChatActivity(userInfoBean.getLenovoId(), userInfoBean.getName(),TextUtils.equals(getView().getType(), "Forwardcreatgroup"));
            }else {
                JumpActivityUtils.getInstance(getContext()).jumpSingleChatActivity("","",TextUtils.equals(getView().getType(), "Forwardcreatgroup"));
            }
            getView().finishActivity();
        }else {
            // Any other size, including a single person, goes to group creation with the view's
            // schedule id, content and schedule name.
            JumpActivityUtils.getInstance(getContext()).jumpCreateGroupChatActivity(allUser,original, getView().getType(),getView().getSchelduleId(),getView().getContent(),getView().getScheduleName());
            getView().finishActivity();
        }
    }

    /***
     * 获取已选人员部门包含人的个数
     */
    private void getdepartmentNum() {
        // Both counts and allitems are rebuilt from scratch on every call, so repeated calls never
        // accumulate.
        departmentNum = 0;
        allUsernum = 0;
        allitems = new ArrayList<>();
        List<LoginUserInfoBean> list = mAdapter.getUser();
        for (int i = 0; i < list.size(); i++) {
            LogUtils.e("----测试-----" + i + list.get(i).getDepartName() + list.get(i).getName());
            // departmentNum counts only entries whose type is "depart".
            if (TextUtils.equals(list.get(i).getType(), "depart")) {
                departmentNum++;
            }

        }
        allitems=SelectpeopleUtils.sortOutList(list,getContext());
        // allUsernum is the size of the list after sortOutList, not the raw selection size.
        allUsernum = allitems.size();
    }

    /***
     * 根据点击事件进行滚动
     */

    public void onTouchChange(String s) {
        // Only the first character of s is looked up; -1 means no section exists and nothing
        // scrolls.
        int position = mAdapter.getPositionForSection(s.charAt(0));
        //        如果有头布局，此处应获取
        int index = mAdapter.getHeaderLayoutCount();
        if (position != -1) {
            // Example: with one header and position 4, the list scrolls so that row 5 sits at the
            // top (offset 0).
            layoutManager.scrollToPositionWithOffset(position + index, 0);
        }
    }


}
