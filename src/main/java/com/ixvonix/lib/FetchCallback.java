package com.ixvonix.lib;

/** Result of fetching one type of cloud-saved data: the data (null when there is none) or the failure. */
public interface FetchCallback {
    void onSuccess(Object data);

    void onError(Exception e);
}
