/*
 * Stand-in for the move detector's listener base of a third-party gesture library that the crop
 * screen calls under obfuscated names (served by no registry).
 */
package com.a.a.a;

public abstract class d {
    /** Told of each movement; returns whether it was consumed. */
    public abstract boolean a(b detector);
}
