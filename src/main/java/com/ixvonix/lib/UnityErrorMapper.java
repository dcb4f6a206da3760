/*
 * Static helpers for a Unity Ads adapter. They turn the SDK's initialization, load and show errors
 * into AdError objects with numeric codes, and write a consent flag into the SDK's metadata. Each
 * error family has its own code range, with the x00 code used as the fallback for unlisted values.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdError;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.MetaData;

public abstract class UnityErrorMapper {

    /**
     * Returns true only when both strings are non-null and non-empty; a null or "" in either one
     * yields false.
     */
    public static boolean bothNotEmpty(String s1, String s2) {
        return (TextUtils.isEmpty(s1) || TextUtils.isEmpty(s2)) ? false : true;
    }

    /**
     * Init errors use codes 300–303, so AD_BLOCKER_DETECTED becomes 303 and any other value
     * becomes 300. All three mappers use the same domain string.
     */
    public static AdError toInitError(UnityAds.UnityAdsInitializationError error, String message) {
        int code;
        // Switching on a null error throws NullPointerException, and the same holds for the other
        // two mappers.
        switch (error) {
            case INTERNAL_ERROR:
                code = 301;
                break;
            case INVALID_ARGUMENT:
                code = 302;
                break;
            case AD_BLOCKER_DETECTED:
                code = 303;
                break;
            default:
                code = 300;
                break;
        }
        return new AdError(code, message, "com.unity3d.ads");
    }

    /**
     * Load errors use codes 400–405, so NO_FILL maps to 404 and any value outside the five listed
     * maps to 400.
     */
    public static AdError toLoadError(UnityAds.UnityAdsLoadError error, String message) {
        int code;
        switch (error) {
            case INITIALIZE_FAILED:
                code = 401;
                break;
            case INTERNAL_ERROR:
                code = 402;
                break;
            case INVALID_ARGUMENT:
                code = 403;
                break;
            case NO_FILL:
                code = 404;
                break;
            case TIMEOUT:
                code = 405;
                break;
            default:
                code = 400;
                break;
        }
        return new AdError(code, message, "com.unity3d.ads");
    }

    /**
     * Show errors use codes 500–508, so TIMEOUT maps to 508 and unlisted values map to 500.
     */
    public static AdError toShowError(UnityAds.UnityAdsShowError error, String message) {
        int code;
        switch (error) {
            case NOT_INITIALIZED:
                code = 501;
                break;
            case NOT_READY:
                code = 502;
                break;
            case VIDEO_PLAYER_ERROR:
                code = 503;
                break;
            case INVALID_ARGUMENT:
                code = 504;
                break;
            case NO_CONNECTION:
                code = 505;
                break;
            case ALREADY_SHOWING:
                code = 506;
                break;
            case INTERNAL_ERROR:
                code = 507;
                break;
            case TIMEOUT:
                code = 508;
                break;
            default:
                code = 500;
                break;
        }
        return new AdError(code, message, "com.unity3d.ads");
    }

    /**
     * Only a consent value of exactly 0 sets nonbehavioral to false; every other value, negatives
     * included, sets it to true.
     */
    public static void applyGdprConsent(int consent, Context context) {
        MetaData metaData = new MetaData(context);
        if (consent == 0) {
            metaData.set("user.nonbehavioral", false);
        } else {
            metaData.set("user.nonbehavioral", true);
        }
        metaData.commit();
    }
}
