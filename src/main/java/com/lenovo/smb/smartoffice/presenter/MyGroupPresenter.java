/*
 * Drives a group list screen. init sets up the adapter, the click handling and the empty view.
 * getGroupList fetches the groups for the current user and gives each one an index letter taken
 * from its pinyin. It then sorts them, saves each id and name through RoomHelper and shows the
 * list. mItems keeps the last full list. filterData filters from mItems without changing it, so
 * clearing the search restores all groups. A click either forwards content through TranspondDialog
 * or opens the group chat.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.address.ChooseMemberActivity;
import com.lenovo.smb.smartoffice.adapter.MyGroupAdapter;
import com.lenovo.smb.smartoffice.bean.MenuBean;
import com.lenovo.smb.smartoffice.bean.MyGroupBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.dbhelper.RoomHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IIconModel;
import com.lenovo.smb.smartoffice.model.ITeamGroupModel;
import com.lenovo.smb.smartoffice.model.impl.IconModelImpl;
import com.lenovo.smb.smartoffice.model.impl.TeamGroupModelImpl;
import com.lenovo.smb.smartoffice.tool.CharacterParser;
import com.lenovo.smb.smartoffice.tool.IntentUtils;
import com.lenovo.smb.smartoffice.tool.PinyinComparator;
import com.lenovo.smb.smartoffice.utils.ActivityUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.view.IMyGroupView;
import com.lenovo.smb.smartoffice.widget.TranspondDialog;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyGroupPresenter extends BasePresenterImpl<IMyGroupView> {
    /**
     * Paired by index with strId to build menu entries; getMenuList loops over imgId's length, so
     * strId must be at least as long.
     */
    private int[] imgId = {R.mipmap.icon_menu_group_chat, R.mipmap.icon_menu_add_friend};
    private int[] strId = {R.string.txt_menu_group_chat, R.string.txt_join_team_group};
    /**
     * Full, sorted group list from the last getGroupList reply; null until a reply arrives, and an
     * empty list after an empty reply.
     */
    private List<MyGroupBean> mItems;
    private MyGroupAdapter mAdapter;
    private ITeamGroupModel teamGroupModel = new TeamGroupModelImpl(getContext());
    private final RoomHelper roomHelper = RoomHelper.getInstance(getContext());
    private final IIconModel iIconModel;
    private final IconHelper iconHelper;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    public MyGroupPresenter(Context context) {
        super(context);
        iIconModel=new IconModelImpl(context);
        iconHelper = IconHelper.getInstance(context);
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
    }
    //初始化
    public void init(){
        // Starts with no data; content arrives later through setNewData in getGroupList and
        // filterData.
        mAdapter = new MyGroupAdapter(R.layout.item_team_group, null);
        getView().setAdapter(mAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));
        //通讯录团队群组的消息栏
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyGroupBean bean = mAdapter.getItem(position);
                // In forward mode the dialog gets the objects held by IntentUtils, plus the group
                // id, the name and the GROUP conversation type; the screen closes only when the
                // dialog reports that it is finished.
                if (getView().getTranspond()) {
                    new TranspondDialog(getContext(), (List) IntentUtils.getObj(), bean.getGroupId(), bean.getName(), Conversation.ConversationType.GROUP,getView().isSingle(),getView().isfromSyseam()).setMenuListener(new TranspondDialog.IDialogListener() {
                        @Override
                        public void finishDialog() {
                            getView().finishActivity();
                        }
                    }).show();
                } else {
                    JumpActivityUtils.getInstance(getContext()).jumpGroupChatActivity(bean.getGroupId(), bean.getName());
                }
                // Runs after either branch, so the search box is cleared whether the user
                // forwarded content or opened a chat.
                getView().clearEtContent();
                // When the view's create-group value is non-empty, both the member chooser and
                // this screen are closed after the click.
                if (!TextUtils.isEmpty(getView().getCreateGroup())) {
                    ActivityUtils.finishSingleActivityByClass(ChooseMemberActivity.class);
                    getView().finishActivity();
                }
            }
        });
        /*-------- 没有搜索出结果显示 --------*/
        View layoutEmpty = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_adress_seacher, null);
        TextView tvEmpty = layoutEmpty.findViewById(R.id.tv_empty);
        layoutEmpty.findViewById(R.id.iv_empty).setVisibility(View.GONE);
        layoutEmpty.findViewById(R.id.tv_hint).setVisibility(View.GONE);
        tvEmpty.setText(getString(R.string.txt_adress_groups_none));
        tvEmpty.setTextColor(getContext().getResources().getColor(R.color.c_A29FB3));
        // Padding values are in pixels, pushing the empty text 130 pixels down from the top.
        tvEmpty.setPadding(0, 130, 0, 0);
        mAdapter.setEmptyView(layoutEmpty);
    }
    //获取组列表
    public void getGroupList() {
        getView().showLoading();
        teamGroupModel.getGroupList(Constants.getLenovoId(getContext()), new OnResponseListener<List<MyGroupBean>>() {
            @Override
            public void onSuccess(List<MyGroupBean> bean) {
                getView().hideLoading();
                LogUtils.e("getGroupList111", String.valueOf(bean));
                if (bean != null && bean.size() > 0) {
                    // A non-empty result gets index letters, is sorted, saved locally, then shown.
                    // A null or empty result shows an empty list and also empties mItems, so
                    // filterData finds no groups.
                    mItems = filledData(bean);
                    saveToRoom(mItems);
                    mAdapter.setNewData(mItems);
                } else {
                    mItems = new ArrayList<MyGroupBean>();
                    mAdapter.setNewData(new ArrayList<MyGroupBean>());
                }
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().showFailing(msg);
                getView().hideLoading();
            }
        });
    }
    //保存至数据库
    public void saveToRoom(List<MyGroupBean> bean) {
        // Null or empty input saves nothing; otherwise one id and name pair is saved per group, in
        // list order.
        if (bean == null) return;
        if (bean.size() <= 0)
            return;
        for (int i = 0; i < bean.size(); i++) {
            roomHelper.save(bean.get(i).getGroupId(), bean.get(i).getName());
        }
    }
    //群组内搜索
    public void filterData(String filterStr) {
        List<MyGroupBean> filterDateList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            // An empty filter shows the full list again, passing the mItems reference itself.
            filterDateList = mItems;
        } else {
            filterDateList.clear();
            if (mItems != null && mItems.size() > 0) {
                for (MyGroupBean sortModel : mItems) {
                    String name = sortModel.getName();
                    // Case-insensitive substring match; for example the filter "ale" matches a
                    // group named "Sales".
                    if (name.toLowerCase().contains(filterStr.toLowerCase())) {
                        filterDateList.add(sortModel);
                    }
                }
            }
        }

        mAdapter.setNewData(filterDateList);
    }
    /**
     * A fresh list is built on each call; this local mItems hides the field of the same name.
     */
    public List<MenuBean> getMenuList(){
        List<MenuBean> mItems = new ArrayList<>();
        for (int i = 0; i < imgId.length; i++) {
            mItems.add(new MenuBean(imgId[i], strId[i]));
        }
        return mItems;
    }
    private List<MyGroupBean> filledData(List<MyGroupBean> items) {
        List<MyGroupBean> mList = new ArrayList<>();
        for (MyGroupBean item : items) {
            MyGroupBean model = new MyGroupBean();
            // The new bean is discarded, so model is the fetched bean itself and setLetter writes
            // onto the caller's objects.
            model = item;
            // 汉字转换成拼音
            String pinyin = characterParser.getSelling(item.getName());
            // Takes the first letter of the uppercased pinyin, e.g. "zhang" gives "Z". An empty
            // pinyin string gives "#".
            String sortString = TextUtils.isEmpty(pinyin) ? "#" : pinyin.toUpperCase().substring(0, 1);

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                // Only a single letter from A to Z is kept; anything else, such as a leading
                // digit, gets "#".
                model.setLetter(sortString);
            } else {
                model.setLetter("#");
            }
            mList.add(model);
        }
        // 根据a-z进行排序源数据
        Collections.sort(mList, pinyinComparator);
        return mList;
    }
}
