package com.lenovo.smb.smartoffice.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;

import java.util.regex.Matcher;

/**
 * A chat text whose web addresses become links: a tap opens the address in the app's web page
 * (an address without a scheme gets "http://").
 */
public class HttpTextView extends AppCompatTextView {

    public HttpTextView(Context context) {
        super(context);
    }

    public HttpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HttpTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows text with every web address in it made a link; spans it already has are kept.
     */
    public void setUrlText(SpannableStringBuilder text) {
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            String url = matcher.group();
            if (text.getSpans(matcher.start(), matcher.end(), UrlSpan.class).length == 0) {
                text.setSpan(new UrlSpan(url), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(text);
    }

    private static class UrlSpan extends ClickableSpan {
        private final String url;

        UrlSpan(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            String target = url.matches("(?i)^[a-z][a-z0-9+.-]*://.*") ? url : "http://" + url;
            JumpActivityUtils.getInstance(widget.getContext()).jumpAllWebActivity(target);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }
}
