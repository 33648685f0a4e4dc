/*
 * Stand-in for the support library's activity under its decompiled name: a small replacement that
 * hands on to the platform's android.app.Activity, its fragment manager and its action bar.
 */
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.m;

public class e extends Activity {

    /** The fragment manager. */
    public m f() {
        return new m(getFragmentManager());
    }

    /** The action bar. */
    public a g() {
        return new a(getActionBar());
    }
}
