package com.cynolin.yr.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynolin.yr.R;
import com.cynolin.yr.activity.SubQuestionList;

import java.util.ArrayList;

/**
 * Rows of a category list, one per entry label. Tapping a row stores its index in questionIndex
 * and opens SubQuestionList titled with the label.
 */
public class AppConstants extends RecyclerView.Adapter<AppConstants.RowHolder> {
    /** The entry of "Questions" that SubQuestionList shows. */
    public static int questionIndex;

    private final Context context;
    private final ArrayList<String> labels;

    public AppConstants(Context context, ArrayList<String> labels) {
        this.context = context;
        this.labels = labels;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, final int position) {
        final String label = labels.get(position);
        holder.text.setText(label);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                questionIndex = position;
                Intent intent = new Intent(context, SubQuestionList.class);
                intent.putExtra("name", label);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    /** One text row, shared by the app's lists. */
    public static class RowHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public RowHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false));
            text = (TextView) itemView;
        }
    }
}
