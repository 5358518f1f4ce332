/*
 * ViewModel for search that keeps two state streams, each held privately as a MutableStateFlow and
 * exposed read-only through asStateFlow, plus a static helper that reports a search to analytics.
 */
package app.core;

import androidx.lifecycle.ViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SearchViewModel extends ViewModel {
    /**
     * Null until something assigns it; unlike the other members it is a public mutable field.
     */
    public Job loadJob;
    public final SearchRepository repository;
    public final MutableStateFlow mutableState;
    public final StateFlow state;
    public final MutableStateFlow mutableResults;
    public final StateFlow results;

    public SearchViewModel(SearchRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        // state begins as DefaultPlaceholder and results as InitialResults, so collectors always
        // receive a value immediately.
        this.mutableState = StateFlowKt.MutableStateFlow(DefaultPlaceholder.INSTANCE);
        this.state = FlowKt.asStateFlow(this.mutableState);
        this.mutableResults = StateFlowKt.MutableStateFlow(InitialResults.INSTANCE);
        this.results = FlowKt.asStateFlow(this.mutableResults);
    }

    // Logs a "search" analytics event
    public static final void logSearch(SearchViewModel viewModel, String method, String from, String query, int resultCount, String result) {
        FirebaseAnalytics analytics = AnalyticsLogger.analytics;
        Pair methodPair = new Pair<>("method", method);
        Pair fromPair = new Pair<>("from", from);
        // The query is trimmed before measuring, so "  cats " reports a query_length of 4; only
        // the length is logged, never the text.
        Integer queryLength = StringsKt.trim(query).toString().length();
        Pair lengthPair = new Pair<>("query_length", queryLength);
        Integer results = resultCount;
        // Five values go into a map under the keys method, from, query_length, results and result,
        // which is logged under the event name "search".
        AnalyticsLogger.logEvent(MapsKt.toMap(new Pair[]{methodPair, fromPair, lengthPair, new Pair<>("results", results), new Pair<>("result", result)}),
                "search");
    }
}
