/*
 * Edits a group's name, working in two modes chosen by whether the bundle carries a roomName. With
 * no name it is the first step of creating a group: the top-bar button reads next and opens member
 * selection with the typed name. With a name it renames: complete closes the screen when the text
 * is unchanged and otherwise hands the change to GroupNamePresenter. The presenter reads the id,
 * name and text through the getters and can call setEtContent, setTopbarTitle or the finish
 * methods.
 */
package com.lenovo.smb.smartoffice.activity.message.group;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.GroupNamePresenter;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.IGroupNameView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public class GroupNameActivity extends BaseActivity<IGroupNameView,GroupNamePresenter> implements IGroupNameView,View.OnClickListener {
    private EditText edittext;
    private TopBarView topBarView;
    private RelativeLayout relativeLayout;

    @Override
    protected GroupNamePresenter initPresenter() {
        return new GroupNamePresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_group_name;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        topBarView = findViewById(R.id.topbar);
        edittext = findViewById(R.id.et_content);
        relativeLayout = findViewById(R.id.rl_search_delete);
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        // rl_search_delete is the clear button; onClick empties the field, which fires the watcher
        // below and hides the button again.
        relativeLayout.setOnClickListener(this);
        if (TextUtils.isEmpty(getRoomName())) {
            topBarView.setOnClickRightTxtListener(R.string.txt_next, R.color.white, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty name does nothing; otherwise member selection opens with an empty
                    // first argument and the typed name.
                    if (!TextUtils.isEmpty(getEtContent())) {
                        JumpActivityUtils.getInstance(mContext)
                                .jumpChooseMemberActivity("", getEtContent());
                    }
                }
            });
        } else {
            topBarView.setOnClickRightTxtListener(R.string.complete, R.color.white, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Exact string comparison: "Sales" against "Sales" just finishes, while "Sales
                    // " with a trailing space counts as a change and goes to the presenter.
                    if (getRoomName().equals(getEtContent())) {
                        finish();
                    } else {
                        mPresenter.modifyGroupName();
                    }
                }
            });
        }
        topBarView.setRightTxtVisible(true);

        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the clear button shown only while the field holds text.
                relativeLayout.setVisibility(ViewUtils.getVisible(!TextUtils.isEmpty(s.toString())));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public String getRoomId() {
        return getBundle().getString("roomId", "");
    }

    @Override
    public String getRoomName() {
        // This getter checks for a null bundle, so the mode choice in initListeners gets an empty
        // name and takes the create path when no extras were passed.
        return getBundle() != null ? getBundle().getString("roomName", "") : "";
    }

    @Override
    public void setTopbarTitle(int resource) {
        topBarView.setTitle(resource);
        topBarView.setTitleColor(getResources().getColor(R.color.white));
    }

    @Override
    public void setEtContent(String content) {
        edittext.setText(content);
        // Text set from code sets the clear button's visibility directly, by the same rule the
        // watcher uses.
        relativeLayout.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
    }

    @Override
    public String getEtContent() {
        return edittext.getText().toString();
    }

    @Override
    public void finishResultActivity() {
        Intent intent = getIntent();
        // The launching intent is reused as the result, so its original extras go back alongside
        // the new roomName.
        intent.putExtra("roomName", getEtContent());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_search_delete:
                edittext.setText("");
                break;
        }

    }
}
