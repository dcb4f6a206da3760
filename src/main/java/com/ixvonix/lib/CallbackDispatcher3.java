/*
 * Packs a case number and two captured values into one Consumer, so a single class can stand in
 * for many different callbacks. When accept receives a value, the switch on caseId picks one
 * static method on an ad or video SDK class. It calls that method with the captured target, the
 * captured argument and the accepted value, each cast to the type the method takes. Cases 0 to 18
 * each name one method, and any other caseId falls to the default branch. The object holds no
 * other state and accept returns nothing.
 */
package com.ixvonix.lib;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.iab.omid.library.smaato.adsession.media.MediaEvents;
import com.smaato.sdk.banner.view.BannerViewDelegate;
import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.csm.Network;
import com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.core.openmeasurement.VideoProps;
import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmBaseDelegate;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.presenter.ResizeParams;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.ad.VerificationResourceMapper;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.ArrayXmlClassParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.VastBeaconParser;
import com.smaato.sdk.video.vast.parser.VerificationParser;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All three fields are final and set only by the constructor, so one instance always dispatches
 * the same way.
 */
public final class CallbackDispatcher3 implements Consumer {
    /**
     * Selects the branch in accept; any value outside 0 to 18 reaches the default branch.
     */
    public final int caseId;
    /**
     * Captured first value; its required type depends on caseId, for example a HashMap for the
     * default branch and a String for case 8.
     */
    public final Object target;
    /**
     * Captured second value; like target it is cast only at dispatch time, so a wrong type shows
     * up only when accept runs.
     */
    public final Object argument;
    public CallbackDispatcher3(final int caseId, final Object target, final Object argument) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }
    
    @Override
    public final void accept(final Object o) {
        // No branch checks with instanceof before casting, so a caseId paired with values of the
        // wrong types throws ClassCastException inside accept, not at construction.
        switch (this.caseId) {
            // Taken for every caseId other than 0 to 18, negatives included; it passes the
            // accepted JavaScriptResource after the captured HashMap and Verification.
            default: {
                VerificationResourceMapper.a((HashMap)this.target, (Verification)this.argument, (JavaScriptResource)o);
                return;
            }
            case 18: {
                VerificationParser.g((List)this.target, (List)this.argument, (ParseResult)o);
                return;
            }
            case 17: {
                VerificationParser.b((Verification.Builder)this.target, (List)this.argument, (ParseResult)o);
                return;
            }
            case 16: {
                VastEventTracker.a((VastEventTracker)this.target, (PlayerState)this.argument, (List)o);
                return;
            }
            case 15: {
                VastElementPresenterImpl.a((VastElementPresenterImpl)this.target, (VastElementException)this.argument, (VastElementPresenter.Listener)o);
                return;
            }
            case 14: {
                VastBeaconParser.a((VastBeaconParser)this.target, (ArrayList)this.argument, (Exception)o);
                return;
            }
            case 13: {
                SmaatoSdkViewModel.e((SmaatoSdkViewModel)this.target, (Consumer)this.argument, (Boolean)o);
                return;
            }
            case 12: {
                SmaatoSdkViewDelegate.a((SmaatoSdkViewDelegate)this.target, (AdContentView)this.argument, (Boolean)o);
                return;
            }
            case 11: {
                RichMediaAdContentView.b((RichMediaAdContentView)this.target, (RichMediaWebView)this.argument, (ResizeParams)o);
                return;
            }
            case 10: {
                RewardedCsmAdLoader.c((RewardedCsmAdLoader)this.target, (Network)this.argument, (InterstitialCsmBaseDelegate)o);
                return;
            }
            case 9: {
                // Unlike the other branches, the accepted value goes first here: the EventListener
                // comes before the captured target and the Throwable.
                RewardedAdEventListenerNotifications.f((EventListener)o, (RewardedAdEventListenerNotifications)this.target, (Throwable)this.argument);
                return;
            }
            case 8: {
                // Here the accepted value is itself a Consumer, passed last after the captured
                // String and Exception.
                RegistryXmlParser.d((String)this.target, (Exception)this.argument, (Consumer)o);
                return;
            }
            case 7: {
                OMVideoViewabilityTracker.b((OMVideoViewabilityTracker)this.target, (VideoProps)this.argument, (MediaEvents)o);
                return;
            }
            case 6: {
                InterstitialCsmAdLoader.a((InterstitialCsmAdLoader)this.target, (Network)this.argument, (InterstitialCsmBaseDelegate)o);
                return;
            }
            case 5: {
                // Cases 5 and 4 capture web request data and receive the WebViewClientCallback
                // only at accept time.
                BaseWebViewClient.b((WebResourceError)this.target, (WebResourceRequest)this.argument, (BaseWebViewClient.WebViewClientCallback)o);
                return;
            }
            case 4: {
                BaseWebViewClient.c((WebResourceRequest)this.target, (WebResourceResponse)this.argument, (BaseWebViewClient.WebViewClientCallback)o);
                return;
            }
            case 3: {
                BannerViewModel.i((BannerViewModel)this.target, (BannerError)this.argument, (BannerView)o);
                return;
            }
            case 2: {
                BannerViewModel.l((BannerViewModel)this.target, (Consumer)this.argument, (Boolean)o);
                return;
            }
            case 1: {
                BannerViewDelegate.e((BannerViewDelegate)this.target, (AdContentView)this.argument, (BannerView)o);
                return;
            }
            case 0: {
                ArrayXmlClassParser.a((ArrayXmlClassParser)this.target, (ArrayList)this.argument, (Exception)o);
                return;
            }
        }
    }
}
