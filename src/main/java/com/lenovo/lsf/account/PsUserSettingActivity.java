/*
 * Works out which user is signed in and which app called, then forwards to the account-info screen
 * if a user name was found, or to the login screen otherwise, finishing itself either way.
 * onCreate reads everything from the launching intent. onResume relies on the fields onCreate
 * sets.
 */
package com.lenovo.lsf.account;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.text.TextUtils;

import com.lenovo.lsf.lenovoid.data.AccountDataStore;
import com.lenovo.lsf.lenovoid.ui.AccountInfoActivity;
import com.lenovo.lsf.lenovoid.ui.PsLoginActivity;
import com.lenovo.lsf.lenovoid.userauth.SdkAccountAuth;
import com.lenovo.lsf.lenovoid.userauth.SystemAccountAuth;
import com.lenovo.lsf.lenovoid.utility.LogUtil;
import com.lenovo.lsf.lenovoid.utility.SignatureUtil;
import com.lenovo.lsf.lenovoid.utility.SourceHolder;

public class PsUserSettingActivity extends Activity{

    private Account account = null;

    private String appPackageName;

    private String appSign;

    private String callAppName = null;

    private String rid = null;

    private String source = null;

    private String userName = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        try {
        // The "account" extra is tried first as a String and then as a parcelable Account.
        // Failures in either attempt are only logged.
        userName = intent.getStringExtra("account");
        } catch(Exception e) {
            LogUtil.log("PsUserSettingActivity",e.toString());
        }
        if (userName == null) {
            try {
             account = (Account)intent.getParcelableExtra("account");
            if (account != null) {
                userName = AccountDataStore.getInstance().getUserData(this,"LenovoUser", "UserName", account);
            }
            }catch(Exception e) {
                LogUtil.log("PsUserSettingActivity",e.toString());
            }
            if (userName == null) {
                // The last fallback depends on the host package: the package named here reads the
                // name through SystemAccountAuth, any other through SdkAccountAuth.
                if ("com.lenovo.lsf.user".equals(this.getPackageName())) {
                    userName = SystemAccountAuth.getUserName(this);
                } else {
                    userName = SdkAccountAuth.getUserName(this);
                }
            }
        }
        callAppName = intent.getStringExtra("appName");
        appPackageName = intent.getStringExtra("appPackageName");
        appSign = intent.getStringExtra("appSign");
        source = intent.getStringExtra("source");
        if(!TextUtils.isEmpty(source)){
            SourceHolder.setSource(source);
            // Only when neither package nor signature was passed are they derived from source,
            // taking the package from the text before the first '-' after dropping 8 characters.
            // For example, "abcdefghcom.example.app-1" splits into "abcdefghcom.example.app" and
            // "1", giving "com.example.app".
            if(appPackageName == null && appSign == null){
                String[] sourceStr = source.split("-");
                if(sourceStr != null && sourceStr.length >= 2){
                    appPackageName = sourceStr[0].substring(8);
                    String sha1Sign = null;
                    try {
                        // Only the first signing certificate is digested. If the package lookup
                        // fails, appSign stays null and the login screen receives null.
                        Signature[] signs = getPackageManager().getPackageInfo(appPackageName, PackageManager.GET_SIGNATURES).signatures;
                        byte[] sign = signs[0].toByteArray();
                        sha1Sign = SignatureUtil.digest(sign);
                    } catch (Exception e) {
                        sha1Sign = null;
                    }
                    appSign = sha1Sign;
                }
            }
        }
        rid = intent.getStringExtra("rid");

        LogUtil.log("PsUserSettingActivity","mCallAppname = "+ callAppName);
        LogUtil.log("PsUserSettingActivity","mPackageName = "+ appPackageName);
        LogUtil.log("PsUserSettingActivity","mAppSign = "+ appSign);
        LogUtil.log("PsUserSettingActivity","source = "+ source);
    }
    @Override
    protected void onResume() {
        super.onResume();
        Intent intent;
        // Any non-null user name, even an empty one, takes the account-info path.
        if (userName != null) {
            intent = new Intent(this, AccountInfoActivity.class);
            intent.putExtra("rid", rid);
            intent.putExtra("current_account", userName);
            // REORDER_TO_FRONT brings an existing instance of the target activity forward instead
            // of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            finish();
        } else {
            // Only the login path passes on the caller's package, signature and app name.
            intent = new Intent(this, PsLoginActivity.class);
            intent.putExtra("rid", rid);
            intent.putExtra("appPackageName",appPackageName);
            intent.putExtra("appSign",appSign);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("CallPackageName", callAppName);
            startActivity(intent);
            finish();
        }
    }
}
