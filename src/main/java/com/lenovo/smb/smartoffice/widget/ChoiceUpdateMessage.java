package com.lenovo.smb.smartoffice.widget;

/**
 * Carries whether the invite lists are in choice mode; the list fragments show or hide their
 * check boxes from it.
 */
public class ChoiceUpdateMessage {

    /**
     * 是否处于选择状态
     */
    private boolean isChoice;

    public ChoiceUpdateMessage(boolean isChoice) {
        this.isChoice = isChoice;
    }

    public boolean isChoice() {
        return isChoice;
    }
}
