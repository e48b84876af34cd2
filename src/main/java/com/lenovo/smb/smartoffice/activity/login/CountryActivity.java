/*
 * Lets the user pick a country or region from a list that the presenter builds and hands back
 * through setAdapter, along with its own layout manager. Each edit to the search box starts a
 * presenter search, and touching a letter on the side bar passes that letter to the presenter.
 * When a pick is finished, the activity returns RESULT_OK to its caller, adds the country name
 * only for the "create" and "code" request types, and closes.
 */
package com.lenovo.smb.smartoffice.activity.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.CountrySortBean;
import com.lenovo.smb.smartoffice.presenter.CountryPresenter;
import com.lenovo.smb.smartoffice.view.ICountryView;
import com.lenovo.smb.smartoffice.widget.SideBar;

/**
 * 国家、地区选择界面
 */
public class CountryActivity extends BaseActivity<ICountryView, CountryPresenter> implements ICountryView {

    private SideBar sidebar;
    private EditText edittext;
    private RecyclerView lv;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_country;
    }

    @Override
    protected CountryPresenter initPresenter() {
        return new CountryPresenter(mContext);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        lv = (RecyclerView) findViewById(R.id.lv);
        sidebar = (SideBar) findViewById(R.id.sidebar);
        sidebar.setnormalLetter();
        edittext = (EditText) findViewById(R.id.et_search_country);

        // Comes after all three findViewById calls, since setAdapter and getEtContent use lv and
        // edittext.
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        // Runs the base activity's listener setup before this screen adds its search and side bar
        // listeners.
        super.initListeners();
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every change, including deleting down to empty text, so a search
                // runs once per keystroke rather than on submit.
                mPresenter.search();
            }
        });

        sidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                mPresenter.onTouchChange(s);
            }
        });
    }

    /**
     * 设置数据
     *
     * @param adapter
     */
    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutmanager) {
        // The layout manager comes from the caller, unlike the fixed vertical one used by the
        // leave fragments.
        lv.setLayoutManager(layoutmanager);
        lv.setAdapter(adapter);
    }

    /**
     * 获取搜索框内容
     *
     * @return
     */
    @Override
    public String getEtContent() {
        // Trimmed, so a query typed as "  chi " is passed on as "chi", and spaces alone give an
        // empty string.
        return edittext.getText().toString().trim();
    }

    @Override
    public void finshResultActivity(CountrySortBean bean) {
        Intent intent = new Intent();
        // The launching intent must carry a "type" extra, or getType() returns null and this call
        // throws; only "create" and "code" put the country name in the result.
        if (getType().equals("create") || getType().equals("code")) {
            intent.putExtra("country", bean.getCountryName());
        }
        // Callers treat the pick as accepted even when no "country" extra was added.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public String getType() {
        // Reads the "type" extra from the bundle that getBundle supplies; Bundle.getString gives
        // null when that key is absent.
        return getBundle().getString("type");
    }

}
