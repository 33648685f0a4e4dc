/*
 * Stand-in for the support library's fragment under its decompiled name: a small replacement that
 * hands on to the platform's android.app.Fragment.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class g extends android.app.Fragment {

    /** The fragment's onCreate. */
    public void a(Bundle savedInstanceState) {
    }

    /** The fragment's onCreateView: no view by default. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** The activity the fragment is attached to. */
    public Activity m() {
        return getActivity();
    }

    /** The context the fragment is attached to. */
    public Context k() {
        return getActivity();
    }

    /** Starts an activity from this fragment. */
    public void a(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }
}
