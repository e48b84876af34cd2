/*
 * Holds a single select-all flag that is set at construction and can be read or changed later
 * through its getter and setter.
 */
package com.lenovo.smb.smartoffice.widget;

public class ChoiceAllMessage {

    /**
     * 判断是否全选
     */
    private boolean isChoiceAll;

    public ChoiceAllMessage(boolean isChoiceAll){
        this.isChoiceAll = isChoiceAll;
    }


    public boolean isChoiceAll() {
        return isChoiceAll;
    }

    public void setChoiceAll(boolean choiceAll) {
        isChoiceAll = choiceAll;
    }
}
