/*
 * Click handler for a push-testing screen. The action number, fixed at construction, picks what a
 * tap does: set a preference flag, replay every push message from the activity's loaded response
 * through PushMsgManager, or send a numbered test push.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

import com.norsalix.art.activity.PushTestActivity;
import com.norsalix.art.model.PushItem;
import com.smartcross.app.pushmsg.PushMsgManager;

public final class PushTestClickListener implements View.OnClickListener {
    public final int action;

    public final PushTestActivity activity;

    public PushTestClickListener(PushTestActivity pushTestActivity, int i) {
        this.action = i;
        this.activity = pushTestActivity;
    }

    @Override
    public final void onClick(View view) {
        PushTestActivity activity = this.activity;
        // Worked example: action 2 sends test push 1 and action 6 sends push 5, while 7 or -1 fall
        // to default and send push 7.
        switch (this.action) {
            case 0: {
                int stable = PushTestActivity.STABLE;
                // Writes true for prefShowPushGiftTaskList through MiscPrefs, with the activity as
                // context; nothing else happens on this tap.
                MiscPrefs.putBoolean(activity, "prefShowPushGiftTaskList", true);
                return;
            }
            case 1:
                // Relies on pushResponse, its data and its push list being non-null. Each item's
                // content goes out in list order as its own action_reg_msg event, under key msg,
                // so an empty list sends nothing.
                for (PushItem item : activity.pushResponse.getData().getPushList()) {
                    String msgContent = item.getData().getMsgContent();
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", msgContent);
                    PushMsgManager.onAction("action_reg_msg", bundle);
                }
                return;
            case 2: {
                int stable = PushTestActivity.STABLE;
                // getClass only forces a NullPointerException if activity is null; sendTestPush is
                // static and does not receive it.
                activity.getClass();
                PushTestActivity.sendTestPush(1);
                return;
            }
            case 3: {
                int stable = PushTestActivity.STABLE;
                activity.getClass();
                PushTestActivity.sendTestPush(2);
                return;
            }
            case 4: {
                int stable = PushTestActivity.STABLE;
                activity.getClass();
                PushTestActivity.sendTestPush(3);
                return;
            }
            case 5: {
                int stable = PushTestActivity.STABLE;
                activity.getClass();
                PushTestActivity.sendTestPush(4);
                return;
            }
            case 6: {
                int stable = PushTestActivity.STABLE;
                activity.getClass();
                PushTestActivity.sendTestPush(5);
                return;
            }
            default: {
                activity.getClass();
                PushTestActivity.sendTestPush(7);
                return;
            }
        }
    }
}
