package app.core;

public final class ChipState {
    public final ChatMode mode;
    public final boolean chatOn;

    public ChipState(ChatMode chatMode, boolean chatOn) {
        this.mode = chatMode;
        this.chatOn = chatOn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChipState)) {
            return false;
        }
        ChipState chipState = (ChipState) obj;
        // mode must be non-null, because hashCode dereferences it.
        if (this.mode != chipState.mode) {
            return false;
        }
        return this.chatOn == chipState.chatOn;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return (this.mode.hashCode() * 31) + (this.chatOn ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "ChipState(mode=" + this.mode + ", chatOn=" + this.chatOn + ")";
    }
}
