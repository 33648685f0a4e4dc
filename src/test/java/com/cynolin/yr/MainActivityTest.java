/*
 * Checks that a fresh MainActivity shows the title and fourteen cards, card1 to card14, each
 * labelled by its first child TextView, and that it starts MainIntroActivity.
 */
package com.cynolin.yr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.CardView;
import android.widget.TextView;

import com.cynolin.yr.activity.MainActivity;
import com.cynolin.yr.activity.MainIntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithFourteenLabelledCardsTheTitleAndTheIntro() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the posted fragment transaction so that the cards exist.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Truth or Dare", activity.getSupportActionBar().getTitle());
        String[] labels = {"For All", "For Boys", "For Friends", "Lover Games", "New Dares",
                "Dare Quiz", "For Girls", "Chat Dares", "For Crush", "Chat Quiz", "Number Dares",
                "Social Dares", "Love Dares", "Favourites"};
        for (int i = 0; i < labels.length; i++) {
            // Card ids are looked up by name, so index 0 maps to card1 and index 13 to card14.
            int id = activity.getResources().getIdentifier("card" + (i + 1), "id", activity.getPackageName());
            CardView card = activity.findViewById(id);
            assertEquals(labels[i], ((TextView) card.getChildAt(0)).getText().toString());
        }
        // No intent was consumed before this point, so the next started activity is the intro
        // launched in onCreate.
        assertEquals(MainIntroActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
