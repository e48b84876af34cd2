/*
 * Shows colleague search results: the name, the phone number or a no-message string when it is
 * empty, and a round avatar. The name is matched against the keyword from setKeyWord through three
 * fallbacks: literal text, initials and full pinyin spelling. The phone number only gets literal
 * highlighting of every occurrence. setKeyWord doesn't refresh the list, so a new keyword shows
 * only after the rows are re-bound.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.CharacterParser;
import com.lenovo.smb.smartoffice.tool.FirstLetterUtil;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchColleagueAdapter extends BaseQuickAdapter<LoginUserInfoBean, BaseViewHolder> {

    /**
     * Keyword used by both highlights; null until setKeyWord is called.
     */
    private String sukeyWord;

    public SearchColleagueAdapter(int layoutResId, List<LoginUserInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginUserInfoBean item) {

        helper.setText(R.id.tv_title, getContainsStartEnd(item.getName(), sukeyWord, "#25B6ED"));
        // An empty or null number shows the txt_no_message string instead of highlighted text.
        if (item.getTelephone() != null && !TextUtils.isEmpty(item.getTelephone())) {
            helper.setText(R.id.tv_company_name, getCustomeName(item.getTelephone()));
        } else {
            helper.setText(R.id.tv_company_name, mContext.getString(R.string.txt_no_message));
        }

        // The icon lookup takes a listener; on success the whole list is re-bound, which runs this
        // lookup again for every visible row, and failures are ignored.
        LoadImage.displyCircle(mContext, IconHelper.getInstance(mContext).getIconByUserId(item.getLenovoId(), false, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String tag) {

            }
        }), R.mipmap.icon_user_cricle, (ImageView) helper.getView(R.id.iv_head));


    }

    public void setKeyWord(String keyWord) {
        this.sukeyWord = keyWord;
    }

    /**
     * Returns the number unstyled when it or the keyword is empty; otherwise every literal
     * occurrence is coloured.
     */
    public SpannableString getCustomeName(String oldname) {
        if (TextUtils.isEmpty(oldname)) {
            return new SpannableString(oldname);
        }
        if (oldname == null) {
            return new SpannableString(oldname);
        }
        if (TextUtils.isEmpty(sukeyWord)) {
            return new SpannableString(oldname);
        }
        // Example: "13800138000" with keyword "138" is coloured at 0–3 and 5–8.
        if (oldname.contains(sukeyWord)) {
            return highlight(mContext, oldname, sukeyWord, "#25B6ED", 0, 0);
        }

        return new SpannableString(oldname);
    }

    /**
     * start and end widen each span: it begins start characters before the match and ends end
     * characters after it. The only caller passes 0, 0, so spans cover exactly each match.
     */
    private SpannableString highlight(Context mContext, String text, String target, String color, int start, int end) {


        SpannableString spannableString = new SpannableString(text);


        // the target is matched literally, as found by contains()
        Pattern pattern = Pattern.compile(Pattern.quote(target));
        Matcher matcher = pattern.matcher(text);


        // A new span object is made per match, because setting the same span again would move it
        // rather than add a second one.
        while (matcher.find()) {

            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(color));

            spannableString.setSpan(foregroundColorSpan, matcher.start() - start, matcher.end() + end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        return spannableString;

    }

    /**
     * Tries three ways in order: the literal substring (first occurrence only), then the name's
     * initials, then the full pinyin spelling mapped back to characters. Any exception, such as a
     * null keyword, leaves the name unstyled.
     */
    public SpannableString getContainsStartEnd(String name, String keyword, String color) {


        SpannableString spannableString = new SpannableString(name);

        if (TextUtils.isEmpty(name)) {
            return spannableString;
        }
        if (name == null) {
            return spannableString;
        }

        try {
            // The literal path colours the first occurrence only and returns at once.
            if (name.contains(keyword)) {

                int stard = name.indexOf(keyword);

                int end = stard + keyword.length();


                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(color));

                spannableString.setSpan(foregroundColorSpan, stard, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                return spannableString;
            } else {
                boolean isFirst = false;

                // Initials are tried only for keywords under 6 characters. Offsets found in the
                // initials string are applied unchanged to name, which lines up when there is one
                // initial per character.
                if (keyword.length() < 6) {

                    String firstLetters = FirstLetterUtil.getFirstLetter(name);

                    Pattern compile = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE);
                    Matcher matcher = compile.matcher(firstLetters);

                    while (matcher.find()) {

                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(color));

                        spannableString.setSpan(foregroundColorSpan, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        isFirst = true;


                    }
                }


                // Any initials match ends the search; the pinyin path runs only when none matched.
                if (isFirst) {
                    return spannableString;
                }

                CharacterParser parser = CharacterParser.getInstance();


                Pattern pattern = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE);

                // Matches are searched case-insensitively in the spelled-out name and mapped back
                // through data, which assumes getSelling equals the per-character convert results
                // joined in order.
                Matcher matcher = pattern.matcher(parser.getSelling(name));


                // cumulative pinyin length up to each character of the name
                List<Integer> data = new ArrayList<>();
                for (int i = 0; i < name.length(); i++) {

                    String temp = String.valueOf(name.charAt(i));

                    if (data.isEmpty()) {
                        data.add(parser.convert(temp).length());
                    } else {
                        data.add(data.get(i - 1) + parser.convert(temp).length());

                    }


                }


                // Worked mapping: if the two characters convert to strings of length 5 and 3, data
                // is [5, 8]. A match at 5–8 gets start 1 (5 equals data[0]) and end 2 (8 ≤
                // data[1]), colouring the second character. A match at 2–5 gives span 0–1.
                while (matcher.find()) {

                    int start = matcher.start();
                    int end = matcher.end();

                    // start becomes the character whose spelling contains the match start; a start
                    // exactly on a boundary belongs to the next character.
                    for (int i = 0; i < data.size(); i++) {

                        int psition = data.get(i);

                        if (matcher.start() < psition) {
                            start = i;
                            break;
                        } else if (matcher.start() == psition) {
                            start = i + 1;
                            break;
                        }
                    }

                    // end becomes one past the first character whose cumulative spelling reaches
                    // the match end.
                    for (int i = 0; i < data.size(); i++) {

                        int psition = data.get(i);


                        int ss = matcher.end();

                        if (ss <= psition) {

                            end = i + 1;
                            break;


                        }


                    }

                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(color));

                    spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
                return spannableString;
            }
        } catch (Exception e) {
            return spannableString;
        }
    }
}
