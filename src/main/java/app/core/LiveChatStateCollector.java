/*
 * Turns each chat input state emitted for one video into updates on a comments view model. It sets
 * the model's chatStatus flow, logs retry and failure errors, stores the latest chat input, and
 * hands message updates to CommentsViewModel.handleChatItems. The ended, failed and disabled
 * states end the session: each reports a stop reason through onChatStopped and then clears
 * chatJob. States are checked in a fixed order, and a state that matches none of the known kinds
 * throws NoWhenBranchMatchedException.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LiveChatStateCollector implements FlowCollector {
    public final String videoId;
    public final CommentsViewModel chatSession;

    public LiveChatStateCollector(String str, CommentsViewModel commentsViewModel) {
        this.videoId = str;
        this.chatSession = commentsViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ChatInputState state = (ChatInputState) obj;
        Unit unit = Unit.INSTANCE;
        String videoId = this.videoId;
        CommentsViewModel chatSession = this.chatSession;
        // The active id is read again on every emit, so states that still arrive from an earlier
        // video's flow are dropped once the model switches videos.
        String activeVideoId = chatSession.activeVideoId;
        MutableStateFlow chatStatus = chatSession.chatStatus;
        // Events for a video that is no longer active are ignored
        if (Intrinsics.areEqual(videoId, activeVideoId)) {
            if (Intrinsics.areEqual(state, ConnectingState.INSTANCE)) {
                chatStatus.setValue(LiveChatStatus.CONNECTING);
                return unit;
            }
            if (Intrinsics.areEqual(state, ConnectedState.INSTANCE)) {
                chatStatus.setValue(LiveChatStatus.LIVE);
                return unit;
            }
            if (!(state instanceof MessageUpdate)) {
                // Retrying only changes the status and logs the error; unlike the ending states
                // below, it leaves chatJob and the stop callback untouched.
                if (state instanceof ChatRetrying) {
                    chatStatus.setValue(LiveChatStatus.RETRYING);
                    FirebaseAnalytics analytics = AnalyticsLogger.analytics;
                    AnalyticsLogger.logError("player/live_chat", ((ChatRetrying) state).error, MapsKt.emptyMap());
                    return unit;
                }
                // Ended and failed each set their own flag before updating the status; disabled
                // sets neither flag and reports the reason killed.
                if (Intrinsics.areEqual(state, EndedState.INSTANCE)) {
                    chatSession.chatEnded = true;
                    chatStatus.setValue(LiveChatStatus.ENDED);
                    chatSession.onChatStopped("ended");
                    chatSession.chatJob = null;
                    return unit;
                }
                if (state instanceof FailedResult) {
                    chatSession.chatFailed = true;
                    chatStatus.setValue(LiveChatStatus.FAILED);
                    FirebaseAnalytics analytics = AnalyticsLogger.analytics;
                    AnalyticsLogger.logError("player/live_chat_failed", ((FailedResult) state).error, MapsKt.emptyMap());
                    chatSession.onChatStopped("failed");
                    chatSession.chatJob = null;
                    return unit;
                }
                if (Intrinsics.areEqual(state, DisabledState.INSTANCE)) {
                    chatStatus.setValue(LiveChatStatus.DISABLED);
                    chatSession.onChatStopped("killed");
                    chatSession.chatJob = null;
                    return unit;
                }
                if (!(state instanceof LiveChatInputHolder)) {
                    throw new NoWhenBranchMatchedException();
                }
                // A holder of input only replaces latestChatValue and leaves the status unchanged.
                chatSession.latestChatValue = ((LiveChatInputHolder) state).input;
                return unit;
            }
            // handleChatItems may suspend. Returning its COROUTINE_SUSPENDED marker unchanged lets
            // the coroutine machinery resume this emit later; otherwise Unit is returned.
            Object result = CommentsViewModel.handleChatItems(chatSession, (MessageUpdate) state, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return unit;
    }
}
