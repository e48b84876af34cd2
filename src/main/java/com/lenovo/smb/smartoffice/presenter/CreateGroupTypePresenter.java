/*
 * Shows a vertical list of group types to create; tapping one opens the member chooser with
 * "createGroup", and the row position sets the chooser's boolean flag. getItems builds the
 * adapter's data once, in init(), so that data holds only what getItems returned then.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.CreateGroupTypeAdapter;
import com.lenovo.smb.smartoffice.bean.GroupTypeBean;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.ICreateGroupTypeView;

import java.util.ArrayList;
import java.util.List;

public class CreateGroupTypePresenter extends BasePresenterImpl<ICreateGroupTypeView> {
    private CreateGroupTypeAdapter mAdapter;

    public CreateGroupTypePresenter(Context context) {
        super(context);
    }

    public void init(){
        mAdapter = new CreateGroupTypeAdapter(R.layout.item_create_group_type, getItems());
        getView().setAdapter(mAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 opens the chooser with the flag false and position 1 with it true;
                // any other position does nothing.
                if (position == 0){
                    JumpActivityUtils.getInstance(getContext()).jumpChooseMemberActivity("createGroup",false,0);
                }else if (position == 1){
                    JumpActivityUtils.getInstance(getContext()).jumpChooseMemberActivity("createGroup",true,0);
                }
            }
        });
    }

    /**
     * Builds one entry: an empty first field, the localized and English names of the work group,
     * and its icon.
     */
    public List<GroupTypeBean> getItems(){
        List<GroupTypeBean> groupTypeBeans = new ArrayList<>();
        groupTypeBeans.add(new GroupTypeBean("",getString(R.string.txt_create_work_group),
                getString(R.string.txt_create_work_group_en),R.mipmap.icon_group_type_standard));
        return groupTypeBeans;
    }
}
