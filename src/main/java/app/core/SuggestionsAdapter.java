package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.functions.Function1;

import tss.t.youtube.tv.R;

/** Search suggestions and recent queries; a click hands the text to {@link #onSuggestionClick}. */
public final class SuggestionsAdapter extends ListAdapter<String, SuggestionViewHolder> {
    public final Function1 onSuggestionClick;

    public SuggestionsAdapter(Function1 onSuggestionClick) {
        super(new DiffUtil.ItemCallback<String>() {
            @Override
            public boolean areItemsTheSame(String oldItem, String newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(String oldItem, String newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.onSuggestionClick = onSuggestionClick;
    }

    @Override
    public SuggestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggestion, parent, false);
        return new SuggestionViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(SuggestionViewHolder holder, int position) {
        holder.suggestionText.setText(getItem(position));
    }

    @Override
    public String getItem(int position) {
        return super.getItem(position);
    }
}
