package com.ixvonix.lib;

/** The paint animation-effect choice: one of its items is selected, dirty once changed. */
public final class AnimEffectSettings {
    public final SingleChoiceGroup selector = new SingleChoiceGroup(0);
    public boolean dirty;
}
