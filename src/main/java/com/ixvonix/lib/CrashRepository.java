package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The developer screen's list of stored crash records: the names of the files under
 * filesDir/crash, one row each.
 */
public final class CrashRepository extends RecyclerView.Adapter<CrashRepository.CrashViewHolder> {
    private final Context context;
    private final List<String> crashFiles = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CrashRepository(Context context) {
        this.context = context;
    }

    /** Shows the given names (null for none); may be called from any thread. */
    public final void updateCrashFiles(List<String> names) {
        List<String> copy = names == null ? new ArrayList<>() : new ArrayList<>(names);
        mainHandler.post(() -> {
            crashFiles.clear();
            crashFiles.addAll(copy);
            notifyDataSetChanged();
        });
    }

    @Override
    public CrashViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new CrashViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CrashViewHolder holder, int position) {
        String name = crashFiles.get(position);
        holder.name.setText(name);
        // A row sends its crash: CrashReportSender reads the file's text and hands it on to be
        // sent (shared as text, to the app that the user picks).
        holder.itemView.setOnClickListener(view -> BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) context), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new CrashReportSender(view, name, text -> {
                    Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                            .putExtra(Intent.EXTRA_SUBJECT, name).putExtra(Intent.EXTRA_TEXT, text);
                    context.startActivity(Intent.createChooser(send, name));
                    return Unit.INSTANCE;
                }).send(continuation)));
    }

    @Override
    public int getItemCount() {
        return crashFiles.size();
    }

    static final class CrashViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        CrashViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
        }
    }
}
