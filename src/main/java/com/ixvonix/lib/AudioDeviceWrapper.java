/*
 * Holds a single platform AudioDeviceInfo in a public final field, set once at construction.
 */
package com.ixvonix.lib;

import android.media.AudioDeviceInfo;

public final class AudioDeviceWrapper {

    public final AudioDeviceInfo device;

    public AudioDeviceWrapper(AudioDeviceInfo audioDeviceInfo) {
        this.device = audioDeviceInfo;
    }
}
