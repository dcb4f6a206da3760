package com.ixvonix.lib;

import androidx.recyclerview.widget.GridLayoutManager;
import kotlin.jvm.internal.Ref;

/**
 * Custom span size lookup that uses the adapter to determine item sizes
 */
public final class SpanSizeResolver extends GridLayoutManager.SpanSizeLookup 
{
    public final PaintingTaskAdapter3 adapter;
	public final Ref.IntRef spanConfig;

	public SpanSizeResolver(final PaintingTaskAdapter3 adapter, final Ref.IntRef spanConfig) {
        super();
        this.adapter = adapter;
        this.spanConfig = spanConfig;
    }

    /**
     * View types 15, 19, 26, 27 and 29 take the full row. With spanCount 3, three default items
     * share a row.
     */
    @Override
    public final int getSpanSize(int position)
    {
		int viewType = this.adapter.getItemViewType(position);
		Ref.IntRef spanConfig = this.spanConfig;

		switch(viewType)
		{
			case 15:
	        case 19:
	        case 26:
	        case 27:
	        case 29:
				return spanConfig.element; // Full width
			default:
				// A CollectAdapter may show its first item at full width
				if (this.adapter instanceof CollectAdapter) {
		            CollectAdapter collectAdapter = (CollectAdapter)this.adapter;
		            if (collectAdapter.largeFirstItem && position == 0) {
		                return spanConfig.element;
		            }
				}

				return 1; // Default: 1 column
		}
	}
}
