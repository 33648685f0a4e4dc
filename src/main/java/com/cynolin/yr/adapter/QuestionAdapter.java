/*
 * Holds the full question list and a filtered copy. filter rebuilds the copy by case-insensitive
 * substring match and refreshes the rows, while binding reads only the copy. Each row click
 * toggles that question in the stored favourites through AppPrefs and shows a toast saying whether
 * it was added or removed. The adapter itself does not change its rows after a toggle.
 */
package com.cynolin.yr.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.cynolin.yr.R;
import com.cynolin.yr.utilities.AppPrefs;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Rows of questions, which filter() narrows. Tapping a row adds it to the favourites or removes it.
 */
public class QuestionAdapter extends RecyclerView.Adapter<AppConstants.RowHolder> {
    private final Context context;
    private final ArrayList<String> questions;
    private final ArrayList<String> shown;

    public QuestionAdapter(Context context, ArrayList<String> questions) {
        this.context = context;
        this.questions = questions;
        // Every question starts out shown, so an unfiltered list matches the input.
        this.shown = new ArrayList<>(questions);
    }

    /** Shows only the questions that contain the text, ignoring case; all of them for empty text. */
    public void filter(String text) {
        // Both sides are lowercased with the default locale, so "WHAT" matches "What is your
        // favourite song?". An empty string is contained in every question, so filter("") shows
        // them all again.
        String wanted = text.toLowerCase(Locale.getDefault());
        shown.clear();
        for (String question : questions) {
            if (question.toLowerCase(Locale.getDefault()).contains(wanted)) {
                shown.add(question);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public AppConstants.RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppConstants.RowHolder(parent);
    }

    @Override
    public void onBindViewHolder(AppConstants.RowHolder holder, int position) {
        final String question = shown.get(position);
        holder.text.setText(question);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The returned flag tells whether the question is now a favourite and picks the
                // toast text.
                boolean added = new AppPrefs().toggleFavorite(context, question);
                Toast.makeText(context, added ? R.string.added_favorite : R.string.removed_favorite,
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }
}
