package com.norsalix.art.activity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.core.app.NotificationCompat;

import com.ixvonix.lib.ContextHolder;
import com.ixvonix.lib.PushResponse;
import com.ixvonix.lib.PushTestClickListener;
import com.norsalix.art.coloring.color.number.paint.wolf.R;
import com.norsalix.art.model.PushItem;

import java.util.List;

/**
 * A developer screen for pushes: the push gift list switch, the last push response's messages
 * sent again, and test pushes 1 to 5 and 7 posted as notifications that open the app as a push
 * would.
 */
public class PushTestActivity extends BaseActivity {

    public static int STABLE = 0;
    private static final String CHANNEL = "push_test";

    /** The last push answer: the test push last sent (none yet: an empty list). */
    private static final PushResponse lastPushResponse = new PushResponse();

    /** The last response of the push server. */
    public PushResponse pushResponse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pushResponse = lastPushResponse;
        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.VERTICAL);
        String[] labels = {"Show push gift list", "Send push response again", "Test push 1", "Test push 2",
                "Test push 3", "Test push 4", "Test push 5", "Test push 7"};
        for (int i = 0; i < labels.length; i++) {
            Button button = new Button(this);
            button.setText(labels[i]);
            button.setOnClickListener(new PushTestClickListener(this, i));
            buttons.addView(button);
        }
        ScrollView root = new ScrollView(this);
        root.addView(buttons);
        setContentView(root);
    }

    /** Posts test push n: a notification that opens the app with the push's local info. */
    public static void sendTestPush(int n) {
        Context context = ContextHolder.getAppContext();
        if (context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Test pushes", NotificationManager.IMPORTANCE_DEFAULT));
        }
        String info = "test" + n + " PushTypeAllUser";
        List<PushItem> pushes = lastPushResponse.getData().getPushList();
        pushes.clear();
        pushes.add(new PushItem(info));
        Intent open = new Intent(context, SplashActivity.class)
                .putExtra("EXTRA_LOCAL_PUSH_INFO", info)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pending = PendingIntent.getActivity(context, n, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle("Test push " + n)
                .setContentText("Tap to open the app from a push")
                .setContentIntent(pending)
                .setAutoCancel(true);
        manager.notify(1000 + n, builder.build());
    }
}
