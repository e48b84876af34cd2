/*
 * Runs a screen for picking colleagues: it loads the colleague list, sorts it by pinyin initial,
 * filters it by keyword, and keeps the chosen users. The full list lives in mAdapter, whose
 * getUser() holds the current selection. yetAdapter shows a horizontal strip that copies that
 * selection, and setUserData resizes the strip and the input field together. Keyword searches are
 * delayed through the Handler. init() must run before any other call, because it creates both
 * adapters and the layout manager. sure() then does one of three things: adds members through the
 * model, opens a chat, or returns the selection as JSON.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.ChooseMemberAdapter;
import com.lenovo.smb.smartoffice.adapter.ChooseMemberYetAdapter;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.SeacherCollegeHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IChooseMemberModel;
import com.lenovo.smb.smartoffice.model.ISearchColleagueModel;
import com.lenovo.smb.smartoffice.model.impl.ChooseMemberModelImpl;
import com.lenovo.smb.smartoffice.model.impl.SearchColleagueModelImpl;
import com.lenovo.smb.smartoffice.tool.CharacterParser;
import com.lenovo.smb.smartoffice.tool.PinyinComparator;
import com.lenovo.smb.smartoffice.utils.DisplayUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.NetUtils;
import com.lenovo.smb.smartoffice.utils.RecycleUtils;
import com.lenovo.smb.smartoffice.view.IChooseMemberView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChooseMemberPresenter extends BasePresenterImpl<IChooseMemberView> {


    private ChooseMemberAdapter mAdapter;
    private ChooseMemberYetAdapter yetAdapter;
    private IChooseMemberModel memberModel;
    private ISearchColleagueModel searchColleagueModel;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    private List<LoginUserInfoBean> mItems;
    private LinearLayoutManager layoutManager;
    private SeacherCollegeHelper seacherCollegeHelper;

    /**
     * Pixel width last given to the selected-users strip; it stays 0 until setUserData first sizes
     * the strip, and it is kept once the strip fills its space.
     */
    private int rvWidth = 0;

    public ChooseMemberPresenter(Context context) {
        super(context);
        memberModel = new ChooseMemberModelImpl(context);
        searchColleagueModel = new SearchColleagueModelImpl(context);
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        seacherCollegeHelper = SeacherCollegeHelper.getInstance(context);
    }

    /**
     * Cancels any pending delayed search, since every search message uses what = 0.
     */
    public void removeTimer() {
        if (handler != null) {
            handler.removeMessages(0);
        }
    }

    /**
     * Queues a search for s that runs 1000 ms later on the handler; earlier pending messages are
     * not removed here, so only a removeTimer call before this one keeps a single search queued.
     */
    public void sendMessage(String s) {
        Message message = new Message();
        message.what = 0;
        message.obj = s;
        handler.sendMessageDelayed(message, (long) 1000);
    }

    /**
     * Built with no Looper argument, so it handles messages on the thread that created the
     * presenter and calls searchUser there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj is cast to String; sendMessage is the only place shown that builds these
            // messages.
            String s = (String) msg.obj;
            searchUser(s.toString());
        }
    };


    public void init() {
        mAdapter = new ChooseMemberAdapter(R.layout.item_choose_member, null);
        yetAdapter = new ChooseMemberYetAdapter(R.layout.item_choose_member_yet, null);
        layoutManager = LayoutManagerUtils.getLayoutVertical(getContext());
        getView().setAdapter(mAdapter, layoutManager);
        LinearLayoutManager yetLayoutManager = LayoutManagerUtils.getLayoutHorizontal(getContext());
        getView().setSelectAdapter(yetAdapter, yetLayoutManager);
        // For the "addUser" action isEdit becomes false, so the passed users go to addCheckUser
        // instead of addUser, and the strip is not rebuilt.
        if (TextUtils.equals("addUser", getView().getAction()))
            isEdit = false;
        if (getView().getChosenUsers() != null) {
            if (!isEdit) {
                mAdapter.addCheckUser(getView().getChosenUsers());
            } else {
                mAdapter.addUser(getView().getChosenUsers());
                setUserData();
            }
        }
        // The group-selection option is shown only when the view supplies a non-empty create-group
        // value.
        if (!TextUtils.isEmpty(getView().getCreateGroup())) {
            getView().isShowSelectGroup(true);
        } else {
            getView().isShowSelectGroup(false);
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row is added to the selection only when its isCheck() is true; any other click
                // does nothing.
                if (mAdapter.getItem(position).isCheck()) {
                    mAdapter.addUser(mAdapter.getItem(position));
                    setUserData();
                    getView().clearEtContent();
                }
            }
        });
        yetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LoginUserInfoBean bean = yetAdapter.getItem(position);
                // Removes a user from the selection on a strip tap, except the entry whose id
                // matches Constants.getLenovoId, which always stays selected.
                if (!TextUtils.equals(bean.getLenovoId(), Constants.getLenovoId(getContext()))) {
                    mAdapter.removeUser(bean);
                    setUserData();
                }
            }
        });
        getMyFriend();
    }

    /**
     * Defaults to true and is read only once, in init, after the action check may clear it.
     */
    private boolean isEdit = true;

    private void getMyFriend() {
        getView().showLoading();
        // Both callbacks reload the list from seacherCollegeHelper.findAll(), so the local store
        // fills the list whether the fetch succeeds or fails; only the failure path also shows the
        // message.
        searchColleagueModel.getEntiriseData(new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                getView().hideLoading();
                List<LoginUserInfoBean> result = seacherCollegeHelper.findAll();
                mItems = filledData(result);
                mAdapter.setNewData(mItems);
            }

            @Override
            public void onFailed(String msg, String returnType) {
                getView().showFailing(msg);
                getView().hideLoading();
                List<LoginUserInfoBean> result = seacherCollegeHelper.findAll();
                mItems = filledData(result);
                mAdapter.setNewData(mItems);
            }
        });
    }


    /**
     * 筛选匹配内容
     *
     * @param s
     */
    public void searchUser(String s) {
        // Tests the view's current text rather than s: with an empty box the full mItems list
        // comes back, otherwise characterParser filters mItems by s.
        if (TextUtils.isEmpty(getView().getEtContent())) {
            mAdapter.setKeyWord(s);
            mAdapter.setNewData(mItems,true);
        } else {
            List<LoginUserInfoBean> resultlist = characterParser.searchByKeyword(s, mItems);
            // A null or empty match list clears the rows and shows the no-result empty view.
            if (resultlist != null && resultlist.size() > 0) {
                mAdapter.setKeyWord(s);
                mAdapter.setNewData(resultlist,false);
            } else {
                //清空现有的列表
                noSearchResult(R.string.txt_search_no_result);
            }
        }
    }

    /**
     * Clears the rows and shows an inflated empty layout with its hint and image hidden, so only
     * the no-result text is visible.
     */
    public void noSearchResult(int id) {
        mAdapter.setNewData(null);
        View layoutEmpty = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_adress_seacher, null);
        TextView tvEmpty = (TextView) layoutEmpty.findViewById(R.id.tv_empty);
        TextView tvHint = (TextView) layoutEmpty.findViewById(R.id.tv_hint);
        ImageView ivEmpty = (ImageView) layoutEmpty.findViewById(R.id.iv_empty);
        tvHint.setVisibility(View.GONE);
        ivEmpty.setVisibility(View.GONE);
        tvEmpty.setText(getString(R.string.txt_search_no_result));
        mAdapter.setEmptyView(layoutEmpty);
    }

    /**
     * Gives each user a section letter from the first pinyin character, upper-cased. For example,
     * pinyin "zhang" gives "Z", while empty pinyin or a non-letter start gives "#". The beans are
     * changed in place, users with a null name are dropped, and the list is then sorted with
     * pinyinComparator.
     */
    private List<LoginUserInfoBean> filledData(List<LoginUserInfoBean> items) {
        List<LoginUserInfoBean> mSortList = new ArrayList<>();

        for (LoginUserInfoBean item : items) {
            LoginUserInfoBean sortModel = item;
            if (item.getName() != null) {
                String pinyin = characterParser.getSelling(item.getName());
                String sortString = pinyin.isEmpty() ? "#" : pinyin.toUpperCase().substring(0, 1);

                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    sortModel.setLetter(sortString);
                } else {
                    sortModel.setLetter("#");
                }
                mSortList.add(sortModel);
            }
        }
        Collections.sort(mSortList, pinyinComparator);
        return mSortList;
    }

    /**
     * Sizes the strip to one chip width per selected user while that fits beside the input's
     * minimum width. Example: screen 1080, min width 300, chip 174. Four users need 696, which is
     * less than 780, so the strip gets 696 and the input 384. Five users need 870, so the strip
     * keeps its last width (or 4 chips if none was set) and scrolls.
     */
    private void setUserData() {
        LogUtils.e("---执行添加" + mAdapter.getUser().size());
        int width = (int) getContext().getResources().getDimension(R.dimen.width_dp_58);
        if ((DisplayUtils.getScreenDispaly(getContext())[0] - (getView().getEtView().getMinWidth()) > mAdapter.getUser().size() * width)) {
            rvWidth = mAdapter.getUser().size() * width;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rvWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            getView().getSelectView().setLayoutParams(layoutParams);
            layoutParams = new LinearLayout.LayoutParams(DisplayUtils.getScreenDispaly(getContext())[0] - rvWidth, LinearLayout.LayoutParams.MATCH_PARENT);
            getView().getEtView().setLayoutParams(layoutParams);
        } else {
            if (rvWidth == 0) {
                rvWidth = width * 4;
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rvWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            getView().getSelectView().setLayoutParams(layoutParams);
            layoutParams = new LinearLayout.LayoutParams(DisplayUtils.getScreenDispaly(getContext())[0] - rvWidth, LinearLayout.LayoutParams.MATCH_PARENT);
            getView().getEtView().setLayoutParams(layoutParams);
            // Past the fit limit the strip no longer grows, so it scrolls to its last item
            // instead.
            RecycleUtils.smoothMoveToPosition(getView().getSelectView(), yetAdapter.getItemCount() - 1);
        }
        // The strip is refilled from mAdapter's selection on every call, and the count is shown in
        // the right-hand text.
        yetAdapter.setNewData(mAdapter.getUser());
        getView().setRightTxt(yetAdapter.getItemCount());
    }

    public void onTouchChange(String letter) {
        //该字母首次出现的位置
        int position = mAdapter.getPositionForSection(letter.charAt(0));
        if (position != -1) {
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * Room id and name both set with the "addUser" action add members; both empty with a
     * create-group value start a chat; both empty otherwise return the selection as JSON. Any
     * other combination does nothing.
     */
    public void sure() {
        if (!TextUtils.isEmpty(getView().getRoomId()) && !TextUtils.isEmpty(getView().getRoomName()) && TextUtils.equals(getView().getAction(), "addUser")) {
            //添加群成员
            addMember();
        } else if (TextUtils.isEmpty(getView().getRoomId()) && TextUtils.isEmpty(getView().getRoomName()) && !TextUtils.isEmpty(getView().getCreateGroup())) {
            //创建群聊
            createGroup();
        } else if (TextUtils.isEmpty(getView().getRoomId()) && TextUtils.isEmpty(getView().getRoomName())) {
            getView().finishResultActivity(JsonUtils.toJsonArray(mAdapter.getUser()).toString());
        }
    }

    /**
     * An empty selection returns before the confirm button is disabled. One user opens a single
     * chat and finishes this screen. More users open group creation, and the button stays
     * disabled.
     */
    public void createGroup() {
        List<LoginUserInfoBean> items = mAdapter.getUser();
        if (items == null || items.isEmpty())
            return;
        getView().setSureEnabled(false);
        if (items.size() == 1) {
            final LoginUserInfoBean user = items.get(0);
            JumpActivityUtils.getInstance(getContext()).jumpSingleChatActivity(user.getLenovoId(), user.getName());
            getView().finishActivity();
        } else {
            JumpActivityUtils.getInstance(getContext()).jumpCreateGroupChatActivity(items);
        }
    }

    /**
     * Returns silently when no network is available, leaving the button enabled.
     */
    public void addMember() {
        if (!NetUtils.isNetworkAvailable(getContext())) {
            return;
        }
        final List<LoginUserInfoBean> items = mAdapter.getUser();
        if (items.isEmpty())
            return;
        // The button is disabled during the request, and both callbacks enable it again.
        getView().setSureEnabled(false);
        List<String> userIds = new ArrayList<>();
        for (LoginUserInfoBean item : items) {
            userIds.add(item.getLenovoId());
        }
        getView().showLoading();
        // Sends the selected users' ids for the view's room with the type "group".
        memberModel.addMember(getView().getRoomId(), "group", userIds, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                getView().setSureEnabled(true);
                getView().hideLoading();
                // The returned JSON is built from the selection at callback time, not from the
                // list captured before the request.
                getView().finishResultActivity(JsonUtils.toJsonArray(mAdapter.getUser()).toString());

            }

            @Override
            public void onFailed(String msg, String returnType) {
                getView().setSureEnabled(true);
                getView().hideLoading();
                getView().showFailing(msg);
            }
        });
    }
}
