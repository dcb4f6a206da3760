/*
 * Room row of module_theme_info keyed by the module id, whose task ids are stored as one
 * comma-joined string and split back into a list on read.
 */
package com.ixvonix.lib;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.ArrayList;

/** A row of module_theme_info: a theme module (its key) and its task ids, joined by ", ". */
@Entity(tableName = "module_theme_info")
public final class ModuleThemeInfo {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id", defaultValue = "")
    public final String id;

    @NonNull
    @ColumnInfo(name = "task_id_list", defaultValue = "")
    public final String taskIdList;

    /** The module's key: its id. */
    @Ignore
    public final String moduleKey;

    public ModuleThemeInfo(@NonNull String id, @NonNull String taskIdList) {
        this.id = id;
        this.taskIdList = taskIdList;
        this.moduleKey = id;
    }

    /**
     * Splits on commas, trims each part and drops blank ones, so "a, b,,c" gives [a, b, c] and an
     * empty string gives an empty list.
     */
    public ArrayList<String> getTaskIds() {
        ArrayList<String> ids = new ArrayList<>();
        for (String part : taskIdList.split(",")) {
            String id = part.trim();
            if (!id.isEmpty()) {
                ids.add(id);
            }
        }
        return ids;
    }
}
