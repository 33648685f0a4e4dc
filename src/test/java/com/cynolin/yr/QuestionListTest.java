/*
 * Robolectric tests of SubQuestionList opened directly with an intent. The list depends on static
 * state, not the intent alone. So the @Before method resets MainActivity.language, navPosition and
 * AppConstants.questionIndex to the first entry of the first category, and open supplies only the
 * title extra.
 */
package com.cynolin.yr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;

import com.cynolin.yr.activity.MainActivity;
import com.cynolin.yr.activity.SubQuestionList;
import com.cynolin.yr.adapter.AppConstants;
import com.cynolin.yr.utilities.AppPrefs;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuestionListTest {

    @Before
    public void forAllWarmUp() {
        // Static fields persist between tests in the same process, so they are reset before each
        // one.
        MainActivity.language = "en";
        MainActivity.navPosition = 1;
        AppConstants.questionIndex = 0;
    }

    static SubQuestionList open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubQuestionList.class)
                .putExtra("name", "Warm up");
        return Robolectric.buildActivity(SubQuestionList.class, intent).setup().get();
    }

    @Test
    public void anEntryPastTheEndGivesAnEmptyList() {
        // Index 7 is past the entries of the first category; the screen then shows no rows instead
        // of failing.
        AppConstants.questionIndex = 7;
        RecyclerView list = open().findViewById(R.id.recycler_view);
        assertTrue(Rows.of(list).isEmpty());
    }

    @Test
    public void theSearchBoxFiltersIgnoringCaseAndAnEmptyTextBringsAllBack() {
        SubQuestionList activity = open();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        SearchView search = Rows.searchView(activity);
        // Setting the query without submitting fires the text-change path that filters the list.
        search.setQuery("WHAT", false);
        assertEquals(Arrays.asList("What is your favourite song?", "What was your last dream about?"),
                Rows.of(list));
        // Empty text matches every question, which brings back all three.
        search.setQuery("", false);
        assertEquals(3, Rows.of(list).size());
    }

    @Test
    public void themeModeTwoGivesTheDarkTheme() {
        assertEquals(R.style.AppTheme_Light, open().getThemeResId());
        // commit writes synchronously, so the next open reads theme mode 2 and uses the dark
        // theme; with nothing stored it defaults to light.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppPrefs.PREFS, Context.MODE_PRIVATE)
                .edit().putInt("theme_mode", 2).commit();
        assertEquals(R.style.AppTheme_Dark, open().getThemeResId());
    }
}
