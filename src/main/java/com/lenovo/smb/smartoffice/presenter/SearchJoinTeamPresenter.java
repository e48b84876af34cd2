/*
 * Backs a screen for searching enterprises and applying to join one. Typed text is posted with a
 * one-second delay to a handler that runs search, which queries the team model with the field's
 * current text and fills a list or shows an info line. Tapping a row opens an apply dialog whose
 * reason is prefilled with the username. The dialog's returned text and the row's enterprise
 * number go to the apply request. A successful reply sends a join notice to the enterprise admins
 * and shows a success dialog that leads to the home screen. removeTimer cancels pending searches,
 * so calling it before sendMessage keeps only the last input.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.SearchJoinTeamAdapter;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.JoinEnterpriseBean;
import com.lenovo.smb.smartoffice.bean.TeamBean;
import com.lenovo.smb.smartoffice.bean.ThinkPlusLittleAssistantBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.IResPathCallBack;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.AddressNewapplyImpl;
import com.lenovo.smb.smartoffice.model.impl.CreatTeamModelImpl;
import com.lenovo.smb.smartoffice.utils.DialogUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.PushThinkPlusMsgUtils;
import com.lenovo.smb.smartoffice.view.ISearchJoinTeamView;
import com.lenovo.smb.smartoffice.widget.ApplyEditDialog;

import java.util.ArrayList;
import java.util.List;

public class SearchJoinTeamPresenter extends BasePresenterImpl<ISearchJoinTeamView> {

    private SearchJoinTeamAdapter searchJoinTeamAdapter;
    /**
     * Runs search when a delayed what-0 message arrives on the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String content= (String) msg.obj;
            search(content);
        }
    };
    private final CreatTeamModelImpl model;
    private final AddressNewapplyImpl addressNewapply;

    public SearchJoinTeamPresenter(Context context) {
        super(context);
        model = new CreatTeamModelImpl(getContext());
        addressNewapply = new AddressNewapplyImpl(getContext());
    }

    public void removeTimer() {
        if (handler != null) {
            handler.removeMessages(0);
        }
    }

    /**
     * Starts with the info line showing the join-search hint, and each row tap passes that row's
     * enterprise number to showAddDialog.
     */
    public void init(){
        searchJoinTeamAdapter = new SearchJoinTeamAdapter(R.layout.item_search_team_join);
        getView().setmAdapter(searchJoinTeamAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));
        getView().setTvSearchInfoVisity(true,getContext().getResources().getString(R.string.txt_search_team_join));
        searchJoinTeamAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final TeamBean item = searchJoinTeamAdapter.getItem(position);
                showAddDialog(item.getEnterpriseNumber());
            }
        });
    }
    /**
     * The reason field is prefilled with a fixed prefix plus the stored username, and the text the
     * dialog hands back becomes the apply reason.
     */
    public void showAddDialog(final String enterpriseNumber){
        new ApplyEditDialog(getContext(), getString(R.string.txt_send_add_compamy_apply),
                getString(R.string.txt_pleasr_input_apply_reason), "我是" + Constants.getUsername(getContext()), getString(R.string.txt_send), new IResPathCallBack() {
            @Override
            public void onCallBack(String path) {
                addTeam(path,enterpriseNumber);
            }
        }).show();
    }
    public void addTeam(final String path, String enterpriseNumber) {
        addressNewapply.toappleyCompany(enterpriseNumber, path, Constants.getLenovoId(getContext()), Constants.getUsername(getContext()), new OnResponseListener<String>() {
            @Override
            public void onSuccess(String json) {
                // An empty reply or one that parses to null is ignored silently. Only SUCCESS and
                // code 999 give feedback, and any other code shows nothing.
                if (!TextUtils.isEmpty(json)) {
                    BaseBean baseBean = JsonUtils.getBaseBean(json,BaseBean.class);
                    if (baseBean != null) {
                        if (baseBean.get_code()==Constants.SUCCESS) {
                            // The notice needs the join record from the reply data; when data is
                            // null the success dialog still shows but no notice is sent.
                            if (baseBean.get_data()!=null){
                                JoinEnterpriseBean joinEnterpriseBean = JsonUtils.getBaseBean(baseBean.get_data().toString(), JoinEnterpriseBean.class);
                                applyJoinCompanyPush(path,joinEnterpriseBean);
                            }
                            DialogUtils.showSportGenearDialog(getContext(), getString(R.string.txt_apply_succeed_wait_manager), "", new DialogUtils.IDissCallback() {
                                @Override
                                public void onDismiss() {
                                    JumpActivityUtils.getInstance(getContext()).jumpHomeActivity();
                                }
                            });
                        }else if(baseBean.get_code()==999){
                            getView().showFailing(getString(R.string.txt_not_exitenterprise));
                        }
                    }
                }

            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().showFailing(msg);
            }
        });
    }
    public void sendMessage(String content) {
        Message message = new Message();
        message.what = 0;
        message.obj = content;
        handler.sendMessageDelayed(message, 1000);
    }
    /**
     * An empty field restores the hint line and skips the request. A non-empty result hides the
     * info line, sets the highlight text and replaces the list. An empty or null result shows the
     * no-result line but leaves the previous rows in place. A failure clears the rows and reports
     * the message.
     */
    public void search(String Enterprise) {
        if (TextUtils.isEmpty(getView().getEtContent())){
            getView().setTvSearchInfoVisity(true,getContext().getResources().getString(R.string.txt_search_team_join));
            return;
        }
        model.searTeamList("", getView().getEtContent(), new OnResponseListener<List<TeamBean>>() {
            @Override
            public void onSuccess(List<TeamBean> list) {
                if (list != null&&list.size()>0) {
                    getView().setTvSearchInfoVisity(false,"");
                    searchJoinTeamAdapter.setHintText(getView().getEtContent());
                    searchJoinTeamAdapter.setNewData(list);
                }else {
                    getView().setTvSearchInfoVisity(true,getContext().getResources().getString(R.string.txt_search_no_result));
                }
            }

            @Override
            public void onFailed(String msg, String tag) {
                searchJoinTeamAdapter.setNewData(new ArrayList<TeamBean>());
                getView().showFailing(msg);
            }
        });
    }

    /**
     * Recipients are the admin id list when it has entries, otherwise the single admin id from the
     * request detail. The reason text is passed as the first argument, together with the
     * enterprise name, record id and status APPLYJOIN.
     */
    private void applyJoinCompanyPush(String appSign,JoinEnterpriseBean joinEnterpriseBean) {
        if (joinEnterpriseBean != null) {
            List<String> list = new ArrayList<>();
            if (joinEnterpriseBean.getAdminListIds() != null&&joinEnterpriseBean.getAdminListIds().size()>0) {
                list.addAll(joinEnterpriseBean.getAdminListIds());
            } else {
                list.add(joinEnterpriseBean.getUserRequestDetail().getAdminLenovoId());
            }
            PushThinkPlusMsgUtils.sendEnterpriseAddPeopleNotice(getContext(), appSign, joinEnterpriseBean.getEnterpriseName(), "", ThinkPlusLittleAssistantBean.AppLystatusEnum.APPLYJOIN, joinEnterpriseBean.getId(), list);
        }
    }
}
