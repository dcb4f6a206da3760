/*
 * Shows the log-in screen, restyles it for the active theme, and turns activity results into a
 * result for its caller plus analytics events. onCreate returns RESULT_OK at once when AuthManager
 * reports a logged-in user; otherwise it inflates the layout, attaches LogInClickListener
 * instances of kinds 0 and 1, and swaps drawables and colours when the ThemePrefs singleton's
 * notMysticBloom flag is set. onActivityResult acts on two request codes. For 9001 it decides
 * success from FirebaseAuth's current user and reports either outcome to Analytics. For 9002 it
 * hands the result back unchanged.
 */
package com.norsalix.art.activity;

import android.widget.Toast;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.firebase.auth.FirebaseAuth;
import com.ixvonix.lib.AbstractValueEncoder;
import com.ixvonix.lib.Analytics;
import com.ixvonix.lib.AuthManager;
import com.ixvonix.lib.DebugFlag;
import com.norsalix.art.coloring.color.number.paint.wolf.R;
import com.ixvonix.lib.LogInClickListener;
import com.ixvonix.lib.ThemePrefs;
import com.ixvonix.lib.ThemePrefsCompanion;

import java.util.Set;

public final class LogInActivity extends BaseActivity {

    /**
     * Public and assigned only in onCreate, so both are null until onCreate has run.
     */
    public AppCompatImageView ivClose;
    public View tvLogIn;
    public static final int NO_RESULT = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() does not return from onCreate, so the layout, listeners, theming and analytics
        // event below still run before the activity closes.
        if (AuthManager.isLoggedIn(this)){
            setResult(Activity.RESULT_OK);
            finish();
        }

        // Must precede every findViewById call below, which searches this layout; before it those
        // lookups find nothing.
        setContentView(R.layout.activity_log_in);

        tvLogIn = findViewById(R.id.tv_log_in_app_button);

        // Kind 0 handles the log-in button
        tvLogIn.setOnClickListener(new LogInClickListener(this, 0));

        ivClose = findViewById(R.id.iv_close);
        // Kind 1 handles the close button
        ivClose.setOnClickListener(new LogInClickListener(this, 1));

