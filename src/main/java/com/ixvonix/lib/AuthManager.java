/*
 * Signs the user in with Google, carries that sign-in into Firebase, and loads saved game data for
 * the signed-in user. startGoogleSignIn launches the Google account picker from a fragment. The
 * activity result goes to handleSignInResult, which caches the Google account id in userId and in
 * global prefs, turns the ID token into a Firebase credential, and hands completion to
 * MultiTaskHandler. fetchSavedDataForType first checks the login state and uploadingCounts, then
 * asks fetchIdToken for a token and passes the rest of the work to TaskHandler2. fetchSavedData
 * and fetchAuthData run Retrofit calls synchronously and report either a SaveGameBaseData or an
 * error to a FetchCallback.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.model.SaveGameBaseData;
import com.norsalix.art.request.AuthResultData;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.lang.reflect.Constructor;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import retrofit2.Call;
import retrofit2.Response;

public final class AuthManager {
    /**
     * In-memory copy of the Google account id. handleSignInResult sets it, and getUserId fills it
     * from prefs. It is a plain public static field with no synchronization, so other code can
     * overwrite it.
     */
    public static String userId;
    public static String userName;

    /**
     * Returns the cached id when there is one. Otherwise it copies the id from global prefs into
     * the cache, but only when the key exists. With neither source present it returns null, and
     * the next call tries prefs again.
     */
    public static String getUserId() {
        if (AuthManager.userId != null) {
            return AuthManager.userId;
        }

        if (MiscPrefs.globalPrefs().contains("pref_firebase_sign_in_user_id")) {
            AuthManager.userId = MiscPrefs.getGlobalString("pref_firebase_sign_in_user_id");
        }
        return AuthManager.userId;
    }

    // Number of uploads in progress per save-data type.
    public static final LinkedHashMap<String, Integer> uploadingCounts = new LinkedHashMap<>();

    /**
     * Logged in means field f of the FirebaseAuth singleton is non-null. silentLogIn and
     * fetchSavedDataForType rely on this same test, so a change here changes both.
     */
    public static boolean isLoggedIn(Context context2) {
        return FirebaseAuth.getInstance().f != null;
    }

    /**
     * Returns null when there is no signed-in user. A signed-in user can still have a null display
     * name, so callers must handle null either way.
     */
    public static String getDisplayName2(FragmentActivity activity) {
        FirebaseUser currentUserOrNull = FirebaseAuth.getInstance().f;

        if (currentUserOrNull == null) {
            return null;
        }

        return currentUserOrNull.getDisplayName();
    }

    public static void startGoogleSignIn(Fragment fragment, Activity activity2) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");

        // The ID token requested for default_web_client_id is what handleSignInResult later wraps
        // in a GoogleAuthCredential. Without requestIdToken, getIdToken on the returned account is
        // null.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity2.getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        Intrinsics.checkNotNullExpressionValue(gso, "build(...)");

        GoogleSignInClient client = GoogleSignIn.getClient(activity2, gso);
        Intent intent = null;

        if (client != null) {
            intent = client.getSignInIntent();
        }

        // The intent is launched from the fragment, so the result arrives in that fragment's
        // onActivityResult with request code 114. Nothing is launched if no client or intent was
        // produced.
        if (intent != null) {
            safedk_Fragment_startActivityForResult_6fd6bf7695baae8f1a141a4d4340bbe1(
                    fragment, intent, 114);
        }
    }

    /**
     * data must be the result intent of the sign-in started by startGoogleSignIn. On success, the
     * Firebase sign-in result reaches the listener through MultiTaskHandler mode 0. On a Google
     * failure the listener gets no callback at all.
     */
    public static void handleSignInResult(FragmentActivity activity2,
                                          Intent data, SignInCallback listener) {
        Task<GoogleSignInAccount> completedTask = GoogleSignIn.getSignedInAccountFromIntent(data);
        Intrinsics.checkNotNullExpressionValue(completedTask, "getSignedInAccountFromIntent(...)");

        try {
            // getResult(ApiException.class) throws ApiException when the Google sign-in failed or
            // was cancelled. That jumps to the catch block, which only logs.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            Intrinsics.checkNotNull(account);

            String whID = "com.ixvonix.lib.DR";
            String msg = "firebaseAuthWithGoogle: " + account.getId();
            Intrinsics.checkNotNullParameter(msg, "msg");

            if (DebugFlag.check.invoke().booleanValue()) {
                Log.d(whID, msg);
            }

            // The account id is stored before the Firebase sign-in runs, so it stays in userId and
            // prefs even if the Firebase step later fails.
            String accountId = account.getId();
            if (accountId != null) {
                userId = accountId;
                MiscPrefs.putString(activity2, "pref_firebase_sign_in_user_id", accountId);
            }

            String idToken = account.getIdToken();

            // The credential is built from the ID token alone, with a null second argument.
            GoogleAuthCredential credential = new GoogleAuthCredential(idToken, null);
            FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
            Task taskResult = firebaseAuth.signInWithCredential(credential);

            MultiTaskHandler onCompleteListener = new MultiTaskHandler(0, activity2, listener);
            // The listener is registered with the activity. Play Services removes activity-scoped
            // listeners when that activity stops, so a completion arriving after onStop is not
            // delivered.
            taskResult.addOnCompleteListener(activity2, onCompleteListener);
        } catch (ApiException e) {
            String whID = "com.ixvonix.lib.DR";
            String message = "Google sign in failed";

            if (DebugFlag.check.invoke().booleanValue()) {
                Log.w(whID, message, e);
            }
            return;
        }
    }

    /**
     * Makes no network call. It reports the current isLoggedIn state at once, on the calling
     * thread, as onLogIn or onLoginFailed.
     */
    public static void silentLogIn(Context context2, SignInCallback listener) {
        Intrinsics.checkNotNullParameter(context2, "context");

        if (isLoggedIn(context2)) {
            String whID = "com.ixvonix.lib.DR";
            String message = "silentLogIn onLogIn";

            if (DebugFlag.check.invoke().booleanValue()) {
                Log.d(whID, message);
            }

            listener.onLogIn();
        } else {
            String whID = "com.ixvonix.lib.DR";
            String message = "silentLogIn onLogInFailed";

            if (DebugFlag.check.invoke().booleanValue()) {
                Log.d(whID, message);
            }

            listener.onLoginFailed();
        }
    }

    /**
     * When there is no user, or the returned task is null, the listener is never called. Callers
     * should test isLoggedIn first, as fetchSavedDataForType does.
     */
    public static void fetchIdToken(Context context2, ListRefresher listener) {
        Intrinsics.checkNotNullParameter(context2, "context");

        FirebaseAuth auth = FirebaseAuth.getInstance();
        FirebaseUser currentUser = auth.f;

        if (currentUser != null) {
            FirebaseAuth auth2 = FirebaseAuth.getInstance(currentUser.O0());
            Task getTokenResultTask = auth2.c(currentUser);

            if (getTokenResultTask != null) {
                // MultiTaskHandler mode 1 takes the task's completion along with the context and
                // the listener.
                MultiTaskHandler onCompleteListener = new MultiTaskHandler(1, context2, listener);
                getTokenResultTask.addOnCompleteListener(onCompleteListener);
            }
        }
    }

    /**
     * Rejects the request with onError when the user is not logged in, or when an upload of this
     * type is in progress. Otherwise it obtains a token through fetchIdToken and continues in
     * TaskHandler2.
     */
    public static void fetchSavedDataForType(Context context2, String type, FetchCallback listener) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(type, "type");

        String whID = "com.ixvonix.lib.DR";
        String message = "fetchSavedData ".concat(type);
        Intrinsics.checkNotNullParameter(message, "msg");

        if (DebugFlag.check.invoke().booleanValue()) {
            Log.d(whID, message);
        }

        if (!isLoggedIn(context2)) {
            listener.onError(new RuntimeException("fetchSavedData not login"));
            return;
        } else {
            Integer count = uploadingCounts.get(type);
            // A type with no entry counts as 0. For example, a count of 0 or a missing key goes on
            // to fetch, while a count of 2 gives onError("uploading").
            boolean isUploading = (count != null ? count.intValue() : 0) > 0;

            if (isUploading) {
                listener.onError(new RuntimeException("uploading"));
                return;
            }

            // TaskHandler2 mode 2 carries the type and the original FetchCallback. It is passed to
            // fetchIdToken as the ListRefresher that receives the token.
            TaskHandler2 callbackChecker = new TaskHandler2(2, type, listener);
            fetchIdToken(context2, callbackChecker);
        }
    }

    /**
     * call.execute() is synchronous, so this must not run on the main thread. An HTTP failure
     * calls onError. A missing body or a nonzero code calls onSuccess(null). Blank JSON gives a
     * fresh default instance. Any exception calls onError.
     */
    public static void fetchAuthData(Call<AuthResultData> call,
                                     Class dataClass, FetchCallback listener) {
        try {
            if (call == null) {
                listener.onError(new RuntimeException(
                        "fetchSavedData failed: call is null"
                ));
                return;
            }
            if (dataClass == null) {
                listener.onError(new RuntimeException(
                        "fetchSavedData failed: dataClass is null"
                ));
                return;
            }

            // Blocks until the HTTP response arrives.
            Response<AuthResultData> response = call.execute();
            if (!response.isSuccessful()) {
                String whID = "com.ixvonix.lib.DR";
                String message = "fetchSavedData failed " + response.code() + " " + response.message();
                Intrinsics.checkNotNullParameter(message, "msg");

                if (DebugFlag.check.invoke().booleanValue()) {
                    Log.w(whID, message);
                }
                listener.onError(new RuntimeException("fetchSavedData failed: response " + response.code() + " " + response));
            } else {
                AuthResultData bodyData = response.body();
                // Only a non-null body with code 0 counts as data. A null body or any other code
                // is reported as onSuccess(null), not as an error.
                boolean isCodeZero = bodyData != null && bodyData.code == 0;

                if (!isCodeZero) {
                    listener.onSuccess(null);
                } else {
                    // bodyData.result must be non-null. A null result throws here and ends in
                    // onError through the catch block below.
                    String json = bodyData.result.json;
                    boolean isEmptyJson = (json == null) || StringsKt.isBlank(json);

                    SaveGameBaseData obj;
                    if (isEmptyJson) {
                        // dataClass must be a SaveGameBaseData type with an accessible no-argument
                        // constructor. If it is not, the exception ends in onError.
                        Constructor<?> constructor = dataClass.getDeclaredConstructor();
                        Object instance = constructor.newInstance();
                        obj = (SaveGameBaseData) instance;
                    } else {
                        // The JSON is parsed into dataClass and then cast. A parse failure, or a
                        // class that is not a SaveGameBaseData, lands in the catch block as
                        // onError.
                        obj = (SaveGameBaseData) LoganSquare.parse(bodyData.result.json, dataClass);
                    }
                    listener.onSuccess(obj);
                }
            }
        } catch (Exception e) {
            String message = ErrorUtils.buildMessage("fetchSavedData error ", e.getMessage(), "msg");
            String whID = "com.ixvonix.lib.DR";

            if (DebugFlag.check.invoke().booleanValue()) {
                Log.e(whID, message);
            }

            // The listener is told first. The crash report follows, so an exception thrown by the
            // listener would skip the report.
            listener.onError(e);

            int rand = kotlin.random.Random.Default.nextInt(0, 100);
            if (100 > rand) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Both calls run synchronously, so this must not run on the main thread. call1 is tried first.
     * When its response carries header isGzip equal to "1", its body is delivered directly.
     * Otherwise call2 is run through fetchAuthData.
     */
    public static void fetchSavedData(Call<SaveGameBaseData> call1, FetchCallback listener,
                                      Call<AuthResultData> call2, Class dataClass) {
        try {
            if (call1 == null) {
                listener.onError(new RuntimeException(
                        "fetchSavedData failed: call is null"
                ));
                return;
            }

            Response<SaveGameBaseData> savedResponse = call1.execute();
            if (!savedResponse.isSuccessful()) {
                String whID = "com.ixvonix.lib.DR";
                String message = "fetchSavedData failed " + savedResponse.code() + " " + savedResponse.message();
                Intrinsics.checkNotNullParameter(message, "msg");

                if (DebugFlag.check.invoke().booleanValue()) {
                    Log.w(whID, message);
                }
                listener.onError(new RuntimeException("fetchSavedData failed: response " + savedResponse.code() + " " + savedResponse));
                return;
            }

            SaveGameBaseData instance = savedResponse.body();
            String isGzipHeader = savedResponse.headers().get("isGzip");
            // areEqual treats a missing header (null) as not equal. So only the exact value "1"
            // takes the direct path; for example, "0" or no header falls back to call2.
            boolean isGzip = Intrinsics.areEqual(isGzipHeader, "1");

            if (!isGzip) {
                // The null checks for call2 and dataClass happen inside fetchAuthData. That method
                // catches its own exceptions, so the catch block here sees only failures from
                // call1.
                fetchAuthData(call2, dataClass, listener);
            } else if (instance == null) {
                // A direct-path response with no body is reported as onSuccess(null), the same
                // result fetchAuthData gives for an unusable body.
                listener.onSuccess(null);
            } else {
                listener.onSuccess(instance);
            }
        } catch (Exception e) {
            String message = ErrorUtils.buildMessage("fetchSavedData error ", e.getMessage(), "msg");
            String whID = "com.ixvonix.lib.DR";

            if (DebugFlag.check.invoke().booleanValue()) {
                Log.e(whID, message);
            }

            listener.onError(e);

            int rand = kotlin.random.Random.Default.nextInt(0, 100);
            if (100 > rand) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Logs the call and does nothing for a null intent. Otherwise it passes the intent to
     * BrandSafetyUtils.detectAdClick and then starts it for a result on the fragment.
     */
    public static void safedk_Fragment_startActivityForResult_6fd6bf7695baae8f1a141a4d4340bbe1(Fragment fragment, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");

        if (intent == null) {
            return;
        }

        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivityForResult(intent, requestCode);
    }
}
