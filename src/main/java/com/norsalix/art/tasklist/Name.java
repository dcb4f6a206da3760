/*
 * Holds one text per language, and getValue chooses among them by the default Locale. The language
 * code selects a field, and Chinese is further split by country. An unknown language, or a missing
 * or empty text, falls back to en. getText is the same lookup under another name.
 */
package com.norsalix.art.tasklist;

import java.util.Locale;

/**
 * A category's name in each language the server gives (Gson reads the language codes as field
 * names); getValue picks the device's language, else English.
 */
public final class Name {
    private String de;
    private String es;
    private String fr;
    private String hi;
    private String id;
    private String it;
    private String ja;
    private String ko;
    private String pt;
    private String ru;
    private String en;
    private String th;
    private String tr;
    private String vi;
    private String zh_cn;
    private String zh_tw;

    public Name() {
    }

    /** The English name alone; every other language is left out (the defaults mask is 0xFBFF). */
    public Name(String en, int defaultsMask) {
        this.en = en;
    }

    public String getValue() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        String value;
        switch (language) {
            case "de":
                value = de;
                break;
            case "es":
                value = es;
                break;
            case "fr":
                value = fr;
                break;
            case "hi":
                value = hi;
                break;
            // Java's Locale may report Indonesian as the older code "in", so both codes lead to
            // the id field.
            case "in":
            case "id":
                value = id;
                break;
            case "it":
                value = it;
                break;
            case "ja":
                value = ja;
                break;
            case "ko":
                value = ko;
                break;
            case "pt":
                value = pt;
                break;
            case "ru":
                value = ru;
                break;
            case "en":
                value = en;
                break;
            case "th":
                value = th;
                break;
            case "tr":
                value = tr;
                break;
            case "vi":
                value = vi;
                break;
            case "zh":
                // Only mainland China (CN) gets zh_cn. Every other Chinese locale, for example
                // zh_TW or zh_HK, gets zh_tw.
                value = "CN".equals(locale.getCountry()) ? zh_cn : zh_tw;
                break;
            default:
                value = en;
        }
        // A fr_FR device whose fr text is null or empty shows en instead. If en is missing too,
        // the result is null.
        return value == null || value.isEmpty() ? en : value;
    }

    public String getText() {
        return getValue();
    }
}
