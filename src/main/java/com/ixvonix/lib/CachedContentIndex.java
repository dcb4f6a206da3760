/*
 * Keeps the cache's index of content keys in memory as two maps, key to CachedContent and id to
 * key, and persists it through a primary ContentIndexStorage. An optional legacy storage is read
 * once and then deleted. initialize must run first to load the maps. getOrAddContent and
 * maybeRemoveContent then change the maps and tell primary storage, while newIds and removedIds
 * track uncommitted ids for commitIncremental. Metadata is stored as an int count, then per entry
 * a UTF name, an int length and that many bytes.
 */
package com.ixvonix.lib;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.DefaultContentMetadata;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class CachedContentIndex {
   public final HashMap keyToContent;
   public final SparseArray idToKey;
   public final SparseBooleanArray removedIds;
   public final SparseBooleanArray newIds;
   public final ContentIndexStorage primaryStorage;
   public ContentIndexStorage legacyStorage;

   public CachedContentIndex(DatabaseProvider databaseProvider, File cacheDir, byte[] secretKey, boolean encrypt, boolean preferFileStorage) {
      Assertions.checkState(databaseProvider != null || cacheDir != null);
      this.keyToContent = new HashMap();
      this.idToKey = new SparseArray();
      this.removedIds = new SparseBooleanArray();
      this.newIds = new SparseBooleanArray();
      FileIndexStorage fileStorage = null;
      DatabaseIndexStorage databaseStorage;
      if (databaseProvider != null) {
         databaseStorage = new DatabaseIndexStorage(databaseProvider);
      } else {
         databaseStorage = null;
      }
      if (cacheDir != null) {
         fileStorage = new FileIndexStorage(new File(cacheDir, "cached_content_index.exi"), secretKey, encrypt);
      }
      // Database storage is primary unless a cache directory was given and preferFileStorage is
      // true. With both sources and preferFileStorage false, the database is primary and the file
      // is legacy. With only a directory, the file is primary and there is no legacy.
      if (databaseStorage != null && (fileStorage == null || !preferFileStorage)) {
         this.primaryStorage = databaseStorage;
         this.legacyStorage = fileStorage;
      } else {
         this.primaryStorage = Util.castNonNull(fileStorage);
         this.legacyStorage = databaseStorage;
      }
   }

   public static DefaultContentMetadata readMetadata(DataInputStream input) throws IOException {
      int count = input.readInt();
      HashMap values = new HashMap();
      for (int i = 0; i < count; i++) {
         String name = input.readUTF();
         int size = input.readInt();
         if (size < 0) {
            throw new IOException("Invalid value size: " + size);
         }
         // read in bounded chunks so a corrupt size cannot force one huge allocation
         int chunk = Math.min(size, 10485760);
         byte[] value = Util.EMPTY_BYTE_ARRAY;
         int end;
         // For size 26214400 the loop reads 10485760, 10485760 and then 5242880 bytes, growing the
         // array to 26214400. A size of 0 skips the loop and stores the empty array.
         for (int read = 0; read != size; read = end) {
            end = read + chunk;
            value = Arrays.copyOf(value, end);
            input.readFully(value, read, chunk);
            chunk = Math.min(size - end, 10485760);
         }
         values.put(name, value);
      }
      return new DefaultContentMetadata(values);
   }

   public static void writeMetadata(DefaultContentMetadata metadata, DataOutputStream output) throws IOException {
      Set entries = metadata.entrySet();
      output.writeInt(entries.size());
      for (Map.Entry entry : (Set<Map.Entry>) entries) {
         output.writeUTF((String) entry.getKey());
         byte[] value = (byte[]) entry.getValue();
         output.writeInt(value.length);
         output.write(value);
      }
   }

   public final CachedContent getContent(String key) {
      return (CachedContent) this.keyToContent.get(key);
   }

   public final CachedContent getOrAddContent(String key) {
      HashMap keyToContent = this.keyToContent;
      CachedContent content = (CachedContent) keyToContent.get(key);
      if (content == null) {
         SparseArray idToKey = this.idToKey;
         int size = idToKey.size();
         int i = 0;
         int id;
         if (size == 0) {
            id = 0;
         } else {
            // SparseArray keeps keys sorted, so this is one past the largest id. That includes ids
            // of removed entries still held as null until commit.
            id = idToKey.keyAt(size - 1) + 1;
         }
         // Once the largest id is Integer.MAX_VALUE, the increment wraps negative. The scan then
         // stops at the first index that differs from its key, so keys 0, 1, 3, … give id 2.
         if (id < 0) {
            // ids overflowed: take the lowest free id
            for (; i < size && i == idToKey.keyAt(i); i++) {}
            id = i;
         }
         content = new CachedContent(id, key, DefaultContentMetadata.EMPTY);
         keyToContent.put(key, content);
         idToKey.put(id, key);
         // Marks the id as uncommitted, so removing it before commitIncremental can drop it
         // outright.
         this.newIds.put(id, true);
         this.primaryStorage.add(content);
      }
      return content;
   }

   public final void initialize(long uid) throws IOException {
      ContentIndexStorage primaryStorage = this.primaryStorage;
      primaryStorage.initialize(uid);
      ContentIndexStorage legacyStorage = this.legacyStorage;
      if (legacyStorage != null) {
         legacyStorage.initialize(uid);
      }
      boolean exists = primaryStorage.exists();
      SparseArray idToKey = this.idToKey;
      HashMap keyToContent = this.keyToContent;
      // When primary.exists() is true, primary data is loaded. Only when it is false and the
      // legacy storage exists is the legacy data loaded and then written fully into primary.
      if (exists || (legacyStorage = this.legacyStorage) == null || !legacyStorage.exists()) {
         primaryStorage.load(keyToContent, idToKey);
      } else {
         this.legacyStorage.load(keyToContent, idToKey);
         primaryStorage.storeFully(keyToContent);
      }
      // Legacy storage is deleted and dropped after either path, so later calls never read it.
      legacyStorage = this.legacyStorage;
      if (legacyStorage != null) {
         legacyStorage.delete();
         this.legacyStorage = null;
      }
   }

   public final void maybeRemoveContent(String key) {
      HashMap keyToContent = this.keyToContent;
      CachedContent content = (CachedContent) keyToContent.get(key);
      // Content that still has spans or locks stays indexed, and an unknown key changes nothing.
      if (content != null && content.spans.isEmpty() && content.locks.isEmpty()) {
         keyToContent.remove(key);
         SparseBooleanArray newIds = this.newIds;
         int id = content.id;
         boolean isNew = newIds.get(id);
         this.primaryStorage.remove(content, isNew);
         SparseArray idToKey = this.idToKey;
         // An id never committed is freed at once. A committed id stays mapped to null and is
         // listed in removedIds, so getOrAddContent cannot hand it out again before
         // commitIncremental has stored the removal.
         if (isNew) {
            idToKey.remove(id);
            newIds.delete(id);
         } else {
            idToKey.put(id, null);
            this.removedIds.put(id, true);
         }
      }
   }

   public final void commitIncremental() throws IOException {
      this.primaryStorage.storeIncremental(this.keyToContent);
      SparseBooleanArray removedIds = this.removedIds;
      int size = removedIds.size();
      // Held-back ids become free only after the storage write above returns. If that write
      // throws, they stay reserved.
      for (int i = 0; i < size; i++) {
         this.idToKey.remove(removedIds.keyAt(i));
      }
      removedIds.clear();
      this.newIds.clear();
   }
}
