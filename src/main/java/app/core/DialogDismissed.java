package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * A post from the compose dialog failed: the dialog stays open and the message is shown. The
 * success counterpart is DoneState.
 */
public final class DialogDismissed implements AdSource {
    public final HasVideoId target;
    public final String message;

    public DialogDismissed(HasVideoId target, String message) {
        this.target = target;
        this.message = message;
    }

    @Override
    public final HasVideoId getPlayback() {
        return this.target;
    }

    @Override
    public final String getName() {
        return this.message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogDismissed)) {
            return false;
        }
        DialogDismissed other = (DialogDismissed) obj;
        return Intrinsics.areEqual(this.target, other.target) && Intrinsics.areEqual(this.message, other.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode() + (this.target.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Failed(target=" + this.target + ", message=" + this.message + ")";
    }
}
