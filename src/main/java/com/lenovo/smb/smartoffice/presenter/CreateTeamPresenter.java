/*
 * Drives a create-enterprise form: typed names are looked up after a delay and matching teams
 * shown as suggestions, and a submit step checks four fields before sending the creation request.
 * The `handler` runs `search` for each delayed message, and `search` fills `searchFilterAdapter`,
 * which only exists after `init`. So `init` must run before any search result or suggestion tap
 * arrives. `list` holds the staff-size choices that `showPeopleDialog` offers. `sendMessage` and
 * `removeTimer` together give the debounce for the search field.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.SearchFilterAdapter;
import com.lenovo.smb.smartoffice.bean.TeamBean;
import com.lenovo.smb.smartoffice.interfaces.OnPeopleNumListener;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.CreatTeamModelImpl;
import com.lenovo.smb.smartoffice.utils.DialogUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.ICreateTeamView;

import java.util.ArrayList;
import java.util.List;

public class CreateTeamPresenter extends BasePresenterImpl<ICreateTeamView> {

    /**
     * Staff-size labels shown by the people-number dialog; each call to init appends the six
     * entries again, so a second call would list them twice.
     */
    private List<String> list = new ArrayList<>();
    private SearchFilterAdapter searchFilterAdapter;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the presenter, so
     * handleMessage and the search it starts run on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String s = (String) msg.obj;
            search(s);
        }
    };
    private final CreatTeamModelImpl model;

    public CreateTeamPresenter(Context context) {
        super(context);
        model = new CreatTeamModelImpl(getContext());
    }

    /**
     * Drops any queued what-0 message, cancelling a search that has not fired yet; calling this
     * before each sendMessage means only the last text typed within a second is searched.
     */
    public void removeTimer() {
        if (handler != null) {
            handler.removeMessages(0);
        }
    }

    public void sendMessage(String s) {
        Message message = new Message();
        message.what = 0;
        message.obj = s;
        // The one-second delay is the debounce window: the search runs only if no removeTimer call
        // cancels this message first.
        handler.sendMessageDelayed(message, 1000);
    }

    public void init() {
        list.add("1-49");
        list.add("50-199");
        list.add("200-499");
        list.add("500-999");
        list.add("1000-4999");
        list.add("5000以上");

        // Starts with no data; rows arrive only through setNewData in search.
        searchFilterAdapter = new SearchFilterAdapter(R.layout.item_search_filter, null);
        getView().setAdapter(searchFilterAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));
        searchFilterAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the name child of a row pick a suggestion; other child views are
                // ignored.
                if (view.getId() == R.id.tv_name) {
                    // Calls setNoChangEdit(true) on the view before writing the picked name into
                    // it, then hides the suggestion list.
                    getView().setNoChangEdit(true);
                    getView().setTvName(searchFilterAdapter.getData().get(position).getName());
                    getView().setRvVisibity(false);
                }
            }
        });
    }

    /**
     * Queries with the edit field's current text read from the view, with an empty first argument
     * to the model. An empty field hides the list without any request.
     */
    public void search(String enterprise) {
        if (TextUtils.isEmpty(getView().getEtContent())) {
            getView().setRvVisibity(false);
            return;
        }
        model.searTeamList("", getView().getEtContent(), new OnResponseListener<List<TeamBean>>() {
            @Override
            public void onSuccess(List<TeamBean> teamBeans) {
                // A null or empty result hides the list rather than showing an empty one.
                if (teamBeans != null && teamBeans.size() > 0) {
                    getView().setRvVisibity(true);
                    searchFilterAdapter.setNewData(teamBeans);
                } else {
                    getView().setRvVisibity(false);
                }
            }

            @Override
            public void onFailed(String error, String code) {
                // On failure the list is hidden and the error text is shown.
                getView().setRvVisibity(false);
                getView().showFailing(error);
            }
        });
    }

    /**
     * Checks name, industry, scale and area in that order. The first empty one shows its own toast
     * and stops, so one tap reports at most one missing field.
     */
    public void creatEnterprise() {
        if (TextUtils.isEmpty(getView().getEtContent())) {
            ToastUtils.showText(getContext(), R.string.txt_enterprise_name);
            return;
        }
        if (TextUtils.isEmpty(getView().getIndustry())) {
            ToastUtils.showText(getContext(), R.string.txt_enterprise_hangye);
            return;
        }
        if (TextUtils.isEmpty(getView().getScaleText())) {
            ToastUtils.showText(getContext(), R.string.txt_enterprise_guimo);
            return;
        }
        if (TextUtils.isEmpty(getView().getAreaText())) {
            ToastUtils.showText(getContext(), R.string.txt_enterprise_address);
            return;
        }
        // Loading is shown only after every check passes, and both callbacks hide it.
        getView().showLoading();
        // Argument order is industry, name, area, scale, which differs from the order of the
        // checks above.
        model.creatEnterprise(getView().getIndustry(), getView().getEtContent(), getView().getAreaText(), getView().getScaleText(), new OnResponseListener() {
            @Override
            public void onSuccess(Object o) {
                getView().hideLoading();
                JumpActivityUtils.getInstance(getContext()).jumpCreateTeamSuccessActivity();
                // Finishing after the jump removes this form, so going back from the success
                // screen does not return to it.
                getView().finishActivity();
            }

            @Override
            public void onFailed(String error, String code) {
                getView().hideLoading();
                getView().showFailing(error);
            }
        });

    }

    /**
     * Shows the size ranges in `list`, which is empty if init has not run. The chosen label is
     * passed to setPeopleNum as is.
     */
    public void showPeopleDialog() {
        DialogUtils.showPeopleNumDialog(getContext(), list, new OnPeopleNumListener() {
            @Override
            public void onClicked(String num) {
                getView().setPeopleNum(num);
            }
        });
    }
}
