package com.norsalix.art.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The cross-promotion slot of a picture list: its image, its link and where in the list it goes.
 */
public final class TransferInfo {
    private String transferImg;
    private String transferUrl;
    private int transferIndex;

    public TransferInfo(String transferImg, String transferUrl, int transferIndex) {
        this.transferImg = transferImg;
        this.transferUrl = transferUrl;
        this.transferIndex = transferIndex;
    }

    public TransferInfo(String transferImg, String transferUrl, int transferIndex, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : transferImg, (defaultsMask & 2) != 0 ? null : transferUrl, (defaultsMask & 4) != 0 ? 0 : transferIndex);
    }

    public String getTransferImg() {
        return transferImg;
    }

    public void setTransferImg(String transferImg) {
        this.transferImg = transferImg;
    }

    public String getTransferUrl() {
        return transferUrl;
    }

    public void setTransferUrl(String transferUrl) {
        this.transferUrl = transferUrl;
    }

    public int getTransferIndex() {
        return transferIndex;
    }

    public void setTransferIndex(int transferIndex) {
        this.transferIndex = transferIndex;
    }

    /** Shown only when it has both an image and a link. */
    public boolean isEnable() {
        return transferImg != null && !transferImg.isEmpty() && transferUrl != null && !transferUrl.isEmpty();
    }
}
