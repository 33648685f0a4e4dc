/*
 * Shows each search result's text in the shared one-text row. The context argument is not kept,
 * and the rows have no click action.
 */
package com.cynolin.yr.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.cynolin.yr.model.Question;

import java.util.List;

/**
 * Rows of search results, one per question.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<AppConstants.RowHolder> {
    private final List<Question> results;

    public SearchResultAdapter(Context context, List<Question> results) {
        this.results = results;
    }

    @Override
    public AppConstants.RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppConstants.RowHolder(parent);
    }

    @Override
    public void onBindViewHolder(AppConstants.RowHolder holder, int position) {
        // Positions map one to one onto the results list given to the constructor.
        holder.text.setText(results.get(position).getText());
    }

    @Override
    public int getItemCount() {
        return results.size();
    }
}
