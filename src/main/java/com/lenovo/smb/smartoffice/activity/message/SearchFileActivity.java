/*
 * File search screen for one chat room. It is wired like the message search: the presenter is
 * started after the views are bound and reads the room id, name, type and message from the launch
 * bundle. It re-runs the search on every keystroke and editor action, and shows results or a
 * no-result message through the view setters. The query is trimmed before the presenter reads it.
 * A successful return from a screen launched with request code 1000 makes the presenter reload its
 * results.
 */
package com.lenovo.smb.smartoffice.activity.message;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.SearchFilePresenter;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.utils.StringUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.ISearchFileView;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class SearchFileActivity extends BaseActivity<ISearchFileView, SearchFilePresenter> implements ISearchFileView, View.OnClickListener {
    private TextView serviceTv;
    private EditText edittext;
    private RecyclerView lv;
    private RelativeLayout deleteRl;
    private RelativeLayout serviceRl;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search_file;
    }

    @Override
    protected SearchFilePresenter initPresenter() {
        return new SearchFilePresenter(mContext);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        edittext = (EditText) findViewById(R.id.et_content);
        deleteRl = (RelativeLayout) findViewById(R.id.rl_search_delete);
        lv = (RecyclerView) findViewById(R.id.lv);
        serviceRl = (RelativeLayout) findViewById(R.id.rl_no_service);
        serviceTv = (TextView) findViewById(R.id.tv_no_service);
        // Called last so the presenter's init can use every view field assigned above.
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        deleteRl.setOnClickListener(this);
        edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                DeviceUtils.closeKeybord(edittext, SearchFileActivity.this);
                // Returning false keeps the editor action unconsumed after the search starts.
                mPresenter.searchMessage();
                return false;
            }
        });
        edittext.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence
                                                  s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
       // The clear button shows only while text is present. Each change, including clearing to
       // empty, triggers a fresh search.
       deleteRl.setVisibility(ViewUtils.getVisible(!TextUtils.isEmpty(s.toString())));
                mPresenter.searchMessage();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        lv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any nonzero vertical scroll of the results hides the keyboard.
                if (dy > 0 || dy < 0) {
                    DeviceUtils.closeKeybord(edittext, SearchFileActivity.this);
                }
            }
        });
    }

    @Override
    public void setNOAboutText(String s, String kelong) {
        if (serviceTv != null) {
            // Uses the shared StringUtils.highlight with the same colour and zero offsets. The
            // guard skips the call if the views are not yet bound.
            serviceTv.setText(StringUtils.highlight(s, kelong, "#4D7CFE", 0, 0));
        }
    }

    @Override
    public void setNOAboutText(String s) {
        if (serviceTv != null) {
            serviceTv.setText(s);
        }
    }

    @Override
    public void setNoAboutPShow(boolean isvisble) {
        serviceRl.setVisibility(ViewUtils.getVisible(isvisble));
    }

    @Override
    public void setAdapter(BaseQuickAdapter mAdapter, RecyclerView.LayoutManager layoutManager) {
        lv.setLayoutManager(layoutManager);
        lv.setAdapter(mAdapter);
    }

    @Override
    public String getRoomId() {
        return getBundle().getString("roomId", "");
    }

    @Override
    public Message getMessage() {
        return getBundle().getParcelable("message");
    }

    @Override
    public String getRoomName() {
        return getBundle().getString("roomName", "");
    }

    @Override
    public Conversation.ConversationType getConversationType() {
        // Needs a "type" entry in the bundle. Anything but the PRIVATE type's name maps to GROUP.
        return getBundle().getString("type").equals(Conversation.ConversationType.PRIVATE.getName()) ? Conversation.ConversationType.PRIVATE :
                Conversation.ConversationType.GROUP;
    }

    @Override
    public String getEtContent() {
        // Trimmed, so a query made only of spaces reaches the presenter as an empty string.
        return edittext.getText().toString().trim();
    }

    @Override
    public View getEtContentView() {
        return edittext;
    }

    @Override
    public void setLvVisible(boolean isvisble) {
        lv.setVisibility(ViewUtils.getVisible(isvisble));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_search_delete:
                // setText("") fires onTextChanged, which hides the clear button and re-runs the
                // search before the keyboard reopens.
                edittext.setText("");
                DeviceUtils.openKeybord(v, this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold. A cancelled result, or any other request code, leaves the
        // current results untouched.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            mPresenter.getUpSearchModel();
        }
    }

}
