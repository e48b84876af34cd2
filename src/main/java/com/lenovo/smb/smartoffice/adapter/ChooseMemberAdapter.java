/*
 * Lists users for picking, with optional alphabetical section headers and keyword highlighting in
 * the name, and in the phone number for numeric keywords. Two LinkedHashMaps keyed by user id
 * drive the selection icon. selectMap holds users toggled or preset through addUser, and checkMap
 * holds users passed to addCheckUser, which show as already added. Callers set the keyword with
 * setKeyWord and the header mode with setNewData, and the next bind reads both. getUser returns
 * the selected beans in insertion order, and avatar fetches that finish later refresh the whole
 * list.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.CharacterParser;
import com.lenovo.smb.smartoffice.tool.FirstLetterUtil;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChooseMemberAdapter extends BaseQuickAdapter<LoginUserInfoBean,BaseViewHolder> implements SectionIndexer {
    /**
     * Decides whether the first row of each letter group shows its tv_catalog header. It is set
     * through setNewData.
     */
    private boolean isShowLetter;
    /**
     * The search keyword, "" until set. convert's phone check also tolerates null.
     */
    private String sukeyWord;
    /**
     * Users chosen on this screen, keyed by id, in the order they were first added.
     */
    private Map<String,LoginUserInfoBean> selectMap;
    /**
     * Users preset through addCheckUser; they are drawn with the already-added icon.
     */
    private Map<String,LoginUserInfoBean> checkMap;

    public ChooseMemberAdapter(int layoutResId, List<LoginUserInfoBean> data) {
        super(layoutResId, data);
        isShowLetter=true;
        sukeyWord="";
        selectMap=new LinkedHashMap<>();
        checkMap=new LinkedHashMap<>();
    }

    /**
     * The flag is stored before super.setNewData, so the refresh that call triggers binds rows in
     * the new mode.
     */
    public void setNewData(List<LoginUserInfoBean> data,boolean isShowLetter) {
        this.isShowLetter=isShowLetter;
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginUserInfoBean item) {
        // A preset user's bean has its check flag cleared on every bind. Even if the user is also
        // in selectMap, the row shows the already-added icon rather than the active one.
        if(checkMap.containsKey(item.getLenovoId())){
            item.setCheck(false);
        }
        if(isShowLetter){
            // Layout positions include header views, so getHeaderLayoutCount is subtracted to
            // index mData. A header shows only on the first row of a letter group. For letters A,
            // A, B the sections are 65, 65, 66 and the first positions are 0, 0, 2, so rows 0 and
            // 2 show headers.
            int section = getSectionForPosition(helper.getLayoutPosition()-getHeaderLayoutCount());
            int posistion = getPositionForSection(section);
            helper.setVisible(R.id.tv_catalog, helper.getLayoutPosition()-getHeaderLayoutCount() == posistion);
            helper.setText(R.id.tv_catalog, item.getLetter());
            helper.setText(R.id.tv_title,getContainsStartEnd(item.getName(),sukeyWord,"#25B6ED"));

        }else{
            helper.setVisible(R.id.tv_catalog, false);
            helper.setText(R.id.tv_title,getContainsStartEnd(item.getName(),sukeyWord,"#25B6ED"));
        }

        // A keyword starting with a digit or '+' is treated as a phone search: the phone number
        // replaces the position line and its matches are highlighted. Otherwise the position is
        // shown, or hidden when empty.
        if((sukeyWord!=null&&!TextUtils.isEmpty(sukeyWord))&&(isStartWithNumber(sukeyWord)||sukeyWord.startsWith("+"))&&(item.getTelephone()!=null&&!TextUtils.isEmpty(item.getTelephone()))){
            helper.setVisible(R.id.tv_position,true);
            helper.setText(R.id.tv_position,getCustomeName(item.getTelephone()));
        }else{
            if(TextUtils.isEmpty(item.getPosition())){
                helper.setVisible(R.id.tv_position,false);
            }else{
                helper.setVisible(R.id.tv_position,true);
            }
            helper.setText(R.id.tv_position, item.getPosition());
        }
        // Icon order: selected and checked gives active; selected but unchecked gives
        // already-added; preset only gives already-added; anything else gives the normal icon.
        if(selectMap.containsKey(item.getLenovoId())){
            if(item.isCheck()){
                helper.setImageResource(R.id.iv_choose,R.mipmap.icon_image_active);
            }else{
                helper.setImageResource(R.id.iv_choose,R.mipmap.icon_yet_add);
            }
        }else if(checkMap.containsKey(item.getLenovoId())){
            helper.setImageResource(R.id.iv_choose,R.mipmap.icon_yet_add);
        }else{
            helper.setImageResource(R.id.iv_choose,R.mipmap.icon_image_normal);
        }
        LoadImage.displyCircle(mContext, IconHelper.getInstance(mContext).getIconByUserId(item.getLenovoId(),false, new OnResponseListener<IconInfoBean>() {
            @Override
            public void onSuccess(IconInfoBean bean) {
                notifyDataSetChanged();
            }

            @Override
            public void onFailed(String code, String error) {

            }


        }),
                R.mipmap.icon_user_detail,(ImageView)helper.getView(R.id.iv_head));
    }

    /**
     * Toggles the user by id and refreshes, so a repeated call with the same id deselects the
     * user.
     */
    public void addUser(LoginUserInfoBean item){
        if(selectMap.containsKey(item.getLenovoId())){
            selectMap.remove(item.getLenovoId());
        }else{
            selectMap.put(item.getLenovoId(),item);
        }
        notifyDataSetChanged();
    }

    /**
     * Removing an id that is not present still triggers a refresh.
     */
    public void removeUser(LoginUserInfoBean item){
        if(selectMap.containsKey(item.getLenovoId())){
            selectMap.remove(item.getLenovoId());
        }
        notifyDataSetChanged();
    }

    /**
     * Bulk add with no refresh, so the caller must notify. For an existing id the bean is replaced
     * but keeps its original order.
     */
    public void addUser(List<LoginUserInfoBean> members){
        for(LoginUserInfoBean item:members){
            selectMap.put(item.getLenovoId(),item);
        }
    }

    /**
     * Adds preset users without refreshing; the caller must notify before the icons update.
     */
    public void addCheckUser(List<LoginUserInfoBean> members){
        for(LoginUserInfoBean item:members){
            checkMap.put(item.getLenovoId(),item);
        }
    }

    /**
     * Copies the values into a new list, so changes to the result leave selectMap untouched. Order
     * follows first insertion.
     */
    public List<LoginUserInfoBean> getUser(){
        List<LoginUserInfoBean> memberList=new ArrayList<>();
        for(Map.Entry<String, LoginUserInfoBean> entry : selectMap.entrySet()){
            memberList.add(entry.getValue());
        }
        return memberList;
    }

    @Override
    public Object[] getSections() {
        // No section labels are offered; convert uses only the two position/section mapping
        // methods below.
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // A section is the char code of a letter's first character. This scans for the first row
        // whose letter starts with it, skipping rows with an empty letter. It returns -1 for an
        // empty list or no match, which matches no row, so no header shows.
        if(mData == null || mData.isEmpty()) {
            return -1;
        }

        for(int i = 0; i < mData.size(); i++){
            if(TextUtils.isEmpty(mData.get(i).getLetter())) {
                continue;
            }
            //获取position的字母
            char firstChar = mData.get(i).getLetter().charAt(0);
            if(firstChar == sectionIndex){
                return i;
            }
        }

        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        if(mData == null || mData.isEmpty()) {
            return 0;
        }
        // Returns the first character of the row's letter as an int. The position must be inside
        // mData and that row's letter must be non-empty.
        return mData.get(position).getLetter().charAt(0);
    }

    /**
     *   按搜索关键字给手机号中匹配的部分变色
     */
    public SpannableString getCustomeName(String oldname){
        // Highlights every exact occurrence of the keyword in the phone number. For example,
        // "13813800" with keyword "138" highlights 0–3 and 3–6.
        SpannableString spannableName=new SpannableString(oldname);

        if(TextUtils.isEmpty(oldname)||oldname==null){
            spannableName=new SpannableString(oldname);
        }else{
            if(!TextUtils.isEmpty(sukeyWord)){
                if(oldname.contains(sukeyWord)){
                    spannableName=highlight(mContext,oldname,sukeyWord, "#25B6ED",0,0);
                }
            }
        }
        return spannableName;

    }



    /**
     * 根据关键字变色
     */
    private SpannableString highlight(Context context,String text, String target,String color,int start, int end) {
        SpannableString spannableString = new SpannableString(text);
        // The target is quoted, so regex characters such as '+' in the keyword match literally.
        // With start and end both 0, each span covers exactly one match.
        Pattern pattern = Pattern.compile(Pattern.quote(target));
        Matcher matcher = pattern.matcher(text);
        while(matcher.find()){
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(color));
            spannableString.setSpan(span, matcher.start() - start, matcher.end() + end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
    //搜索关键字
    public void setKeyWord(String keyWord){
        this.sukeyWord =keyWord;

    }
    /**
     * 按关键字、首字母或拼音给名字中匹配的部分变色
     */
    public SpannableString getContainsStartEnd(String name, String search, String color){
        // Tries three matches in turn. First an exact, case-sensitive substring, first occurrence
        // only; then the name's initials; then the spelled-out form from CharacterParser. A null
        // search throws in contains, and the catch returns the name unhighlighted; any other
        // exception returns whatever spans were set so far.
        SpannableString searchName= new SpannableString(name);
        if(TextUtils.isEmpty(name)||name==null){
            return searchName;
        }else{
            try{
                if(name.contains(search)){
                    int start=name.indexOf(search);
                    int end=start+search.length();
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(color));
                    searchName.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }else{
                    //处理搜索多级的情况名字不连续
                    boolean isLetterMatch = false;
                    // Keywords under 6 characters are also matched, as plain text and ignoring
                    // case, against the name's initials. The initials' indices are applied to the
                    // name as they stand.
                    if(search.length() < 6){
                        //名字的首字母
                        String nameLetter = FirstLetterUtil.getFirstLetter(name);

                        Pattern nameLetterMatcher = Pattern.compile(Pattern.quote(search), Pattern.CASE_INSENSITIVE);
                        Matcher matcher = nameLetterMatcher.matcher(nameLetter);

                        while (matcher.find()) {
                            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(color));
                            searchName.setSpan(span, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            isLetterMatch = true;
                        }
                    }

                    // The spelling match runs only when the initials found nothing, and like the
                    // initials it ignores case.
                    if(!isLetterMatch){
                        CharacterParser characterParser = CharacterParser.getInstance();

                        Pattern complexMatcher = Pattern.compile(Pattern.quote(search), Pattern.CASE_INSENSITIVE);
                        Matcher matcher = complexMatcher.matcher(characterParser.getSelling(name));
                        // Holds the cumulative spelled length per character: characters converting
                        // to strings of lengths 2 and 3 give [2, 5]. Match offsets in getSelling's
                        // result map back to characters through this list. They line up when that
                        // result equals the per-character convert strings joined in order.
                        List<Integer> chineseLengthList = new ArrayList<>();

                        for (int i = 0; i < name.length(); i++) {
                            String letter = String.valueOf(name.charAt(i));

                            if (!chineseLengthList.isEmpty()) {
                                chineseLengthList.add(chineseLengthList.get(i - 1) + characterParser.convert(letter).length());
                            } else {
                                chineseLengthList.add(characterParser.convert(letter).length());
                            }
                        }
                        while (matcher.find()) {
                            int start = matcher.start();
                            int end = matcher.end();
                            // The start maps to the character whose spelled span contains it, or
                            // to the next character when it sits exactly on a boundary. With [2,
                            // 5], a match from 2 to 5 gives start 1, since 2 equals the first
                            // boundary.
                            for (int i = 0; i < chineseLengthList.size(); i++) {
                                int psition = chineseLengthList.get(i);
                                if (matcher.start() < psition) {
                                    start = i;
                                    break;
                                } else if (matcher.start() == psition) {
                                    start = i + 1;
                                    break;
                                }
                            }

                            // The end is one past the first character whose cumulative length
                            // reaches the match end. For the same match, 5 <= 5 at i = 1 gives end
                            // 2, so only the second character is highlighted.
                            for (int i = 0; i < chineseLengthList.size(); i++) {
                                int psition = chineseLengthList.get(i);
                                int ss = matcher.end();
                                if (ss <= psition) {
                                    end = i + 1;
                                    break;
                                }
                            }
                            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(color));
                            searchName.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
                return searchName;
            }catch (Exception e){
                return searchName;
            }

        }

    }

    /**
     * Checks only the first character: a single char matches [0-9]* only if it is a digit, so
     * "+86" gives false. str must be non-empty; convert checks that before calling.
     */
    public static boolean isStartWithNumber(String str){
        Pattern pattern =Pattern.compile("[0-9]*");
        Matcher isNum =pattern.matcher(""+str.charAt(0));
        if(!isNum.matches()){
            return false;
        }
        return true;
    }
}
