/*
 * Builds a five-slide intro screen whose fullscreen mode, slide scrolling and button behaviour
 * come from boolean Intent extras, each with a default when absent. onCreate reads all extras
 * first, sets fullscreen before the base class is created and the button functions after it, then
 * adds the slides and a listener for refused navigation.
 */
package com.cynolin.yr.activity;

import android.content.Intent;
import android.os.Bundle;

import com.heinrichreimersoftware.materialintro.app.IntroActivity;
import com.heinrichreimersoftware.materialintro.app.OnNavigationBlockedListener;
import com.heinrichreimersoftware.materialintro.slide.SimpleSlide;
import com.cynolin.yr.R;

public class MainIntroActivity extends IntroActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // With no extras at all, fullscreen and scrollable are false and back, next, skip, finish
        // and getStarted are true, so the left button skips, the right button finishes on the last
        // slide and both are visible.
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

        // Fullscreen is the only setting applied before super.onCreate; all other setters run
        // after it, and that order should be kept.
        setFullscreen(fullscreen);
        super.onCreate(savedInstanceState);

        // skip=false makes the left button go back; finish=false refuses next on the last slide.
        setButtonBackFunction(skip ? BUTTON_BACK_FUNCTION_SKIP : BUTTON_BACK_FUNCTION_BACK);
        setButtonNextFunction(finish ? BUTTON_NEXT_FUNCTION_NEXT_FINISH : BUTTON_NEXT_FUNCTION_NEXT);
        setButtonBackVisible(back);
        setButtonNextVisible(next);

        // All five slides share the app name as title, an empty description and the same two
        // colours; only the drawable differs, and scrollable applies to each one.
        addSlide(new SimpleSlide.Builder()
                .title(R.string.app_name)
                .description("")
                .image(R.drawable.first)
                .background(R.color.color2)
                .backgroundDark(R.color.color1)
                .scrollable(scrollable)
                .build());
        addSlide(new SimpleSlide.Builder()
                .title(R.string.app_name)
                .description("")
                .image(R.drawable.second)
                .background(R.color.color2)
                .backgroundDark(R.color.color1)
                .scrollable(scrollable)
                .build());
        addSlide(new SimpleSlide.Builder()
                .title(R.string.app_name)
                .description("")
                .image(R.drawable.third)
                .background(R.color.color2)
                .backgroundDark(R.color.color1)
                .scrollable(scrollable)
                .build());
        addSlide(new SimpleSlide.Builder()
                .title(R.string.app_name)
                .description("")
                .image(R.drawable.fourth)
                .background(R.color.color2)
                .backgroundDark(R.color.color1)
                .scrollable(scrollable)
                .build());
        // The call-to-action button appears only when getStarted is true, and its tint mode is set
        // to colour the text.
        setButtonCtaVisible(getStarted);
        setButtonCtaTintMode(BUTTON_CTA_TINT_MODE_TEXT);
        addSlide(new SimpleSlide.Builder()
                .title(R.string.app_name)
                .description("")
                .image(R.drawable.five)
                .background(R.color.color2)
                .backgroundDark(R.color.color1)
                .scrollable(scrollable)
                .build());

        // Runs when the intro refuses a move from a slide in a given direction, for example next
        // on the last slide when finish is false.
        addOnNavigationBlockedListener(new OnNavigationBlockedListener() {
            @Override
            public void onNavigationBlocked(int position, int direction) {
                // The slide at the position is looked up only while the content view can be found.
                if (MainIntroActivity.this.findViewById(android.R.id.content) != null) {
                    MainIntroActivity.this.getSlide(position);
                }
            }
        });
    }

}
