/*
 * Immutable value holding three long timestamps named epochMillis, elapsedRealtime and
 * uptimeMillis. equals and hashCode both use all three fields, so two instances match only when
 * every field matches. toString lists the fields in constructor order.
 */
package com.ixvonix.lib;

public final class StartupTime {
    public final long elapsedRealtime;
    public final long epochMillis;
    public final long uptimeMillis;

    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StartupTime)) {
            return false;
        }
        StartupTime startupTime = (StartupTime) obj;
        return this.epochMillis == startupTime.epochMillis && this.elapsedRealtime == startupTime.elapsedRealtime && this.uptimeMillis == startupTime.uptimeMillis;
    }

    @Override
    public final int hashCode() {
        long epoch = this.epochMillis;
        long elapsed = this.elapsedRealtime;
        long uptime = this.uptimeMillis;
        // Each long is folded to an int by XOR of its high and low 32 bits. The running value
        // starts as the first fold XOR 1000003. Each later step multiplies by 1000003 and XORs in
        // the next fold, with int overflow wrapping.
        return (((int) (epoch ^ (epoch >>> 32)) ^ 1000003) * 1000003 ^ (int) (elapsed ^ (elapsed >>> 32))) * 1000003 ^ (int) ((uptime >>> 32) ^ uptime);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("StartupTime{epochMillis=");
        builder.append(this.epochMillis);
        builder.append(", elapsedRealtime=");
        builder.append(this.elapsedRealtime);
        builder.append(", uptimeMillis=");
        // The uptime value and the closing "}" are passed to appendAndClose, which builds the
        // final string.
        return Strings.appendAndClose(builder, this.uptimeMillis, "}");
    }
}
