/*
 * A screen that hosts one OtherFragment and returns a single chosen path: the fragment reports a
 * path through onCallBack, and the activity puts it on the result and closes at once.
 */
package com.lenovo.smb.smartoffice.activity.message;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.message.fragment.OtherFragment;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.interfaces.IResPathCallBack;
import com.lenovo.smb.smartoffice.presenter.FileSelectPresenter;
import com.lenovo.smb.smartoffice.view.IFileSelectView;

public class FileSelectActivity extends BaseFragmentActivity<IFileSelectView, FileSelectPresenter> implements IFileSelectView, IResPathCallBack {
    private FragmentManager fragmentManager;

    @Override
    protected FileSelectPresenter initPresenter() {
        return new FileSelectPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_file_select;
    }

    @Override
    public void initData() {
        // Must run before initSubViews, which uses fragmentManager to start a transaction.
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    public void initSubViews() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in f_layout and shows a new OtherFragment in its
        // place.
        transaction.replace(R.id.f_layout, OtherFragment.instantiation(0));
        transaction.commit();
    }

    @Override
    public void onCallBack(String path) {
        // The first path the fragment reports is returned as "path" on the launching intent, and
        // the screen closes immediately, so only one file can be chosen per visit.
        Intent intent = getIntent();
        intent.putExtra("path", path);
        setResult(RESULT_OK, intent);
        finish();
    }
}
