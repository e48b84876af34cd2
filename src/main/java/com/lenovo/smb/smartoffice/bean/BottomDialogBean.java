/*
 * Bundles the content of a bottom dialog: a single text, four row texts with matching image
 * resource ids and click listeners, a text color for the top row, and an optional finish listener.
 * Fields are only stored and returned. Nothing ties a row's text, image and listener together, so
 * any of them may be left null or 0 independently.
 */
package com.lenovo.smb.smartoffice.bean;

import com.lenovo.smb.smartoffice.interfaces.OnBottomDialogListener;

public class BottomDialogBean {

    //文字颜色和文字五个
    private int topTextColor;
    /**
     * singStr has no image id or listener of its own, unlike topStr, centerStr, threeStr and
     * bottomStr.
     */
    private String singStr;
    private String topStr;
    private String centerStr;
    private String threeStr;
    private String bottomStr;

    //图片四个
    private int topImageResourcesId;
    private int centerImageResourcesId;
    private int threeImageResourcesId;
    private int bottomImageResourcesId;

    //点击事件需要四个
    private OnBottomDialogListener topListener;
    private OnBottomDialogListener centerListener;
    private OnBottomDialogListener threeListener;
    private OnBottomDialogListener bottomListener;

    //退出对话框监听,也就是最后那个取消对话框 可以不用设置
    private OnBottomDialogListener finishListener;



    public String getTopStr() {
        return topStr;
    }

    public void setTopStr(String topStr) {
        this.topStr = topStr;
    }

    public String getCenterStr() {
        return centerStr;
    }

    public void setCenterStr(String centerStr) {
        this.centerStr = centerStr;
    }

    public String getThreeStr() {
        return threeStr;
    }

    public void setThreeStr(String threeStr) {
        this.threeStr = threeStr;
    }

    public String getBottomStr() {
        return bottomStr;
    }

    public void setBottomStr(String bottomStr) {
        this.bottomStr = bottomStr;
    }

    public String getSingStr() {
        return singStr;
    }

    public void setSingStr(String singStr) {
        this.singStr = singStr;
    }

    public int getTopTextColor() {
        return topTextColor;
    }

    public void setTopTextColor(int topTextColor) {
        this.topTextColor = topTextColor;
    }

    public int getTopImageResourcesId() {
        return topImageResourcesId;
    }

    public void setTopImageResourcesId(int topImageResourcesId) {
        this.topImageResourcesId = topImageResourcesId;
    }

    public int getCenterImageResourcesId() {
        return centerImageResourcesId;
    }

    public void setCenterImageResourcesId(int centerImageResourcesId) {
        this.centerImageResourcesId = centerImageResourcesId;
    }

    public int getThreeImageResourcesId() {
        return threeImageResourcesId;
    }

    public void setThreeImageResourcesId(int threeImageResourcesId) {
        this.threeImageResourcesId = threeImageResourcesId;
    }

    public int getBottomImageResourcesId() {
        return bottomImageResourcesId;
    }

    public void setBottomImageResourcesId(int bottomImageResourcesId) {
        this.bottomImageResourcesId = bottomImageResourcesId;
    }

    /**
     * The getters return the stored listener objects themselves, so the caller sees the same
     * instance that was passed to the matching setter.
     */
    public OnBottomDialogListener getTopListener() {
        return topListener;
    }

    public void setTopListener(OnBottomDialogListener topListener) {
        this.topListener = topListener;
    }

    public OnBottomDialogListener getCenterListener() {
        return centerListener;
    }

    public void setCenterListener(OnBottomDialogListener centerListener) {
        this.centerListener = centerListener;
    }

    public OnBottomDialogListener getThreeListener() {
        return threeListener;
    }

    public void setThreeListener(OnBottomDialogListener threeListener) {
        this.threeListener = threeListener;
    }

    public OnBottomDialogListener getBottomListener() {
        return bottomListener;
    }

    public void setBottomListener(OnBottomDialogListener bottomListener) {
        this.bottomListener = bottomListener;
    }

    public OnBottomDialogListener getFinishListener() {
        return finishListener;
    }

    public void setFinishListener(OnBottomDialogListener finishListener) {
        this.finishListener = finishListener;
    }


}
