package com.ixvonix.lib;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Image types whose EXIF orientation is read before decoding. */
public final class MimeTypes {
    public static final Set<String> types = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "image/jpeg", "image/webp", "image/heic", "image/heif")));
}
