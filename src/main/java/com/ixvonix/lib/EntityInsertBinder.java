/*
 * Room insert adapter that serves eleven tables from one class: tableIndex selects both the SQL
 * returned by createQuery and the field binding done in bind. Indexes 0 through 9 each name a
 * table, and any other value falls through to unlock_task_info in both switches. Each bind case
 * must bind fields in the same order as the column list for that index, because parameters are
 * bound by 1-based position. Nullable text and Long fields are bound with bindNull when null, and
 * all other fields are bound directly.
 */
package com.ixvonix.lib;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.norsalix.art.database.entity.AchievementInfo;
import com.norsalix.art.database.entity.DiscoverPictureInfo;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.Gift;
import com.norsalix.art.database.entity.IabInfo;
import com.norsalix.art.database.entity.LuckyFlopCountInfo;
import com.norsalix.art.database.entity.PushGift;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import kotlin.jvm.internal.Intrinsics;

public final class EntityInsertBinder extends EntityInsertAdapter {
    /**
     * Fixed per instance; because a value outside 0 to 9 selects unlock_task_info in both methods,
     * the two switches must stay in step.
     */
    public final int tableIndex;

    public EntityInsertBinder(int i) {
        this.tableIndex = i;
    }

    @Override // androidx.room.EntityInsertAdapter
    public final void bind(SQLiteStatement statement, Object obj) {
        switch (this.tableIndex) {
            case 0:
                AchievementInfo achievementInfo = (AchievementInfo) obj;
                // Positions follow the achievement_info column list: 1 id, 2 achieve data set as
                // text, 3 collect level.
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(achievementInfo, "entity");
                statement.bindLong(1, achievementInfo.id);
                statement.bindText(2, achievementInfo.achieveAchieveDataSet);
                statement.bindLong(3, achievementInfo.collectLevel);
                return;
            case 1:
                // Fourteen parameters in badge_info column order. name, description, img, img2 and
                // collectedTime may be null and are bound as SQL NULL, while the three task id
                // lists are bound as text without a null branch.
                BadgeInfo badgeInfo = (BadgeInfo) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(badgeInfo, "entity");
                statement.bindText(1, badgeInfo.id);
                String name = badgeInfo.name;
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, name);
                }
                String description = badgeInfo.description;
                if (description == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, description);
                }
                String img = badgeInfo.img;
                if (img == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, img);
                }
                String img2 = badgeInfo.img2;
                if (img2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, img2);
                }
                statement.bindLong(6, badgeInfo.openedAt);
                statement.bindLong(7, badgeInfo.hintRewardCount);
                statement.bindLong(8, badgeInfo.hintRewarded);
                statement.bindLong(9, badgeInfo.adRewardCount);
                statement.bindLong(10, badgeInfo.adRewarded);
                statement.bindText(11, badgeInfo.taskIdList);
                statement.bindText(12, badgeInfo.inProgressTaskIdList);
                statement.bindText(13, badgeInfo.finishedTaskIdList);
                // collectedTime is a boxed Long, so a null is stored as SQL NULL; otherwise it is
                // unboxed for bindLong.
                Long collectedTime = badgeInfo.collectedTime;
                if (collectedTime == null) {
                    statement.bindNull(14);
                    return;
                } else {
                    statement.bindLong(14, collectedTime);
                    return;
                }
            case 2:
                DiscoverPictureInfo discoverPictureInfo = (DiscoverPictureInfo) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(discoverPictureInfo, "entity");
                statement.bindLong(1, discoverPictureInfo.id);
                statement.bindText(2, discoverPictureInfo.userId);
                statement.bindText(3, discoverPictureInfo.taskListJson);
                statement.bindLong(4, discoverPictureInfo.taskListType);
                statement.bindText(5, discoverPictureInfo.date);
                return;
            case 3:
                ExecuteState executeState = (ExecuteState) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(executeState, "entity");
                // Seven parameters in execute_state column order, with a text id followed by text
                // regions and status, then four long values.
                statement.bindText(1, executeState.id);
                statement.bindText(2, executeState.executedRegions);
                statement.bindText(3, executeState.status);
                statement.bindLong(4, executeState.updatedTime);
                statement.bindLong(5, executeState.sectionCount);
                statement.bindLong(6, executeState.seconds);
                statement.bindLong(7, executeState.lockColor);
                return;
            case 4:
                Gift gift = (Gift) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(gift, "entity");
                statement.bindText(1, gift.id);
                statement.bindLong(2, gift.updatedTime);
                return;
            case 5:
                IabInfo iabInfo = (IabInfo) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(iabInfo, "entity");
                // The sku id fills the first column, sku_id; iab_info has no separate id in this
                // insert.
                statement.bindText(1, iabInfo.skuId);
                statement.bindText(2, iabInfo.purchaseToken);
                statement.bindLong(3, iabInfo.autoRenewing);
                statement.bindLong(4, iabInfo.purchaseState);
                statement.bindText(5, iabInfo.orderId);
                return;
            case 6:
                LuckyFlopCountInfo luckyFlopCountInfo = (LuckyFlopCountInfo) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(luckyFlopCountInfo, "entity");
                // Same nullif pattern as discover_picture_info: an id of 0 becomes NULL, and a
                // conflicting row is ignored rather than replaced.
                statement.bindLong(1, luckyFlopCountInfo.id);
                statement.bindText(2, luckyFlopCountInfo.userId);
                statement.bindLong(3, luckyFlopCountInfo.flippedCount);
                statement.bindText(4, luckyFlopCountInfo.date);
                return;
            case 7:
                ModuleThemeInfo moduleThemeInfo = (ModuleThemeInfo) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(moduleThemeInfo, "entity");
                // Only two columns, id and task_id_list, both bound as text.
                statement.bindText(1, moduleThemeInfo.id);
                statement.bindText(2, moduleThemeInfo.taskIdList);
                return;
            case 8:
                PushGift pushGift = (PushGift) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(pushGift, "entity");
                statement.bindText(1, pushGift.id);
                statement.bindLong(2, pushGift.updatedTime);
                return;
            case 9:
                // CategoryInfo rows are written to task_info; only taskListKey may be null, and
                // dailyTag, isModule and isUgc are bound as longs.
                CategoryInfo categoryInfo = (CategoryInfo) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(categoryInfo, "entity");
                statement.bindText(1, categoryInfo.id);
                String taskListKey = categoryInfo.taskListKey;
                if (taskListKey == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, taskListKey);
                }
                statement.bindLong(3, categoryInfo.dailyTag);
                statement.bindLong(4, categoryInfo.isModule);
                statement.bindLong(5, categoryInfo.isUgc);
                return;
            default:
                UnlockTaskInfo unlockTaskInfo = (UnlockTaskInfo) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(unlockTaskInfo, "entity");
                // taskId fills the column named id; unlockBy is the only nullable field here.
                statement.bindText(1, unlockTaskInfo.taskId);
                String unlockBy = unlockTaskInfo.unlockBy;
                if (unlockBy == null) {
                    statement.bindNull(2);
                    return;
                } else {
                    statement.bindText(2, unlockBy);
                    return;
                }
        }
    }

    @Override // androidx.room.EntityInsertAdapter
    public final String createQuery() {
        // INSERT OR REPLACE overwrites a row whose key already exists, while the two INSERT OR
        // IGNORE cases keep the existing row and drop the new one on a conflict.
        switch (this.tableIndex) {
            case 0:
                return "INSERT OR REPLACE INTO `achievement_info` (`id`,`achieve_achieve_data_set`,`collect_level`) VALUES (?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `badge_info` (`id`,`name`,`description`,`img`,`img2`,`opened_at`,`hint_reward_count`,`hint_rewarded`,`ad_reward_count`,`ad_rewarded`,`task_id_list`,`in_progress_task_id_list`,`finished_task_id_list`,`collected_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                // Example: an entity with id 0 binds 0 at parameter 1, nullif turns it into NULL,
                // and the row gets a fresh id; a non-zero id that already exists leaves the table
                // unchanged.
                return "INSERT OR IGNORE INTO `discover_picture_info` (`id`,`user_id`,`task_list_json`,`task_list_type`,`date`) VALUES (nullif(?, 0),?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `execute_state` (`id`,`executed_regions`,`status`,`updated_time`,`section_count`,`seconds`,`lock_color`) VALUES (?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `gift_info` (`id`,`updated_time`) VALUES (?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `iab_info` (`sku_id`,`purchase_token`,`auto_renewing`,`purchase_state`,`order_id`) VALUES (?,?,?,?,?)";
            case 6:
                return "INSERT OR IGNORE INTO `lucky_flop_count_info` (`id`,`user_id`,`flipped_count`,`date`) VALUES (nullif(?, 0),?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `module_theme_info` (`id`,`task_id_list`) VALUES (?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `push_gift_info` (`id`,`updated_time`) VALUES (?,?)";
            case 9:
                // The column order here (id, task_list_key, daily_tag, is_module, is_ugc) is the
                // order case 9 of bind relies on.
                return "INSERT OR REPLACE INTO `task_info` (`id`,`task_list_key`,`daily_tag`,`is_module`,`is_ugc`) VALUES (?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `unlock_task_info` (`id`,`unlock_by`) VALUES (?,?)";
        }
    }
}
