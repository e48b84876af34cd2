/*
 * Shows the app's version history as a paged vertical list. init creates the adapter, loads page
 * 1, and sets handlers for item clicks and load-more. page is the shared cursor: load-more
 * increments it before each request, and a failed request for a later page rolls it back. Clicking
 * a version opens its introduction text, in English or not depending on Constants.isEnglish.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.FunctionAdapter;
import com.lenovo.smb.smartoffice.bean.VersionBean;
import com.lenovo.smb.smartoffice.bean.VersonBaseBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IFunctionModel;
import com.lenovo.smb.smartoffice.model.impl.FunctionModelImpl;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.IFunctionView;

import java.util.List;

public class FunctionPresenter extends BasePresenterImpl<IFunctionView> {
    private FunctionAdapter functionAdapter;
    private final IFunctionModel functionModel;
    /**
     * Number of the most recently requested page, starting at 1.
     */
    private int page = 1;

    public FunctionPresenter(Context mContext) {
        super(mContext);
        functionModel = new FunctionModelImpl(getContext());
    }

    public void init() {
        functionAdapter = new FunctionAdapter(R.layout.item_version);
        getView().setAdapter(functionAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));
        getHistoryVersion();

        functionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VersionBean versionBean = (VersionBean) adapter.getData().get(position);

                // Nothing opens when the introduction for the current language is empty; there is
                // no fallback to the other language.
                if (Constants.isEnglish(getContext())){
                    if (!TextUtils.isEmpty(versionBean.getWordIntroduceEn())) {
                        JumpActivityUtils.getInstance(getContext()).JumpFunctionInfoActivity(versionBean.getWordIntroduceEn());
                    }
                }else {
                    if (!TextUtils.isEmpty(versionBean.getWordIntroduce())) {
                        JumpActivityUtils.getInstance(getContext()).JumpFunctionInfoActivity(versionBean.getWordIntroduce());
                    }
                }

            }
        });

        //分页更多
        functionAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request so getHistoryVersion asks for the next page;
                // onFailed undoes this.
                page++;
                getHistoryVersion();
            }
        });
    }


    public String getInfoString(List<String> info) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < info.size(); i++) {
            // Every entry, the last included, is followed by two breaks: ["a","b"] gives
            // "a<br><br>b<br><br>", and an empty list gives an empty string.
            builder.append(info.get(i) + "<br><br>");
        }
        return builder.toString();
    }


    public void getHistoryVersion() {
        // Asks for the "android" history at the current page.
        functionModel.getHistoryVersion(page, "android", new OnResponseListener<VersonBaseBean>() {
            @Override
            public void onSuccess(VersonBaseBean bean) {
                // Load-more stays enabled until a response marks its page as the last.
                functionAdapter.setEnableLoadMore(!bean.isLast());

                // Page 1 replaces the list; later pages append and end the loading state.
                if (page == 1) {
                    functionAdapter.setNewData(bean.getContent());
                } else {
                    functionAdapter.addData(bean.getContent());
                    functionAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onFailed(String msg, String exception) {
                // A failed first page leaves the list as it was; a failed later page steps page
                // back so the retry asks for the same page again.
                if (page != 1) {
                    page--;
                    functionAdapter.loadMoreFail();
                }
            }
        });
    }
}
