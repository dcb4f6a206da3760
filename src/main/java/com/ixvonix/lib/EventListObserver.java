/*
 * Observes a Resource that wraps an EventItemList and redraws the owning EventPageFragment's event
 * page from it. Kind 0 fills the header card inline through findViewById lookups and hands every
 * theme event to the theme adapter. Any other kind binds cards through fragment.bindEventCard and
 * also pulls the first theme event into a card of its own. Both modes log the status, show the
 * loading view only before any events are displayed, skip the redraw when the fragment reports an
 * unchanged list, copy the new list into fragment.currentEvents, set the card and theme
 * containers, refill the adapters, and then call hideLoadingIndicator and handleArguments. The
 * fragment's views and adapters must be assigned before an update arrives, otherwise an
 * UninitializedPropertyAccessException is thrown.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.EventItemList;
import com.norsalix.art.model.EventState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EventListObserver implements Observer {
    /**
     * Selects the rendering mode: 0 is the inline header-card binding, and every other value is
     * the bindEventCard path.
     */
    public final int kind;
    /**
     * Fragment whose views, adapters and currentEvents list this observer reads and rewrites on
     * every emission.
     */
    public final EventPageFragment owner;

    public EventListObserver(EventPageFragment eventPageFragment, FragmentActivity fragmentActivity, int i) {
        this.kind = i;
        this.owner = eventPageFragment;
    }

    /**
     * Receives each Resource emission, which must be a Resource whose data, when present, is an
     * EventItemList, otherwise the casts throw ClassCastException.
     */
    @Override
    public final void onChanged(Object obj) {
        EventPageFragment fragment = this.owner;
        switch (this.kind) {
            case 0:
                {
                    // The data may be null. eventList and eventCount are then null too, and the
                    // log line prints "data: null".
                    Resource resource = (Resource) obj;
                    EventItemList data = (EventItemList) resource.data;
                    List<EventItem> eventList;
                    if (data != null) {
                        eventList = data.getAllEventList();
                    } else {
                        eventList = null;
                    }
                    Integer eventCount = eventList != null ? Integer.valueOf(eventList.size()) : null;
                    ResourceStatus2 loadState = resource.status;
                    // For example, an emission holding three events produces "onChange, status:
                    // <status>, message: <message>, data: 3".
                    String msg = "onChange, status: " + loadState + ", message: " + resource.message + ", data: " + eventCount;
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    // The message is written to logcat only when DebugFlag.enabled returns true.
                    if ((Boolean) DebugFlag.enabled.invoke()) {
                        Log.d("Uw", msg);
                    }
                    // Branches on the status ordinal: 0 renders the data, 1 only hides loading,
                    // and 2 shows the loading view. Any other ordinal throws.
                    int ordinal = loadState.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new com.facebook.bolts.h();
                            }
                            // The loading view appears only while nothing is displayed yet, so a
                            // reload after events are on screen leaves the old content visible
                            // with no overlay.
                            if (fragment.currentEvents.isEmpty()) {
                                View loadingView = fragment.loadingView;
                                if (loadingView == null) {
                                    // Fails fast with the property name when the view has not been
                                    // assigned yet. Every later null check repeats this pattern
                                    // for its own view or adapter.
                                    Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                                    throw null;
                                }
                                loadingView.setVisibility(0);
                            }
                        } else {
                            // Ordinal 1 hides loading and keeps whatever content was already
                            // drawn.
                            fragment.hideLoading();
                        }
                    } else {
                        EventItemList eventItemList = (EventItemList) resource.data;
                        if (eventItemList != null) {
                            Collection<EventItem> collection = eventList;
                            if (collection != null && !collection.isEmpty()) {
                                // When the fragment reports no change, only the indicator is
                                // hidden and the method returns. This skips the redraw, the
                                // analytics reports and handleArguments for repeated identical
                                // emissions.
                                if (!fragment.isEventListChanged(eventList)) {
                                    fragment.hideLoadingIndicator();
                                    return;
                                }
                                // The list is replaced in place with this emission, so the loading
                                // check above and the next change comparison see the new events.
                                ArrayList currentEvents = fragment.currentEvents;
                                currentEvents.clear();
                                currentEvents.addAll(collection);
                                // An empty card list hides the whole card section. Otherwise the
                                // section is shown and split between the header card and the card
                                // adapter.
                                List<EventItem> cardEventList = eventItemList.getCardEventList();
                                if (!cardEventList.isEmpty()) {
                                    View cardEventContainer = fragment.cardEventContainer;
                                    if (cardEventContainer == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("clCardEventContainer");
                                        throw null;
                                    }
                                    cardEventContainer.setVisibility(0);
                                    // The first card event is shown in the header card, the rest in the list below
                                    EventItem eventItem = (EventItem) CollectionsKt.first(cardEventList);
                                    if (!((BillingViewModel) fragment.configViewModelLazy.getValue()).hasAnyEntitlement()) {
                                        StartupViewModel pageViewModel = (StartupViewModel) fragment.eventPageViewModel.getValue();
                                    }
                                    // Every header sub-view is looked up afresh under
                                    // cardFirstContainer, and each lookup re-checks that the
                                    // container is assigned.
                                    View cardFirst = fragment.cardFirstContainer;
                                    if (cardFirst == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("clCardFirst");
                                        throw null;
                                    }
                                    AppCompatImageView previewView = (AppCompatImageView) cardFirst.findViewById(R.id.iv_preview);
                                    View cardFirst1 = fragment.cardFirstContainer;
                                    if (cardFirst1 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("clCardFirst");
                                        throw null;
                                    }
                                    TextView titleView = (AppCompatTextView) cardFirst1.findViewById(R.id.tv_title);
                                    View cardFirst2 = fragment.cardFirstContainer;
                                    if (cardFirst2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("clCardFirst");
                                        throw null;
                                    }
                                    TextView durationView = (AppCompatTextView) cardFirst2.findViewById(R.id.tv_duration);
                                    View cardFirst3 = fragment.cardFirstContainer;
                                    if (cardFirst3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("clCardFirst");
                                        throw null;
                                    }
                                    View goButton = cardFirst3.findViewById(R.id.tv_go_button);
                                    View cardFirst4 = fragment.cardFirstContainer;
                                    if (cardFirst4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("clCardFirst");
                                        throw null;
                                    }
                                    View calendarView = cardFirst4.findViewById(R.id.iv_calendar);
                                    View cardFirst5 = fragment.cardFirstContainer;
                                    if (cardFirst5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("clCardFirst");
                                        throw null;
                                    }
                                    View inProgressView = cardFirst5.findViewById(R.id.cl_state_in_progress);
                                    View cardFirst6 = fragment.cardFirstContainer;
                                    if (cardFirst6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("clCardFirst");
                                        throw null;
                                    }
                                    View stateEndView = cardFirst6.findViewById(R.id.tv_state_end);
                                    View cardFirst7 = fragment.cardFirstContainer;
                                    if (cardFirst7 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("clCardFirst");
                                        throw null;
                                    }
                                    // A click on the header card gives the fragment and this first
                                    // event to TaggedClickListener with tag 12.
                                    cardFirst7.setOnClickListener(new TaggedClickListener(12, fragment, eventItem));
                                    String name = eventItem.getName();
                                    // A null event name is shown as empty text rather than the
                                    // string "null".
                                    titleView.setText(name == null ? "" : name);
                                    // The date range is formatted through the string_dash_string
                                    // resource, with the start date and then the end date.
                                    durationView.setText(fragment.getString(R.string.string_dash_string, eventItem.getStartDate(),
                                            eventItem.getEndDate()));
                                    // Glide starts the banner load only when
                                    // ContextUtils.isContextValid accepts the image view's
                                    // context.
                                    if (ContextUtils.isContextValid(previewView.getContext())) {
                                        Glide.with(previewView.getContext()).load(eventItem.getBanner()).into(previewView);
                                    }
                                    EventState eventState = eventItem.getEventState();
                                    // Adding 1 to the ordinal maps the first EventState constant
                                    // to case 1, which enables the go button and calendar, shows
                                    // the in-progress view and hides the end label (8 is
                                    // View.GONE). The second and third constants disable both
                                    // controls and show the end label instead. A fourth constant
                                    // would throw.
                                    switch (eventState.ordinal() + 1) {
                                        case 1:
                                            goButton.setEnabled(true);
                                            calendarView.setEnabled(true);
                                            inProgressView.setVisibility(0);
                                            stateEndView.setVisibility(8);
                                            break;
                                        case 2:
                                        case 3:
                                            goButton.setEnabled(false);
                                            calendarView.setEnabled(false);
                                            inProgressView.setVisibility(8);
                                            stateEndView.setVisibility(0);
                                            break;
                                        default:
                                            throw new com.facebook.bolts.h();
                                    }
                                    Analytics analytics = AnalyticsHolder.instance;
                                    Bundle bundle = new Bundle();
                                    // The header event is reported with from "latest" and type
                                    // "card", and the remaining card events are reported as
                                    // "history" below.
                                    bundle.putString("eventKey", eventItem.getId());
                                    bundle.putString("from", "latest");
                                    bundle.putString("type", "card");
                                    Analytics.reportBundleEvent(bundle, "EventPage_Event_onCreate");
                                    // For example, with 4 card events, index 0 fills the header,
                                    // subList(1, 4) gives the adapter 3 items, and each of those
                                    // is reported as "history". With exactly 1 card event, the
                                    // list view is hidden instead.
                                    if (cardEventList.size() > 1) {
                                        List<EventItem> subList = cardEventList.subList(1, cardEventList.size());
                                        CardEventListAdapter cardEventListAdapter = fragment.cardEventAdapter;
                                        if (cardEventListAdapter == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("cardEventListAdapter");
                                            throw null;
                                        }
                                        Intrinsics.checkNotNullParameter(subList, "eventItemList");
                                        // The adapter receives a subList view that is backed by
                                        // cardEventList, not a separate copy.
                                        cardEventListAdapter.items = subList;
                                        cardEventListAdapter.notifyDataSetChanged();
                                        for (EventItem eventItem2 : subList) {
                                            Bundle bundle2 = new Bundle();
                                            bundle2.putString("eventKey", eventItem2.getId());
                                            bundle2.putString("from", "history");
                                            bundle2.putString("type", "card");
                                            Analytics.reportBundleEvent(bundle2, "EventPage_Event_onCreate");
                                        }
                                        View cardEventListView = fragment.cardEventList;
                                        if (cardEventListView == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("rvCardEventList");
                                            throw null;
                                        }
                                        cardEventListView.setVisibility(0);
                                    } else {
                                        View cardEventListView = fragment.cardEventList;
                                        if (cardEventListView == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("rvCardEventList");
                                            throw null;
                                        }
                                        cardEventListView.setVisibility(8);
                                    }
                                } else {
                                    View cardEventContainer = fragment.cardEventContainer;
                                    if (cardEventContainer == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("clCardEventContainer");
                                        throw null;
                                    }
                                    cardEventContainer.setVisibility(8);
                                }
                                // In this mode every theme event goes to the theme adapter, and
                                // each one is reported as "history"/"puzzle". None is lifted into
                                // a card of its own.
                                List<EventItem> themeEventList = eventItemList.getThemeEventList();
                                if (!themeEventList.isEmpty()) {
                                    View themeEventContainer = fragment.themeEventContainer;
                                    if (themeEventContainer == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("clThemeEventContainer");
                                        throw null;
                                    }
                                    themeEventContainer.setVisibility(0);
                                    for (EventItem eventItem3 : themeEventList) {
                                        Bundle bundle3 = new Bundle();
                                        bundle3.putString("eventKey", eventItem3.getId());
                                        bundle3.putString("from", "history");
                                        bundle3.putString("type", "puzzle");
                                        Analytics.reportBundleEvent(bundle3, "EventPage_Event_onCreate");
                                    }
                                } else {
                                    View themeEventContainer = fragment.themeEventContainer;
                                    if (themeEventContainer == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("clThemeEventContainer");
                                        throw null;
                                    }
                                    themeEventContainer.setVisibility(8);
                                }
                                EventListAdapter eventListAdapter = fragment.themeEventAdapter;
                                if (eventListAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("themeEventListAdapter");
                                    throw null;
                                }
                                Intrinsics.checkNotNullParameter(themeEventList, "eventItemList");
                                // The adapter is reassigned even when the theme list is empty, so
                                // an empty emission clears the old theme rows.
                                eventListAdapter.items = themeEventList;
                                eventListAdapter.notifyDataSetChanged();
                                // The indicator is hidden and handleArguments runs only after
                                // every list has been bound.
                                fragment.hideLoadingIndicator();
                                fragment.handleArguments();
                                // In this mode, each event of the combined list is also reported
                                // as "EventPage_Event_show", with its id stored under the key
                                // "eventName".
                                for (EventItem eventItem4 : eventList) {
                                    Bundle bundle4 = new Bundle();
                                    bundle4.putString("eventName", eventItem4.getId());
                                    Analytics.reportBundleEvent(bundle4, "EventPage_Event_show");
                                }
                            } else {
                                fragment.hideLoading();
                            }
                        } else {
                            fragment.hideLoading();
                        }
                        fragment.getClass();
                    }
                    return;
                }
            default:
                {
                    // Identical to kind 0 in logging and status handling. The two modes differ
                    // only inside the success branch.
                    Resource resource = (Resource) obj;
                    EventItemList data = (EventItemList) resource.data;
                    List<EventItem> eventList;
                    if (data != null) {
                        eventList = data.getAllEventList();
                    } else {
                        eventList = null;
                    }
                    Integer eventCount = eventList != null ? Integer.valueOf(eventList.size()) : null;
                    ResourceStatus2 loadState = resource.status;
                    String msg = "onChange, status: " + loadState + ", message: " + resource.message + ", data: " + eventCount;
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    if ((Boolean) DebugFlag.enabled.invoke()) {
                        Log.d("Uw", msg);
                    }
                    int ordinal = loadState.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new com.facebook.bolts.h();
                            }
                            if (fragment.currentEvents.isEmpty()) {
                                View loadingView = fragment.loadingView;
                                if (loadingView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                                    throw null;
                                }
                                loadingView.setVisibility(0);
                            }
                        } else {
                            fragment.hideLoading();
                        }
                    } else {
                        EventItemList eventItemList = (EventItemList) resource.data;
                        Collection<EventItem> collection;
                        // One combined condition sends null data, a null list or an empty list to
                        // hideLoading at the end of this branch.
                        if (eventItemList != null && (collection = eventList) != null && !collection.isEmpty()) {
                            if (!fragment.isEventListChanged(eventList)) {
                                fragment.hideLoadingIndicator();
                                return;
                            }
                            ArrayList currentEvents = fragment.currentEvents;
                            currentEvents.clear();
                            currentEvents.addAll(collection);
                            List<EventItem> cardEventList = eventItemList.getCardEventList();
                            if (!cardEventList.isEmpty()) {
                                View cardEventContainer = fragment.cardEventContainer;
                                if (cardEventContainer == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("clCardEventContainer");
                                    throw null;
                                }
                                cardEventContainer.setVisibility(0);
                                EventItem eventItem = (EventItem) CollectionsKt.first(cardEventList);
                                if (!((BillingViewModel) fragment.configViewModelLazy.getValue()).hasAnyEntitlement()) {
                                    StartupViewModel pageViewModel = (StartupViewModel) fragment.eventPageViewModel.getValue();
                                }
                                // The header card is filled through bindEventCard with the flag
                                // set to true, where kind 0 binds it inline. The theme card below
                                // passes false.
                                fragment.bindEventCard(eventItem, true);
                                Analytics analytics = AnalyticsHolder.instance;
                                Bundle bundle = new Bundle();
                                bundle.putString("eventKey", eventItem.getId());
                                bundle.putString("from", "latest");
                                bundle.putString("type", "card");
                                Analytics.reportBundleEvent(bundle, "EventPage_Event_onCreate");
                                if (cardEventList.size() > 1) {
                                    List<EventItem> subList = cardEventList.subList(1, cardEventList.size());
                                    CardEventListAdapter cardEventListAdapter = fragment.cardEventAdapter;
                                    if (cardEventListAdapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("cardEventListAdapter");
                                        throw null;
                                    }
                                    Intrinsics.checkNotNullParameter(subList, "eventItemList");
                                    cardEventListAdapter.items = subList;
                                    cardEventListAdapter.notifyDataSetChanged();
                                    // Here the card list view is made visible before the per-item
                                    // "history" reports are sent.
                                    View cardEventListView = fragment.cardEventList;
                                    if (cardEventListView == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("rvCardEventList");
                                        throw null;
                                    }
                                    cardEventListView.setVisibility(0);
                                    for (EventItem eventItem2 : subList) {
                                        Bundle bundle2 = new Bundle();
                                        bundle2.putString("eventKey", eventItem2.getId());
                                        bundle2.putString("from", "history");
                                        bundle2.putString("type", "card");
                                        Analytics.reportBundleEvent(bundle2, "EventPage_Event_onCreate");
                                    }
                                } else {
                                    View cardEventListView = fragment.cardEventList;
                                    if (cardEventListView == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("rvCardEventList");
                                        throw null;
                                    }
                                    cardEventListView.setVisibility(8);
                                }
                            } else {
                                View cardEventContainer = fragment.cardEventContainer;
                                if (cardEventContainer == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("clCardEventContainer");
                                    throw null;
                                }
                                cardEventContainer.setVisibility(8);
                            }
                            List<EventItem> themeEventList = eventItemList.getThemeEventList();
                            if (!themeEventList.isEmpty()) {
                                View themeEventContainer = fragment.themeEventContainer;
                                if (themeEventContainer == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("clThemeEventContainer");
                                    throw null;
                                }
                                themeEventContainer.setVisibility(0);
                                // The first theme event is bound as its own card and reported as
                                // "latest"/"puzzle". Only the remaining theme events go to the
                                // adapter, reported as "history".
                                EventItem themeItem = (EventItem) CollectionsKt.first(themeEventList);
                                fragment.bindEventCard(themeItem, false);
                                Bundle bundle3 = new Bundle();
                                bundle3.putString("eventKey", themeItem.getId());
                                bundle3.putString("from", "latest");
                                bundle3.putString("type", "puzzle");
                                Analytics.reportBundleEvent(bundle3, "EventPage_Event_onCreate");
                                // The theme list is non-empty here, so subList(1, size) is valid.
                                // For example, 3 theme events leave 2 rows, and a single theme
                                // event leaves an empty list that clears the adapter.
                                List<EventItem> themeSubList = themeEventList.subList(1, themeEventList.size());
                                EventListAdapter eventListAdapter = fragment.themeEventAdapter;
                                if (eventListAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("themeEventListAdapter");
                                    throw null;
                                }
                                Intrinsics.checkNotNullParameter(themeSubList, "eventItemList");
                                eventListAdapter.items = themeSubList;
                                eventListAdapter.notifyDataSetChanged();
                                for (EventItem eventItem4 : themeSubList) {
                                    Bundle bundle4 = new Bundle();
                                    bundle4.putString("eventKey", eventItem4.getId());
                                    bundle4.putString("from", "history");
                                    bundle4.putString("type", "puzzle");
                                    Analytics.reportBundleEvent(bundle4, "EventPage_Event_onCreate");
                                }
                            } else {
                                // An empty theme list hides the container but leaves the theme
                                // adapter's previous items in place, unlike kind 0.
                                View themeEventContainer = fragment.themeEventContainer;
                                if (themeEventContainer == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("clThemeEventContainer");
                                    throw null;
                                }
                                themeEventContainer.setVisibility(8);
                            }
                            // This mode sends no "EventPage_Event_show" reports after binding.
                            fragment.hideLoadingIndicator();
                            fragment.handleArguments();
                        } else {
                            fragment.hideLoading();
                        }
                        fragment.getClass();
                    }
                    return;
                }
        }
    }
}
