/*
 * Lists the participants the view supplies through getIntentBean in a vertical list; tapping one
 * opens that person's detail screen with their id and name.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.AllParticipantAdapter;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.IAllParticipantView;

/**
 * Function: 所有参会人
 */
public class AllParticipantPresenter extends BasePresenterImpl<IAllParticipantView> {
    private AllParticipantAdapter mAdapter;

    public AllParticipantPresenter(Context context) {
        super(context);
    }

    public void init() {
        mAdapter = new AllParticipantAdapter(R.layout.item_all_participant, null);
        getView().setAdapter(mAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));
        // With a null or empty list the adapter stays empty and no click handler is attached, so
        // there is nothing to tap.
        if (getView().getIntentBean() != null && !getView().getIntentBean().isEmpty()) {
            mAdapter.setNewData(getView().getIntentBean());
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The person is looked up by position in the adapter, which holds the same
                    // list that was passed in.
                    JumpActivityUtils.getInstance(getContext())
                            .jumpNewPersonDetailActivity(mAdapter.getItem(position).getLenovoId(),
                                    mAdapter.getItem(position).getName());
                }
            });
        }
    }
}
