/*
 * Holds one ad as plain fields and converts it to and from the JSON object stored for it.
 * toAdResponse and toJsonString use the same keys, so text written by one reads back through the
 * other. The free-form ad content stays a raw JSON object in jsonBody, while the video part goes
 * through VideoResponse.
 */
package com.vallania.sdk.base.network;

import com.vallania.sdk.base.network.bean.VideoResponse;

import org.json.JSONObject;

/**
 * One ad (campaign) as the ad server returns it; CampaignDao keeps it as JSON in zm_campaign.
 */
public final class AdResponse {

    public String requestId;
    public boolean hb;
    public String adUnitId;
    public int adType;
    public String adGroupId;
    public String bundle;
    /**
     * 1: valid, 2: used.
     */
    public int status = 1;
    public int extendType;
    public long createTime;
    /**
     * Seconds.
     */
    public int expire;
    public double price;
    public int ort;
    public String impConditionType;
    public JSONObject jsonBody;
    public VideoResponse videoResponse;

    public String getRequestId() {
        return requestId;
    }

    public boolean isHB() {
        return hb;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public int getAdType() {
        return adType;
    }

    public String getAdGroupId() {
        return adGroupId;
    }

    public String getBundle() {
        return bundle;
    }

    public int getStatus() {
        return status;
    }

    public int getExtendType() {
        return extendType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getExpire() {
        return expire;
    }

    public double getPrice() {
        return price;
    }

    public int getOrt() {
        return ort;
    }

    public String getImpConditionType() {
        return impConditionType;
    }

    public JSONObject getJsonBody() {
        return jsonBody;
    }

    public VideoResponse getVideoResponse() {
        return videoResponse;
    }

    /**
     * Null when the text is not an ad response's JSON.
     */
    public static AdResponse toAdResponse(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(json);
            AdResponse r = new AdResponse();
            // optString with a null fallback leaves an absent key as null rather than as the empty
            // string.
            r.requestId = o.optString("request_id", null);
            r.hb = o.optBoolean("is_hb");
            r.adUnitId = o.optString("unit_id", null);
            r.adType = o.optInt("ad_type");
            r.adGroupId = o.optString("ad_group_id", null);
            r.bundle = o.optString("bundle", null);
            // A missing status reads as 1 (valid), while the other absent numbers read as 0.
            r.status = o.optInt("status", 1);
            r.extendType = o.optInt("extend_type");
            r.createTime = o.optLong("create_time");
            r.expire = o.optInt("expire");
            r.price = o.optDouble("price", 0d);
            r.ort = o.optInt("ort");
            r.impConditionType = o.optString("imp_condition_type", null);
            // optJSONObject gives null when json_body is absent or not an object, and
            // VideoResponse.fromJson turns a missing video into null too.
            r.jsonBody = o.optJSONObject("json_body");
            r.videoResponse = VideoResponse.fromJson(o.optJSONObject("video"));
            return r;
        } catch (Exception e) {
            // Text that is not a JSON object throws while parsing and ends here with null.
            return null;
        }
    }

    /**
     * Empty when the response cannot be written.
     */
    public static String toJsonString(AdResponse r) {
        if (r == null) {
            return "";
        }
        try {
            JSONObject o = new JSONObject();
            // put with a null value stores no key, so a null field is left out and reads back as
            // null.
            o.put("request_id", r.requestId);
            o.put("is_hb", r.hb);
            o.put("unit_id", r.adUnitId);
            o.put("ad_type", r.adType);
            o.put("ad_group_id", r.adGroupId);
            o.put("bundle", r.bundle);
            o.put("status", r.status);
            o.put("extend_type", r.extendType);
            o.put("create_time", r.createTime);
            o.put("expire", r.expire);
            // put of a double that is NaN or infinite throws, which sends the whole write to the
            // empty-string result.
            o.put("price", r.price);
            o.put("ort", r.ort);
            o.put("imp_condition_type", r.impConditionType);
            o.put("json_body", r.jsonBody);
            // Video is written only when present, matching the read side, where a missing key
            // gives null.
            if (r.videoResponse != null) {
                o.put("video", r.videoResponse.toJson());
            }
            return o.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
