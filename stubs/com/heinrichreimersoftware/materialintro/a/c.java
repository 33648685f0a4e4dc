/*
 * Intro stand-in (our own small intro screen, not the library): the listener under its decompiled
 * name, told of a move the intro refused.
 */
package com.heinrichreimersoftware.materialintro.a;

public interface c {
    /** A move from the slide at position was refused: direction 1 forward, -1 back. */
    void a(int position, int direction);
}
