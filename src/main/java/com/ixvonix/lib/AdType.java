package com.ixvonix.lib;

/**
 * Network and format of a banner or native ad request. typeName is the name the ad configuration
 * gives the type ("admob_native_ad" ...). The order follows the ordinals the code switches on:
 * 1 and 3 are AdMob, 8 and 9 are MAX.
 */
public enum AdType {
    AD_TYPE_INVALID("invalid"),
    AD_TYPE_ADMOB_NATIVE_AD("admob_native_ad"),
    AD_TYPE_ADX("adx"),
    AD_TYPE_ADMOB_BANNER_AD("admob_banner_ad"),
    AD_TYPE_SMAATO_BANNER_AD("smaato_banner_ad"),
    AD_TYPE_PUBMATIC_BANNER_AD("pubmatic_banner_ad"),
    AD_TYPE_INMOBI_BANNER_AD("inmobi_banner_ad"),
    AD_TYPE_HYBID_BANNER_AD("hybid_banner_ad"),
    AD_TYPE_MAX_BANNER_AD("max_banner_ad"),
    AD_TYPE_MAX_MERC_AD("max_merc_ad");

    public final String typeName;

    AdType(String typeName) {
        this.typeName = typeName;
    }

    /** The type named typeName, or AD_TYPE_INVALID. */
    public static AdType fromTypeName(String typeName) {
        for (AdType type : values()) {
            if (type != AD_TYPE_INVALID && type.typeName.equals(typeName)) {
                return type;
            }
        }
        return AD_TYPE_INVALID;
    }

    public static boolean isValid(String typeName) {
        return fromTypeName(typeName) != AD_TYPE_INVALID;
    }
}
