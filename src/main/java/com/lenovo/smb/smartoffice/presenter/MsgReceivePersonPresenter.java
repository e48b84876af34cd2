package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IGroupMemberModel;
import com.lenovo.smb.smartoffice.model.impl.GroupMemberModelImpl;
import com.lenovo.smb.smartoffice.view.IMsgReceivePersonView;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 消息已读人员p
 */
public class MsgReceivePersonPresenter extends BasePresenterImpl<IMsgReceivePersonView>{
    private Message mMessage;
    private IGroupMemberModel groupMemberModel;
    public MsgReceivePersonPresenter(Context context) {
        super(context);
        groupMemberModel= new GroupMemberModelImpl(getContext());
    }

    /**
     * Both requests run at once; if the members come back first, setData fetches the message
     * itself.
     */
    public void init() {
        getMessage();
        getAllGroupMember();
    }
    /**
     * Fetches the message, then reruns setData with the member list already loaded. An error
     * leaves both lists unset.
     */
    public void getMessage(List<LoginUserInfoBean> items){
        // A message id of 0 means no message is loaded.
        if(getView().getMsgId()!=0){
            groupMemberModel.getMessage(getView().getMsgId(), new RongIMClient.ResultCallback<Message>() {
                @Override
                public void onSuccess(Message message) {
                    mMessage=message;
                    setData(items);
                }
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                }
            });
        }
    }
    public void getMessage(){
        if(getView().getMsgId()!=0){
            groupMemberModel.getMessage(getView().getMsgId(), new RongIMClient.ResultCallback<Message>() {
                @Override
                public void onSuccess(Message message) {
                    mMessage=message;

                }
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                }
            });
        }
    }

    /**
     * 获取群成员
     */
    private void getAllGroupMember(){
        groupMemberModel.getAllGroupMember(getView().getRoomId(), new OnResponseListener<List<LoginUserInfoBean>>() {
            @Override
            public void onSuccess(List<LoginUserInfoBean> items) {
                setData(items);
            }

            @Override
            public void onFailed(String str, String code) {
                getView().showFailing(str);
            }
        });
    }

    /**
     * 设置数据
     * @param items
     */
    private void setData(List<LoginUserInfoBean> items){
        List<LoginUserInfoBean> unreadList=new ArrayList<>();
        List<LoginUserInfoBean> alreadyList=new ArrayList<>();
        // The read lists can only be split once the message is known.
        if(mMessage!=null){
            if(mMessage.getReadReceiptInfo().getRespondUserIdList()!=null){
                // The keys of the read receipt map are the ids of users who have read the message.
                Set<String> readUserIds = mMessage.getReadReceiptInfo().getRespondUserIdList().keySet();
                List<String> lenovoIds=new ArrayList<>();
                lenovoIds.addAll(readUserIds);
                for(LoginUserInfoBean item:items){
                    // The signed-in user goes in neither list.
                    if(item.getLenovoId().equals(Constants.getLenovoId(getContext()))){
                        continue;
                    }else {
                        if(lenovoIds.contains(item.getLenovoId())){
                            // Matched ids are removed, so the ids left over are readers missing
                            // from the member list.
                            lenovoIds.remove(item.getLenovoId());
                            alreadyList.add(item);
                        }else {
                            unreadList.add(item);
                        }
                    }
                }
                // Readers not in the member list are still shown, as beans with only the id set.
                if(lenovoIds.size()>0){
                    for(String userId:lenovoIds){
                        LoginUserInfoBean memberBean=new LoginUserInfoBean();
                        memberBean.setLenovoId(userId);
                        alreadyList.add(memberBean);
                    }
                }
                getView().setUnreadList(unreadList);
                getView().setAlreadyList(alreadyList);
            }else {
                // With no read receipts, everyone but the signed-in user is unread, and the read
                // list is not set.
                for(LoginUserInfoBean item:items){
                    if(item.getLenovoId().equals(Constants.getLenovoId(getContext()))){
                        continue;
                    }else {
                        unreadList.add(item);
                    }
                }
                getView().setUnreadList(unreadList);
            }

        }else {
            // Fetches the message, then calls back into this method with the same items.
            getMessage(items);
        }
    }
}
