/*
 * Searches colleagues from text typed in the view and shows the results in a list, in one of two
 * modes chosen by the view's isAddContact flag. In add-contact mode the query goes to
 * searchByPhoneOrEmail, and pages are appended through setData as the list asks for more. In that
 * mode an empty result or a failed search offers to invite the typed phone number or email by SMS
 * or mail. Otherwise seacherByNameOrPhone fetches candidates and filters them locally by keyword.
 * Input is debounced by a Handler that resets page and searches after one second, and init must be
 * called first because it stores the activity and creates the adapter that the callbacks write to.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.address.SearchColleagueActivity;
import com.lenovo.smb.smartoffice.adapter.SearchColleagueAdapter;
import com.lenovo.smb.smartoffice.bean.ApplicationsBean;
import com.lenovo.smb.smartoffice.bean.ExternalContactsBean;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.dbhelper.RoomHelper;
import com.lenovo.smb.smartoffice.dialog.DeleteAppDialog;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IIconModel;
import com.lenovo.smb.smartoffice.model.ISearchColleagueModel;
import com.lenovo.smb.smartoffice.model.impl.IconModelImpl;
import com.lenovo.smb.smartoffice.model.impl.SearchColleagueModelImpl;
import com.lenovo.smb.smartoffice.okhttp.HttpClient;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.tool.CharacterParser;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.NetUtils;
import com.lenovo.smb.smartoffice.utils.PrepostUtil;
import com.lenovo.smb.smartoffice.utils.RegexUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.ISearchColleagueView;

import java.util.ArrayList;
import java.util.List;

public class SearchColleaguePresenter extends BasePresenterImpl<ISearchColleagueView> {

    private final IIconModel iIconModel;
    private final IconHelper iconHelper;

    /**
     * Set only by init. post and the invitation toasts use it as their Context, so both depend on
     * init having run.
     */
    SearchColleagueActivity searchColleagueActivity;

    private final RoomHelper roomHelper;
    //分页加载时的页数
    private int page = 0;
    //请求数据时的总条数
    private List<LoginUserInfoBean> mItems = new ArrayList<>();

    /**
     * Created in init. Results, the empty view and the load-more state all go through it, and
     * setData hands it the accumulated mItems list.
     */
    private SearchColleagueAdapter mAdapter;

    /**
     * This timer searches with the text carried by the message. It resets page first, so the
     * search builds a fresh result list instead of appending to the last one.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String search = (String) msg.obj;
            clearPage();
            searchUser(search.toString());
        }
    };

    private ISearchColleagueModel searchColleagueModel = new SearchColleagueModelImpl(getContext());

    private CharacterParser characterParser;

    public SearchColleaguePresenter(Context context) {
        super(context);
        roomHelper = RoomHelper.getInstance(context);
        iIconModel = new IconModelImpl(context);
        iconHelper = IconHelper.getInstance(context);
        characterParser = CharacterParser.getInstance();
    }

    /**
     * Cancels pending messages whose what is 0, the only code sendMessage posts.
     */
    public void removeTimer() {
        if (handler != null) {
            handler.removeMessages(0);
        }
    }

    /**
     * Earlier pending messages are not replaced, so callers pair this with removeTimer to search
     * only once typing has paused for a second.
     */
    public void sendMessage(String content) {
        Message message = new Message();
        message.what = 0;
        message.obj = content;
        handler.sendMessageDelayed(message, 1000);
    }

    public void init(SearchColleagueActivity searchColleagueActivity) {
        this.searchColleagueActivity = searchColleagueActivity;
        // The enterprise-data request starts, and shows the loading indicator, before the adapter
        // exists; its callbacks touch only the view.
        getEntriseData();
        mAdapter = new SearchColleagueAdapter(R.layout.item_search_colleague, null);
        getView().setAdapter(mAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));
        // Load-more paging is wired only in add-contact mode. Each request raises page before
        // searching, so the callbacks see page > 0 and append.
        if (getView().isAddContact()){
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    page++;
                    searchUser(getView().getEtContent());
                }
            });
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LoginUserInfoBean bean = mAdapter.getItem(position);
                // When forwarding, the chosen colleague goes back to the view through
                // finishResultActivity; otherwise the person detail page opens.
                if (getView().isTranspond()) {
                    getView().finishResultActivity(bean);
                } else {
                    JumpActivityUtils.getInstance(getContext()).jumpNewPersonDetailActivity(bean.getLenovoId(), bean.getName());
                }
            }
        });
    }


    private void getEntriseData() {
        getView().showLoading();
        // The returned data is ignored. Success only ends the loading indicator, and failure also
        // shows the message.
        searchColleagueModel.getEntiriseData(new OnResponseListener<Object>() { //获取企业信息
            @Override
            public void onSuccess(Object bean) {
                getView().hideLoading();
            }

            @Override
            public void onFailed(String msg, String e) {
                getView().showFailing(msg);
                getView().hideLoading();
            }
        });
    }

    public void searchUser(final String s) {
        // An empty query clears the list and stops here once the adapter exists.
        if (TextUtils.isEmpty(s)){
            if (null!=mAdapter){
                mAdapter.setNewData(null);
                return;
            }
        }
        if (getView().isAddContact()){
            searchByPhoneOrEmail(s);
        }else{
            seacherByNameOrPhone(s);
        }



    }

    private void searchByPhoneOrEmail(final String s){

        // Page 0 starts a new accumulation list, so a new query's results never mix with the
        // previous query's pages.
        if (page == 0) {
            mItems = new ArrayList<>();
        }

        searchColleagueModel.searchByPhoneOrEmail(s, new OnResponseListener<List<LoginUserInfoBean>>() {
            @Override
            public void onSuccess(List<LoginUserInfoBean> bean) {

                // Results that arrive after the field was cleared are discarded, and the list is
                // left empty.
                if (TextUtils.isEmpty(getView().getEtContent())) {
                    mAdapter.setNewData(null);
                    return;
                }

                setData(page == 0, bean, s);
                // The invitation is offered only when nothing at all has been found for this
                // query, not when a later page comes back empty. Confirming the dialog invites the
                // typed text s.
                if (bean==null||(bean.isEmpty() && mAdapter.getData().isEmpty())){
                    noSearchResult("", getString(R.string.txt_search_no_result));
                    DeleteAppDialog dialog = new DeleteAppDialog(getContext(), 0, null,String.format(getString(R.string.invite_external_contacts_confirm_msg),s), getString(R.string.txt_cancel), getString(R.string.txt_sure), R.color.c_FFA29FB3, R.color.c_FF4D7CFE, 5, 16,R.color.c_4d7cfe);
                    dialog.setDeleteDialogListener(new DeleteAppDialog.DeleteDialogListener() {
                        @Override
                        public void onConfirm(View v1, int type, ApplicationsBean.PersonalModel myApplication, ExternalContactsBean bean) {
                            inviteExternalContacts(s);
                        }
                    });
                    dialog.show();

                }
            }

            @Override
            public void onFailed(String msg, String e) {
                // A failed lookup also offers the invitation, with its own message and button
                // texts.
                DeleteAppDialog dialog = new DeleteAppDialog(getContext(), 0, null,String.format(getString(R.string.invite_external_contacts_confirm_msg_or_msg),s), getString(R.string.no_invite), getString(R.string.invite), R.color.c_FFA29FB3, R.color.c_FF4D7CFE, 5, 16,R.color.c_4d7cfe);
                dialog.setDeleteDialogListener(new DeleteAppDialog.DeleteDialogListener() {
                    @Override
                    public void onConfirm(View v1, int type, ApplicationsBean.PersonalModel myApplication, ExternalContactsBean bean) {
                        inviteExternalContacts(s);
                    }
                });
                dialog.show();
                // This undoes the increment made by the load-more listener, so page stays at the
                // last page that loaded. Example: a failure at page 2 sets it back to 1, and the
                // next scroll asks for 2 again.
                if (page > 0) {
                    page--;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }


    /**
     * Follows the same flow as searchByPhoneOrEmail but uses the phone-only model call. A failure
     * only shows the message and leaves page unchanged.
     */
    private void seacherByPhone(final String s) {
        if (page == 0) {
            mItems = new ArrayList<>();
        }

        searchColleagueModel.searchUserByPhone(s, new OnResponseListener<List<LoginUserInfoBean>>() {
            @Override
            public void onSuccess(List<LoginUserInfoBean> bean) {

                if (TextUtils.isEmpty(getView().getEtContent())) {
                    mAdapter.setNewData(null);
                    return;
                }
                setData(page == 0, bean, s);
                if (bean==null||(bean.isEmpty() && mAdapter.getData().isEmpty())){
                   noSearchResult("", getString(R.string.txt_search_no_result));
                    DeleteAppDialog dialog = new DeleteAppDialog(getContext(), 0, null,String.format(getString(R.string.invite_external_contacts_confirm_msg),"18300000001"), getString(R.string.txt_cancel), getString(R.string.txt_sure), R.color.c_FFA29FB3, R.color.c_FF4D7CFE, 5, 16,R.color.c_4d7cfe);
                    dialog.setDeleteDialogListener(new DeleteAppDialog.DeleteDialogListener() {
                        @Override
                        public void onConfirm(View v1, int type, ApplicationsBean.PersonalModel myApplication, ExternalContactsBean bean) {
                            inviteExternalContacts("18300000000");
                        }
                    });
                    dialog.show();
                }
            }


            @Override
            public void onFailed(String msg, String e) {

                getView().showFailing(msg);
            }
        });
    }
    /**
     * Replaces the base request path. With a network the params are wrapped by getJsonObject and
     * posted with HttpClient. Without one, onFailure runs at once on the calling thread, with a
     * null first argument and the url.
     */
    @Override
    protected void post(final String url, final JSONObject params, final IHttpCall callback) {
        if (NetUtils.isNetworkAvailable(searchColleagueActivity)) {
            HttpClient.getInstance(searchColleagueActivity).postString(url, getJsonObject(params), url, true, callback);
        } else {
            callback.onFailure(null, "", url);
        }

    }

    /**
     * Null input gives null. Otherwise the whole object is serialized, passed through
     * PrepostUtil.prePost and stored under the single key value. If prePost throws, the result is
     * an empty object.
     */
    private JSONObject getJsonObject(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        JSONObject params = new JSONObject();
        try {
            String paramString = PrepostUtil.prePost(jsonObject.toString());
            params.put("value", paramString);
        } catch (Exception e) {
        }
        return params;
    }


    private void sendSms(final JSONObject jsonObject){
    }

    /**
     * Email is tested before mobile number, and text that matches neither sends nothing and shows
     * no toast. Both branches report only success or failure, by toast.
     */
    public void inviteExternalContacts(final String phoneOrEmail){
        if(RegexUtils.isEmail(phoneOrEmail)){
            searchColleagueModel.sendEmail(phoneOrEmail,new OnResponseListener() {
                @Override
                public void onSuccess(Object bean) {
                    ToastUtils.showText(searchColleagueActivity,"发送成功");
                }

                @Override
                public void onFailed(String msg, String e) {
                    ToastUtils.showText(searchColleagueActivity,"发送失败");
                }
            });
        }else if (RegexUtils.isMobileExact(phoneOrEmail)){
            searchColleagueModel.sendSms(phoneOrEmail,new OnResponseListener() {
                @Override
                public void onSuccess(Object bean) {
                    ToastUtils.showText(searchColleagueActivity,"发送成功");
                }

                @Override
                public void onFailed(String msg, String e) {
                    ToastUtils.showText(searchColleagueActivity,"发送失败");
                }
            });
        }
    }

    private void seacherByNameOrPhone(final String s) {
        if (page == 0) {
            mItems = new ArrayList<>();
        }

        // The model's list is filtered by characterParser against the query before anything is
        // shown.
        searchColleagueModel.seachByNameOrPhone(s, new OnResponseListener<List<LoginUserInfoBean>>() {
            @Override
            public void onSuccess(List<LoginUserInfoBean> bean) {


                if (TextUtils.isEmpty(getView().getEtContent())) {
                    mAdapter.setNewData(null);
                    return;
                }

                List<LoginUserInfoBean> resultlist= characterParser.searchByKeyword(s,bean);
                // A non-empty match sets the keyword and replaces the adapter contents. On no
                // match the empty view is set only when the adapter already holds nothing, so a
                // previous query's rows stay visible. Example: after 3 rows for one query, a miss
                // on the next query keeps those 3 rows.
                if (resultlist != null && resultlist.size() > 0) {
                    mAdapter.setKeyWord(s);
                    mAdapter.setNewData(resultlist);
                }else{
                    if (mAdapter.getData().isEmpty()) {
                        noSearchResult("", getString(R.string.txt_search_no_result));
                    }
                }
            }


            @Override
            public void onFailed(String msg, String e) {
                getView().showFailing(msg);
            }
        });
    }


    /**
     * Clears the data and installs a freshly inflated empty layout. A non-empty emptyContent hides
     * the hint text and image; the callers here pass an empty hint with a non-empty text, so only
     * the empty text shows.
     */
    public void noSearchResult(String hintContent, String emptyContent) {
        mAdapter.setNewData(null);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_adress_seacher, null);
        TextView tvEmpty = view.findViewById(R.id.tv_empty);
        TextView tvHint = view.findViewById(R.id.tv_hint);
        ImageView ivEmpty = view.findViewById(R.id.iv_empty);
        if (emptyContent != null && !TextUtils.isEmpty(emptyContent)) {
            tvHint.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.GONE);
        }
        tvEmpty.setText(emptyContent);
        tvHint.setText(hintContent);
        mAdapter.setEmptyView(view);
    }

    /**
     * isRefresh is true for page 0, where mItems was just reset; the keyword is set and this page
     * becomes the whole list. Later pages are appended only when they are non-empty. Fewer than 20
     * items ends load-more, passing isRefresh so the footer is hidden on a first page. 20 or more
     * marks the load complete, so scrolling can ask for another page. Example: a first page of 15
     * ends paging at once, while pages of 20 then 7 show 27 rows and then end.
     */
    private void setData(boolean isRefresh, List<LoginUserInfoBean> data, String s) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setKeyWord(s);
            mItems.addAll(data);
            mAdapter.setNewData(mItems);
        } else {
            if (size > 0) {
                mItems.addAll(data);
                mAdapter.setNewData(mItems);
            }
        }
        if (size < 20) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    /**
     * Called before each debounced search, so the next result replaces the list instead of
     * appending to it.
     */
    public void clearPage() {
        page = 0;
    }
}
