/*
 * Packs one of three deferred actions into a single Function0, with the branch picked by the type
 * field set at construction. Type 0 looks up a download record by id and hands it to a callback
 * through the host's handler. Type 1 passes a brief and a checked flag to a dialog's listener. Any
 * other type runs a regex against a string and returns the group chosen by number.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;
import com.tonyodev.fetch2.database.DownloadInfo;

import java.io.Serializable;
import java.util.regex.Matcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class ActionLambda2 implements Function0 {
    public final int type;
    public final Object target;
    public final int number;
    public final Object argument;

    /**
     * The general constructor takes the type last, so new ActionLambda2(regex, text, 2, 2) selects
     * the regex branch and asks for group 2.
     */
    public ActionLambda2(Object obj, Object serializable, int i, int i2) {
        this.type = i2;
        this.target = obj;
        this.argument = serializable;
        this.number = i;
    }

    public ActionLambda2(DownloadHost downloadHost, int i, Function1 callback) {
        this.type = 0;
        this.target = downloadHost;
        this.number = i;
        this.argument = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                DownloadHost downloadHost = (DownloadHost) this.target;
                DownloadInfo info = downloadHost.manager.database.get(this.number);
                // The database lookup runs on the thread that calls invoke, while the callback
                // runs on whatever thread the handler posts to.
                downloadHost.handler.post(() -> ((Function1) this.argument).invoke(info));
                return Unit.INSTANCE;
            case 1:
                HighlightImageDialog highlightImageDialog = (HighlightImageDialog) this.target;
                PaintingTaskListener paintingTaskListener = highlightImageDialog.dataLoader;
                if (paintingTaskListener != null) {
                    // number carries the checked state here: 1 means checked and any other value
                    // means unchecked.
                    boolean isChecked = this.number == 1;
                    paintingTaskListener.onBriefChanged((PaintingTaskBrief) this.argument, isChecked);
                }
                return Unit.INSTANCE;
            default:
                Regex patternHolder = (Regex) this.target;
                String str = (String) this.argument;
                Matcher matcher = patternHolder.toPattern().matcher(str);
                Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                // The match is delegated to findGroup, which receives the group number and the
                // original input string.
                return AbstractValueEncoder.findGroup(matcher, this.number, str);
        }
    }
}
