/*
 * Robolectric tests of the category cards and their entry lists, plus helpers that other tests use
 * to start MainActivity, click a card by number, go back and fetch the list. start idles the main
 * looper and consumes the intro's start intent, so later getNextStartedActivity calls see only
 * intents the test causes. Cards are found by building the id name "card" plus the number, so
 * click(activity, 12) looks up R.id.card12.
 */
package com.cynolin.yr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.cynolin.yr.activity.MainActivity;
import com.cynolin.yr.activity.SubQuestionList;
import com.cynolin.yr.adapter.AppConstants;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class CategoryListsTest {

    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Discards the MainIntroActivity intent that is launched on a fresh start.
        shadowOf(activity).getNextStartedActivity();
        return activity;
    }

    static void click(MainActivity activity, int card) {
        activity.findViewById(activity.getResources()
                .getIdentifier("card" + card, "id", activity.getPackageName())).performClick();
        // Idles so that the fragment change posted by the click has run before the test reads the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void back(MainActivity activity) {
        activity.onBackPressed();
    }

    static RecyclerView list(MainActivity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    @Test
    public void cardsOpenTheirListsAndBackReturnsToTheCards() {
        MainActivity activity = start();
        click(activity, 1);
        // navPosition records the card number, here 1, which selects the asset the question screen
        // reads.
        assertEquals(1, MainActivity.navPosition);
        assertEquals("For All", activity.getSupportActionBar().getTitle());
        assertEquals(Arrays.asList("Warm up", "Bold moves"), Rows.of(list(activity)));

        back(activity);
        // Back pops the list, so no recycler_view remains in the view tree.
        assertNull(list(activity));
        click(activity, 12);
        assertEquals(12, MainActivity.navPosition);
        assertEquals("Social Dares", activity.getSupportActionBar().getTitle());
        assertEquals(Arrays.asList("Post dares", "Profile dares"), Rows.of(list(activity)));
    }

    /**
     * Under the "fr" qualifier the category screen's language is not "en", so a card click records
     * its number but opens no list, and the cards stay visible.
     */
    @Test
    @Config(qualifiers = "fr")
    public void underAnotherLanguageACardOpensNoList() {
        MainActivity activity = start();
        click(activity, 5);
        assertEquals(5, MainActivity.navPosition);
        assertNull(list(activity));
        assertNotNull(activity.findViewById(R.id.card5));
    }

    @Test
    public void tappingAnEntryOpensItsQuestions() {
        MainActivity activity = start();
        click(activity, 1);
        Rows.tap(list(activity), 1);
        // Tapping row 1 stores its index, which SubQuestionList uses to pick the entry of
        // "Questions".
        assertEquals(1, AppConstants.questionIndex);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubQuestionList.class.getName(), intent.getComponent().getClassName());
        assertEquals("Bold moves", intent.getStringExtra("name"));
        // Building SubQuestionList from the captured intent replays the real navigation, so the
        // title comes from the "name" extra.
        SubQuestionList questions = Robolectric.buildActivity(SubQuestionList.class, intent).setup().get();
        assertEquals("Bold moves", questions.getSupportActionBar().getTitle());
        assertEquals(Arrays.asList("Dance for thirty seconds without music.",
                "Speak in a whisper until your next turn.", "Tell a joke to the person on your left."),
                Rows.of(questions.findViewById(R.id.recycler_view)));

        back(activity);
        // Card 13 reads the last asset in MainActivity's list.
        click(activity, 13);
        Rows.tap(list(activity), 0);
        questions = Robolectric.buildActivity(SubQuestionList.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(Arrays.asList("Kiss your partner on the cheek.",
                "Say three things you love about your partner.", "Dedicate a song to your partner."),
                Rows.of(questions.findViewById(R.id.recycler_view)));
    }
}
