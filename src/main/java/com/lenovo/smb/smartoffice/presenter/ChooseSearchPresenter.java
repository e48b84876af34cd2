/*
 * Runs a people-search picker screen. The view passes typed text to sendMessage, which posts it to
 * a Handler with a one-second delay. When the message fires, searchUser queries the colleague
 * model by name or phone, filters the results with CharacterParser and either fills the adapter or
 * shows an empty view. init must run first, because it creates mAdapter, which every other method
 * uses. Item clicks toggle selections through mAdapter.addUser and keep allUsernum and
 * departmentNum in step, and setNumUser renders both counts into the view; createGroup,
 * jumpChooseChosenActivity and finishResultActivity pass the adapter's selection onward.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.ChooseSearchPeopleAdapter;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.ISearchColleagueModel;
import com.lenovo.smb.smartoffice.model.impl.SearchColleagueModelImpl;
import com.lenovo.smb.smartoffice.tool.CharacterParser;
import com.lenovo.smb.smartoffice.utils.AlertDialogUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.SelectpeopleUtils;
import com.lenovo.smb.smartoffice.view.IChooseSearchView;

import java.util.ArrayList;
import java.util.List;

public class ChooseSearchPresenter extends BasePresenterImpl<IChooseSearchView> {
    private ChooseSearchPeopleAdapter mAdapter;
    private ISearchColleagueModel searchColleagueModel;
    private CharacterParser characterParser;
    /**
     * Built only by getDepartmentNum from SelectpeopleUtils.sortOutList and passed on when
     * finishing or creating a group chat; it stays null until getDepartmentNum has run.
     */
    private List<LoginUserInfoBean> allitems;
    /**
     * Selected-user count: clicks change it by one, and getDepartmentNum resets it to the size of
     * allitems.
     */
    private int allUsernum = 0;
    /**
     * Count of selected entries whose type is "depart"; only getDepartmentNum recomputes it, so
     * clicks leave it unchanged.
     */
    private int departmentNum = 0;

    public ChooseSearchPresenter(Context context) {
        super(context);
        searchColleagueModel = new SearchColleagueModelImpl(this.getContext());
        characterParser = CharacterParser.getInstance();
    }


    /**
     * Drops every pending what=0 message, which is the only kind sendMessage posts, so any search
     * still waiting out its delay never runs.
     */
    public void removeTimer() {
        if (handler != null) {
            handler.removeMessages(0);
        }
    }

    /**
     * sendMessage does not clear earlier messages itself, so calling removeTimer first leaves only
     * the latest text pending.
     */
    public void sendMessage(String s) {
        Message message = new Message();
        message.what = 0;
        message.obj = s;
        handler.sendMessageDelayed(message, 1000);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the presenter, so
     * searchUser runs on that thread; as a field initializer it exists before the constructor body
     * runs.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String s = (String) msg.obj;
            searchUser(s);
        }
    };


    public void init() {
        // The adapter starts with no data and receives the view type and this presenter.
        mAdapter = new ChooseSearchPeopleAdapter(R.layout.item_adress_organization_bumen_person, getView().getType(),null,ChooseSearchPresenter.this);
        getView().setAdapter(mAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click is skipped only when the row is the logged-in user and is already
                // checked; every other combination goes on to the type branches.
                if(!TextUtils.equals(mAdapter.getItem(position).getLenovoId(), Constants.getLenovoId(getContext()))||
                        !mAdapter.getItem(position).isCheck()){
                    // In "groupadd" mode only a row whose isCheck() is true is passed to addUser;
                    // a return of 0 lowers allUsernum by one, 1 raises it, and any other value
                    // leaves it unchanged.
                    if (TextUtils.equals(getView().getType(),"groupadd")) {
                        if(mAdapter.getItem(position).isCheck()){
                            int num = mAdapter.addUser(mAdapter.getItem(position), getView().getNUmber());
                            if (num == 0) {
                                allUsernum--;
                            } else if (num == 1) {
                                allUsernum++;
                            }
                            setNumUser();
                        }

                    } else if (TextUtils.equals(getView().getType(), "approval")) {
                        // The logged-in user is never toggled here, and the first successful add
                        // (return 1) finishes the screen at once with type 1.
                        if(!TextUtils.equals(mAdapter.getItem(position).getLenovoId(), Constants.getLenovoId(getContext()))){
                            int num = mAdapter.addUser(mAdapter.getItem(position), getView().getNUmber());
                            if (num == 0) {
                                allUsernum--;
                            } else if (num == 1) {
                                allUsernum++;
                                finishResultActivity(1);
                            }
                            setNumUser();
                        }
                    } else {
                        // Same toggling as "approval", but the screen stays open after an add.
                        if(!TextUtils.equals(mAdapter.getItem(position).getLenovoId(), Constants.getLenovoId(getContext()))){
                            int num = mAdapter.addUser(mAdapter.getItem(position), getView().getNUmber());
                            if (num == 0) {
                                allUsernum--;
                            } else if (num == 1) {
                                allUsernum++;
                            }
                            setNumUser();
                        }
                    }
                }
            }
        });
        // Group-add modes mark the existing group members in the adapter before any preselected
        // users are applied.
        if (TextUtils.equals(getView().getType(), "groupadd") || TextUtils.equals(getView().getType(), "groupaddinternal")) {
            mAdapter.addCheckUser(getView().getgroupbean());
        }
        // With no preselected users the counters stay at 0 and setNumUser shows the empty prompt;
        // otherwise the users are added and getDepartmentNum recomputes both counts before the
        // labels are drawn.
        if (getView().getChosenUsers() == null || getView().getChosenUsers().isEmpty()) {
            setNumUser();
        } else {
            mAdapter.addUser(getView().getChosenUsers());
            getDepartmentNum();
            setNumUser();
        }

        getMyFriend();

    }

    private void getMyFriend() {
        getView().showLoading();
        // On success the returned data is not kept here; only the loading indicator is hidden.
        searchColleagueModel.getEntiriseData(new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                getView().hideLoading();
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().showFailing(msg);
                getView().hideLoading();
            }
        });
    }


    private void searchUser(final String content) {
        // This checks the view's current text, not the posted content, so clearing the box during
        // the delay shows the hint instead of running a search.
        if (TextUtils.isEmpty(getView().getEtContent())) {
            mAdapter.setNewData(null, false);
            noSearchResult(getString(R.string.txt_search_none_notice_hint), "");
            return;
        }
        searchColleagueModel.seachByNameOrPhone(content, new OnResponseListener<List<LoginUserInfoBean>>() {
            @Override
            public void onSuccess(List<LoginUserInfoBean> bean) {
                // The server result is narrowed again locally against the same keyword.
                List<LoginUserInfoBean> resultlist = characterParser.searchByKeyword(content, bean);
                if (resultlist == null || resultlist.isEmpty()) {
                    // An empty result replaces the list only when nothing is shown already, so
                    // earlier results stay visible otherwise.
                    if (mAdapter.getData().isEmpty()) {
                        noSearchResult("", getString(R.string.txt_search_no_result));
                    }
                } else {
                    // The keyword is set before setNewData so the adapter holds it when the new
                    // rows are bound.
                    mAdapter.setKeyWord(content);
                    mAdapter.setNewData(resultlist);
                }
            }

            @Override
            public void onFailed(String msg, String tag) {
                mAdapter.setNewData(null, false);
                getView().showFailing(msg);
            }
        });

    }

    /**
     * searchUser calls this either with a hint and empty text, which keeps the hint and image
     * visible, or with empty hint and "no result" text, which hides the hint and image.
     */
    public void noSearchResult(String hint, String empty) {
        mAdapter.setNewData(null);
        View layoutEmpty = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_adress_seacher, null);
        TextView tvEmpty = (TextView) layoutEmpty.findViewById(R.id.tv_empty);
        TextView tvHint = (TextView) layoutEmpty.findViewById(R.id.tv_hint);
        ImageView ivEmpty = (ImageView) layoutEmpty.findViewById(R.id.iv_empty);
        if (empty != null &&!TextUtils.isEmpty(empty)) {
            tvHint.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.GONE);
        }
        tvEmpty.setText(empty);
        tvHint.setText(hint);
        mAdapter.setEmptyView(layoutEmpty);
    }

    public void finishResultActivity(int type) {
        // allitems is whatever getDepartmentNum last built, or null if it has not run.
        getView().finishResultActivity(mAdapter.getUser(), allitems, type);
    }

    /**
     * Nothing happens with no selection, exactly one user opens a single chat and closes this
     * screen, and two or more open group creation while this screen stays open.
     */
    public void createGroup(){
        List<LoginUserInfoBean> items = mAdapter.getUser();
        if (items == null || items.isEmpty()) {
            return;
        }
        if (items.size() == 1) {
            LoginUserInfoBean bean = items.get(0);
            JumpActivityUtils.getInstance(getContext()).jumpSingleChatActivity(bean.getLenovoId(), bean.getName());
            getView().finishActivity();
        } else {
            JumpActivityUtils.getInstance(getContext()).jumpCreateGroupChatActivity(allitems, mAdapter.getUser());
        }
    }

    public void jumpChooseChosenActivity(){
        List<LoginUserInfoBean> list = mAdapter.getUser();
        if (list == null || list.isEmpty()) {
            return;
        }
        JumpActivityUtils.getInstance(getContext()).jumpChooseChosenActivity(list, 2000);
    }

    //超过人数提示
    public void showDialog() {
        AlertDialogUtils.showNoneorizitionDialog(getContext(), String.format(getString(R.string.txt_member_chao), getView().getNUmber()));
    }

    public void showGruopDialog() {
        AlertDialogUtils.showNoneorizitionDialog(getContext(), getString(R.string.txt_member_neigroup_add));
    }

    /**
     * Department entries are counted from the raw selection, but the user count is the size of the
     * list returned by sortOutList, not of the raw selection.
     */
    public void getDepartmentNum() {
        departmentNum = 0;
        allUsernum = 0;
        allitems = new ArrayList<>();
        List<LoginUserInfoBean> list = mAdapter.getUser();
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getType(), "depart")) {
                departmentNum++;
            }
        }
        allitems = SelectpeopleUtils.sortOutList(list,getContext());
        allUsernum = allitems.size();
    }

    /**
     * For example, 3 users and 0 departments give the txt_choose_choosenuser label with 3 and show
     * the up image; 0 users hide the image and show the getNUmber() prompt. The determine label is
     * always set.
     */
    private void setNumUser() {
        if (allUsernum > 0) {
            if (departmentNum > 0) {
                getView().setSelectTv(String.format(getString(R.string.txt_choose_user_bumen), allUsernum, departmentNum));
            } else {
                getView().setSelectTv(String.format(getString(R.string.txt_choose_choosenuser), allUsernum));
            }
            getView().setImageUpvisib(true);
        } else {
            getView().setImageUpvisib(false);
            getView().setSelectTv(String.format(getString(R.string.txt_choose_choosebig), getView().getNUmber()));
        }
        getView().setDetermineTv(String.format(this.getString(R.string.txt_choose_peosuccess), allUsernum, getView().getNUmber()));
    }



}
