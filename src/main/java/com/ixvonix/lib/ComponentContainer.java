/*
 * Plays three roles chosen by constructor, all sharing the same untyped Object fields, whose
 * meaning depends on which constructor ran. The activity constructor builds an app install dialog
 * and reports its creation, and close dismisses it. The component constructor sorts a Firebase
 * component's declared dependencies into five allowed-type sets; every get, provider, set and
 * deferred lookup checks the matching set before delegating to the wrapped container. The
 * connection constructor backs a streamed config update reader: fetchConfig reads the HTTP stream,
 * readConfigStream parses each JSON message, and scheduleFetch and notifyListeners retry or inform
 * listeners. A fourth constructor only stores seven supplier values, and each method only makes
 * sense on an instance built by the constructor for its role.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.DependencyException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.components.Qualified;
import com.google.firebase.crashlytics.internal.settings.SettingsController;
import com.google.firebase.events.Publisher;
import com.google.firebase.inject.Provider;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONException;
import org.json.JSONObject;

public final class ComponentContainer implements com.google.firebase.components.ComponentContainer {
    /**
     * host holds the activity in the dialog role, the allowed direct single types in the component
     * role, and the listener set in the stream role.
     */
    public final Object host;
    public final Object url;
    public final Object dependencyProvider;
    public final Object iconView;
    public final Object tagView;
    public final Object dialog;
    /**
     * Not final because each role fills it differently: close reads it as a
     * TransferDialogListener, get(Class) reads it as the published event types, and scheduleFetch
     * reads it as the retry scheduler.
     */
    public Object executor;
    /** The tip dialog's listener (TaskListFragment.showTipDialog). */
    public Object listener;

    /**
     * apkName and userId must be non-null, or the Kotlin checks throw; packageName, url, size and
     * apkParts may be null. The dialog is built but not shown here. host keeps the activity, and
     * url keeps scenePath, which is also sent as the analytics type.
     */
    public ComponentContainer(FragmentActivity fragmentActivity, final String apkName, final String packageName, String url, String size, String apkParts, String scenePath, int adRevenue, String userId) {
            View inflate;
            Dialog dialog;
            Intrinsics.checkNotNullParameter(apkName, "name");
            Intrinsics.checkNotNullParameter(userId, "id");
            this.host = fragmentActivity;
            this.url = scenePath;
        this.dependencyProvider = new MultiTypeHandler(3, this, packageName);
            // This is a case-sensitive substring match, since ignoreCase is false. A null package
            // skips the test and gets the offline APK layout.
            if (packageName != null && StringsKt.contains(packageName, "com.free.puzzle.games.jigsaw.puzzles", false)) {
                    inflate = LayoutInflater.from(fragmentActivity).inflate(R.layout.dialog_promote_app, null);
            } else {
                    inflate = LayoutInflater.from(fragmentActivity).inflate(R.layout.dialog_offline_apk, null);
            }
            final ImageView imageView = (ImageView)inflate.findViewById(R.id.iv_preview);
            final View viewById = inflate.findViewById(R.id.btn_install);
        View imageViewClose = inflate.findViewById(R.id.iv_close);
            final TextView nameTextView = (TextView)inflate.findViewById(R.id.tv_name);
            final TextView offlineTextView = (TextView)inflate.findViewById(R.id.tv_offline);
            TextView picsTextView = (TextView)inflate.findViewById(R.id.tv_pics);
            // iconView and tagView may be null if the chosen layout lacks them. tagView is found
            // by the text of a string resource used as a view tag, not by id.
            this.iconView = inflate.findViewById(R.id.iv_install_icon);
            this.tagView = inflate.findViewWithTag(fragmentActivity.getString(R.string.view_tag_lav_gift));
            final TextView installTextView = (TextView)inflate.findViewById(R.id.tv_install_text);
            nameTextView.setText(apkName);

            final TextView textView = (TextView)inflate.findViewById(R.id.tv_download);
            textView.setVisibility(View.INVISIBLE);

            // The count is fixed at 0, so the text formats 0/1000 as 0.0K+ (the decimal mark
            // follows the default locale). The view is set INVISIBLE just above.
            final float n3 = 0;
            final float n4 = 1000.0f;
            textView.setText(fragmentActivity.getString(R.string.apk_dialog_downloads, new Object[] { String.format(Locale.getDefault(), "%.1fK+ ", new Object[] { n3 / n4 }) }));
            // size and apkParts replace the layout's text only when non-empty and only when the
            // view exists in the chosen layout.
            if (!TextUtils.isEmpty((CharSequence)size) && offlineTextView != null) {
                offlineTextView.setText((CharSequence)size);
            }
            if (!TextUtils.isEmpty((CharSequence)apkParts) && picsTextView != null) {
                picsTextView.setText((CharSequence)apkParts);
            }
            imageViewClose.setOnClickListener(v -> close());
            viewById.setOnClickListener(new TaggedClickListener(0,this,packageName));
            final Object tagView = this.tagView;
            // The install button gets a ViewEnabler, run 200 ms later through the gift tag view,
            // only when that view exists; without it the ViewEnabler is never scheduled.
            if (tagView != null) {
                    ViewDelays.runDelayed(200L, (View)tagView, new ViewEnabler(viewById, 0));
            }
            // When ContextUtils.isActivityAlive reports the activity as not alive, the Glide load
            // is skipped and the preview stays empty.
            if (ContextUtils.isActivityAlive(fragmentActivity)) {
                    Glide.with((Context)fragmentActivity).load(url).into(imageView);
            }
            (dialog = new Dialog((Context)fragmentActivity)).requestWindowFeature(1);
            if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
            this.dialog = dialog;
            ((Dialog)this.dialog).setContentView(inflate);
            ((Dialog)this.dialog).setCancelable(true);
            final Analytics instance = AppHelperHolder.instance;
            Bundle bundle = new Bundle();
            // Reports AppTransfer_Dialog_onCreate, with scenePath as type and packageName as app,
            // on every construction, whether or not the dialog is later shown.
            bundle.putString("type", scenePath);
            bundle.putString("app", packageName);
            Analytics.reportBundleEvent(bundle, "AppTransfer_Dialog_onCreate");
    }

    /** The close button of the app dialog: the dialog goes and its listener no longer holds it. */
    public final void close() {
        ((Dialog) this.dialog).dismiss();
        // The listener is read from executor, not from the listener field. When it is set, its
        // activeDialog is cleared so it no longer refers to the dismissed dialog.
        TransferDialogListener listener = (TransferDialogListener) this.executor;
        if (listener != null) {
            listener.activeDialog = null;
        }
    }

    /**
     * Builds a restricted view of dependencyProvider. Each lookup below is allowed only for types
     * this component declared, and only in the form in which they were declared.
     */
    public ComponentContainer(final Component componentDefinition, final com.google.firebase.components.ComponentContainer dependencyProvider) {
            final HashSet h = new HashSet();
            final HashSet h2 = new HashSet();
            final HashSet h3 = new HashSet();
            final HashSet h4 = new HashSet();
            final HashSet h5 = new HashSet();
            // Sort each declared dependency into the set of types it may be requested as
            for (final Dependency componentDependency : (Set<Dependency>) componentDefinition.getDependencies()) {
                    // Direct injection splits into single types (host) and sets (iconView).
                    // Otherwise, deferred types go to tagView, sets go to dialog as Provider<Set>,
                    // and the rest go to url as Provider.
                    final boolean b = componentDependency.isDirectInjection();
                    final Qualified qualifiedType = componentDependency.getInterface();
                    if (b) {
                            if (componentDependency.isSet()) {
                                    h4.add(qualifiedType);
                            } else {
                                    h.add(qualifiedType);
                            }
                    }
                    else if (componentDependency.isDeferred()) {
                            h3.add(qualifiedType);
                    }
                    else if (componentDependency.isSet()) {
                            h5.add(qualifiedType);
                    }
                    else {
                            h2.add(qualifiedType);
                    }
            }
            // A component that publishes events may ask for Publisher directly without declaring
            // it; get(Class) then narrows it to those event types.
            if (!componentDefinition.getPublishedEvents().isEmpty()) {
                    h.add(Qualified.unqualified(Publisher.class));
            }
            this.host = Collections.unmodifiableSet((Set<?>)h);
            this.url = Collections.unmodifiableSet((Set<?>)h2);
            this.tagView = Collections.unmodifiableSet((Set<?>)h3);
            this.iconView = Collections.unmodifiableSet((Set<?>)h4);
            this.dialog = Collections.unmodifiableSet((Set<?>)h5);
            // executor keeps the published event types for the Publisher wrapper built in
            // get(Class).
            this.executor = componentDefinition.getPublishedEvents();
            this.dependencyProvider = dependencyProvider;
    }

    /**
     * Stores the seven values in argument order: contextHolder in host and the time-source
     * supplier in dependencyProvider.
     */
    public ComponentContainer(ContextHolder contextHolder, ValueSupplier atomicEventStoreSupplier, ValueSupplier atomicPuzzleStoreSupplier, TaskActionHandler atomicKeyStoreSupplier, ValueSupplier atomicExecutorSupplier, ValueSupplier atomicSchedulerSupplier, ValueSupplier atomicTimeSourceSupplier) {
        this.host = contextHolder;
        this.url = atomicEventStoreSupplier;
        this.tagView = atomicPuzzleStoreSupplier;
        this.iconView = atomicKeyStoreSupplier;
        this.dialog = atomicExecutorSupplier;
        this.executor = atomicSchedulerSupplier;
        this.dependencyProvider = atomicTimeSourceSupplier;
    }

    /**
     * Sets up the stream role. url is the open connection, host is the listener set guarded by
     * this object's monitor, and dialog is the listener told when the feature is disabled.
     * executor is the retry scheduler, and a fresh Random supplies the retry delay.
     */
    public ComponentContainer(final HttpURLConnection url, final RemoteConfigFetcher tagView, final RemoteConfigClient iconView, final LinkedHashSet host, final ConfigListener dialog, final ScheduledExecutorService executor) {
            this.url = url;
            this.tagView = tagView;
            this.iconView = iconView;
            this.host = host;
            this.dialog = dialog;
            this.executor = executor;
            this.dependencyProvider = new Random();
    }

    @Override
    public final Object get(final Class clazz) {
            final Qualified of = Qualified.unqualified(clazz);
            if (!((Set)this.host).contains(of)) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("Attempting to request an undeclared dependency ");
                    sb.append(clazz);
                    sb.append(".");
                    throw new DependencyException(sb.toString());
            }
            final Object dependency = ((com.google.firebase.components.ComponentContainer)this.dependencyProvider).get(clazz);
            if (!clazz.equals(Publisher.class)) {
                    return dependency;
            }
            final Publisher keySetProvider = (Publisher)dependency;
            final Set set = (Set)this.executor;
            return new KeySetSource(set, keySetProvider);
    }
    @Override
    public final Provider getProvider(final Class Clazz) {
            return this.getProvider(Qualified.unqualified(Clazz));
    }
    @Override
    public final Set setOf(final Qualified type) {
            if (!((Set)this.iconView).contains(type)) {
                    throw new DependencyException("Attempting to request an undeclared dependency Set<" + type + ">.");
            }
            return ((com.google.firebase.components.ComponentContainer)this.dependencyProvider).setOf(type);
    }
    @Override
    public final Provider setOfProvider(final Qualified qualifiedType) {
            if (!((Set)this.dialog).contains(qualifiedType)) {
                    throw new DependencyException("Attempting to request an undeclared dependency Provider<Set<" + qualifiedType + ">>.");
            }
            return ((com.google.firebase.components.ComponentContainer)this.dependencyProvider).setOfProvider(qualifiedType);
    }

    @Override
    public final Object get(final Qualified type) {
            if (!((Set)this.host).contains(type)) {
                    throw new DependencyException("Attempting to request an undeclared dependency " + type + ".");
            }
            return ((com.google.firebase.components.ComponentContainer)this.dependencyProvider).get(type);
    }
    @Override
    public final Provider getProvider(final Qualified type) {
            if (!((Set)this.url).contains(type)) {
                    throw new DependencyException("Attempting to request an undeclared dependency Provider<" + type + ">.");
            }
            return ((com.google.firebase.components.ComponentContainer)this.dependencyProvider).getProvider(type);
    }
    @Override
    public final Deferred getDeferred(final Qualified type) {
            if (!((Set)this.tagView).contains(type)) {
                    throw new DependencyException("Attempting to request an undeclared dependency Deferred<" + type + ">.");
            }
            return ((com.google.firebase.components.ComponentContainer)this.dependencyProvider).getDeferred(type);
    }
    public final Deferred getDeferred(final Class Clazz) {
            return this.getDeferred(Qualified.unqualified(Clazz));
    }

