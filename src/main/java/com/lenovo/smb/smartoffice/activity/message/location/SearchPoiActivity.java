/*
 * Searches for places by keyword in the city passed by the launching screen and returns the tapped
 * one to it. Each text change resets paging and issues a new asynchronous POI search through the
 * presenter. Empty text clears the query and the list. The last built query is kept, so responses
 * from earlier keystrokes are dropped in onPoiSearched. resultActivity returns the chosen item in
 * the "poiItem" entry of a "bundleParam" bundle.
 */
package com.lenovo.smb.smartoffice.activity.message.location;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.PoiSearchAdapter;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.SearchPoiPresenter;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.view.IsearchPoiView;

public class SearchPoiActivity extends BaseActivity<IsearchPoiView, SearchPoiPresenter> implements IsearchPoiView, View.OnClickListener, PoiSearch.OnPoiSearchListener {


    @Override
    protected SearchPoiPresenter initPresenter() {
        return new SearchPoiPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search_poi;
    }

    @Override
    public void initData() {

    }

    private EditText edittext;

    @Override
    public void initSubViews() {
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        edittext = findViewById(R.id.tv_search_tool);
        rl = findViewById(R.id.rl);

        mPresenter.init();
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Paging restarts on every change, so each keystroke fetches page results for the
                // new keyword only.
                mPresenter.clearPage();
                if (!TextUtils.isEmpty(s.toString())) {
                    mPresenter.doSearchQuery(s.toString());
                } else {
                    // Clearing query makes any search still in flight fail the equality check in
                    // onPoiSearched, so late results cannot refill an emptied list.
                    query = null;
                    mPresenter.setData(null);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;

        }
    }

    @Override
    public String getEtcontent() {
        return edittext.getText().toString().trim();
    }

    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索
    private RecyclerView rl;

    @Override
    public void setAdapter(PoiSearchAdapter poiSearchAdapter, RecyclerView.LayoutManager layoutManager) {

        rl.setLayoutManager(layoutManager);
        rl.setAdapter(poiSearchAdapter);
    }


    @Override
    public void doSearchQuery(String keyWord, int page) {
        // query is replaced before the search starts, so only the newest keyword's response passes
        // the check in onPoiSearched. Twenty items are fetched per page.
        query = new PoiSearch.Query(keyWord, "", getCity());// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(page);// 设置查询页码
        LogUtils.e("doSearchQuery====" + page);
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();// 异步搜索

    }

    @Override
    public void resultActivity(PoiItem item) {
        // A null item finishes without setting a result, which the caller sees as a cancel.
        if (item != null) {
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putParcelable("poiItem", item);
            intent.putExtra("bundleParam", bundle);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public String getCity() {
        // Reads the "city" string from the launch bundle; it limits every keyword search.
        return getBundle().getString("city");
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Drops failures, empty results, responses after the text was cleared, and responses for
        // any query other than the latest.
        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null || poiResult.getPois() == null
                || query == null || !query.equals(poiResult.getQuery())) {
            return;
        }
        LogUtils.e("doSearchQuery====onPoiSearched" + poiResult.getPois().size());
        mPresenter.setData(poiResult.getPois());
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
