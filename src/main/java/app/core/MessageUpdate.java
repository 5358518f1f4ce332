/*
 * Chat state that carries a batch of new messages together with lists of deleted message ids and
 * deleted author ids. Equality, hashing and toString cover all three lists.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class MessageUpdate implements ChatInputState {
  public final List deletedAuthorIds;
  public final List deletedIds;
  public final ArrayList messages;

  public MessageUpdate(ArrayList messages, List deletedIds, List deletedAuthorIds) {
    // Both id lists must be non-null; the messages list is not checked here.
    Intrinsics.checkNotNullParameter(deletedIds, "deletedIds");
    Intrinsics.checkNotNullParameter(deletedAuthorIds, "deletedAuthorIds");
    this.messages = messages;
    this.deletedIds = deletedIds;
    this.deletedAuthorIds = deletedAuthorIds;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MessageUpdate)) {
      return false;
    }
    MessageUpdate messageUpdate = (MessageUpdate) obj;
    return this.messages.equals(messageUpdate.messages) && Intrinsics.areEqual(this.deletedIds, messageUpdate.deletedIds) && Intrinsics.areEqual(this.deletedAuthorIds, messageUpdate.deletedAuthorIds);
  }

  @Override
  public final int hashCode() {
    // Folds the hashes in the order messages, deletedIds, deletedAuthorIds, multiplying by 31 at
    // each step; for example hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
    return this.deletedAuthorIds.hashCode() + ((this.deletedIds.hashCode() + (this.messages.hashCode() * 31)) * 31);
  }

  @Override
  public final String toString() {
    List ids = this.deletedIds;
    List authorIds = this.deletedAuthorIds;
    StringBuilder sb = new StringBuilder("Messages(messages=");
    sb.append(this.messages);
    sb.append(", deletedIds=");
    sb.append(ids);
    sb.append(", deletedAuthorIds=");
    sb.append(authorIds);
    sb.append(")");
    return sb.toString();
  }
}
