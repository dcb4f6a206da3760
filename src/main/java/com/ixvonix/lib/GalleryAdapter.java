package com.ixvonix.lib;

/** The exhibition gallery of the Discover page (DiscoverFragment.galleryAdapter). */
public final class GalleryAdapter extends ExhibitionAdapter {
}
