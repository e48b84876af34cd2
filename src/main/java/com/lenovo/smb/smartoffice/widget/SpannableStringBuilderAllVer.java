package com.lenovo.smb.smartoffice.widget;

import android.text.SpannableStringBuilder;

/**
 * The span builder the chat hands to HttpTextView.setUrlText: it starts empty and takes the
 * view's text, spans included.
 */
public class SpannableStringBuilderAllVer extends SpannableStringBuilder {

    public SpannableStringBuilderAllVer() {
        super("");
    }
}
