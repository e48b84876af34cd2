package com.lenovo.smb.smartoffice.tool;

import static org.junit.Assert.assertEquals;

import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The contact list gets its index letters and order from CharacterParser and PinyinComparator,
 * and the search highlight from FirstLetterUtil, the way AddressListPresenter and the pickers use
 * them.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactLetterSortTest {

    /**
     * Same steps as AddressListPresenter.filledData: first letter of the spelling, "#" when it is
     * not a letter, then the comparator.
     */
    private static List<LoginUserInfoBean> sortLikeTheContactList(String... names) {
        List<LoginUserInfoBean> list = new ArrayList<>();
        CharacterParser parser = CharacterParser.getInstance();
        for (String name : names) {
            LoginUserInfoBean bean = new LoginUserInfoBean();
            bean.setName(name);
            String first = parser.getSelling(name).toUpperCase().substring(0, 1);
            bean.setLetter(first.matches("[A-Z]") ? first : "#");
            list.add(bean);
        }
        Collections.sort(list, new PinyinComparator());
        return list;
    }

    private static List<String> names(List<LoginUserInfoBean> list) {
        List<String> names = new ArrayList<>();
        for (LoginUserInfoBean bean : list) names.add(bean.getLetter() + ":" + bean.getName());
        return names;
    }

    @Test
    public void chineseAndLatinNamesSortByLetterWithOthersLast() {
        List<LoginUserInfoBean> sorted = sortLikeTheContactList("张三", "9号", "李四", "Alice", "王五", "bob", "艾米");
        assertEquals(Arrays.asList("A:Alice", "A:艾米", "B:bob", "L:李四", "W:王五", "Z:张三", "#:9号"), names(sorted));
    }

    @Test
    public void spellingAndInitialsKeepOneEntryPerCharacter() {
        CharacterParser parser = CharacterParser.getInstance();
        assertEquals("zhangsan", parser.getSelling("张三"));
        assertEquals("tomli", parser.getSelling("tom李"));
        assertEquals("lv", parser.convert("吕"));
        // One initial per character, so an index found in the initials is an index in the name.
        assertEquals("zsA1", FirstLetterUtil.getFirstLetter("张三A1"));
    }

    @Test
    public void searchMatchesNameSpellingAndInitials() {
        LoginUserInfoBean zhang = new LoginUserInfoBean();
        zhang.setName("张三");
        LoginUserInfoBean li = new LoginUserInfoBean();
        li.setName("李四");
        List<LoginUserInfoBean> all = Arrays.asList(zhang, li);
        CharacterParser parser = CharacterParser.getInstance();
        assertEquals(Collections.singletonList(zhang), parser.searchByKeyword("zhang", all));
        assertEquals(Collections.singletonList(li), parser.searchByKeyword("LS", all));
        assertEquals(Collections.singletonList(li), parser.searchByKeyword("四", all));
        assertEquals(Collections.emptyList(), parser.searchByKeyword("wang", all));
    }
}
