/*
 * Lets LoganSquare read and write AnimConfigList through GsonJsonMapper, given the AnimConfigList
 * class.
 */
package com.norsalix.art.anim;

import com.norsalix.art.request.GsonJsonMapper;

public final class AnimConfigList$$JsonObjectMapper extends GsonJsonMapper<AnimConfigList> {
    public AnimConfigList$$JsonObjectMapper() {
        super(AnimConfigList.class);
    }
}
