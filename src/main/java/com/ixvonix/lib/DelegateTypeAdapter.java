/*
 * Gson type adapter that exposes the adapter it delegates to.
 */
package com.ixvonix.lib;

import com.google.gson.TypeAdapter;

public abstract class DelegateTypeAdapter extends TypeAdapter {

    public abstract TypeAdapter getDelegate();

}
