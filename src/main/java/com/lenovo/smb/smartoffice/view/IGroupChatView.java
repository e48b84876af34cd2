/*
 * Adds group-only hooks to IChatView: background resource, notice row visibility, finishing and
 * clearing mentions.
 */
package com.lenovo.smb.smartoffice.view;

public interface IGroupChatView extends IChatView {

    void setGroupChatBg(int picResId);
    void setRlNoticeVisible(boolean isVisible);

    void finishActivity();

    void clearMentioned();
}
