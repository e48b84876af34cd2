/*
 * Builds a confirmation dialog for a schedule. The dialog shows the schedule name as its title and
 * the ids of the schedule's entries joined by "、" as its content, and it collects free text from
 * an edit field. Pressing the confirm button closes the dialog and passes the typed text to the
 * caller's ISureListener, which may be null.
 */
package com.lenovo.smb.smartoffice.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.EntryListBean;
import com.lenovo.smb.smartoffice.bean.ScheduleBean;

public class CancelEventDialog extends Dialog {

    private Context mContext;
    private View mRootView;
    private TextView contentTv;

    public CancelEventDialog(Context context, ScheduleBean bean, final ISureListener sureListener) {

        super(context, R.style.Dialog);
        mContext = context;
        initView(bean, sureListener);
    }

    /**
     * Inflates the layout and installs it as the dialog content before filling the title and the
     * entry list. Both are read from bean, so bean and its entry list must be non-null.
     */
    private void initView(ScheduleBean bean,final ISureListener sureListener) {
        mRootView = View.inflate(mContext, R.layout.dialog_cancel_event, null);
        Button btn_sure = (Button) mRootView.findViewById(R.id.btn_sure);
        TextView tv_title= (TextView) mRootView.findViewById(R.id.tv_title);
        TextView tv_content= (TextView) mRootView.findViewById(R.id.tv_content);
        final EditText et_content= (EditText) mRootView.findViewById(R.id.et_content);

        setContentView(mRootView);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the listener can open
                // another dialog without this one still showing.
                dismiss();
                if (sureListener != null) {
                    sureListener.onClick(et_content.getText().toString());
                }
            }
        });

        contentTv= (TextView) mRootView.findViewById(R.id.tv_content);

        // Every id is followed by a separator. For example, ids "a" and "b" build "a、b、", and
        // cutting the last character leaves "a、b". An empty list yields "".
        StringBuilder builder=new StringBuilder();
        for (EntryListBean entryList:bean.getEntryList()){
            builder.append(entryList.getLenovoId()).append("、");
        }
        // 去掉末尾多余的分隔符
        contentTv.setText(builder.length() > 0 ? builder.substring(0,builder.length()-1) : "");

        tv_title.setText(bean.getScheduleName());

    }


    public interface ISureListener {
        void onClick(String content);
    }
}
