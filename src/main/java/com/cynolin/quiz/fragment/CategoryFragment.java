/*
 * Builds the category menu: it inflates a layout of fourteen cards and gives each its own click
 * handler. Cards 1 to 13 each show an interstitial ad and store their number in the static
 * MainActivity.navPosition. They then replace the activity's container with a list fragment and
 * push that change on the back stack, but only when the static MainActivity.language equals "en".
 * Card 14 shows the ad and starts FavoriteActivity whatever the language is. Clicks on the root
 * view go to the fragment's own onClick, which checks a stored rated flag first.
 */
package com.cynolin.quiz.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynolin.yr.R;
import com.cynolin.yr.activity.FavoriteActivity;
import com.cynolin.yr.activity.InterstitialAdHelper;
import com.cynolin.yr.activity.MainActivity;
import com.cynolin.yr.utilities.AppPrefs;
import com.cynolin.yr.utilities.LocaleHelper;

/**
 * Implements View.OnClickListener only so that the root view can pass itself in. The cards use
 * separate anonymous listeners, so this class's onClick only gets clicks that no card listener
 * takes.
 */
public class CategoryFragment extends Fragment implements View.OnClickListener {
    View rootView;
    /**
     * Filled in onCreateView from ids card1 to card14. Each field's number matches its id and the
     * navPosition its handler sets, except card 14, which sets no navPosition.
     */
    CardView menuCard1, menuCard2, menuCard3, menuCard4, menuCard5, menuCard6, menuCard7,
            menuCard8, menuCard9, menuCard10,menuCard11,menuCard12,menuCard13,menuCard14;
    /**
     * Language read once per view creation. The handlers never read this field; they compare
     * MainActivity.language, which is copied from it below.
     */
    String language;
    /**
     * Created anew in each onCreateView. The share dialog and onClick use it, with the current
     * context, to read and write the rated flag.
     */
    AppPrefs appPrefs;
    Context context;
    boolean enabled = true;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would give the view a parent twice.
        rootView = inflater.inflate(R.layout.category_fragment, container,
                false);
        // Sends clicks on the layout's background to this fragment's onClick, which is the only
        // path to the share dialog.
        rootView.setOnClickListener(this);

        // Kept for the click handlers and the dialog. It is cast to AppCompatActivity here and in
        // every handler, so the host must be one.
        context = getActivity();
        ((AppCompatActivity) context).getSupportActionBar().setTitle(R.string.app_name);

        appPrefs = new AppPrefs();

        // Every id must exist in category_fragment. A missing one leaves its field null, and the
        // matching setOnClickListener call below then throws.
        menuCard1 = rootView.findViewById(R.id.card1);
        menuCard2 = rootView.findViewById(R.id.card2);
        menuCard3 = rootView.findViewById(R.id.card3);
        menuCard4 = rootView.findViewById(R.id.card4);
        menuCard5 = rootView.findViewById(R.id.card5);
        menuCard6 = rootView.findViewById(R.id.card6);
        menuCard7 = rootView.findViewById(R.id.card7);
        menuCard8 = rootView.findViewById(R.id.card8);
        menuCard9 = rootView.findViewById(R.id.card9);
        menuCard10 = rootView.findViewById(R.id.card10);
        menuCard11 = rootView.findViewById(R.id.card11);
        menuCard12 = rootView.findViewById(R.id.card12);
        menuCard13 = rootView.findViewById(R.id.card13);
        menuCard14 = rootView.findViewById(R.id.card14);




        // The static is refreshed on every view creation, including when Back returns to this
        // menu. Each handler therefore sees the latest language, unless other code changes
        // MainActivity.language between creation and a click.
        language = LocaleHelper.getLanguage(context);
        MainActivity.language = language;

        // Cards 1 to 13 share one pattern: request the ad, set navPosition, then let the language
        // gate decide whether to navigate. With language "fr", a tap here shows the ad and sets
        // navPosition to 1, but this menu stays on screen.
        menuCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The transaction below runs as soon as this call returns; it does not wait on any
                // result from the ad helper.
                InterstitialAdHelper.show(context);

