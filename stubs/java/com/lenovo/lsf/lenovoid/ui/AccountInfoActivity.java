/*
 * Reads the stored account in onResume rather than onCreate, so the status line is current
 * whenever the screen returns; the button ends the session, then closes the screen.
 */
package com.lenovo.lsf.lenovoid.ui;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lenovo.lsf.lenovoid.LenovoIDApi;

/*
 * Stand-in written for this app: the vendor sign-in SDK and its sign-in service can't be had.
 * The account screen: shows who is signed in and signs out.
 */
public class AccountInfoActivity extends BaseActivity {
    private TextView state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        state = new TextView(this);
        root.addView(state, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Button signOut = new Button(this);
        signOut.setText("Sign out");
        signOut.setOnClickListener(v -> {
            LenovoIDApi.setLogout(this);
            finish();
        });
        root.addView(signOut, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String account = LenovoIDApi.getUserName(this);
        state.setText(account != null ? "Signed in as " + account : "Not signed in");
    }
}
