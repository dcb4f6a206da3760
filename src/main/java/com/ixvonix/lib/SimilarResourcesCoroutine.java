/*
 * A coroutine body that collects resource ids and starts a similar-resources request for at most
 * the first 30 of them. The view model's type picks the source: 0 uses ids of processing execute
 * states, 1 uses ids of done ones, 2 uses the painting task repository, and any other type uses an
 * empty list. The request is enqueued with a callback that holds the view model and the
 * dispatching handler. The body therefore returns without waiting for the response.
 */
package com.ixvonix.lib;

import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.SimilarResourceQuery;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Call;

public final class SimilarResourcesCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final DispatchingHandler $callback;
    public final SimilarResourceViewModel this$0;

    public SimilarResourcesCoroutine(SimilarResourceViewModel similarResourceViewModel, DispatchingHandler dispatchingHandler, Continuation continuation2) {
        super(2, continuation2);
        this.$callback = dispatchingHandler;
        this.this$0 = similarResourceViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each start gets a fresh instance that shares the same view model and callback.
        return new SimilarResourcesCoroutine(this.this$0, this.$callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SimilarResourcesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine resumed with a failure. The body has no suspension points
        // after this.
        kotlin.ResultKt.throwOnFailure(obj);
        SimilarResourceViewModel viewModel = this.this$0;
        int type = viewModel.type;
        List resourceIds;
        if (type == 0) {
            ArrayList states = ExecuteStateRepository.getStatesByStatus(ExecuteStatus.Processing);
            // Presized to the number of states, or to 10 if the source is not a collection.
            ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(states, 10));
            for (ExecuteState state : (ArrayList<ExecuteState>) states) {
                ids.add(state.id);
            }
            resourceIds = ids;
        } else if (type == 1) {
            ArrayList states = ExecuteStateRepository.getStatesByStatus(ExecuteStatus.Done);
            ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(states, 10));
            for (ExecuteState state : (ArrayList<ExecuteState>) states) {
                ids.add(state.id);
            }
            resourceIds = ids;
        } else if (type == 2) {
            resourceIds = PaintingTaskRepository.getResourceIds();
        } else {
            resourceIds = EmptyList.INSTANCE;
        }
        // Passes 30 and the collected ids to takeFirst, and the query is built from its result.
        List takeFirst2 = SimilarResourceViewModel.takeFirst(30, resourceIds);
        // The flag is 0 when AppState is enabled and 1 otherwise.
        int flag = AppState.enabled ? 0 : 1;
        SimilarResourceQuery similarResourceQuery = new SimilarResourceQuery(takeFirst2, flag);
        Call similarResources = ApiClients.instance.getCommonApi().getSimilarResources(similarResourceQuery);
        // DataConsentFetcher, created with code 14, receives the response together with the view
        // model and the callback.
        similarResources.enqueue(new DataConsentFetcher(14, viewModel, this.$callback));
        return Unit.INSTANCE;
    }
}
