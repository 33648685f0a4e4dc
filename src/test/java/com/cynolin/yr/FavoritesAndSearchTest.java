/*
 * Robolectric tests of favourites and the global search. Favourites live in shared preferences
 * that outlast each activity, so rows toggled in a SubQuestionList show up when FavoriteActivity
 * is built afterwards. The search test submits queries to MainActivity's search box and reads the
 * SearchFragment list that replaces the container.
 */
package com.cynolin.yr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cynolin.yr.activity.FavoriteActivity;
import com.cynolin.yr.activity.MainActivity;
import com.cynolin.yr.activity.SubQuestionList;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavoritesAndSearchTest {

    @Test
    public void tappedQuestionsAreListedAsFavouritesAndTappingOneRemovesIt() {
        MainActivity main = CategoryListsTest.start();
        CategoryListsTest.click(main, 1);
        Rows.tap(CategoryListsTest.list(main), 0);
        SubQuestionList questions = Robolectric.buildActivity(SubQuestionList.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = questions.findViewById(R.id.recycler_view);
        // Row 2 is added first and row 0 second, so the favourites list shows them in that order,
        // because AppPrefs appends new favourites to the end.
        Rows.tap(list, 2);
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
        Rows.tap(list, 0);

        questions.finish();
        CategoryListsTest.back(main);
        // Card 14 is the Favourites card; it starts FavoriteActivity rather than opening a list.
        CategoryListsTest.click(main, 14);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FavoriteActivity.class.getName(), intent.getComponent().getClassName());
        FavoriteActivity favorites = Robolectric.buildActivity(FavoriteActivity.class, intent).setup().get();
        assertEquals("Favourites", favorites.getSupportActionBar().getTitle());
        list = favorites.findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("What was your last dream about?", "What is your favourite song?"),
                Rows.of(list));

        // The tap toggles this favourite off, and the preference change rebuilds
        // FavoriteActivity's list with one row left.
        Rows.tap(list, 0);
        assertEquals("Removed from favourites", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("What is your favourite song?"), Rows.of(list));
    }

    @Test
    public void searchShowsMatchesFromEveryCategoryAndNothingForNoMatch() {
        MainActivity main = CategoryListsTest.start();
        // The query is uppercase, but matching lowercases both sides. Submitting (second argument
        // true) runs the search across all thirteen assets in their array order, which fixes the
        // order of the results.
        Rows.searchView(main).setQuery("SONG", true);
        assertEquals(Arrays.asList("What is your favourite song?", "Sing the chorus of a song you dislike.",
                "What song reminds you of us?", "Sing your favourite song out loud.",
                "Dedicate a song to your partner."), Rows.of(CategoryListsTest.list(main)));

        // Back pops the results fragment from the back stack before the next search.
        CategoryListsTest.back(main);
        Rows.searchView(main).setQuery("no such words", true);
        assertTrue(Rows.of(CategoryListsTest.list(main)).isEmpty());
    }
}
