/*
 * Fills a RecyclerView with the "btneng" label of every entry in the "Questions" array of the
 * asset lovergames.json, titled lover_games. readJsonAsset supplies the raw text. onCreateView
 * parses it, adds each label to items in array order and wraps the list in an AppConstants
 * adapter. Parse errors are printed rather than thrown, so the screen still opens with whatever
 * labels were read before the error.
 */
package com.cynolin.quiz.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cynolin.yr.R;
import com.cynolin.yr.adapter.AppConstants;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoverGamesFragment extends Fragment {
    RecyclerView recyclerView;
    com.cynolin.yr.adapter.AppConstants adapter;
    private ArrayList<String> items = new ArrayList<String>();



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_first, container, false);

        recyclerView = rootView.findViewById(R.id.recycler_view);  // Recycler view from the layout

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext())); // Layout Manager Set
        // Emptied before loading, since the same fragment instance rebuilds its view when the user
        // returns with Back.
        items.clear();

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.lover_games);

        String json = readJsonAsset();
        JSONObject obj = null;
        try {

            obj = new JSONObject(json);
            JSONArray entries = obj.getJSONArray("Questions");
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.getJSONObject(i);
                String label = entry.getString("btneng");

                items.add(label);
                // Rebuilt and set on every pass, so after the loop the adapter covers every label.
                // For entries A, B, the last adapter holds [A, B].
                adapter = new AppConstants(getContext(),
                        items);
                recyclerView.setAdapter(adapter);

            }

        } catch (JSONException e1) {
            e1.printStackTrace();
        }



        return rootView;

    }
    /**
     * Returns the asset decoded as UTF-8, or null when opening or reading it throws IOException.
     */
    public String readJsonAsset() {
        String data = null;
        try {
            InputStream is = getContext().getAssets().open("lovergames.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            data = new String(buffer, "UTF-8");

        } catch (IOException e) {
            e.printStackTrace();
        }
        return data;

    }

}
