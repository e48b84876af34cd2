/*
 * Exposes the room id, room name and the content EditText itself, so callers can read or change it
 * directly. It takes an adapter, an int flag for the record button text, content clearing and
 * refresh state.
 */
package com.lenovo.smb.smartoffice.view;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface IMeetingsHelpView extends IBaseView {
    String getRoomId();
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);
    void setBtnRecordTxt(int flag);
    EditText getEtContentView();
    void clearContent();
    void setRefreshing(boolean isRefreshing);
    String getRoomeName();
}
