/*
 * Test helpers shared by the Robolectric tests. of measures and lays out a RecyclerView at 480 by
 * 4000 pixels so that its rows exist as children, then reads each child's text. tap lays out the
 * list the same way before clicking a child, because rows can only be reached once laid out.
 * searchView inflates an activity's options menu into a fresh MenuBuilder to get its SearchView.
 */
package com.cynolin.yr;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.support.v7.widget.SearchView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Lays a list out and reads or taps its rows; finds an activity's search box. */
public class Rows {

    public static List<String> of(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    /** The search item's view of the activity's options menu. */
    public static SearchView searchView(AppCompatActivity activity) {
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        return (SearchView) menu.findItem(R.id.app_bar_search).getActionView();
    }

    public static void tap(RecyclerView list, int row) {
        of(list);
        list.getChildAt(row).performClick();
    }
}
