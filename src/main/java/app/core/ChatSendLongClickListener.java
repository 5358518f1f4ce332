/*
 * Handles a long press on the chat send control. It decides whether a live chat message may be
 * written; if so it opens a composer, and if not it shows the reason. Checks run in a fixed order:
 * chat mode, known video id, chat info for that same video with a live chat id, chat not disabled,
 * no send in progress and remote config allowing chat. After that come posting enabled, signed in,
 * chat not ended, no restriction and send parameters present. The resulting WriteState is passed
 * to showMessage, and the press counts as handled only when a state was produced.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import com.dortevo.youtubeapi.social.LiveChatInput;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import tss.t.youtube.tv.R;

public final class ChatSendLongClickListener implements View.OnLongClickListener {
    public final ActivityBindings viewModel;

    public ChatSendLongClickListener(ActivityBindings activityBindings) {
        this.viewModel = activityBindings;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        ActivityBindings activityBindings = this.viewModel;
        ChipState chipState = (ChipState) activityBindings.session.chatState.getValue();
        ChatSession chatSession = activityBindings.session;
        // Outside CHAT mode nothing is checked, and returning false leaves the long press
        // unhandled.
        if (chipState.mode == ChatMode.CHAT) {
            Context context = chatSession.context;
            String str = chatSession.videoId;
            WriteState writeState = null;
            if (str != null) {
                ChatInfo chatInfo = (ChatInfo) chatSession.chatInfo.getValue();
                // Chat info belonging to a different video is dropped, so stale data from an
                // earlier video cannot enable sending.
                if (chatInfo == null || !Intrinsics.areEqual(chatInfo.videoId, str)) {
                    chatInfo = null;
                }
                // If any of these preconditions fails, writeState stays null, no message is shown
                // and the press is not consumed.
                if (chatInfo != null && chatInfo.liveChatId != null && !chatInfo.disabled && !chatSession.sendInProgress && chatSession.isChatAllowed(AppRemoteConfig.INSTANCE.loadChatConfig())) {
                    if (!AppRemoteConfig.INSTANCE.loadChatConfig().postEnabled) {
                        String string = context.getString(R.string.compose_off);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        writeState = new BlockedState(string);
                    } else {
                        MutableStateFlow mutableStateFlow = chatSession.signedInFlow;
                        // getClass throws a NullPointerException if scope is null, before the
                        // sign-in state is touched.
                        chatSession.scope.getClass();
                        // Sign-in is re-read at press time and stored in signedInFlow, so
                        // observers of that flow see the current value.
                        mutableStateFlow.setValue(Boolean.valueOf(SubscriptionManager.Companion.isSignedIn()));
                        if (!((Boolean) mutableStateFlow.getValue()).booleanValue()) {
                            // A signed-out attempt is logged as a live_chat_send event with result
                            // signed_out and the video id.
                            AnalyticsLogger.logEvent(MapsKt.toMap(new Pair[]{new Pair("result", "signed_out"), new Pair("source", null), new Pair("reason", null), new Pair("video_id", str)}), "live_chat_send");
                            String string2 = context.getString(R.string.chat_write_sign_in);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            writeState = new BlockedState(string2);
                        } else if (chatSession.chatEnded) {
                            String string3 = context.getString(R.string.chat_ended);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                            writeState = new BlockedState(string3);
                        } else {
                            LiveChatInput liveChatInput = chatSession.latestChatValue;
                            String restriction = liveChatInput != null ? liveChatInput.getRestriction() : null;
                            if (restriction != null) {
                                AnalyticsLogger.logEvent(MapsKt.toMap(new Pair[]{new Pair("result", "restricted"), new Pair("source", null), new Pair("reason", null), new Pair("video_id", str)}), "live_chat_send");
                                // A blank server restriction is replaced with the generic
                                // restricted text, so the user never sees an empty notice.
                                if (StringsKt.isBlank(restriction)) {
                                    restriction = context.getString(R.string.chat_write_restricted);
                                    Intrinsics.checkNotNullExpressionValue(restriction, "getString(...)");
                                }
                                writeState = new BlockedState(restriction);
                            } else {
                                LiveChatInput liveChatInput2 = chatSession.latestChatValue;
                                String sendParams = liveChatInput2 != null ? liveChatInput2.getSendParams() : null;
                                // Either send parameters from the latest input or compose
                                // parameters from the chat info are enough to build the composer.
                                if (sendParams != null || chatInfo.composeParams != null) {
                                    Integer maxChars = liveChatInput2 != null ? liveChatInput2.getMaxChars() : null;
                                    // The maximum length is clamped to the range 1 to 10000, and
                                    // 200 is used when no limit is reported. For example, 0
                                    // becomes 1 and 50000 becomes 10000.
                                    writeState = chatSession.createMessage(new VideoKey(str), maxChars != null ? kotlin.ranges.RangesKt.coerceIn(maxChars.intValue(), 1, 10000) : 200);
                                } else {
                                    String string4 = context.getString(R.string.chat_write_not_ready);
                                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                                    writeState = new BlockedState(string4);
                                }
                            }
                        }
                    }
                }
            }
            if (writeState != null) {
                activityBindings.showMessage(writeState);
                return true;
            }
        }
        return false;
    }
}
