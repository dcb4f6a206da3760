/*
 * Consumer that stores four captured values and, on accept, forwards them with the accepted value
 * to one of six static helpers chosen by kind. Kinds 0, 2 and 4, and any kind above 4, pass a
 * RegistryXmlParser, two lists and a builder or list to parser helpers, with the accepted String.
 * Kinds 1 and 3 pass an error and two strings to interstitial or rewarded notification helpers,
 * with the accepted listener. accept casts each field without checks, so a kind paired with the
 * wrong field types throws ClassCastException.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.rewarded.RewardedError;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.video.vast.model.IconClicks;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.ArrayXmlClassParser;
import com.smaato.sdk.video.vast.parser.IconClicksParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.VastTreeParser;
import com.smaato.sdk.video.vast.parser.VerificationParser;

import java.io.Serializable;
import java.util.ArrayList;

public final class ParserCallbackConsumer implements Consumer {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Serializable third;
    public final Serializable fourth;
    /**
     * Fixes kind 2, the icon-clicks path, with the builder stored in second.
     */
    public ParserCallbackConsumer(RegistryXmlParser parser, IconClicks.Builder builder, ArrayList list, ArrayList list2) {
        this.kind = 2;
        this.first = parser;
        this.second = builder;
        this.third = list;
        this.fourth = list2;
    }
    @Override public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ArrayXmlClassParser.b((ArrayXmlClassParser) this.second, (RegistryXmlParser) this.first, (ArrayList) this.third, (ArrayList) this.fourth, (String) obj);
                return;
            case 1:
                EventListenerNotifications.e((EventListenerNotifications) this.second, (InterstitialError) this.first, (String) this.third, (String) this.fourth, (EventListener) obj);
                return;
            case 2:
                IconClicksParser.a((RegistryXmlParser) this.first, (IconClicks.Builder) this.second, (ArrayList) this.third, (ArrayList) this.fourth, (String) obj);
                return;
            case 3:
                RewardedAdEventListenerNotifications.b((RewardedAdEventListenerNotifications) this.second, (RewardedError) this.first, (String) this.third, (String) this.fourth, (com.smaato.sdk.rewarded.EventListener) obj);
                return;
            case 4:
                VastTreeParser.a((RegistryXmlParser) this.first, (ArrayList) this.third, (ArrayList) this.fourth, (ArrayList) this.second, (String) obj);
                return;
            // Handles every kind outside 0..4, passing second as a Verification.Builder.
            default:
                VerificationParser.e((RegistryXmlParser) this.first, (ArrayList) this.third, (ArrayList) this.fourth, (Verification.Builder) this.second, (String) obj);
                return;
        }
    }
    /**
     * Parser-first form. Depending on kind, second is cast to ArrayXmlClassParser (kind 0), a
     * result list (kind 4), or Verification.Builder (default).
     */
    public ParserCallbackConsumer(RegistryXmlParser parser, ArrayList list, ArrayList list2, Object obj, int i) {
        this.kind = i;
        this.first = parser;
        this.third = list;
        this.fourth = list2;
        this.second = obj;
    }
    /**
     * The argument order is swapped: obj goes to second and obj2 to first. This places the
     * notifications object in second and the error in first for kinds 1 and 3, whose third and
     * fourth are cast to String.
     */
    public ParserCallbackConsumer(Object obj, Object obj2, Serializable serializable, Serializable serializable2, int i) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
        this.third = serializable;
        this.fourth = serializable2;
    }
}
