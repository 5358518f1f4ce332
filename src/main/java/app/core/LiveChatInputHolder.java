/*
 * Value wrapper that marks a chat input state carrying a LiveChatInput. Equality, hash code and
 * text all come from the wrapped input.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.dortevo.youtubeapi.social.LiveChatInput;

public final class LiveChatInputHolder implements ChatInputState {
    public final LiveChatInput input;

    public LiveChatInputHolder(LiveChatInput liveChatInput) {
        this.input = liveChatInput;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveChatInputHolder)) {
            return false;
        }
        // Intrinsics.areEqual treats two null inputs as equal and otherwise defers to the input's
        // equals.
        if (!Intrinsics.areEqual(this.input, ((LiveChatInputHolder) obj).input)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "Input(input=" + this.input + ")";
    }
}
