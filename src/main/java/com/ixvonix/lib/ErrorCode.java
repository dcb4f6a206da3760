package com.ixvonix.lib;

/** Codes of the errors the app reports. */
public enum ErrorCode {
    /** The "onedtid" property of an ad response could not be parsed. */
    ONE_DT_PARSE_ERROR
}
