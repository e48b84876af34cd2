/*
 * Shows the participants of a video call in a vertical list filled from UserInfoManager's audio
 * user cache, and refreshes or closes itself when a CallVideoNotify arrives on EventBus. onCreate
 * reads the launch bundle first, because the initiator flag decides both whether the whole-mute
 * control is wired and how the adapter is built. Tapping the state label of a participant whose
 * status is HANGUP removes them from the cache, re-invites them into the current RongCallSession
 * and marks them NOCONNECT. The initiator's whole-mute control sends an allMute command as a group
 * message through the inherited sendMsg. The add action opens CallSelectMemberActivity with the
 * current participant ids.
 */
package com.dalromex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.message.voip.CallSelectMemberActivity;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.RoomHelper;
import com.lenovo.smb.smartoffice.utils.ClickUtil;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.dalromex.CallDisconnectedReasonEnum;
import com.dalromex.adapter.MultiVideoExamineConfereeAdapter;
import com.dalromex.bean.CallVideoNotify;
import com.dalromex.cache.ICacheListener;
import com.dalromex.manager.UserInfoManager;
import com.dalromex.model.AttendMeetingsUserModel;
import com.dalromex.widget.CallCmdMessage;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频会议参会人员列表界面
 */
public class MultiVideoExamineConfereeActivity extends BaseNoActionBarActivity implements View.OnClickListener {
    private static final String TAG = "MultiVideoExamineConferee";

