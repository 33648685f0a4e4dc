/*
 * Stand-in for the support library's fragment manager under a decompiled name: hands on to the
 * platform's android.app.FragmentManager.
 */
package android.support.v4.app;

import android.app.FragmentManager;

public class m {
    private final FragmentManager manager;

    public m(FragmentManager manager) {
        this.manager = manager;
    }

    /** Begins a transaction. */
    public r a() {
        return new r(manager.beginTransaction());
    }
}
