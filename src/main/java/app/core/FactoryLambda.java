/*
 * Function0 whose target object and type code select what invoke produces. Most codes delegate to
 * a static helper on the target's class or build a Room DAO over the target database. Code 4 acts
 * on a DpadRecyclerView and returns Unit. The default code runs a fixed "karaoke" search and
 * converts the results to VideoEntity objects.
 */
package app.core;

import androidx.activity.ComponentDialog;
import androidx.activity.OnBackPressedDispatcher;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.WorkProgressDao_Impl;

import com.dortevo.mediaserviceinterfaces.data.MediaGroup;
import com.dortevo.mediaserviceinterfaces.data.MediaItem;
import com.dortevo.youtubeapi.app.playerdata.TclPlayerDataExtractor;
import com.dortevo.youtubeapi.comments.impl.CommentItemImpl;
import com.dortevo.youtubeapi.common.helpers.AppClient;
import com.dortevo.youtubeapi.common.models.impl.mediagroup.MediaGroupOptions;
import com.dortevo.youtubeapi.common.models.impl.mediaitem.NotificationMediaItem;
import com.dortevo.youtubeapi.common.models.impl.mediaitem.ShortsMediaItem;
import com.dortevo.youtubeapi.innertube.impl.MediaFormatImpl;
import com.dortevo.youtubeapi.innertube.impl.MediaSubtitleImpl;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import tss.t.youtube.tv.data.local.AppDatabase_Impl;
import tss.t.youtube.tv.data.local.entity.VideoEntity;

public final class FactoryLambda implements Function0 {
    public final int type;
    /**
     * The single input for every branch; its runtime class must match the cast in the branch that
     * type selects.
     */
    public final Object target;

    public FactoryLambda(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return AppClient.n((AppClient) this.target);
            case 1:
                return new AppDao_Impl((AppDatabase_Impl) this.target);
            case 2:
                return CommentItemImpl.a((CommentItemImpl) this.target);
            case 3:
                // Builds a back-press dispatcher whose fallback runnable is a DispatchRunnable4
                // over the dialog with mode 2.
                return new OnBackPressedDispatcher(new DispatchRunnable4((ComponentDialog) this.target, 2));
            case 4:
                // Called only for its effect; this branch always returns Unit.
                DpadRecyclerView.b((DpadRecyclerView) this.target);
                return Unit.INSTANCE;
            case 5:
                return MediaFormatImpl.s((MediaFormatImpl) this.target);
            case 6:
                return MediaGroupOptions.a((MediaGroupOptions) this.target);
            case 7:
                return MediaSubtitleImpl.d((MediaSubtitleImpl) this.target);
            case 8:
                return NotificationMediaItem.f((NotificationMediaItem) this.target);
            case 9:
                return ShortsMediaItem.d((ShortsMediaItem) this.target);
            case 10:
                return TclPlayerDataExtractor.b((TclPlayerDataExtractor) this.target);
            case 11:
                return new WorkProgressDao_Impl((WorkDatabase_Impl) this.target);
            default:
                SearchRepository searchRepository = (SearchRepository) this.target;
                // The search term is fixed, and the same string is passed to toVideoEntity for
                // every item.
                Iterable searchChunks = searchRepository.searchService.getSearch("karaoke");
                List videos = null;
                // A null search result skips conversion and yields an empty list below.
                if (searchChunks != null) {
                    Iterator groupIterator = searchChunks.iterator();
                    ArrayList allItems = new ArrayList();
                    // Flattens every group into one list; a null group, or a group whose items are
                    // null, contributes nothing.
                    while (groupIterator.hasNext()) {
                        MediaGroup mediaGroup = (MediaGroup) groupIterator.next();
                        Iterable mediaItems = mediaGroup != null ? mediaGroup.getMediaItems() : null;
                        if (mediaItems == null) {
                            mediaItems = EmptyList.INSTANCE;
                        }
                        CollectionsKt.addAll(allItems, mediaItems);
                    }
                    Iterator itemIterator = allItems.iterator();
                    ArrayList entities = new ArrayList();
                    while (itemIterator.hasNext()) {
                        MediaItem mediaItem = (MediaItem) itemIterator.next();
                        // Drops null items and items that toVideoEntity maps to null; for example,
                        // groups [[a, null], null, [b]] with b unconvertible give [entity(a)].
                        VideoEntity videoEntity = mediaItem != null ? SearchRepository.toVideoEntity(searchRepository, mediaItem, "karaoke") : null;
                        if (videoEntity != null) {
                            entities.add(videoEntity);
                        }
                    }
                    videos = entities;
                }
                // The caller always gets a non-null list, which is empty when the search returned
                // null.
                return videos == null ? EmptyList.INSTANCE : videos;
        }
    }
}
