/*
 * Mutable holder for five File references plus a StorageSettings, with no logic.
 */
package com.ixvonix.lib;

import java.io.File;

public final class FilePaths {
    public File dataFile;

    public File tempFile;

    public File backupFile;

    public File journalFile;

    public File indexFile;

    public StorageSettings settings;
}
