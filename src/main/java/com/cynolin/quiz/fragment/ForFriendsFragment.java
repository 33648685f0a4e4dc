/*
 * Shows the list for friends. onCreateView inflates the shared list layout, sets the host's
 * action-bar title, and gets the text of forfriends.json from readJsonAsset. It walks the
 * "Questions" array and adds each entry's "btneng" value to buttonLabels, which an AppConstants
 * adapter renders in the RecyclerView. Because readJsonAsset calls getContext(), it must run while
 * the fragment is attached. A JSON error is printed and keeps any adapter already set.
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

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.cynolin.yr.R;
import com.cynolin.yr.adapter.AppConstants;

public class ForFriendsFragment extends Fragment {

  RecyclerView recyclerView;
  /**
   * Belongs to the fragment, not the view, so its entries survive a view rebuild until
   * onCreateView clears them.
   */
  private ArrayList<String> buttonLabels = new ArrayList<>();
  AppConstants adapter;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View rootView = inflater.inflate(R.layout.fragment_first, container, false);

    recyclerView = rootView.findViewById(R.id.recycler_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    // Needed because onCreateView can run more than once per instance; otherwise old labels would
    // stay and new ones be appended.
    buttonLabels.clear();

    // The host must be an AppCompatActivity; any other host throws ClassCastException here.
    AppCompatActivity currentActivity = (AppCompatActivity) getActivity();
    currentActivity.getSupportActionBar().setTitle(R.string.for_friends);

    String json = readJsonAsset();
    try {

      JSONObject object = new JSONObject(json);

      JSONArray mainNode = object.getJSONArray("Questions");

      // An empty array leaves the RecyclerView without an adapter. With three entries, three
      // adapters are built and the last covers all three labels.
      for(int i = 0; i < mainNode.length(); i++) {

        JSONObject obj = mainNode.getJSONObject(i);
        // A missing "btneng" throws JSONException, ending the loop with the prior pass's adapter
        // still set.
        String label = obj.getString("btneng");
        buttonLabels.add(label);
        adapter = new AppConstants(getContext(), buttonLabels);
        recyclerView.setAdapter(adapter);
      }

    } catch (JSONException e) {
      e.printStackTrace();
    }

    return rootView;
  }

  // Reads the bundled question list from the app's assets; null if it cannot be read.
  public String readJsonAsset() {
    String json = null;

    try {
      // Opening a missing asset throws IOException, and the catch yields null.
      InputStream is = getContext().getAssets().open("forfriends.json");
      // The buffer is as long as available() reports; a single read() call goes into it, and the
      // bytes are decoded as UTF-8.
      int size = is.available();
      byte[] buffer = new byte[size];
      is.read(buffer);
      is.close();
      json = new String(buffer, "UTF-8");
    } catch (IOException e) {
      e.printStackTrace();
      return null;
    }
    return json;
  }
}
