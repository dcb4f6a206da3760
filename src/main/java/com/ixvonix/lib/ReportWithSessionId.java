/*
 * Immutable value pairing a crash report with its session id and its file. It provides field-wise
 * equality, matching hashing and a readable string form.
 */
package com.ixvonix.lib;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;

public final class ReportWithSessionId {
    public final CrashlyticsReport report;
    public final String sessionId;
    public final File reportFile;

    public ReportWithSessionId(CrashlyticsReport crashlyticsReport, String str, File file) {
        // report and sessionId are required. Each null throws a NullPointerException that names
        // the field.
        if (crashlyticsReport != null) {
            this.report = crashlyticsReport;
            if (str != null) {
                this.sessionId = str;
                this.reportFile = file;
                return;
            }
            throw new NullPointerException("Null sessionId");
        }
        throw new NullPointerException("Null report");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReportWithSessionId)) {
            return false;
        }
        ReportWithSessionId reportWithSessionId = (ReportWithSessionId) obj;
        CrashlyticsReport crashlyticsReport = reportWithSessionId.report;
        // All three fields must be equal. Because the class is final, the instanceof test works as
        // an exact type check.
        if (!this.report.equals(crashlyticsReport) || !this.sessionId.equals(reportWithSessionId.sessionId) || !this.reportFile.equals(reportWithSessionId.reportFile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with xor and multiply by the prime 1000003, in the same order equals
        // compares them, so equal objects hash alike.
        return ((((this.report.hashCode() ^ 1000003) * 1000003) ^ this.sessionId.hashCode()) * 1000003) ^ this.reportFile.hashCode();
    }

    @Override
    public final String toString() {
        String crashlyticsReport = this.report.toString();
        String str = this.sessionId;
        return "CrashlyticsReportWithSessionId{report=" + crashlyticsReport + ", sessionId=" + str + ", reportFile=" + this.reportFile + "}";
    }
}
