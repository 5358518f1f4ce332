/*
 * Tells RecyclerView's DiffUtil how to compare media items. Two items are the same entry when
 * their video ids match. Their contents count as unchanged only when both the video id and the
 * title match, so a change in any other field is not detected.
 */
package app.core;

import androidx.recyclerview.widget.DiffUtil;

import com.dortevo.mediaserviceinterfaces.data.MediaItem;

import kotlin.jvm.internal.Intrinsics;

public final class MediaItemDiffCallback extends DiffUtil.ItemCallback {
   @Override
   public boolean areContentsTheSame(Object oldItem, Object newItem) {
      MediaItem old = (MediaItem)oldItem;
      MediaItem newObj = (MediaItem)newItem;
      return Intrinsics.areEqual(old.getVideoId(), newObj.getVideoId()) && Intrinsics.areEqual(old.getTitle(), newObj.getTitle());
   }

   @Override
   public boolean areItemsTheSame(Object oldItem, Object newItem) {
      MediaItem old = (MediaItem)oldItem;
      MediaItem newObj = (MediaItem)newItem;
      return Intrinsics.areEqual(old.getVideoId(), newObj.getVideoId());
   }
}
