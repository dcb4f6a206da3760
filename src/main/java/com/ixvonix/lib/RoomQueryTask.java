/*
 * Runs one data operation chosen by a fixed kind code, with a stored key string as its input.
 * Kinds 0 to 9 and 11 to 13 bind the key to the single ? of one SQL statement on a
 * SQLiteConnection, then either map rows into BadgeInfo, ExecuteState, ModuleThemeInfo or
 * CategoryInfo objects or return a changed-row count after an UPDATE or DELETE. Kind 10 derives a
 * string from its input and the key, and every other kind passes the key and a RequestContext to
 * e$d.a. Each statement is closed in a finally block, and any Throwable leaves invoke unchanged.
 */
package com.ixvonix.lib;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.e$d;
import com.norsalix.art.database.entity.ExecuteState;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One instance always performs the same operation, since kind and key are final and set only by
 * the constructor; a caller picks the operation by building the instance with the right kind.
 */
public final class RoomQueryTask implements ValueConsumer {
    /**
     * Operation selector: 0 to 13 name specific cases in invoke, and any other value goes to the
     * fallback after the switch.
     */
    public final int kind;
    /**
     * In the SQL kinds this is the one bound parameter, used as an id, as a status in kind 4 or as
     * a sku_id in kind 7; kind 10 and the fallback use it as plain input.
     */
    public final String key;

