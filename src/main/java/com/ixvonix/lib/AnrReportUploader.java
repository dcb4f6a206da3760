/*
 * Collects ANR reports from the report directory, keeps the valid ones, sorts them, and sends at
 * most five as a JSON array under "anr_reports", passing a callback that holds the sorted list.
 * The whole run is wrapped in crash-shield handling, so a throwable goes to the handler instead of
 * propagating. The method returns at once while the class is marked as crashing.
 */
package com.ixvonix.lib;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import org.json.JSONArray;

public abstract class AnrReportUploader {
    public static final AtomicBoolean uploading = new AtomicBoolean(false);

    public static final void uploadAnrReports() {
        if (CrashShieldHandler.isObjectCrashing(AnrReportUploader.class)) {
            return;
        }
        try {
            if (com.facebook.internal.O.z()) {
                return;
            }
            File[] listFiles;
            File root = ReportFiles.getReportDirectory();
            // A missing directory and a null listing both become an empty array, so sendReports is
            // still reached, with an empty array.
            if (root == null) {
                listFiles = new File[0];
            } else {
                File[] found = root.listFiles(new com.facebook.internal.M(7));
                listFiles = found == null ? new File[0] : found;
            }

            final List arrayList = new ArrayList(listFiles.length);
            for (File file : listFiles) {
                arrayList.add(InstrumentReports.fromFile(file));
            }
            ArrayList validReports = new ArrayList();
            for (Object obj : arrayList) {
                if (((InstrumentReport) obj).isValid()) {
                    validReports.add((InstrumentReport) obj);
                }
            }
            // The callback receives the full sorted list, not only the five entries placed in the
            // array.
            final List sortedReports = CollectionsKt.sortedWith(validReports, new ReportComparator(0));
            final JSONArray reportsArray = new JSONArray();
            // at most five reports are sent
            Iterator it = RangeUtils.until(0, Math.min(sortedReports.size(), 5)).iterator();
            while (((RangeIterator) it).hasNext) {
                reportsArray.put(sortedReports.get(((IntIteratorBase) it).nextInt()));
            }
            ReportFiles.sendReports("anr_reports", reportsArray, new ReportsUploadCallback(sortedReports, 0));
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, AnrReportUploader.class);
        }
    }
}
