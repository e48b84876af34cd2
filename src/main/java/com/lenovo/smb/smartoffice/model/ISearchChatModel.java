/*
 * Declares how chat history is read and searched for one conversation. Results arrive only through
 * an OnResponseListener, never as a return value. The conversation is named by a Rong
 * Conversation.ConversationType plus a targetId. The history calls also take a
 * RongCommonDefine.GetMessageDirection, which is used together with the given message ids.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import io.rong.imlib.RongCommonDefine;
import io.rong.imlib.model.Conversation;

import java.util.List;

public interface ISearchChatModel {

    void getHistoryMessages(Conversation.ConversationType type,
                            String targetId,
                            String messageIds,
                            int state,
                            int entid,
                            RongCommonDefine.GetMessageDirection direction,
                            OnResponseListener resultCallBack);

    /**
     * This overload differs from the one above only in taking a List of ids and a long search
     * value. Argument types therefore pick the overload: an int fourth argument still widens to
     * long here.
     */
    void getHistoryMessages(Conversation.ConversationType type,
                            String targetId,
                            List<String> messageIds,
                            long search,
                            int entid,
                            RongCommonDefine.GetMessageDirection direction,
                            OnResponseListener resultCallBack);


    /**
     * entid comes before search in this method, which is the reverse of the order in the List
     * overload above.
     */
    void searchMessages(Conversation.ConversationType type,
                        String targetId,
                        String messageIds,
                        int entid,
                        long search,
                        OnResponseListener resultCallBack);

}
