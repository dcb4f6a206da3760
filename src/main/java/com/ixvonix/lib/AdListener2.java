package com.ixvonix.lib;

/**
 * The look of a native banner ad as the remote ad config gives it ("effect"): layout version,
 * size, and the colours and shape of its button, background, texts and border.
 */
public final class AdListener2 {
    public int version;
    public boolean smallSize;
    public String btnColor;
    public String btnShape = "rect";
    public int btnRadius;
    public String bgColor;
    public String titleColor;
    public String descColor;
    public String borderColor;

    /** version is the layout version; 0 takes the default look. */
    public AdListener2(int version) {
        this.version = version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setSmallSize(boolean smallSize) {
        this.smallSize = smallSize;
    }

    public void setBtnColor(String btnColor) {
        this.btnColor = btnColor;
    }

    public void setBtnShape(String btnShape) {
        this.btnShape = btnShape;
    }

    public void setBtnRadius(int btnRadius) {
        this.btnRadius = btnRadius;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public void setDescColor(String descColor) {
        this.descColor = descColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public String getShape() {
        return this.btnShape;
    }

    public int getState() {
        return this.version;
    }

    public int getAdTypeId() {
        return this.version;
    }

    /** The layout of the effect view; the code names one layout only, the first version's. */
    public int getLayoutResId() {
        return R.layout.detail_ad_view_ad_admob_v1;
    }
}
