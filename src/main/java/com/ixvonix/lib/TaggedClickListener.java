/*
 * Routes clicks from many unrelated screens through one listener class: the int tag fixed at
 * construction picks one of the numbered branches 0 through 28 in onClick, and any other tag falls
 * to the default branch. Each branch casts target and payload to the types it expects, so a tag
 * paired with the wrong objects fails with a ClassCastException at click time rather than at
 * construction. Branches open screens or dialogs, update preference-backed settings, forward to
 * callbacks, and usually report an analytics bundle after acting. Every activity launch goes
 * through the three static helpers at the bottom, which log the call, ignore a null intent and
 * pass the intent to BrandSafetyUtils.detectAdClick before starting it.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.common.firebase.remoteconfig.validation.model.FirebaseConfig;
import com.common.firebase.remoteconfig.validation.model.FirebaseConfigItem;
import com.paintColor.calendarview.weiget.CalendarView;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.BadgeQuestActivity;
import com.norsalix.art.activity.HalloweenPromotionActivity;
import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.activity.HintsStoreBaseActivity;
import com.norsalix.art.activity.LogInActivity;
import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.ModuleThemeActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.VipCoupon;
import com.norsalix.art.view.SettingsAnimEffectItem;
import com.norsalix.art.view.SettingsHighlightAreaItem;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.mvvm.model.imagead.ImageAdContentView;
import com.vallania.sdk.base.network.AdResponse;
import com.vallania.sdk.flow.components.EndCardComponent;
import com.vallania.sdk.flow.components.EndCardComponent2;

import java.lang.ref.Reference;
import java.util.Calendar;
import java.util.HashSet;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * A single View.OnClickListener shared by many views; the tag selects which click handler runs,
 * with the target and payload objects captured at construction.
 */
