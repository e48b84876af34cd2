/*
 * Hosts the voice recording panel in the chat screen. initSubViews finds the AudioRecordLayout and
 * starts the presenter, which reaches the panel through getAudioRecordLayoutView; finished
 * recordings come back through sendVoice and are forwarded to the host ChatActivity.
 */
package com.lenovo.smb.smartoffice.activity.message.fragment;

import android.os.Bundle;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.message.ChatActivity;
import com.lenovo.smb.smartoffice.base.BaseFragment;
import com.lenovo.smb.smartoffice.presenter.VideoViewPresenter;
import com.lenovo.smb.smartoffice.view.IVideoView;
import com.lenovo.smb.smartoffice.widget.voice.AudioRecordLayout;

/**
 * 视频模块
 */

public class ChatVideoFragment extends BaseFragment<IVideoView, VideoViewPresenter> implements IVideoView {

    private AudioRecordLayout mAudioRecordLayout;

    /**
     * Factory storing the position under "position"; not read in this class.
     */
    public static ChatVideoFragment instantiation(int position) {
        ChatVideoFragment fragment = new ChatVideoFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected VideoViewPresenter initPresenter() {
        return new VideoViewPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_video;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        // Must be assigned before mPresenter.init(), because getAudioRecordLayoutView returns this
        // field and would give null earlier.
        mAudioRecordLayout = (AudioRecordLayout)  mView.findViewById(R.id.record_layout);
        mPresenter.init();
    }

    @Override
    public AudioRecordLayout getAudioRecordLayoutView() {
        return mAudioRecordLayout;
    }


    /**
     * The host must be ChatActivity; file path and recording time are passed on unchanged.
     */
    @Override
    public void sendVoice(String recordFile, int recodeTime) {
        ChatActivity chatActivity = (ChatActivity) getActivity();
        chatActivity.sendVoice(recordFile,recodeTime);
    }
}
