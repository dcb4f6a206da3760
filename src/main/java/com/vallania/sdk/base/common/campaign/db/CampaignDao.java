/*
 * Stores ad responses as campaign rows in the zm_campaign SQLite table and reads them back. Each
 * row holds the queried columns plus the full AdResponse as JSON in campaign_data. The unit
 * queries return only status-1, unexpired rows, highest price first, and each row's JSON is parsed
 * back into an AdResponse. Inserts and per-unit deletions submitted through insertAsync and
 * submitDeleteByUnit share one single-thread executor, so they run one at a time in submission
 * order; the other methods run on the caller's thread. Database exceptions are logged and turned
 * into empty lists, 0 or a callback failure.
 */
package com.vallania.sdk.base.common.campaign.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.ixvonix.lib.Strings;
import com.vallania.sdk.base.common.logging.log.DeveloperLog;
import com.vallania.sdk.base.common.util.DbUtil;
import com.vallania.sdk.base.common.DbHelper;
import com.vallania.sdk.base.network.AdResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Data Access Object for Campaign operations using SQLite.
 */
public final class CampaignDao {


    private static final String TAG = "CampaignDao";
    public final DbHelper dbHelper;
    /**
     * Single worker thread shared by insertAsync and submitDeleteByUnit.
     */
    public final ExecutorService executor;

    public CampaignDao(Context context) {
        dbHelper = DbHelper.getInstance(context);
        executor = Executors.newSingleThreadExecutor();
    }

    public void queryValidCampaignsAsync(String unitId, int count, CampaignCallback callback) {
        // Runs the query on the calling thread and hands the list to the callback; an exception
        // thrown by onSuccess itself is passed to onFailure. The argument order differs from
        // getValidCampaigns, which takes the limit first.
        try {
            ArrayList<AdResponse> ret = getValidCampaigns(count, unitId);
            callback.onSuccess(ret);
        } catch (Exception e) {
            callback.onFailure(e);
        }

    }

    /**
     * 插入 campaign 数据的异步方法
     */
    public void insertAsync(AdResponse adResponse, CampaignCallback callback) {
        // The returned Future is discarded; the outcome reaches the caller only through the
        // callback, on the executor thread.
        executor.submit(() -> insertWithCallback(adResponse, callback));
    }

    /**
     * 获取可用的 campaign 列表，按价格排序
     */
    public ArrayList<AdResponse> getValidCampaigns(int limit, String unitId) {
        ArrayList<AdResponse> responses = new ArrayList<>();
        // A row counts as valid when create_time + expire exceeds this value; for example
        // create_time 1000 and expire 300000 stay valid until the clock passes 301000.
        long currentTime = System.currentTimeMillis();
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT * FROM ")
            .append("zm_campaign")
            .append(" WHERE ")
            .append("unit_id")
            .append(" = ? ")
            .append(" AND ")
            .append("campaign_status")
            .append(" = ")
            .append(1)
            .append(" AND (")
            .append("create_time")
            .append(" + ")
            .append("expire")
            .append(") > ")
            .append(currentTime)
            .append(" ORDER BY ")
            .append("price")
            .append(" DESC");

        // A limit of zero or less returns every matching row.
        if (limit > 0) {
            sql.append(" LIMIT ").append(limit);
        }

        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            if (DbUtil.isNull(db) || !db.isOpen()) {
                return responses;
            }
            // unitId is bound as the only parameter, while the status and the current time are
            // written into the SQL text.
            Cursor cursor = db.rawQuery(sql.toString(), new String[]{unitId});


            while (cursor != null && cursor.moveToNext()) {
                // getColumnIndexOrThrow throws if the column is missing, and the catch below then
                // returns whatever rows were already added.
                int columnIndex = cursor.getColumnIndexOrThrow("campaign_data");
                String json = cursor.getString(columnIndex);
                AdResponse ads = AdResponse.toAdResponse(json);
                responses.add(ads);
            }

            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            DeveloperLog.LogD(TAG, e.getMessage());
        }

