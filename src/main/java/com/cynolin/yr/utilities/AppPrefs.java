package com.cynolin.yr.utilities;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Stored settings: the theme mode, whether the app was rated, and the favourite questions.
 */
public class AppPrefs {
    public static final String PREFS = "app_prefs";
    static final String THEME_MODE = "theme_mode";
    static final String RATED = "rated";
    static final String FAVORITES = "favorites";

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The theme mode: 2 is dark, 1 (light) when nothing is stored. */
    public int getThemeMode(Context context) {
        return prefs(context).getInt(THEME_MODE, 1);
    }

    public boolean isRated(Context context) {
        return prefs(context).getBoolean(RATED, false);
    }

    public void setRated(Context context, boolean rated) {
        prefs(context).edit().putBoolean(RATED, rated).apply();
    }

    /** The favourite questions in the order they were added. */
    public ArrayList<String> getFavorites(Context context) {
        ArrayList<String> favorites = new ArrayList<>();
        try {
            JSONArray stored = new JSONArray(prefs(context).getString(FAVORITES, "[]"));
            for (int i = 0; i < stored.length(); i++) {
                favorites.add(stored.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return favorites;
    }

    /** Adds the question to the favourites, or removes it if it is there; true when added. */
    public boolean toggleFavorite(Context context, String question) {
        ArrayList<String> favorites = getFavorites(context);
        boolean added = !favorites.remove(question);
        if (added) {
            favorites.add(question);
        }
        prefs(context).edit().putString(FAVORITES, new JSONArray(favorites).toString()).apply();
        return added;
    }
}
