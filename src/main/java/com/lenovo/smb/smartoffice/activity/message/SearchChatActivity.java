/*
 * Search screen for one chat room's message history. The presenter is created in initPresenter and
 * started from initSubViews. It reads the room id, name, type and message from the launch bundle
 * and pulls the query through getEtContent. It pushes results back through setAdapter,
 * setLvVisible, setSearchChatSelectVisble and the no-result text setters. Every text change and
 * every editor action re-runs the search, so the presenter always sees the current query. The file
 * entry opens the file search screen with this screen's bundle values; the photo entry is handed
 * to the presenter.
 */
package com.lenovo.smb.smartoffice.activity.message;

import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.SearchChatPresenter;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.ISearchChatView;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class SearchChatActivity extends BaseActivity<ISearchChatView, SearchChatPresenter> implements ISearchChatView, View.OnClickListener {

    /**
     * Log tag, used only by the default branch of onClick.
     */
    private static final String TAG1 = "SearchChatA";
    private TextView serviceTv;
    private EditText edittext;
    private RecyclerView lv;
    private RelativeLayout fileRl;
    private RelativeLayout photoRl;
    private RelativeLayout serviceRl;
    private ImageView deleteIv;
    private LinearLayout selectLl;

    @Override
    protected SearchChatPresenter initPresenter() {
        return new SearchChatPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search_chat;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        edittext = (EditText) findViewById(R.id.et_content);
        lv = (RecyclerView) findViewById(R.id.lv);
        deleteIv = (ImageView) findViewById(R.id.iv_delete);
        serviceTv = (TextView) findViewById(R.id.tv_no_service);
        serviceRl = (RelativeLayout) findViewById(R.id.rl_no_service);
        selectLl = (LinearLayout) findViewById(R.id.ll_search_chat_select);
        fileRl = (RelativeLayout) findViewById(R.id.rl_search_chat_file);
        photoRl = (RelativeLayout) findViewById(R.id.rl_search_chat_photo);
        // Runs after every findViewById above, so any view callback the presenter makes from init
        // finds these fields already assigned.
        mPresenter.init();
    }

    @Override
    public void setNOAboutText(String s, String kelong) {
        // The null check covers a call that arrives before initSubViews has bound the views; the
        // keyword is coloured #4D7CFE.
        if (serviceTv != null) {
            serviceTv.setText(highlight(s, kelong, "#4D7CFE", 0, 0));
        }
    }


    @Override
    public void setNOAboutText(String s) {
        serviceTv.setText(s);
    }

    @Override
    public void setNoAboutPShow(boolean isvisble) {
        serviceRl.setVisibility(ViewUtils.getVisible(isvisble));
    }

    @Override
    public void initListeners() {
        deleteIv.setOnClickListener(this);
        edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                DeviceUtils.closeKeybord(edittext, SearchChatActivity.this);
                // Returning false leaves the editor action unconsumed, so the default keyboard
                // action still runs after the search.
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
                // The clear icon is shown only while there is text. The search also re-runs when
                // the field becomes empty.
                deleteIv.setVisibility(ViewUtils.getVisible(!TextUtils.isEmpty(s.toString())));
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
                // Only vertical movement closes the keyboard; a purely horizontal scroll (dy == 0)
                // leaves it open.
                if (dy > 0 || dy < 0) {
                    DeviceUtils.closeKeybord(edittext, SearchChatActivity.this);
                }
            }
        });

        fileRl.setOnClickListener(this);
        photoRl.setOnClickListener(this);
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
        // The bundle must carry "type". Any value other than the PRIVATE type's name, including an
        // unknown one, is treated as GROUP.
        return getBundle().getString("type").equals(Conversation.ConversationType.PRIVATE.getName()) ? Conversation.ConversationType.PRIVATE :
                Conversation.ConversationType.GROUP;
    }

    @Override
    public String getEtContent() {
        return edittext.getText().toString();
    }

    @Override
    public View getEtContentView() {
        return edittext;
    }

    @Override
    public void setSearchChatSelectVisble(boolean isvisble) {
        selectLl.setVisibility(ViewUtils.getVisible(isvisble));
    }

    @Override
    public void setLvVisible(boolean isvisble) {
        lv.setVisibility(ViewUtils.getVisible(isvisble));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete:
                // Clearing the text fires onTextChanged, which hides this icon and re-runs the
                // search with an empty query. The keyboard is then reopened for new input.
                edittext.setText("");
                DeviceUtils.openKeybord(v, this);
                break;
            case R.id.rl_search_chat_file:
               // Forwards the raw "type" string rather than the resolved enum, so the file search
               // screen receives the same bundle values this screen got.
               JumpActivityUtils.getInstance(mContext).jumpSearchFileActivity(getRoomId(),getBundle().getString("type"),getRoomName(),getMessage());
                break;
            case R.id.rl_search_chat_photo:
                mPresenter.JumpBatchPictureActivity();
                break;
            default:
                Log.e(TAG1, "onClick: ");
                break;
        }
    }
    /**
     * 输入框文本字符串高亮
     *
     * @param str
     * @param kelong
     * @param color
     * @param start
     * @param end
     */
    private SpannableString highlight(String str, String kelong, String color, int start, int end) {
        SpannableString s = new SpannableString(str);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(color));
        // Only the first occurrence of kelong is coloured. If kelong is null, empty or absent, the
        // text comes back with no span. The start and end arguments are not read.
        if (kelong != null && !TextUtils.isEmpty(kelong) && str.indexOf(kelong) != -1) {
            int i = str.indexOf(kelong);
            // The span skips the first and last character of the match. For str "no \"ab\" found"
            // with kelong "\"ab\"" at index 3 (length 4), the span runs from 4 to 6 and colours
            // just ab.
            s.setSpan(span, i + 1, kelong.length() + i -1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return s;
        } else {
            return s;
        }
    }

}
