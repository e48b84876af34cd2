/*
 * Orders emoji beans by face name, using String's natural lexicographic ordering.
 */
package com.lenovo.smb.smartoffice.tool;

import com.lenovo.smb.smartoffice.bean.EmojiBean;

import java.util.Comparator;

public class FaceCompare implements Comparator<EmojiBean> {

    @Override
    public int compare(EmojiBean lhs, EmojiBean rhs) {
        return lhs.getFaceName().compareTo(rhs.getFaceName());
    }
}
