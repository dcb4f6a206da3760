/*
 * JSON primitive holding the text of a Serializable body together with a pretty flag. c returns
 * the raw text, while toString returns it quoted and escaped when pretty is set. equals and
 * hashCode use both fields.
 */
package com.ixvonix.lib;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.internal.StringOpsKt;

public final class RawJsonContent extends kotlinx.serialization.json.d {
    public final String content;
    public final boolean pretty;

    public RawJsonContent(Serializable body, boolean pretty) {
        super();
        Intrinsics.checkNotNullParameter(body, "body");
        this.pretty = pretty;
        // body.toString() runs once here, so later changes to a mutable body are not seen.
        this.content = body.toString();
    }

    @Override
    public final String c() {
        return this.content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !ReflectionHelper.kotlinClass(RawJsonContent.class).equals(ReflectionHelper.kotlinClass(other.getClass()))) {
            return false;
        }
        RawJsonContent rawJsonContent = (RawJsonContent) other;
        if (this.pretty != rawJsonContent.pretty) {
            return false;
        }
        return Intrinsics.areEqual(this.content, rawJsonContent.content);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode is 1231 for true and 1237 for false, so a pretty instance hashes to
        // content.hashCode() + 31 * 1231.
        return this.content.hashCode() + (Boolean.hashCode(this.pretty) * 31);
    }

    @Override
    public final String toString() {
        String str = this.content;
        if (this.pretty) {
            StringBuilder sb = new StringBuilder();
            // printQuoted wraps the text in double quotes and escapes special characters, so abc
            // becomes "abc".
            StringOpsKt.printQuoted(sb, str);
            String sb2 = sb.toString();
            Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder().apply(builderAction).toString()");
            return sb2;
        }
        return str;
    }
}
