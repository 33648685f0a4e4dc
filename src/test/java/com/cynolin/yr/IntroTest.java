/*
 * Robolectric tests of the intro slides. start launches MainIntroActivity with one boolean extra,
 * named by the EXTRA prefix plus a flag such as "SKIP_ENABLED". find walks the view tree depth
 * first and returns the first shown view of the type whose text matches, or any shown one when
 * text is null. tap and image use it to press a button by its label and to read which drawable the
 * visible image came from.
 */
package com.cynolin.yr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynolin.yr.activity.MainIntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {
    static final String EXTRA = "com.heinrichreimersoftware.materialintro.demo.EXTRA_";

    static Activity start(String flag, boolean value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainIntroActivity.class)
                .putExtra(EXTRA + flag, value);
        return Robolectric.buildActivity(MainIntroActivity.class, intent).setup().get();
    }

    static <T extends View> T find(View view, Class<T> type, String text) {
        // The TextView cast is reached only when text is non-null, so a null text also works for
        // views that are not TextViews, such as ImageView.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))
                && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void tap(Activity intro, String word) {
        find(intro.getWindow().getDecorView(), Button.class, word).performClick();
    }

    static int image(Activity intro) {
        ImageView image = find(intro.getWindow().getDecorView(), ImageView.class, null);
        // getCreatedFromResId gives the resource id the drawable was loaded from, which is
        // compared with R.drawable constants.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsFiveSlidesFromTheFirstSkipsAndFinishes() {
        Activity intro = start("FULLSCREEN", false);
        assertTrue(find(intro.getWindow().getDecorView(), TextView.class, "Truth or Dare") != null);
        assertEquals(R.drawable.first, image(intro));
        int[] images = {R.drawable.second, R.drawable.third, R.drawable.fourth, R.drawable.five};
        // Four Next taps step through slides two to five.
        for (int expected : images) {
            tap(intro, "Next");
            assertEquals(expected, image(intro));
        }
        tap(intro, "Done");
        assertTrue(intro.isFinishing());

        intro = start("FULLSCREEN", false);
        // Skip jumps straight to the last slide, whose button then reads "Get started".
        tap(intro, "Skip");
        assertEquals(R.drawable.five, image(intro));
        tap(intro, "Get started");
        assertTrue(intro.isFinishing());
    }

    @Test
    public void withSkipDisabledTheLeftButtonGoesBack() {
        Activity intro = start("SKIP_ENABLED", false);
        // With skip disabled the left button reads Back; on the first slide it leaves the first
        // image in place.
        tap(intro, "Back");
        assertEquals(R.drawable.first, image(intro));
        tap(intro, "Next");
        tap(intro, "Back");
        assertEquals(R.drawable.first, image(intro));
    }

    @Test
    public void withFinishDisabledTheLastNextIsRefusedAndTheSlideStays() {
        Activity intro = start("FINISH_ENABLED", false);
        for (int i = 0; i < 5; i++) {
            // Taps Next four times to reach slide five, then Done on the last pass.
            tap(intro, i < 4 ? "Next" : "Done");
        }
        assertEquals(R.drawable.five, image(intro));
        assertFalse(intro.isFinishing());
    }
}
