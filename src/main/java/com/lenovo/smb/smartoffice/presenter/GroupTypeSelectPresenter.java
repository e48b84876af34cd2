/*
 * Lets a group switch between the "inner" and "outer" states. init fills an adapter with two
 * options and preselects the one matching the view's current state. It also adds a header and a
 * click handler that moves the selection. setOutOrInnerState compares the selection with the
 * current state. If they are equal, the screen closes; otherwise a confirm dialog for that
 * direction opens, and its confirm button sends the change through the model.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.GroupTypeAdapter;
import com.lenovo.smb.smartoffice.bean.TypeGroupBean;
import com.lenovo.smb.smartoffice.interfaces.OnBottomDialogListener;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IOutTransformInnerModel;
import com.lenovo.smb.smartoffice.model.impl.OutTransformInnerModelImpl;
import com.lenovo.smb.smartoffice.utils.DialogUtils;
import com.lenovo.smb.smartoffice.view.IGroupTypeSelectView;

import java.util.ArrayList;
import java.util.List;

public class GroupTypeSelectPresenter extends BasePresenterImpl<IGroupTypeSelectView> {
    private GroupTypeAdapter mGroupTypeAdapter;
    /**
     * Sends the change request built in setType.
     */
    private IOutTransformInnerModel model;

    public GroupTypeSelectPresenter(Context context) {
        super(context);
        model = new OutTransformInnerModelImpl(context);
    }

    /**
     * Holds the most recent confirm dialog so its cancel listener can dismiss it; each show call
     * replaces it.
     */
    Dialog alertDialog;

    public void init() {
        initAdapter();
        // The adapter must exist before the data is loaded into it, so initAdapter runs first.
        getGroupTypeData(getOutOrInnerState());
    }

    private void initAdapter() {
        mGroupTypeAdapter = new GroupTypeAdapter();
        getView().setAdapter(mGroupTypeAdapter);
        addGroupTypeHead();
        setGroupTypeAdapterOnClck();
    }

    private void addGroupTypeHead() {
        View head = LayoutInflater.from(getContext()).inflate(R.layout.layout_group_chat_group_type_head, null);
        mGroupTypeAdapter.addHeaderView(head);
    }

    private void setGroupTypeAdapterOnClck() {
        mGroupTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only an unselected item changes the selection; tapping the item that is already
                // selected does nothing.
                TypeGroupBean bean = (TypeGroupBean) adapter.getData().get(position);
                if (bean.isWhetherSelected() == false) {
                    mGroupTypeAdapter.selected(position);
                }
            }
        });
    }

    /**
     * Requires init to have run, because the adapter is read here. The check has three cases. If
     * the selection equals the current state, the screen closes with no request. If the state is
     * "outer" and the selection is "inner", the outer-to-inner dialog opens. Any other differing
     * pair opens the inner-to-outer dialog.
     */
    public void setOutOrInnerState() {
        if (mGroupTypeAdapter.getSelectedGroupType().equals(getView().getOutOrInner())) {
            getView().finishResultActivity();
            return;
        } else if (getView().getOutOrInner().equals("outer") && mGroupTypeAdapter.getSelectedGroupType().equals("inner")) {
            showOutTurnInnerDialog();
        } else {
            showInnerTurnOutDialog();
        }
    }

    private boolean getOutOrInnerState() {
        // TextUtils.equals accepts null, so a null state or any value other than "inner" returns
        // false.
        if (TextUtils.equals("inner", getView().getOutOrInner())) {
            return true;
        } else {
            return false;
        }

    }

    private void showOutTurnInnerDialog() {
        // The first listener (cancel) only dismisses the dialog; the second (confirm) starts the
        // change through setType.
        alertDialog = DialogUtils.showDialog(getContext(), getString(R.string.text_out_turn_inner), getString(R.string.txt_cancel), getString(R.string.txt_sure), R.color.c_FFA29FB3, R.color.c_ff3697fd, new OnBottomDialogListener() {
            @Override
            public void onClicked() {
                alertDialog.dismiss();
            }
        }, new OnBottomDialogListener() {
            @Override
            public void onClicked() {
                setType();
            }
        });
    }

    private void showInnerTurnOutDialog() {
        // Uses the same buttons and colours as the outer-to-inner dialog; only the message
        // differs.
        alertDialog = DialogUtils.showDialog(getContext(), getString(R.string.text_inner_turn_out), getString(R.string.txt_cancel), getString(R.string.txt_sure), R.color.c_FFA29FB3, R.color.c_ff3697fd, new OnBottomDialogListener() {
            @Override
            public void onClicked() {
                alertDialog.dismiss();
            }
        }, new OnBottomDialogListener() {
            @Override
            public void onClicked() {
                setType();
            }
        });
    }

    private void setType(){
        // The loading indicator shows before the request and is hidden in both callbacks. The
        // request sends the room id from the view and the type selected in the adapter.
        getView().showLoading();
        model.outTransformInner(getView().getRoomId(), mGroupTypeAdapter.getSelectedGroupType(), new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                getView().hideLoading();
                // The screen closes only when this success dialog is dismissed.
                DialogUtils.showSportGenearDialog(getContext(),getString(R.string.upload_headimg_success),"",new DialogUtils.IDissCallback() {
                    @Override
                    public void onDismiss() {
                        getView().finishResultActivity();
                    }
                });
            }

            @Override
            public void onFailed(String msg, String tag) {
                // On failure the screen stays open and the model's message is shown.
                getView().showFailDialog(msg,false);
                getView().hideLoading();
            }
        });
    }

    private void getGroupTypeData(boolean type) {
        List<TypeGroupBean> list = new ArrayList<>();
        // The internal-group item is selected when type is true, and the common-group item gets
        // !type, so exactly one starts selected. For example, state "inner" gives type true, which
        // selects the internal item and leaves the common item unselected.
        list.add(new TypeGroupBean(getContext().getResources().getString(R.string.text_title_internal_group), getContext().getResources().getString(R.string.text_internal_group_describe), 1, type));
        list.add(new TypeGroupBean(getContext().getResources().getString(R.string.text_title_common_group), getContext().getResources().getString(R.string.text_common_group_describe), 2, !type));
        // setNewData replaces whatever the adapter held with these two items.
        mGroupTypeAdapter.setNewData(list);

    }

}
