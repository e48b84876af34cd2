package com.lenovo.smb.smartoffice.widget.refresh;

/**
 * 抽象的刷新头
 */

public interface RefreshHeader {

    /**
     * 重设状态为重置
     */
    void reset();

    /**
     * 拉动中
     */
    void pull();

    /**
     * 拉动结束，转变为松开刷新
     */
    void refreshing();

    /**
     * 刷新结束，转变为已完成
     */
    void complete();

    /**
     * 移动的时候回调此方法
     *
     * @param offsetX 和起始位置比当前X偏移量
     * @param y       和起始位置比当前Y偏移量
     * @param ratio   与设定的最大高度相比的比
     * @param touch   是否触摸中
     * @param state   当前刷新状态
     */
    void onPositionChange(float offsetX, float y, float ratio, boolean touch, State state);
}
