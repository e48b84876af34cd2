/*
 * Lets the user pick people from two lists, a top list set with setTopAdapter and a main list set
 * with setAdapter, both driven by OrganizationPresenter, plus a search entry and a bottom
 * selection bar. It reads its input from the launch bundle under the same keys it forwards. So
 * ChooseSearchActivity, opened from here with request 3010, gets the current selection, this
 * screen's group list, type and number. Results for 3010 and 7000 go through resultConduct. A
 * child "typenum" of 1 makes this screen finish with the child's lists and typenum 1, passing the
 * close up to its own caller. Any other value only refreshes the list.
 */
package com.lenovo.smb.smartoffice.activity.meeting.choosepeople;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.presenter.OrganizationPresenter;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.IOrganizationView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

import java.io.Serializable;
import java.util.List;

public class OrganizationPeopleActivity extends BaseActivity<IOrganizationView, OrganizationPresenter> implements IOrganizationView,
        View.OnClickListener {

    /**
     * These keys must match the ones ChooseSearchActivity reads from its bundle and writes into
     * its result, or the lists stop flowing between the screens.
     */
    private static final String KEY = "listbean";
    private static final String KEY_ORIGINAL_LIST = "originallist";
    private static final String KEY_GROUP_BEAN = "groupbean";
    private static final String KEY_NUMBER = "number";
    private static final String KEY_TYPE = "type";
    private static final String KEY_TYPE_NUM = "typenum";
    private TopBarView topBarView;
    private RecyclerView recyclerview;
    private RecyclerView rc;
    private LinearLayout searchLL;
    private TextView selectTv;
    private TextView successTv;
    private ImageView imageUpIv;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_organization_people;
    }

    @Override
    protected OrganizationPresenter initPresenter() {
        return new OrganizationPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        recyclerview = (RecyclerView) findViewById(R.id.rc_top);
        rc = (RecyclerView) findViewById(R.id.rc);
        searchLL = (LinearLayout) findViewById(R.id.search);
        selectTv = (TextView) findViewById(R.id.tv_xuan);
        successTv = (TextView) findViewById(R.id.bt_success);
        imageUpIv = (ImageView) findViewById(R.id.iv_up);
        topBarView = (TopBarView) findViewById(R.id.topbar);
        // init runs after every view field is bound.
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        selectTv.setOnClickListener(this);
        successTv.setOnClickListener(this);
        searchLL.setOnClickListener(this);
        topBarView.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes through the presenter with type 0, which the caller treats as a
                // refresh only.
                mPresenter.finishResultActivity(0);
            }
        });
    }

    @Override
    public void setTopAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        rc.setLayoutManager(layoutManager);
        rc.setAdapter(adapter);
    }

    @Override
    public List<LoginUserInfoBean> getChosenUsers() {
        return (List<LoginUserInfoBean>) getBundle().getSerializable(KEY);
    }

    @Override
    public List<LoginUserInfoBean> getgroupbean() {
        return (List<LoginUserInfoBean>) getBundle().getSerializable(KEY_GROUP_BEAN);
    }

    @Override
    public String getType() {
        return getBundle().getString(KEY_TYPE);
    }

    @Override
    public int getNUmber() {
        return getBundle().getInt(KEY_NUMBER);
    }

    @Override
    public void setImageUpvisib(boolean imageUpvisib) {
        imageUpIv.setVisibility(ViewUtils.getVisible(imageUpvisib));
        if (imageUpvisib) {
            successTv.setBackground(getResources().getDrawable(R.mipmap.icon_choose_yes));
        } else {
            successTv.setBackground(getResources().getDrawable(R.mipmap.icon_choose_no));
        }
    }

    @Override
    public void setSelectTv(String s) {
        selectTv.setText(s);
    }

    @Override
    public void setDetermineTv(String s) {
        successTv.setText(s);
    }

    @Override
    public void jumpChooseSearchActivity(List<LoginUserInfoBean> listbean, String type, int number) {
        // The extras are nested in one Bundle stored under "bundleParam" rather than placed on the
        // intent directly; ChooseSearchActivity's getters read them through getBundle().
        Intent intent = new Intent(mContext, ChooseSearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY, (Serializable) listbean);
        // The group list is this screen's own launch value, read again from its bundle.
        bundle.putSerializable(KEY_GROUP_BEAN, (Serializable) getgroupbean());
        bundle.putString(KEY_TYPE, type);
        bundle.putInt(KEY_NUMBER, number);
        intent.putExtra("bundleParam", bundle);
        // 3010 is one of the two codes checkRequestCode accepts, so the search result returns into
        // resultConduct.
        startActivityForResult(intent, 3010);
    }

    @Override
    public void finishResultActivity(List<LoginUserInfoBean> allUser, List<LoginUserInfoBean> original, int type) {
        // The launch intent is reused as the result, so its original extras go back too.
        Intent intent = getIntent();
        intent.putExtra(KEY, (Serializable) allUser);
        intent.putExtra(KEY_ORIGINAL_LIST, (Serializable) original);
        // Type 1 tells the caller to finish as well; type 0 makes it only refresh its list.
        intent.putExtra(KEY_TYPE_NUM, type);
        setResult(RESULT_OK, intent);
        //当前的Activity被干掉
        finish();
    }

    @Override
    public void finishActivity() {
        // Closes without setting a result.
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search:
                mPresenter.jumpChooseSearchActivity();
                break;
            case R.id.tv_xuan:
                mPresenter.jumpChooseChosenActivity();
                break;
            case R.id.bt_success:
                // Done reports type 1 so the caller finishes too.
                mPresenter.finishResultActivity(1);
                break;
            default:
                // Any other id is only logged.
                Log.e("default", "onClick: ");
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a child closed by the system back key, are
        // ignored.
        if (resultCode == RESULT_OK) {
            if (checkRequestCode(requestCode,data)) {
                resultConduct(data);
            }
        }
    }

    // Only results from request codes 7000 and 3010 that carry data are handled
    private boolean checkRequestCode(int requestCode,Intent data) {
       return (requestCode == 7000 || requestCode == 3010) && data != null;
    }

    /**
     * Applies a child's result to this screen; called only after checkRequestCode has confirmed
     * the code and non-null data.
     */
    private void resultConduct(Intent data) {
        List<LoginUserInfoBean> allUser = (List<LoginUserInfoBean>) data.getSerializableExtra(KEY);
        List<LoginUserInfoBean> originallist = (List<LoginUserInfoBean>) data.getSerializableExtra(KEY_ORIGINAL_LIST);
        int typenum = data.getIntExtra(KEY_TYPE_NUM, 0);
        // Example: done in ChooseSearchActivity returns typenum 1, and this screen calls its own
        // finishResultActivity with type 1. So one tap closes both screens, and the caller
        // receives the search screen's lists.
        if (typenum == 1) {
            finishResultActivity(allUser, originallist,1);
        } else {
            // Otherwise the child was left with type 0 or without a typenum, and only the list is
            // reset from the returned originallist.
            if (mPresenter != null)
                mPresenter.setmAdapterData(originallist);
        }
    }
}
