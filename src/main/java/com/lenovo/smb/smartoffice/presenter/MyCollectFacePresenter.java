/*
 * Manages the user's saved face stickers, which are stored in a local helper, shown in a
 * five-column grid and mirrored on a server. In normal mode index 0 holds a placeholder bean with
 * an empty faceId that acts as the "add" tile. Manage mode removes the placeholder and lets rows
 * be toggled into editList. Delete and pin-to-top send editList to the server, update the local
 * store, clear editList and reload the grid through getNewData, which also sets isChange so that
 * finsh can tell the view whether anything changed.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.CollectFaceAdapter;
import com.lenovo.smb.smartoffice.bean.CollectEmojiBean;
import com.lenovo.smb.smartoffice.dbhelper.CollectEmojiHelper;
import com.lenovo.smb.smartoffice.interfaces.IChangePartCallBack;
import com.lenovo.smb.smartoffice.interfaces.ISaveListener;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IFaceGalleryModel;
import com.lenovo.smb.smartoffice.model.impl.FaceGalleryModelImpl;
import com.lenovo.smb.smartoffice.utils.DialogUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.NetUtil;
import com.lenovo.smb.smartoffice.view.IMyCollectFaceView;
import com.lenovo.smb.smartoffice.widget.BottomDialog;
import com.lenovo.smb.smartoffice.widget.CustomeCenterDialog;

import java.util.ArrayList;
import java.util.List;

public class MyCollectFacePresenter extends BasePresenterImpl<IMyCollectFaceView> {
    /**
     * Both init and getNewData give this list to the adapter, so changing it in place and then
     * calling notifyDataSetChanged updates the grid.
     */
    private List<CollectEmojiBean> mList = new ArrayList<>();
    private final CollectEmojiHelper mCollectEmojiHelper;
    private CollectFaceAdapter mAdapter;
    private List<CollectEmojiBean> editList = new ArrayList<>();
    private final IFaceGalleryModel iFaceGalleryModel;
    private boolean isChange = false;

    private boolean isMange = false;

    public boolean getManage() {
        return isMange;
    }

    public MyCollectFacePresenter(Context context) {
        super(context);
        mCollectEmojiHelper = CollectEmojiHelper.getInstance(getContext());
        iFaceGalleryModel = new FaceGalleryModelImpl(getContext());
    }

    public void init(){

        // The delete and top buttons start disabled because nothing is selected yet.
        getView().setBottomClickable(false);

        mList = mCollectEmojiHelper.findAll();

        // The title is set before the placeholder is added, so it counts real stickers only.
        getView().setTitle(mList.size()+"");
        mAdapter = new CollectFaceAdapter(R.layout.collect_face_item,mList);
        getView().setAdapter(mAdapter, LayoutManagerUtils.getGridLayoutManager(getContext(),5));
        // The placeholder goes in after the adapter is created and is shown through
        // notifyDataSetChanged, because the adapter holds this same list.
        mList.add(0,new CollectEmojiBean());
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An empty faceId marks the placeholder tile. The size check includes the
                // placeholder, so 149 stored stickers already reach the limit of 150 and bring up
                // the prompt instead of the gallery (request code 2001).
                if (TextUtils.isEmpty(mList.get(position).getFaceId())){
                    if (mList.size() >= 150){
                        showPromptDialog();
                    }else {
                        JumpActivityUtils.getInstance(getContext()).jumpFaceGalleryActivity(2001);
                    }
                }
                if (mAdapter.isShowSelect() ) {
                    if (!TextUtils.isEmpty(mList.get(position).getFaceId())) {
                        if (!mList.get(position).isSelect()) {
                            // addEditList runs while the flag is still false, and the line below
                            // flips it to true. For a selected row the removal happens first and
                            // the flip then clears it.
                            addEditList(mList.get(position));
                        } else {
                            removeEditList(mList.get(position));
                        }
                        mList.get(position).setSelect(!mList.get(position).isSelect());
                        mAdapter.notifyDataSetChanged();
                    }
                    // The bottom actions stay enabled while at least one sticker is selected.
                    getView().setBottomClickable(editList.size() <= 0 ? false : true);
                }
            }
        });
    }

    public void setAdapterEdit(boolean b) {
        isMange = b;
        if (b) {
            // Entering manage mode drops the placeholder so it can't be selected. The empty-faceId
            // check keeps a real sticker at index 0 from being removed.
            if (mList != null && TextUtils.isEmpty(mList.get(0).getFaceId())) {
                mList.remove(0);
            }
        }else {
            clearEditStatus();
            // Leaving manage mode adds the placeholder back only if the list is empty or starts
            // with a real sticker, so a second call does not add a duplicate.
            if (mList != null && (mList.isEmpty() || !TextUtils.isEmpty(mList.get(0).getFaceId()))){
                mList.add(0,new CollectEmojiBean());
            }
        }
        mAdapter.setShowSelect(b);
        mAdapter.notifyDataSetChanged();
    }


    public void showDleteDialog() {
        final List<String> label = new ArrayList<>();
        label.add(getString(R.string.delete));
        BottomDialog.showRecycleBottomDialog(getContext(),
                getString(R.string.txt_face_del_tile),
                0, label,
                new IChangePartCallBack<String>() {
                    @Override
                    public void onCallBack(String s) {
                        // The choice is matched by its label, so any other callback value does
                        // nothing.
                        if (TextUtils.equals(getString(R.string.delete), s)) {
                            deleteRomoteList();
                        }
                    }
                });
    }

    public void clearEditStatus() {
        // Only the per-item select flags are reset here.
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).isSelect()){
                    mList.get(i).setSelect(false);
                }
            }
        }
    }

    public void addEditList(CollectEmojiBean collectFacebean) {
        collectFacebean.setSelect(false);
        editList.add(collectFacebean);
    }

    public void removeEditList(CollectEmojiBean collectFacebean) {
        for (int i = 0; i < editList.size(); i++) {
            // Matches on faceId and removes only the first match.
            if (editList.get(i).getFaceId().equals(collectFacebean.getFaceId())) {
                editList.remove(i);
                break;
            }
        }
    }


    public void deleteRomoteList() {
        // Without a network connection the user gets a prompt and no request is sent.
        if (!NetUtil.isNetConnected(getContext())) {
            CustomeCenterDialog.showPromptDialog(getContext(), R.string.txt_voice_meeting_help_net_error, true);
            return;
        }
        getView().showLoading();
        iFaceGalleryModel.deleteEmoji(editList, new OnResponseListener() {
            @Override
            public void onSuccess(Object beans) {
                getView().hideLoading();

                // The local rows are deleted only after the server accepts the delete, so a failed
                // request leaves the store as it was.
                mCollectEmojiHelper.delete(editList);

                editList.clear();
                // Reloads without the placeholder, because deleting happens in manage mode.
                getNewData(false);
                getView().setBottomClickable(editList.size() <= 0 ? false : true);

            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().hideLoading();
                CustomeCenterDialog.showPromptDialog(getContext(), R.string.addshopcart_error, true);
            }
        });
    }


    public void topRomoteList(){
        if (!NetUtil.isNetConnected(getContext())) {
            CustomeCenterDialog.showPromptDialog(getContext(), R.string.txt_voice_meeting_help_net_error, true);
            return;
        }
        getView().showLoading();
        iFaceGalleryModel.TopEmoji(editList, new OnResponseListener<List<CollectEmojiBean>>() {
            @Override
            public void onSuccess(List<CollectEmojiBean> beans) {
                getView().hideLoading();
                // The grid is refreshed inside the save callback, so the reload reads the store
                // after the returned beans are saved. It runs whatever isSucess reports.
                mCollectEmojiHelper.saveOrUpdate(beans,  new ISaveListener() {
                    @Override
                    public void onSave(boolean isSucess) {
                        editList.clear();
                        getNewData(false);
                        getView().setBottomClickable(editList.size() <= 0 ? false : true);
                    }
                });

            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().hideLoading();
                CustomeCenterDialog.showPromptDialog(getContext(), R.string.addshopcart_error, true);
            }
        });
    }

    public void getNewData(boolean isAdd) {
        isChange = true;
        // The old list is cleared before the variable points to the new one from findAll. The new
        // list then goes to the adapter with setNewData.
        mList.clear();
        mList = mCollectEmojiHelper.findAll();
        // The title is set before the optional placeholder is added, so it counts real stickers
        // only.
        getView().setTitle(""+mList.size());
        if (isAdd){
            mList.add(0, new CollectEmojiBean());
        }
        mAdapter.setNewData(mList);
    }

    public void finsh() {
        // isChange is true once any reload has run through getNewData.
        getView().finshThis(isChange);
    }

    public void showPromptDialog() {
        DialogUtils.showCollectFaceDialog(getContext(),
                getString(R.string.txt_face_add_prompot),
                getString(R.string.txt_face_arrange),
                new DialogUtils.DialogInterface2() {
                    @Override
                    public void onPositive() {
                        // The positive choice puts the view into manage mode so the user can
                        // remove stickers and get under the limit.
                        getView().setMangeStatus(true);
                    }

                    @Override
                    public void onNegtive() {

                    }
                });
    }
}
