package com.lenovo.lsf.lenovoid.ui;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lenovo.lsf.lenovoid.LenovoIDApi;
import com.lenovo.lsf.lenovoid.data.AccountDataStore;

/*
 * Stand-in written for this app: the vendor sign-in SDK and its sign-in service can't be had.
 * The login screen: an account and a password, both required. There is no account service to
 * check the password against, so any non-empty account signs in with any non-empty password.
 * For a caller that takes third-party sign-in it also offers QQ and Weibo: a pick closes the
 * screen and hands the platform to the caller, who opens the platform's page. Opened with that
 * page's result (the "accesstoken" and "un" extras, as ThirdLoginWebView passes them), it signs in
 * the account the result names (no platform service to check the access token against) and
 * closes; a result without both says so and stays. Closing it tells LenovoIDApi's waiting callers,
 * except on a platform pick.
 */
public class PsLoginActivity extends BaseActivity {
    private EditText account;
    private EditText password;
    private TextView message;
    /** Closed for a third-party platform: the waiting callers wait for its result. */
    private boolean toThirdParty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(this);
        title.setText("Sign in to your account");
        title.setTextSize(20);
        root.addView(title, wrap());

        message = new TextView(this);
        root.addView(message, wrap());
        String thirdName = getIntent().getStringExtra("thirdname");
        String thirdAccount = getIntent().getStringExtra("un");
        if (thirdName != null || getIntent().getStringExtra("accesstoken") != null) {
            if (TextUtils.isEmpty(getIntent().getStringExtra("accesstoken")) || TextUtils.isEmpty(thirdAccount)) {
                message.setText("The third-party sign-in" + (thirdName != null ? " (" + thirdName + ")" : "")
                        + " named no account. Sign in with an account.");
            } else {
                signIn(thirdAccount);
            }
        }

        account = new EditText(this);
        account.setHint("Account");
        account.setSingleLine(true);
        root.addView(account, wrap());

        password = new EditText(this);
        password.setHint("Password");
        password.setSingleLine(true);
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        root.addView(password, wrap());

        Button signIn = new Button(this);
        signIn.setText("Sign in");
        signIn.setOnClickListener(v -> signIn());
        root.addView(signIn, wrap());

        if (LenovoIDApi.offersThirdLogin()) {
            root.addView(thirdPlatform("Sign in with QQ", "qq"), wrap());
            root.addView(thirdPlatform("Sign in with Weibo", "weibo"), wrap());
        }

        setContentView(root);
    }

    private Button thirdPlatform(String text, String platform) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(v -> {
            toThirdParty = true;
            finish();
            LenovoIDApi.thirdPlatformChosen(platform);
        });
        return button;
    }

    private void signIn() {
        String name = account.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(password.getText())) {
            message.setText("Enter an account and a password.");
            return;
        }
        signIn(name);
    }

    private void signIn(String name) {
        if (!AccountDataStore.getInstance().signIn(this, name)) {
            message.setText("The sign-in could not be stored.");
            return;
        }
        LenovoIDApi.loginScreenClosed(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing() && !toThirdParty) {
            // Closed without a sign-in (back, or finished by the app): waiting callers get no token.
            LenovoIDApi.loginScreenClosed(this);
        }
    }

    private static LinearLayout.LayoutParams wrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
