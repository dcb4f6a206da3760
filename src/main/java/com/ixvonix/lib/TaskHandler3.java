/*
 * Holds one of three unrelated payloads, chosen by the constructor used: view references, an
 * invocation's holder, this-object, target and arguments, or an ad listener's owner, callback,
 * context and ad. Fields that the chosen constructor does not set are null. Only the listener role
 * has behaviour. Each MaxAdListener event checks that callback is an AdCallback and then forwards
 * the matching event. A load passes the stored ad object, and either failure passes the error's
 * string form.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * A compiler-merged class. View bindings (13 the theme page: root, header, title, list; 10 the
 * reward dialog: root and its three texts) keep their views; kind 15 is a method invocation
 * (holder, this, target, arguments); kind 16 is an interstitial's listener (wrapper, callback,
 * context, ad), whose events go on to the callback; kind 24 carries nothing.
 */
public final class TaskHandler3 implements MaxAdListener {
    public final int kind;
    public final View root;
    public final View secondary;
    public final View tertiary;
    public final View quaternary;
    public final View firstChild;
    public final View secondChild;
    public final View thirdChild;
    public final Object holder;
    public final Object thisObject;
    public final Object target;
    public final Object[] args;
    public final Object callback;
    public final Context context;

    /**
     * Each of first, second and third is stored twice, once in secondary, tertiary and quaternary
     * and once in firstChild, secondChild and thirdChild, so both sets of fields read the same
     * views.
     */
    public TaskHandler3(View root, View first, View second, View third, int kind) {
        this.kind = kind;
        this.root = root;
        this.secondary = first;
        this.tertiary = second;
        this.quaternary = third;
        this.firstChild = first;
        this.secondChild = second;
        this.thirdChild = third;
        this.holder = null;
        this.thisObject = null;
        this.target = null;
        this.args = null;
        this.callback = null;
        this.context = null;
    }

    /**
     * The boolean parameter is never read; it only gives this constructor a signature distinct
     * from the others.
     */
    public TaskHandler3(int kind, Object holder, Object thisObject, Object target, Object[] args, boolean unused) {
        this.kind = kind;
        this.root = null;
        this.secondary = null;
        this.tertiary = null;
        this.quaternary = null;
        this.firstChild = null;
        this.secondChild = null;
        this.thirdChild = null;
        this.holder = holder;
        this.thisObject = thisObject;
        this.target = target;
        this.args = args;
        this.callback = null;
        this.context = null;
    }

    /**
     * The owner goes into holder and the ad into target, which is where the listener methods read
     * the ad from; thisObject and args stay null.
     */
    public TaskHandler3(Object owner, Object callback, Context context, Object ad, int kind) {
        this.kind = kind;
        this.root = null;
        this.secondary = null;
        this.tertiary = null;
        this.quaternary = null;
        this.firstChild = null;
        this.secondChild = null;
        this.thirdChild = null;
        this.holder = owner;
        this.thisObject = null;
        this.target = ad;
        this.args = null;
        this.callback = callback;
        this.context = context;
    }

    /**
     * Delegates with every object argument null, so an instance built this way carries only its
     * kind.
     */
    public TaskHandler3(int kind) {
        this(kind, null, null, null, null, false);
    }

    /**
     * Yields null both for a null callback and for a callback of any other type, so in either case
     * every event below is dropped without notice.
     */
    private AdCallback adCallback() {
        return this.callback instanceof AdCallback ? (AdCallback) this.callback : null;
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        if (adCallback() != null) {
            // Forwards the ad given at construction, held in target, not the MaxAd that the SDK
            // passes in.
            adCallback().onAdLoaded(this.target);
        }
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        if (adCallback() != null) {
            adCallback().onAdOpened();
        }
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        if (adCallback() != null) {
            adCallback().onAdClosed();
        }
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        if (adCallback() != null) {
            adCallback().onAdClicked();
        }
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        if (adCallback() != null) {
            // String.valueOf turns a null error into the text "null" instead of throwing.
            adCallback().onAdFailedToLoad(String.valueOf(error));
        }
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        if (adCallback() != null) {
            // A display failure is reported through the same load-failure callback as a load
            // error, so the callback cannot tell the two apart.
            adCallback().onAdFailedToLoad(String.valueOf(error));
        }
    }
}
