/*
 * Forwards each API result to one of three static handlers, chosen by the kind fixed at
 * construction: 0, 1, or any other value, all of which go to the third handler.
 */
package com.ixvonix.lib;

import com.vallania.sdk.base.network.MaticooBidHelper;
import com.vallania.sdk.flow.api.ApiResultCallback;
import com.vallania.sdk.flow.api.ViewControlApiProvider;
import com.vallania.sdk.flow.components.EndCardComponent2;

public final class ResultDispatcher implements ApiResultCallback {
    public final int kind;

    public ResultDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(Object result) {
        switch (kind) {
            case 0:
                EndCardComponent2.a(result);
                break;

            case 1:
                MaticooBidHelper.a(result);
                break;

            default:
                ViewControlApiProvider.a(result);
                break;
        }
    }
}
