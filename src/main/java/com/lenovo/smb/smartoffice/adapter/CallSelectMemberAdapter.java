/*
 * Renders group members as selectable rows, each with a round avatar and a title that highlights
 * the search keyword. The selection icon comes from flags on each GroupMemberBean, and convert
 * forces the signed-in user's row into the disabled state. addMember toggles ids in a separate
 * list that getUser hands out. Call setKeyword before a refresh for it to show. Avatar fetches
 * that finish later refresh the whole list through notifyDataSetChanged.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.GroupMemberBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.ArrayList;
import java.util.List;

public class CallSelectMemberAdapter extends BaseQuickAdapter<GroupMemberBean, BaseViewHolder> {

    /**
     * Holds the ids toggled by addMember, in the order they were first added, and is handed out by
     * getUser.
     */
    private List<String> mSelectUserIds;
    private String keyword;
    private ArrayList<String> mInvitedMebers;

    public CallSelectMemberAdapter(int layoutResId, List<GroupMemberBean> data) {
        super(layoutResId, data);
        this.mSelectUserIds = new ArrayList<String>();
        this.mInvitedMebers = new ArrayList<>();
    }
    public CallSelectMemberAdapter(int layoutResId, List<GroupMemberBean> data,ArrayList<String> mInvitedMebers) {
        super(layoutResId, data);
        this.mSelectUserIds = new ArrayList<String>();
        this.mInvitedMebers = mInvitedMebers;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupMemberBean item) {
        // The signed-in user's row is reset on every bind to unselected and not clickable. This
        // mutates the bean itself, so the flags stay set after the bind.
        if (Constants.getUserId(mContext).equals(item.getUserId())) {
            item.setStatus(false);
            item.setClick(false);
            item.setNoClick(true);
            helper.setImageResource(R.id.iv_choose,R.mipmap.icon_select_exit);
        } else {
            // Selected wins over disabled: a bean with both status and noClick set still shows the
            // active icon.
            if (item.isStatus()) {
                helper.setImageResource(R.id.iv_choose,R.mipmap.icon_select_active);
            } else if(item.isNoClick()){
                helper.setImageResource(R.id.iv_choose,R.mipmap.icon_select_exit);
            }else {
                helper.setImageResource(R.id.iv_choose,R.mipmap.icon_select_normal);
            }
        }
        String url = IconHelper.getInstance(mContext).getIconByUserId(item.getUserId(),false, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                notifyDataSetChanged();
            }

            @Override
            public void onFailed(String code, String error) {

            }


        });
        LoadImage.displyRound(mContext,url,R.mipmap.icon_user_cricle,(ImageView)helper.getView(R.id.iv_head));
        String tv_title="";
        // Without a user name, the title is the English name alone. With one, it becomes en(name),
        // and the highlight is searched in that combined string.
        if(TextUtils.isEmpty(item.getUserName())){
            if(keyword==null||TextUtils.isEmpty(keyword)){
                tv_title=item.getUserNameEn();
                helper.setText(R.id.tv_title,tv_title);
            }else{
                SpannableString spannableString =highlight(item.getUserNameEn(),item.getUserNameEn().toLowerCase(),keyword.toLowerCase(),"#25B6ED",0,0);
                helper.setText(R.id.tv_title,spannableString);
            }
        }else{
            tv_title=item.getUserNameEn()+"("+item.getUserName()+")";
            if(keyword==null||TextUtils.isEmpty(keyword)){
                helper.setText(R.id.tv_title,tv_title);
            }else{
                // Parentheses are stripped from the keyword field itself, so the stripped value
                // persists for later binds. For example, a keyword of "ab(" is highlighted as
                // "ab".
                keyword=keyword.replace("(","");
                keyword=keyword.replace(")","");
                if("(".equals(keyword)||")".equals(keyword)){
                   helper.setText(R.id.tv_title,tv_title);
                }else{

                    SpannableString spannableString =highlight(tv_title,tv_title.toLowerCase(),keyword.toLowerCase(),"#25B6ED",0,0);
                        helper.setText(R.id.tv_title,spannableString);
                }
            }
        }
    }

       /**
        * Toggles the id: a second call with the same user id removes it again. Each call then
        * refreshes the whole list.
        */
       public void addMember(GroupMemberBean item) {
        if (mSelectUserIds.contains(item.getUserId())) {
            mSelectUserIds.remove(item.getUserId());
        } else {
            mSelectUserIds.add(item.getUserId());
        }
        notifyDataSetChanged();
    }

    /**
     * Recreates the list if it is null, then returns the live field, so a caller's edits change
     * this adapter's selection.
     */
    public List<String> getUser(){
        if(mSelectUserIds==null) mSelectUserIds=new ArrayList<>();
       return mSelectUserIds;
    }
    public void setKeyword(String keyword){
        this.keyword=keyword;
    }
    /**
     * The caller passes the lowercased text. Only the first occurrence of target in uplowedtext is
     * found, and those indices are applied to fulltext, so both strings must be the same length.
     * Example: fulltext "Ab(Cd)", lowercased "ab(cd)", target "cd" gives a span from 3 to 5.
     */
    private SpannableString highlight(String fulltext,String uplowedtext, String target,String color,int start, int end) {
        SpannableString spannableString = new SpannableString(fulltext);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(color));
         // A null or empty target returns the text with no span.
         if(target==null || TextUtils.isEmpty(target)){

         }else{
             if(uplowedtext.indexOf(target)!=-1){
                 int inStart=uplowedtext.indexOf(target);
                 spannableString.setSpan(span, inStart, inStart + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
             }
         }

        return spannableString;
    }
}
