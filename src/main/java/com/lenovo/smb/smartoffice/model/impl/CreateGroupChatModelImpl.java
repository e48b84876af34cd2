package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.lenovo.smb.smartoffice.model.ICreateGroupChatModel;

/**
 * Creating a group chat is the same group_create request that ChooseMemberModelImpl makes: the
 * group name, its type ("inner" or the picked one) and the member ids, answered with the new
 * group's id.
 */
public class CreateGroupChatModelImpl extends ChooseMemberModelImpl implements ICreateGroupChatModel {

    public CreateGroupChatModelImpl(Context context) {
        super(context);
    }
}
