/*
 * FirebaseAuth subclass that adds no behaviour: its constructor passes the app, two providers, two
 * executors, a scheduled executor and a third executor to the superclass in the same order.
 */
package com.ixvonix.lib;

import com.google.firebase.auth.FirebaseAuth;

import com.google.firebase.inject.Provider;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class CustomFirebaseAuth extends FirebaseAuth {
    public CustomFirebaseAuth(FirebaseAppHandle app, Provider dependencyProvider, Provider dependencyProvider2, Executor executor, Executor executor2, ScheduledExecutorService scheduledExecutorService, Executor executor3) {
        super(app, dependencyProvider, dependencyProvider2, executor, executor2, scheduledExecutorService, executor3);
    }
}
