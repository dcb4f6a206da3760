// Stand-in for com.google.firebase.messaging.FirebaseMessagingRegistrar$FIidInternalAdapter (not served here), under the name the app's build gives it: only the members
// that the app's files use, doing nothing.
package com.ixvonix.lib;

public class InstanceIdProviderImpl implements InstanceIdProvider {
    public com.google.firebase.iid.FirebaseInstanceId instanceId;
}
