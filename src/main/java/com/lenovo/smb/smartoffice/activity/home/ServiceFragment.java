/*
 * Shows a web page inside the tab and decides, link by link, whether it stays there. initSubViews
 * sets up the WebView and its link rule before asking the presenter to start, so the rule is
 * already in place when the page arrives through loadUrl. loadUrl records the page's host in
 * serviceHost, and the WebViewClient compares each link's host with it. onDestroy releases the
 * WebView.
 */
package com.lenovo.smb.smartoffice.activity.home;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragment;
import com.lenovo.smb.smartoffice.presenter.ServicePresenter;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.view.IServiceView;

/**
 * The device-service tab: the service robot's web page, signed in with the user's token
 * (ServicePresenter names the page). Pages of the same site stay in the tab; a link to another
 * site opens in the app's web screen.
 */
public class ServiceFragment extends BaseFragment<IServiceView, ServicePresenter> implements IServiceView {
    private WebView webView;
    /**
     * Host of the last page passed to loadUrl. It is null before that, or when that address has no
     * host, and while it is null every link stays in the tab.
     */
    private String serviceHost;

    public static ServiceFragment instantiation(int position) {
        ServiceFragment fragment = new ServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ServicePresenter initPresenter() {
        return new ServicePresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_service_layout2;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        webView = mView.findViewById(R.id.fragment_service_layout2_wv);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri url = request.getUrl();
                // Example: the page is on a.example and a link points to b.example, so the hosts
                // differ and the link opens in the app's web screen. A link whose address has no
                // host gives null, which also differs from a set host.
                if (serviceHost != null && !TextUtils.equals(serviceHost, url.getHost())) {
                    JumpActivityUtils.getInstance(mContext).jumpAllWebActivity(url.toString());
                    // true stops the WebView from also loading the link in the tab.
                    return true;
                }
                // false lets the WebView load the link in the tab.
                return false;
            }
        });
        mPresenter.init();
    }

    @Override
    public void loadUrl(String serviceConsultationPath) {
        // The host is recorded before loading starts, so even the page's first redirect is judged
        // against it.
        serviceHost = Uri.parse(serviceConsultationPath).getHost();
        webView.loadUrl(serviceConsultationPath);
    }

    @Override
    public void onDestroy() {
        // webView is still null if the view was never built, e.g. when the fragment is destroyed
        // before initSubViews runs.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
