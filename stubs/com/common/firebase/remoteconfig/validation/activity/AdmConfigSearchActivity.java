// Stand-in for com.common.firebase.remoteconfig.validation.activity.AdmConfigSearchActivity (a remote-config debug library, not served here): only the members that the app's files use, doing nothing.
package com.common.firebase.remoteconfig.validation.activity;

public class AdmConfigSearchActivity {
    public Object binding;
    public Object searchValue;
}
