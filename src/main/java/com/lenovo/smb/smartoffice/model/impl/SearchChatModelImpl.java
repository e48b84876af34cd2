package com.lenovo.smb.smartoffice.model.impl;

import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.ISearchChatModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;

import io.rong.imlib.RongCommonDefine;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

/**
 * Searches a conversation's stored history through the IM client. The parameter names follow
 * ISearchChatModel: messageIds are the message type names (e.g. "RC:FileMsg"), state the id of the
 * message to start from, search the sent time to start from, and entid the number of messages.
 */
public class SearchChatModelImpl extends BaseHttpRequest implements ISearchChatModel {

    public SearchChatModelImpl() {
        super(MyApplication.getContext());
    }

    @Override
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, String messageIds, int state, int entid, RongCommonDefine.GetMessageDirection direction, OnResponseListener resultCallBack) {
        RongIMClient.getInstance().getHistoryMessages(type, targetId, messageIds, state, entid, direction, listCallback(resultCallBack));
    }

    @Override
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, List<String> messageIds, long search, int entid, RongCommonDefine.GetMessageDirection direction, OnResponseListener resultCallBack) {
        RongIMClient.getInstance().getHistoryMessages(type, targetId, messageIds, search, entid, direction, listCallback(resultCallBack));
    }

    /**
     * messageIds is the keyword here; entid limits the hits (0 for all) and search is the sent time
     * to search back from (0 for now).
     */
    @Override
    public void searchMessages(Conversation.ConversationType type, String targetId, String messageIds, int entid, long search, OnResponseListener resultCallBack) {
        RongIMClient.getInstance().searchMessages(type, targetId, messageIds, entid, search, listCallback(resultCallBack));
    }

    private RongIMClient.ResultCallback<List<Message>> listCallback(final OnResponseListener listener) {
        return new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                listener.onSuccess(messages);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                listener.onFailed(errorCode.getMessage(), errorCode.getValue() + "");
            }
        };
    }
}
