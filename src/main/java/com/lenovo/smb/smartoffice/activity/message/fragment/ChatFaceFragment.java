/*
 * Hosts the chat emoji panel: a FaceRelativeLayout holding the emoji pages and, unless the panel
 * is limited to default emoji, a RecyclerView of custom emoji tabs. The host must set the edit
 * text, the face listener and the preview listener before the view is built, because initSubViews
 * hands those fields to the layout only once. Tab switches in the layout reach the presenter
 * through the type-change listener, and the presenter drives the layout back through
 * faceNotifyDataSetChanged and setCurrentFacePage. onEditEmojiTabs is forwarded to the face
 * listener.
 */
package com.lenovo.smb.smartoffice.activity.message.fragment;

import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragment;
import com.lenovo.smb.smartoffice.presenter.FacePresenter;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.IFaceView;
import com.lenovo.smb.smartoffice.widget.FaceRelativeLayout;

/**
 * @Description : 聊天表情布局
 */
public class ChatFaceFragment extends BaseFragment<IFaceView, FacePresenter> implements IFaceView {
    private FaceRelativeLayout faceRl;
    private EditText mEditText;
    private RecyclerView lv;
    /**
     * These two listeners are copied to faceRl only in initSubViews, so setting them later does
     * not reach the layout.
     */
    private FaceRelativeLayout.IFaceListener iFaceListener;
    private FaceRelativeLayout.IPreViewListener iPreViewListener;
    private static final String TAG1 = "ChatFaceFragment";

    /**
     * isOnly limits the panel to default emoji and hides the custom tab list; position is stored
     * but not read in this class.
     */
    public static ChatFaceFragment instantiation(int position, final boolean isOnly) {
        ChatFaceFragment fragment = new ChatFaceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putBoolean("isOnly", isOnly);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setmEditText(EditText editText) {
        this.mEditText = editText;
    }

    @Override
    protected FacePresenter initPresenter() {
        return new FacePresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_face;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        // Any exception while building the panel is logged and swallowed, and the remaining setup
        // steps after the failing one, such as presenter init, do not run.
        try {
            faceRl = mView.findViewById(R.id.face_layout);
            faceRl.setEditText(mEditText);
            faceRl.setFaceListener(iFaceListener);
            faceRl.setPreViewListener(iPreViewListener);
            faceRl.setOnlyDefault(isOnlyDefault());
            lv = (RecyclerView) mView.findViewById(R.id.lv);
            // Visibility is set before presenter init, so the tab list is hidden from the start
            // when only default emoji are shown.
            setCustomFaceVisible(!isOnlyDefault());
            mPresenter.init();
        } catch (Exception e) {
            Log.e(TAG1, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void initListeners() {
        faceRl.setFaceTypeChangeListener(new FaceRelativeLayout.IFaceTypeChangeListener() {
            @Override
            public void changeType(String type) {
                if (mPresenter != null) {
                    // A type change coming from the layout reloads adapter data only when the
                    // presenter's getChange flag is false.
                    if (!mPresenter.getChange()) {
                        mPresenter.updateAdapterData(type);
                    }
                }
            }
        });
    }

    @Override
    public void setEtView(EditText et) {
        this.mEditText = et;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mPresenter != null) {
            mPresenter.notifyDataSetChanged();
        }
    }

    @Override
    public void faceNotifyDataSetChanged(String type) {
        if (faceRl != null) {
            faceRl.notifyDataSetChanged();
            // The layout is refreshed first and then moved to the page for the given type; nothing
            // happens if the view was never built.
            faceRl.setCurrentFaceType(type);
        }
    }

    @Override
    public void setFaceListener(FaceRelativeLayout.IFaceListener iFaceListener) {
        this.iFaceListener = iFaceListener;
    }

    @Override
    public void setFaceTitleAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        lv.setLayoutManager(layoutManager);
        // bindToRecyclerView binds the adapter to lv, which also makes it lv's adapter.
        adapter.bindToRecyclerView(lv);
    }

    @Override
    public void setCurrentFacePage(String type) {
        faceRl.setCurrentFaceType(type);
    }

    @Override
    public void setPreViewListener(FaceRelativeLayout.IPreViewListener iPreViewListener) {
        this.iPreViewListener = iPreViewListener;
    }

    @Override
    public void setCustomFaceVisible(boolean isVisiable) {
        lv.setVisibility(ViewUtils.getVisible(isVisiable));
    }

    @Override
    public boolean isOnlyDefault() {
        // Reads the flag set by instantiation; it defaults to false, which means custom emoji are
        // shown.
        return getArguments().getBoolean("isOnly", false);
    }

    @Override
    public void onEditEmojiTabs() {
        if (iFaceListener != null) {
            iFaceListener.onEditEmojiTabs();
        }
    }
}
