/*
 * Intro stand-in (our own small intro screen, not the library): the listener under its real name,
 * told of a move the intro refused.
 */
package com.heinrichreimersoftware.materialintro.app;

public interface OnNavigationBlockedListener {
    /** A move from the slide at position was refused: direction 1 forward, -1 back. */
    void onNavigationBlocked(int position, int direction);
}
