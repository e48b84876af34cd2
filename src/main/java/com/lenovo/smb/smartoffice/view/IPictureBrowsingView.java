package com.lenovo.smb.smartoffice.view;

/**
 * @ Description:图片浏览
 */
public interface IPictureBrowsingView extends IBaseView {
    /**
     * 设置是否显示备注按钮
     * @param isVisible
     */
    void setTopBarRightVisible(boolean isVisible);
    /**
     * 设置是否选中
     * @param stauts
     */
    void setTopBarRightStatus(boolean stauts);
    /**设置底部发送背景
     *
     * @param isChanged
     */
    void setBtnSendBg(boolean isChanged);

    /**设置底部发送Btn按钮
     *@param strId
     */
    void setBtnTxt(int strId);

    /**
     *获取当前选择图片的个数
     * @return
     */
    int getSelectResCount();
    /**获取总数
     *
     * @return
     */
    int getCount();
    /**
     * 设置文件大小
     * @param txt
     */
    void setTvFileSize(String txt);
    /**
     * 是否显示文件
     */
   void setFileSizeVisible(boolean isVisible);
    /**
     * 获取是否选择原图
     */
    boolean getSelectCkeck();

    /**
     * 设置是否选择
     * @param isVisible
     */
    void setOriginal(boolean isVisible);
    /**
     *设置标题
     *
     * @param strTitleRes
     */
    void setTopbarTitle(int strTitleRes);

    /**
     * 取消图片个数
     * @return
     */
    int getUnSelectedCount();

    /**选择图片的类型
     *
     * @param txt
     */
    void  setbtnImagetxt(String txt);

    /**
     * Boolean read back for the image type button whose label setbtnImagetxt sets. It is separate
     * from getSelectCkeck, which reports the original-image choice.
     */
    boolean getbtnImagetype();
}
