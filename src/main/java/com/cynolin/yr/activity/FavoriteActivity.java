/*
 * Shows the stored favourite questions and keeps the list current. onCreate builds the list once,
 * then registers for changes to the same preferences file that AppPrefs writes. Each toggle made
 * by tapping a row then triggers onSharedPreferenceChanged, which builds a fresh adapter from the
 * stored favourites. The listener is removed again in onDestroy.
 */
package com.cynolin.yr.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cynolin.yr.R;
import com.cynolin.yr.adapter.QuestionAdapter;
import com.cynolin.yr.utilities.AppPrefs;

/**
 * Lists the favourite questions. Tapping one removes it, and the list follows the stored favourites.
 */
public class FavoriteActivity extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    RecyclerView recyclerView;
    SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_first);
        getSupportActionBar().setTitle(R.string.favorites);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        showFavorites();
        // The first list comes from reading the store directly; the listener only reacts to later
        // writes.
        prefs = getSharedPreferences(AppPrefs.PREFS, MODE_PRIVATE);
        prefs.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        prefs.unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A change to any key rebuilds the whole list, and a new adapter replaces the old one
        // rather than updating it.
        showFavorites();
    }

    void showFavorites() {
        recyclerView.setAdapter(new QuestionAdapter(this, new AppPrefs().getFavorites(this)));
    }
}
