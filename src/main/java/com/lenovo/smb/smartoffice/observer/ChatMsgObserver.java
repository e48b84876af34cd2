/*
 * Single shared Observable for chat screens: changeUI pushes the given data to every registered
 * observer.
 */
package com.lenovo.smb.smartoffice.observer;

import java.util.Observable;

public class ChatMsgObserver extends Observable {
    public static final String READ = "read";
    private static ChatMsgObserver instance = null;

    private ChatMsgObserver() {
    }

    public static synchronized ChatMsgObserver getInstance() {
        if (instance == null) {
            instance = new ChatMsgObserver();
        }
        return instance;
    }

    public void changeUI(Object data){
        // Without setChanged, notifyObservers would notify nobody.
        setChanged();
        notifyObservers(data);
    }
}
