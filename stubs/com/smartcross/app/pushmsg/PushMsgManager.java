// Stand-in for com.smartcross.app.pushmsg.PushMsgManager (SmartCross SDK, not served here): only the members that the app's files use.
// It keeps the actions it is handed (with their extras) and posts nothing.
package com.smartcross.app.pushmsg;

import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class PushMsgManager {
    /** The actions handed over, oldest first. */
    public static final List<Pair<String, Bundle>> actions = new ArrayList<>();

    public static void onAction(String action, Bundle extras) {
        actions.add(new Pair<>(action, extras));
    }
}
