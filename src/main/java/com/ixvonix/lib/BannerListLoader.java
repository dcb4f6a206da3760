package com.ixvonix.lib;

import android.util.Log;

import com.norsalix.art.banner.BannerInfo;
import com.norsalix.art.banner.BannerInfoList;
import com.norsalix.art.model.Event;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

/**
 * The library's banner filter (BannerHolder.deliverBanners): it orders and filters the banners in
 * source, puts the default banner in front when showDefault asks for it or none is left, and stores
 * the list in target, a BannerHolder. Its first-commit library roles stand in
 * BannerListLoaderLibraryRoles (left out).
 */
public final class BannerListLoader implements CompletableOnSubscribe {
    public final Object source;
    public final boolean showDefault;
    public final Object target;

    public BannerListLoader(List source, boolean showDefault, BannerHolder target) {
        this.source = source;
        this.showDefault = showDefault;
        this.target = target;
    }

    @Override
    public void subscribe(CompletableEmitter callback) {
        // Works on a copy, so the caller's list is never reordered.
        ArrayList listCopy = new ArrayList((Collection) (List) this.source);
        CollectionsKt.sortWith(listCopy, ComparisonsKt.compareBy(new RoomQueryFunction(14)));
        PreferenceStore.getInstance();
        // This sort runs last and sets the primary order of the banners.
        CollectionsKt.sortWith(listCopy, ComparisonsKt.compareBy(new RoomQueryFunction(15)));
        ArrayList arrayList = new ArrayList<>();
        for (Object item : listCopy) {
            BannerInfo bannerInfo = (BannerInfo) item;
            // Type 16 banners are kept only when their event can show; every other type is always
            // kept.
            if (bannerInfo.type == 16 ? Event.Companion.canShowOnBanner(bannerInfo.event) : true) {
                arrayList.add(item);
            }
        }
        ArrayList listCopy2 = new ArrayList(arrayList);
        // A default banner goes in front when requested or when filtering left nothing, so the
        // stored list is never empty.
        if (this.showDefault || listCopy2.isEmpty()) {
            if (DebugLog.isEnabled.invoke()) {
                Log.d("FP", "Add default banner");
            }
            listCopy2.add(0, new BannerInfo("", "banner_default_remove_ad", "", "", "", -1, Integer.MAX_VALUE, 768, ""));
        }
        BannerInfoList bannerInfoList = new BannerInfoList(listCopy2);
        ((BannerHolder) this.target).bannerList = bannerInfoList;
        // The callback fires only after bannerList is assigned, so listeners read the new list.
        callback.onComplete();
    }
}
