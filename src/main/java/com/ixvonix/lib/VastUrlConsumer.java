/*
 * Adapts parsed VAST strings to Smaato parser helpers. Each of the three constructors fixes kind
 * as 0, 1 or 2 and stores a parser plus lists or builders. accept casts the incoming object to
 * String and hands it, with the stored values, to the video-clicks, viewable-impression or wrapper
 * helper. The fields are reused across kinds. In kind 1, builder holds the fourth list. In kind 2,
 * builder holds a List and thirdList holds the Wrapper.Builder. accept reverses each mapping.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;
import com.smaato.sdk.video.vast.parser.ViewableImpressionParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.ArrayList;
import java.util.List;

// Forwards each parsed VAST string to the matching parser callback together with its builder and lists.
public final class VastUrlConsumer implements Consumer {

    public final int kind;
    public final RegistryXmlParser parser;
    public final Object builder;
    public final ArrayList firstList;
    public final ArrayList secondList;
    /**
     * Typed Object because kind 2 stores a Wrapper.Builder here instead of a list.
     */
    public final Object thirdList;

    public VastUrlConsumer(RegistryXmlParser registryXmlParser, VideoClicks.Builder builder, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3) {
        this.kind = 0;
        this.parser = registryXmlParser;
        this.builder = builder;
        this.firstList = arrayList;
        this.secondList = arrayList2;
        this.thirdList = arrayList3;
    }

    public VastUrlConsumer(RegistryXmlParser registryXmlParser, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4) {
        this.kind = 1;
        this.parser = registryXmlParser;
        this.firstList = arrayList;
        this.secondList = arrayList2;
        this.thirdList = arrayList3;
        // In kind 1 the fourth list goes into builder, and accept reads it back from there.
        this.builder = arrayList4;
    }

    public VastUrlConsumer(RegistryXmlParser registryXmlParser, ArrayList arrayList, List list, Wrapper.Builder builder, ArrayList arrayList2) {
        this.kind = 2;
        this.parser = registryXmlParser;
        this.firstList = arrayList;
        this.builder = list;
        // Kind 2 swaps slots: the List goes into builder, the Wrapper.Builder into thirdList and
        // the last list into secondList.
        this.thirdList = builder;
        this.secondList = arrayList2;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // The incoming value must be a String, or accept throws ClassCastException.
                VideoClicksParser.d(this.parser, (VideoClicks.Builder) this.builder, this.firstList, this.secondList, (ArrayList) this.thirdList, (String) obj);
                return;
            case 1:
                ViewableImpressionParser.c(this.parser, this.firstList, this.secondList, (ArrayList) this.thirdList, (ArrayList) this.builder, (String) obj);
                return;
            // Covers kind 2, the only remaining value the constructors set.
            default:
                WrapperParser.a(this.parser, this.firstList, (List) this.builder, (Wrapper.Builder) this.thirdList, this.secondList, (String) obj);
                return;
        }
    }
}
