/*
 * Holds one home-screen module as immutable fields: key, title, kind number, image and
 * description. The second constructor fills in defaults the way a Kotlin default-argument call
 * does.
 */
package com.norsalix.art.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A module (category) of the home screen: its key, title, kind and image.
 */
public final class Module {
    private final String id;
    private final String title;
    private final int moduleType;
    private final String moduleImage;
    private final String moduleDescription;

    public Module(String id, String title, int moduleType, String moduleImage, String moduleDescription) {
        this.id = id;
        this.title = title;
        this.moduleType = moduleType;
        this.moduleImage = moduleImage;
        this.moduleDescription = moduleDescription;
    }

    /**
     * Bit 8 nulls moduleImage and bit 16 nulls moduleDescription, so mask 24 gives neither. id,
     * title and moduleType are taken as given. Without bit 16, a description that is not a String
     * throws ClassCastException.
     */
    public Module(String id, String title, int moduleType, String moduleImage, Object moduleDescription, int defaultsMask, DefaultConstructorMarker marker) {
        this(id, title, moduleType, (defaultsMask & 8) != 0 ? null : moduleImage, (defaultsMask & 16) != 0 ? null : (String) moduleDescription);
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getModuleType() {
        return moduleType;
    }

    public String getModuleImage() {
        return moduleImage;
    }

    public String getModuleDescription() {
        return moduleDescription;
    }
}
