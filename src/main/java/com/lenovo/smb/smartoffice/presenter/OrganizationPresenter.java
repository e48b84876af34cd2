/*
 * Drives an organization picker: a horizontal breadcrumb of levels above a vertical list of the
 * departments and users in the current level. init builds the breadcrumb from two fixed entries (a
 * contact label and the enterprise name), binds both adapters to the view, restores any
 * preselected users and then loads the first level. Row taps do one of three things: toggle a
 * selection, descend into a department (fetch its level and push it onto the breadcrumb), or, in
 * "approval" mode, pick one user and finish at once. After every selection change,
 * getdepartmentNum recomputes allitems and the counters, and setNumUser redraws the labels. The
 * resulting allitems is handed on to finishing, chat creation and the adapter's own addUser calls.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.ChooseCompanyTopAdapter;
import com.lenovo.smb.smartoffice.adapter.ChooseOrganizationAdapter;
import com.lenovo.smb.smartoffice.bean.EnterpriseUserBean;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.EnterPriseHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.AddressListModelImpl;
import com.lenovo.smb.smartoffice.utils.AlertDialogUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.SelectpeopleUtils;
import com.lenovo.smb.smartoffice.view.IOrganizationView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 组织架构请求
 */
public class OrganizationPresenter extends BasePresenterImpl<IOrganizationView> {
    /**
     * Holds the list rows and the current selection; getUser() is read from it for every count,
     * jump and result.
     */
    private ChooseOrganizationAdapter organizationAdapter;
    private ChooseCompanyTopAdapter topAdapter;

    private List<LoginUserInfoBean> listBeans;
    /**
     * Breadcrumb entries: index 0 is the contact label, index 1 the enterprise name, and later
     * entries are the departments that were descended into.
     */
    private List<LoginUserInfoBean> toplistBeans;
    private int allUsernum = 0;//所有人id去重
    private int departmentNum = 0;//所有部门
    /**
     * Replaced, not cleared, on each recount; it is also passed into addUser, so it must be
     * current before a tap is handled.
     */
    private List<LoginUserInfoBean> allitems =  new ArrayList<>();//所有数据

    /**
     * Level being shown; it changes when a department is opened or a breadcrumb entry is tapped.
     */
    private String groupid = "";//当前部门id

    // 请求数据
    private final AddressListModelImpl listModel;
    private final EnterPriseHelper enterPriseHelper;

    public OrganizationPresenter(Context context) {
        super(context);

        listModel = new AddressListModelImpl(getContext());
        enterPriseHelper = EnterPriseHelper.getInstance(getContext());

    }

