/*
 * Shows a grid of pictures inside the chat screen and sends the chosen ones into the conversation.
 * After the base fragment inflates its layout, initSubViews looks up the list and buttons and
 * calls the presenter's init, which supplies its adapter back through setAdapter and toggles the
 * send label through setSuccess. Tapping the send label hands the presenter's chosen list to the
 * hosting ChatActivity and then clears the selection. Several callbacks reach the host by casting,
 * so sending needs a ChatActivity, while count queries answer only for PictureBrowsingActivity or
 * FileBrowsingActivity.
 */
package com.lenovo.smb.smartoffice.activity.message.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.message.ChatActivity;
import com.lenovo.smb.smartoffice.activity.message.FileBrowsingActivity;
import com.lenovo.smb.smartoffice.activity.message.PictureBrowsingActivity;
import com.lenovo.smb.smartoffice.base.BaseFragment;
import com.lenovo.smb.smartoffice.interfaces.IResCallBack;
import com.lenovo.smb.smartoffice.presenter.ChatPicturePresenter;
import com.lenovo.smb.smartoffice.presenter.ChatPresenter;
import com.lenovo.smb.smartoffice.view.ChatPictureView;

public class ChatPictureFragment extends BaseFragment<ChatPictureView, ChatPicturePresenter> implements ChatPictureView, View.OnClickListener {
    /**
     * Picture list, filled only through setAdapter.
     */
    private RecyclerView lv;
    /**
     * Never reassigned in this class, so getCurrentPosition always returns 0.
     */
    private int current=0;
    /**
     * Factory that stores the given position under the "position" argument key; nothing in this
     * class reads it back.
     */
    public static ChatPictureFragment instantiation(int position) {
        ChatPictureFragment fragment = new ChatPictureFragment();
        Bundle args = new Bundle();
        args.putInt("position",position);
        fragment.setArguments(args);
        return fragment;
    }
    private TextView successTv;
    private TextView textview;
    @Override
    protected ChatPicturePresenter initPresenter() {
        return new ChatPicturePresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_chatpicture;
    }

    @Override
    public void initData() {

    }
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void initSubViews() {
        // Views are looked up before mPresenter.init() so that any setAdapter or setSuccess call
        // the presenter makes from init finds lv and successTv already set.
        lv=mView.findViewById(R.id.lv);
        successTv=mView.findViewById(R.id.tv_success);
        CheckBox checkbox = mView.findViewById(R.id.btn_imagetype);
        textview = mView.findViewById(R.id.tv_to_album);
        // A drawable passed to setCompoundDrawables is only drawn with explicit bounds, hence the
        // 50 by 50 pixel setBounds before attaching it to the left side of the checkbox.
        Drawable drawables = getResources().getDrawable(R.drawable.icon_select);
        drawables.setBounds(0, 0, 50, 50);
        checkbox.setCompoundDrawables(drawables, null, null, null);
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        // Both labels share onClick, which tells them apart by view id.
        textview.setOnClickListener(this);
        successTv.setOnClickListener(this);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        lv.setLayoutManager(layoutManager);
        lv.setAdapter(adapter);
    }

    /**
     * With false the send label stops taking clicks and switches to the c_A29FB3 color; with true
     * it is clickable again in c_4d7cfe.
     */
    @Override
    public void setSuccess(boolean b) {
        if (b) {
            successTv.setClickable(true);
            successTv.setTextColor(getResources().getColor(R.color.c_4d7cfe));
        } else {
            successTv.setClickable(false);
            successTv.setTextColor(getResources().getColor(R.color.c_A29FB3));
        }
    }

    @Override
    public int getCurrentPosition() {
        return current;
    }

    /**
     * Returns 9 whatever the host, whereas PictureAllFragment and PictureListFragment ask
     * PictureBrowsingActivity for this count.
     */
    @Override
    public int getSelectCount() {
            return 9;
    }

    /**
     * Left empty here; in PictureListFragment these select callbacks act on the detail pager.
     */
    @Override
    public void setSelectStatus() {
    }
    @Override
    public void setSelectedStatus() {
    }

    /**
     * The cast is not type-checked, so this must only run while the host is a
     * PictureBrowsingActivity; the top bar state comes from mPresenter.isSelect().
     */
    @Override
    public void setTopBariRightStatusVisible() {
        ((PictureBrowsingActivity) getActivity()).setTopBarRightStatus(mPresenter.isSelect());
    }

    /**
     * The host activity is the presenter's result callback and must implement IResCallBack, or the
     * cast throws ClassCastException.
     */
    @Override
    public IResCallBack getCallBack() {
        return (IResCallBack) getActivity();
    }

    /**
     * Unlike the method above, this checks the host type and does nothing for any other activity.
     */
    @Override
    public void setTopBarRightVisible(boolean b) {
        if (getActivity() instanceof PictureBrowsingActivity) {
            ((PictureBrowsingActivity) getActivity()).setTopBarRightVisible(b);
        }
    }

    /**
     * Asks whichever browsing activity hosts the fragment for its selected count; any other host,
     * such as ChatActivity, gives 0.
     */
    @Override
    public int getSelectResCount() {
        if (getActivity() instanceof PictureBrowsingActivity) {
            return ((PictureBrowsingActivity) getActivity()).getSelectResCount();
        } else if (getActivity() instanceof FileBrowsingActivity) {
            return ((FileBrowsingActivity) getActivity()).getSelectResCount();
        } else {
            return 0;
        }
    }

    /**
     * Lets the host ask the presenter to refresh its data.
     */
    @Override
    public void setChangeNofity() {
        mPresenter.changeData();
    }

    /**
     * Same unchecked cast and host precondition as setTopBariRightStatusVisible.
     */
    @Override
    public void setOriginalButtonVisible(boolean b) {
        ((PictureBrowsingActivity) getActivity()).setOriginal(b);
    }


    @Override
    public void onClick(View view) {
        // The host must be ChatActivity here. Images go out with false as the first argument, then
        // the menu panel is closed and its icons hidden, and only then is the selection cleared,
        // so the presenter's list is read before it is emptied.
        if (view.getId()==R.id.tv_success){
            ChatActivity chatActivity = (ChatActivity) getActivity();
            chatActivity.sendImage(false, mPresenter.getmSucesslist());
            chatActivity.setFlMenuContentVisible(false);
            chatActivity.setIconelectionStatus(ChatPresenter.MenuStatus.ALL_HIDE);
            //清楚选中
           mPresenter.caleanselect();
        } else if (view.getId()== R.id.tv_to_album){
            // Opening the album screen is left entirely to the presenter.
            mPresenter.jumpPictureBrowsingActivity();
        }
    }
}
