package com.cynolin.yr.activity;

import android.content.Intent;
import android.os.Bundle;

import com.heinrichreimersoftware.materialintro.b.c;
import com.cynolin.yr.R;

/**
 * Intro screen of five image slides, configured through boolean intent extras.
 */
public class MainIntroActivity extends com.heinrichreimersoftware.materialintro.a.a_2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // When an extra is absent, only fullscreen and scrollable default to false; every other
        // flag defaults to true.
        Intent intent = getIntent();
        boolean fullscreen = intent.getBooleanExtra("com.heinrichreimersoftware.materialintro.demo.EXTRA_FULLSCREEN", false);
        boolean scrollable = intent.getBooleanExtra("com.heinrichreimersoftware.materialintro.demo.EXTRA_SCROLLABLE", false);
        intent.getBooleanExtra("com.heinrichreimersoftware.materialintro.demo.EXTRA_CUSTOM_FRAGMENTS", true);
        intent.getBooleanExtra("com.heinrichreimersoftware.materialintro.demo.EXTRA_PERMISSIONS", true);
        boolean back = intent.getBooleanExtra("com.heinrichreimersoftware.materialintro.demo.EXTRA_SHOW_BACK", true);
        boolean next = intent.getBooleanExtra("com.heinrichreimersoftware.materialintro.demo.EXTRA_SHOW_NEXT", true);
        boolean skip = intent.getBooleanExtra("com.heinrichreimersoftware.materialintro.demo.EXTRA_SKIP_ENABLED", true);
        boolean finish = intent.getBooleanExtra("com.heinrichreimersoftware.materialintro.demo.EXTRA_FINISH_ENABLED", true);
        boolean getStarted = intent.getBooleanExtra("com.heinrichreimersoftware.materialintro.demo.EXTRA_GET_STARTED_ENABLED", true);

        // This runs before super.onCreate and the other setup calls run after it, so keep that
        // order when adding calls.
        a(fullscreen);
        super.onCreate(savedInstanceState);

        // Each boolean maps to 2 when enabled and 1 when disabled, so skip=false passes 1.
        e(skip ? 2 : 1);
        f(finish ? 2 : 1);
        c(back);
        d(next);

        // The five slides differ only in their drawable. Title, empty description and both colours
        // are shared, so a change to one usually belongs in all five.
        a(new c.a_2()
                .c(R.string.app_name)
                .a("")
                .d(R.drawable.first)
                .a(R.color.color2)
                .b(R.color.color1)
                .a(scrollable)
                .a());
        a(new c.a_2()
                .c(R.string.app_name)
                .a("")
                .d(R.drawable.second)
                .a(R.color.color2)
                .b(R.color.color1)
                .a(scrollable)
                .a());
        a(new c.a_2()
                .c(R.string.app_name)
                .a("")
                .d(R.drawable.third)
                .a(R.color.color2)
                .b(R.color.color1)
                .a(scrollable)
                .a());
        a(new c.a_2()
                .c(R.string.app_name)
                .a("")
                .d(R.drawable.fourth)
                .a(R.color.color2)
                .b(R.color.color1)
                .a(scrollable)
                .a());
        // These two calls sit between the fourth and fifth slide rather than with the earlier
        // setup calls.
        b(getStarted);
        d(2);
        a(new c.a_2()
                .c(R.string.app_name)
                .a("")
                .d(R.drawable.five)
                .a(R.color.color2)
                .b(R.color.color1)
                .a(scrollable)
                .a());

        a(new com.heinrichreimersoftware.materialintro.a.c() {
            @Override
            public void a(int position, int direction) {
                // The position is forwarded to g only while the content view can be found.
                if (MainIntroActivity.this.findViewById(android.R.id.content) != null) {
                    MainIntroActivity.this.g(position);
                }
            }
        });
    }

}
