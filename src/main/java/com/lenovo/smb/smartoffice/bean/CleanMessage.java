/*
 * Wraps a list of messages in a final field, created only through getInstance, so it can be passed
 * around as one value.
 */
package com.lenovo.smb.smartoffice.bean;

import io.rong.imlib.model.Message;

import java.util.List;

/**
 * @Description 清理多条消息
 */

public class CleanMessage {
    public final List<Message>  message;

    public static CleanMessage getInstance(List<Message> message) {
        return new CleanMessage(message);
    }

    private CleanMessage(List<Message>  message) {
        this.message = message;
    }

    public List<Message> getMessage() {
        return message;
    }
}
