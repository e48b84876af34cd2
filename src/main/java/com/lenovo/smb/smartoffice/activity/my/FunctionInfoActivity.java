/*
 * Shows one version's introduction from the extras. A missing bundle or key reads as an empty
 * string, so every field falls back to a default: the memo title, a hidden picture, or an empty
 * page.
 */
package com.lenovo.smb.smartoffice.activity.my;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.BasePresenterImpl;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.view.IBaseView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

/**
 * One version's introduction (layout activity_function_info): its HTML text ("html", or "body"
 * when that is given too), with a picture ("imgPath") and a title ("title") when there are. The
 * text is all it shows, so there is no presenter.
 */
public class FunctionInfoActivity extends BaseActivity<IBaseView, BasePresenterImpl> {

    @Override
    protected BasePresenterImpl initPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_function_info;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        TopBarView topBarView = findViewById(R.id.topbar);
        WebView webView = findViewById(R.id.webview);
        ImageView picture = findViewById(R.id.pv_tp);

        String title = getExtra("title");
        // An empty or missing title shows the memo string instead.
        topBarView.setTitle(TextUtils.isEmpty(title) ? getString(R.string.text_memo) : title);
        topBarView.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String imgPath = getExtra("imgPath");
        if (TextUtils.isEmpty(imgPath)) {
            // Without an image path the picture view is removed from the layout rather than left
            // blank.
            picture.setVisibility(View.GONE);
        } else {
            LoadImage.display(mContext, imgPath, R.mipmap.icon_default_two, picture);
        }

        // "body" wins whenever it is non-empty; with both keys empty the page loads the empty
        // string.
        String html = TextUtils.isEmpty(getExtra("body")) ? getExtra("html") : getExtra("body");
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    private String getExtra(String key) {
        // Never returns null: a missing bundle gives "", and so does a missing or null key,
        // through Bundle's default.
        return getBundle() != null ? getBundle().getString(key, "") : "";
    }
}
