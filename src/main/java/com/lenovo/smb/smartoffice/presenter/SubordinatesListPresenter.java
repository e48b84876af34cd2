/*
 * Loads a person's boss, same-level colleagues and subordinates and shows them as collapsible
 * titled sections in a SubListAdapter. init must run before getSubList or notifyData can touch the
 * list, because it creates mAdapter and attaches it to the view. getSubList parses the "_data"
 * object of the response and turns each known key that has at least one entry into a section.
 * Sections are always ordered boss, colleague, subordinates, whatever order the keys have in the
 * JSON.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.SubListAdapter;
import com.lenovo.smb.smartoffice.bean.AddressListBean;
import com.lenovo.smb.smartoffice.bean.SubordinatesBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IIconModel;
import com.lenovo.smb.smartoffice.model.ISubordinatesListModel;
import com.lenovo.smb.smartoffice.model.impl.IconModelImpl;
import com.lenovo.smb.smartoffice.model.impl.SubordinatesListModelImpl;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.ISubordinatesListView;

import java.util.ArrayList;
import java.util.List;

public class SubordinatesListPresenter extends BasePresenterImpl<ISubordinatesListView> {
    private AddressListBean bossData;
    private SubListAdapter mAdapter;
    private final ISubordinatesListModel iSubordinatesListModel;
    private final IconHelper iconHelper;
    private final IIconModel iIconModel;

    public SubordinatesListPresenter(Context context) {
        super(context);
        iSubordinatesListModel = new SubordinatesListModelImpl(context);
        iconHelper = IconHelper.getInstance(context);
        iIconModel = new IconModelImpl(context);
    }


    public void init() {
        // The adapter starts with no data; rows arrive later through setNewData in getSubList.
        mAdapter = new SubListAdapter(R.layout.item_subordinates_contact, null);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the tv_status child toggle a section's show flag; the whole list is
                // then redrawn.
                if (view.getId() == R.id.tv_status) {
                    mAdapter.getItem(position).setShow(!mAdapter.getItem(position).isShow());
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        getView().setAdapter(mAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));
    }


    /**
     * The failure callback is empty, so after a failed request the list keeps whatever it showed
     * before.
     */
    public void getSubList(String id) {
        iSubordinatesListModel.getSubList(id, new OnResponseListener<String>() {
            @Override
            public void onSuccess(String bean) {
                // An empty or null response body leaves the adapter unchanged.
                if(!TextUtils.isEmpty(bean)){
                    JSONObject jsonObject = JSONObject.parseObject(bean);
                    JSONObject subObject = jsonObject.getJSONObject("_data");
                    List<SubordinatesBean> mItems = new ArrayList<>();
                    List<SubordinatesBean> bossList = new ArrayList<>();
                    List<SubordinatesBean> colleagueList = new ArrayList<>();
                    List<SubordinatesBean> subordinatesList = new ArrayList<>();
                    for (String key : subObject.keySet()) {
                        // Each value is read again from the string form of "_data" by its key.
                        String childString = JsonUtils.getString(subObject.toString(), key);
                        if(!TextUtils.isEmpty(childString)){
                            List<AddressListBean> list = new ArrayList<>();
                            // "boss" holds a single object, which is wrapped in a one-item list;
                            // the other keys hold arrays.
                            if (key.equals("boss")) {
                                list.add(JsonUtils.getBaseBean(childString, AddressListBean.class));
                            } else {
                                list = JsonUtils.getArrayBean(childString, AddressListBean.class);
                            }
                            // A null or empty list adds no section, so a person with no colleagues
                            // shows no colleague title.
                            if(list != null&&list.size()>0){
                                SubordinatesBean subordinatesBean = new SubordinatesBean();
                                // A key other than the three known ones still builds a bean, but
                                // it joins no list and is dropped. Example: keys
                                // {"subordinates":[...], "other":[...], "boss":{...}} give two
                                // sections, boss then subordinates.
                                if (key.equals("boss")) {
                                    subordinatesBean.setTitle(getString(R.string.text_boss));
                                    bossList.add(subordinatesBean);
                                } else if (key.equals("colleague")) {
                                    subordinatesBean.setTitle(getString(R.string.text_vis_a_vis));
                                    colleagueList.add(subordinatesBean);
                                } else if (key.equals("subordinates")) {
                                    subordinatesBean.setTitle(getString(R.string.text_sub));
                                    subordinatesList.add(subordinatesBean);
                                }
                                subordinatesBean.setItems(list);
                                // Every section starts expanded.
                                subordinatesBean.setShow(true);
                            }
                        }
                    }
                    if (bossList.size() > 0) {
                        mItems.addAll(bossList);
                    }
                    if (colleagueList.size() > 0) {
                        mItems.addAll(colleagueList);
                    }
                    if (subordinatesList.size() > 0) {
                        mItems.addAll(subordinatesList);
                    }
                    // setNewData replaces all rows, so sections from an earlier call do not
                    // linger.
                    mAdapter.setNewData(mItems);
                }

            }

            @Override
            public void onFailed(String msg, String tag) {

            }
        });

    }

    /**
     * Redraws the list without reloading it, and does nothing when init has not run yet.
     */
    public void notifyData() {
        if(mAdapter!=null){
            mAdapter.notifyDataSetChanged();
        }

    }
}
