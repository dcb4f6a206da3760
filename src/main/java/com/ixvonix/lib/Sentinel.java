/*
 * Nine distinct Sentinel instances, each created once when the class loads. Sentinel adds no
 * fields and builds each one with the same no-argument constructor.
 */
package com.ixvonix.lib;

public final class Sentinel extends SentinelBase
{
    public static final Sentinel first = new Sentinel ();
    public static final Sentinel second = new Sentinel ();
    public static final Sentinel third = new Sentinel ();
    public static final Sentinel fourth = new Sentinel ();
    public static final Sentinel fifth = new Sentinel ();
    public static final Sentinel sixth = new Sentinel ();
    public static final Sentinel seventh = new Sentinel ();
    public static final Sentinel eighth = new Sentinel ();
    public static final Sentinel ninth = new Sentinel ();

}
