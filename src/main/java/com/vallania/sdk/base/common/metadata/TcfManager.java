/*
 * Holds IAB TCF consent values read from SharedPreferences and derives agreeGdprPrivacy from them.
 * The constructor picks the preferences store that holds a TC string, loads every field, computes
 * the flag and registers itself as change listener on that store. After that,
 * onSharedPreferenceChanged reloads single keys and recomputes the flag when gdprApplies or a
 * purpose string changes.
 */
package com.vallania.sdk.base.common.metadata;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.vallania.sdk.base.common.ContextProvider;
import com.vallania.sdk.base.common.logging.VallaniaLog;

public final class TcfManager implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Built eagerly at class initialization; if ContextProvider has no context at that point,
     * every field keeps its default, no listener is registered and agreeGdprPrivacy stays true.
     */
    public static final TcfManager instance = new TcfManager();

    /**
     * The store the values came from, and the only one whose changes are heard.
     */
    public SharedPreferences preferences;
    public int gdprApplies;
    public int cmpSdkId;
    public int cmpSdkVersion;
    public int policyVersion;
    public String purposeLegitimateInterests;
    public String purposeConsents;
    public String tcString;

    /**
     * Defaults to true and is set false only by updateAgreeGdprPrivacy, and only when gdprApplies
     * is 1.
     */
    public boolean agreeGdprPrivacy = true;
    public TcfManager() {
        try {
            final Context context = ContextProvider.getInstance().getContext();
            if (context == null) {
                return;
            }
            // try to get configs
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
            tcString = preferences.getString("IABTCF_TCString", null);
            if (TextUtils.isEmpty(tcString)) {
                SharedPreferences tmpSharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
                tcString = tmpSharedPreferences.getString("IABTCF_TCString", null);
                if (!TextUtils.isEmpty(tcString)) {
                    preferences = tmpSharedPreferences;
                }
            }
            if (TextUtils.isEmpty(tcString)) {
                SharedPreferences tmpSharedPreferences = context.getSharedPreferences("IABTCF", Context.MODE_PRIVATE);
                tcString = tmpSharedPreferences.getString("IABTCF_TCString", null);
                if (!TextUtils.isEmpty(tcString)) {
                    preferences = tmpSharedPreferences;
                }
            }
            // Missing ints read as 0 and missing purpose strings as "" here, while the change
            // events below store null; updateAgreeGdprPrivacy treats both as empty.
            gdprApplies = preferences.getInt("IABTCF_gdprApplies", 0);
            cmpSdkId = preferences.getInt("IABTCF_CmpSdkID", 0);
            cmpSdkVersion = preferences.getInt("IABTCF_CmpSdkVersion", 0);
            policyVersion = preferences.getInt("IABTCF_PolicyVersion", 0);

            purposeLegitimateInterests = preferences.getString("IABTCF_PurposeLegitimateInterests", "");
            purposeConsents = preferences.getString("IABTCF_PurposeConsents", "");
            updateAgreeGdprPrivacy();

            // Registered after the first computation, so later edits to the chosen store update
            // the fields in place.
            preferences.registerOnSharedPreferenceChangeListener(this);

            VallaniaLog.log(VallaniaLog.AdLogEvent.CUSTOM, "TcfManager tcfConfig gdprApplies=" + gdprApplies + " purposeLegitimateInterests=" + purposeLegitimateInterests + " purposeConsents=" + purposeConsents + " tcString=" + tcString);
        } catch (Exception e) {
            // A failure midway keeps whatever fields were already read; the listener is registered
            // only if every earlier step succeeded.
            VallaniaLog.log(VallaniaLog.AdLogEvent.CUSTOM_WITH_THROWABLE, "TcfManager init TcfManager error", e);
        }
    }
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A null key is how a cleared store is reported: the TC string and ints are reset, but
        // both purpose strings and agreeGdprPrivacy keep their last values.
        if (key == null) {
            VallaniaLog.log(VallaniaLog.AdLogEvent.CUSTOM, "TcfManager SharedPreferences are cleared - setting all stored TC data to null");
            tcString = null;
            policyVersion = 0;
            cmpSdkVersion = 0;
            cmpSdkId = 0;
            gdprApplies = 0;
            return;
        }

        // Other keys are ignored; only gdprApplies and the two purpose strings trigger a
        // recompute.
        switch (key) {
            case "IABTCF_TCString":
                tcString = this.preferences.getString("IABTCF_TCString", null);
                VallaniaLog.log(VallaniaLog.AdLogEvent.CUSTOM, "TcfManager SharedPreferences entry updated - key: " + key + ", value: " + tcString);
                break;
            case "IABTCF_PolicyVersion":
                policyVersion = this.preferences.getInt("IABTCF_PolicyVersion", 0);
                VallaniaLog.log(VallaniaLog.AdLogEvent.CUSTOM, "TcfManager SharedPreferences entry updated - key: " + key + ", value: " + policyVersion);
                break;
            case "IABTCF_CmpSdkID":
                cmpSdkId = this.preferences.getInt("IABTCF_CmpSdkID", 0);
                VallaniaLog.log(VallaniaLog.AdLogEvent.CUSTOM, "TcfManager SharedPreferences entry updated - key: " + key + ", value: " + cmpSdkId);
                break;
            case "IABTCF_CmpSdkVersion":
                cmpSdkVersion = this.preferences.getInt("IABTCF_CmpSdkVersion", 0);
                VallaniaLog.log(VallaniaLog.AdLogEvent.CUSTOM, "TcfManager SharedPreferences entry updated - key: " + key + ", value: " + cmpSdkVersion);
                break;
            case "IABTCF_gdprApplies":
                gdprApplies = this.preferences.getInt("IABTCF_gdprApplies", 0);
                updateAgreeGdprPrivacy();
                VallaniaLog.log(VallaniaLog.AdLogEvent.CUSTOM, "TcfManager SharedPreferences entry updated - key: " + key + ", value: " + gdprApplies);
                break;
            case "IABTCF_PurposeConsents":
                purposeConsents = this.preferences.getString("IABTCF_PurposeConsents", null);
                updateAgreeGdprPrivacy();
                VallaniaLog.log(VallaniaLog.AdLogEvent.CUSTOM, "TcfManager SharedPreferences entry updated - key: " + key + ", value: " + purposeConsents);
                break;
            case "IABTCF_PurposeLegitimateInterests":
                purposeLegitimateInterests = this.preferences.getString("IABTCF_PurposeLegitimateInterests", null);
                updateAgreeGdprPrivacy();
                VallaniaLog.log(VallaniaLog.AdLogEvent.CUSTOM, "TcfManager SharedPreferences entry updated - key: " + key + ", value: " + purposeLegitimateInterests);
                break;
        }
    }

    /**
     * Consent counts as given when gdprApplies is anything but 1; otherwise both checks below must
     * pass. Example: consents "10110000000" with legitimate interests "01000010110" pass, since
     * positions 0, 2 and 3 are '1' in consents and positions 1, 6, 8 and 9 are '1' in one string
     * or the other.
     */
    public final void updateAgreeGdprPrivacy() {
        if (gdprApplies != 1) {
            agreeGdprPrivacy = true;
            return;
        }
        boolean isPurposeConsented;
        String purposeConsents = this.purposeConsents;
        try {
            // Needs at least 11 characters with '1' at positions 0, 2 and 3; short-circuiting
            // keeps every charAt in range.
            isPurposeConsented = !TextUtils.isEmpty(purposeConsents) && purposeConsents.length() >= 11 &&
                    purposeConsents.charAt(0) == '1' && purposeConsents.charAt(2) == '1' && purposeConsents.charAt(3) == '1';
        } catch (Exception e) {
            VallaniaLog.log(VallaniaLog.AdLogEvent.CUSTOM_WITH_THROWABLE, "TcfManager isPurposeConsented error", e);
            isPurposeConsented = false;
        }

        boolean isPurposeLegitimateInterestsOrPurposeConsented;
        String purposeConsents2 = this.purposeConsents;
        String purposeLegitimateInterests = this.purposeLegitimateInterests;
        try {
            // Each position reads the legitimate-interests string only where consents lacks a '1',
            // and that string's length is not checked, so a string too short at such a position
            // throws and is caught as false.
            if (TextUtils.isEmpty(purposeConsents2) || TextUtils.isEmpty(purposeLegitimateInterests) || purposeConsents2.length() < 11) {
                isPurposeLegitimateInterestsOrPurposeConsented = false;
            } else {
                boolean bt1 = purposeConsents2.charAt(1) == '1' || purposeLegitimateInterests.charAt(1) == '1';
                boolean bt6 = purposeConsents2.charAt(6) == '1' || purposeLegitimateInterests.charAt(6) == '1';
                boolean bt8 = purposeConsents2.charAt(8) == '1' || purposeLegitimateInterests.charAt(8) == '1';
                boolean bt9 = purposeConsents2.charAt(9) == '1' || purposeLegitimateInterests.charAt(9) == '1';
                isPurposeLegitimateInterestsOrPurposeConsented = bt1 && bt6 && bt8 && bt9;
            }
        } catch (Exception e) {
            VallaniaLog.log(VallaniaLog.AdLogEvent.CUSTOM_WITH_THROWABLE, "TcfManager isPurposeLegitimateInterestsOrPurposeConsented error", e);
            isPurposeLegitimateInterestsOrPurposeConsented = false;
        }

        agreeGdprPrivacy = isPurposeConsented && isPurposeLegitimateInterestsOrPurposeConsented;
        VallaniaLog.log(VallaniaLog.AdLogEvent.CUSTOM, "TcfManager agreeGDPRPrivacy=" + agreeGdprPrivacy);
    }
}
