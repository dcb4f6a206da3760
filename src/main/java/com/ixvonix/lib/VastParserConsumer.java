/*
 * Smaato Consumer that forwards each String it receives to one of two static parser routines,
 * along with the parser, lists and builder it captured. The constructor used fixes the kind: the
 * Companion.Builder constructor gives 0 and routes to CompanionParser.h, and the Icon.Builder
 * constructor gives 1 and routes to IconParser.b. The two constructors order their list parameters
 * differently, so the field names mark storage slots, not argument positions.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.ArrayList;
import java.util.List;

public final class VastParserConsumer implements Consumer {
    public final int kind;
    public final RegistryXmlParser parser;
    public final ArrayList firstList;
    public final List fifthList;
    public final ArrayList secondList;
    public final ArrayList thirdList;
    public final Object builder;
    public final ArrayList fourthList;

    /**
     * Stores the lists in the order CompanionParser.h takes them in accept, with fifthList passed
     * third.
     */
    public VastParserConsumer(RegistryXmlParser parser, ArrayList firstList, List fifthList, ArrayList secondList, ArrayList thirdList, Companion.Builder builder, ArrayList fourthList) {
        this.kind = 0;
        this.parser = parser;
        this.firstList = firstList;
        this.fifthList = fifthList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.builder = builder;
        this.fourthList = fourthList;
    }

    /**
     * Stores fifthList as an ArrayList, which is why accept can cast it back for IconParser.b.
     */
    public VastParserConsumer(RegistryXmlParser parser, ArrayList firstList, ArrayList secondList, ArrayList thirdList, ArrayList fourthList, ArrayList fifthList, Icon.Builder builder) {
        this.kind = 1;
        this.parser = parser;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.fifthList = fifthList;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // The received object must be a String, or the cast fails.
                CompanionParser.h(this.parser, this.firstList, this.fifthList, this.secondList, this.thirdList, (Companion.Builder) this.builder, this.fourthList, (String) obj);
                return;
            // Kind 1 is set only by the Icon constructor, so this branch always has an
            // Icon.Builder and an ArrayList in fifthList.
            default:
                IconParser.b(this.parser, this.firstList, this.secondList, this.thirdList, this.fourthList, (ArrayList) this.fifthList, (Icon.Builder) this.builder, (String) obj);
                return;
        }
    }
}
