/*
 * Drives a person's detail screen, optionally in the context of a group passed in through the
 * view. It shows the cached avatar, then reads it again after a remote fetch. It toggles follow
 * and group-admin status through the person detail model, updating the view only from the
 * callbacks. It offers the person's numbers in an action sheet for calling, and opens the contacts
 * editor with any of the person's phone numbers or email that the picked contact lacks. The shared
 * `infoBean` and `isAdmin` fields carry state between these calls.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.bean.IconInfoBean;
import com.lenovo.smb.smartoffice.bean.LoginInfoBean;
import com.lenovo.smb.smartoffice.bean.MenuBean;
import com.lenovo.smb.smartoffice.bean.UserInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.dbhelper.RoomHelper;
import com.lenovo.smb.smartoffice.interfaces.IPermissionListener;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IIconModel;
import com.lenovo.smb.smartoffice.model.IMyModel;
import com.lenovo.smb.smartoffice.model.IPersonDetailModel;
import com.lenovo.smb.smartoffice.model.impl.IMymodelImpl;
import com.lenovo.smb.smartoffice.model.impl.IconModelImpl;
import com.lenovo.smb.smartoffice.model.impl.LogModelImpl;
import com.lenovo.smb.smartoffice.model.impl.PersonDetailModelImpl;
import com.lenovo.smb.smartoffice.utils.AlertDialogUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.view.IPersonDetailView;
import com.lenovo.smb.smartoffice.widget.ActionSheet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PersonDetailPresenter extends BasePresenterImpl<IPersonDetailView> {
    /**
     * User data read by the follow, phone, chat, phone-card and contact methods. Most of them
     * return early when it is null, but `jumpAddPhoneCard`, `jumpUpdatePhoneCard` and
     * `updateResult` dereference it directly, so it must be set before they run.
     */
    private UserInfoBean infoBean;
    private LoginInfoBean loginInfoBean;

    private IMyModel myModel;

    private final IconHelper iconHelper;
    private IPersonDetailModel personDetailModel;
    /**
     * Admin flag for the shown person in the intent's group. It is seeded in `init` only when a
     * group id is present, so outside a group it stays false, and afterwards only a successful
     * server call flips it.
     */
    private boolean isAdmin = false;

    /**
     * Parallel to `strId`: entry i pairs this image with that string, and `getMenuList` indexes
     * both by `imgId.length`, so the two arrays must stay the same length.
     */
    private int[] imgId = new int[]{R.mipmap.icon_menu_phone_card, R.mipmap.icon_menu_update_phone_card, R.mipmap.icon_menu_user_medal};

    private int[] strId = new int[]{R.string.add_phone_card, R.string.update_phone_card, R.string.text_people_medal};


    private final LogModelImpl logModel;
    private final IIconModel iconModel;
    private final RoomHelper roomHelper;

    /**
     * `IconHelper` and `RoomHelper` come from `getInstance`, while each model is created new for
     * this presenter.
     */
    public PersonDetailPresenter(Context context) {
        super(context);
        iconModel = new IconModelImpl(getContext());
        iconHelper = IconHelper.getInstance(getContext());
        roomHelper = RoomHelper.getInstance(context);
        logModel = new LogModelImpl(getContext());
        this.myModel = new IMymodelImpl(getContext());
        this.personDetailModel = new PersonDetailModelImpl(getContext());
    }

    public UserInfoBean getInfoBean() {
        return infoBean;
    }

    public void init() {
        // Shows the locally cached icon at once, before the remote fetch below completes.
        getView().setUserIcon(iconHelper.getIconByUserId(getView().getFriendId(),false));
        // The manager layout and admin status depend only on whether the intent carried a group
        // id.
        getView().setManagerLayoutVisible(!TextUtils.isEmpty(getView().getIntentGroupId()));
        if (!TextUtils.isEmpty(getView().getIntentGroupId())) {
            isAdmin = getView().isIntentAdmin();
            getView().setAdminStatus(isAdmin);
        }
        getUserInfo();
        // Fetches the friend's icon for the current user. On success the icon is read again from
        // `iconHelper`, not from the returned bean, and a failure is ignored, so the cached icon
        // stays.
        iconModel.getIcon(Constants.getUserId(getContext()), getView().getFriendId(), new OnResponseListener<IconInfoBean>() {
            @Override
            public void onSuccess(IconInfoBean bean) {
                getView().setUserIcon(iconHelper.getIconByUserId(getView().getFriendId(),false));
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    public void getUserInfo() {
    }

    /**
     * Flips follow status: an existing friend is unfollowed, otherwise followed. Nothing happens
     * while no user info is loaded.
     */
    public void attention() {
        if (infoBean == null) return;
        if (infoBean.isIsFriend()) {
            disAttention();
        } else {
            addAttention();
        }
    }

    public void addAttention() {
        personDetailModel.addAttention(Constants.getUserId(getContext()), getView().getFriendId(), new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                // The local flag is updated before the view. The sticky `AddressListRefresh` event
                // also reaches subscribers that register later. On failure the flag and view are
                // left as they were.
                infoBean.setIsFriend(true);
                getView().setAttentionStatus(true);
                EventBus.getDefault().postSticky("AddressListRefresh");
                AlertDialogUtils.showDialog(getContext(), getString(R.string.txt_collection_success), R.mipmap.icon_dialog_add_friend, null);
            }

            @Override
            public void onFailed(String msg, String code) {
                getView().showFailing(msg);
            }
        });
    }

    public void disAttention() {
        personDetailModel.disAttention(Constants.getUserId(getContext()), getView().getFriendId(), new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                // Same steps as a follow, mirrored, with the view updated last, after the dialog
                // is shown.
                infoBean.setIsFriend(false);
                EventBus.getDefault().postSticky("AddressListRefresh");
                AlertDialogUtils.showDialog(getContext(), getString(R.string.txt_collection_clear), R.mipmap.icon_dialog_clear_friend, null);
                getView().setAttentionStatus(false);
            }

            @Override
            public void onFailed(String msg, String code) {
                getView().showFailing(msg);
            }
        });
    }

    /**
     * Returns the loaded user's id, or an empty string when no info is loaded.
     */
    public String getUser() {
        if (infoBean != null) {
            return infoBean.getUserId();
        }
        return "";
    }

    public void showCallOrSms() {
        if (infoBean == null) return;
        // With neither number present, a message is shown and no sheet is built.
        if (TextUtils.isEmpty(infoBean.getTel()) && TextUtils.isEmpty(infoBean.getMobile())) {
            getView().showFailing(getString(R.string.txt_user_no_phonenum));
            return;
        }
        final ActionSheet actionSheet = new ActionSheet(getContext());
        actionSheet.setMenuListener(new ActionSheet.MenuListener() {
            @Override
            public void onItemSelected(int which, String mItem) {
                // The choice is matched by substring against the localized labels, because items
                // are built below as label + ":" + number. The two label strings must therefore
                // not contain each other.
                if (mItem.contains(getString(R.string.text_office_phone))) {
                    callPhone(infoBean.getTel());
                } else if (mItem.contains(getString(R.string.txt_moble))) {
                    callPhone(infoBean.getMobile());
                }
            }
        });
        // Either number alone, or both, produce one or two sheet entries, office phone first.
        if (!TextUtils.isEmpty(infoBean.getTel()) && !TextUtils.isEmpty(infoBean.getMobile())) {
            actionSheet.addMenuItem(getContext().getString(R.string.text_office_phone) + ":" + infoBean.getTel(), ActionSheet.SheetItemColor.Blue)
                    .addMenuItem(getContext().getString(R.string.txt_moble) + ":" + infoBean.getMobile(), ActionSheet.SheetItemColor.Blue);
        } else if (!TextUtils.isEmpty(infoBean.getTel())) {
            actionSheet.addMenuItem(getContext().getString(R.string.text_office_phone) + ":" + infoBean.getTel(), ActionSheet.SheetItemColor.Blue);
        } else if (!TextUtils.isEmpty(infoBean.getMobile())) {
            actionSheet.addMenuItem(getContext().getString(R.string.txt_moble) + ":" + infoBean.getMobile(), ActionSheet.SheetItemColor.Blue);
        }
        actionSheet.show();
    }

    public void showPhone() {
        if (infoBean == null) return;
        // When both numbers are empty the method returns without touching either row's visibility.
        if (TextUtils.isEmpty(infoBean.getTel()) && TextUtils.isEmpty(infoBean.getMobile())) {
            return;
        }
        if (TextUtils.isEmpty(infoBean.getTel())) {
            getView().setPublicPhoneLayoutVisible(false);
        } else {
            getView().setTvPublicPhone(infoBean.getTel());
            getView().setPublicPhoneLayoutVisible(true);
        }
        if (TextUtils.isEmpty(infoBean.getMobile())) {
            getView().setCommonPhoneLayoutVisible(false);
        } else {
            getView().setTvCommonPhone(infoBean.getMobile());
            getView().setCommonPhoneLayoutVisible(true);
        }
    }

    public void callPhone(final String telNum) {
        JumpActivityUtils.getInstance(getContext()).jumpCallPhone(telNum);
    }

    public void jumpBigIcon() {
        List<IconInfoBean> iconInfoBeans = new ArrayList<>();

        iconInfoBeans.clear();
        // Opens the picture viewer for the friend id, starting at index 0.
        JumpActivityUtils.getInstance(getContext()).jumpPictureStringShowActivity(getView().getFriendId(),0);
    }


    private void sendSms(String num) {
        JumpActivityUtils.getInstance(getContext()).jumpSendMsg(num);
    }

    public void jumpSingleChatActivity() {
        // Blocked while `MyApplication.loadHistory` is true, as well as when no user info is
        // loaded.
        if (MyApplication.loadHistory) return;
        if (infoBean == null)
            return;
        JumpActivityUtils.getInstance(getContext()).jumpSingleChatActivity(infoBean.getUserId(), infoBean.getUserNameEn());
    }

    public void setGroupManager() {
        // The current `isAdmin` value picks the call, so repeated taps alternate as long as each
        // call succeeds.
        if (isAdmin) {
            deleteAdmin();
        } else {
            addAdmin();
        }
    }

    private void deleteAdmin() {
        personDetailModel.deleteAdmin(Constants.getUserId(getContext()), getView().getIntentGroupId(), getView().getFriendId(), new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                // Only server success changes the flag.
                isAdmin = false;
                getView().setAdminStatus(isAdmin);
            }

            @Override
            public void onFailed(String msg, String code) {
                getView().showFailing(msg);
                // On failure the unchanged status is pushed back to the view so it shows the real
                // state again.
                getView().setAdminStatus(isAdmin);
            }
        });
    }

    private void addAdmin() {
        personDetailModel.addGroupAdmin(Constants.getUserId(getContext()), getView().getIntentGroupId(), getView().getFriendId(), new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                isAdmin = true;
                getView().setAdminStatus(isAdmin);
            }

            @Override
            public void onFailed(String msg, String code) {
                getView().showFailing(msg);
                getView().setAdminStatus(isAdmin);
            }
        });
    }

    public boolean isAdminStatus() {
        return isAdmin;
    }


    private boolean isLockSecure(Context context) {
        KeyguardManager km = (KeyguardManager) context
                .getSystemService(Context.KEYGUARD_SERVICE);
        return km.isKeyguardSecure();
    }

    /**
     * 菜单数据
     */
    public List<MenuBean> getMenuList() {
        // Builds one menu item per `imgId` entry, three with the current arrays.
        List<MenuBean> mItems = new ArrayList<>();
        for (int i = 0; i < imgId.length; i++) {
            mItems.add(new MenuBean(imgId[i], strId[i]));
        }
        return mItems;
    }

    public void jumpAddPhoneCard() {
        // Opens only when the user name is non-empty.
        if (!TextUtils.isEmpty(infoBean.getUserName())) {
            JumpActivityUtils.getInstance(getContext()).jumpAddPhoneCardActivity(infoBean);
        }
    }

    public void jumpUpdatePhoneCard() {
        if (TextUtils.isEmpty(infoBean.getUserName())) {
            return;
        }
        // Asks for `READ_CONTACTS` and jumps only when it is granted. A denial does nothing.
        getView().requestRunPermisssion(new IPermissionListener() {
            @Override
            public void onGranted() {
                JumpActivityUtils.getInstance(getContext()).jumpUpdatePhoneCardActivity();
            }

            @Override
            public void onDenied(List<String> deniedPermission) {

            }
        }, Manifest.permission.READ_CONTACTS);
    }

    /**
     * Takes the contact URI returned in `result` and reads all of that contact's numbers and
     * emails into `mPhone`. Each key has its spaces removed and each value is the original text.
     * It then opens `ACTION_EDIT` on the same URI, with extras only for the mobile, tel or email
     * that is not already a key. For example, a stored "138 0000 0000" gives the key
     * "13800000000", so a mobile of "13800000000" adds no phone extra.
     */
    public void updateResult(Intent result) {
        Uri uri = result.getData();
        Intent intent = new Intent(Intent.ACTION_EDIT, uri);
// Build cursor for the data
        CursorLoader cursorLoader = new CursorLoader(getContext(), uri, null, null, null, null);
        // `loadInBackground` is called directly, so the query runs on the calling thread.
        Cursor cursor = cursorLoader.loadInBackground();
        Map<String, String> mPhone = new HashMap<String, String>();
        // If the contact row is not found, `mPhone` stays empty and all three values are added as
        // extras.
        if (cursor != null && cursor.moveToFirst()) {
            String id = cursor.getString(cursor
                    .getColumnIndex(ContactsContract.Contacts._ID));
            // Selects every phone row whose contact id equals the picked contact's `_ID`.
            Cursor cursorPhoneNumber = getContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + id, null,
                    null);
            if (cursorPhoneNumber != null && cursorPhoneNumber.moveToFirst()) {
                while (!cursorPhoneNumber.isAfterLast()) {
                    int phoneNumOlumnIndex = cursorPhoneNumber.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    String phoneNum = cursorPhoneNumber.getString(phoneNumOlumnIndex);
                    mPhone.put(phoneNum.replace(" ", "").trim(), phoneNum);
                    cursorPhoneNumber.moveToNext();
                }
            }
            if (cursorPhoneNumber != null) cursorPhoneNumber.close();
            cursorPhoneNumber = getContext().getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + id, null, null);
            // Email rows are collected into the same map as the numbers, so a number and an email
            // share one lookup.
            while (cursorPhoneNumber.moveToNext()) {
                String strEmail = cursorPhoneNumber.getString(cursorPhoneNumber.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                mPhone.put(strEmail.replace(" ", "").trim(), strEmail);
            }
            cursorPhoneNumber.close();
        }
        if (cursor != null) cursor.close();
        // `getMobile`, `getTel` and `getEmail` are dereferenced here, so each must be non-null.
        if (!mPhone.containsKey(infoBean.getMobile().replace(" ", "").trim())) {
            int type = 2;
            intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, type);
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, infoBean.getMobile());
        }
        if (!mPhone.containsKey(infoBean.getTel().replace(" ", "").trim())) {
            int type = 17;
            intent.putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE_TYPE, type);
            intent.putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE, infoBean.getTel());
        }
        if (!mPhone.containsKey(infoBean.getEmail().replace(" ", ""))) {
            int type = 2;
            intent.putExtra(ContactsContract.Intents.Insert.EMAIL_TYPE, type);
            intent.putExtra(ContactsContract.Intents.Insert.EMAIL, infoBean.getEmail());
        }
        // Starts the editor with whatever extras were added, or with none if the contact already
        // had all three values.
        JumpActivityUtils.getInstance(getContext()).jumpActivity(intent);
    }
}
