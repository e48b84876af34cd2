/*
 * Shows the status of company address-book join requests. For a known status, convert builds a
 * sentence around the involved user's name and makes that name a coloured, clickable span. Tapping
 * the name opens that user's detail screen through JumpActivityUtils.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.InnerBean;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;

import java.util.List;

/**
 * Description: 公司申请通信录
 */
public class CompanyApplyInnerAdapter extends BaseQuickAdapter<InnerBean, BaseViewHolder> {


    /**
     * The layout must contain a TextView with id tv_inner_n; convert writes only to that view.
     */
    public CompanyApplyInnerAdapter(int layoutResId, List<InnerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InnerBean item) {
        // Empty or unrecognised statuses leave this view blank.
        TextView tv_result_n = helper.getView(R.id.tv_inner_n);
        // Clearing first matters because views are recycled, so an item with no matching status
        // would otherwise show the previous row's text.
        tv_result_n.setText("");
        if (!TextUtils.isEmpty(item.getInnerStatus())) {
            if ("applying".equals(item.getInnerStatus())) {
                // The span runs from index 1 to name length plus 1, which covers just the name
                // after the leading "由". For a name "Li" the text is "由Li邀请加入" and the span is [1,
                // 3).
                String content = "由" + item.getUserName() + "邀请加入";
                tv_result_n.setText(getSpanning(content, 1, item.getUserName().length() + 1, tv_result_n, item.getUserId
                        (), item.getUserName()));
            } else if ("agreed".equals(item.getInnerStatus())) {
                String content = "由" + item.getUserName() + "同意加入";
                tv_result_n.setText(getSpanning(content, 1, item.getUserName().length() + 1, tv_result_n, item.getUserId
                        (), item.getUserName()));
            } else if ("refused".equals(item.getInnerStatus())) {
                String content = "由" + item.getUserName() + "拒绝加入";
                tv_result_n.setText(getSpanning(content, 1, item.getUserName().length() + 1, tv_result_n, item.getUserId
                        (), item.getUserName()));
            }
        }
    }


    /**
     * 该方法用来实现文本颜色和点击事件
     *
     * @param content  内容
     * @param begin    颜色改变的开始点
     * @param end      颜色改变的结束点
     * @param rootview 根视图
     */
    private SpannableString getSpanning(String content, int begin, int end, TextView rootview, final String friendsid,
                                        final String name) {
        SpannableString spannableString = new SpannableString(content);
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod, so it is
        // set here before the span is attached.
        rootview.setMovementMethod(LinkMovementMethod.getInstance());
        // Protects against an end index past the text. With the texts built in convert the end
        // always lies inside, so the span is always added.
        if (content != null && content.length() >= end) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Makes the tap highlight transparent, so the tapped name does not flash a
                    // background colour.
                    rootview.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));
                    JumpActivityUtils.getInstance(mContext).jumpNewPersonDetailActivity(friendsid, name);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);//去掉下划线
                    // Draws the name in colour c_4d7cfe without an underline, unlike a default
                    // link.
                    ds.setColor(mContext.getResources().getColor(R.color.c_4d7cfe));
                }
            }, begin, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;

    }
}
