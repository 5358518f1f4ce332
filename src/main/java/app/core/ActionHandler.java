/*
 * Handles two kinds of callbacks, picked by the kind field, each with its own target type. Kind 0
 * opens the replies of a comment: it cancels any running replies job, appends a header holding the
 * opened comment to the chat session's list flow, and starts loading the replies. Any other kind
 * applies a chosen content language: it saves it in preferences, logs the change, reapplies the
 * locale and recreates the settings activity.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dortevo.googlecommon.common.locale.LocaleManager;
import com.dortevo.sharedutils.locale.LocaleUpdater;
import com.dortevo.sharedutils.prefs.SharedPreferencesBase;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.MutableStateFlow;

import tss.t.youtube.tv.ui.settings.SettingsActivity;

public final class ActionHandler implements Function1 {
    /**
     * Selects the branch in invoke. 0 expects a CommentsPanel target and a CommentRow argument,
     * and every other value expects a SettingsActivity target and a String argument; a mismatch
     * fails with ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActionHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CommentsPanel commentsPanel = (CommentsPanel) this.target;
                CommentRow commentRow = (CommentRow) obj;
                Intrinsics.checkNotNullParameter(commentRow, "it");
                CommentsHolder commentsHolder = commentsPanel.host;
                String str = commentRow.repliesKey;
                // A row without a replies key has nothing to open, so the handler only returns
                // Unit.
                if (str != null) {
                    ChatSession chatSession = ((ActivityBindings) commentsHolder.owner).chatSession;
                    MutableStateFlow mutableStateFlow = chatSession.listItems;
                    AnalyticsLogger.track(10, null, "comments_replies", chatSession.videoId, null);
                    String id = commentRow.id;
                    String author = commentRow.author;
                    String text = commentRow.text;
                    String meta = commentRow.meta;
                    String avatarUrl = commentRow.avatarUrl;
                    boolean hearted = commentRow.mine;
                    Intrinsics.checkNotNullParameter(id, "id");
                    Intrinsics.checkNotNullParameter(meta, "meta");
                    // The opened comment without its replies key, shown at the head of the replies
                    CommentRow parentRow = new CommentRow(id, author, text, meta, avatarUrl, null, true, hearted);
                    // Stops the previous replies load, if any, before the list is rebuilt and
                    // loadReplies below starts a new one.
                    Job job = chatSession.repliesJob;
                    if (job != null) {
                        ((JobSupport) job).cancel(null);
                    }
                    Iterable value = (Iterable) mutableStateFlow.getValue();
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(value, 10));
                    // Each current item is rebuilt through ListItem2.copy in its original order,
                    // so the earlier entries stay ahead of the new header.
                    for (ListItem2 listItem2 : (Iterable<ListItem2>) value) {
                        arrayList.add(ListItem2.copy(listItem2, null, null, false, false, false, 239));
                    }
                    // The header from buildHeader(true, true) is copied with a one-element list
                    // holding parentRow and appended last; setting the flow value publishes the
                    // whole new list at once.
                    mutableStateFlow.setValue(CollectionsKt.plus(arrayList, ListItem2.copy(chatSession.buildHeader(true, true), CollectionsKt.listOf(parentRow), null, false, false, false, 251)));
                    chatSession.loadReplies(str, false);
                }
                return Unit.INSTANCE;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                String str2 = (String) obj;
                List list2 = SettingsActivity.languages;
                Intrinsics.checkNotNullParameter(str2, "it");
                SharedPreferencesBase sharedPreferencesBase = settingsActivity.preferences;
                // If preferences was never assigned, the call throws an exception naming prefs, so
                // the throw null after it is never reached.
                if (sharedPreferencesBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                sharedPreferencesBase.putString("preferred_language_data", str2);
                FirebaseAnalytics analytics = AnalyticsLogger.analytics;
                AnalyticsLogger.logEvent(MapsKt.toMap(new Pair[]{new Pair("setting", "content_language"), new Pair("value", str2), new Pair("from", "settings")}), "settings_change");
                LocaleUpdater.clearCache();
                LocaleManager.unhold();
                new LocaleUpdater(settingsActivity).update();
                // recreate() starts the new instance with this same intent, so the extra set here
                // reaches it.
                settingsActivity.getIntent().putExtra("settings_category", "LANGUAGE");
                settingsActivity.recreate();
                return Unit.INSTANCE;
        }
    }
}
