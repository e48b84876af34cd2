/*
 * Shows a paged list of external contacts and sends them invitations, one at a time after a
 * confirm dialog or in a batch of checked rows. refreshData and loadData fill the single list that
 * the adapter also displays, so every change is followed by a notifyDataSetChanged call.
 * updateChoiceFunction and choiceAllOrNot set per-row flags that the batch path and
 * checkFragmentsItemSelected read back. After a successful invite, the matching rows are marked
 * status "0", a BatchInviteFinishMessage is posted, and a second request records the new status on
 * the server. init must run once the view is attached, because it hands the adapter to the view.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.UnregisterContactsAdapter;
import com.lenovo.smb.smartoffice.bean.ApplicationsBean;
import com.lenovo.smb.smartoffice.bean.ExternalContactsBean;
import com.lenovo.smb.smartoffice.dialog.DeleteAppDialog;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.ITotalInviteModel;
import com.lenovo.smb.smartoffice.model.impl.TotalInviteModelImpl;
import com.lenovo.smb.smartoffice.view.ITotalInviteView;
import com.lenovo.smb.smartoffice.widget.BatchInviteFinishMessage;
import com.lenovo.smb.smartoffice.widget.BatchInviteStartMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TotalInvitePresenter extends BasePresenterImpl<ITotalInviteView> implements UnregisterContactsAdapter.OnInviteListener, DeleteAppDialog.DeleteDialogListener {

    private final ITotalInviteModel model;
    /**
     * The adapter is built on this same list, so the methods here change rows in place and then
     * notify the adapter.
     */
    private final List<ExternalContactsBean> list = new ArrayList<>();
    private final UnregisterContactsAdapter adapter;
    /**
     * Holds the last page that loaded successfully, and 0 after a failed refresh.
     */
    private int currentPage;
    private static final String TAG1 = "TotalInviteP";

    public TotalInvitePresenter(Context context) {
        super(context);
        model = new TotalInviteModelImpl(context);
        adapter = new UnregisterContactsAdapter(list);
        adapter.setOnInviteListener(this);
    }

    public void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        getView().setAdapter(adapter, linearLayoutManager);
    }

    public void refreshData(String status, String startTime, String endTime) {
        // Refresh always asks for page 1. A failed refresh empties the list and resets the page
        // counter, so the next load asks for page 1 again.
        model.refreshData(status, 1, startTime, endTime, new OnResponseListener<List<ExternalContactsBean>>() {
            @Override
            public void onSuccess(List<ExternalContactsBean> data) {
                getView().finishRefresh();
                currentPage = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                list.addAll(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String errCode) {
                currentPage = 0;
                list.clear();
                adapter.notifyDataSetChanged();
                getView().finishRefresh();
            }
        });
    }

    public void loadData(String status, String startTime, String endTime) {
        // The counter only moves forward on success. For example, after a refresh currentPage is
        // 1, so this asks for page 2; if that fails it stays at 1 and the next load asks for page
        // 2 again.
        model.loadData(status, currentPage + 1, startTime, endTime, new OnResponseListener<List<ExternalContactsBean>>() {
            @Override
            public void onSuccess(List<ExternalContactsBean> data) {
                getView().finishLoad();
                currentPage++;
                list.addAll(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String errCode) {
                getView().finishLoad();
            }
        });
    }

    /**
     * True enters selection mode: checkboxes are shown, every check is cleared and the per-row
     * invite button is hidden. False reverses this. An empty list is left untouched.
     */
    public void updateChoiceFunction(boolean isShow) {
        if (!list.isEmpty()) {
            if (isShow) {
                for (ExternalContactsBean bean : list) {
                    bean.setCheckVisible(true);
                    bean.setChecked(false);
                    bean.setInviteVisible(false);
                }
            } else {
                for (ExternalContactsBean bean : list) {
                    bean.setCheckVisible(false);
                    bean.setChecked(false);
                    bean.setInviteVisible(true);
                }
            }

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Checks or unchecks every row whatever its status. The batch path still skips checked rows
     * whose status is not "1".
     */
    public void choiceAllOrNot(boolean isChoice) {
        if (!list.isEmpty()) {
            if (isChoice) {
                for (ExternalContactsBean bean : list) {
                    bean.setCheckVisible(true);
                    bean.setChecked(true);
                }
            } else {
                for (ExternalContactsBean bean : list) {
                    bean.setCheckVisible(true);
                    bean.setChecked(false);
                }
            }

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void invite(ExternalContactsBean bean) {
        // The span 5 to 5 + tel length (for example 5..16 for an 11-digit number) covers the
        // number only while the formatted message places it at offset 5.
        // The contact rides on the dialog: onConfirm invites the one it hands back.
        DeleteAppDialog dialog = new DeleteAppDialog(
                getContext(),
                0,
                bean,
                String.format(getString(R.string.invite_external_contacts_confirm_msg), bean.getCustomerTel()),
                getString(R.string.txt_cancel),
                getString(R.string.txt_sure),
                R.color.c_FFA29FB3,
                R.color.c_FF4D7CFE,
                5,
                5 + bean.getCustomerTel().length(),
                R.color.c_4d7cfe
        );
        // Confirming in the dialog calls back into onConfirm below.
        dialog.setDeleteDialogListener(this);
        dialog.show();
    }

    /**
     * Uses only the contact the dialog hands back; dialogType and model are ignored.
     */
    @Override
    public void onConfirm(View v, int dialogType, ApplicationsBean.PersonalModel model, ExternalContactsBean bean) {
        inviteExternalContacts(bean);
    }

    /**
     * Builds the same payloads as the batch path, but with exactly one entry per array, so mobiles
     * is never empty and the request is always sent.
     */
    public void inviteExternalContacts(ExternalContactsBean bean) {
        // These ids are used to mark the rows invited once the request succeeds.
        List<String> ids = new ArrayList<>();
        ids.add(bean.getId());

        // 邀请联系人
        String title = getString(R.string.invite_external_contacts_msg_title);
        JSONArray mobiles = new JSONArray();
        JSONArray serviceIds = new JSONArray();
        JSONArray titles = new JSONArray();
        // Second payload, sent only after the invite call succeeds, to record each contact's new
        // status.
        JSONArray modifys = new JSONArray();
        mobiles.add(bean.getCustomerTel());

        JSONObject serviceObject = new JSONObject();
        serviceObject.put("serviceName", bean.getCustomerServiceName());
        serviceObject.put("serviceCode", bean.getCustomerServiceId());
        serviceIds.add(serviceObject);
        titles.add(title);

        // 修改邀请状态
        JSONObject modifyObject = new JSONObject();
        modifyObject.put("customerLenovoId", bean.getCustomerLenovoId());
        modifyObject.put("customerServiceId", bean.getCustomerServiceId());
        modifyObject.put("customerServiceName", bean.getCustomerServiceName());
        modifyObject.put("customerTel", bean.getCustomerTel());
        modifyObject.put("id", bean.getId());
        modifyObject.put("serviceStartTs", bean.getServiceStartTs());
        // "0" is the invited status; it matches the value written locally in
        // updateItemStatusToInvited.
        modifyObject.put("status", "0");
        modifyObject.put("tag", bean.getTag());
        modifyObject.put("telLenovoId", bean.getToLenovoId());
        modifyObject.put("telName", bean.getTelName());
        modifys.add(modifyObject);

        if (!mobiles.isEmpty()) {
            JSONObject inviteJson = new JSONObject();
            inviteJson.put("mobiles", mobiles);
            inviteJson.put("serviceIds", serviceIds);
            inviteJson.put("titles", titles);
            // On success the local rows are updated first, then the finish message is posted, then
            // the status is recorded. On failure only the finish message is posted and the list
            // stays as it was.
            model.inviteExternalContacts(inviteJson, new OnResponseListener<Object>() {
                @Override
                public void onSuccess(Object bean) {
                    updateItemStatusToInvited(ids);
                    EventBus.getDefault().post(new BatchInviteFinishMessage());
                    modifyExternalContactsInviteStatus(modifys);
                }

                @Override
                public void onFailed(String msg, String errCode) {
                    EventBus.getDefault().post(new BatchInviteFinishMessage());
                }
            });
            // The start message is posted after the request has been handed to the model.
            EventBus.getDefault().post(new BatchInviteStartMessage());
        }
    }

    /**
     * Collects only rows that are checked and still have status "1". The k-th entries of mobiles,
     * serviceIds, titles and modifys all describe the same contact. For example, three checked
     * rows with one already "0" give two entries in each array. If no row qualifies, no request is
     * made and no message is posted.
     */
    public void batchInviteExternalContacts() {
        List<String> ids = new ArrayList<>();

        // 邀请联系人
        JSONArray mobiles = new JSONArray();
        JSONArray serviceIds = new JSONArray();
        JSONArray titles = new JSONArray();
        JSONArray modifys = new JSONArray();
        String title = getString(R.string.invite_external_contacts_msg_title);
        for (ExternalContactsBean bean : list) {
            if (bean.isChecked() && TextUtils.equals(bean.getStatus(), "1")) {
                ids.add(bean.getId());
                mobiles.add(bean.getCustomerTel());
                JSONObject serviceObject = new JSONObject();
                serviceObject.put("serviceName", bean.getCustomerServiceName());
                serviceObject.put("serviceCode", bean.getCustomerServiceId());
                serviceIds.add(serviceObject);
                titles.add(title);

                JSONObject modifyObject = new JSONObject();
                modifyObject.put("customerLenovoId", bean.getCustomerLenovoId());
                modifyObject.put("customerServiceId", bean.getCustomerServiceId());
                modifyObject.put("customerServiceName", bean.getCustomerServiceName());
                modifyObject.put("customerTel", bean.getCustomerTel());
                modifyObject.put("id", bean.getId());
                modifyObject.put("serviceStartTs", bean.getServiceStartTs());
                modifyObject.put("status", "0");
                modifyObject.put("tag", bean.getTag());
                modifyObject.put("telLenovoId", bean.getToLenovoId());
                modifyObject.put("telName", bean.getTelName());
                modifys.add(modifyObject);
            }
        }
        if (!mobiles.isEmpty()) {
            JSONObject inviteJson = new JSONObject();
            inviteJson.put("mobiles", mobiles);
            inviteJson.put("serviceIds", serviceIds);
            inviteJson.put("titles", titles);
            model.inviteExternalContacts(inviteJson, new OnResponseListener<Object>() {
                @Override
                public void onSuccess(Object bean) {
                    updateItemStatusToInvited(ids);
                    EventBus.getDefault().post(new BatchInviteFinishMessage());
                    modifyExternalContactsInviteStatus(modifys);
                }

                @Override
                public void onFailed(String msg, String errCode) {
                    EventBus.getDefault().post(new BatchInviteFinishMessage());
                }
            });
            EventBus.getDefault().post(new BatchInviteStartMessage());
        }
    }

    /**
     * The result is only logged. The local rows were already marked invited before this call, so a
     * failure here does not change what the list shows.
     */
    private void modifyExternalContactsInviteStatus(JSONArray jsonArray) {
        model.modifyExternalContactsInviteStatus(jsonArray, new OnResponseListener<Object>() {
            @Override
            public void onSuccess(Object bean) {
                Log.e(TAG1, "onSuccess: 修改邀请状态成功");
            }

            @Override
            public void onFailed(String msg, String errCode) {
                Log.e(TAG1, "onFailed: 修改邀请状态失败：" + msg);
            }
        });
    }

    /**
     * For each id, only the first row with a matching id is set to status "0" and checked. The
     * cost is ids times rows. With status "0", these rows no longer count for the batch filter or
     * for checkFragmentsItemSelected, even though they stay checked.
     */
    private void updateItemStatusToInvited(List<String> ids) {
        for (String id : ids) {
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.equals(list.get(i).getId(), id)) {
                    list.get(i).setStatus("0");
                    list.get(i).setChecked(true);
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns true only when some row is both checked and still at status "1". An empty list
     * returns false without scanning.
     */
    public boolean checkFragmentsItemSelected() {
        boolean anySelected = false;
        if (list.isEmpty()) {
            return false;
        }

        for (ExternalContactsBean bean : list) {
            if (bean.isChecked() && TextUtils.equals(bean.getStatus(), "1")) {
                anySelected = true;
                break;
            }
        }

        return anySelected;
    }
}
