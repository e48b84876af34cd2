/*
 * Shows a fixed set of post titles, held as string resource ids, in a vertical list. When a row's
 * ll_post child is tapped, the id at that position is turned into text and passed to the view's
 * finshThis.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.SelectPostAdapter;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.ISelectPostView;

import java.util.ArrayList;
import java.util.List;

public class SelectPostPresenter extends BasePresenterImpl<ISelectPostView> {

    /**
     * The array order is the display order; ids are turned into text only when a row is tapped.
     */
    private int[] info = {R.string.txt_fuzeren, R.string.txt_guanliceng, R.string.txt_renshi,
            R.string.txt_xingzheng, R.string.txt_IT, R.string.txt_caiwu, R.string.txt_yuangong, R.string.txt_qita1};
    private List<Integer> list;

    public SelectPostPresenter(Context context) {
        super(context);
        list = new ArrayList<>();
    }

    public void init() {
        for (int i = 0; i < info.length; i++) {
            list.add(info[i]);
        }

        SelectPostAdapter selectPostAdapter = new SelectPostAdapter(R.layout.item_select_post, list);
        LinearLayoutManager layoutVertical = LayoutManagerUtils.getLayoutVertical(getContext());
        getView().setAdapter(selectPostAdapter, layoutVertical);
        selectPostAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_post:
                        // The resource id at the tapped position is turned into text from the
                        // current resources before it is returned.
                        getView().finshThis(getContext().getResources().getString(list.get(position)));
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
