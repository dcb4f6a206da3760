/*
 * onCreate fixes the dialog style and gets the two view models, both scoped to this dialog.
 * onViewCreated then wires the buttons and the grid, reads badge_id and observes two streams.
 * Badge info fills the header and may open the popup, while the badge resource drives the loading
 * view and the grid's tasks. The adapter is created before either observer is registered, since
 * both observers use it.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.Badge;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Badge quest detail dialog (tag "badge_quest_detail", arg "badge_id"): the pictures of one quest
 * badge. A tap goes through TaskBriefListener: not yet opened or not collected pictures only
 * toast, finished ones show their detail, others open for colouring, behind a rewarded ad
 * ({@link #rewardedAdSpace}, {@link #fallbackAdSpace}) unless already unlocked or paid with an ad
 * ticket. When the badge is complete the "view my badge" popup shows (ViewClickListener 0/1).
 */
public final class PaintingTaskFragment extends BaseDialogFragment {
    public BadgeInfo badgeInfo;
    public BadgeViewModel badgeListModel;
    public AdTicketViewModel adTicketViewModel;
    public AdSpace rewardedAdSpace = AdSpaceRegistry.getUnlockRewardSpace();
    public AdSpace fallbackAdSpace = AdSpaceRegistry.getUnlockInterstitialSpace();
    /**
     * Created on first access rather than with the fragment, so the dispatcher is not built until
     * something reads it.
     */
    public final Lazy progressState = LazyKt.lazy(new TaskDispatcher3(this, 3));
    /** Pictures whose opening is under way; a second tap on them is ignored. */
    public final Set<String> processingTaskIds = new LinkedHashSet<>();
    /** Pictures the user already unlocked: they open without an ad. */
    public List<UnlockTaskInfo> unlockTasks = new ArrayList<>();
    public View popupView;
    public View loadingView;
    public BadgeTaskAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set here, before the dialog is created, so the transparent theme applies to
        // it.
        setStyle(STYLE_NO_TITLE, R.style.TransparentTheme);
        initDialog();
        Application app = requireActivity().getApplication();
        // Scoped to this dialog rather than the activity, so the ad-ticket state lives and dies
        // with the fragment.
        adTicketViewModel = new ViewModelProvider(this, new ApplicationViewModelFactory2(app)).get(AdTicketViewModel.class);
        badgeListModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(app)).get(BadgeViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_badge_quest_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingView = view.findViewById(R.id.badge_quest_detail_loading);
        popupView = view.findViewById(R.id.ll_badge_quest_detail_popup);
        view.findViewById(R.id.tv_badge_quest_detail_popup_close).setOnClickListener(new ViewClickListener(this, 0));
        view.findViewById(R.id.tv_badge_quest_detail_view_badge).setOnClickListener(new ViewClickListener(this, 1));
        view.findViewById(R.id.iv_badge_quest_detail_close).setOnClickListener(v -> dismissAllowingStateLoss());
        TaskBriefListener briefListener = new TaskBriefListener(this);
        adapter = new BadgeTaskAdapter();
        // The grid hands over only the brief, so every tap is passed on with position 0 whatever
        // its row.
        adapter.listener = brief -> briefListener.onBriefAction(0, brief);
        RecyclerView list = view.findViewById(R.id.rv_badge_quest_detail_tasks);
        // Three pictures per row.
        list.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
        list.setAdapter(adapter);
        Bundle args = getArguments();
        String badgeId = args != null ? args.getString("badge_id") : null;
        // Without a badge id nothing can load: the loading view is hidden, no observer is
        // registered and the grid stays empty.
        if (badgeId == null) {
            loadingView.setVisibility(View.GONE);
            return;
        }
        TextView name = view.findViewById(R.id.tv_badge_quest_detail_name);
        TextView description = view.findViewById(R.id.tv_badge_quest_detail_description);
        ImageView icon = view.findViewById(R.id.iv_badge_quest_detail_icon);
        // Bound to the view's lifecycle, so updates stop when the view is destroyed even while the
        // dialog fragment is kept.
        PaintingTaskRepository.observeBadgeInfoById(badgeId).observe(getViewLifecycleOwner(), value -> {
            if (value instanceof BadgeInfo) {
                BadgeInfo info = (BadgeInfo) value;
                badgeInfo = info;
                name.setText(info.getName());
                description.setText(info.getDescription());
                // Glide is only called while the icon's context passes isValidContext.
                if (ContextUtils.isValidContext(icon.getContext())) {
                    Glide.with(icon).load(info.getImg()).into(icon);
                }
                // savedInstanceState is null only on a first creation, so a restored dialog does
                // not show the popup or send its event again.
                if (info.isCompleted() && savedInstanceState == null) {
                    popupView.setVisibility(View.VISIBLE);
                    Analytics.reportSimpleEvent("BadgePage_PopUps_onCreate");
                }
            }
            // Runs for every emitted value, whether or not it is a BadgeInfo, so rows re-bind each
            // time.
            adapter.notifyDataSetChanged();
        });
        Analytics.getBadgeLiveData(badgeId).observe(getViewLifecycleOwner(), value -> {
            Resource resource = (Resource) value;
            // A null resource leaves the loading view as it was.
            if (resource == null) {
                return;
            }
            // Only the loading state shows the loading view; success and error both hide it.
            loadingView.setVisibility(resource.isLoading() ? View.VISIBLE : View.GONE);
            // Only a successful Badge replaces the grid's tasks; on error the previous tasks stay.
            if (resource.isSuccess() && resource.data instanceof Badge) {
                adapter.setTasks(((Badge) resource.data).getResList());
            }
        });
    }
}
