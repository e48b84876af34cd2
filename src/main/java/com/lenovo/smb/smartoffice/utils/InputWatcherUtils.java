/*
 * Once added as the field's TextWatcher, it switches the clear button between VISIBLE and GONE
 * after every edit, and the constructor sets the starting state.
 */
package com.lenovo.smb.smartoffice.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

/**
 * Shows the clear button of a search field only while the field holds text.
 */
public class InputWatcherUtils implements TextWatcher {
    private final RelativeLayout clearView;
    private final EditText editText;

    public InputWatcherUtils(RelativeLayout clearView, EditText editText) {
        this.clearView = clearView;
        this.editText = editText;
        // Sets the button at construction, so a field that already holds text shows it before any
        // edit.
        clearView.setVisibility(editText.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // GONE rather than INVISIBLE, so the button takes no layout space while the field is
        // empty.
        clearView.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
