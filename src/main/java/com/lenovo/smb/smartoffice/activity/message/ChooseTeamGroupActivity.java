/*
 * A screen that shows a searchable list of teams or groups, with ChooseTeamGroupPresenter holding
 * most of the logic. The activity finds the list and starts the presenter. The presenter then
 * hands back an adapter and a header view. Every change to the search text goes to the presenter.
 * The presenter reads its inputs through getters: message content from IntentUtils and flags from
 * the launch bundle.
 */
package com.lenovo.smb.smartoffice.activity.message;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.ChooseTeamGroupPresenter;
import com.lenovo.smb.smartoffice.tool.IntentUtils;
import com.lenovo.smb.smartoffice.utils.ActivityUtils;
import com.lenovo.smb.smartoffice.view.IChooseTeamGroupView;

import io.rong.imlib.model.MessageContent;

import java.util.List;

public class ChooseTeamGroupActivity extends BaseActivity<IChooseTeamGroupView, ChooseTeamGroupPresenter> implements IChooseTeamGroupView, View.OnClickListener {
    private RecyclerView lv;
    private EditText edittext;

    @Override
    protected ChooseTeamGroupPresenter initPresenter() {
        return new ChooseTeamGroupPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_choose_team_group;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        lv = (RecyclerView) findViewById(R.id.lv);
        // lv is set before mPresenter.init(), so if the presenter calls setAdapter during init,
        // the list already exists.
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        // edittext is only assigned in findHead, so the header view must have been delivered
        // before this runs, or this call throws a NullPointerException.
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit passes the whole current text, not just the change: typing "ab"
                // filters with "a" and then "ab", and deleting back to empty filters with "".
                mPresenter.filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public List<MessageContent> getMessageData() {
        // Only the List type is checked by this cast, not the element type, so a list holding
        // other objects fails later, where an element is used as MessageContent.
        return (List<MessageContent>) IntentUtils.getObj();
    }

    @Override
    public void setAdapter(BaseQuickAdapter baseQuickAdapter, RecyclerView.LayoutManager layoutManager) {
        lv.setLayoutManager(layoutManager);
        lv.setAdapter(baseQuickAdapter);
    }


    @Override
    public void findHead(View view) {
        edittext = (EditText) view.findViewById(R.id.et_content);
        edittext.setHint(R.string.txt_search_team);
    }

    @Override
    public String getEtSearchContent() {
        return edittext.getText().toString();
    }

    @Override
    public boolean isSingle() {
        // Defaults to true when the launch bundle has no isSingle entry.
        return getBundle().getBoolean("isSingle", true);
    }

    @Override
    public void finishActivity() {
        // Closes the TranspondActivity instance through ActivityUtils first and then this screen,
        // so both leave the stack together.
        ActivityUtils.finishSingleActivityByClass(TranspondActivity.class);
        finish();
    }

    @Override
    public String getApiType() {
        // A missing and an empty api_type both give "", so callers never receive null.
        return TextUtils.isEmpty(getBundle().getString("api_type")) ? "" : getBundle().getString("api_type");
    }

    @Override
    public boolean isfromSyseam() {
        // Defaults to false when the bundle has no isfromSyseam entry.
        return getBundle().getBoolean("isfromSyseam", false);
    }

    @Override
    public void onClick(View view) {

    }
}
