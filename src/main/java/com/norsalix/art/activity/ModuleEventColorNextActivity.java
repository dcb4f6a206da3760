package com.norsalix.art.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixvonix.lib.Analytics;
import com.ixvonix.lib.CallbackDispatcher;
import com.ixvonix.lib.PaintingTaskRepository;
import com.norsalix.art.coloring.color.number.paint.wolf.R;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * After a picture of a module event: the group's progress (extra_group_name,
 * extra_group_finish_count of extra_group_task_count) and the next picture (extra_next_task_id),
 * which "colour next" opens.
 */
public class ModuleEventColorNextActivity extends BaseActivity {

    public PaintingTaskBrief currentBrief;
    public AppCompatImageView ivPreview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String nextTaskId = getIntent().getStringExtra("extra_next_task_id");
        String groupName = getIntent().getStringExtra("extra_group_name");
        int finishCount = getIntent().getIntExtra("extra_group_finish_count", 0);
        int taskCount = getIntent().getIntExtra("extra_group_task_count", 0);
        setContentView(buildViews(groupName, finishCount, taskCount));
        if (nextTaskId == null) {
            finish();
            return;
        }
        Analytics.reportSimpleEvent("ModuleEvent_ColorNext_onCreate");
        // The next task's brief: from the loaded lists, else from the database.
        PaintingTaskBrief brief = Analytics.findTaskBrief(nextTaskId);
        if (brief != null) {
            new CallbackDispatcher(19, this, nextTaskId).invoke(brief);
        } else {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(() -> {
                PaintingTaskBrief stored = PaintingTaskRepository.getPaintingTaskBrief(nextTaskId);
                if (stored != null) {
                    runOnUiThread(() -> {
                        if (!isFinishing()) {
                            new CallbackDispatcher(19, this, nextTaskId).invoke(stored);
                        }
                    });
                }
            });
            executor.shutdown();
        }
    }

    private View buildViews(String groupName, int finishCount, int taskCount) {
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(0xFFFFFFFF);
        TextView title = new TextView(this);
        title.setText(groupName);
        title.setTextSize(20f);
        title.setTextColor(0xFF222222);
        root.addView(title);
        ProgressBar progress = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progress.setMax(Math.max(1, taskCount));
        progress.setProgress(finishCount);
        root.addView(progress, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (8 * density)));
        TextView count = new TextView(this);
        count.setText(finishCount + "/" + taskCount);
        root.addView(count);
        ivPreview = new AppCompatImageView(this);
        ivPreview.setScaleType(AppCompatImageView.ScaleType.FIT_CENTER);
        LinearLayout.LayoutParams previewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f);
        previewParams.topMargin = pad;
        root.addView(ivPreview, previewParams);
        TextView colorNext = new TextView(this);
        colorNext.setText(R.string.color_next);
        colorNext.setGravity(Gravity.CENTER);
        colorNext.setTextColor(0xFFFFFFFF);
        colorNext.setBackgroundColor(0xFF1E88E5);
        colorNext.setPadding(pad, pad / 2, pad, pad / 2);
        colorNext.setOnClickListener(v -> openNext());
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = pad;
        root.addView(colorNext, buttonParams);
        TextView close = new TextView(this);
        close.setText(R.string.list_close);
        close.setGravity(Gravity.CENTER);
        close.setPadding(pad, pad / 2, pad, pad / 2);
        close.setOnClickListener(v -> finish());
        root.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private void openNext() {
        PaintingTaskBrief brief = currentBrief;
        if (brief == null) {
            return;
        }
        Analytics.reportSimpleEvent("ModuleEvent_ColorNext_onClick");
        Intent intent = PaintingTaskActivity.newIntent(this, brief, "module_detail");
        String moduleKey = getIntent().getStringExtra("extra_module_key");
        if (moduleKey != null) {
            intent.putExtra("extra_module_key", moduleKey);
        }
        safedkStartActivity(this, intent);
        finish();
    }
}
