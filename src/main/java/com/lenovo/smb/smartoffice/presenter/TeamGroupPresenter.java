/*
 * Drives a team-group list screen with a header view, a name search and a two-entry menu. init
 * creates the adapter, adds the header and attaches the adapter to the view; a row tap opens that
 * group's chat. filterData searches mItems, the full group list, and shows either the matches or
 * the whole list. filledData gives each group an initial letter from the pinyin of its name and
 * sorts by PinyinComparator. saveToRoom writes each group's id and name into RoomHelper.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.address.ChooseMemberActivity;
import com.lenovo.smb.smartoffice.adapter.TeamGroupAdapter;
import com.lenovo.smb.smartoffice.bean.MenuBean;
import com.lenovo.smb.smartoffice.bean.MyGroupBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.dbhelper.RoomHelper;
import com.lenovo.smb.smartoffice.model.IIconModel;
import com.lenovo.smb.smartoffice.model.ITeamGroupModel;
import com.lenovo.smb.smartoffice.model.impl.IconModelImpl;
import com.lenovo.smb.smartoffice.model.impl.TeamGroupModelImpl;
import com.lenovo.smb.smartoffice.tool.CharacterParser;
import com.lenovo.smb.smartoffice.tool.PinyinComparator;
import com.lenovo.smb.smartoffice.utils.ActivityUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.ITeamGroupView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TeamGroupPresenter extends BasePresenterImpl<ITeamGroupView> {
    private TeamGroupAdapter mAdapter;
    private List<MyGroupBean> mItems;
    /**
     * imgId and strId are parallel arrays: index i pairs an icon with its label. getMenuList loops
     * over imgId.length, so strId must be at least as long.
     */
    private int[] imgId = {R.mipmap.icon_menu_group_chat, R.mipmap.icon_menu_add_friend};
    private int[] strId = {R.string.txt_menu_group_chat, R.string.txt_join_team_group};
    private ITeamGroupModel teamGroupModel;
    private final IconHelper iconHelper;
    private final IIconModel iIconModel;
    private final RoomHelper roomHelper;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;

    public TeamGroupPresenter(Context context) {
        super(context);
        teamGroupModel = new TeamGroupModelImpl(getContext());
        roomHelper = RoomHelper.getInstance(getContext());
        iIconModel = new IconModelImpl(context);
        iconHelper = IconHelper.getInstance(context);
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
    }

    public void init() {
        mAdapter = new TeamGroupAdapter(R.layout.item_team_group, null);
        addHead();
        getView().setAdapter(mAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // After opening the chat the search text is cleared; when the view reports a
                // non-empty create-group value, ChooseMemberActivity and this screen are closed as
                // well.
                MyGroupBean item = mAdapter.getItem(position);
                JumpActivityUtils.getInstance(getContext()).jumpGroupChatActivity(item.getGroupId(), item.getName());
                getView().clearEtContent();
                if (!TextUtils.isEmpty(getView().getCreateGroup())) {
                    ActivityUtils.finishSingleActivityByClass(ChooseMemberActivity.class);
                    getView().finishActivity();
                }
            }
        });
    }

    private void addHead() {
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_team_group_head, null);
        // findHead receives the header before it is added, so the view can bind the header's
        // widgets itself.
        getView().findHead(headView);
        mAdapter.addHeaderView(headView);
    }

    public void getGroupList() {

    }

    /**
     * A null or empty list does nothing; otherwise each group's id and name is saved one at a time
     * in list order.
     */
    public void saveToRoom(List<MyGroupBean> myGroupBeans) {
        if(myGroupBeans!=null&&myGroupBeans.size()>0){
            for(int i=0;i<myGroupBeans.size();i++){
                roomHelper.save(myGroupBeans.get(i).getGroupId(),myGroupBeans.get(i).getName());
            }
        }
    }


    public void filterData(String filterStr) {

        List<MyGroupBean> filterDateList = new ArrayList<MyGroupBean>();

        // An empty query shows mItems itself, not a copy, so the adapter then holds the same list
        // object as the presenter.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = mItems;
        } else {
            filterDateList.clear();
            // A null or empty mItems gives an empty result for any non-empty query.
            if(mItems!=null&&mItems.size()>0){
                for (MyGroupBean sortModel : mItems) {
                    String name = sortModel.getName();
                    // Case-insensitive substring match on the group name; for example, a group
                    // named "Sales Team" matches the query "tEaM".
                    if (name.toLowerCase().contains(filterStr.toLowerCase())) {
                        filterDateList.add(sortModel);
                    }
                }
            }

        }
        mAdapter.setNewData(filterDateList);
    }

    /**
     * A new list is built on each call: group chat icon with the group chat label, then add-friend
     * icon with the join-team-group label.
     */
    public List<MenuBean> getMenuList() {
        List<MenuBean> mItems = new ArrayList<>();
        for (int i = 0; i < imgId.length; i++) {
            mItems.add(new MenuBean(imgId[i], strId[i]));
        }
        return mItems;
    }


    /**
     * The input beans are updated in place and reused in the result, so callers' objects get their
     * letter set too.
     */
    private List<MyGroupBean> filledData(List<MyGroupBean> list) {
        List<MyGroupBean> mSortList = new ArrayList<MyGroupBean>();

        for (MyGroupBean sortModel : list) {
            MyGroupBean groupBean = new MyGroupBean();

            //汉字转换成拼音
            String pinyin = characterParser.getSelling(sortModel.getName());
            // An empty pinyin becomes "#"; otherwise its first character is taken in upper case.
            // For example, "zhangsan" gives "Z", while "1abc" gives "1", which fails the [A-Z]
            // check below and becomes "#".
            String sortString = TextUtils.isEmpty(pinyin) ? "#" : pinyin.toUpperCase().substring(0, 1);

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setLetter(sortString);
            } else {
                sortModel.setLetter("#");
            }
            mSortList.add(sortModel);
        }
        //根据a-z进行排序
        Collections.sort(mSortList, pinyinComparator);
        return mSortList;
    }
}
