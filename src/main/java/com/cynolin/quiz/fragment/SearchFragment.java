/*
 * Shows search results in a list. onCreate stores the host activity as context, and onCreateView
 * inflates search_fragment and gives its RecyclerView a linear layout manager built with that
 * context. showResults then fills the list. onCreate runs before onCreateView, so context is
 * already set when the layout manager is created.
 */
package com.cynolin.quiz.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import com.cynolin.yr.R;
import com.cynolin.yr.adapter.SearchResultAdapter;
import com.cynolin.yr.model.Question;

public class SearchFragment extends Fragment {

  View rootView;
  RecyclerView recyclerView;
  Context context;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    super.onCreateView(inflater, container, savedInstanceState);

    rootView = inflater.inflate(R.layout.search_fragment, container, false);

    recyclerView = rootView.findViewById(R.id.recycler_view);
      LinearLayoutManager layoutManager = new LinearLayoutManager(context);
      recyclerView.setLayoutManager(layoutManager);

      return rootView;
  }


    /**
     * Needs onCreateView to have run, since recyclerView is assigned there. Each call installs a
     * new SearchResultAdapter over the given list, replacing the previous results.
     */
    public void showResults(Context cntx, List<Question> list) {
        SearchResultAdapter adapter = new SearchResultAdapter(cntx, list);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }
}