        // Styling applies only when notMysticBloom is true; otherwise, and for any theme name not
        // matched below, the layout's own drawables stay.
        ThemePrefsCompanion themePrefsCompanion = ThemePrefs.Companion;
        if (themePrefsCompanion.getInstance().notMysticBloom) {
            ThemePrefs themePrefs = themePrefsCompanion.getInstance();
            // A string switch calls hashCode on themeName, so a null themeName would throw a
            // NullPointerException here.
            switch (themePrefs.themeName) {
                case "Coral Mirage": {
                    tvLogIn.setBackgroundResource(R.drawable.task_finished_btn_continue_bg_sea);
                    ivClose.setImageResource(R.drawable.ic_login_cancel_sea);
                    // view_root and tv_login_google are resolved by name through
                    // AbstractValueEncoder.getResourceId instead of R.id; the null checks skip a
                    // step when findViewById finds no view for the resolved id.
                    View viewRoot = findViewById(AbstractValueEncoder.getResourceId(getResources(), "view_root", "id", getPackageName()));
                    if (viewRoot != null) {
                        viewRoot.setBackgroundResource(R.drawable.splash_bg_sea);
                    }

                    // The cast expects the found view to be an AppCompatTextView; any other view
                    // type would throw ClassCastException.
                    TextView tvLoginGoogle = (AppCompatTextView) findViewById(AbstractValueEncoder.getResourceId(getResources(), "tv_login_google", "id", getPackageName()));
                    if (tvLoginGoogle != null) {
                        tvLoginGoogle.setTextColor(Color.WHITE);
                    }
                    break;
                }
                case "Beach": {
                    tvLogIn.setBackgroundResource(R.drawable.task_finished_btn_continue_bg_beach);
                    ivClose.setImageResource(R.drawable.ic_login_cancel_beach);
                    View viewRoot = findViewById(AbstractValueEncoder.getResourceId(getResources(), "view_root", "id", getPackageName()));
                    if (viewRoot != null) {
                        viewRoot.setBackgroundResource(R.drawable.img_bg_start_beach);
                    }
                    TextView tvLoginGoogle = (AppCompatTextView) findViewById(AbstractValueEncoder.getResourceId(getResources(), "tv_login_google", "id", getPackageName()));
                    if (tvLoginGoogle != null) {
                        tvLoginGoogle.setTextColor(Color.WHITE);
                    }
                    break;
                }
                case "Aurora Plume": {
                    tvLogIn.setBackgroundResource(R.drawable.task_finished_btn_continue_bg_aurora);
                    // Aurora Plume and Starry Sky reuse the Beach close icon rather than having
                    // their own.
                    ivClose.setImageResource(R.drawable.ic_login_cancel_beach);
                    View viewRoot = findViewById(AbstractValueEncoder.getResourceId(getResources(), "view_root", "id", getPackageName()));
                    if (viewRoot != null) {
                        viewRoot.setBackgroundResource(R.drawable.img_bg_start_aurora_plume);
                    }
                    TextView tvLoginGoogle = (AppCompatTextView) findViewById(AbstractValueEncoder.getResourceId(getResources(), "tv_login_google", "id", getPackageName()));
                    if (tvLoginGoogle != null) {
                        tvLoginGoogle.setTextColor(Color.WHITE);
                    }
                    break;
                }
                case "Elven Grove": {
                    tvLogIn.setBackgroundResource(R.drawable.task_finished_btn_continue_bg_grove);
                    ivClose.setImageResource(R.drawable.ic_login_cancel_grove);
                    View viewRoot = findViewById(AbstractValueEncoder.getResourceId(getResources(), "view_root", "id", getPackageName()));
                    if (viewRoot != null) {
                        viewRoot.setBackgroundResource(R.drawable.img_bg_start_grove);
                    }
                    TextView tvLoginGoogle = (AppCompatTextView) findViewById(AbstractValueEncoder.getResourceId(getResources(), "tv_login_google", "id", getPackageName()));
                    if (tvLoginGoogle != null) {
                        // Elven Grove is the only theme whose Google label gets a colour parsed
                        // from a hex string instead of white.
                        tvLoginGoogle.setTextColor(Color.parseColor("#731A10"));
                    }
                    break;
                }
                // Starry Sky changes the button, icon and background but leaves the Google label
                // colour as the layout sets it.
                case "Starry Sky": {
                    tvLogIn.setBackgroundResource(R.drawable.task_finished_btn_continue_bg_sky);
                    ivClose.setImageResource(R.drawable.ic_login_cancel_beach);
                    View viewRoot = findViewById(AbstractValueEncoder.getResourceId(getResources(), "view_root", "id", getPackageName()));
                    if (viewRoot != null) {
                        viewRoot.setBackgroundResource(R.drawable.img_bg_login_sky);
                    }
                    break;
                }
            }
        }
        // Sent on every onCreate, including the already-logged-in path that finishes immediately.
        Analytics.reportSimpleEvent("Login_Page_onCreate");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The message is built on every call, and only the Log.d is gated on DebugFlag; a null
        // data shows as "data=null".
        String msg = "requestCode=" + requestCode + " resultCode=" + resultCode + " data=" + ((data != null) ? data.toString() : null);
        if (DebugFlag.enabled.invoke()) {
            Log.d("LogInActivity", msg);
        }
        switch (requestCode) {
            // Sign-in result
            case 9001:
                // Success depends on FirebaseAuth having a current user, not on resultCode, so any
                // resultCode with a signed-in user counts as success.
                if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                    setResult(Activity.RESULT_OK);
                    Bundle bundle = new Bundle();
                    bundle.putString("result", "success");
                    Analytics.reportBundleEvent(bundle, "Login_Page_onClick");
                    finish();
                } else {
                    // Collects the returned extras as key:value pairs joined by commas in keySet
                    // iteration order, e.g. extras {code=7, msg=x} give "code:7,msg:x"; with no
                    // data or extras the reason stays empty.
                    StringBuilder reason = new StringBuilder();
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            Set<String> keys = extras.keySet();
                            if (keys != null) {
                                // i counts appended pairs, so a comma is written before every pair
                                // except the first.
                                int i = 0;
                                for (String key : keys) {
                                    if (i != 0) {
                                        reason.append(",");
                                    }
                                    reason.append(key).append(":").append(extras.get(key));
                                    i++;
                                }
                            }
                        }
                    }
                    // Caps the reason at 100 characters for the analytics bundle, e.g. a
                    // 130-character reason keeps its first 100.
                    String reasonStr = reason.length() > 100 ? reason.substring(0, 100) : reason.toString();
                    // The failure path sets no result and does not finish, so the screen stays
                    // open for another try.
                    Toast.makeText(this, getString(R.string.log_in_failed), Toast.LENGTH_LONG).show();
                    Bundle bundle = new Bundle();
                    bundle.putString("result", "fail");
                    bundle.putString("reason", reasonStr);
                    Analytics.reportBundleEvent(bundle, "Login_Page_onClick");
                }
                break;
            // Passes the result straight through to the caller
            case 9002:
                // Both the resultCode and the data intent go back to this activity's caller as
                // received.
                setResult(resultCode, data);
                finish();
                break;
            // Any other request code gets only the superclass handling.
            default:
                break;
        }
    }
}
