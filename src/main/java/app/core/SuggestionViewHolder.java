/*
 * View holder for one suggestion row. It caches the suggestion_text TextView, and attaches a click
 * listener tied to this holder and its adapter (kind 1) and a focus-change listener once per
 * holder, not on every bind.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tss.t.youtube.tv.R;

public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
    public final TextView suggestionText;

    public SuggestionViewHolder(SuggestionsAdapter adapter, View base) {
        super(base);
        View localView = base.findViewById(R.id.suggestion_text);
        // A row layout without suggestion_text fails here, when the holder is created, rather than
        // later when it is bound.
        Intrinsics.checkNotNullExpressionValue(localView, "findViewById(...)");
        this.suggestionText = (TextView) localView;
        base.setOnClickListener(new ControlClickListener(this, adapter, 1));
        base.setOnFocusChangeListener(new SuggestionFocusListener());
    }
}
