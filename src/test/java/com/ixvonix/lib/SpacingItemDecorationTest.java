/*
 * Lays out a horizontal RecyclerView of three 50-pixel items under a SpacingItemDecoration with
 * spacing 10 and edge spacing 20, then reads each laid-out child's margins: the outer side of the
 * first and last items must take the edge spacing, and every other side the plain spacing.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The store's horizontal list: edge spacing outside the first and last items, spacing between. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpacingItemDecorationTest {

    @Test
    public void edgeItemsTakeEdgeSpacingAndInnerItemsTakeSpacing() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), RecyclerView.HORIZONTAL, false));
        SpacingItemDecoration decoration = new SpacingItemDecoration();
        decoration.spacing = 10;
        decoration.edgeSpacing = 20;
        list.addItemDecoration(decoration);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(50, 50));
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // Measuring and laying out at exactly 1000 by 100 pixels creates the children; the three
        // 50-pixel items and their margins take 230 pixels, so all fit and getChildAt(0) to
        // getChildAt(2) exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 100);

        // Expected: item 0 has left 20 and right 10; item 1 has 10 on both sides; item 2 has left
        // 10 and right 20.
        assertMargins(list.getChildAt(0), 20, 10);
        assertMargins(list.getChildAt(1), 10, 10);
        assertMargins(list.getChildAt(2), 10, 20);
    }

    private static void assertMargins(View item, int left, int right) {
        // The cast holds because each item was given RecyclerView.LayoutParams, which extend
        // MarginLayoutParams.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) item.getLayoutParams();
        assertEquals(left, params.leftMargin);
        assertEquals(right, params.rightMargin);
    }
}
