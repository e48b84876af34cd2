/*
 * Drives a person-detail screen. init starts two independent requests, the profile through
 * iMyModel and the avatar, and each callback pushes its own result into the view in whatever order
 * they return. The view supplies the viewed person's id and login name at each call, so every
 * request is keyed by what the view holds at that moment. Adding and deleting a friend go through
 * the apply model behind confirmation dialogs; a sent request also pushes a notice, and a delete
 * posts a sticky EventBus event. dialogshow reads the profile that getUserInfo stored in mBean, so
 * it needs a successful load first.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.bean.IconInfoBean;
import com.lenovo.smb.smartoffice.bean.MenuBean;
import com.lenovo.smb.smartoffice.bean.PersonalInformationBean;
import com.lenovo.smb.smartoffice.bean.ThinkPlusLittleAssistantBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.IChangePartCallBack;
import com.lenovo.smb.smartoffice.interfaces.IResPathCallBack;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IAddressNewapplyModel;
import com.lenovo.smb.smartoffice.model.IIconModel;
import com.lenovo.smb.smartoffice.model.IMyModel;
import com.lenovo.smb.smartoffice.model.impl.AddressListModelImpl;
import com.lenovo.smb.smartoffice.model.impl.AddressNewapplyImpl;
import com.lenovo.smb.smartoffice.model.impl.IMymodelImpl;
import com.lenovo.smb.smartoffice.model.impl.IconModelImpl;
import com.lenovo.smb.smartoffice.utils.AlertDialogUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.PushThinkPlusMsgUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.INewPersonDetailView;
import com.lenovo.smb.smartoffice.widget.ActionSheet;
import com.lenovo.smb.smartoffice.widget.ApplyEditDialog;
import com.lenovo.smb.smartoffice.widget.BottomDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * 描述: 新版个人信息
 */
public class NewPersonDetailPresenter extends BasePresenterImpl<INewPersonDetailView> {

    private final IMyModel iMyModel;
    private final IAddressNewapplyModel adressAPPLYModel;
    private final IconHelper iconHelper;
    /**
     * Last profile returned by getUserDetail; null until getUserInfo succeeds, and read later by
     * dialogshow.
     */
    private PersonalInformationBean mBean;
    /**
     * Menu labels paired by index with forumimgId; getMenuList relies on both arrays having the
     * same length and order, with index 0 being the only entry offered to non-friends.
     */
    private int[] forumStrId = {R.string.txt_set_beizhu, R.string.delete_friend};
    private int[] forumimgId = {R.mipmap.icon_set_beizhu, R.mipmap.delete_friend_icon};
    private final AddressListModelImpl addressmodel;

    private IIconModel iIconModel;

    public NewPersonDetailPresenter(Context context) {
        super(context);
        iMyModel = new IMymodelImpl(getContext());
        adressAPPLYModel = new AddressNewapplyImpl(getContext());
        iIconModel = new IconModelImpl(getContext());
        // IconHelper is obtained through getInstance, so its avatar cache is shared beyond this
        // presenter, unlike the models created here.
        iconHelper = IconHelper.getInstance(getContext());
        addressmodel = new AddressListModelImpl(getContext());
    }

    public void init() {
        getUserInfo();
        getIcon();
    }

    private void getIcon() {
        // Shows the locally cached avatar at once so the header is not blank while the server
        // lookup runs; a usable server result later replaces it.
        String headurl = iconHelper.getIconByUserId(getView().getLenovoId(), false);
        getView().setIcon(headurl);
        Log.e("yyyyyyy", "getIcon1: "+headurl);
        // The lookup is keyed by both the signed-in user's id and the viewed person's id.
        new IconModelImpl(MyApplication.getContext()).getIcon(Constants.getUserId(MyApplication.getContext()), getView().getLenovoId(), new OnResponseListener<IconInfoBean>() {
            @Override
            public void onSuccess(IconInfoBean bean) {
                Log.e("yyyyyyy", "getIcon2: "+new Gson().toJson(bean));
                if (bean != null) {
                    String iconUrl;
                    // Prefers the full image and falls back to the small one only when the full
                    // image is empty.
                    if (!TextUtils.isEmpty(bean.getImage())) {
                        iconUrl = bean.getImage();
                    } else {
                        iconUrl = bean.getSmallImage();
                    }
                    // With neither image present the cached avatar set above stays on screen.
                    if (TextUtils.isEmpty(iconUrl)) {
                        return;
                    }
                    // A relative path gets Constants.IMG_LOAD_URL prepended, so "a/b.png" becomes
                    // IMG_LOAD_URL + "a/b.png"; any value already starting with "http" is kept
                    // unchanged.
                    iconUrl = iconUrl.startsWith("http") ? iconUrl : Constants.IMG_LOAD_URL + iconUrl;
                    getView().setIcon(iconUrl);
                }
            }

            @Override
            public void onFailed(String msg, String tag) {
                // On failure the cached avatar remains, so the user still sees the last known
                // picture.
                Log.e("yyyyyyy", "getIcon3: ");
            }
        });
    }