                Log.e("LANGUAGECHECKMainAct", MainActivity.language);
                // navPosition is static, so it keeps its value after this fragment is gone. It is
                // set even when the gate below stops navigation.
                MainActivity.navPosition = 1;
                // Only the exact string "en" navigates. Any other value, such as "en-US", leaves
                // the screen unchanged.
                if (MainActivity.language.equals("en")) {

                    Fragment forAllFragment = new ForAllFragment();
                    // The cast relies on the host being an AppCompatActivity. The transaction
                    // swaps whatever fragment R.id.container holds, normally this menu, for the
                    // new list.
                    FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                    // addToBackStack(null) lets Back undo the replace. This menu's view is then
                    // created again through onCreateView, which re-reads the language.
                    transaction.replace(R.id.container, forAllFragment).addToBackStack(null);
                    // commit schedules the change on the main thread; it does not apply it at
                    // once.
                    transaction.commit();
                }
            }
        });

        menuCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InterstitialAdHelper.show(context);


                Log.e("LANGUAGECHECKMainAct", MainActivity.language);
                // Card 2 maps to navPosition 2 and ForBoysFragment.
                MainActivity.navPosition = 2;
                if (MainActivity.language.equals("en")) {

                    Fragment forBoysFragment = new ForBoysFragment();
                    FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, forBoysFragment).addToBackStack(null);
                    transaction.commit();
                }
            }
        });

        menuCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InterstitialAdHelper.show(context);

                Log.e("LANGUAGECHECKMainAct", MainActivity.language);
                // Card 3 sets the same navPosition and opens the same fragment as the rated branch
                // of onClick below.
                MainActivity.navPosition = 3;
                if (MainActivity.language.equals("en")) {

                    Fragment forFriendsFragment = new ForFriendsFragment();
                    FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, forFriendsFragment).addToBackStack(null);
                    transaction.commit();
                }
            }
        });

        menuCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InterstitialAdHelper.show(context);

                Log.e("LANGUAGECHECKMainAct", MainActivity.language);
                MainActivity.navPosition = 4;
                if (MainActivity.language.equals("en")) {

                    Fragment loverGamesFragment = new LoverGamesFragment();
                    FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, loverGamesFragment).addToBackStack(null);
                    transaction.commit();
                }
            }
        });

        menuCard5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // From card 5 on, the log line comes before the ad call. This order changes
                // nothing about navigation.
                Log.e("LANGUAGECHECKMainAct", MainActivity.language);
                InterstitialAdHelper.show(context);

                MainActivity.navPosition = 5;
                if (MainActivity.language.equals("en")) {

                    Fragment newDaresFragment = new NewDaresFragment();
                    FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, newDaresFragment).addToBackStack(null);
                    transaction.commit();
                }
            }
        });

        menuCard6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e("LANGUAGECHECKMainAct", MainActivity.language);
                InterstitialAdHelper.show(context);

                MainActivity.navPosition = 6;
                if (MainActivity.language.equals("en")) {

                    Fragment dareQuizFragment = new DareQuizFragment();
                    FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, dareQuizFragment).addToBackStack(null);
                    transaction.commit();
                }
            }
        });

        menuCard7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e("LANGUAGECHECKMainAct", MainActivity.language);
                InterstitialAdHelper.show(context);

                // Card 7 sets navPosition 7 and opens ForGirlsFragment, so navPosition follows
                // card order, not the order the fragments were added.
                MainActivity.navPosition = 7;
                if (MainActivity.language.equals("en")) {

                    Fragment forGirlsFragment = new ForGirlsFragment();
                    FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, forGirlsFragment).addToBackStack(null);
                    transaction.commit();
                }
            }
        });

        menuCard8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e("LANGUAGECHECKMainAct", MainActivity.language);
                InterstitialAdHelper.show(context);

                MainActivity.navPosition = 8;
                if (MainActivity.language.equals("en")) {

                    Fragment whatsAppDaresFragment = new WhatsAppDaresFragment();
                    FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, whatsAppDaresFragment).addToBackStack(null);
                    transaction.commit();
                }
            }
        });

        menuCard9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e("LANGUAGECHECKMainAct", MainActivity.language);
                InterstitialAdHelper.show(context);

                MainActivity.navPosition = 9;
                if (MainActivity.language.equals("en")) {

                    Fragment forCrushFragment = new ForCrushFragment();
                    FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, forCrushFragment).addToBackStack(null);
                    transaction.commit();
                }
            }
        });

        menuCard10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e("LANGUAGECHECKMainAct", MainActivity.language);
                InterstitialAdHelper.show(context);

                // Card 10 opens WhatsappQuizFragment. Card 8 opens WhatsAppDaresFragment; the two
                // class names differ only in case and suffix.
                MainActivity.navPosition = 10;
                if (MainActivity.language.equals("en")) {

                    Fragment whatsappQuizFragment = new WhatsappQuizFragment();
                    FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, whatsappQuizFragment).addToBackStack(null);
                    transaction.commit();
                }
            }
        });
        menuCard11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e("LANGUAGECHECKMainAct", MainActivity.language);
                InterstitialAdHelper.show(context);

                // Card 11 maps to navPosition 11 and NumberDaresFragment.
                MainActivity.navPosition = 11;
                if (MainActivity.language.equals("en")) {

                    Fragment numberDaresFragment = new NumberDaresFragment();
                    FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, numberDaresFragment).addToBackStack(null);
                    transaction.commit();
                }
            }
        });
        menuCard12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e("LANGUAGECHECKMainAct", MainActivity.language);
                InterstitialAdHelper.show(context);

                MainActivity.navPosition = 12;
                if (MainActivity.language.equals("en")) {

                    Fragment facebookDareFragment = new FacebookDareFragment();
                    FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, facebookDareFragment).addToBackStack(null);
                    transaction.commit();
                }
            }
        });
        menuCard13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e("LANGUAGECHECKMainAct", MainActivity.language);
                InterstitialAdHelper.show(context);

                // Card 13 sets navPosition 13, the highest value any card sets.
                MainActivity.navPosition = 13;
                if (MainActivity.language.equals("en")) {

                    Fragment loveDareFragment = new LoveDareFragment();
                    FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, loveDareFragment).addToBackStack(null);
                    transaction.commit();
                }
            }
        });
        // Card 14 differs from the rest: it has no language gate and sets no navPosition. It
        // starts FavoriteActivity as a separate activity, so Back from there returns to this menu
        // without using the fragment back stack.
        menuCard14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InterstitialAdHelper.show(context);

                Intent intent = new Intent(context, FavoriteActivity.class);
                // Fragment.startActivity forwards the intent to the host activity.
                startActivity(intent);


            }
        });

        return rootView;


    }
    /**
     * Called from onClick while the rated flag is unset. It builds a fresh Dialog from layout
     * custom on each call. It uses the context field, so it only works after onCreateView has run.
     */
    public void showShareDialog() {

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.custom);
        dialog.setTitle(R.string.app_name);


        // Both TextViews must exist in R.layout.custom. Otherwise findViewById returns null and
        // setting the listener throws.
        TextView not_now = dialog.findViewById(R.id.tv_dialog_not_now);

        not_now.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Dismissing leaves the rated flag unset, so the next click on the root view shows
                // this dialog again.
                dialog.dismiss();

            }
        });


        TextView yes_sure = dialog.findViewById(R.id.tv_dialog_yes_sure);

        yes_sure.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The flag is stored before startActivity. It stays set even if launching the
                // chooser fails, and later root clicks skip the dialog.
                appPrefs.setRated(context, true);
                // Wraps an ACTION_VIEW intent for the store page of this app's package name in a
                // chooser titled "Share via". The user then picks which app opens the page.
                Intent shareIntent = Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())), "Share via");
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(shareIntent);
                // Dismissed only after startActivity returns, so the dialog closes whichever app
                // the user picks.
                dialog.dismiss();

            }
        });


        dialog.show();
    }

    /**
     * Listener of the fragment itself, separate from the card listeners. Until the rated flag is
     * set, a click only shows the share dialog. Afterwards it shows the ad and, for "en" only,
     * opens ForFriendsFragment and sets navPosition to 3, like card 3.
     */
    @Override
    public void onClick(View v) {
        // isRated is checked on every root click. Navigation therefore starts with the first click
        // after yes_sure stores the flag.
        if (!appPrefs.isRated(context)) {

            showShareDialog();
        } else {
            Log.e("LANGUAGECHECKMainAct", MainActivity.language);
            InterstitialAdHelper.show(context);
            MainActivity.navPosition = 3;
            if (MainActivity.language.equals("en")) {

                Fragment forFriendsFragment = new ForFriendsFragment();
                FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, forFriendsFragment).addToBackStack(null);
                transaction.commit();

            }
        }


    }
}
