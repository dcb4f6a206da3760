/*
 * Pretty-printing writer: indent and dedent move a depth counter, and each newline prints a line
 * break followed by the configured indent string once per level, e.g. level 2 with a two-space
 * indent string gives four spaces. A separator is a single space.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;

public final class IndentingWriter extends WriterBase {
    public final JsonFormat options;
    public int indentLevel;

    public IndentingWriter(TextSink textSink, JsonFormat jsonFormat) {
        super(textSink);
        Intrinsics.checkNotNullParameter(jsonFormat, "json");
        this.options = jsonFormat;
    }

    @Override // com.ixvonix.lib.WriterBase
    public final void indent() {
        this.writingFirst = true;
        this.indentLevel++;
    }

    @Override // com.ixvonix.lib.WriterBase
    public final void newline() {
        this.writingFirst = false;
        print("\n");
        int level = this.indentLevel;
        for (int count = 0; count < level; count++) {
            print(this.options.configuration.prettyPrintIndent);
        }
    }

    @Override // com.ixvonix.lib.WriterBase
    public final void writeSeparator() {
        printChar(' ');
    }

    @Override // com.ixvonix.lib.WriterBase
    public final void dedent() {
        this.indentLevel--;
    }
}
