/*
 * Checks a new group name, sends it for the room, and records it in the local room store once the
 * server accepts it; init only sets the title and fills in the field.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.RoomBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.RoomHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IGroupNameModel;
import com.lenovo.smb.smartoffice.model.impl.GroupNameModelImpl;
import com.lenovo.smb.smartoffice.utils.LodingUtil;
import com.lenovo.smb.smartoffice.view.IGroupNameView;

public class GroupNamePresenter extends BasePresenterImpl<IGroupNameView> {
    private IGroupNameModel groupNameModel = new GroupNameModelImpl(getContext());
    private RoomHelper roomHelper;

    public GroupNamePresenter(Context context) {
        super(context);
        roomHelper = RoomHelper.getInstance(context);
    }

    public void init() {
        // With no current name the edit-info title is shown and the field stays blank; otherwise
        // the rename title is shown with the current name filled in.
        if (TextUtils.isEmpty(getView().getRoomName())) {
            getView().setTopbarTitle(R.string.txt_edit_group_info);
        } else {
            getView().setTopbarTitle(R.string.txt_update_group_name);
            getView().setEtContent(getView().getRoomName());
        }
    }

    public void modifyGroupName() {
        // Only the emptiness check trims. The 2-to-30 length limits apply to the untrimmed text,
        // which is also the text sent. For example, " a " passes all three checks as 3 characters.
        if (TextUtils.isEmpty(getView().getEtContent().trim())) {
            getView().showFailing(getString(R.string.txt_group_name_empty));
            return;
        }
        if (getView().getEtContent().length() > 30) {
            getView().showFailing(getString(R.string.txt_group_name_tolang));
            return;
        }
        if (getView().getEtContent().length() < 2) {
            getView().showFailing(getString(R.string.txt_group_name_tishi));
            return;
        }
        LodingUtil.showCompressDialog(getContext());
        groupNameModel.modifyGroupName(Constants.getUserId(getContext()), getView().getRoomId(), getView().getEtContent(), new OnResponseListener<String>() {
            @Override
            public void onSuccess(String data) {
                LodingUtil.dismissCompressDialog();
                getView().finishResultActivity();
                // The local record carries only the room id and the new name.
                RoomBean roomBean = new RoomBean();
                roomBean.setRoomId(getView().getRoomId());
                roomBean.setRoomName(getView().getEtContent());
                roomHelper.save(roomBean);
            }

            @Override
            public void onFailed(String msg, String tag) {
                LodingUtil.dismissCompressDialog();
                getView().showFailing(msg);
            }
        });
    }
}
