/*
 * Combines several unrelated callback roles in one class, each working on the untyped target
 * field. The roles include RxJava single results for a theme view model or a UGC repository,
 * URL-encoded parameter access over a ParametersBuilderImpl, opening a file channel from a
 * ParcelFileDescriptor, reporting the default display from a WindowManager, UPC-A barcode
 * creation, dialog dismissal, download callbacks and Firebase token refresh retries. Only onError
 * and onSuccess branch on kind. The other methods cast target to the type they need, so calling
 * one that does not match the constructor's object throws ClassCastException.
 */
package com.ixvonix.lib;

import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.WindowManager;

import androidx.paging.PagedList;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.FirebaseNetworkException;
import com.google.firebase.auth.internal.zzac;
import com.norsalix.art.model.ThemeInfo;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import com.google.zxing.common.BitMatrix;

public final class MultiCallback implements SingleObserver, LoadWindowActions, RequestFactory, FileChannelProvider,  DisplayChangeSource, OnFailureListener {
    public final int kind;
    public Object target;

    /**
     * A general constructor: the caller picks the kind and target pair. onError and onSuccess only
     * tell kind 0 apart from every other value.
     */
    public MultiCallback(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    /**
     * Sets kind 9. Preconditions.checkNotNull throws NullPointerException when the delegate is
     * null.
     */
    public MultiCallback(zzac delegate) {
        this.kind = 9;
        Preconditions.checkNotNull(delegate);
        this.target = delegate;
    }

    private void handleResult(Disposable disposable) {
    }

    private void handleError(Disposable disposable) {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        int kind = this.kind;
    }

    // The int constructor (zxing's UPC-A writer over an EAN-13 writer) is in MultiCallbackLibraryRoles.

    public List getAll(String string) {
        // Encodes the name with the same flag appendAll uses, reads the encoded values from the
        // builder and decodes each one. Returns null, not an empty list, when the name is absent.
        Intrinsics.checkNotNullParameter(string, "name");
        String encodedName = UrlEncoding.encode(string, false);
        List list = ((ParametersBuilderImpl) this.target).getAll(encodedName);
        ArrayList decoded = null;
        if (list != null) {
            Iterable iterable = (Iterable) list;
            decoded = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (String string2 : (Iterable<String>) iterable) {
                decoded.add(UrlEncoding.decode(string2, 0, 0, true, 11));
            }
        }
        return decoded;
    }

    /**
     * Sets kind 6, wrapping the encoded builder that getAll, appendAll and names read and write.
     */
    public MultiCallback(ParametersBuilderImpl builder) {
        this.kind = 6;
        Intrinsics.checkNotNullParameter(builder, "encodedParametersBuilder");
        this.target = builder;
    }

    public void onStart() {
    }

    @Override
    public FileChannel openChannel() throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.target;
        // getStatSize returns -1 when the descriptor is not a regular file, such as a pipe or
        // socket. The descriptor is closed before the exception so it is not left open.
        if (parcelFileDescriptor.getStatSize() == -1L) {
            parcelFileDescriptor.close();
            throw new IllegalArgumentException("Not a file: " + parcelFileDescriptor);
        }
        // AutoCloseInputStream closes the descriptor when the stream closes. The caller receives
        // that stream's channel.
        return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).getChannel();
    }

    public void notifyListener(DisplayChangeListener listener) {
        // Reports the window manager's current default display to the listener immediately.
        listener.onDefaultDisplayChanged(((WindowManager) this.target).getDefaultDisplay());
    }

    @Override
    public BitMatrix create(String string, int n, EnumMap enumMap) {
        // Any format other than the single accepted value is rejected, and the message includes
        // its name.
        if (n != 15) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(DimensionType.nameOf(n)));
        }
        // UPC-A is encoded as EAN-13 with a leading zero
        String contents = "0".concat(String.valueOf(string));
        return ((BarcodeWriter) this.target).create(contents, 8, enumMap);
    }

    @Override
    public void onCancel() {
    }

    public void onDownloadFailed(String string, String string2, Exception exception) {
        Intrinsics.checkNotNullParameter(string2, "errorMsg");
    }

    public void appendAll(Iterable values, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(values, "values");
        // Names are encoded with false and values with true. Because getAll encodes names the same
        // way, a later getAll on the same plain name finds these values.
        String encodedName = UrlEncoding.encode(name, false);
        ArrayList encodedValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
        for (String string : (Iterable<String>) values) {
            Intrinsics.checkNotNullParameter(string, "<this>");
            encodedValues.add(UrlEncoding.encode(string, true));
        }
        ((ParametersBuilderImpl) this.target).appendAll(encodedValues, encodedName);
    }

    /**
     * dismissAllowingStateLoss does not throw when the host's state has already been saved.
     */
    public void onDismiss() {
        ((NetworkErrorDialog) this.target).dismissAllowingStateLoss();
    }

    public void onDownloadSucceeded(String string) {
        Intrinsics.checkNotNullParameter(string, "taskId");
        // Logs only when the debug flag lambda returns true, then calls postVideoCheck on the
        // target observer.
        String tag = VideoPlaybackObserver.TAG;
        String message = string.concat(" download successful");
        Intrinsics.checkNotNullParameter(tag, "tag");
        if ((Boolean) DebugFlag.enabled.invoke()) {
            Log.d(tag, message);
        }
        ((VideoPlaybackObserver) this.target).postVideoCheck();
    }

    public void onDownloadProgress(int n, String string) {
    }

    public Set names() {
        // Decodes every stored key. Two encoded keys that decode to the same name collapse into
        // one entry of the returned set.
        Iterable keys = (Iterable) ((Map) ((ParametersBuilderImpl) this.target).values).keySet();
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
        for (String string : (Iterable<String>) keys) {
            list.add(UrlEncoding.decode(string, 0, 0, false, 15));
        }
        return CollectionsKt.toSet(list);
    }

    @Override
    public void onError(Throwable throwable) {
        // Kind 0 targets a ThemeViewModel and any other kind a UgcRepository. Both publish an
        // ERROR Resource carrying the throwable's message and no data, through setValue, which
        // must run on the main thread.
        int n = this.kind;
        Intrinsics.checkNotNullParameter(throwable, "e");
        switch (n) {
            case 0: {
                if ((Boolean) DebugFlag.enabled.invoke()) {
                    Log.w("Cs0", "refreshTheme onError", throwable);
                }
                ((ThemeViewModel) this.target).themeLiveData.setValue(new Resource(ResourceStatus2.ERROR, null, throwable.getMessage()));
                return;
            }
            default: {
                if ((Boolean) DebugFlag.enabled.invoke()) {
                    Log.w("ew0", "filterUgc onError", throwable);
                }
                ((UgcRepository) this.target).ugcResult.setValue(new Resource(ResourceStatus2.ERROR, null, throwable.getMessage()));
                return;
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // Only FirebaseNetworkException schedules a retry. Any other exception is ignored.
        if (exception instanceof FirebaseNetworkException) {
            Logger logger = TokenRefresher.LOGGER;
            logger.v("Failure to refresh token; scheduling refresh after failure");
            TokenRefresher refresher = (TokenRefresher) ((Runnable2) this.target).refresher;
            // The delay is narrowed to int for the comparison. For example, 30 becomes 60, 480
            // becomes 960, 960 stays 960 and 45 resets to 30.
            int delay = (int) refresher.delaySeconds;
            // doubles the retry delay up to 960 seconds, restarts at 30 for any other value
            refresher.delaySeconds = delay != 30 && delay != 60 && delay != 120 && delay != 240 && delay != 480 ? (delay != 960 ? 30L : 960L) : 2L * refresher.delaySeconds;
            long currentTimeMillis = DefaultClock.getInstance().currentTimeMillis();
            // The next refresh is stored as an absolute wall-clock time, while postDelayed is
            // given the same delay as a relative value.
            refresher.nextRefreshMillis = refresher.delaySeconds * 1000L + currentTimeMillis;
            logger.v(EventLogger.withPrefix(refresher.nextRefreshMillis, "Scheduling refresh for "));
            refresher.handler.postDelayed(refresher.refreshTask, refresher.delaySeconds * 1000L);
        }
    }

    @Override
    public void onSuccess(Object object) {
        // Kind 0 expects a ThemeInfo and any other kind a PagedList. A result of the wrong type
        // throws ClassCastException at the cast, before any LiveData is set.
        switch (this.kind) {
            case 0: {
                ThemeInfo themeInfo = (ThemeInfo) object;
                Intrinsics.checkNotNullParameter(themeInfo, "themeInfo");
                ((ThemeViewModel) this.target).themeLiveData.setValue(new Resource(ResourceStatus2.SUCCESS, themeInfo, null));
                return;
            }
            default: {
                PagedList pagedList = (PagedList) object;
                Intrinsics.checkNotNullParameter(pagedList, "list");
                ((UgcRepository) this.target).ugcResult.setValue(new Resource(ResourceStatus2.SUCCESS, pagedList, null));
                return;
            }
        }
    }

}
