/*
 * A developer screen built in code inside a ScrollView. Its switches start from stored preferences
 * and report changes to SettingsSwitchListener with a mode number. Its text fields hold event keys
 * that are read only when an open button is clicked. openEvent picks the badge, puzzle or card
 * LiveData for the trimmed key and passes every non-null result to EventTestResultHandler. The
 * dialog buttons pass their position in the label array to UITestClickHandler.
 */
package com.norsalix.art.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.ixvonix.lib.Analytics;
import com.ixvonix.lib.EventTestResultHandler;
import com.ixvonix.lib.MiscPrefs;
import com.ixvonix.lib.PuzzleEventStore;
import com.ixvonix.lib.SettingsSwitchListener;
import com.ixvonix.lib.SkinThemeViewModel;
import com.ixvonix.lib.UITestClickHandler;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A developer screen for the UI: switches of the test and recommend lists and the event debug
 * keys, buttons that open the event screens for a key, and buttons that show dialogs.
 */
public class UITestActivity extends BaseActivity {

    public static int FLAG = 0;
    public static int DEFAULT_MODE = 0;

    /**
     * Read at click time by openEvent, so whatever is typed before the click is used.
     */
    public AppCompatEditText puzzleEventId;
    public AppCompatEditText cardEventId;
    public AppCompatEditText badgeEventId;
    /** The fragment a test shows, if any. */
    public Fragment fragment;
    public final Lazy<SkinThemeViewModel> viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this).get(SkinThemeViewModel.class));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        // Modes 0 to 3 tell the listener which switch changed; the card debug switch always starts
        // off because no preference is read for it.
        addSwitch(content, "Show test list", MiscPrefs.getBoolean2(this, "prefShowTestList", false), 0);
        addSwitch(content, "Show recommend list", MiscPrefs.getBoolean2(this, "prefShowRecommendList", false), 1);
        puzzleEventId = addKey(content, "Puzzle event key");
        addSwitch(content, "Debug all puzzle events", MiscPrefs.getBoolean2(this, "prefDebugAllPuzzleEvent", false), 2);
        cardEventId = addKey(content, "Card event key");
        addSwitch(content, "Debug card event", false, 3);
        badgeEventId = addKey(content, "Badge event key");
        // Mode 0 is badge, 1 is puzzle and 2 is card, matching openEvent's choice of LiveData.
        addButton(content, "Open badge event", () -> openEvent(badgeEventId, 0));
        addButton(content, "Open puzzle event", () -> openEvent(puzzleEventId, 1));
        addButton(content, "Open card event", () -> openEvent(cardEventId, 2));
        String[] dialogs = {"New user reward dialog", "Exhibition reward dialog", "Exhibition dialog", "Show a dialog by class", "Unlock all themes"};
        // Each button gets its array index, 0 to 4; "Unlock all themes" is 4, so reordering the
        // labels changes which action a button runs.
        for (int i = 0; i < dialogs.length; i++) {
            UITestClickHandler handler = new UITestClickHandler(this, i);
            Button button = new Button(this);
            button.setText(dialogs[i]);
            button.setOnClickListener(handler::invoke);
            content.addView(button);
        }
        // Wrapped in a ScrollView so every row can be reached on short screens.
        ScrollView root = new ScrollView(this);
        root.addView(content);
        setContentView(root);
    }

    private void addSwitch(LinearLayout parent, String label, boolean checked, int mode) {
        SwitchCompat view = new SwitchCompat(this);
        view.setText(label);
        view.setChecked(checked);
        // A separate listener per switch, told apart only by mode.
        view.setOnCheckedChangeListener(new SettingsSwitchListener(this, mode));
        parent.addView(view);
    }

    private AppCompatEditText addKey(LinearLayout parent, String hint) {
        AppCompatEditText view = new AppCompatEditText(this);
        view.setHint(hint);
        view.setSingleLine(true);
        parent.addView(view);
        return view;
    }

    private void addButton(LinearLayout parent, String label, Runnable action) {
        Button button = new Button(this);
        button.setText(label);
        // Each click runs the given action again.
        button.setOnClickListener(v -> action.run());
        parent.addView(button);
    }

    /** Loads the event of the typed key (0 badge, 1 puzzle, 2 card) and opens its screen. */
    private void openEvent(AppCompatEditText keyView, int mode) {
        // getText can be null; the text is trimmed, so "  abc " becomes "abc".
        String key = keyView.getText() != null ? keyView.getText().toString().trim() : "";
        // An empty or blank key does nothing.
        if (key.isEmpty()) {
            return;
        }
        // Any mode other than 0 or 1 loads the card event.
        LiveData<?> data = mode == 0 ? Analytics.getBadgeEventLiveData(key)
                : mode == 1 ? Analytics.getPuzzleEventLiveData(key) : Analytics.getCardEventLiveData(key);
        // The events' entries are filled as the event list loads, as for the events page.
        new PuzzleEventStore().observe(this, events -> { });
        // Carries the key and mode into the handling of the result.
        EventTestResultHandler handler = new EventTestResultHandler(this, key, mode);
        // Each click adds another observer, so a second click on the same button gives results to
        // two handlers; null results are skipped.
        data.observe(this, result -> {
            if (result != null) {
                handler.invoke(result);
            }
        });
    }
}