    private void getIsFriends() {
        adressAPPLYModel.isFriends(getView().getLenovoId(), new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                // The result is cast straight to boolean, so isFriends must deliver a Boolean; a
                // failure leaves the view's friend state as it was.
                boolean isfriends = (boolean) bean;
                getView().setIsFriends(isfriends);
            }

            @Override
            public void onFailed(String msg, String tag) {

            }
        });
    }


    public void getUserInfo() {
        // The loading indicator is hidden on both the success and the failure path.
        getView().showLoading();
        iMyModel.getUserDetail(getView().getLenovoId(), getView().getLoginName(), new OnResponseListener<PersonalInformationBean>() {
            @Override
            public void onSuccess(PersonalInformationBean bean) {
                Log.e("yyyyyyy", "getUserInfo1: "+new Gson().toJson(bean));
                // Stored before updating the view so dialogshow can read the telephone number
                // later.
                mBean = bean;
                getView().hideLoading();
                getView().setData(bean);
            }

            @Override
            public void onFailed(String msg, String tag) {
                Log.e("yyyyyyy", "getUserInfo2: ");
                getView().hideLoading();
                // A "user does not exist" message is suppressed, so the view only hides the
                // spinner; any other failure message is shown.
                if (!TextUtils.equals(msg,getString(R.string.user_not_exist)))
                    getView().showFailing(msg);
            }
        });
    }

    private void toaddFriend(final String message) {
        adressAPPLYModel.toappleyFriends(message, getView().getLenovoId(), getView().getLoginName(), new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                // On success the same reason is also sent as a push notice with an empty id, then
                // a fixed confirmation toast appears; on failure the server message is toasted.
                applyAddFriends(message, "");
                ToastUtils.showText(getContext(), "好友申请已发送");
            }

            @Override
            public void onFailed(String msg, String tag) {
                ToastUtils.showText(getContext(), msg);
            }
        });
    }

    public void showAddDialog() {
        // The reason field is prefilled with "我是" plus the current user's name; the text the user
        // confirms arrives in the callback as path and becomes the apply reason.
        ApplyEditDialog dialog = new ApplyEditDialog(getContext(), getString(R.string.txt_send_add_friends_apply), getString(R.string.txt_pleasr_input_friends_reason), "我是"+ Constants.getUsername(getContext()), getString(R.string.txt_send), new IResPathCallBack() {
            @Override
            public void onCallBack(String path) {
                toaddFriend(path);
            }
        });
        dialog.show();
    }

    public void showDelDialog() {
        // A single red item; the listener compares the tapped label rather than its position, so
        // only that item starts the delete.
        ActionSheet actionSheet = new ActionSheet(getContext()).addMenuItem(getString(R.string.txt_sure_delete), ActionSheet.SheetItemColor.Red).setMenuListener(new ActionSheet.MenuListener() {
            @Override
            public void onItemSelected(int position, String item) {
                if (item.equals(getString(R.string.txt_sure_delete))) {
                    delFriends();
                }
            }
        });
        actionSheet.setTitle(getString(R.string.txt_to_del_friends_bottom_notice));
        actionSheet.show();
    }

    private void delFriends() {
        adressAPPLYModel.toDelFriends(getView().getLenovoId(), new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                ToastUtils.showText(getContext(), getString(R.string.txt_has_delete));
                // After removal the view flips to non-friend at once, without reloading the
                // profile.
                getView().setIsFriends(false);
                // A sticky post keeps the ADD_OR_DELETE_USER event available to subscribers that
                // register after this point.
                EventBus.getDefault().postSticky(Constants.ADD_OR_DELETE_USER);

            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().showFailing(msg);
            }
        });
    }

    private void showNoAdminDialog(){
        AlertDialogUtils.showDialog(getContext(), getContext().getString(R.string.txt_none_manager_orinazition),R.mipmap.icon_custome_dialog_error_white,null);
    }

    private void showAdminDialog(){
        AlertDialogUtils.showNoneorizitionDialog(getContext(), getString(R.string.text_nomeeting_zuzhiroom), 10, getString(R.string.text_nomeeting_zuzhiroom).length() - 8);
    }

    public void getOrinazition(){
        // For the signed-in user's own profile, the approval line is fetched first to choose
        // between a dialog and navigation; for anyone else the approve-line screen opens directly.
        if(Constants.getLenovoId(getContext()).equals(getView().getLenovoId())){
            getOriData(getView().getLenovoId());
        }else {
            JumpActivityUtils.getInstance(getContext()).jumpApproveLineActivity(getView().getLenovoId());
        }
    }

    private void getOriData(String lenovoid){
        addressmodel.getApproveLinelist(lenovoid, new OnResponseListener<String>() {
            @Override
            public void onSuccess(String bean) {
                // A null body, an empty array, or text that fails to parse as a JSON array all end
                // in the same choice: admins per Constants.isAdminUserids see the admin dialog,
                // everyone else the no-admin dialog. Only a non-empty array opens the approve-line
                // screen.
                try {
                    if (bean!=null) {
                        JSONArray jsonArray = new JSONArray(bean.toString());
                        if (jsonArray.length()==0) {
                            if (Constants.isAdminUserids(getContext())){
                                showAdminDialog();
                            }else {
                                showNoAdminDialog();
                            }
                        }else {
                            JumpActivityUtils.getInstance(getContext()).jumpApproveLineActivity(getView().getLenovoId());
                        }
                    }else {
                        if (Constants.isAdminUserids(getContext())){
                            showAdminDialog();
                        }else {
                            showNoAdminDialog();
                        }
                    }
                }catch (Exception e){
                    if (Constants.isAdminUserids(getContext())) {
                        showAdminDialog();
                    }else {
                            showNoAdminDialog();
                    }
                }

            }

            @Override
            public void onFailed(String msg, String tag) {
                // A request failure shows the message instead of either dialog.
                getView().showFailing(msg);
            }
        });
    }

    /**
     * 申请加入通知
     */
    private void applyAddFriends(String applyReason, String id) {
        // The notice carries APPLYJOIN status and is addressed to the viewed person's id.
        PushThinkPlusMsgUtils.senAddFriendNotice(getContext(), applyReason
                , ThinkPlusLittleAssistantBean.AppLystatusEnum.APPLYJOIN, id, getView().getLenovoId());
    }

    public void dialogshow(){
        // Reads mBean, so getUserInfo must have succeeded first; nothing happens when there is no
        // user info or no telephone.
        if (mBean.getUserInfo()!=null&&!TextUtils.isEmpty(mBean.getUserInfo().getTelephone())){
            List<String> list=new ArrayList<>();
            list.add("呼叫 "+mBean.getUserInfo().getTelephone());
            // The sheet holds one entry, "呼叫 " plus the number; choosing it opens the dialer with
            // a tel: URI. ACTION_DIAL only prefills the number, so no call permission is needed.
            BottomDialog.showRecycleBottomBanDialog(getContext(), "", 0, list, new IChangePartCallBack<String>() {
                @Override
                public void onCallBack(String path) {
                    Intent dialIntent =  new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mBean.getUserInfo().getTelephone()));
                    getContext().startActivity(dialIntent);
                }
            });
        }
    }

    /**
     * Friends get both entries, remark and delete; non-friends get only the remark entry, so
     * delete is never offered to someone who is not a friend.
     */
    public List<MenuBean> getMenuList(boolean isFriends) {
        List<MenuBean> list = new ArrayList<>();
        if (isFriends) {
            for (int i = 0; i < forumimgId.length; i++) {
                MenuBean menuBean = new MenuBean();
                menuBean.setImgId(forumimgId[i]);
                menuBean.setStrId(forumStrId[i]);
                list.add(menuBean);
            }
        } else {
            MenuBean menuBean = new MenuBean();
            menuBean.setImgId(forumimgId[0]);
            menuBean.setStrId(forumStrId[0]);
            list.add(menuBean);
        }

        return list;
    }
}
