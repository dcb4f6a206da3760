/*
 * Consumer that routes one value to a MraidInteractor according to mode. Modes 0 and 1 pass a
 * Callback to the static h and g methods. Modes 2 to 4 pass a String to the add-event-listener,
 * URL-open and expand handlers, and any other mode goes to play-video. A value of the wrong type
 * for the mode fails with a ClassCastException.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class MraidActionConsumer implements Consumer {
    public final int mode;
    public final MraidInteractor interactor;

    public MraidActionConsumer(MraidInteractor mraidInteractor, int i) {
        this.mode = i;
        this.interactor = mraidInteractor;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                MraidInteractor.h(this.interactor, (MraidInteractor.Callback) obj);
                return;
            case 1:
                MraidInteractor.g(this.interactor, (MraidInteractor.Callback) obj);
                return;
            case 2:
                this.interactor.handleAddEventListener((String) obj);
                return;
            case 3:
                this.interactor.handleUrlOpen((String) obj);
                return;
            case 4:
                this.interactor.handleExpand((String) obj);
                return;
            default:
                this.interactor.handlePlayVideo((String) obj);
                return;
        }
    }
}
