package com.ixvonix.lib;

// Marker interface for types
public interface Marker5 {
}
