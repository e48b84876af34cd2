/*
 * Orders ChatEmoji objects by the natural ordering of their face names, for use when sorting lists
 * of them.
 */
package com.lenovo.smb.smartoffice.bean;

import java.util.Comparator;

/**
 * 自定义comparator。
 */
public class EmojiCompare implements Comparator<ChatEmoji>{
    @Override
    public int compare(ChatEmoji arg0, ChatEmoji arg1) {
        return arg0.getFaceName().compareTo(arg1.getFaceName());//升序排序
    }
}
