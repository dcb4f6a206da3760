package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import java.util.Collections;

/**
 * Debug editor of one remote-config value: a checked new value overrides the entry locally (in
 * the app's remote config values) and is shown in the value view.
 */
public final class ConfigValueEditor {
    public final Binding binding;

    public ConfigValueEditor(Binding binding) {
        this.binding = binding;
    }

    public void saveValue(String newValue, ConfigItem item) {
        item.value = newValue;
        AppRemoteConfig.getInstance().setValues(Collections.singletonMap(item.key, newValue));
        if (binding.tvValue instanceof TextView) {
            ((TextView) binding.tvValue).setText(newValue);
        }
    }

    public static final class Binding {
        public View tvValue;

        public Binding(View tvValue) {
            this.tvValue = tvValue;
        }
    }
}
