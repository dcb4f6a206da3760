/*
 * Holds painting task lists, favourites and a Long count as LiveData for the UI, and filters
 * candidate task lists before they are shown. Both static filters drop tasks whose ids are in the
 * recent list and tasks whose URL is in either lazily built exclusion list. filterUnseenTasks also
 * drops popular tasks and tasks already shown. Loading runs in coroutines launched in the view
 * model scope with ExhibitionLoader or PopularTasksLoader, each handed this view model.
 * addDiamonds updates the count LiveData and writes a preference.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PaintingTaskListViewModel
extends ViewModel {
    public final MutableLiveData<List<PaintingTaskBrief>> tasksLiveData = new MutableLiveData<>();
    /**
     * Refers to the same LiveData object as tasksLiveData rather than a copy, so a value set
     * through either name is seen through both.
     */
    public final MutableLiveData<List<PaintingTaskBrief>> tasks = tasksLiveData;
    public final MutableLiveData<List<PaintingTaskBrief>> favoritesLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<PaintingTaskBrief>> favorites = favoritesLiveData;
    public final MutableLiveData<Long> diamondsLiveData = new MutableLiveData<>();
    /**
     * diamonds and remainingFlips both refer to diamondsLiveData, so all three names share one
     * value.
     */
    public final MutableLiveData<Long> diamonds = diamondsLiveData;
    /** The lucky flops left today (LuckyFlopCountCoroutine posts the count here). */
    public final MutableLiveData<Long> remainingFlips = diamondsLiveData;
    /**
     * Both filters remove any task whose id appears in this list.
     */
    public final ArrayList<PaintingTaskBrief> recentTaskList = new ArrayList<>();
    /**
     * Only filterUnseenTasks removes tasks whose ids appear in this list.
     */
    public final ArrayList<PaintingTaskBrief> popularTaskList = new ArrayList<>();
    /**
     * Exclusion lists built on first access. A null list value switches off that URL check.
     */
    public final Lazy excludedUrlsA = LazyKt.lazy(new SwitchSupplier(18));
    public final Lazy excludedUrlsB = LazyKt.lazy(new SwitchSupplier(19));

    public static final List filterExcludedTasks(PaintingTaskListViewModel viewModel, List list, int n) {
        ArrayList notRecent = new ArrayList<>();
        for (Object object : (Iterable) list) {
            PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) object;
            ArrayList<PaintingTaskBrief> recent = viewModel.recentTaskList;
            // The recent id list is rebuilt for every candidate, so the work grows with the number
            // of candidates times the recent list size.
            ArrayList recentIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recent, 10));
            for (PaintingTaskBrief recentBrief : recent) {
                recentIds.add(recentBrief.getId());
            }
            if (!recentIds.contains(paintingTaskBrief.getId())) {
                notRecent.add(object);
            }
        }
        ArrayList allowed = new ArrayList<>();
        for (Object object : notRecent) {
            PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) object;
            List urlsA = (List) viewModel.excludedUrlsA.getValue();
            if (urlsA != null && CollectionsKt.contains((Iterable) urlsA, paintingTaskBrief.getUrl())) {
                continue;
            }
            List urlsB = (List) viewModel.excludedUrlsB.getValue();
            if (urlsB != null && CollectionsKt.contains((Iterable) urlsB, paintingTaskBrief.getUrl())) {
                continue;
            }
            allowed.add(object);
        }
        // Returns the first n allowed tasks only when more than n remain, and an empty list
        // otherwise. For example, with n = 3, five allowed tasks give the first three, while three
        // allowed tasks give an empty list.
        return allowed.size() > n ? ((ArrayList) CollectionsKt.toMutableList(allowed)).subList(0, n) : new ArrayList<>();
    }

    /**
     * Follows the same steps as filterExcludedTasks, with two more stages before the URL checks:
     * it also drops ids in popularTaskList and ids in the current tasksLiveData value.
     */
    public static final List filterUnseenTasks(PaintingTaskListViewModel viewModel, List list, int n) {
        ArrayList notRecent = new ArrayList<>();
        for (Object object : (Iterable) list) {
            PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) object;
            ArrayList<PaintingTaskBrief> recent = viewModel.recentTaskList;
            ArrayList recentIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recent, 10));
            for (PaintingTaskBrief recentBrief : recent) {
                recentIds.add(recentBrief.getId());
            }
            if (!recentIds.contains(paintingTaskBrief.getId())) {
                notRecent.add(object);
            }
        }
        ArrayList notPopular = new ArrayList<>();
        for (Object object : notRecent) {
            PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) object;
            ArrayList<PaintingTaskBrief> popular = viewModel.popularTaskList;
            ArrayList popularIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(popular, 10));
            for (PaintingTaskBrief popularBrief : popular) {
                popularIds.add(popularBrief.getId());
            }
            if (!popularIds.contains(paintingTaskBrief.getId())) {
                notPopular.add(object);
            }
        }
        ArrayList notShown = new ArrayList<>();
        for (Object object : notPopular) {
            PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) object;
            // The shown list is read again for each candidate. When no value has been set, no task
            // counts as shown.
            List shown = (List) viewModel.tasksLiveData.getValue();
            if (shown != null) {
                Iterable iterable = (Iterable) shown;
                ArrayList shownIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (PaintingTaskBrief shownBrief : (Iterable<PaintingTaskBrief>) iterable) {
                    shownIds.add(shownBrief.getId());
                }
                if (shownIds.contains(paintingTaskBrief.getId())) {
                    continue;
                }
            }
            notShown.add(object);
        }
        ArrayList allowed = new ArrayList<>();
        for (Object object : notShown) {
            PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) object;
            List urlsA = (List) viewModel.excludedUrlsA.getValue();
            if (urlsA != null && CollectionsKt.contains((Iterable) urlsA, paintingTaskBrief.getUrl())) {
                continue;
            }
            List urlsB = (List) viewModel.excludedUrlsB.getValue();
            if (urlsB != null && CollectionsKt.contains((Iterable) urlsB, paintingTaskBrief.getUrl())) {
                continue;
            }
            allowed.add(object);
        }
        // Uses the same size rule as filterExcludedTasks: at most n tasks when more than n remain,
        // otherwise an empty list.
        return allowed.size() > n ? ((ArrayList) CollectionsKt.toMutableList(allowed)).subList(0, n) : new ArrayList<>();
    }

    public final void loadFreshTasks(boolean bl) {
        // The boolean is passed unchanged to the loader. The coroutine is cancelled when the view
        // model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExhibitionLoader(bl, this, null));
    }

    public final void loadPopularTasks(boolean bl) {
        // Same launch pattern as loadFreshTasks, using PopularTasksLoader.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PopularTasksLoader(bl, this, null));
    }

    /**
     * Adds n to the current count, using 0 when unset, through postValue. A getValue before the
     * post is applied still returns the old count, so two quick calls from 5 with n = 2 can both
     * read 5 and end at 7. The preference then receives n itself, not the new total.
     */
    public final void addDiamonds(int n) {
        MutableLiveData<Long> mutableLiveData = this.diamondsLiveData;
        Long l = (Long) mutableLiveData.getValue();
        mutableLiveData.postValue((l != null ? l.longValue() : 0L) + n);
        MiscPrefs.putGlobalInt(n, "prefLuckyFlopEllipseCount");
    }
}
