/*
 * Room deletion adapter that removes one row from the requests table, matching _id.
 */
package com.ixvonix.lib;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tonyodev.fetch2.database.DownloadInfo;

public final class DownloadInfoDeleteAdapter extends EntityDeletionOrUpdateAdapter {

  public DownloadInfoDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `requests` WHERE `_id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object o) {
    // SQLite parameters are 1-based, so the DownloadInfo's b field fills the single placeholder.
    statement.bindLong(0x00000001, ((DownloadInfo) o).b);
  }
}
