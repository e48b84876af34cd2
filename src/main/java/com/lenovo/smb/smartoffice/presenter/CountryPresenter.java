/*
 * Loads the country list from a string-array resource, tags each entry with an index letter, sorts
 * it and shows it in a vertical list. init() must run first, because it creates the adapter and
 * layout manager that getAddressList, onTouchChange and search use. The field list always keeps
 * the full sorted set, so each search filters from all countries and not from the last result.
 * Tapping a row hands the chosen bean back to the view.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.SearchCouuntryAdapter;
import com.lenovo.smb.smartoffice.bean.CountrySortBean;
import com.lenovo.smb.smartoffice.tool.CharacterParser;
import com.lenovo.smb.smartoffice.tool.PinyinComparator;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.ICountryView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CountryPresenter extends BasePresenterImpl<ICountryView> {

    private LinearLayoutManager layoutManager;
    private CharacterParser characterParser = CharacterParser.getInstance();
    private PinyinComparator pinyinComparator = new PinyinComparator();
    private SearchCouuntryAdapter mAdapter;
    private List<CountrySortBean> list;

    public CountryPresenter(Context context) {
        super(context);
    }

    public void init() {
        mAdapter = new SearchCouuntryAdapter(R.layout.item_search_country, null);
        layoutManager = LayoutManagerUtils.getLayoutVertical(getContext());
        // Country codes are shown only when the view's type is exactly "create".
        mAdapter.setShowCode(getView().getType().equals("create"));
        getView().setAdapter(mAdapter, layoutManager);
        getAddressList();
    }

    public void getAddressList() {
        String[] stringArray = getContext().getResources().getStringArray(R.array.country_code_list_ch);
        list = new ArrayList<>();
        for (String string : stringArray) {
            // Each resource entry is split on a literal asterisk, and only the text before the
            // first one is kept as the country name.
            String countrycode = string.split("\\*")[0];
            String spellPinyin = characterParser.getSelling(countrycode);
            CountrySortBean countrySortBean = new CountrySortBean(countrycode, spellPinyin);
            list.add(countrySortBean);
        }
        list = filledData(list);
        mAdapter.setNewData(list);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_country) {
                    // The row is read from the adapter's current data, so after a search the
                    // position matches the filtered list.
                    CountrySortBean countrySortBean = mAdapter.getData().get(position);
                    getView().finshResultActivity(countrySortBean);
                }
            }
        });
    }

    private List<CountrySortBean> filledData(List<CountrySortBean> items) {
        List<CountrySortBean> mSortList = new ArrayList<>();
        for (CountrySortBean item : items) {
            // The bean itself is updated, not a copy, so beans in a search result are the same
            // objects as those in list.
            CountrySortBean sortModel = item;
            String pinyin = characterParser.getSelling(item.getCountryName());
            String sortString = pinyin.toUpperCase().substring(0, 1);
            // The first character of the uppercased spelling is kept when it is A–Z; anything
            // else, such as a digit, files the entry under "#".
            if (sortString.matches("[A-Z]")) {
                sortModel.setLetter(sortString);
            } else {
                sortModel.setLetter("#");
            }
            mSortList.add(sortModel);
        }
        Collections.sort(mSortList, pinyinComparator);
        return mSortList;
    }

    public void onTouchChange(String sortLetter) {
        int position = mAdapter.getPositionForSection(sortLetter.charAt(0));
        // A result of -1 means no entry has that letter, and then the list does not scroll; offset
        // 0 puts the matching row at the top.
        if (position != -1) {
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    public void search(){
        if (TextUtils.isEmpty(getView().getEtContent())){
            // An empty query rebuilds list from the resource and registers the row listener again.
            list.clear();
            getAddressList();
        }else {
            List<CountrySortBean> sortBeans = characterParser.search(getView().getEtContent(), list);
            mAdapter.setNewData(filledData(sortBeans));
        }
    }
}
