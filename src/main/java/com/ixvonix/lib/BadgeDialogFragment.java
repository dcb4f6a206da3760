package com.ixvonix.lib;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.PaintingTaskBrief;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Detail dialog of one badge (AppUtils.createBadgeDialog: args "badge_info", "key_from_list"):
 * the badge, the pictures it is made of (BadgeTaskAdapter; CallbackDispatcher kinds 3 and 4 load
 * them from the badge's live data and disable those not unlocked) and "collect more", which opens
 * the badge quest list (DispatchingClickListener kind 0). Back closes it (DialogKeyListener 0).
 */
public final class BadgeDialogFragment extends BaseDialogFragment {
    public View loadingView;
    public BadgeTaskAdapter adapter;
    public BadgeInfo badgeInfo;
    public BadgeDialogListener listener;
    /** Set by the badge list (TaggedClickListener kind 1); run or invoked when the dialog goes. */
    public Object callback;
    /** Progress state of a picture opened from here (DispatchCallback kind 0). */
    public final Lazy progressState = LazyKt.lazy((Function0) () -> new ProgressState(requireContext()));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.TransparentTheme);
        initDialog();
        Bundle args = getArguments();
        Object info = args != null ? args.getSerializable("badge_info") : null;
        badgeInfo = info instanceof BadgeInfo ? (BadgeInfo) info : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_badge_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getDialog() != null) {
            getDialog().setOnKeyListener(new DialogKeyListener(this, 0));
        }
        loadingView = view.findViewById(R.id.badge_detail_loading);
        RecyclerView list = view.findViewById(R.id.rv_badge_detail_tasks);
        list.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
        adapter = new BadgeTaskAdapter();
        adapter.listener = this::openTask;
        list.setAdapter(adapter);
        view.findViewById(R.id.iv_badge_detail_close).setOnClickListener(v -> dismissAllowingStateLoss());
        BadgeInfo badge = badgeInfo;
        if (badge == null) {
            loadingView.setVisibility(View.GONE);
            return;
        }
        ((TextView) view.findViewById(R.id.tv_badge_detail_name)).setText(badge.getName());
        ((TextView) view.findViewById(R.id.tv_badge_detail_description)).setText(badge.getDescription());
        ImageView icon = view.findViewById(R.id.iv_badge_detail_icon);
        if (ContextUtils.isValidContext(icon.getContext())) {
            Glide.with(icon).load(badge.getImg()).into(icon);
        }
        FragmentActivity activity = requireActivity();
        View collectMore = view.findViewById(R.id.tv_badge_detail_collect_more);
        boolean fromList = getArguments() != null && getArguments().getBoolean("key_from_list", false);
        // From the badge quest list itself "collect more" would only reopen that list.
        collectMore.setVisibility(fromList ? View.GONE : View.VISIBLE);
        collectMore.setOnClickListener(new DispatchingClickListener(activity, this, badge.id, 0));
        Analytics.getBadgeLiveData(badge.id)
                .observe(getViewLifecycleOwner(), new ObserverWrapper(2, new CallbackDispatcher(3, this, badge.id)));
    }

    private void openTask(PaintingTaskBrief brief) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        android.content.Intent intent = ReportLogger.createIntent(activity, brief, "badge");
        ((ProgressState) progressState.getValue()).attach(intent);
        startActivity(intent);
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Object cb = callback;
        if (cb instanceof Runnable) {
            ((Runnable) cb).run();
        } else if (cb instanceof Function0) {
            ((Function0) cb).invoke();
        }
    }
}
