package com.lenovo.smb.smartoffice.observer;

import java.util.Observable;

public class ChatMsgObserver extends Observable {
    public static final String READ = "read";
    private static ChatMsgObserver orderObservable = null;

    private ChatMsgObserver() {
    }

    /**
     * Synchronized so concurrent callers share one instance.
     */
    public static synchronized ChatMsgObserver getInstance() {
        if (orderObservable == null) {
            orderObservable = new ChatMsgObserver();
        }
        return orderObservable;
    }

    public void changeUI(Object data){
        // notifyObservers does nothing unless the changed flag is set first.
        setChanged();
        notifyObservers(data);
    }
}
