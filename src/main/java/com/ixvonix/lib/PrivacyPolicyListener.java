package com.ixvonix.lib;

/**
 * Listener of the privacy policy dialog: the user opened the policy, or agreed to it.
 */
public interface PrivacyPolicyListener {
    void onPrivacyPolicyAgreed();

    void openPrivacyPolicy();
}
