// Stand-in for a screen of a remote-config debug library that no registry serves: its list of the
// app's remote config keys, which the developer menu opens. A key's row opens the library's search
// with that key, through the app's own lambda of that click (VipTaskInitCallback kind 10).
package com.common.firebase.remoteconfig.validation.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvonix.lib.AdRemoteConfig;
import com.ixvonix.lib.VipTaskInitCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseConfigActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> keys = new ArrayList<>(AdRemoteConfig.getInstance(this).defaults.keySet());
        Collections.sort(keys);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, keys));
        list.setOnItemClickListener((parent, row, position, id) -> new VipTaskInitCallback(this, 10).invoke(keys.get(position)));
        setContentView(list);
    }
}
