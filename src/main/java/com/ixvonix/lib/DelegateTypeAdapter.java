package com.ixvonix.lib;

public abstract class DelegateTypeAdapter extends AbstractTypeAdapter {

    /**
     * Subclasses return the adapter that they forward to.
     */
    public abstract AbstractTypeAdapter getDelegate();

}
