/*
 * Creates a session id from a UUID generator when it is built and holds the current Session2.
 * sessionIndex starts at -1. currentSession must be assigned before getCurrentSession is called.
 */
package com.ixvonix.lib;

import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SessionManager2 {
    public final PreferenceStore timeProvider;
    public final Function0 uuidGenerator;
    public int sessionIndex;
    public final String sessionId;
    public Session2 currentSession;

    public SessionManager2() {
        PreferenceStore timeProvider = PreferenceStore.DEFAULT;
        Function0 uuidGenerator = UuidGenerator.DEFAULT;
        this.timeProvider = timeProvider;
        // uuidGenerator is assigned before generateSessionId runs, because that method calls it.
        // Swapping these lines would make the call hit a null generator.
        this.uuidGenerator = uuidGenerator;
        this.sessionId = this.generateSessionId();
        this.sessionIndex = -1;
    }

    public final Session2 getCurrentSession() {
        final Session2 currentSession = this.currentSession;
        if (currentSession == null) {
            // Reading before assignment throws UninitializedPropertyAccessException instead of
            // returning null.
            Intrinsics.throwUninitializedPropertyAccessException("currentSession");
            throw null;
        }
        return currentSession;
    }

    /**
     * Strips hyphens from the UUID string and lowercases it. For example, a 36-character form like
     * 123e4567-e89b-12d3-a456-426614174000 becomes 32 characters:
     * 123e4567e89b12d3a456426614174000.
     */
    public final String generateSessionId() {
        String toLowerCase = this.uuidGenerator.invoke().toString();
        Intrinsics.checkNotNullExpressionValue(toLowerCase, "uuidGenerator().toString()");
        toLowerCase = StringsKt.replace(toLowerCase, "-", "", false);
        // Locale.ROOT keeps the lowercasing the same under every device locale, such as Turkish
        // dotless i rules.
        toLowerCase = toLowerCase.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(toLowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        return toLowerCase;
    }
}
