/*
 * Shows a text dump of recorded events and narrows it as the user types. The static DUMP_EVENTS
 * list is built once, on first access, and is shared by every instance. filterReports renders the
 * matching entries into tvText. onStart reruns it with whatever the input box holds, so the view
 * is refreshed each time the screen comes back, and the delete icon empties the input box.
 */
package com.norsalix.art.activity;

import android.os.Bundle;
import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.norsalix.art.coloring.color.number.paint.wolf.R;
import com.ixvonix.lib.SwitchSupplier;
import com.ixvonix.lib.TextChangeWatcher;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EventReportActivity extends BaseActivity {

    /**
     * Lazy list of Pair entries: the first value is the event name, and the second is an optional
     * detail that may be null.
     */
    public static final Lazy DUMP_EVENTS = LazyKt.lazy(new SwitchSupplier(24));

    public AppCompatEditText etInput;
    public AppCompatImageView ivDelete;
    public AppCompatTextView tvText;

    /**
     * Lists every recorded event whose name contains the filter, or all events when the filter is blank.
     */
    public final void filterReports(String filter) {
        StringBuilder stringBuilder = new StringBuilder();
        for (Pair pair : (List<Pair>) DUMP_EVENTS.getValue()) {
            // The match ignores case (third argument true), so filter "AD" keeps an entry named
            // "ad_show"; a blank filter skips the test and keeps every entry.
            if (!StringsKt.isBlank(filter) && !StringsKt.contains((CharSequence) pair.getFirst(), filter, true)) {
                continue;
            }
            // Each kept entry becomes the name, then a newline and tab plus the detail when
            // present, then a newline: ("ad_show", "x") renders as "ad_show\n\tx\n".
            stringBuilder.append((String) pair.getFirst());
            if (pair.getSecond() != null) {
                stringBuilder.append("\n\t").append(pair.getSecond());
            }
            stringBuilder.append("\n");
        }

        AppCompatTextView appCompatTextView = this.tvText;
        // tvText is set in onCreate; calling this before then throws instead of returning
        // silently.
        if (appCompatTextView != null) {
            appCompatTextView.setText(stringBuilder.toString());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvText");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_event_report);
        this.etInput = (AppCompatEditText) findViewById(R.id.et_input);
        this.ivDelete = (AppCompatImageView) findViewById(R.id.iv_delete);
        this.tvText = (AppCompatTextView) findViewById(R.id.tv_text);
        AppCompatEditText input = this.etInput;
        if (input == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etInput");
            throw null;
        }
        input.addTextChangedListener(new TextChangeWatcher(this, 3));
        AppCompatImageView delete = this.ivDelete;
        if (delete == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivDelete");
            throw null;
        }
        // Setting empty text goes through the input's text listeners like any other edit.
        delete.setOnClickListener(v -> this.etInput.setText(""));
    }

    @Override
    public final void onStart() {
        super.onStart();
        AppCompatEditText appCompatEditText = this.etInput;
        if (appCompatEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etInput");
            throw null;
        }
        Editable text = appCompatEditText.getText();
        String filter;
        // A missing Editable falls back to an empty filter, which lists every event.
        if (text == null || (filter = text.toString()) == null) {
            filter = "";
        }
        filterReports(filter);
    }
}
