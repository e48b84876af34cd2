/*
 * Screen listing team groups with a search box. It runs in a normal mode or in a group-picking
 * mode, chosen by a non-empty "createGroup" bundle value. In picking mode the title changes, a
 * Cancel text replaces the back arrow and the right image is hidden. In normal mode the add icon
 * opens a popup whose items lead to the member chooser or to the team group search screen. The
 * search field lives in a list header that findHead binds, and each text change passes the whole
 * text to the presenter's filterData. onResume reloads the group list every time the screen is
 * shown.
 */
package com.lenovo.smb.smartoffice.activity.address;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.TeamGroupPresenter;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.view.ITeamGroupView;
import com.lenovo.smb.smartoffice.widget.CustomMenuPopup;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public class TeamGroupActivity extends BaseActivity<ITeamGroupView, TeamGroupPresenter> implements ITeamGroupView, View.OnClickListener {
    private TopBarView topBarView;
    private RecyclerView lv;
    /**
     * Anchor view handed to the popup menu.
     */
    private View bgView;

    /**
     * Bound in findHead from the list header, not from the activity layout. initListeners attaches
     * a watcher to it, so findHead must run before initListeners.
     */
    private EditText edittext;

    @Override
    protected TeamGroupPresenter initPresenter() {
        return new TeamGroupPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_team_group;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        topBarView = (TopBarView) findViewById(R.id.topbar);
        // A non-empty createGroup value puts the top bar into picking mode; initListeners repeats
        // the same check to skip the add menu.
        if (!TextUtils.isEmpty(getCreateGroup())) {
            topBarView.setTitle(getString(R.string.select_one_group));
            topBarView.setTvBackListener(R.string.cancel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TeamGroupActivity.this.finish();
                }
            });
            topBarView.setBackVisibility(false);
            topBarView.setRightImgVisible(false);
        }
        lv = (RecyclerView) findViewById(R.id.lv);
        bgView = findViewById(R.id.view_bg);
        mPresenter.init();
    }

    @Override
    public void initListeners() {

        // Only normal mode gets the add icon; in picking mode initSubViews hides the right image
        // instead.
        if (TextUtils.isEmpty(getCreateGroup())) {
            topBarView.setOnClickRightListener(R.mipmap.icon_add, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomMenuPopup customMenuPopup;
                    // Menu items come from the presenter's getMenuList and are matched by their
                    // title's string resource id. A title matching neither branch does nothing.
                    customMenuPopup = new CustomMenuPopup(bgView, mContext, -2,
                            new CustomMenuPopup.OnMenuItemListener() {

                                @Override
                                public void onMenuClick(int menuPosition, int menuTitleId) {
                                    if (menuTitleId == R.string.txt_menu_group_chat) {
                                        JumpActivityUtils.getInstance(mContext).jumpChooseMemberActivity("", "", "createGroup");
                                    } else if (menuTitleId == R.string.txt_join_team_group) {
                                        JumpActivityUtils.getInstance(mContext).jumpSearchTeamGroupActivity();
                                    }
                                }

                                @Override
                                public void onDismiss() {


                                }
                            }, mPresenter.getMenuList());
                    customMenuPopup.show(v);
                }
            });
        }
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Passes the full current text, not just the changed part, so each call filters
                // from the whole query.
                mPresenter.filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Back goes through finishActivity so the keyboard is hidden before the screen closes.
        topBarView.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
    }


    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        lv.setLayoutManager(layoutManager);
        lv.setAdapter(adapter);
    }

    @Override
    public void findHead(View headView) {
        LinearLayout ll_search = (LinearLayout) headView.findViewById(R.id.ll_search);
        ll_search.setVisibility(View.VISIBLE);
        edittext = (EditText) headView.findViewById(R.id.et_content);
        RelativeLayout relativelayout = (RelativeLayout) headView.findViewById(R.id.rl_search_delete);
        // The header's delete button routes to onClick, which empties the field and so also
        // triggers filterData with an empty string.
        relativelayout.setOnClickListener(this);
        edittext.setHint(R.string.txt_search_team);
    }

    @Override
    public void setPromptVisible(boolean visible) {

    }

    @Override
    public void clearEtContent() {
        edittext.setText("");
    }

    @Override
    public String getEtSearchContent() {
        return edittext.getText().toString();
    }

    @Override
    public String getCreateGroup() {
        if (getBundle() != null) {
            // Returns null when the bundle lacks the key and an empty string when there is no
            // bundle. Both callers use TextUtils.isEmpty, which treats either as normal mode.
            return getBundle().getString("createGroup");
        }
        return "";
    }

    @Override
    public void finishActivity() {
        // Depends on findHead having bound edittext.
        DeviceUtils.hideKeyboard(edittext);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_search_delete) {

            edittext.setText("");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the group list again whenever the screen returns to the foreground, not only on
        // first display.
        mPresenter.getGroupList();
    }
}
