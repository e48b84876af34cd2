/*
 * Runs a paged picker of group members for a room. It loads members page by page from the group
 * member model, drops the signed-in user from each page and feeds the rest to a list adapter that
 * has a header view. The page counter is shared by the load-more listener, pull-to-refresh and the
 * failure handler, which steps the page back so the next load retries it. Tapping a member marks
 * it in the adapter and hands it back through the view. A Handler can also queue a text message
 * for delivery one second later.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.MentionedAdapter;
import com.lenovo.smb.smartoffice.bean.AllGroupMemberBean;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IGroupMemberModel;
import com.lenovo.smb.smartoffice.model.impl.GroupMemberModelImpl;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.IMentionedView;

import java.util.ArrayList;
import java.util.List;

public class MentionedPresenter extends BasePresenterImpl<IMentionedView>{
    private List<LoginUserInfoBean> mItems;
    private MentionedAdapter mAdapter;

    /**
     * Zero-based page index; load-more increments it before the request, and a failed load-more
     * decrements it again.
     */
    private int page = 0;
    /**
     * Only used to decide whether a page was the last one.
     */
    private int pageSize = 10;

    private IGroupMemberModel groupMemberModel;


    public MentionedPresenter(Context context) {
        super(context);
        groupMemberModel=new GroupMemberModelImpl(getContext());
    }


    /**
     * Receives the messages queued by sendMessage and reads their text from msg.obj.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String content=(String)msg.obj;
        }
    };

    /**
     * Drops any what-0 message still waiting out its one-second delay.
     */
    public void removeTimer(){
        if(handler!=null){
            handler.removeMessages(0);
        }
    }
    public void sendMessage(String content){
        Message m = new Message();
        m.what = 0;
        m.obj = content;
        handler.sendMessageDelayed(m, 1000);
    }

    public void init() {
        mItems = new ArrayList<>();
        //适配器
        mAdapter=new MentionedAdapter(R.layout.item_mentioned,mItems);
        // Needs mAdapter, so it runs after the adapter is created.
        addHead();
        getView().setAdapter(mAdapter,LayoutManagerUtils.getLayoutVertical(getContext()));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is used as the adapter's item index; the member is marked, its row
                // refreshed, and the screen finished with the member as the result.
                LoginUserInfoBean memberBean = mAdapter.getItem(position);
                mAdapter.addMember(memberBean);
                mAdapter.notifyItemChangeds(position);
                getView().finishResultActivity(false,memberBean);
            }
        });
        //上拉加载
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getGroupMember();
            }
        });
        // The first load uses page 0, so its response replaces the adapter data.
        getGroupMember();
    }

    /**
     * 添加头部view
     */
    private void addHead(){
        //头部view
        View head = LayoutInflater.from(getContext()).inflate(R.layout.layout_mentioned_head,null);
        getView().findHeadView(head);
        mAdapter.addHeaderView(head);
    }

    public void onRefresh() {
        getView().setRefreshing(true);
        // Resetting to page 0 before the request makes the response replace the list instead of
        // appending to it.
        clearPage();
        getGroupMember();
    }

    /**
     * 获取成员
     */
    private void getGroupMember(){
        groupMemberModel.getGroupMember(getView().getRoomId(), page,false,new OnResponseListener<AllGroupMemberBean>() {
            @Override
            public void onSuccess(AllGroupMemberBean bean) {
                if(bean!=null&&bean.getUsers().size()>0){
                    for(int i=0;i<bean.getUsers().size();i++){
                        LoginUserInfoBean groupUserBean=bean.getUsers().get(i);
                        // Drops the entry whose id equals the signed-in user's id, so that user is
                        // not offered in the list.
                        if(groupUserBean.getLenovoId().equals(Constants.getLenovoId(getContext()))){
                            bean.getUsers().remove(bean.getUsers().get(i));
                        }
                    }
                }
                // Only a response while page is 0 replaces the adapter contents; any other page is
                // appended.
                setData(page==0,bean!=null?bean.getUsers():null);
            }

            @Override
            public void onFailed(String str, String code) {
                getView().showFailing(str);
                // A failure on page 0 only shows the message; on later pages the counter steps
                // back so the next load-more asks for the same page again.
                if(page>0){
                    page--;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * 设置数据
     * @param isRefresh
     * @param data
     */
    private void setData(boolean isRefresh,List<LoginUserInfoBean> data){
        int size = data == null ? 0 : data.size();
        if(isRefresh){
            mAdapter.setNewData(data);
        }else{
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // Example: a page of 7 users gives 7 < 10, so loading ends; a page of 10 keeps load-more
        // open. A null page counts as size 0.
        if(size<pageSize){
            mAdapter.loadMoreEnd(isRefresh);
        }else{
            mAdapter.loadMoreComplete();
        }
        // mItems is rebuilt as a fresh copy of the adapter data after every load.
        mItems=new ArrayList<>();
        mItems.addAll(mAdapter.getData());
    }

    public void clearPage(){
        page=0;
    }


}