    /**
     * Neither argument is checked here. Kind 10 reads key.length() when its input is blank, so it
     * needs a non-null key then or throws NullPointerException.
     */
    public RoomQueryTask(String key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    /**
     * The argument must match the kind: a SQLiteConnection for the SQL kinds, a String for kind 10
     * and a RequestContext otherwise, or a cast throws ClassCastException. The result varies the
     * same way: an entity or null, a List, a changed-row count, a String, or whatever e$d.a
     * returns.
     */
    @Override
    public final Object invoke(Object task) {
        try {
            int kind = this.kind;

            switch (kind) {
                // Looks up a badge_info row by id. All fourteen column indexes are resolved by
                // name before stepping, so a table missing any of these columns makes
                // getColumnIndexOrThrow throw even when no row matches.
                case 0: {
                    final String key = this.key;
                    final SQLiteConnection _connection = (SQLiteConnection) task;
                    // Fails fast on a null connection before prepare is reached; the other SQL
                    // kinds make the same check.
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    SQLiteStatement _stmt = _connection.prepare("SELECT * FROM badge_info WHERE id = ?");
                    try {
                        // SQLite parameters are 1-based, so index 1 fills the one ? in the query.
                        _stmt.bindText(1, key);
                        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
                        final int _columnIndexOfImg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "img");
                        final int _columnIndexOfImg2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "img2");
                        final int _columnIndexOfOpenedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "opened_at");
                        final int _columnIndexOfHintRewardCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hint_reward_count");
                        final int _columnIndexOfHintRewarded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hint_rewarded");
                        final int _columnIndexOfAdRewardCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ad_reward_count");
                        final int _columnIndexOfAdRewarded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ad_rewarded");
                        final int _columnIndexOfTaskIdList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "task_id_list");
                        final int _columnIndexOfInProgressTaskIdList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "in_progress_task_id_list");
                        final int _columnIndexOfFinishedTaskIdList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finished_task_id_list");
                        final int _columnIndexOfCollectedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "collected_time");
                        final BadgeInfo _result;
                        // At most one row is mapped. If several rows share the id, only the one
                        // reached by this single step() call is returned. No match gives null.
                        if (_stmt.step()) {
                            final String _tmpId;
                            // id, opened_at, the four reward columns and the three task-id list
                            // columns are read with no isNull check; only name, description, img,
                            // img2 and collected_time can turn SQL NULL into Java null.
                            _tmpId = _stmt.getText(_columnIndexOfId);
                            final String _tmpName;
                            if (_stmt.isNull(_columnIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _stmt.getText(_columnIndexOfName);
                            }
                            final String _tmpDescription;
                            if (_stmt.isNull(_columnIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _stmt.getText(_columnIndexOfDescription);
                            }
                            final String _tmpImg;
                            if (_stmt.isNull(_columnIndexOfImg)) {
                                _tmpImg = null;
                            } else {
                                _tmpImg = _stmt.getText(_columnIndexOfImg);
                            }
                            final String _tmpImg2;
                            if (_stmt.isNull(_columnIndexOfImg2)) {
                                _tmpImg2 = null;
                            } else {
                                _tmpImg2 = _stmt.getText(_columnIndexOfImg2);
                            }
                            final long _tmpOpenedAt;
                            // opened_at keeps its full long value, unlike the reward columns
                            // below, which are narrowed.
                            _tmpOpenedAt = _stmt.getLong(_columnIndexOfOpenedAt);
                            final int _tmpHintRewardCount;
                            // Casting the long keeps only its low 32 bits, so a stored 4294967297
                            // (2^32 + 1) becomes 1; the three reward columns that follow are
                            // narrowed the same way.
                            _tmpHintRewardCount = (int) (_stmt.getLong(_columnIndexOfHintRewardCount));
                            final int _tmpHintRewarded;
                            _tmpHintRewarded = (int) (_stmt.getLong(_columnIndexOfHintRewarded));
                            final int _tmpAdRewardCount;
                            _tmpAdRewardCount = (int) (_stmt.getLong(_columnIndexOfAdRewardCount));
                            final int _tmpAdRewarded;
                            _tmpAdRewarded = (int) (_stmt.getLong(_columnIndexOfAdRewarded));
                            final String _tmpTaskIdList;
                            _tmpTaskIdList = _stmt.getText(_columnIndexOfTaskIdList);
                            final String _tmpInProgressTaskIdList;
                            _tmpInProgressTaskIdList = _stmt.getText(_columnIndexOfInProgressTaskIdList);
                            final String _tmpFinishedTaskIdList;
                            _tmpFinishedTaskIdList = _stmt.getText(_columnIndexOfFinishedTaskIdList);
                            final Long _tmpCollectedTime;
                            if (_stmt.isNull(_columnIndexOfCollectedTime)) {
                                _tmpCollectedTime = null;
                            } else {
                                // Autoboxed into a Long, so a NULL collected_time stays
                                // distinguishable as null rather than becoming 0.
                                _tmpCollectedTime = _stmt.getLong(_columnIndexOfCollectedTime);
                            }
                            // Constructor arguments follow the same order as the columns read
                            // above.
                            _result = new BadgeInfo(_tmpId, _tmpName, _tmpDescription, _tmpImg, _tmpImg2, _tmpOpenedAt, _tmpHintRewardCount, _tmpHintRewarded, _tmpAdRewardCount, _tmpAdRewarded, _tmpTaskIdList, _tmpInProgressTaskIdList, _tmpFinishedTaskIdList, _tmpCollectedTime);
                        } else {
                            _result = null;
                        }
                        // The return sits inside try, so finally closes the statement after the
                        // result is built, and also when any read or bind throws.
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Same query and mapping as kind 0, so kinds 0 and 1 produce the same column
                // values for the same key.
                case 1: {
                    final String key = this.key;
                    final SQLiteConnection _connection = (SQLiteConnection) task;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    SQLiteStatement _stmt = _connection.prepare("SELECT * FROM badge_info WHERE id = ?");
                    try {
                        _stmt.bindText(1, key);
                        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
                        final int _columnIndexOfImg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "img");
                        final int _columnIndexOfImg2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "img2");
                        final int _columnIndexOfOpenedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "opened_at");
                        final int _columnIndexOfHintRewardCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hint_reward_count");
                        final int _columnIndexOfHintRewarded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hint_rewarded");
                        final int _columnIndexOfAdRewardCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ad_reward_count");
                        final int _columnIndexOfAdRewarded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ad_rewarded");
                        final int _columnIndexOfTaskIdList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "task_id_list");
                        final int _columnIndexOfInProgressTaskIdList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "in_progress_task_id_list");
                        final int _columnIndexOfFinishedTaskIdList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finished_task_id_list");
                        final int _columnIndexOfCollectedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "collected_time");
                        final BadgeInfo _result;
                        if (_stmt.step()) {
                            final String _tmpId;
                            _tmpId = _stmt.getText(_columnIndexOfId);
                            final String _tmpName;
                            if (_stmt.isNull(_columnIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _stmt.getText(_columnIndexOfName);
                            }
                            final String _tmpDescription;
                            if (_stmt.isNull(_columnIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _stmt.getText(_columnIndexOfDescription);
                            }
                            final String _tmpImg;
                            if (_stmt.isNull(_columnIndexOfImg)) {
                                _tmpImg = null;
                            } else {
                                _tmpImg = _stmt.getText(_columnIndexOfImg);
                            }
                            final String _tmpImg2;
                            if (_stmt.isNull(_columnIndexOfImg2)) {
                                _tmpImg2 = null;
                            } else {
                                _tmpImg2 = _stmt.getText(_columnIndexOfImg2);
                            }
                            final long _tmpOpenedAt;
                            _tmpOpenedAt = _stmt.getLong(_columnIndexOfOpenedAt);
                            final int _tmpHintRewardCount;
                            _tmpHintRewardCount = (int) (_stmt.getLong(_columnIndexOfHintRewardCount));
                            final int _tmpHintRewarded;
                            _tmpHintRewarded = (int) (_stmt.getLong(_columnIndexOfHintRewarded));
                            final int _tmpAdRewardCount;
                            _tmpAdRewardCount = (int) (_stmt.getLong(_columnIndexOfAdRewardCount));
                            final int _tmpAdRewarded;
                            _tmpAdRewarded = (int) (_stmt.getLong(_columnIndexOfAdRewarded));
                            final String _tmpTaskIdList;
                            _tmpTaskIdList = _stmt.getText(_columnIndexOfTaskIdList);
                            final String _tmpInProgressTaskIdList;
                            _tmpInProgressTaskIdList = _stmt.getText(_columnIndexOfInProgressTaskIdList);
                            final String _tmpFinishedTaskIdList;
                            _tmpFinishedTaskIdList = _stmt.getText(_columnIndexOfFinishedTaskIdList);
                            final Long _tmpCollectedTime;
                            if (_stmt.isNull(_columnIndexOfCollectedTime)) {
                                _tmpCollectedTime = null;
                            } else {
                                _tmpCollectedTime = _stmt.getLong(_columnIndexOfCollectedTime);
                            }
                            _result = new BadgeInfo(_tmpId, _tmpName, _tmpDescription, _tmpImg, _tmpImg2, _tmpOpenedAt, _tmpHintRewardCount, _tmpHintRewarded, _tmpAdRewardCount, _tmpAdRewarded, _tmpTaskIdList, _tmpInProgressTaskIdList, _tmpFinishedTaskIdList, _tmpCollectedTime);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 2: {
                    final String key = this.key;
                    final SQLiteConnection _connection = (SQLiteConnection) task;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Sets the flag to 1 for the matching id; repeating the call leaves the stored
                    // value at 1, and an id with no row updates nothing.
                    SQLiteStatement _stmt = _connection.prepare("UPDATE badge_info SET hint_rewarded = 1 WHERE id = ?");
                    try {
                        _stmt.bindText(1, key);
                        // The statement runs once and its step() result is ignored. The caller
                        // receives whatever SQLiteConnectionUtil.getTotalChangedRows returns.
                        _stmt.step();
                        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    } finally {
                        _stmt.close();
                    }
                }
                case 3: {
                    final String key = this.key;
                    final SQLiteConnection _connection = (SQLiteConnection) task;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Same pattern as kind 2, but sets ad_rewarded instead of hint_rewarded.
                    SQLiteStatement _stmt = _connection.prepare("UPDATE badge_info SET ad_rewarded = 1 WHERE id = ?");
                    try {
                        _stmt.bindText(1, key);
                        _stmt.step();
                        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    } finally {
                        _stmt.close();
                    }
                }
                case 4: {
                    final String key = this.key;
                    final SQLiteConnection _connection = (SQLiteConnection) task;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Here the key is matched against status, not id, and every matching
                    // execute_state row is returned, highest id first. If id holds text, the order
                    // compares strings, so "9" sorts ahead of "10".
                    SQLiteStatement _stmt = _connection.prepare("SELECT * FROM execute_state WHERE status = ? ORDER BY id DESC");
                    try {
                        _stmt.bindText(1, key);
                        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        final int _columnIndexOfExecutedRegions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "executed_regions");
                        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                        final int _columnIndexOfUpdatedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_time");
                        final int _columnIndexOfSectionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "section_count");
                        final int _columnIndexOfSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seconds");
                        final int _columnIndexOfLockColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lock_color");
                        // Starts empty, so a status with no rows returns an empty list, never
                        // null.
                        final List<ExecuteState> _result = new ArrayList<ExecuteState>();
                        // Unlike the single-row lookups, this steps until step() returns false,
                        // adding one ExecuteState per row in query order.
                        while (_stmt.step()) {
                            final String _tmpId;
                            // No execute_state column is checked with isNull; each is read
                            // directly, and section_count, seconds and lock_color are narrowed
                            // from long to int, keeping their low 32 bits.
                            _tmpId = _stmt.getText(_columnIndexOfId);
                            final String _tmpExecutedRegions;
                            _tmpExecutedRegions = _stmt.getText(_columnIndexOfExecutedRegions);
                            final String _tmpStatus;
                            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
                            final long _tmpUpdatedTime;
                            _tmpUpdatedTime = _stmt.getLong(_columnIndexOfUpdatedTime);
                            final int _tmpSectionCount;
                            _tmpSectionCount = (int) (_stmt.getLong(_columnIndexOfSectionCount));
                            final int _tmpSeconds;
                            _tmpSeconds = (int) (_stmt.getLong(_columnIndexOfSeconds));
                            final int _tmpLockColor;
                            _tmpLockColor = (int) (_stmt.getLong(_columnIndexOfLockColor));
                            final ExecuteState _item;
                            _item = new ExecuteState(_tmpId,_tmpExecutedRegions,_tmpStatus,_tmpUpdatedTime,_tmpSectionCount,_tmpSeconds,_tmpLockColor);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 5: {
                    final String key = this.key;
                    final SQLiteConnection _connection = (SQLiteConnection) task;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Single execute_state row by id, mapped the same way as in kind 4; one step()
                    // gives at most one row, and null when none matches.
                    SQLiteStatement _stmt = _connection.prepare("SELECT * FROM execute_state WHERE id = ?");
                    try {
                        _stmt.bindText(1, key);
                        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        final int _columnIndexOfExecutedRegions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "executed_regions");
                        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                        final int _columnIndexOfUpdatedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_time");
                        final int _columnIndexOfSectionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "section_count");
                        final int _columnIndexOfSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seconds");
                        final int _columnIndexOfLockColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lock_color");
                        final ExecuteState _result;
                        if (_stmt.step()) {
                            final String _tmpId;
                            _tmpId = _stmt.getText(_columnIndexOfId);
                            final String _tmpExecutedRegions;
                            _tmpExecutedRegions = _stmt.getText(_columnIndexOfExecutedRegions);
                            final String _tmpStatus;
                            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
                            final long _tmpUpdatedTime;
                            _tmpUpdatedTime = _stmt.getLong(_columnIndexOfUpdatedTime);
                            final int _tmpSectionCount;
                            _tmpSectionCount = (int) (_stmt.getLong(_columnIndexOfSectionCount));
                            final int _tmpSeconds;
                            _tmpSeconds = (int) (_stmt.getLong(_columnIndexOfSeconds));
                            final int _tmpLockColor;
                            _tmpLockColor = (int) (_stmt.getLong(_columnIndexOfLockColor));
                            _result = new ExecuteState(_tmpId,_tmpExecutedRegions,_tmpStatus,_tmpUpdatedTime,_tmpSectionCount,_tmpSeconds,_tmpLockColor);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 6: {
                    final String key = this.key;
                    final SQLiteConnection _connection = (SQLiteConnection) task;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Deletes the execute_state row with this id and returns what
                    // getTotalChangedRows reports afterwards.
                    SQLiteStatement _stmt = _connection.prepare("DELETE FROM execute_state WHERE id = ?");
                    try {
                        _stmt.bindText(1, key);
                        _stmt.step();
                        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    } finally {
                        _stmt.close();
                    }
                }
                case 7: {
                    final String key = this.key;
                    final SQLiteConnection _connection = (SQLiteConnection) task;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Matches on sku_id rather than id, deleting from iab_info with the same
                    // step-then-count pattern.
                    SQLiteStatement _stmt = _connection.prepare("DELETE FROM iab_info WHERE sku_id = ?");
                    try {
                        _stmt.bindText(1, key);
                        _stmt.step();
                        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    } finally {
                        _stmt.close();
                    }
                }
                case 8: {
                    final String key = this.key;
                    final SQLiteConnection _connection = (SQLiteConnection) task;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Reads only id and task_id_list from module_theme_info, neither checked with
                    // isNull; a missing row gives null.
                    SQLiteStatement _stmt = _connection.prepare("SELECT * FROM module_theme_info WHERE id = ?");
                    try {
                        _stmt.bindText(1, key);
                        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        final int _columnIndexOfTaskIdList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "task_id_list");
                        final ModuleThemeInfo _result;
                        if (_stmt.step()) {
                            final String _tmpId;
                            _tmpId = _stmt.getText(_columnIndexOfId);
                            final String _tmpTaskIdList;
                            _tmpTaskIdList = _stmt.getText(_columnIndexOfTaskIdList);
                            _result = new ModuleThemeInfo(_tmpId,_tmpTaskIdList);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 9: {
                    final String key = this.key;
                    final SQLiteConnection _connection = (SQLiteConnection) task;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Deletes the resource_status row with this id and returns the count from
                    // getTotalChangedRows.
                    SQLiteStatement _stmt = _connection.prepare("DELETE FROM resource_status WHERE id = ?");
                    try {
                        _stmt.bindText(1, key);
                        _stmt.step();
                        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    } finally {
                        _stmt.close();
                    }
                }
                case 10: {
                    // The invoke argument is a plain string here, not a connection, and it is
                    // rejected first if null.
                    String randomSeed = (String) task;
                    Intrinsics.checkNotNullParameter(randomSeed, "it");
                    final String key = this.key;
                    // A blank input (empty or whitespace only) is swapped for the key only when it
                    // is shorter. Input "" with key "ab" gives "ab", while three spaces with key
                    // "ab" come back unchanged because 3 is not less than 2.
                    if (StringsKt.isBlank(randomSeed)) {
                        if (randomSeed.length() < key.length()) {
                            randomSeed = key;
                        }
                    } else {
                        // A non-blank input returns HashCodes.hash with the key first and the
                        // input second.
                        String token = HashCodes.hash(key, randomSeed);
                        randomSeed = token;
                        return randomSeed;
                    }
                    return randomSeed;
                }
                case 11: {
                    final String key = this.key;
                    final SQLiteConnection _connection = (SQLiteConnection) task;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Looks up a task_info row by id into a CategoryInfo; task_list_key is the
                    // only column that may map to null.
                    SQLiteStatement _stmt = _connection.prepare("SELECT * FROM task_info WHERE id = ?");
                    try {
                        _stmt.bindText(1, key);
                        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        final int _columnIndexOfTaskListKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "task_list_key");
                        final int _columnIndexOfIsDaily = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "daily_tag");
                        final int _columnIndexOfIsModule = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_module");
                        final int _columnIndexOfIsUgc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_ugc");
                        final CategoryInfo _result;
                        if (_stmt.step()) {
                            final String _tmpId;
                            _tmpId = _stmt.getText(_columnIndexOfId);
                            final String _tmpTaskListKey;
                            if (_stmt.isNull(_columnIndexOfTaskListKey)) {
                                _tmpTaskListKey = null;
                            } else {
                                _tmpTaskListKey = _stmt.getText(_columnIndexOfTaskListKey);
                            }
                            final int _tmpIsDaily;
                            // daily_tag, is_module and is_ugc are narrowed from long to int,
                            // keeping their low 32 bits.
                            _tmpIsDaily = (int) (_stmt.getLong(_columnIndexOfIsDaily));
                            final int _tmpIsModule;
                            _tmpIsModule = (int) (_stmt.getLong(_columnIndexOfIsModule));
                            final int _tmpIsUgc;
                            _tmpIsUgc = (int) (_stmt.getLong(_columnIndexOfIsUgc));
                            // CategoryInfo takes the three int columns first and then id and
                            // task_list_key, an order different from the reads above.
                            _result = new CategoryInfo(_tmpIsDaily,_tmpIsModule,_tmpIsUgc,_tmpId,_tmpTaskListKey);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 12: {
                    final String key = this.key;
                    final SQLiteConnection _connection = (SQLiteConnection) task;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Same query and mapping as kind 11, so both kinds return the same values for
                    // the same id.
                    SQLiteStatement _stmt = _connection.prepare("SELECT * FROM task_info WHERE id = ?");
                    try {
                        _stmt.bindText(1, key);
                        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        final int _columnIndexOfTaskListKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "task_list_key");
                        final int _columnIndexOfIsDaily = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "daily_tag");
                        final int _columnIndexOfIsModule = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_module");
                        final int _columnIndexOfIsUgc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_ugc");
                        final CategoryInfo _result;
                        if (_stmt.step()) {
                            final String _tmpId;
                            _tmpId = _stmt.getText(_columnIndexOfId);
                            final String _tmpTaskListKey;
                            if (_stmt.isNull(_columnIndexOfTaskListKey)) {
                                _tmpTaskListKey = null;
                            } else {
                                _tmpTaskListKey = _stmt.getText(_columnIndexOfTaskListKey);
                            }
                            final int _tmpIsDaily;
                            _tmpIsDaily = (int) (_stmt.getLong(_columnIndexOfIsDaily));
                            final int _tmpIsModule;
                            _tmpIsModule = (int) (_stmt.getLong(_columnIndexOfIsModule));
                            final int _tmpIsUgc;
                            _tmpIsUgc = (int) (_stmt.getLong(_columnIndexOfIsUgc));
                            _result = new CategoryInfo(_tmpIsDaily,_tmpIsModule,_tmpIsUgc,_tmpId,_tmpTaskListKey);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 13: {
                    final String key = this.key;
                    final SQLiteConnection _connection = (SQLiteConnection) task;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Deletes the task_info row with this id and returns the count from
                    // getTotalChangedRows.
                    SQLiteStatement _stmt = _connection.prepare("DELETE FROM task_info WHERE id = ?");
                    try {
                        _stmt.bindText(1, key);
                        _stmt.step();
                        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    } finally {
                        _stmt.close();
                    }
                }
                // Kinds outside 0 to 13, negatives included, fall through here with nothing done;
                // every listed case returns inside its own block, so only these kinds reach the
                // code after the switch.
                default:
            }

            // The argument must be a RequestContext here; the key and context go to e$d.a, and its
            // result is returned as is.
            var requestCtx = (RequestContext) task;
            return e$d.a(this.key, requestCtx);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable is thrown as is, even a
     * checked one, without invoke declaring it. The RuntimeException return type lets callers
     * write throw rethrow(t) so the compiler treats that path as ended; the method never returns.
     */
    private static <T extends  Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
