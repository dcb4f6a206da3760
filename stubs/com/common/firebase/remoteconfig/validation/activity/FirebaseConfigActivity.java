// Stand-in for a screen of a remote-config debug library that no registry serves: its list of the
// app's remote config values, which the developer menu opens. The app's code calls none of its
// members, so the stand-in is the bare screen.
package com.common.firebase.remoteconfig.validation.activity;

import androidx.appcompat.app.AppCompatActivity;

public class FirebaseConfigActivity extends AppCompatActivity {
}
