/*
 * Shows the task list for one category. It reads a title and a key from the intent, sets the
 * title, and makes the back button finish the screen. The list is a DailyQuestController in the
 * fragment container. On a fresh start it is built through TaskListPages.newInstance and given the
 * key as its arguments. On recreation the restored fragment is reused and only its query function
 * is set again.
 */
package com.norsalix.art.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixvonix.lib.DailyQuestController;
import com.norsalix.art.coloring.color.number.paint.wolf.R;
import com.ixvonix.lib.RoomQueryFunction;

public final class CategoryDetailActivity extends BaseActivity {
    /** Read by helpers before they open the screen; it carries no setting. */
    public static final int DEFAULT_INT = 0;

    public View ivBack;
    public AppCompatTextView tvTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("extra_title");
        // Missing extras become empty strings, so the title view and the fragment arguments never
        // get null.
        if (title == null) title = "";

        String key = getIntent().getStringExtra("extra_key");
        if (key == null) key = "";

        setContentView(R.layout.activity_category_datail);

        tvTitle = findViewById(R.id.tv_title);
        ivBack = findViewById(R.id.iv_back);

        setStateBarMargin(ivBack);

        ivBack.setOnClickListener(v -> finish());
        tvTitle.setText(title);

        FrameLayout fragmentContainer = findViewById(R.id.fragment_container);
        FragmentManager manager = getSupportFragmentManager();
        // After recreation the fragment manager has already re-added the fragment, so checking
        // first keeps a second one from being stacked on top of it.
        Fragment restored = manager.findFragmentById(R.id.fragment_container);
        if (restored instanceof DailyQuestController) {
            // A fragment restored with the activity keeps its arguments but needs its query
            // function again.
            ((DailyQuestController) restored).queryFunction = new RoomQueryFunction(2);
        } else if (fragmentContainer != null) {
            // Reached only on a fresh start with the container present in the layout; without the
            // container nothing is added.
            final int FLAG_ALL = -1;
            DailyQuestController fragment = com.ixvonix.lib.TaskListPages.newInstance(FLAG_ALL, "gallery");
            Bundle bundle = new Bundle();
            // The same key is stored under both argument names.
            bundle.putString("task_list_key", key);
            bundle.putString("task_category_key", key);
            fragment.setArguments(bundle);
            fragment.queryFunction = new RoomQueryFunction(2);
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.fragment_container, fragment, null);
            // commit only schedules the transaction, so the fragment is attached after onCreate
            // returns.
            transaction.commit();
        }
    }
}