/**
 * Reads one streamed response. An IOException is logged at debug level and swallowed, and the
 * connection is disconnected in every case, including when readConfigStream stops early.
 */
public final void fetchConfig() {
        final HttpURLConnection connection = (HttpURLConnection) this.url;
        try {
            final InputStream inputStream = connection.getInputStream();
            this.readConfigStream(inputStream);
            inputStream.close();
        }
        catch (IOException ex) {
            Log.d("FirebaseRemoteConfig", "Stream was cancelled due to an exception. Retrying the connection...", (Throwable)ex);
        }
        finally {
            connection.disconnect();
        }
    }

    /**
     * Stops reading when the server reports featureDisabled or when no listener remains. Otherwise
     * it continues to end of stream, then closes the reader and the stream.
     */
    public final void readConfigStream(final InputStream inputStream) throws IOException {
            final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
            String fetchType = "";
            String line;
            // Lines are collected until they contain a complete JSON object
            while ((line = bufferedReader.readLine()) != null) {
                    fetchType = DimensionType.appendLine(fetchType, line);
                    if (!line.contains("}")) {
                            continue;
                    }
                    // 123 and 125 are the char codes of '{' and '}'. Example: the buffer x
                    // {"latestTemplateVersionNumber":7} y is cut to
                    // {"latestTemplateVersionNumber":7}. If no '{' comes before the last '}', the
                    // buffer becomes empty and that text is dropped.
                    final int bundle = fetchType.indexOf(123);
                    final int messageBytes = fetchType.lastIndexOf(125);
                    final String fetchType_trim = (bundle < 0 || messageBytes < 0 || bundle >= messageBytes) ? "" : fetchType.substring(bundle, messageBytes + 1);
                    fetchType = fetchType_trim;
                    if (fetchType_trim.isEmpty()) {
                            continue;
                    }
                    try {
                            final JSONObject fetchType_trim2 = new JSONObject(fetchType_trim);
                            // featureDisabled set to true informs the dialog listener and ends
                            // reading, leaving the rest of the stream unread.
                            if (fetchType_trim2.has("featureDisabled") && fetchType_trim2.getBoolean("featureDisabled")) {
                                    final ConfigListener listener = (ConfigListener) this.dialog;
                                    new ParseError("The server is temporarily unavailable. Try again in a few minutes.");
                                    listener.onUpdate();
                                    break;
                            }
                            final boolean empty;
                            // The emptiness check holds this object's monitor, the same lock
                            // notifyListeners holds. An empty listener set ends the stream.
                            synchronized (this) {
                                    empty = ((LinkedHashSet) this.host).isEmpty();
                            }
                            if (empty) {
                                    break;
                            }
                            // Only a template version newer than the saved last_template_version
                            // (0 if never saved) triggers a fetch, with 3 attempts. Example: with
                            // 5 saved, a message with 7 schedules a fetch and a message with 5
                            // does nothing.
                            if (fetchType_trim2.has("latestTemplateVersionNumber")) {
                                    final long lastVersion = ((android.content.SharedPreferences) ((RemoteConfigFetcher)this.tagView).settings).getLong("last_template_version", 0L);
                                    final long latestVersion = fetchType_trim2.getLong("latestTemplateVersionNumber");
                                    if (latestVersion > lastVersion) {
                                            this.scheduleFetch(3, latestVersion);
                                    }
                            }
                    }
                    catch (JSONException ex) {
                            // A malformed message notifies every listener and is logged, and
                            // reading then continues with the next message.
                            new ConfigError("Unable to parse config update message.", ex.getCause());
                            this.notifyListeners();
                            Log.e("FirebaseRemoteConfig", "Unable to parse latest config update message.", (Throwable)ex);
                    }
                    // The buffer is reset after every parsed message, whether parsing succeeded or
                    // failed, so the next message starts empty.
                    fetchType = "";
            }
            bufferedReader.close();
            inputStream.close();
    }

    /**
     * n is the number of attempts left; at 0, listeners are notified and nothing is scheduled.
     * Otherwise a FetchTask carrying n and the target version runs after a random delay of 0 to 3
     * seconds from nextInt(4).
     */
    public final void scheduleFetch(final int n, final long n2) {
            if (n == 0) {
                    new ParseError("Unable to fetch the latest version of the template.");
                    this.notifyListeners();
                    return;
            }
            final int delaySeconds = ((Random)this.dependencyProvider).nextInt(4);
            ((ScheduledExecutorService)this.executor).schedule(new FetchTask(this, n, n2), (long)delaySeconds, TimeUnit.SECONDS);
    }

    /**
     * Iteration holds the same lock as the emptiness check in readConfigStream. Listeners are told
     * in insertion order, since the set is a LinkedHashSet.
     */
    public final synchronized void notifyListeners() {
            final Iterator iterator = ((LinkedHashSet)this.host).iterator();
            while (iterator.hasNext()) {
                    ((ConfigListener)iterator.next()).onUpdate();
            }
    }
}
