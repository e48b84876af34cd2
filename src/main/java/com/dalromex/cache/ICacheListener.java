package com.dalromex.cache;

/**
 * 描述:缓存侦听器
 */
public interface ICacheListener {
    /**
     * 缓存成功
     */
    void succeed();
    /**
     * 缓存失败或者刷新失败
     */
    void err();

}
