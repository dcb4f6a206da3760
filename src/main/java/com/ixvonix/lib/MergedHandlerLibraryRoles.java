/*
 * Three roles share four fields, and the constructor that ran decides what each field holds. In
 * the key-map role, source is a marked reference to a BoundedKeyMap, results is a one-slot
 * AtomicReference for a pending write job, and callback is the MetadataStore whose worker runs
 * that job. In the editor role, callback is the DiskCache, source is the CacheEntry, results is a
 * boolean[2] of touched file indexes, and done closes the editor. In the auto-init role, results
 * caches the resolved Boolean and done means it was resolved.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import okio.FileSystem;
import okio.Path;

/**
 * Left out of the build (build/left-out.txt). The first commit's text of MergedHandler's library
 * roles that R8 merged into it: Crashlytics' custom-keys writer (a bounded key map written on the
 * metadata worker), a disk LRU cache's editor over okio paths (commit and getFile), and Firebase
 * Messaging's auto-init setting (stored preference, then manifest flag). They read the libraries'
 * internal or obfuscated members and nothing in the app creates them; they stand here unchanged.
 */
public final class MergedHandlerLibraryRoles {
    public final Object source;
    public Object results;
    public Object callback;
    public boolean done;

    /**
     * A true enableLog sizes the map at 8192 instead of 1024. In this role, done only keeps the
     * flag.
     */
    public MergedHandlerLibraryRoles(MetadataStore interstitial, boolean enableLog) {
        this.callback = interstitial;
        this.results = new AtomicReference(null);
        this.done = enableLog;
        BoundedKeyMap keyMap;
        if (enableLog) {
            keyMap = new BoundedKeyMap(8192);
        } else {
            keyMap = new BoundedKeyMap(1024);
        }
        // The mark starts false, meaning the map holds no change that still needs writing.
        this.source = new AtomicMarkableReference(keyMap, false);
    }

    // 普通构造
    public MergedHandlerLibraryRoles(DiskCache editor, CacheEntry entry) {
        this.callback = editor;
        this.source = entry;
        // This dereference makes a null editor fail here with a NullPointerException, not later.
        editor.getClass();
        // There is one flag per entry file, so getFile accepts only index 0 or 1; any other index
        // throws ArrayIndexOutOfBoundsException.
        this.results = new boolean[2];
    }

    public MergedHandlerLibraryRoles(FirebaseMessaging firebaseMessaging, SharedMarker sharedMarker) {
        this.callback = firebaseMessaging;
        this.source = sharedMarker;
    }

    /**
     * Everything runs under the cache's lock, so commit and getFile never interleave on the same
     * cache.
     */
    public void commit(boolean success) throws IOException {
        DiskCache cache = (DiskCache) this.callback;
        synchronized (cache) {
            if (this.done) {
                throw new IllegalStateException("editor is closed");
            } else {
                if (Kj.e(((CacheEntry)this.source).currentEditor, this)) {
                    DiskCache.completeEdit(cache, this, success);
                }
                // The editor is closed whether or not the edit was completed, so a second commit
                // throws.
                this.done = true;
            }
        }
    }

    /**
     * Returns the file for {@code index}, creating an empty one first if it does not exist yet.
     */
    public Path getFile(int index) throws IOException {
        DiskCache cache = (DiskCache) this.callback;
        synchronized (cache) {
            if (this.done) {
                throw new IllegalStateException("editor is closed");
            } else {
                ((boolean[])results)[index] = true;
                // 获取待更新的实体文件
                Object file = ((CacheEntry)source).dirtyFiles.get(index);
                FileSystem fileSystem = cache.fileSystem;
                // 文件不存在时创建空文件
                if (! fileSystem.exists((Path) file)) {
                    // An empty file is created so the returned path always exists before the
                    // caller writes to it.
                    ImageUtils.closeQuietly(fileSystem.sink((Path)file));
                }
                return (Path) file;
            }
        }
    }

    public synchronized void initialize() {
        // The setting is resolved only once, and later calls reuse results.
        if (this.done) {
            return;
        }
        this.results = readAutoInitEnabled();
        // A null result means neither the stored preference nor the manifest sets it.
        if (this.results == null) {
            CallbackDispatcher2 callbackDispatcher2 = new CallbackDispatcher2(28);
            EventDispatcher dispatcher = (EventDispatcher)source;
            dispatcher.subscribe(dispatcher.executor, callbackDispatcher2);
        }
        this.done = true;
    }

    public synchronized boolean isEnabled() {
        initialize();
        Boolean bool = (Boolean) this.results;
        // An explicit setting wins; otherwise the app's data-collection setting decides.
        if (bool != null) {
            return bool;
        }
        return ((FirebaseMessaging) this.callback).a.isDataCollectionEnabled();
    }

    public Boolean readAutoInitEnabled() {
        FirebaseAppInstance app = ((FirebaseMessaging) this.callback).a;
        app.checkAlive();
        Context context = app.context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0);
        // The stored preference is checked before the manifest. Flag 128 is
        // PackageManager.GET_META_DATA, which is needed for metaData to be filled in.
        if (sharedPreferences.contains("auto_init")) {
            return Boolean.valueOf(sharedPreferences.getBoolean("auto_init", false));
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                if (!(applicationInfo == null || applicationInfo.metaData == null || !applicationInfo.metaData.containsKey("firebase_messaging_auto_init_enabled"))) {
                    return Boolean.valueOf(applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled"));
                }
            }
        } catch (PackageManager.NameNotFoundException unused) {
        }
        return null;
    }

    public boolean setKey(String identifier, String value) {
        synchronized (this) {
            // When update returns false, no write is scheduled and false is returned.
            if (!((BoundedKeyMap) ((AtomicMarkableReference) source).getReference()).update(identifier, value)) {
                return false;
            }
            AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) source;
            BoundedKeyMap keyMap = (BoundedKeyMap) atomicMarkableReference.getReference();
            // The mark turns true so a write job knows the map has unsaved changes.
            atomicMarkableReference.set(keyMap, true);
        }
        com.facebook.internal.C callback = new com.facebook.internal.C(this, 7);
        AtomicReference atomicReference = (AtomicReference) this.results;
        // Only the caller that installs its job in the empty slot submits it to the worker. While
        // a job is pending, later changes return true and rely on that job.
        while (!atomicReference.compareAndSet(null, callback)) {
            if (atomicReference.get() != null) {
                return true;
            }
        }
        ((MetadataStore) this.callback).worker.submit(callback);
        return true;
    }
}