    private RecyclerView mRvMultiVideoConferee;
    private LinearLayout addLl;
    private MultiVideoExamineConfereeAdapter adpter;
    private Intent mIntent;
    /**
     * Read from the launch bundle, and false when the key is absent.
     */
    private boolean mIfInitiaor;
    private int mediaType;
    private int conversationType;
    private String roomId;
    private UserInfoManager mUserInfoManager;
    private LinearLayout mLLExamineConfereeWholeMute;
    /**
     * Fetched lazily from RongCallClient by anewCall and sendMsg, and stays null until one of them
     * runs.
     */
    private RongCallSession mCallSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_video_examine_conferee);
        // This subscription is paired with the isRegistered check and unregister in onDestroy.
        EventBus.getDefault().register(this);
        initData();
    }

    public void initData() {
        // getIntents must run first, because both the mute branch and setAdapter below read
        // mIfInitiaor, which it sets.
        getIntents();
        // getData also initialises mUserInfoManager, which the click handlers and
        // toSelectMemberActivity rely on later.
        List<AttendMeetingsUserModel> meetingsUserModels = getData();
        mRvMultiVideoConferee = findViewById(R.id.rv_multi_video_conferee);
        addLl = findViewById(R.id.ll_multi_video_add_examine_conferee);
        //只有会议发起人才可以全员静音
        if (mIfInitiaor) {
            // For non-initiators the mute view is never looked up or given a listener, so
            // mLLExamineConfereeWholeMute stays null and onClick never receives it.
            mLLExamineConfereeWholeMute = findViewById(R.id.ll_examine_conferee_whole_mute);
            mLLExamineConfereeWholeMute.setOnClickListener(this);
        }

        setAdapter(mRvMultiVideoConferee, meetingsUserModels);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    //设置面板的列表的点击事件
    private void setViewOnClick() {
        if (mRvMultiVideoConferee != null) {
            // The listener is attached to the RecyclerView as a touch listener, and the adapter
            // library routes child-view clicks to onItemChildClick with the adapter and the row
            // position.
            mRvMultiVideoConferee.addOnItemTouchListener(new OnItemChildClickListener() {
                @Override
                public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                }

                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    super.onItemChildClick(adapter, view, position);
                    // The cast holds because setAdapter installs a
                    // MultiVideoExamineConfereeAdapter, and position indexes that adapter's
                    // current data list.
                    MultiVideoExamineConfereeAdapter mAdapter = (MultiVideoExamineConfereeAdapter) adapter;
                    List<AttendMeetingsUserModel> data = mAdapter.getData();
                    LogUtils.i("1111", "点击11111111111");
                    String userId = data.get(position).getUserId();
                    if (view.getId() == R.id.tv_examine_conferee_state) {
                        AttendMeetingsUserModel attendMeetingsUserModel = data.get(position);
                        // Only a participant with status HANGUP and a non-empty id is called
                        // again. Clicks on the label in any other status, or on other child views,
                        // do nothing.
                        if (attendMeetingsUserModel.getConnectionStatus() == CallDisconnectedReasonEnum.HANGUP && !TextUtils.isEmpty(userId)){
                            anewCall(userId);
                            if(mUserInfoManager == null) {
                                mUserInfoManager = UserInfoManager.getInstance();
                            }
                           // Marks the user NOCONNECT in the cache right after anewCall starts;
                           // log output is the only reaction to the result.
                           mUserInfoManager.updateAudioUserInfo(userId, CallDisconnectedReasonEnum.NOCONNECT, new ICacheListener() {
                               @Override
                               public void succeed() {
                                   Log.e(TAG, "succeed: " );
                               }

                               @Override
                               public void err() {
                                   Log.e(TAG, "err: " );
                               }
                           });
                        }
                    }
                }
            });
        }
    }

    //重新call
    private void anewCall(String userId) {
        // Lazily takes the active session from RongCallClient, because its call id is read later
        // inside the removal callback.
        if (mCallSession == null) {
            mCallSession = RongCallClient.getInstance().getCallSession();
        }
        if (mUserInfoManager == null) {
            mUserInfoManager = UserInfoManager.getInstance();
        }
        // The participant is invited again only after the cache removal reports success; on err
        // nothing is sent. Example: re-calling user u1 first removes u1, then calls
        // addParticipants(callId, [u1], []) with an empty second list.
        mUserInfoManager.removeUserInfo(userId, new ICacheListener() {
            @Override
            public void succeed() {
                final ArrayList<String> userIds = new ArrayList<>();
                userIds.add(userId);
                // The list holds exactly one id, so this logs once.
                for (int i = 0; i < userIds.size(); i++) {
                    LogUtils.e("addParticipants" + userIds.get(i));
                }
                RongCallClient.getInstance().addParticipants(mCallSession.getCallId(), userIds, new ArrayList<String>());
            }

            @Override
            public void err() {

            }
        });

    }

    /**
     * type: allMute：全员静音，condition:YES/NO
     * msgType:Mute:   代表静音状态
     * executor：执行者
     *
     * @param type
     * @param msgType
     * @param executor
     */
    public void sendMsg(String type, String msgType, String executor) {
        if (mCallSession == null) {
            mCallSession = RongCallClient.getInstance().getCallSession();
        }
        // The command carries the current user id and the session's call id. Micro state and
        // executor are set only when non-empty, so an empty string leaves those fields unset.
        // Example: onClick on an unselected mute control calls sendMsg("allMute", "YES", ""),
        // which sets micro to YES, sets no executor and sets the content to allMute.
        CallCmdMessage callMessage = CallCmdMessage.obtain(Constants.getUserId(this), mCallSession.getCallId());
        if (!TextUtils.isEmpty(msgType)) {
            callMessage.setMicroAble(msgType);
        }
        if (!TextUtils.isEmpty(executor)) {
            callMessage.setExecutor(executor);
        }
        callMessage.setContent(type);
        // The command goes to the session's target id as a GROUP conversation. The room name comes
        // from RoomHelper, or is empty when no room is stored for that id. Because the type is
        // GROUP, the inherited sendMsg posts nothing to EventBus on success.
        sendMsg(mCallSession.getTargetId(), RoomHelper.getInstance(this).find(mCallSession.getTargetId()) != null ? RoomHelper.getInstance(MultiVideoExamineConfereeActivity.this).find(mCallSession.getTargetId()).getRoomName() : "", Conversation.ConversationType.GROUP, callMessage);
    }

    private List<AttendMeetingsUserModel> getData() {
        // Each call re-fetches the singleton and runs init(this) before reading the cache, so the
        // first load and every refresh both go through init.
        mUserInfoManager = UserInfoManager.getInstance();
        mUserInfoManager.init(this);
        return mUserInfoManager.getAllAudioUserInfoCache();
    }


    private void getIntents() {
        mIntent = getIntent();
        // The launch intent must hold a bundle under BUNDLEPARAM, since the bundle is dereferenced
        // without a check. Absent keys inside it read as null, 0 or false.
        Bundle bundleExtra = mIntent.getBundleExtra(BUNDLEPARAM);
        this.roomId = bundleExtra.getString(ROOMID);
        this.conversationType = bundleExtra.getInt(CONVERSATION_TYPE);
        this.mediaType = bundleExtra.getInt(MEDIATYPE);
        this.mIfInitiaor = bundleExtra.getBoolean(IFINITIAOR);
    }

    private void setAdapter(RecyclerView rv, List userList) {
        rv.setLayoutManager(LayoutManagerUtils.getLayoutVertical(this));
        adpter = new MultiVideoExamineConfereeAdapter(this, mIfInitiaor);
        rv.setAdapter(adpter);
        // An empty list is not passed to setNewData, so the adapter keeps its initial data.
        // callVideoNotify, by contrast, always replaces the data.
        if (userList.size() > 0) {
            adpter.setNewData(userList);
        }
        //设置面板的列表的点击事件
        setViewOnClick();
    }

    public void addConfereeClick(View view) {
        toSelectMemberActivity();
    }

    //跳转选择参会成员
    private void toSelectMemberActivity() {
        Intent intent = new Intent(this, CallSelectMemberActivity.class);
        // Every cached participant id goes into one list, which is passed under both ALLOBSERVER
        // and INVITED_MEMBERS, so the picker receives the same ids under both keys.
        List<AttendMeetingsUserModel> audioUserInfoCache = mUserInfoManager.getAllAudioUserInfoCache();
        ArrayList<String> allObserverIds = new ArrayList<>();
        for (AttendMeetingsUserModel audioUserInfo : audioUserInfoCache) {
            allObserverIds.add(audioUserInfo.getUserId());
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(ALLOBSERVER, allObserverIds);
        bundle.putStringArrayList(INVITED_MEMBERS, allObserverIds);
        bundle.putInt(CONVERSATION_TYPE, conversationType);
        bundle.putInt(CALLINTTYPE, 1);
        bundle.putString(ROOMID, roomId);
        bundle.putInt(MEDIATYPE, RongCallCommon.CallMediaType.VIDEO.getValue());
        // The picker is started only when isFastDoubleClick(300) returns true; otherwise the
        // bundle is built and dropped. Its result comes back under REQUEST_CODE_ADD_MEMBER.
        if (ClickUtil.isFastDoubleClick(300)) {
            intent.putExtra(BUNDLEPARAM, bundle);
            startActivityForResult(intent, REQUEST_CODE_ADD_MEMBER);
        }
    }

    //观察者模式，主要是更新成员数据的
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callVideoNotify(CallVideoNotify callVideoNotify) {
        // A null event is ignored. isTypeNotify true reloads the cache into the list, and false
        // closes this screen.
        if (callVideoNotify != null) {
            if (callVideoNotify.isTypeNotify()) {
                List<AttendMeetingsUserModel> data = getData();
                for (int i = 0; i < data.size(); i++) {
                    LogUtils.e("------获取到的数据" + data.get(i).toString());
                }
                adpter.setNewData(data);
            } else {
                finish();
            }
        }
    }

    //全员静音
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_examine_conferee_whole_mute:
                // The control's selected state picks the condition: selected sends NO and
                // unselected sends YES. The executor is empty, so none is set.
                sendMsg("allMute", v.isSelected() ? "NO" : "YES", "");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The isRegistered check keeps unregister from running for an instance that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
