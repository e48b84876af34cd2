package com.lenovo.smb.smartoffice.bean;

import io.rong.imlib.model.Message;

/**
 * The sticky event that tells the chat a video message was played or saved.
 */
public class SightNotifyMessage {
    private Message message;

    public SightNotifyMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

}
