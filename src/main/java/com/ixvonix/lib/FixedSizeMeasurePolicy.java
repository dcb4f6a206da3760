/*
 * A single shared measure policy whose result comes from the incoming constraints, an empty map
 * and a fixed placement action.
 */
package com.ixvonix.lib;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import java.util.List;

public final class FixedSizeMeasurePolicy implements MeasurePolicy {
    public static final FixedSizeMeasurePolicy INSTANCE = new FixedSizeMeasurePolicy();

    @Override
    public final MeasureResult a(MeasureScope measureScope, List list, long constraints) {
        // The measurables list is never read, so children are neither measured nor placed by this
        // policy.
        return measureScope.i0(Constraints.j(constraints), Constraints.i(constraints), EmptyMapHolder.EMPTY, SwitchLambda.placementScopeAction);
    }
}
