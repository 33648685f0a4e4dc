/*
 * Robolectric tests of the interstitial, the banner and the rate dialog, driven through helpers of
 * CategoryListsTest and QuestionListTest. The rating test opens and leaves the For Friends card so
 * that the category fragment's root is showing, then taps that root three times. The first tap
 * declines the dialog, and the second accepts it, which records the rating and starts a chooser.
 * Once rated, the third tap opens the For Friends list instead of a dialog.
 */
package com.cynolin.yr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.cynolin.yr.activity.InterstitialAdHelper;
import com.cynolin.yr.activity.MainActivity;
import com.cynolin.yr.activity.SubQuestionList;
import com.cynolin.yr.utilities.AppPrefs;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsAndRatingTest {

    @Test
    public void aCardShowsTheInterstitialAndTheNextLoadsAfterItCloses() {
        MainActivity activity = CategoryListsTest.start();
        assertTrue(InterstitialAdHelper.interstitialAd.isLoaded());
        activity.findViewById(R.id.card2).performClick();
        // Clicking a card shows the loaded ad, so it no longer reports loaded.
        assertFalse(InterstitialAdHelper.interstitialAd.isLoaded());
        // Idling the main looper runs the queued work, after which a new ad reports loaded.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(InterstitialAdHelper.interstitialAd.isLoaded());
    }

    @Test
    public void theBannerShowsOnceLoaded() {
        assertEquals(View.VISIBLE, QuestionListTest.open().findViewById(R.id.adView0).getVisibility());
    }

    @Test
    public void theRateDialogUntilRatedThenTheFriendsList() {
        MainActivity activity = CategoryListsTest.start();
        CategoryListsTest.click(activity, 1);
        CategoryListsTest.back(activity);
        View root = ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(0);

        // The first tap shows the rate dialog; "not now" dismisses it without storing the rating.
        root.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_dialog_not_now).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(new AppPrefs().isRated(activity));

        // The app is still unrated, so the same tap shows the dialog again.
        root.performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_dialog_yes_sure).performClick();
        assertTrue(new AppPrefs().isRated(activity));
        // Accepting starts a chooser that wraps a view intent for the app's store page.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent store = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("https://play.google.com/store/apps/details?id=com.cynolin.yr", store.getDataString());

        root.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Once rated, the tap replaces the cards with the entry list, so card1 is gone.
        assertNull(activity.findViewById(R.id.card1));
        assertEquals("For Friends", activity.getSupportActionBar().getTitle());
        assertEquals(Arrays.asList("Old times", "Challenges"), Rows.of(CategoryListsTest.list(activity)));
        Rows.tap(CategoryListsTest.list(activity), 0);
        SubQuestionList questions = Robolectric.buildActivity(SubQuestionList.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("What is our funniest memory together?",
                Rows.of(questions.findViewById(R.id.recycler_view)).get(0));
    }
}
