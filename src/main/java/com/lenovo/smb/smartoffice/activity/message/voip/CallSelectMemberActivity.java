/*
 * Lets the user pick the members of a multi-party audio or video call, either to start a new call
 * or to add people to one already running. Every launch parameter (media type, room id, call int
 * type, invited members, observers, conversation type) is read on demand from the "bundleParam"
 * bundle of the launching intent. The presenter builds the member list and handles search, and
 * calls back into this view through setAdapter, setIvCleanVisib and the getters. The "complete"
 * button either returns the chosen ids as a result or opens the call screen, then closes this one.
 * MyApplication.IS_Whether is true from initData until onDestroy.
 */
package com.lenovo.smb.smartoffice.activity.message.voip;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.presenter.CallSelectMemberPresenter;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.CallSelectMemberView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

import io.rong.calllib.RongCallCommon;

import java.util.ArrayList;
import java.util.List;

public class CallSelectMemberActivity  extends BaseFragmentActivity<CallSelectMemberView, CallSelectMemberPresenter> implements View.OnClickListener,CallSelectMemberView {
    public static final int NO_SELECT_MEMBER = 0;
    /**
     * selectCallMax returns this cap for audio calls and NORMAL_VIDEO_NUMBER for any other media
     * type.
     */
    public static final int NORMAL_AUDIO_NUMBER = 20;
    public static final int NORMAL_VIDEO_NUMBER = 9;
    private TopBarView mTopbar;
    private RecyclerView mRc;
    private RongCallCommon.CallMediaType mMediaType;
    private EditText mEtContent;
    private ImageView mIvDelete;
    private long currentTime = 0 ;

    @Override
    protected CallSelectMemberPresenter initPresenter() {
        return new CallSelectMemberPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_call_select_member;
    }

    @Override
    public void initData() {
        MyApplication.IS_Whether = true;
    }

