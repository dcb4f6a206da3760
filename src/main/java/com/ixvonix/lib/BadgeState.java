/*
 * Adapts a list of PaintingTaskBrief items for the daily badge page. A brief whose id is HEADER_ID
 * becomes a horizontal strip of badge icons built from the other briefs. Every other brief is
 * bound by the parent adapter after its unlock and light flags are set from two string sets read
 * in the constructor. clickListener is assigned after construction; it is installed as the
 * parent's listener when the first holder is made, and it also receives taps on dark badges.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.HashSet;

/**
 * The list of the daily badge page. The "badge_id" row (view type 0, a whole row wide) is the
 * strip of the daily pictures' badges: lit ones (lightBadgeIds, prefHalloweenDailyLightBadgeIdSet)
 * show their light image, the others their dark one, and a tap on one asks the page to light it.
 * The other rows are the daily pictures' cards; a picture bought with pumpkins is unlocked
 * (unlockTaskIds, prefHalloweenDailyUnlockTaskIdSet). The page rereads both sets after a change.
 */
public final class BadgeState extends PaintingTaskAdapter3 {
    public static final String HEADER_ID = "badge_id";

    public final Context context;
    /**
     * Ids of pictures bought with pumpkins; a brief found here is marked unlocked in bindBrief.
     */
    public HashSet unlockTaskIds;
    public HashSet lightBadgeIds;
    /** The page's listener: taps on cards and on badges. */
    public DailyBadgeClickListener clickListener;

    public BadgeState(Context context) {
        super(context, false, true, false, false, false, 0, false, 0, null, false, null, false);
        this.context = context;
        this.unlockTaskIds = MiscPrefs.getStringSet2(context, "prefHalloweenDailyUnlockTaskIdSet");
        this.lightBadgeIds = MiscPrefs.getStringSet2(context, "prefHalloweenDailyLightBadgeIdSet");
    }

    @Override
    public int getItemViewType(int position) {
        PaintingTaskBrief brief = getBrief(position);
        if (brief != null && HEADER_ID.equals(brief.getId())) {
            return 0;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // clickListener is a public field set after the constructor, so it is handed to the parent
        // lazily; once a listener is set, it is not replaced here.
        if (getListener() == null && clickListener != null) {
            setListener(clickListener);
        }
        if (viewType != 0) {
            return super.onCreateViewHolder(parent, viewType);
        }
        HorizontalScrollView strip = new HorizontalScrollView(parent.getContext());
        strip.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout badges = new LinearLayout(parent.getContext());
        badges.setOrientation(LinearLayout.HORIZONTAL);
        strip.addView(badges);
        // The holder keeps the inner LinearLayout so that bindBadges can fill it directly.
        return new HeaderHolder(strip, badges);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof HeaderHolder) {
            bindBadges(((HeaderHolder) viewHolder).badges);
        } else {
            super.onBindViewHolder(viewHolder, position);
        }
    }

    @Override
    public void bindBrief(RecyclerView.ViewHolder viewHolder, int position) {
        PaintingTaskBrief brief = getBrief(position);
        if (brief != null) {
            // Only ever sets the unlock flag to true; a brief already marked stays unlocked even
            // if its id leaves the set.
            if (unlockTaskIds.contains(brief.getId())) {
                brief.setUnlockDailyBadge(true);
            }
            brief.setLightBadge(lightBadgeIds.contains(brief.getReferenceBadgeKey()));
        }
        super.bindBrief(viewHolder, position);
    }

    private void bindBadges(LinearLayout badges) {
        // The strip is rebuilt on every bind; without clearing it, a recycled header would keep
        // the icons of the earlier bind.
        badges.removeAllViews();
        int size = Math.round(ContextHolder.dpToPx(48.0f));
        int margin = Math.round(ContextHolder.dpToPx(4.0f));
        // Example: briefs header, A (key a), B (key b) and C (empty key), with lightBadgeIds {a}.
        // The strip gets two 48dp icons: a light one for a with no tap action, and a dark one for
        // b whose tap calls onBriefSelected(B).
        for (int i = 0; i < getItemCount(); i++) {
            PaintingTaskBrief brief = getBrief(i);
            if (brief == null || HEADER_ID.equals(brief.getId()) || brief.getReferenceBadgeKey() == null
                    || brief.getReferenceBadgeKey().isEmpty()) {
                continue;
            }
            boolean lit = lightBadgeIds.contains(brief.getReferenceBadgeKey());
            ImageView badge = new ImageView(badges.getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            badges.addView(badge, params);
            Glide.with(badge).load(lit ? brief.getDailyBadgeLightUrl() : brief.getDailyBadgeDarkUrl()).into(badge);
            if (!lit) {
                badge.setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.onBriefSelected(brief);
                    }
                });
            }
        }
    }

    private static final class HeaderHolder extends RecyclerView.ViewHolder {
        final LinearLayout badges;

        HeaderHolder(HorizontalScrollView view, LinearLayout badges) {
            super(view);
            this.badges = badges;
        }
    }
}
