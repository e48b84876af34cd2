/*
 * Shows location search results with a title and a detail line, colouring every occurrence of the
 * current keyword. setKeyword does not refresh the list, so only rows bound afterwards use the new
 * keyword.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PoiSearchAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * When this is null or empty, convert shows the text without highlighting.
     */
    private String keyword;

    public PoiSearchAdapter(int layoutResId, @Nullable List<PoiItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem poiItem) {
        helper.setText(R.id.tv_title, getCustomeName(poiItem.getTitle()));
        helper.setText(R.id.tv_detail, getCustomeName(poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet()));
    }

    /**
     * Highlights every occurrence of the search keyword in the given text.
     *
     * @param oldname
     * @return
     */
    public SpannableString getCustomeName(String oldname) {
        // Empty text and text without the keyword are returned unstyled, so a pattern is built
        // only when there is something to match.
        if (TextUtils.isEmpty(oldname) || oldname == null) {
//            名字为空时
            return new SpannableString(oldname);
        } else {
            if (TextUtils.isEmpty(keyword)) {
                return new SpannableString(oldname);
            } else {
                if (oldname.contains(keyword)) {
                    // A start and end of 0 keep each coloured span exactly on its match.
                    return highlight(mContext, oldname, keyword, "#25B6ED", 0, 0);
                } else return new SpannableString(oldname);
            }
        }
    }

    /**
     * Each match's span runs from the match start minus start to the match end plus end. For
     * example, "Park Road" with target "Road" and offsets 0,0 colours indices 5 to 9.
     */
    private SpannableString highlight(Context context, String text, String target, String color, int start, int end) {
        SpannableString spannableString = new SpannableString(text);
        // Pattern.quote makes the keyword match literally, so characters such as "." or "(" are
        // not read as regex syntax.
        Pattern pattern = Pattern.compile(Pattern.quote(target));
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            // A new span object is made for each match, because one span instance can sit at only
            // one range in a Spannable.
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(color));
            spannableString.setSpan(span, matcher.start() - start, matcher.end() + end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