        return responses;

    }

    /**
     * 获取可用的 campaign 列表 不包含指定的campaigns，按价格排序
     */
    public ArrayList<AdResponse> getValidCampaignsExcluding(String unitId, List<String> uninclude, int count) {
        // Applies the same filter as getValidCampaigns plus an exclusion on campaign_id, and
        // allParams keeps unitId first and then the excluded ids in list order to match the
        // placeholder positions.
        ArrayList<AdResponse> responses = new ArrayList<>();
        long currentTime = System.currentTimeMillis();
        ArrayList<String> allParams = new ArrayList<>();
        // 添加基础参数
        allParams.add(unitId);
        try {


            // 构建完整的 SQL 语句
            StringBuilder sqlBuilder = new StringBuilder();
            sqlBuilder.append("SELECT * FROM ")
                .append("zm_campaign")
                .append(" WHERE ")
                .append("unit_id")
                .append(" = ? ")
                .append(" AND ")
                .append("campaign_status")
                .append(" = ").append(1);
            // A null or empty list leaves out the exclusion clause; for ["a", "b"] the SQL gets
            // NOT IN (?,?) and the parameters become [unitId, "a", "b"].
            if (uninclude != null && !uninclude.isEmpty()) {
                StringBuilder placeholders = new StringBuilder();
                for (int i = 0; i < uninclude.size(); i++) {
                    if (i > 0) {
                        placeholders.append(",");
                    }
                    placeholders.append("?");

                    // 添加排除列表参数
                    allParams.add(uninclude.get(i));
                }

                sqlBuilder.append(" AND ")
                    .append("campaign_id")
                    .append(" NOT IN (").append(placeholders).append(") ");
            }

            sqlBuilder.append(" AND (")
                .append("create_time")
                .append(" + ")
                .append("expire")
                .append(") > ")
                .append(currentTime)
                .append(" ORDER BY ")
                .append("price")
                .append(" DESC");

            // A count of zero or less returns every matching row.
            if (count > 0) {
                sqlBuilder.append(" LIMIT ").append(count);
            }
            String sql = sqlBuilder.toString();
            DeveloperLog.LogD(TAG, "getValidCampaignsByPriceWithUnInclude : sql = " + sql);
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            if (DbUtil.isNull(db) || !db.isOpen()) {
                return responses;
            }
            Cursor cursor = db.rawQuery(sql, allParams.toArray(new String[0]));


            while (cursor != null && cursor.moveToNext()) {
                int columnIndex = cursor.getColumnIndexOrThrow("campaign_data");
                String json = cursor.getString(columnIndex);
                AdResponse ads = AdResponse.toAdResponse(json);
                responses.add(ads);
            }

            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            DeveloperLog.LogD(TAG, e.getMessage());
        }
        return responses;
    }


    /**
     * 插入或替换 campaign 数据
     */
    public long insert(AdResponse adResponse) {
        // Returns the row id from replace, or 0 for a null response, an unavailable database or
        // any exception; replace itself returns -1 on failure.
        if (DbUtil.isNull(adResponse)) {
            return 0;
        }
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            if (DbUtil.isNull(db) || !db.isOpen()) {
                return 0;
            }
            ContentValues values = new ContentValues();
            String campaignId = adResponse.getRequestId();
            // The request id serves as campaign_id, and a response without one gets a random UUID
            // instead.
            if (TextUtils.isEmpty(campaignId)) {
                campaignId = UUID.randomUUID().toString();
            }
            values.put("campaign_id", campaignId);
            values.put("is_hb", adResponse.isHB());
            values.put("unit_id", adResponse.getAdUnitId());
            values.put("ad_type", adResponse.getAdType());
            values.put("ad_group_id", adResponse.getAdGroupId());
            values.put("bundle", adResponse.getBundle());
            values.put("campaign_status", adResponse.getStatus());
            values.put("extend_type", adResponse.getExtendType());
            values.put("create_time", adResponse.getCreateTime());
            // expire 秒转毫秒存入 DB
            int expireSec = adResponse.getExpire();
            // Seconds become milliseconds so the queries can add expire straight to create_time,
            // for example 3600 becomes 3600000; the product is computed as int, so values above
            // 2147483 seconds wrap around.
            values.put("expire", expireSec * 1000);
            values.put("price", adResponse.getPrice());

            // 完整 AdResponse JSON
            String campaignDataJson = AdResponse.toJsonString(adResponse);
            // When serialization yields an empty string, campaign_data is left unset in this row.
            if (!TextUtils.isEmpty(campaignDataJson)) {
                values.put("campaign_data", campaignDataJson.toString());
            }

            // 使用 INSERT OR REPLACE 语句
            return db.replace(
                "zm_campaign",
                null,
                values
            );
        } catch (Exception exception) {
            DeveloperLog.LogD(TAG, exception.getMessage());
            return 0;
        }
    }

    public void insertWithCallback(AdResponse adResponse, CampaignCallback callback) {
        try {
            long id = insert(adResponse);
            // Only a positive row id counts as success; 0 from insert's guards and -1 from a
            // failed replace both go to onFailure.
            if (id <= 0) {
                callback.onFailure(new Throwable("Campaign inserted failed, error: no adResponse inserted !"));
                return;
            }
            callback.onSuccess(id);
        } catch (Exception e) {
            callback.onFailure(e);
        }
    }

    public void updateCampaignStatus(int status, String campaignId) {
        // Returns without touching the database for an empty campaignId. The update runs in a
        // transaction that is marked successful only after update returns, so endTransaction in
        // the finally commits in that case and rolls back if update threw.
        if (TextUtils.isEmpty(campaignId)) {
            return;
        }
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            if (DbUtil.isNull(db) || !db.isOpen()) {
                return;
            }
            ContentValues values = new ContentValues();
            values.put("campaign_status", status);
            String selection = "campaign_id = ?";
            String[] selectionArgs = {campaignId};
            // 开启事务
            db.beginTransaction();
            // 根据选择条件更新数据
            db.update(
                "zm_campaign",
                values,
                selection,
                selectionArgs
            );
            // 设置事务标记为成功，表示事务中的操作成功完成
            db.setTransactionSuccessful();
        } catch (Exception e) {
            DeveloperLog.LogD("CampaignDao", e.getMessage());
        } finally {
            try {
                if (!DbUtil.isNull(db)) {
                    db.endTransaction();
                }
            } catch (Exception e) {
                DeveloperLog.LogD("CampaignDao", "Transaction end error: " + e.getMessage());
            }

        }
    }

    /**
     * Returns every stored campaign regardless of unit, status or expiry, highest price first;
     * when limit is positive, Strings.prefixWithInt builds the LIMIT suffix.
     */
    public ArrayList<AdResponse> getCampaignsByPrice(int limit) {
        ArrayList<AdResponse> responses = new ArrayList<>();
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT * FROM ")
            .append("zm_campaign")
            .append(" ORDER BY ")
            .append("price")
            .append(" DESC");

        if (limit > 0) {
            String addLimit = Strings.prefixWithInt(limit, " LIMIT ");
            sql.append(addLimit);
        }

        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            if (DbUtil.isNull(db) || !db.isOpen()) {
                return responses;
            }
            Cursor cursor = db.rawQuery(sql.toString(), null);

            while (cursor != null && cursor.moveToNext()) {
                int columnIndex = cursor.getColumnIndexOrThrow("campaign_data");
                String json = cursor.getString(columnIndex);
                AdResponse ads = AdResponse.toAdResponse(json);
                responses.add(ads);
            }

            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            DeveloperLog.LogD(TAG, e.getMessage());
        }

        return responses;

    }

    //根据广告单元Id删除资源
    public void submitDeleteByUnit(String unitId, CampaignCallback campaignCallback) {
        // An empty unitId returns without submitting anything; otherwise the delete runs on the
        // executor after any earlier-submitted inserts.
        if (TextUtils.isEmpty(unitId)) {
            return;
        }
        executor.submit(() -> deleteByUnit(unitId));
    }


    //根据广告单元Id删除资源
    public void deleteByUnit(String unitId) {
        // Deletes only this unit's rows that have status 2 or whose create_time + expire is
        // already before the current time; unexpired rows with other statuses and rows of other
        // units stay.
        String sql = "DELETE FROM zm_campaign WHERE unit_id = ? AND (campaign_status = 2 OR (create_time + expire) < "
            + System.currentTimeMillis() + ")";
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            if (DbUtil.isNull(db) || !db.isOpen()) {
                return;
            }
            db.execSQL(sql, new Object[]{unitId});
        } catch (Exception e) {
            DeveloperLog.LogD(TAG, e.getMessage());
        }
    }

}
