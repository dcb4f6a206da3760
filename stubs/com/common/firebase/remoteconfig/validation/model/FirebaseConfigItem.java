// Stand-in for com.common.firebase.remoteconfig.validation.model.FirebaseConfigItem (a remote-config debug library, not served here): only the members that the app's files use, doing nothing.
package com.common.firebase.remoteconfig.validation.model;

public class FirebaseConfigItem {
    public <T> T getActivatedValue() { return null; }
    public <T> T getDefaultValue() { return null; }
    public boolean getExpand() { return false; }
    public <T> T getKey() { return null; }
    public void setExpand(boolean p0) { }
}
