/*
 * Stand-in for the rotate detector's listener base of a third-party gesture library that the
 * crop screen calls under obfuscated names (served by no registry).
 */
package com.a.a.a;

public abstract class g {
    /** Told of each turn; returns whether it was consumed. */
    public abstract boolean a(e detector);
}
