// Stand-in for the cue consumer of media3 subtitle extraction (BidMachine SDK's copy of media3, not served here), under the name the app's build gives it: takes the cues of a subtitle.
package com.ixvonix.lib;

import io.bidmachine.media3.extractor.text.CuesWithTiming;

public interface CueConsumer {
    void onCues(CuesWithTiming cues);
}
