/*
 * A search state holding a list of tags with value semantics. Two instances are equal exactly when
 * their lists are equal, and hashCode follows the list, which keeps the two consistent. toString
 * renders Success(tags=...) through StringListJoins.joinWithList.
 */
package app.core;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TagsSuccess extends SearchState {
   public final List tags;

   public TagsSuccess(List tags) {
      // A null list is rejected with an exception.
      Intrinsics.checkNotNullParameter(tags, "tags");
      this.tags = tags;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TagsSuccess)) {
         return false;
      } else {
         TagsSuccess that = (TagsSuccess)other;
         return !Intrinsics.areEqual(this.tags, that.tags) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      return this.tags.hashCode();
   }

   @Override
   public String toString() {
      return StringListJoins.joinWithList("Success(tags=", ")", this.tags);
   }
}