public final class TaggedClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; it is never changed after construction, so one instance
     * always runs the same branch.
     */
    public final int tag;
    /**
     * The object the branch acts on, such as a holder, fragment, dialog or activity; its expected
     * type depends entirely on tag.
     */
    public final Object target;
    /**
     * Extra data for the branch, such as a key, model item, context or adapter; some branches only
     * read it for analytics.
     */
    public final Object payload;

    /**
     * Takes target and payload as plain Objects with no checks; the caller must pair each tag with
     * the types its branch casts to.
     */
    public TaggedClickListener(int tag, Object target, Object payload) {
        this.tag = tag;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Each branch ends with its own return, so no case falls through into the next one.
        switch (tag) {
            case 0: {
                ComponentContainer clickedDialog = (ComponentContainer) target;
                // The dialog's dependencyProvider holds a pair: first is the owning container and
                // second is the package name or URL to open.
                MultiTypeHandler clickHandler = (MultiTypeHandler) clickedDialog.dependencyProvider;
                ComponentContainer dialogOwner = (ComponentContainer) clickHandler.first;
                // The app or link is opened before the dialog is dismissed and before the
                // listener's activeDialog reference is cleared.
                ScreenUtils.openPackageOrUrl((FragmentActivity) dialogOwner.host, (String) clickHandler.second);
                Dialog collectDialog = (Dialog) dialogOwner.dialog;
                if (collectDialog != null) collectDialog.dismiss();
                TransferDialogListener listener = (TransferDialogListener) dialogOwner.executor;
                // Clearing activeDialog stops the listener from holding on to the dismissed
                // dialog.
                if (listener != null) listener.activeDialog = null;
                Bundle bundle = new Bundle();
                // The event's type comes from the clicked container's url field and its app from
                // payload.
                bundle.putString("type", (String) clickedDialog.url);
                bundle.putString("app", (String) payload);
                com.ixvonix.lib.Analytics.reportBundleEvent(bundle, "AppTransfer_Dialog_onClick");
                return;
            }
            case 1: {
                BadgeViewHolder holder = (BadgeViewHolder) target;
                BadgeInfo badge = (BadgeInfo) payload;
                // The pair's first is the host activity and second the QuestFragment that receives
                // the dialog result through TypedCallback with kind 11.
                Pair handler = holder.clickHandler;
                if (handler != null) {
                    BadgeDialogFragment dialog = AppUtils.createBadgeDialog(badge, false);
                    QuestFragment questFragment = (QuestFragment) handler.getSecond();
                    dialog.callback = new TypedCallback(questFragment, 11);
                    FragmentManager manager = ((FragmentActivity) handler.getFirst()).getSupportFragmentManager();
                    // The manager is checked for null before show, as Kotlin callers require.
                    Intrinsics.checkNotNullExpressionValue(manager, "getSupportFragmentManager(...)");
                    dialog.show(manager, "badge_quest_detail");
                }
                // The analytics event is sent even when no click handler is set and no dialog
                // appears.
                Bundle bundle = new Bundle();
                bundle.putString("badgeKey", badge.id);
                com.ixvonix.lib.Analytics.reportBundleEvent(bundle, "BadgeListPage_Badge_onClick");
                return;
            }
            case 2: {
                FragmentActivity context = (FragmentActivity) payload;
                Intent listIntent = AppUtils.buildWorksIntent(context, null, 12, null);
                QuestFragment fragment = (QuestFragment) target;
                // Branches 2 and 3 share this flow and differ only in whether target is a
                // QuestFragment or a QuestContainer.
                startFragmentActivity(fragment, listIntent);
                QuestState state = fragment.questState;
                if (state != null) {
                    // After the works list is started, the BadgeQuestActivity held as the callback
                    // target is finished, so going back skips the quest page; with no state or
                    // callback the list still opens.
                    TypedCallback callback = state.host.callback;
                    if (callback != null) ((BadgeQuestActivity) callback.target).finish();
                }
                return;
            }
            case 3: {
                FragmentActivity context = (FragmentActivity) payload;
                Intent listIntent = AppUtils.buildWorksIntent(context, null, 12, null);
                QuestContainer container = (QuestContainer) target;
                startFragmentActivity(container, listIntent);
                QuestState state = container.state;
                if (state != null) {
                    TypedCallback callback = state.host.callback;
                    if (callback != null) ((BadgeQuestActivity) callback.target).finish();
                }
                return;
            }
            case 4: {
                ErrorUtils.logEvent("button", "Page", "Daily_Calendar_GuideDialog_onClick");
                CalendarDialog dialogFragment = (CalendarDialog) target;
                int nextMonth = dialogFragment.mMonth + 1;
                Calendar calendar = dialogFragment.mCalendar;
                // Calendar field 2 is MONTH and field 1 is YEAR. The pager moves forward one page,
                // with animation, only when mMonth plus one is at most the calendar's month or
                // mYear is before the calendar's year; for example mMonth 3 with calendar month 5
                // gives 4 <= 5 and the pager advances.
                if (nextMonth <= calendar.get(2) || dialogFragment.mYear < calendar.get(1)) {
                    ViewPager calendarView = (CalendarView) payload;
                    calendarView.setCurrentItem(calendarView.getCurrentItem() + 1, true);
                }
                return;
            }
            case 5: {
                EventPageHolder holder2 = ((CardEventListAdapter) target).holder;
                // With no holder attached to the adapter, nothing happens and no analytics are
                // sent.
                if (holder2 != null) {
                    EventItem event = (EventItem) payload;
                    EventPageFragment fragment2 = holder2.fragment;
                    fragment2.onEventClicked(event, "event");
                    // The extra history event is sent only when the new event UI flag is set; the
                    // generic event below is sent either way.
                    if (fragment2.newEventUiEnabled) {
                        Bundle timeBundle = new Bundle();
                        timeBundle.putString("eventName", event.getId());
                        com.ixvonix.lib.Analytics.reportBundleEvent(timeBundle, "EventPage_Historyevent_onClick");
                    }
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("eventKey", event.getId());
                    // The type and from values tell this card click from a history entry apart
                    // from the latest-card click in branch 12.
                    bundle3.putString("type", "card");
                    bundle3.putString("from", "history");
                    com.ixvonix.lib.Analytics.reportBundleEvent(bundle3, "EventPage_Event_onClick");
                }
                return;
            }
            case 6: {
                ImageViewHolder imageHolder = (ImageViewHolder) target;
                Pair moduleHandler = imageHolder.handler;
                // The title shown in the holder's text view decides the route, so the displayed
                // text must be exactly "Themes" to reach the theme screen.
                String title = imageHolder.titleView.getText().toString();
                moduleHandler.getClass();
                String moduleKey = (String) payload;
                Intrinsics.checkNotNullParameter(title, "title");
                // The comparison is exact and case-sensitive; any other title, including "themes",
                // goes to the module detail intent.
                boolean isThemes = title.equals("Themes");
                FragmentActivity context2 = (FragmentActivity) moduleHandler.getFirst();
                ModuleFragment moduleFragment = (ModuleFragment) moduleHandler.getSecond();
                if (isThemes) {
                    // A Module is built only to read its type, key, title and image back into the
                    // intent extras that ModuleThemeActivity reads.
                    com.norsalix.art.model.Module module = new com.norsalix.art.model.Module(moduleKey, "Themes", 1, null,
                            null, 24, null);
                    Intent themeIntent = new Intent(context2, ModuleThemeActivity.class);
                    themeIntent.putExtra("extra_module_type", module.getModuleType());
                    themeIntent.putExtra("extra_module_key", module.getId());
                    themeIntent.putExtra("extra_module_title", module.getTitle());
                    themeIntent.putExtra("extra_module_image", module.getModuleImage());
                    startFragmentActivity(moduleFragment, themeIntent);
                } else {
                    Intent mdIntent = StreamWriter.createIntent(context2, moduleKey, title);
                    startFragmentActivity(moduleFragment, mdIntent);
                }
                return;
            }
            case 7: {
                int pos = ((ConfigItemViewHolder) target).getBindingAdapterPosition();
                // A position of -1 is RecyclerView.NO_POSITION, seen when the holder is no longer
                // bound, so the click is ignored instead of indexing the list.
                if (pos != -1) {
                    ConfigItemAdapter adapter = (ConfigItemAdapter) payload;
                    FirebaseConfigItem configItem = (FirebaseConfigItem) adapter.getCurrentList().get(pos);
                    // The item's expand flag is flipped in place, so the adapter's current list
                    // object itself is changed.
                    configItem.setExpand(!configItem.getExpand());
                    // The "expand" payload lets the holder rebind only the expanded state and not
                    // the whole row.
                    adapter.notifyItemChanged(pos, "expand");
                }
                return;
            }
            case 8: {
                ConfigItemViewHolder holder4 = (ConfigItemViewHolder) payload;
                EditText editText = (EditText) target;
                // The edit text is reset from the text currently shown in the holder's
                // default-value view, not from the config object.
                SpannableStringBuilder source = CloseUtils.toSpannable(((TextView) holder4.binding.defaultValue).getText().toString());
                editText.setText(source);
                // Toast duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(view.getContext(), "restored to original value", 0).show();
                return;
            }
            case 9: {
                DailyBadgeClickListener listener2 = ((BadgeState) target).clickListener;
                // The brief is forwarded only when a listener is set; otherwise the click does
                // nothing.
                if (listener2 != null) {
                    listener2.onBriefSelected((PaintingTaskBrief) payload);
                }
                return;
            }
            // Branches 10, 11, 16 and 17 only pass the clicked view and payload on to the target's
            // own handler.
            case 10: {
                ((EndCardComponent) target).c((AdResponse) payload, view);
                return;
            }
            case 11: {
                ((EndCardComponent2) target).c((AdResponse) payload, view);
                return;
            }
            case 12: {
                EventPageFragment eventFragment = (EventPageFragment) target;
                EventItem event2 = (EventItem) payload;
                eventFragment.onEventClicked(event2, "event");
                // Same event as branch 5, but tagged as coming from the latest list.
                Bundle bundle5 = new Bundle();
                bundle5.putString("eventKey", event2.getId());
                bundle5.putString("type", "card");
                bundle5.putString("from", "latest");
                com.ixvonix.lib.Analytics.reportBundleEvent(bundle5, "EventPage_Event_onClick");
                return;
            }
            case 13: {
                SettingsAnimEffectItem item = null;
                // The branch runs only when the clicked view itself is a SettingsAnimEffectItem;
                // clicks from any other view are ignored.
                if (view instanceof SettingsAnimEffectItem) item = (SettingsAnimEffectItem) view;
                if (item != null) {
                    AnimEffectSettings settings = (AnimEffectSettings) target;
                    settings.selector.selectAnimEffect((SettingsAnimEffectItem) view);
                    boolean animEffect = item.getAnimEffect();
                    // The new value is stored under prefAnimEffectThumbnail using payload as the
                    // Context.
                    MiscPrefs.putBoolean((Context) payload, "prefAnimEffectThumbnail", animEffect);
                    // Marking the settings dirty records that a setting changed, for code that
                    // checks the flag later.
                    settings.dirty = true;
                    Bundle bundle6 = new Bundle();
                    bundle6.putString("type", item.getAnimEffect() ? "on" : "off");
                    com.ixvonix.lib.Analytics.reportBundleEvent(bundle6, "SettingsPaintAnimEffect_onClick");
                }
                return;
            }
            case 14: {
                ConfigItemViewHolder2 holder5 = (ConfigItemViewHolder2) target;
                // -1 is RecyclerView.NO_POSITION; the position is read again below, so a rebind
                // between the two reads could pick a different config.
                if (holder5.getAdapterPosition() != -1) {
                    ConfigItemCallbacks callbacks = (ConfigItemCallbacks) payload;
                    FirebaseConfig config = (FirebaseConfig) callbacks.getConfigAt(holder5.getAdapterPosition());
                    // Only the config's key is handed to the onKeyClick function.
                    callbacks.onKeyClick.invoke(config.getKey());
                }
                return;
            }
            case 15: {
                SettingsHighlightAreaItem clickedItem = null;
                if (view instanceof SettingsHighlightAreaItem) {
                    clickedItem = (SettingsHighlightAreaItem) view;
                }
                // The dialog is flagged as changed even when the click came from a view that is
                // not a highlight item.
                HighlightSettingsDialog hSettings = (HighlightSettingsDialog) target;
                if (clickedItem != null) {
                    Context ctx2 = (Context) payload;
                    // The colour event is sent only when the stored pattern differs from the
                    // clicked one; an unset preference reads as zero.
                    if (MiscPrefs.getIntOrZero(ctx2, "prefHighlightAreaPattern") != clickedItem.getHighlightPattern()) {
                        int selectedPattern = clickedItem.getHighlightPattern();
                        // Pattern 1 maps to grey, 4 to pink, 5 to grey mosaic, and every other
                        // value stays blue; for example pattern 3 reports blue.
                        String patternName = "blue";
                        if (selectedPattern != 1) {
                            if (selectedPattern != 4) {
                                if (selectedPattern == 5) patternName = "grey mosaic";
                            } else {
                                patternName = "pink";
                            }
                        } else {
                            patternName = "grey";
                        }
                        Pair pair2 = new Pair("button", patternName);
                        Bundle bundle8 = BundleKt.bundleOf(pair2);
                        com.ixvonix.lib.Analytics.reportBundleEvent(bundle8, "Highlight_Color_onClick");
                    }
                    // Selecting and storing happen on every click of a highlight item, even when
                    // the pattern did not change.
                    hSettings.highlightSelector.selectHighlightArea((SettingsHighlightAreaItem) view);
                    // Note the argument order of this helper: context, then value, then key.
                    MiscPrefs.putInt(ctx2, clickedItem.getHighlightPattern(), "prefHighlightAreaPattern");
                }
                hSettings.settingsChanged = true;
                return;
            }
            case 16: {
                ImageAdContentView.b((ImageAdContentView) target, (View.OnClickListener) payload, view);
                return;
            }
            case 17: {
                com.inmobi.media.L7.a((com.inmobi.media.L7) target, (com.inmobi.media.l7) payload, view);
                return;
            }
            case 18: {
                ThemeGuideDialog guideDialog = (ThemeGuideDialog) target;
                String activityName = (String) payload;
                Bundle bundle9 = new Bundle();
                bundle9.putString("themeName", activityName);
                bundle9.putString("button", "cancel");
                // The button value "cancel" marks this as the dialog's cancel action; the dialog
                // is dismissed after the event is sent.
                com.ixvonix.lib.Analytics.reportBundleEvent(bundle9, "Theme_GuideDialog_onCreate");
                // dismissAllowingStateLoss lets the dialog close even after the host has saved its
                // state.
                guideDialog.dismissAllowingStateLoss();
                return;
            }
            case 19: {
                MyWorkFragment workFragment = (MyWorkFragment) target;
                workFragment.getClass();
                SyncStateHolder stateWrapper = (SyncStateHolder) CloudSyncManager.syncStateLiveData.getValue();
                SyncStatus state3 = (SyncStatus) stateWrapper.liveData.getValue();
                // Login starts only when the sync state is not "SYNCING"; a missing status counts
                // as not syncing.
                if (!Intrinsics.areEqual(state3 != null ? state3.state : null, "SYNCING")) {
                    FragmentActivity activity2 = (FragmentActivity) payload;
                    Intent logInIntent = new Intent(activity2, LogInActivity.class);
                    int reqCode4 = 9002;
                    // Request code 9002 comes back to this fragment's onActivityResult when the
                    // login screen finishes.
                    startFragmentActivityForResult(workFragment, logInIntent, reqCode4);
                    com.ixvonix.lib.Analytics.reportSimpleEvent("Login_MyWorkButton_onClick");
                }
                return;
            }
            case 20: {
                FragmentActivity activity3 = (FragmentActivity) target;
                // The last sync state is set to LOGGING_OUT before loginAndSyncAll runs, so that
                // call and its feedback holder see the logout in progress.
                CloudSyncManager.setLastSyncState(activity3, "LOGGING_OUT");
                LogoutDialogFragment logoutDialog = (LogoutDialogFragment) payload;
                CloudSyncManager.loginAndSyncAll(activity3, new FeedbackHolder(logoutDialog, 19));
                logoutDialog.dismissAllowingStateLoss();
                Bundle bundle10 = Strings.createBundle("btn", "confirm");
                Bundle args = logoutDialog.getArguments();
                // The from value comes from the dialog's extra_from argument and stays at its
                // initial value when there are no arguments or the key is absent.
                String extraFrom = "";
                if (args != null) {
                    String fromValue = args.getString("extra_from");
                    if (fromValue != null) extraFrom = fromValue;
                }
                bundle10.putString("from", extraFrom);
                com.ixvonix.lib.Analytics.reportBundleEvent(bundle10, "Logout_Window_onClick");
                return;
            }
            case 21: {
                ModuleDetailActivity moduleDetailActivity = (ModuleDetailActivity) target;
                try {
                    Intent browserIntent = new Intent("android.intent.action.VIEW");
                    String url = (String) payload;
                    // A null URL leaves the intent without data instead of failing in Uri.parse.
                    browserIntent.setData(url != null ? Uri.parse(url) : null);
                    startContextActivity(moduleDetailActivity, browserIntent);
                    return;
                } catch (ActivityNotFoundException e) {
                    PreferenceStore.makeToast(moduleDetailActivity, R.string.toast_message_no_browser, 0).show();
                    return;
                }
            }
            case 22: {
                // Nothing happens when the adapter has no feedback holder, whose delegate must be
                // a ModuleThemeActivity.
                FeedbackHolder themeCallback = ((ModuleThemeListAdapter) target).feedback;
                if (themeCallback != null) {
                    PaintingTaskBrief briefItem = (PaintingTaskBrief) payload;
                    ModuleThemeActivity themeActivity = (ModuleThemeActivity) themeCallback.delegate;
                    String subKey = themeActivity.getIntent().getStringExtra("extra_module_key");
                    // A missing module key is replaced with "Null" so later calls always get a
                    // non-null key.
                    if (subKey == null) subKey = "Null";
                    ListenerRegistry.instance.getClass();
                    // An ad may show only when AppState.enabled is set and the ad space allows it;
                    // each other path opens the theme detail right away.
                    if (AppState.enabled) {
                        AdSpace adSpace = themeActivity.adSpace;
                        if (adSpace.canShow(true)) {
                            // The should-show event is reported once the ad space allows showing,
                            // before it is known whether an ad is loaded.
                            com.ixvonix.lib.Analytics.reportAdEventWithDefaults(GlobalState.lock, AdEventCode.AD_EVENT_CODE_SHOULD_SHOW_AD, false, null, null, null, 28);
                            if (adSpace.isLoaded()) {
                                // With an ad loaded, the detail is not opened here; the
                                // CallbackWrapper receives the activity, key and brief for use
                                // when the ad finishes.
                                adSpace.showAd(themeActivity, new CallbackWrapper(themeActivity, subKey, briefItem, 4));
                            } else {
                                // A missing module type is read as -1 and passed on unchanged.
                                int moduleType = themeActivity.getIntent().getIntExtra("extra_module_type", -1);
                                Intent detailIntent = PreferenceStore.createDetailIntent(themeActivity, moduleType, subKey, briefItem);
                                startContextActivity(themeActivity, detailIntent);
                            }
                        } else {
                            int moduleType2 = themeActivity.getIntent().getIntExtra("extra_module_type", -1);
                            Intent detailIntent2 = PreferenceStore.createDetailIntent(themeActivity, moduleType2, subKey, briefItem);
                            startContextActivity(themeActivity, detailIntent2);
                        }
                    } else {
                        int moduleType3 = themeActivity.getIntent().getIntExtra("extra_module_type", -1);
                        Intent detailIntent3 = PreferenceStore.createDetailIntent(themeActivity, moduleType3, subKey, briefItem);
                        startContextActivity(themeActivity, detailIntent3);
                    }
                    // The theme event is sent on every path, with or without an ad.
                    Bundle bundle12 = new Bundle();
                    bundle12.putString("themeName", briefItem.getId());
                    com.ixvonix.lib.Analytics.reportBundleEvent(bundle12, "Explorer_Theme_onClick");
                }
                return;
            }
            case 23: {
                CalendarGridView grid = (CalendarGridView) target;
                // The grid must sit directly inside a CalendarView; the parent cast fails
                // otherwise.
                CalendarView calView = (CalendarView) grid.getParent();
                DayChooseListener dayListener = calView.getSingleChooseListener();
                CalendarDate dayDate = (CalendarDate) payload;
                // A blocked date only logs the guide event; the selection and page are not
                // changed.
                if (BriefTracker.isBlocked(dayDate)) {
                    ((TypedCallback) dayListener).getClass();
                    ErrorUtils.logEvent("button", "Date", "Daily_Calendar_GuideDialog_onClick");
                } else {
                    // dateParts[2] is the day-of-month part passed to setLastClickDay.
                    int dayNum = dayDate.dateParts[2];
                    // The index splits clicks three ways: 1 selects within the page, 0 moves back
                    // one page and 2 moves forward one page.
                    int dayRelation = dayDate.index;
                    if (dayRelation == 1) {
                        // In select mode 1 a click with index 1 changes nothing except the
                        // remembered view below.
                        if (grid.attrsBean.selectMode != 1) {
                            calView.setLastClickDay(dayNum);
                            if (grid.todayView != null)
                                grid.bindDayCell(dayDate, grid.todayView, 0, true);
                            grid.bindDayCell(dayDate, view, 1, true);
                            if (dayListener != null)
                                ((TypedCallback) dayListener).scrollToToday(dayDate);
                        }
                    } else if (dayRelation == 0) {
                        if (grid.attrsBean.allowLast)
                            calView.setLastClickDay(dayNum);
                        // The page is decremented before it is passed on, and only while above 0,
                        // so page 0 stays put; setCurrentItem is called without animation.
                        if (calView.currentPage > 0)
                            calView.setCurrentItem(--calView.currentPage, false);
                        if (dayListener != null)
                            ((TypedCallback) dayListener).scrollToToday(dayDate);
                    } else if (dayRelation == 2) {
                        if (grid.attrsBean.allowLast)
                            calView.setLastClickDay(dayNum);
                        // The forward move stops at the last page; for example with pageCount 12
                        // and currentPage 11 no move happens.
                        if (calView.currentPage < calView.pageCount - 1)
                            calView.setCurrentItem(++calView.currentPage, false);
                        if (dayListener != null)
                            ((TypedCallback) dayListener).scrollToToday(dayDate);
                    }
                    // The clicked view becomes the cell to reset on the next click, for any
                    // non-blocked click whatever its index.
                    grid.todayView = view;
                }
                return;
            }
            case 24: {
                PaintingTaskListActivity listActivity = (PaintingTaskListActivity) target;
                PageTab navTab = listActivity.selectedTab;
                PageTab clickedTab = (PageTab) payload;
                // Tabs are compared by reference; a different tab relaunches the list on that tab
                // and reports Tab plus its title plus _onClick.
                if (navTab != clickedTab) {
                    PaintingTaskListActivity.launchTab(listActivity, clickedTab, null, 14);
                    com.ixvonix.lib.Analytics.reportSimpleEvent("Tab" + clickedTab.title + "_onClick");
                } else {
                    BaseFragment contentFragment = null;
                    // Clicking the tab already selected rebuilds the views of the fragment in
                    // R.id.content, if it is a BaseFragment.
                    Fragment navFrag = listActivity.getSupportFragmentManager().findFragmentById(R.id.content);
                    if (navFrag instanceof BaseFragment) contentFragment = (BaseFragment) navFrag;
                    if (contentFragment != null) contentFragment.setUpViews();
                }
                return;
            }
            case 25: {
                String taskKey = (String) payload;
                Context appCtx = null;
                Reference contextRef = ContextHolder.contextRef;
                // The context is resolved in order: the held reference if it is still set, then
                // the current activity, then the application instance, which must be non-null.
                if (contextRef == null || (appCtx = (Context) contextRef.get()) == null) {
                    appCtx = ActivityProvider.current();
                    if (appCtx == null) {
                        appCtx = PaintingApplication.instance;
                        Intrinsics.checkNotNull(appCtx);
                    }
                }
                HashSet<String> taskKeys = MiscPrefs.getStringSet2(appCtx, "prefTransferCancelList");
                // The key is added to the set of cancelled transfer task keys; a key already
                // present leaves the set unchanged.
                taskKeys.add(taskKey);
                Context prefCtx = null;
                Reference ctxRef2 = ContextHolder.contextRef;
                // The context is resolved again in the same order before writing, so a reference
                // cleared in between falls back the same way.
                if (ctxRef2 == null || (prefCtx = (Context) ctxRef2.get()) == null) {
                    prefCtx = ActivityProvider.current();
                    if (prefCtx == null) {
                        prefCtx = PaintingApplication.instance;
                        Intrinsics.checkNotNull(prefCtx);
                    }
                }
                MiscPrefs.putStringSet(prefCtx, "prefTransferCancelList", taskKeys);
                PaintingTaskListener reListener = ((PreviewViewHolder) target).listener;
                if (reListener != null) {
                    // The holder's listener is told to reset only after the updated set has been
                    // written.
                    reListener.onReset();
                }
                return;
            }
            case 26: {
                FragmentActivity activity4 = (FragmentActivity) payload;
                // The store screen is the default; the promotion screen is used only when the
                // logging flag is off and the prefGrantUnlimitedHints preference is true.
                Intent storeIntent = new Intent(activity4, HalloweenPromotionStoreActivity.class);
                if (HintsStoreBaseActivity.enableLogging) {
                    storeIntent = new Intent(activity4, HalloweenPromotionStoreActivity.class);
                } else if (MiscPrefs.getBoolean2(activity4, "prefGrantUnlimitedHints", false)) {
                    storeIntent = new Intent(activity4, HalloweenPromotionActivity.class);
                }
                int reqCode5 = 101;
                // Request code 101 brings the result back to the TaskListFragment given as target.
                startFragmentActivityForResult((TaskListFragment) target, storeIntent, reqCode5);
                com.ixvonix.lib.Analytics.reportSimpleEvent("library_store_onClick");
                return;
            }
            case 27: {
                // The push click is reported first, so it is counted even when the dialog has no
                // presenter.
                Bundle pushBundle = new Bundle();
                pushBundle.putString("push_id", (String) payload);
                com.ixvonix.lib.Analytics.reportBundleEvent(pushBundle, "Push_Window_ColorButton_onClick");
                PushPreviewDialog pushDialog = (PushPreviewDialog) target;
                TaskHandler2 presenter = pushDialog.presenter;
                if (presenter != null) {
                    TaskListFragment taskFragment = (TaskListFragment) presenter.first;
                    // The task loads only while the fragment is attached; without an activity the
                    // load is skipped but the image click is still logged.
                    if (taskFragment.isAdded()) {
                        String taskId = (String) presenter.second;
                        FragmentActivity taskActivity = taskFragment.getActivity();
                        if (taskActivity != null) {
                            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(taskFragment);
                            // The brief loads on the IO dispatcher inside the fragment's lifecycle
                            // scope, which cancels it when the fragment's lifecycle is destroyed.
                            BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                    new PaintingBriefLoader(taskId, taskFragment, taskActivity, null));
                        }
                        ErrorUtils.logEvent("from", "push", "Image_onClick");
                    }
                }
                // The dialog is dismissed in every case, whether or not a task was loaded.
                pushDialog.dismissAllowingStateLoss();
                return;
            }
            case 28: {
                CouponHost couponHost = ((CouponViewHolder) target).host;
                VipCoupon coupon = (VipCoupon) payload;
                if (couponHost != null) {
                    FragmentActivity activity5 = couponHost.activity;
                    // The BillingViewModel is scoped to the activity, so this reuses the instance
                    // the activity already holds.
                    BillingViewModel xb = (BillingViewModel) new ViewModelProvider(activity5).get(BillingViewModel.class);
                    // Premium users only get an already-subscribed toast and no purchase is
                    // started.
                    if (xb.isPremium()) {
                        PreferenceStore.makeToast(activity5, R.string.toast_message_already_subscribe, 0).show();
                    } else {
                        Fragment targetFragment = couponHost.fragment;
                        LifecycleOwner viewLifecycleOwner = targetFragment.getViewLifecycleOwner();
                        CallbackDispatcher callback2 = new CallbackDispatcher(5, coupon, targetFragment);
                        CouponObserver premiumObserver = new CouponObserver(3, callback2);
                        // The observer is tied to the fragment's view lifecycle, so it stops when
                        // that view is destroyed; each click adds another observer.
                        xb.premiumFlag.observe(viewLifecycleOwner, premiumObserver);
                        String productId2 = null;
                        // Coupon type 0 maps to the yearly discount product, 1 to the monthly and
                        // 2 to the weekly; any other type leaves the product null and starts no
                        // purchase.
                        int couponType = coupon.getCouponType();
                        if (couponType != 0) {
                            if (couponType != 1) {
                                if (couponType == 2) productId2 = "1.99usd_week_discount";
                            } else {
                                productId2 = "3.99usd_month_discount";
                            }
                        } else {
                            productId2 = "8.99usd_year_discount";
                        }
                        if (productId2 != null) {
                            String subsType = "subs";
                            // The purchase is started as a subscription with the "subs" product
                            // type.
                            BillingViewModel.launchPurchase$default(xb, activity5, productId2, subsType, null, 56);
                        }
                    }
                }
                // The coupon event is sent even when the holder has no host, with type year, month
                // or week for coupon types 0, 1 and 2.
                Bundle bundle18 = new Bundle();
                String vipType = "";
                int coupType = coupon.getCouponType();
                switch (coupType) {
                    case 0:
                        vipType = "year";
                        break;
                    case 1:
                        vipType = "month";
                        break;
                    case 2:
                        vipType = "week";
                        break;
                    default:
                        break;
                }
                bundle18.putString("type", vipType);
                com.ixvonix.lib.Analytics.reportBundleEvent(bundle18, "RemainingVIP_onClick");
                return;
            }
            default: {
                // Every tag outside 0 to 28 lands here and casts target to GroupIdAdapter; no
                // listener means no action.
                PaintingTaskCallbacks callbackContainer = ((GroupIdAdapter) target).selectionListener;
                if (callbackContainer != null) {
                    GroupItem groupItem = (GroupItem) payload;
                    PaintingTaskActivity taskActivity2 = callbackContainer.activity;
                    // Clicks are ignored while the loading overlay is visible.
                    if (!taskActivity2.isLoadingVisible()) {
                        PaintingTask currentTask = taskActivity2.paintingTask;
                        int clickedGroupId = groupItem.groupId;
                        // The group changes only when there is no task or the clicked group
                        // differs from the active one; clicking the active group does nothing.
                        if (currentTask == null || clickedGroupId != currentTask.getActivatedGroup()) {
                            PaintingTask task2 = taskActivity2.paintingTask;
                            if (task2 != null) task2.setActivatedGroup(clickedGroupId);
                            View taskViewRef = taskActivity2.taskView;
                            if (taskViewRef == null) {
                                // A taskView not yet set throws the Kotlin uninitialized-property
                                // exception instead of redrawing.
                                Intrinsics.throwUninitializedPropertyAccessException("taskView");
                                throw null;
                            }
                            taskViewRef.invalidate();
                            // The task view is redrawn before scrolling to the newly active group.
                            taskActivity2.scrollToActivatedGroup();
                            View revealViewRef = taskActivity2.revealView;
                            // Visibility 0 is View.VISIBLE, so the guide is considered only when
                            // the reveal view is missing or not visible.
                            if (revealViewRef == null || revealViewRef.getVisibility() != 0) {
                                Context taskCtx = taskActivity2;
                                String prefKey = "prefLongPressGuideShown";
                                // The long-press guide shows only while prefLongPressGuideShown is
                                // false and cannot be dismissed by cancelling.
                                if (!MiscPrefs.getBoolean2(taskCtx, prefKey, false)) {
                                    FragmentManager fm = taskActivity2.getSupportFragmentManager();
                                    Intrinsics.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");
                                    LongPressGuideDialog longPressDialog = new LongPressGuideDialog();
                                    longPressDialog.setCancelable(false);
                                    String dialogTag2 = "long_press_guide_dialog";
                                    longPressDialog.show(fm, dialogTag2);
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Builds the transfer-cancel listener used by branch 25 directly from a task key and its
     * preview holder.
     */
    public TaggedClickListener(String taskKey, PreviewViewHolder previewViewHolder) {
        this.tag = 25;
        this.payload = taskKey;
        this.target = previewViewHolder;
    }

    /** Starts the intent from a context after reporting it to the SafeDK brand-safety check. */
    public static void startContextActivity(Context context, Intent intent) {
        // The call is logged before the null check, so it is logged even when nothing starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored and nothing is started.
        if (intent == null) {
            return;
        }
        // The intent is passed to detectAdClick before it starts; an ActivityNotFoundException
        // from startActivity still reaches the caller, as branch 21 relies on.
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }

    /** Starts the intent for a result from a fragment after reporting it to the SafeDK brand-safety check. */
    public static void startFragmentActivityForResult(Fragment fragment, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
        // Same null check and order as startContextActivity, but the result returns to the
        // fragment under requestCode.
        if (intent == null) {
            return;
        }
        // The intent is passed to detectAdClick with the same label as in the other two helpers.
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivityForResult(intent, requestCode);
    }

    /** Starts the intent from a fragment after reporting it to the SafeDK brand-safety check. */
    public static void startFragmentActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        // Same null check and order as the other helpers; the fragment must be attached for
        // startActivity to succeed.
        if (intent == null) {
            return;
        }
        // The intent is passed to detectAdClick before the fragment starts it.
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }
}
