/*
 * Shows the industry names from a string-array resource as a list, passing the view's current
 * value to the adapter, and returns a chosen name through finishThis. Both a tap on a row and a
 * tap on its ll_industry1 child return the name at that position in mList. A search key on the
 * input box runs SearchText, which rebuilds mList and then calls setNewData with the adapter's
 * current data to refresh what is shown.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.SelectIndustryAdapter;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.ISelectIndustryView;

import java.util.ArrayList;
import java.util.List;

public class SelectIndustryPresenter extends BasePresenterImpl<ISelectIndustryView> {

    private String[] mStringArray;
    private List<String> mList;
    private SelectIndustryAdapter mSelectPostAdapter;
    private EditText mEtIndustry;
    public Activity mActivity;

    public SelectIndustryPresenter(Activity context) {
        super(context);
        this.mActivity = context;
    }

    public void init() {
        String data = getView().getData();

        // The resource array is the source of truth; SearchText restores mList from it before each
        // search.
        mStringArray = getContext().getResources().getStringArray(R.array.industry);
        mList = new ArrayList<>();
        for (int i = 0; i < mStringArray.length; i++) {
            mList.add(mStringArray[i]);
        }

        mSelectPostAdapter = new SelectIndustryAdapter(R.layout.item_select_industry, mList, data);
        LinearLayoutManager layoutVertical = LayoutManagerUtils.getLayoutVertical(getContext());
        getView().setAdapter(mSelectPostAdapter, layoutVertical);
        mSelectPostAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_industry1:
                        getView().finishThis(mList.get(position));
                        break;
                }
            }
        });


        mEtIndustry = getView().getEtIndustry();
        mEtIndustry.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The action is handled for IME search or send, or for a hardware Enter key on
                // key-up; Enter key-down and other actions return false so the default handling
                // runs.
                if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_SEND
                        && ((event == null) || (event.getKeyCode() != KeyEvent.KEYCODE_ENTER) || !isActionUp(event))) {
                    return false;
                }
                SearchText(v);
                return true;
            }


        });


        // A tap anywhere on the row returns the same name as a tap on its ll_industry1 child.
        mSelectPostAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                getView().finishThis(mList.get(position));
            }
        });
    }

    /**
     * Restores the full list first, then narrows it to one entry only when the text equals an
     * entry exactly, case included; partial or empty text leaves every industry shown, for example
     * a prefix of a name matches nothing.
     */
    public void SearchText(TextView v) {
        mList.clear();
        for (String s : mStringArray) {
            mList.add(s);
        }
        mSelectPostAdapter.setNewData(mSelectPostAdapter.getData());
        for (String s : mStringArray) {
            if (s.equals(v.getText().toString())) {
                try {
                    mList.clear();
                    mList.add(s);
                    mSelectPostAdapter.setNewData(mSelectPostAdapter.getData());
                } catch (Exception e) {
                    System.out.println(e.getMessage());
                }
            }
        }
    }

    private boolean isActionUp(KeyEvent event) {
        return event.getAction() == KeyEvent.ACTION_UP;
    }
}
