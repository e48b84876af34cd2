/*
 * Backs a place search list that loads results page by page. The presenter keeps the keyword and
 * page number, asks the view to run the query, and the view hands the items back through setData.
 * Reaching the end of the list increments the page and repeats the last keyword. clearPage must be
 * called before a new keyword so that its results replace the list instead of being appended.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.PoiSearchAdapter;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.IsearchPoiView;

import java.util.ArrayList;

public class SearchPoiPresenter extends BasePresenterImpl<IsearchPoiView> {
    private PoiSearch.Query query;
    private String keyWord;
    private PoiSearch poiSearch;
    private PoiSearchAdapter mAdapter;
    private int currentPage = 1;


    public SearchPoiPresenter(Context context) {
        super(context);
    }

    public void init() {
        mAdapter = new PoiSearchAdapter(R.layout.item_poi_location, null);
        getView().setAdapter(mAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                currentPage++;
                doSearchQuery(keyWord);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                getView().resultActivity(mAdapter.getItem(position));
            }
        });
    }

    public void clearPage() {
        this.currentPage = 1;
    }

    public void doSearchQuery(String keyWord) {
        this.keyWord = keyWord;
        getView().doSearchQuery(keyWord, currentPage);
    }

    /**
     * Page 1 replaces the list and later pages append. For example, after two load-more requests
     * currentPage is 3 and those items are added below the earlier ones. loadMoreComplete runs on
     * every delivery so the footer can trigger again.
     */
    public void setData(ArrayList<PoiItem> poiItems) {
        mAdapter.setKeyword(keyWord);
        mAdapter.loadMoreComplete();
        if (currentPage == 1) {
            mAdapter.setNewData(poiItems);
        } else {
            mAdapter.addData(poiItems);
        }
    }
}
