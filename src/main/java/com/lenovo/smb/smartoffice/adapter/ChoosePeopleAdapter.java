/*
 * Binds a searchable list of people with optional letter headers, keyword highlighting and a
 * limited multi-selection. convert shows a letter header only on the first row of each letter
 * group, using the SectionIndexer methods, which compare the first character of each row's letter.
 * It highlights the search keyword in the name or friend note through getContainsStartEnd, and
 * picks the choose icon from selectMap, checkMap and jumptype. addUser toggles a person with a
 * count limit and reports the outcome, and the other methods replace, merge or read the selection;
 * changes are shown by binding the rows again. setKeyWord only stores the keyword, so highlights
 * change on the next bind.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.lenovo.smb.smartoffice.presenter.ChoosePeoplePresenter;
import com.lenovo.smb.smartoffice.tool.CharacterParser;
import com.lenovo.smb.smartoffice.tool.FirstLetterUtil;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.NoteSingle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChoosePeopleAdapter extends BaseQuickAdapter<LoginUserInfoBean, BaseViewHolder> implements SectionIndexer {
    /**
     * When false, letter headers are hidden for every row, for example for search results; set
     * through the two-argument setNewData.
     */
    private boolean isShowLetter = true;
    /**
     * The keyword that convert highlights; an empty value highlights nothing.
     */
    private String sukeyWord = "";
    private ChoosePeoplePresenter mPresenter;
    /**
     * "approval" adds the itembg overlay on the matching row, and "groupaddinternal" makes addUser
     * refuse external people.
     */
    private String jumptype = "";
    /**
     * Person rows are keyed by person id, and rows of type "depart" passed to remAddUser or
     * addUser(List) by getId; insertion order is what getUser returns.
     */
    private Map<String, LoginUserInfoBean> selectMap = new LinkedHashMap<>();       // 存储已经被选中的用户

    /**
     * Ids here are forced to an unchecked flag on bind and always show the expired icon, whether
     * selected or not.
     */
    private Map<String, LoginUserInfoBean> checkMap = new LinkedHashMap<>();       // 存储已经被选中的用户

    public ChoosePeopleAdapter(int layoutResId, String jumptype, List<LoginUserInfoBean> data, ChoosePeoplePresenter mPresenter) {
        super(layoutResId, data);
        this.mPresenter = mPresenter;
        this.jumptype = jumptype;
    }

    /**
     * Stores the header flag before setting the data, so the binds that the data change triggers
     * already use the new value.
     */
    public void setNewData(List<LoginUserInfoBean> data, boolean isShowLetter) {
        this.isShowLetter = isShowLetter;
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginUserInfoBean item) {
        // Clearing the flag here makes a selected checkMap person fall to the expired icon in the
        // selection check below.
        if (checkMap.containsKey(item.getLenovoId())) {
            item.setCheck(false);
        }
        helper.setVisible(R.id.itembg,false);
        if (isShowLetter) {
            // Layout positions include header views, so the header count is subtracted to get the
            // data index. With letters A, A, B, index 2 maps to 'B', whose first index is 2, so
            // its header shows; index 1 maps to 'A' with first index 0, so it stays hidden.
            int sectionForPosition = getSectionForPosition(helper.getLayoutPosition() - getHeaderLayoutCount());
            helper.setVisible(R.id.tv_catalog, helper.getLayoutPosition() - getHeaderLayoutCount() == getPositionForSection(sectionForPosition));
            helper.setText(R.id.tv_catalog, item.getLetter());
            // A non-empty friend note replaces the name as the title, and the keyword is matched
            // against whichever is shown.
            String noteName = NoteSingle.getInstance().getFriendNote(helper.itemView.getContext(), item.getLenovoId());
            helper.setText(R.id.tv_title, getContainsStartEnd(TextUtils.isEmpty(noteName) ? item.getName() : noteName, sukeyWord, "#25B6ED"));
        } else {
            helper.setVisible(R.id.tv_catalog, false);
            String noteName = NoteSingle.getInstance().getFriendNote(helper.itemView.getContext(), item.getLenovoId());
            helper.setText(R.id.tv_title, getContainsStartEnd(TextUtils.isEmpty(noteName) ? item.getName() : noteName, sukeyWord, "#25B6ED"));
        }
        if (item.isExternal()) {
            helper.setVisible(R.id.tv_out_sign, true);
        } else {
            helper.setVisible(R.id.tv_out_sign, false);
        }
        // Selected rows show the selected icon only while their check flag is set. Unselected rows
        // show the expired icon when they are in checkMap and the unselected icon otherwise.
        if (selectMap.containsKey(item.getLenovoId())) {
            if (item.isCheck()) {
                helper.setImageResource(R.id.iv_choose, R.mipmap.icon_selected_picker_time);
            } else {
                helper.setImageResource(R.id.iv_choose, R.mipmap.icon_expired_picker_time);
            }
        } else {
            if (checkMap.containsKey(item.getLenovoId())) {
                helper.setImageResource(R.id.iv_choose, R.mipmap.icon_expired_picker_time);
            } else {
                helper.setImageResource(R.id.iv_choose, R.mipmap.icon_unselected_picker_time);
            }
        }
        // Applied last, so the row whose id equals the one Constants returns for this context ends
        // with the expired icon whatever its selection state.
        if(TextUtils.equals(item.getLenovoId(),Constants.getLenovoId(mContext))&&TextUtils.equals(jumptype, "approval")){
            helper.setImageResource(R.id.iv_choose, R.mipmap.icon_expired_picker_time);
            helper.setVisible(R.id.itembg,true);
        } else if (TextUtils.equals(item.getLenovoId(), Constants.getLenovoId(mContext))) {
            helper.setImageResource(R.id.iv_choose, R.mipmap.icon_expired_picker_time);
        }
        // When the icon lookup succeeds, the whole list binds again so the loaded avatar can
        // appear; a failed lookup leaves the default image.
        LoadImage.displyCircle(mContext, IconHelper.getInstance(mContext).getIconByUserId(item.getLenovoId(), false, new OnResponseListener<IconInfoBean>() {
            @Override
            public void onSuccess(IconInfoBean bean) {
                notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String tag) {

            }
        }), R.mipmap.icon_user_detail, (ImageView) helper.getView(R.id.iv_head));
    }

    /**
     * @return 返回添加的状态
     * -1   添加失败
     * 0    删除
     * 1    添加成功
     */
    public int addUser(LoginUserInfoBean item, int mTotal) {
        // Starts at -1, so both refused cases, the limit dialog and the group dialog, return -1
        // without changing the selection.
        int num = -1;
        if (selectMap.containsKey(item.getLenovoId())) {
            selectMap.remove(item.getLenovoId());
            num = 0;
        } else {
            // The limit counts current selectMap entries: with mTotal 5 and 5 selected, a new
            // person shows the dialog.
            if (getUser().size() < mTotal) {
                // In group-add-internal mode, an external person is refused with the group dialog
                // even when there is room.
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
        // Binding every row again updates the icons; the return value lets the caller react to add
        // or remove.
        setNewData(getData());
        return num;
    }

    //已有选择的，进行展示
    public void remAddUser(List<LoginUserInfoBean> items) {
        // Replaces the whole selection, so any earlier keys are dropped before the given items are
        // keyed.
        selectMap = new LinkedHashMap<>();
        for (LoginUserInfoBean item : items) {
            if (TextUtils.equals(item.getType(), "depart")) {
                selectMap.put(item.getId(), item);
            } else {
                selectMap.put(item.getLenovoId(), item);
            }
        }
        setNewData(getData());
    }

    public void removeUser(LoginUserInfoBean item) {
        // Only the person id is tried as a key, so an entry stored under a department id is not
        // removed here.
        if (selectMap.containsKey(item.getLenovoId())) {
            selectMap.remove(item.getLenovoId());
        }
        notifyDataSetChanged();
    }

    public void addUser(List<LoginUserInfoBean> items) {
        // Unlike the single-item addUser, there is no limit check, and an existing key is
        // overwritten by the newer bean.
        for (LoginUserInfoBean item : items) {
            if (TextUtils.equals(item.getType(), "depart")) {
                selectMap.put(item.getId(), item);
            } else {
                selectMap.put(item.getLenovoId(), item);
            }
        }
        setNewData(getData());
    }

    public void addCheckUser(List<LoginUserInfoBean> items) {
        for (LoginUserInfoBean item : items) {
            checkMap.put(item.getLenovoId(), item);
        }
    }

    public void addCheckUser(LoginUserInfoBean items) {
        checkMap.put(items.getLenovoId(), items);
    }

    public List<LoginUserInfoBean> getUser() {
        return new ArrayList<>(selectMap.values());
    }

    @Override
    public Object[] getSections() {
        // No section labels are returned; the two index methods are what convert uses.
        return new Object[0];
    }

    /**
     * 根据分类的首字母获取一次出现的该首字母的位置
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        if (mData == null || mData.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < mData.size(); i++) {
            // The section index is a character code, so a row matches when the first character of
            // its letter equals it; rows with an empty letter are skipped.
            if (!TextUtils.isEmpty(mData.get(i).getLetter()) && mData.get(i).getLetter().charAt(0) == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 根据列表的当前位置获取分类的首字母的Char ascii值
     */
    @Override
    public int getSectionForPosition(int position) {
        if (mData == null || mData.isEmpty()) {
            return 0;
        }
        // Reads the first character of the row's letter, so each row's letter must be non-empty.
        return mData.get(position).getLetter().charAt(0);
    }

    public SpannableString getCustomeName(String oldname) {
        if (TextUtils.isEmpty(oldname) || oldname == null) {
            return new SpannableString(oldname);
        }
        // Highlighting happens only when the keyword occurs literally in the name; otherwise the
        // plain text is returned.
        if (!TextUtils.isEmpty(sukeyWord) && oldname.contains(sukeyWord)) {
            String name = oldname;
            return highlight(mContext, name, sukeyWord, "#25B6ED", 0, 0);
        } else {
            return new SpannableString(oldname);
        }
    }

    private SpannableString highlight(Context context, String text, String target, String color, int start, int end) {
        SpannableString spannableString = new SpannableString(text);
        // Quoting makes any regex characters in the keyword match literally, and the loop colors
        // every occurrence; with offsets 0 the span covers exactly the match.
        Pattern p = Pattern.compile(Pattern.quote(target));//目标字符串，即高亮字段
        Matcher m = p.matcher(text);//原始字符串
        while (m.find()) {
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(color));
            //正则取出的下标的起始位置减去偏移量就是我们需要高亮的起始位置，结束位置同理，Spannable.SPAN_EXCLUSIVE_EXCLUSIVE不向前后扩展
            spannableString.setSpan(span, m.start() - start, m.end() + end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public void setKeyWord(String keyWord) {
        // The adapter is not refreshed here; the new keyword is used from the next bind.
        this.sukeyWord = keyWord;
    }

    public SpannableString getContainsStartEnd(String name, String search, String color) {
        SpannableString spannableString = new SpannableString(name == null ? "" : name);
        // A null or empty name yields an empty or unchanged string with no spans.
        if (TextUtils.isEmpty(name) || name == null) return spannableString;
        try {
            // A literal match colors only its first occurrence, and the spelling searches below
            // are then skipped.
            if (name.contains(search)) {//直接搜的全程
                int start = name.indexOf(search);
                int end = start + search.length();
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(color));
                spannableString.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                boolean isIn = false;//查询的字体是否能在首字母中搜索到
                // Keywords of six or more characters skip the first-letter search and go straight
                // to the full-spelling search.
                if (search.length() < 6) {
                    String pinyingFirst = FirstLetterUtil.getFirstLetter(name);
                    //设置匹配模式为不区分大小写
                    Pattern pFirst = Pattern.compile(Pattern.quote(search), Pattern.CASE_INSENSITIVE);
                    // The match runs case-insensitively over the first-letter string, and its
                    // offsets are used directly as name offsets, one letter per character.
                    Matcher matcherFirst = pFirst.matcher(pinyingFirst);
                    while (matcherFirst.find()) {
                        isIn = true;
                        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(color));
                        //正则取出的下标的起始位置减去偏移量就是我们需要高亮的起始位置，结束位置同理，Spannable.SPAN_EXCLUSIVE_EXCLUSIVE不向前后扩展
                        spannableString.setSpan(span, matcherFirst.start(), matcherFirst.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                if (!isIn) {//首字母搜不到时，按全拼搜索
                    CharacterParser characterParser = CharacterParser.getInstance();
                    Pattern pJianpin = Pattern.compile(Pattern.quote(search), Pattern.CASE_INSENSITIVE);//整个拼音高亮显示
                    // The keyword is matched case-insensitively against the name's full spelling,
                    // and each match is then mapped back to name characters.
                    Matcher matcherJianpin = pJianpin.matcher(characterParser.getSelling(name));
                    List<Integer> psitionStartList = new ArrayList<>();
                    // Builds cumulative end offsets in the spelling for each character. If two
                    // characters convert to strings of length 5 and 3, the list is [5, 8].
                    for (int m = 0; m < name.length(); m++) {
                        String mStr = String.valueOf(name.charAt(m));//名字的每一位
                        if (psitionStartList.isEmpty()) {
                            psitionStartList.add(characterParser.convert(mStr).length());
                        } else {
                            psitionStartList.add(psitionStartList.get(m - 1) + characterParser.convert(mStr).length());
                        }
                    }
                    while (matcherJianpin.find()) {
                        int start = matcherJianpin.start();
                        int end = matcherJianpin.end();
                        for (int i = 0; i < psitionStartList.size(); i++) {
                            int psition = psitionStartList.get(i);
                            // With [5, 8], a match starting at 5 equals the first end, so it
                            // begins at character 1; a start of 3 is below 5, so it begins at
                            // character 0.
                            if (matcherJianpin.start() < psition) {
                                start = i;
                                break;
                            } else if (matcherJianpin.start() == psition) {
                                start = i + 1;
                                break;
                            }
                        }
                        for (int i = 0; i < psitionStartList.size(); i++) {
                            int psition = psitionStartList.get(i);
                            int ss = matcherJianpin.end();
                            // The first end offset at or past the match end gives the last
                            // character: an end of 8 reaches the entry at index 1, so end becomes
                            // 2 and the span covers character 1.
                            if (ss <= psition) {
                                end = i + 1;
                                break;
                            }
                        }
                        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(color));
                        spannableString.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while matching or setting spans returns whatever spans were already
            // applied, so binding does not fail on a bad keyword.
            return spannableString;
        }
        return spannableString;
    }

    /**
     * True when the first character is a digit; the string must be non-empty, because charAt(0) is
     * read directly.
     */
    public static boolean isStartWithNumber(String str) {
        Pattern p = Pattern.compile("[0-9]*");
        Matcher m = p.matcher("" + str.charAt(0));
        if (!m.matches()) {
            return false;
        } else {
            return true;
        }
    }
}
