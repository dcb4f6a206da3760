/*
 * Acts as a Kotlin one-argument function that takes a Boolean flag for one page tab of a
 * PaintingTaskListActivity and returns Unit. Both type branches run the same steps. They update
 * the activity's highlight position with the flag, then hide the tab's mark view when the flag is
 * true and show it when false. The mark view is skipped when the activity finds no tab view for
 * the page.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VisibilityCallback implements Function1 {

    public final int type;
    public final PaintingTaskListActivity activity;
    public final PageTab taskItem;

    public VisibilityCallback(PaintingTaskListActivity paintingTaskListActivity, PageTab pageConfig, int type) {
        this.type = type;
        this.activity = paintingTaskListActivity;
        this.taskItem = pageConfig;
    }

    @Override // com.ixvonix.lib.UnaryFunction
    public final Object invoke(Object value) {
        int visibility = 0;
        boolean visible = true;
        Unit unit = Unit.INSTANCE;
        PageTab pageConfig = this.taskItem;
        PaintingTaskListActivity paintingTaskListActivity = this.activity;
        switch(this.type) {
            case 0:
                int initialFlag = PaintingTaskListActivity.INITIAL_FLAG;
                // The argument must be a Boolean. Another type fails the cast, and null fails the
                // unboxing.
                if (!((Boolean) value).booleanValue()) {
                    visible = false;
                }
                paintingTaskListActivity.updateHighlightPosition(visible);
                // When findTabView returns null, only the highlight position changes.
                TaskListContainerTabView tabView = paintingTaskListActivity.findTabView(pageConfig);
                if (tabView != null) {
                    if (visible) {
                        // 4 is View.INVISIBLE and 0 is View.VISIBLE. For example, true gives 4,
                        // which hides the mark but keeps its layout space.
                        visibility = 4;
                    }
                    tabView.markView.setVisibility(visibility);
                }
                return unit;
            default:
                int initialFlag2 = PaintingTaskListActivity.INITIAL_FLAG;
                // The same steps as type 0.
                if (!((Boolean) value).booleanValue()) {
                    visible = false;
                }
                paintingTaskListActivity.updateHighlightPosition(visible);
                TaskListContainerTabView tabView2 = paintingTaskListActivity.findTabView(pageConfig);
                if (tabView2 != null) {
                    if (visible) {
                        visibility = 4;
                    }
                    tabView2.markView.setVisibility(visibility);
                }
                return unit;
        }
    }
}
