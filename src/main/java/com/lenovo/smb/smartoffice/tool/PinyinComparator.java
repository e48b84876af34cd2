package com.lenovo.smb.smartoffice.tool;

import com.lenovo.smb.smartoffice.bean.PinyinBean;

import java.util.Comparator;

/**
 * Orders beans by their index letter A to Z, with "#" (names that do not start with a letter)
 * after every letter. Beans with the same letter keep their order (the sort is stable).
 */
public class PinyinComparator implements Comparator<PinyinBean> {

    @Override
    public int compare(PinyinBean o1, PinyinBean o2) {
        String l1 = o1.getLetter() == null ? "#" : o1.getLetter();
        String l2 = o2.getLetter() == null ? "#" : o2.getLetter();
        boolean other1 = "#".equals(l1);
        boolean other2 = "#".equals(l2);
        if (other1 || other2) {
            return other1 == other2 ? 0 : (other1 ? 1 : -1);
        }
        return l1.compareTo(l2);
    }
}
