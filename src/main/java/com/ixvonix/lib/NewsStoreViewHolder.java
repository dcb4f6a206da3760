/*
 * News-list holder for the store entry: bind ignores the given NewsInfo and always shows the fixed
 * store banner, the launcher icon and a fixed date-tip string, while hiding the hint, the
 * indicator and the content.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.model.NewsInfo;

public final class NewsStoreViewHolder extends BaseNewsViewHolder {
    public NewsStoreViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bind(NewsInfo newsInfo) {
        // 0 is View.VISIBLE and 8 is View.GONE.
        this.bannerView.setVisibility(0);
        this.hintView.setVisibility(8);
        this.bannerView.setImageResource(R.drawable.img_news_store_banner);
        this.setIndicatorVisibility(8);
        this.iconView.setImageResource(R.mipmap.ic_launcher);
        String s = this.itemView.getResources().getString(R.string.news_store_date_tips);
        this.dateView.setText(s);
        this.contentView.setVisibility(8);
    }
}
