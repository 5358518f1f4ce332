/*
 * Implements one Kotlin one-argument function whose behaviour is fixed at construction by
 * switchingField, so one class can stand in for several different callbacks. invoke casts the
 * stored target and the argument to the types its case expects. Case 0 delegates to
 * BaseMediaGroup.c. Case 1 logs an analytics event for a media item chosen in the category screen
 * and then starts the player for it. Case 2 finishes the player activity from a back callback,
 * case 3 tests whether a video entity is new to the repository, and any other code formats one
 * serial descriptor element. A target of the wrong type for its code fails with
 * ClassCastException.
 */
package app.core;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import com.garvolor.player.CobaltPlayerActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dortevo.mediaserviceinterfaces.data.MediaItem;
import com.dortevo.youtubeapi.common.models.impl.mediagroup.BaseMediaGroup;
import com.dortevo.youtubeapi.common.models.impl.mediaitem.WrapperMediaItem;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

import tss.t.youtube.tv.data.local.entity.VideoEntity;
import tss.t.youtube.tv.ui.category.CategoryActivity;
import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class ActionHandler2 implements Function1 {
   /**
    * Chooses the branch of invoke and never changes after construction: 0 to 3 have their own
    * cases, and every other value falls to the default branch.
    */
   public final int switchingField;
   /**
    * Receiver captured at construction. Its runtime type must match the branch chosen by
    * switchingField: a media group, category activity, player activity, repository or serial
    * descriptor.
    */
   public final Object target;

   public ActionHandler2(Object target, int switchingField) {
      this.switchingField = switchingField;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.switchingField) {
         case 0:
            return BaseMediaGroup.c((BaseMediaGroup) target, (WrapperMediaItem) arg);
         case 1: {
            CategoryActivity activity = (CategoryActivity) target;
            MediaItem video = (MediaItem) arg;
            Intrinsics.checkNotNullParameter(video, "video");

            // Analytics: Log category video click
            FirebaseAnalytics analytics = AnalyticsLogger.analytics;
            // spec is a late-initialized property, so reading it before the activity has set it
            // throws UninitializedPropertyAccessException and no event is logged.
            ServiceRegistry spec = activity.spec;
            if (spec == null) {
               Intrinsics.throwUninitializedPropertyAccessException("spec");
               throw null;
            }
            // position is the item's index in the activity's current video list, or -1 when the
            // item is not in that list, as indexOf returns.
            AnalyticsLogger.logEvent(MapsKt.mapOf(
                    new Pair("row", AnalyticsNames.categoryOf(spec.category)),
                    new Pair("position", activity.videos.indexOf(video)),
                    new Pair("video_id", video.getVideoId()),
                    new Pair("is_short", video.isShorts()),
                    new Pair("screen", "category")),
                    "home_row_click");

            // For a short, the activity's whole video list is passed to ShortsFilter.storeShorts
            // before the player is launched.
            if (video.isShorts()) ShortsFilter.storeShorts(activity.videos);
            Intent intent = new Intent(activity, PlayerActivity.class);
            intent.putExtra("extra_video_id", video.getVideoId());
            intent.putExtra("extra_video_title", video.getTitle());
            intent.putExtra("extra_channel_name", video.getAuthor());
            intent.putExtra("extra_channel_avatar", "");
            intent.putExtra("extra_thumbnail_url", video.getCardImageUrl());
            intent.putExtra("extra:is_short", video.isShorts());
            intent.putExtra("extra_duration", video.getBadgeText());
            CharSequence secondTitle = video.getSecondTitle();
            // A null second title is sent as an empty string rather than null.
            intent.putExtra("extra_view_count", secondTitle != null ? secondTitle.toString() : "");
            intent.putExtra("extra:click_tracking_params", video.getClickTrackingParams());
            // Marks the entry point as category, the same value the logged event uses for screen.
            intent.putExtra("extra:analytics_entry", "category");
            activity.startActivity(intent);
            return Unit.INSTANCE;
         }
         case 2: {
            // Close the player on BACK
            CobaltPlayerActivity playerActivity = (CobaltPlayerActivity) target;
            OnBackPressedCallback callback = (OnBackPressedCallback) arg;
            // Only the callback is null-checked; finishing the activity is the whole effect of
            // this branch.
            Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
            playerActivity.finish();
            return Unit.INSTANCE;
         }
         case 3: {
            ContentRepository repository = (ContentRepository) target;
            VideoEntity video = (VideoEntity) arg;
            Intrinsics.checkNotNullParameter(video, "it");
            // Keeps only unseen videos: an id of length zero gives false, and so does an id
            // already in knownVideoIds.
            return video.getVideoId().length() > 0 && !repository.knownVideoIds.contains(video.getVideoId());
         }
         default: {
            SerialDescriptor descriptor = (SerialDescriptor) target;
            int index = ((Integer) arg).intValue();
            // Joins the element's name, a colon and a space, and that element's descriptor serial
            // name; an element name of id with a kotlin.String descriptor gives "id:
            // kotlin.String".
            return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
         }
      }
   }
}
