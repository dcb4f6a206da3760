/*
 * Static helpers that fold short runs of string building, logging and SDK calls into single calls.
 * Most join their string arguments in the order given and then return the result or pass it on to
 * a logger, map, set or layout, and several log through ad or player SDK classes. No method keeps
 * state between calls.
 */
package com.ixvonix.lib;

import android.graphics.Color;
import android.util.Pair;
import android.widget.RelativeLayout;

import com.google.android.exoplayer2.util.Log;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public abstract class MiscUtils {
    public static void logWarning(String one,String tow,String tag) {
        Log.w(tag,one+tow);
    }

    public static void addPair(String key,String value,ArrayList array) {
        array.add(new Pair(key,value));
    }

    public static void logError(String key, StringBuilder builder, Throwable e) {
        // The throwable's message is appended to the caller's builder, so that builder keeps the
        // extra text after the call.
        builder.append(e.getMessage());
        com.mbridge.msdk.foundation.tools.p0.a(key,builder.toString());
    }

    public static void logDebug(String one,String tow,String tag) {
        com.mbridge.msdk.foundation.tools.p0.a(tag,one+tow);
    }

    /**
     * Types 1 and 3 map to a brace and 2 and 4 to a square bracket; any other value reaches throw
     * null, which raises a NullPointerException.
     */
    public static char openBracket(int type) {
        switch (type) {
            case 1:
                return '{';
            case 2:
            case 4:
                return '[';
            case 3:
                return '{';
        }
        throw null;
    }

    /**
     * Mirrors openBracket with the closing characters, so the same type yields a matching pair;
     * unknown types also end in a NullPointerException.
     */
    public static char closeBracket(int type) {
        switch (type) {
            case 1:
                return '}';
            case 2:
            case 4:
                return ']';
            case 3:
                return '}';
        }
        throw null;
    }

    public static int wrapIndex(int pos,int offset,int count,int size) {
        // Java's % keeps the sign of the left side, so a negative sum gives a negative result: pos
        // 1, offset 0, count 3, size 5 returns -2, not 3; a size of 0 throws ArithmeticException.
        return (pos + offset - count) % size;
    }

    public static int lengthWithOffsets(int base,int offset,String scheme) {
        // For example, base 2, offset 3 and scheme "http" give 4 + 2 + 3 = 9.
        return scheme.length() + base + offset;
    }
    
    public static RelativeLayout.LayoutParams createRuleParams(int width,int height,int rule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width,height);
        // Only one rule is added, and addRule(int) takes no anchor view, so it suits rules that
        // refer to the parent rather than a sibling.
        params.addRule(rule);
        return params;
    }

    public static com.applovin.impl.l4 toMillisValue(String key,long sem,TimeUnit timeUnit) {
        // The amount is converted from its unit to milliseconds and boxed as a Long before the
        // call, so 2 with TimeUnit.SECONDS passes 2000.
        return com.applovin.impl.l4.a(key,Long.valueOf(timeUnit.toMillis(sem)));
    }

    public static com.bytedance.sdk.openadsdk.yX.YsY.Yp createConfig(String PW) {
        com.bytedance.sdk.openadsdk.yX.YsY.Yp pw = new com.bytedance.sdk.openadsdk.yX.YsY.Yp();
        pw.YsY(PW);
        return pw;
    }

    public static com.mbridge.msdk.setting.g getSettingInfo(com.mbridge.msdk.setting.h setting) {
        // The lookup key is fetched at call time rather than passed in, so the result follows
        // whatever that call returns at that moment.
        String ID = com.mbridge.msdk.foundation.controller.c.m().b();
        return setting.d(ID);
    }

    public static String joinIntString(int a,String b) {
        // The integer is turned into decimal text first: 12 and "px" give "12px".
        return a + b;
    }
    public static String concatWithTable(String title, androidx.room.util.TableInfo tableInfo, String sub, androidx.room.util.TableInfo tableInfo1) {
        String s = title + tableInfo + sub + tableInfo1;
        return s;
    }
    public static String concatTwo(String gname, String gui) {
        String s1 = gname + gui;
        return s1;
    }
    public static String concatThree(String a, String b, String c) {
        String s3 = a + b + c;
        return s3;
    }
    public static String internAndAppend(String a, StringBuilder sb) {
        // intern() returns the canonical instance of a; the text appended is the same either way,
        // and the caller's builder itself is changed.
        String s = a.intern();
        sb.append(s);
        return sb.toString();
    }
    public static String concatBool(String prefix, boolean bool) {
        String s = prefix + bool;
        return s;
    }
    public static String appendInterned(StringBuilder list, String suffix, String ext) {
        String s = suffix.intern();
        list.append(s);
        list.append(ext);
        return list.toString();
    }
    /**
     * Builds prefix, hours, mid, minutes, suffix in that order; 2, 5, "", ":", "" gives "2:5" with
     * no zero padding, and the builder is returned so more can be appended.
     */
    public static StringBuilder buildFiveParts(int hours, int minutes, String prefix, String mid, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(hours);
        sb.append(mid);
        sb.append(minutes);
        sb.append(suffix);
        return sb;
    }
    public static StringBuilder logAndBuild(String prefix, Throwable e) {
        // The throwable is reported before the builder is made; the returned builder starts with
        // prefix only and does not include the error text.
        com.ironsource.q9.d().a(e);
        StringBuilder sb = new StringBuilder(prefix);
        return sb;
    }
    public static StringBuilder appendError(Throwable t, com.mbridge.msdk.video.bt.component.a homeListener, Object tag, String prefix) {
        // The message goes to the listener with the tag; as in logAndBuild, the returned builder
        // holds just the prefix.
        homeListener.a(tag,t.getMessage());
        StringBuilder sb = new StringBuilder(prefix);
        return sb;
    }
    public static java.util.HashMap createMap(String id, String id1, String pid, String pid1) {
        java.util.HashMap map = new java.util.HashMap();
        // The two entries are put in order, so if id equals pid the second value replaces the
        // first and the map has one entry.
        map.put(id,id1);
        map.put(pid,pid1);
        return map;
    }
    public static org.json.JSONArray getJsonArray(String key, org.json.JSONObject object) {
        // A new empty JSONArray is passed as the fallback value for the lookup.
        org.json.JSONArray json = com.applovin.impl.sdk.utils.JsonUtils.getJSONArray(object, key, new org.json.JSONArray());
        return json;
    }
    public static void addSpaceView(int i, int i2, float f, sg.bigo.ads.ad.interstitial.e.b.a aVar, android.widget.Space space) {
        // Width i, height i2 and weight f form LinearLayout params for the spacer before it is
        // added.
        aVar.addView(space,new android.widget.LinearLayout.LayoutParams(i,i2,f));
    }
    public static void putColor(int i, int i2, int i3, java.util.HashMap hashMap, String str) {
        // Color.rgb packs the three 0 to 255 channels into an opaque ARGB int; 255, 0, 0 stores
        // 0xFFFF0000 under str.
        hashMap.put(str,Color.rgb(i,i2,i3));
    }
    public static void logAdEvent(int level,int category,String e,String prefix,String tag) {
        // String.valueOf turns a null e into "null" instead of failing.
        String s = prefix.concat(String.valueOf(e));
        sg.bigo.ads.common.t.a.a(level,category,tag,s);
    }
    public static void logAdEventWithBuilder(int level,int category,String e,String tag,StringBuilder sb) {
        // The caller's builder gets e appended and keeps it after the call.
        sb.append(e);
        sg.bigo.ads.common.t.a.a(level,category,tag,sb.toString());
    }
    public static void addIdToSet(com.ironsource.ac ac,Set merged) {
        // A set ignores duplicates, so an id already present leaves merged unchanged.
        merged.add(ac.b());
    }
    public static void logWithOptions(String a,String b,com.applovin.impl.sdk.o sdk,String tag) {
        // The two parts are joined before the call, so the SDK object receives one message under
        // tag.
        sdk.a(tag,a+b);
    }
}
