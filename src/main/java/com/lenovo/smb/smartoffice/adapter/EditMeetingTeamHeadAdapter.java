/*
 * Shows a round avatar for each required meeting attendee. A user id is worked out from the
 * attendee, and IconHelper is asked for that user's icon.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.RequiredAttendeesBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.List;

public class EditMeetingTeamHeadAdapter extends BaseQuickAdapter<RequiredAttendeesBean, BaseViewHolder> {
    public EditMeetingTeamHeadAdapter(int layoutResId, List<RequiredAttendeesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RequiredAttendeesBean item) {

        String useId = "";
        // A non-empty user id without '@' is used as it is. Otherwise the id comes from the email,
        // keeping the text before '@', so name@host gives name.
        if(!TextUtils.isEmpty(item.getUserId()) && !item.getUserId().contains("@")){
            useId = item.getUserId();
        } else {
            // This branch calls getEmail directly, so the email must be non-null whenever the user
            // id is empty or contains '@'.
            if(item.getEmail().contains("@")){
                useId = item.getEmail().substring(0, item.getEmail().indexOf("@"));
            } else{
                useId = item.getEmail();
            }

        }

        // The value returned by getIconByUserId is displayed at once, with the user-circle mipmap
        // as the fallback image. The listener callbacks are empty, so nothing redraws the view
        // when they fire.
        LoadImage.displyRound(mContext,
                IconHelper.getInstance(mContext).getIconByUserId(useId, false, new OnResponseListener() {
                    @Override
                    public void onSuccess(Object bean) {

                    }

                    @Override
                    public void onFailed(String Message, String code) {
                    }
                }),
                R.mipmap.icon_user_cricle,
                (ImageView) helper.getView(R.id.iv_head));


    }
}
