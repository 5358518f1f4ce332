/*
 * Value object for a finished state that pairs a playback target with a message; getName returns
 * the message and getPlayback returns the target. Equality and the hash code use both fields, so
 * instances with equal target and message behave as the same key in maps and sets.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class DoneState implements AdSource {
  public final String message;
  public final HasVideoId target;

  public DoneState(HasVideoId target, String message) {
    this.target = target;
    this.message = message;
  }

  @Override
  public final String getName() {
    return this.message;
  }

  @Override
  public final HasVideoId getPlayback() {
    return this.target;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DoneState)) {
      return false;
    }
    DoneState doneState = (DoneState) obj;
    return Intrinsics.areEqual(this.target, doneState.target) && Intrinsics.areEqual(this.message, doneState.message);
  }

  @Override
  public final int hashCode() {
    // The hash is the target's hash times 31 plus the message's hash; for example target 2 and
    // message 5 give 67.
    return this.message.hashCode() + (this.target.hashCode() * 31);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("Done(target=");
    sb.append(this.target);
    sb.append(", message=");
    sb.append(this.message);
    sb.append(")");
    return sb.toString();
  }
}
