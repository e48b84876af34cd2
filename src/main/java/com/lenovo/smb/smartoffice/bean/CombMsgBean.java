package com.lenovo.smb.smartoffice.bean;

import java.util.List;

/**
 * A combined message nested in a combined message: title, summary, the inner messages (one JSON
 * text each) and its sent time.
 */
public class CombMsgBean {
    private String title;
    private String content;
    private List<String> combineMessages;
    private long sentTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getCombineMessages() {
        return combineMessages;
    }

    public void setCombineMessages(List<String> combineMessages) {
        this.combineMessages = combineMessages;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

}