    /**
     * Must run before any other public method, because it creates both adapters; getData's
     * callback writes into organizationAdapter.
     */
    public void init (){
        listBeans = new ArrayList<>();
        toplistBeans = new ArrayList<>();
        LoginUserInfoBean loginUserInfoBean = new LoginUserInfoBean();
        loginUserInfoBean.setDepartName(getString(R.string.txt_to_contact_person));
        toplistBeans.add(loginUserInfoBean);

        LoginUserInfoBean loginUserInfoBean1 = new LoginUserInfoBean();
        loginUserInfoBean1.setDepartName(Constants.getEnterpriseName(getContext()));
        toplistBeans.add(loginUserInfoBean1);

        topAdapter =  new ChooseCompanyTopAdapter(R.layout.item_choose_organi_top,toplistBeans);
        getView().setTopAdapter(topAdapter, LayoutManagerUtils.getLayoutHorizontal(getContext()));

        organizationAdapter = new ChooseOrganizationAdapter(listBeans,getView().getType(),enterPriseHelper,this);
        getView().setAdapter(organizationAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));
        // For the two group-add types, the view's group bean is registered as checked before the
        // chosen users are restored.
        if(TextUtils.equals(getView().getType(),"groupadd")||TextUtils.equals(getView().getType(),"groupaddinternal")){
            organizationAdapter.addCheckUser(getView().getgroupbean());
        }
        // Preselected users are added and counted before setNumUser, so the first labels already
        // include them.
        if (getView().getChosenUsers() != null&&getView().getChosenUsers().size()>0){
            organizationAdapter.addUser(getView().getChosenUsers());
            getdepartmentNum();
        }
        setNumUser();//确定按钮设置
        getData(groupid);//请求数据
        //顶部分组
        topAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter,view,position));
        //点击获取分组列表
        organizationAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            LoginUserInfoBean info = organizationAdapter.getItem(position);
            // A stale position can yield no item; the tap is then ignored.
            if (info == null) {
                return;
            }
            switch (view.getId()) {
                case R.id.ll_iconll://图片
                    // In approval mode the icon does nothing, and picking happens only through the
                    // row itself.
                    if(!TextUtils.equals(getView().getType(),"approval")){//不是审批用户满足添加还是删除
                        organizationAdapter.addUser(info,getView().getNUmber(),allitems);
                        getdepartmentNum();
                        setNumUser();
                    }
                    break;
                case R.id.ll_right://下一级菜单
                    // Descending fetches the child level and appends the tapped row to the
                    // breadcrumb, so it can be navigated back to.
                    groupid = info.getId();
                    getData(groupid);
                    refreshTopDepart(info);
                    break;
                case R.id.ll_parent://选择项
                   // For "groupadd" a row is toggled only while isCheck() is true; otherwise the
                   // tap has no effect.
                   if(TextUtils.equals(getView().getType(),"groupadd")){//群成员添加
                        if (info.isCheck()){//已存在不可操作
                            organizationAdapter.addUser(info,getView().getNUmber(),allitems);
                            getdepartmentNum();
                            setNumUser();
                        }
                    }else if(TextUtils.equals(getView().getType(),"approval")){//审批用户
                        // Approval picks any entry except the signed-in user's own LenovoId, then
                        // returns immediately with type 1, so only one user is ever chosen there.
                        if (!TextUtils.equals(info.getLenovoId(), Constants.getLenovoId(getContext()))) {
                            organizationAdapter.addUser(info,getView().getNUmber(),allitems);
                            getdepartmentNum();
                            setNumUser();
                            finishResultActivity(1);
                        }
                    }else{
                        // The signed-in user's own entry is never toggled, and other rows are
                        // toggled only while isCheck() is true.
                        if (!TextUtils.equals(info.getLenovoId(), Constants.getLenovoId(getContext()))) {

                            if (info.isCheck()){
                                organizationAdapter.addUser(info,getView().getNUmber(),allitems);
                                getdepartmentNum();
                                setNumUser();
                            }

                        }
                    }
                    break;
            }
        });

    }
    /**
     * 确定按钮
     */
    public void setNumUser(){
        // Example: 3 users across 1 selected department fill the two-number text with 3 and 1 and
        // show the up arrow; with no users, the text shows the limit from getNUmber() and the
        // arrow is hidden.
        if (allUsernum > 0){
            if (departmentNum > 0){
                getView().setSelectTv(String.format(getString(R.string.txt_choose_user_bumen), allUsernum, departmentNum));
            }else{
                getView().setSelectTv(String.format(getString(R.string.txt_choose_choosenuser), allUsernum));
            }
            getView().setImageUpvisib(true);
        }else{
            getView().setImageUpvisib(false);
            getView().setSelectTv(String.format(getString(R.string.txt_choose_choosebig), getView().getNUmber()));

        }
        // The confirm text is always "selected count of limit", including when nothing is
        // selected.
        getView().setDetermineTv(String.format(getString(R.string.txt_choose_peosuccess), allUsernum, getView().getNUmber()));
    }

    /**
     * 获取网络
     *
     */
    public void getData(String groupid){
        // Clears the old rows and shows loading; the response then replaces the adapter data.
        listBeans.clear();
        getView().showLoading();
        listModel.getOrizationPartList2(groupid, new OnResponseListener<List<LoginUserInfoBean>>() {
            @Override
            public void onSuccess(List<LoginUserInfoBean> bean) {
                getView().hideLoading();
                // A null result only hides the loader and leaves the list as it was.
                if (bean!=null){
                    for (int  i= 0;i<bean.size();i++){
                        // Department rows take their members from the local EnterPriseHelper
                        // store; number and numberUser both become the member count (5 members
                        // gives "5"), and getdepartmentNum then turns this into "x/5" where
                        // selected members are found.
                        if (TextUtils.equals("depart",bean.get(i).getType())){
                           bean.get(i).setGroupUserlist(getLikeEnterUser(bean.get(i).getId()));
                            bean.get(i).setNumber(bean.get(i).getGroupUserlist().size());
                            bean.get(i).setNumberUser(""+bean.get(i).getGroupUserlist().size());
                        }
                    }
                    organizationAdapter.setNewData(bean);
                    getdepartmentNum();
                }

            }
            @Override
            public void onFailed(String msg, String tag) {
                getView().hideLoading();
                getView().showFailing(msg);
            }
        });
    }

    /**
     * 添加分组信息
     * @param info
     */
    private void refreshTopDepart(LoginUserInfoBean info){
        // Appends without checking for repeats, then resubmits the whole list.
        toplistBeans.add(info);
        topAdapter.setNewData(toplistBeans);
    }

    /**
     * 移除分组信息
     * @param position
     */
    private void remoTopDepart(int position){
        // Keeps entries 0 through position and drops the deeper ones: [label, enterprise, A, B]
        // with a tap at 2 gives [label, enterprise, A]. The field now refers to the new list,
        // which refreshTopDepart appends to later.
        toplistBeans = new ArrayList<>();
        for(int i= 0;i<topAdapter.getData().size();i++){
            LogUtils.e("---数据--"+topAdapter.getData().get(i).getDepartName());
            if (i == position){
                toplistBeans.add(topAdapter.getData().get(i));
                break;
            }else{
                toplistBeans.add(topAdapter.getData().get(i));
            }
        }
        topAdapter.setNewData(toplistBeans);
    }

    /**
     * 跳转已选择页面
     */
    public void jumpChooseChosenActivity (){
        List<LoginUserInfoBean> listuser = organizationAdapter.getUser();
        // With nothing selected the call does nothing; otherwise the selection is passed on with
        // 7000.
        if (listuser == null||listuser.size() <= 0){
        }else{
            JumpActivityUtils.getInstance(getContext())
                    .jumpChooseChosenActivity(listuser, 7000);

        }
    }

    /**
     * 回显数据
     * @param listUser
     */
    public void setmAdapterData(List<LoginUserInfoBean> listUser){
        // Applies the selection returned from the chosen page, then recounts and relabels so the
        // list and buttons match it.
        organizationAdapter.remAddUser(listUser);
        getdepartmentNum();
        setNumUser();
    }

    /**
     * 获取部门下所有用户
     * @param departId
     * @return
     */
    private List<EnterpriseUserBean> getLikeEnterUser(String departId){
       // Looks up members by department id in the local EnterPriseHelper store.
       return enterPriseHelper.findUserByNameOrPhone(departId);
    }

    /**
     * 选择所有部门
     */
    public void getdepartmentNum(){
        // Counters start from zero so that repeated calls never accumulate.
        departmentNum = 0;
        allUsernum = 0;
        allitems = new ArrayList<>();
        List<LoginUserInfoBean> alllist = organizationAdapter.getData();
        List<LoginUserInfoBean> list = organizationAdapter.getUser();//当前选择的
        for(int i = 0;i<list.size();i++){
            // departmentNum counts only the selected entries whose type is "depart".
            if (TextUtils.equals(list.get(i).getType(),"depart")){
                departmentNum = departmentNum+1;
            }
        }
        // allUsernum comes from sortOutList's output, not from the raw selection, so it follows
        // that helper's rules for departments and repeats.
        allitems=SelectpeopleUtils.sortOutList(list,getContext());
        allUsernum = allitems.size();
        //修改个人显示
        LogUtils.e("----z走到了这里--111");
        // For each department row on screen, a selected department shows its full count. Otherwise
        // each selected non-department user found among that department's members raises selectedCount,
        // giving "selectedCount/n"; two of five members selected gives "2/5". This runs one member lookup per
        // department row per selected user.
        for (int z = 0;z<alllist.size();z++){
            int selectedCount = 0;
            if (TextUtils.equals(alllist.get(z).getType(),"depart")){
                // Resetting to the full count first clears an earlier "x/n" once its members have
                // been deselected.
                alllist.get(z).setNumberUser(alllist.get(z).getNumber()+"");
            }
            for(int i = 0;i<list.size();i++){
                if (TextUtils.equals(alllist.get(z).getType(),"depart")&&TextUtils.equals(alllist.get(z).getId(),list.get(i).getId())){
                    alllist.get(z).setNumberUser(alllist.get(z).getNumber()+"");
                }else if(TextUtils.equals(alllist.get(z).getType(),"depart")&&!TextUtils.equals(list.get(i).getType(),"depart")){
                    List<LoginUserInfoBean>  departMembers = SelectpeopleUtils.convertEnterpriseToLoginUserBean(enterPriseHelper.findUserByNameOrPhone(alllist.get(z).getId()));
                    for (int b = 0;b<departMembers.size();b++){
                        if (TextUtils.equals(departMembers.get(b).getLenovoId(),list.get(i).getLenovoId())){
                            selectedCount = selectedCount+1;
                            alllist.get(z).setNumberUser(selectedCount+"/"+ alllist.get(z).getNumber());
                        }
                    }
                }
            }
        }
    }

    /**
     * 对返回项进行处理
     * @param type 0 啥都没选 1选了用户
     */
    public void finishResultActivity(int type){

        // Hands both the processed allitems and the raw selection to the view; type 0 comes from
        // the breadcrumb's first entry, 1 from an approval pick.
        getView().finishResultActivity(allitems,organizationAdapter.getUser(),type);
    }

    /***
     * 创建单聊或群聊
     */
    public void createGroup() {
        List<LoginUserInfoBean> items = organizationAdapter.getUser();
        // With no selection neither chat is started.
        if ( items==null ||items.isEmpty()) {
            return;
        }
        // Exactly one selected entry that is not a department opens a single chat with that
        // entry's LenovoId and closes this page. Anything else goes to group creation.
        if (items.size()==1&&!TextUtils.equals(items.get(0).getType(),"depart")){
            LoginUserInfoBean bean = items.get(0);
            JumpActivityUtils.getInstance(getContext())
                    .jumpSingleChatActivity(bean.getLenovoId(), bean.getName());
            getView().finishActivity();
        }else{
            // Group creation receives both the processed list and the raw selection, as the finish
            // path does.
            JumpActivityUtils.getInstance(getContext())
                    .jumpCreateGroupChatActivity(allitems, organizationAdapter.getUser());
        }

    }
    /**
     * 超过无法选择提示
     */
    public void showDialog(){
        // The message includes the limit from getNUmber().
        AlertDialogUtils.showNoneorizitionDialog(getContext(),String.format(getString(R.string.txt_member_chao),getView().getNUmber()));
    }

    /**
     * 跳转搜索页面
     */
    public void jumpChooseSearchActivity(){
        List<LoginUserInfoBean> listuser = organizationAdapter.getUser();
        // Passes null instead of an empty list when nothing is selected.
        if (listuser == null||listuser.size() <= 0){
            getView().jumpChooseSearchActivity(null, getView().getType(),getView().getNUmber());
        }else{
            getView().jumpChooseSearchActivity(listuser, getView().getType(),getView().getNUmber());
        }
    }

    /**
     * 顶部分组点击
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The first breadcrumb entry closes the picker with result type 0, while any other entry
        // navigates back to that level.
        if (position==0){
            finishResultActivity(0);
        }else{
            // requireNonNull throws if the adapter has no item at this position.
            groupid = ((LoginUserInfoBean) Objects.requireNonNull(adapter.getItem(position))).getId();
            remoTopDepart(position);
            getData(groupid);
        }
    }
}
