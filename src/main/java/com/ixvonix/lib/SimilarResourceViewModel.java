/*
 * Holds the similar-resource result for one type in resultLiveData and reloads it on demand in a
 * background coroutine. fetchSimilar marks the result as loading and launches
 * SimilarResourcesCoroutine, while containsId reads whatever result is stored at the time.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.SimilarResource;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class SimilarResourceViewModel {
    public final MutableLiveData resultLiveData = new MutableLiveData<>();

    public final int type;

    public static final int INITIAL_VALUE = 0;

    public SimilarResourceViewModel(int type) {
        this.type = type;
        // A forced fetch starts in the constructor, so loading begins when the model is created.
        fetchSimilar(true);
    }

    /**
     * Returns a view of the first {@code i} elements of the list, clamped to its size.
     */
    public static List takeFirst(int i, List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        if (i < 0) {
            i = 0;
        }
        int size = list.size();
        // i = -3 gives an empty list, and i = 10 on a 4-element list gives all 4; the result is a
        // subList view backed by the original list.
        return list.subList(0, i > size ? size : i);
    }


    /**
     * Whether the result list contains an id.
     */
    public final boolean containsId(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // An empty id returns false without reading the result.
        if (id.length() == 0) {
            return false;
        }
        // A missing result, missing data or missing list all count as not found.
        Resource value = (Resource) resultLiveData.getValue();
        if (value != null) {
            SimilarResource similarResource = (SimilarResource) value.data;
            if (similarResource != null) {
                List<PaintingTaskBrief> list = similarResource.getList();
                if (list != null) {
                    for (PaintingTaskBrief brief : list) {
                        if (Intrinsics.areEqual(brief.getId(), id)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public final void fetchSimilar(boolean force) {
        DispatchingHandler callback = new DispatchingHandler(this, 24);
        MutableLiveData liveData = this.resultLiveData;
        // Without force, a non-empty result already stored is kept and no request is made; an
        // empty or missing result is reloaded.
        if (!force) {
            Resource resource = (Resource) liveData.getValue();
            SimilarResource similarResource = resource != null ? (SimilarResource) resource.data : null;
            if (similarResource != null && !similarResource.isEmpty()) {
                return;
            }
        }
        // setValue requires the main thread, so fetchSimilar must be called there.
        liveData.setValue(new Resource(ResourceStatus2.LOADING, null, null));
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Each call launches in a new SupervisorJob scope on the IO dispatcher and passes the
        // callback built above to the coroutine.
        kotlinx.coroutines.BuildersKt.launch(scope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SimilarResourcesCoroutine(this, callback, null));
    }

}
