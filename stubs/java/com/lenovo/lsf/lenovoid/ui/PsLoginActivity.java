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
 * Opened with a third-party sign-in result (the "thirdname" or "accesstoken" extra), it says that
 * third-party sign-in is not available and signs nobody in. Closing it tells LenovoIDApi's
 * waiting callers.
 */
public class PsLoginActivity extends BaseActivity {
    private EditText account;
    private EditText password;
    private TextView message;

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
        if (thirdName != null || getIntent().getStringExtra("accesstoken") != null) {
            message.setText("Third-party sign-in" + (thirdName != null ? " (" + thirdName + ")" : "")
                    + " is not available. Sign in with an account.");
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

        setContentView(root);
    }

    private void signIn() {
        String name = account.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(password.getText())) {
            message.setText("Enter an account and a password.");
            return;
        }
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
        if (isFinishing()) {
            // Closed without a sign-in (back, or finished by the app): waiting callers get no token.
            LenovoIDApi.loginScreenClosed(this);
        }
    }

    private static LinearLayout.LayoutParams wrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