    @Override
    public void initSubViews() {
        // mMediaType is filled before mPresenter.init() runs, so selectCallType and selectCallMax
        // already answer with the launch media type by the time the presenter is set up.
        getMediaType();
        mTopbar = findViewById(R.id.topbar);
        mRc = findViewById(R.id.rc);
        mEtContent = findViewById(R.id.et);
        mIvDelete = findViewById(R.id.iv);
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        mIvDelete.setOnClickListener(this);
        mTopbar.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        // A non-empty invited list means a call already exists, so the selection is handed back to
        // the caller; an empty list means a new call is started from here.
        mTopbar.setOnClickRightTxtListener(R.string.complete,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> ids = mPresenter.getUserIds();
                int size = ids.size() +1;
                if(mMediaType == RongCallCommon.CallMediaType.AUDIO){
                    ArrayList<String> invititedMembers = getInvitedMembers();
                    // getInvitedMembers never returns null, so only the size test decides this
                    // branch.
                    if(invititedMembers !=null && invititedMembers.size() > 0){
                        size = size +invititedMembers.size();
                        Intent data = new Intent();
                        // The same id list goes under both "invited" and "observers", and the cast
                        // requires getUserIds to return an ArrayList.
                        data.putStringArrayListExtra("invited", (ArrayList<String>) ids);
                        data.putStringArrayListExtra("observers", (ArrayList<String>) ids);
                        setResult(RESULT_OK,data);
                    }else{
                        // When the presenter shows its no-selection dialog, the method returns
                        // before finishActivity, so the screen stays open for the user to pick
                        // someone.
                        if(mPresenter.showNoSelectMemberDialog()) return;
                        mPresenter.sendSysMessage("start_multi_audio_call");
                        JumpActivityUtils.getInstance(mContext).jumtMultiAudioCalActivity(getRoomId(),(ArrayList<String>)ids);
                    }
                }else{
                    ArrayList<String> invititedMembers = getInvitedMembers();
                    if(invititedMembers !=null && invititedMembers.size() > 0){
                        // A callintType of 1 opens the multi-video call screen with flag 1 instead
                        // of returning a result; any other value returns the selection like the
                        // audio branch.
                        if(intCallType() == 1){
                            JumpActivityUtils.getInstance(mContext).jumtMultiVideoCalActivity(getRoomId(),(ArrayList<String>)ids,1);
                        }else{
                            size = size +invititedMembers.size();
                            Intent data = new Intent();
                            data.putStringArrayListExtra("invited", (ArrayList<String>) ids);
                            data.putStringArrayListExtra("observers", (ArrayList<String>) ids);
                            setResult(RESULT_OK,data);
                        }
                    }else{
                        if(mPresenter.showNoSelectMemberDialog()) return;
                        mPresenter.sendSysMessage("start_multi_video_call");
                        JumpActivityUtils.getInstance(mContext).jumtMultiVideoCalActivity(getRoomId(),(ArrayList<String>)ids);
                    }
                }
                // Reached by every path that did not return early, including the result paths, so
                // setResult always comes before finish.
                finishActivity();
            }
        });
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(currentTime == 0) currentTime = System.currentTimeMillis();
                // On every change, before the text is forwarded, the presenter's timer is removed,
                // so at most the latest search text drives it.
                mPresenter.removeTimer();
                if(currentTime - System.currentTimeMillis() > 1000){
                  currentTime = System.currentTimeMillis();
                }
                // The clear icon shows only while the box holds text; for example, deleting the
                // last character hides it.
                if(TextUtils.isEmpty(s.toString())){
                    setIvCleanVisib(false);
                }else{
                    setIvCleanVisib(true);
                }
                mPresenter.sendMessage(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private boolean checkMax(int size,int max){
        if(size > max){
            mPresenter.showDialog();
            return true;
        }
        return false;
    }

    @Override
    public void setIvCleanVisib(boolean visib) {
        mIvDelete.setVisibility(ViewUtils.getVisible(visib));
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapater, RecyclerView.LayoutManager layoutManager) {
        mRc.setLayoutManager(layoutManager);
        mRc.setAdapter(adapater);
    }

    @Override
    public String getSearchContent() {
        return mEtContent.getText().toString();
    }

    @Override
    public void setVisibButtom(boolean visib) {}

    @Override
    public int selectCallMax() {
        // For example, an AUDIO launch allows up to 20 members, and a VIDEO launch allows 9.
        if(mMediaType == RongCallCommon.CallMediaType.AUDIO){
            return NORMAL_AUDIO_NUMBER;
        }
        return NORMAL_VIDEO_NUMBER;
    }

    @Override
    public RongCallCommon.CallMediaType selectCallType() {
        return mMediaType;
    }

    @Override
    public int intCallType() {
        // Like the other getters here, this needs the intent to carry "bundleParam"; if the key is
        // missing from the bundle, getInt yields 0.
        return getIntent().getBundleExtra("bundleParam").getInt("callintType");
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public String getRoomId() {
        return getIntent().getBundleExtra("bundleParam").getString("roomId");
    }

    @Override
    public String getRoomName() {
        return getIntent().getBundleExtra("bundleParam").getString("roomName");
    }

    @Override
    public void getMediaType() {
        int type = getIntent().getBundleExtra("bundleParam").getInt("mediaType");
        // The stored integer is turned into a RongCallCommon.CallMediaType through the library's
        // valueOf(int), so the sender must put the library's integer code.
        mMediaType = RongCallCommon.CallMediaType.valueOf(type);
    }

    @Override
    public ArrayList<String> getInvitedMembers() {
        ArrayList<String> invitedMembers = getIntent().getBundleExtra("bundleParam").getStringArrayList("invitedMembers");
        // Returns an empty list instead of null, so the complete handler can test size directly.
        return  invitedMembers ==null ? new ArrayList<String>():invitedMembers;
    }

    @Override
    public ArrayList<String> getAllObserver() {
        // Unlike getInvitedMembers, this returns null when "allObserver" is absent.
        return getIntent().getBundleExtra("bundleParam").getStringArrayList("allObserver");
    }

    @Override
    public int getConversationType() {
        return getIntent().getBundleExtra("bundleParam").getInt("conversationType");
    }

    @Override
    public void clearEtContent() {
        // Setting empty text fires the TextWatcher, which hides the clear icon and passes "" to
        // the presenter.
        mEtContent.setText("");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.iv){
            clearEtContent();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the flag that initData set, before the base class tears down.
        MyApplication.IS_Whether = false;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly without calling super, so no result is set on back.
        finish();
    }
}
