package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import tss.t.youtube.tv.R;

/** View binding of {@code activity_search} (written by hand in place of the generated one). */
public final class ActivitySearchBinding {
    public final LinearLayout root;
    public final EditText searchInput;
    public final FrameLayout suggestionsContainer;
    public final RecyclerView suggestionsList;
    public final RecyclerView resultsList;

    private ActivitySearchBinding(LinearLayout root, EditText searchInput, FrameLayout suggestionsContainer,
            RecyclerView suggestionsList, RecyclerView resultsList) {
        this.root = root;
        this.searchInput = searchInput;
        this.suggestionsContainer = suggestionsContainer;
        this.suggestionsList = suggestionsList;
        this.resultsList = resultsList;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivitySearchBinding bind(View view) {
        return new ActivitySearchBinding((LinearLayout) view,
                (EditText) view.findViewById(R.id.search_input),
                (FrameLayout) view.findViewById(R.id.suggestions_container),
                (RecyclerView) view.findViewById(R.id.suggestions_list),
                (RecyclerView) view.findViewById(R.id.results_list));
    }
}
