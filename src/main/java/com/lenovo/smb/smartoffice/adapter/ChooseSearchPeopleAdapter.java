/*
 * Binds a list of people for a search-and-pick screen. Each row shows an avatar, the name with the
 * search keyword highlighted, and a selection icon. Current picks live in selectMap and people
 * already chosen elsewhere live in checkMap. convert reads both maps on every bind, so a change to
 * either map shows only after a refresh; some methods trigger that refresh and some do not. The
 * single-person addUser enforces a caller-supplied limit and asks the presenter to show a dialog
 * when it refuses a pick. Names are matched against the keyword as plain text, then by initials,
 * then by full pinyin.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.SectionIndexer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.IconInfoBean;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.presenter.ChooseSearchPresenter;
import com.lenovo.smb.smartoffice.tool.CharacterParser;
import com.lenovo.smb.smartoffice.tool.FirstLetterUtil;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChooseSearchPeopleAdapter extends BaseQuickAdapter<LoginUserInfoBean, BaseViewHolder> implements SectionIndexer {
    private boolean isShowLetter = true;
    /**
     * Search keyword stored by setKeyWord and highlighted in each name when rows bind.
     */
    private String sukeyWord = "";
    /**
     * Screen mode; only "approval" and "groupaddinternal" change behavior in this adapter.
     */
    private String jumptype = "";
    /**
     * Current picks, keyed by lenovoId, except department entries, which are keyed by id.
     * Insertion order is kept, so getUser returns picks in the order they were made.
     */
    private Map<String, LoginUserInfoBean> selectMap = new LinkedHashMap<>();
    /**
     * People marked as already chosen. On bind their check flag is cleared, and unless they are
     * also picked they get the expired icon.
     */
    private Map<String, LoginUserInfoBean> checkMap = new LinkedHashMap<>();
    private ChooseSearchPresenter mPresenter;

    public ChooseSearchPeopleAdapter(int layoutResId, String jumptype, List<LoginUserInfoBean> data, ChooseSearchPresenter mPresenter) {
        super(layoutResId, data);
        this.mPresenter = mPresenter;
        this.jumptype = jumptype;
    }

    public void setNewData(List<LoginUserInfoBean> data, boolean isShowLetter) {
        this.isShowLetter = isShowLetter;
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginUserInfoBean item) {
        // Because the flag is cleared first, a person who is in both maps shows the expired icon
        // rather than the selected one.
        if (checkMap.containsKey(item.getLenovoId())) {
            item.setCheck(false);
        }
        // Hidden first so that a reused row does not keep the background that approval mode shows
        // for the signed-in user.
        helper.setVisible(R.id.itembg, false);
        // Names use the substring/initials/pinyin matcher below, not getCustomeName.
        helper.setText(R.id.tv_name, getContainsStartEnd(item.getName(), sukeyWord, "#25B6ED"));

        // Icon precedence: picked and checked gives selected; picked but unchecked gives expired;
        // only in checkMap gives expired; anything else gives unselected.
        if (selectMap.containsKey(item.getLenovoId())) {
            if (item.isCheck()) {
                helper.setImageResource(R.id.iv_icon, R.mipmap.icon_selected_picker_time);
            } else {
                helper.setImageResource(R.id.iv_icon, R.mipmap.icon_expired_picker_time);
            }
        } else {
            if (checkMap.containsKey(item.getLenovoId())) {
                helper.setImageResource(R.id.iv_icon, R.mipmap.icon_expired_picker_time);
            } else {
                helper.setImageResource(R.id.iv_icon, R.mipmap.icon_unselected_picker_time);
            }
        }
        // The signed-in user always ends with the expired icon, overriding the choice above. In
        // approval mode that row also shows its background.
        if (TextUtils.equals(item.getLenovoId(), Constants.getLenovoId(mContext)) && TextUtils.equals(jumptype, "approval")) {
            helper.setImageResource(R.id.iv_icon, R.mipmap.icon_expired_picker_time);
            helper.setVisible(R.id.itembg, true);
        } else if (TextUtils.equals(item.getLenovoId(), Constants.getLenovoId(mContext))) {
            helper.setImageResource(R.id.iv_icon, R.mipmap.icon_expired_picker_time);
        }
        // The icon lookup gets a listener. On success the whole list is rebound so rows can show
        // the loaded avatar; failures are ignored.
        LoadImage.displyCircle(mContext, IconHelper.getInstance(mContext).getIconByUserId(item.getLenovoId(), false, new OnResponseListener<IconInfoBean>() {
            @Override
            public void onSuccess(IconInfoBean object) {
                notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String requestTag) {

            }
        }), R.mipmap.icon_user_detail, (ImageView) helper.getView(R.id.iv_head));
    }

    /**
     * -1  未添加
     * 1  添加成功
     * 0  删除成功
     */
    public int addUser(LoginUserInfoBean item, int mTotal) {
        // Toggles one person. A picked person is removed and 0 is returned. Otherwise the add
        // succeeds with 1 only while fewer than mTotal people are picked and, in groupaddinternal
        // mode, the person is not external. A refused add returns -1 after the presenter shows the
        // matching dialog. For example, with mTotal 3 and three picks, a fourth person triggers
        // showDialog and returns -1, while tapping someone already picked still removes them.
        int num = -1;
        if (selectMap.containsKey(item.getLenovoId())) {
            selectMap.remove(item.getLenovoId());
            num = 0;
        } else {
            // The limit counts every pick, including department entries added by the list
            // overload.
            if (getUser().size() < mTotal) {
                if (TextUtils.equals(jumptype, "groupaddinternal") && item.isExternal()) {
                    mPresenter.showGruopDialog();
                } else {
                    selectMap.put(item.getLenovoId(), item);
                    num = 1;
                }
            } else {
                mPresenter.showDialog();
            }
        }
        // Refreshes on every outcome, including refused adds.
        notifyDataSetChanged();
        return num;
    }

    public void remAddUser(List<LoginUserInfoBean> items) {
        // Replaces the picks rather than merging them: anyone not in items is dropped. For a
        // duplicate lenovoId the later item wins but keeps the position of the first.
        selectMap = new LinkedHashMap<>();
        for (LoginUserInfoBean item : items) {
            selectMap.put(item.getLenovoId(), item);
        }
        notifyDataSetChanged();
    }

    public void removeUser(LoginUserInfoBean item) {
        if (selectMap.containsKey(item.getLenovoId())) {
            selectMap.remove(item.getLenovoId());
        }
        notifyDataSetChanged();
    }

    /**
     * Merges picks without a refresh and without the mTotal limit. A later entry with the same key
     * replaces the earlier one.
     */
    public void addUser(List<LoginUserInfoBean> item) {
        for (LoginUserInfoBean item1 : item) {
            if (TextUtils.equals(item1.getType(), "depart")) {
                selectMap.put(item1.getId(), item1);
            } else {
                selectMap.put(item1.getLenovoId(), item1);
            }
        }
    }

    /**
     * No refresh is triggered here, so rows show the change only on their next bind.
     */
    public void addCheckUser(List<LoginUserInfoBean> item) {
        for (LoginUserInfoBean item1 : item) {
            checkMap.put(item1.getLenovoId(), item1);
        }
    }

    public void addCheckUser(LoginUserInfoBean item) {
        checkMap.put(item.getLenovoId(), item);
    }


    public List<LoginUserInfoBean> getUser() {
        // Returns a new list, so callers can reorder or clear it without touching the picks; the
        // bean objects themselves are shared.
        return new ArrayList<>(selectMap.values());
    }

    @Override
    public Object[] getSections() {
        // No section labels are offered; the two lookups below work on character codes instead.
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Linear scan for the first item whose letter starts with the character whose code equals
        // sectionIndex; for example, 65 finds the first item lettered 'A'. Returns -1 when nothing
        // matches or the list is empty.
        if (mData != null && !mData.isEmpty()) {
            for (int i = 0; i < mData.size(); i++) {
                if (!TextUtils.isEmpty(mData.get(i).getLetter())) {
                    char firstChar = mData.get(i).getLetter().charAt(0);
                    if (firstChar == sectionIndex) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        if (mData != null && !mData.isEmpty()) {
            // Returns the code of the item's first letter character, for example 66 for 'B', which
            // is the form getPositionForSection expects. An item with an empty or null letter
            // throws here.
            return mData.get(position).getLetter().charAt(0);
        }
        return 0;
    }

    public SpannableString getCustomeName(String oldname) {
        // Colors every keyword match through highlight with no widening. A name without the
        // keyword, or an empty keyword, comes back unstyled.
        if (!TextUtils.isEmpty(oldname) && oldname != null && !TextUtils.isEmpty(sukeyWord)) {
            if (oldname.contains(sukeyWord)) {
                return ChooseSearchPeopleAdapter.this.highlight(mContext, oldname, sukeyWord, "#25B6ED", 0, 0);
            } else {
                return new SpannableString(oldname);
            }
        } else {
            return new SpannableString(oldname);
        }
    }

    private SpannableString highlight(Context context, String text, String target, String color, int start, int end) {
        SpannableString spannableString = new SpannableString(text);
        // The keyword is compiled as given, not quoted, so any regular-expression syntax in it
        // acts as pattern syntax.
        Pattern pattern = Pattern.compile(target);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(color));
            // start and end widen each span outward from the match; with 0 and 0 the span covers
            // exactly the match.
            spannableString.setSpan(span, matcher.start() - start, matcher.end() + end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public void setKeyWord(String sukeyWord) {
        this.sukeyWord = sukeyWord;
    }

    /**
     * Highlights the search text in the name: as a plain substring, else by the
     * first letters of the name, else by its full pinyin spelling.
     */
    public SpannableString getContainsStartEnd(String name, String search, String color) {
        ForegroundColorSpan span = null;
        SpannableString spannableString = new SpannableString(name);
        if (!TextUtils.isEmpty(name) && name != null) {
            // Any exception here returns the name with whatever spans were already set.
            try {
                // Only the first occurrence is colored, and this check is case-sensitive, unlike
                // the two fallbacks.
                if (name.contains(search)) {
                    int start = name.indexOf(search);
                    int end = start + search.length();
                    ForegroundColorSpan style = new ForegroundColorSpan(Color.parseColor(color));
                    spannableString.setSpan(style, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    boolean flag = false;
                    // The initials stage is tried only for searches shorter than 6 characters.
                    if (search.length() < 6) {
                        String getNameFrist = FirstLetterUtil.getFirstLetter(name);
                        // Quoting makes the search match literally, ignoring case.
                        Pattern firstmatcher = Pattern.compile(Pattern.quote(search), Pattern.CASE_INSENSITIVE);
                        Matcher matcher1 = firstmatcher.matcher(getNameFrist);
                        while (matcher1.find()) {
                            span = new ForegroundColorSpan(Color.parseColor(color));
                            // Offsets from the initials string are applied unchanged to the name,
                            // so initial i stands for character i. For example, a match at 1..3
                            // colors name characters 1 and 2.
                            spannableString.setSpan(span, matcher1.start(), matcher1.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            flag = true;
                        }
                    }
                    // Runs when the initials stage found nothing or was skipped.
                    if (!flag) {
                        CharacterParser match = CharacterParser.getInstance();
                        Pattern matchP = Pattern.compile(Pattern.quote(search), Pattern.CASE_INSENSITIVE);
                        Matcher matcher = matchP.matcher(match.getSelling(name));
                        // cumulative pinyin length up to and including each character of the name
                        List<Integer> matchlist = new ArrayList<>();
                        // Example: if the three characters convert to 5, 3 and 4 letters,
                        // matchlist is [5, 8, 12]. The mapping below relies on getSelling(name)
                        // being those pieces joined in order.
                        for (int i = 0; i < name.length(); i++) {
                            String v = String.valueOf(name.charAt(i));
                            if (matchlist.isEmpty()) {
                                matchlist.add(match.convert(v).length());
                            } else {
                                matchlist.add(matchlist.get(i - 1) + match.convert(v).length());

                            }
                        }
                        while (matcher.find()) {

                            int start = matcher.start();
                            int end = matcher.end();
                            // Maps the match start to a name character: the first character whose
                            // cumulative end is past it, or the next character when it lands
                            // exactly on a boundary. With [5, 8, 12], both start 6 and start 5
                            // give 1.
                            for (int i = 0; i < matchlist.size(); i++) {
                                int psition = matchlist.get(i);
                                if (matcher.start() < psition) {
                                    start = i;
                                    break;
                                } else if (matcher.start() == psition) {
                                    start = i + 1;
                                    break;
                                }
                            }
                            // Maps the match end to one past the first character whose cumulative
                            // end reaches it. With [5, 8, 12], end 8 gives 2, so a match at 6..8
                            // colors character 1. If no boundary reaches it, end keeps the raw
                            // pinyin offset.
                            for (int i = 0; i < matchlist.size(); i++) {
                                int psition = matchlist.get(i);

                                int ss = matcher.end();
                                if (ss <= psition) {
                                    end = i + 1;
                                    break;
                                }
                            }
                            span = new ForegroundColorSpan(Color.parseColor(color));
                            spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        }
                    }
                }
            } catch (Exception e) {

            }

        }
        return spannableString;
    }

    /**
     * Only the first character is tested, and a single character matches [0-9]* only when it is a
     * digit 0-9. An empty string throws from charAt, and so does null.
     */
    public static boolean isStartWithNumber(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str.charAt(0) + "");
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }
}
