/*
 * Three option constants, each holding the string key it maps to.
 */
package com.ixvonix.lib;

public enum DataProcessingOption {
    OPTIONS("data_processing_options"),
    COUNTRY("data_processing_options_country"),
    STATE("data_processing_options_state");

    public final String key;

    DataProcessingOption(String str) {
        this.key = str;
    }
}
