/*
 * Shows the address list as an alphabetic directory and acts on the colleague the user taps. init
 * builds the adapter with a header row, keeps the layout manager for letter-index scrolling and
 * starts an asynchronous load. filledData tags each loaded person with an index letter and sorts
 * them before they reach the adapter. A tap either opens a forward dialog to that colleague or,
 * when the view supplies an action, finishes with the colleague as a one-item JSON array.
 * onTouchChange uses the same letters to jump through the list.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.AddressListAdapter;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.dbhelper.RoomHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IAddressListModel;
import com.lenovo.smb.smartoffice.model.IIconModel;
import com.lenovo.smb.smartoffice.model.impl.AddressListModelImpl;
import com.lenovo.smb.smartoffice.model.impl.IconModelImpl;
import com.lenovo.smb.smartoffice.tool.CharacterParser;
import com.lenovo.smb.smartoffice.tool.PinyinComparator;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.IChooseColleagueView;
import com.lenovo.smb.smartoffice.widget.TranspondDialog;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChooseColleaguePresenter extends BasePresenterImpl<IChooseColleagueView> {
    private IAddressListModel addressListModel = new AddressListModelImpl(getContext());
    private CharacterParser characterParser = CharacterParser.getInstance();
    private AddressListAdapter mAdapter;
    private PinyinComparator pinyinComparator = new PinyinComparator();
    private LinearLayoutManager layoutManager;
    private final IconHelper iconHelper;
    private final IIconModel iIconModel;
    private final RoomHelper roomHelper;

    public ChooseColleaguePresenter(Context context) {
        super(context);
        iconHelper = IconHelper.getInstance(context);
        iIconModel = new IconModelImpl(context);
        roomHelper = RoomHelper.getInstance(context);
    }

    public void init() {
        // The adapter starts with no data. Rows arrive only when the address-list request
        // succeeds.
        mAdapter = new AddressListAdapter(R.layout.item_address_list, null);
        // The header is added before the adapter is attached. findHeadView lets the view bind the
        // header's child views.
        addHead();
        // Held in a field because onTouchChange scrolls through it.
        layoutManager = LayoutManagerUtils.getLayoutVertical(getContext());
        getView().setAdapter(mAdapter, layoutManager);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LoginUserInfoBean userInfoBean = mAdapter.getItem(position);
                // An empty or missing action means forward mode. The view's message data goes to
                // the tapped colleague as a private conversation, and the activity closes once the
                // dialog reports it is finished.
                if (TextUtils.isEmpty(getView().getAction())) {
                    TranspondDialog mShare = new TranspondDialog(getContext(), getView().getMessageData(), userInfoBean.getUserId(), userInfoBean.getUserNameEn(), Conversation.ConversationType.PRIVATE, getView().isSingle(), getView().getApiType(),getView().isfromSyseam());
                    mShare.setMenuListener(new TranspondDialog.IDialogListener() {
                        @Override
                        public void finishDialog() {
                            getView().finishActivity();
                        }
                    }).show();
                } else {
                    // With an action set, the result is always a JSON array, here holding just the
                    // tapped colleague.
                    List<LoginUserInfoBean> listBeans = new ArrayList<>();
                    listBeans.add(userInfoBean);
                    getView().finishResultActivity(JsonUtils.toJsonArray(listBeans).toString());
                }

            }
        });
        getAddressList();
    }

    private void addHead() {
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_choose_colleague_head, null);
        getView().findHeadView(headView);
        mAdapter.addHeaderView(headView);
    }

    private void getAddressList() {
        addressListModel.getAddressList(new OnResponseListener<List<LoginUserInfoBean>>() {
            @Override
            public void onSuccess(List<LoginUserInfoBean> bean) {
                mAdapter.setNewData(filledData(bean));
            }

            @Override
            public void onFailed(String msg, String tag) {
                // On failure the adapter keeps whatever it showed before, and the view shows the
                // message.
                getView().showFailing(msg);
            }
        });
    }

    /**
     * The letter is set on the incoming beans themselves; only the sorted container is new.
     */
    private List<LoginUserInfoBean> filledData(List<LoginUserInfoBean> items) {
        List<LoginUserInfoBean> mSortList = new ArrayList<>();
        for (LoginUserInfoBean model : items) {
            String pinyin = characterParser.getSelling(model.getUserNameEn());
            // An empty pinyin (no English name) gives "#".
            String sortString = TextUtils.isEmpty(pinyin) ? "#" : pinyin.toUpperCase().substring(0, 1);
            // Only a Latin capital letter is kept. A pinyin of "zhang" gives "Z", while one
            // starting with a digit, such as "3d", yields "3" and so becomes "#".
            if (sortString.matches("[A-Z]")) {
                model.setLetter(sortString);
            } else {
                model.setLetter("#");
            }
            mSortList.add(model);
        }
        // Ordering comes from PinyinComparator, applied after every row has its letter set.
        Collections.sort(mSortList, pinyinComparator);
        return mSortList;
    }

    public void onTouchChange(String letter) {
        // Expects a non-empty letter; only its first character is looked up.
        char firstChar = letter.charAt(0);
        int position = mAdapter.getPositionForSection(firstChar);
        // -1 means no row for that letter, and the list stays where it is. Otherwise the row is
        // scrolled to the top with no offset.
        if (position != -1) {
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }
}
