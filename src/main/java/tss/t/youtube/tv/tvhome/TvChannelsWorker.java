package tss.t.youtube.tv.tvhome;

import android.content.Context;
import android.database.Cursor;
import android.media.tv.TvContract;
import android.net.Uri;

import androidx.tvprovider.media.tv.PreviewChannel;
import androidx.tvprovider.media.tv.PreviewChannelHelper;
import androidx.tvprovider.media.tv.PreviewProgram;
import androidx.tvprovider.media.tv.TvContractCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dortevo.mediaserviceinterfaces.data.MediaGroup;
import com.dortevo.mediaserviceinterfaces.data.MediaItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.core.HomeRepository;
import app.core.MediaRepository;
import app.core.SearchRepository;
import app.core.TvLinks;
import dagger.hilt.android.EntryPointAccessors;
import tss.t.youtube.tv.R;
import tss.t.youtube.tv.data.local.entity.VideoEntity;

/**
 * The periodic and one-time work that TvChannelsScheduler enqueues for the TV launcher channels:
 * it fills the app's preview channel with the videos of the home sections. The channel opens the
 * home screen (TvLinks.HOME_URI), each program its video (TvLinks.videoUri). Input from_cache:
 * the home list the app already holds may be used, so that no fetch is needed.
 */
public class TvChannelsWorker extends Worker {
    /** The internal provider id that marks this app's home channel among its channels. */
    public static final String HOME_CHANNEL_ID = "tv_home";

    /** Entry point of the application component through which the worker reaches its dependencies. */
    public interface WorkerEntryPoint {
        MediaRepository mediaRepository();
    }

    public TvChannelsWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        // Without the launcher's TV provider there is nothing to fill.
        if (!TvLinks.isTvProviderAvailable(context)) {
            return Result.success();
        }
        MediaRepository repository = EntryPointAccessors.fromApplication(context, WorkerEntryPoint.class).mediaRepository();
        List<VideoEntity> videos;
        try {
            videos = getInputData().getBoolean("from_cache", false)
                    ? repository.loadVideos("tv_home_channels", "home", () -> homeVideos(repository))
                    : homeVideos(repository);
        } catch (RuntimeException e) {
            return Result.retry();
        }
        // An empty home leaves the channel as it was.
        if (videos.isEmpty()) {
            return Result.success();
        }
        PreviewChannelHelper helper = new PreviewChannelHelper(context);
        // The periodic and the one-shot work may run at once: one of them writes at a time, so the
        // channel is published once.
        synchronized (TvChannelsWorker.class) {
            return publish(context, helper, videos);
        }
    }

    private static Result publish(Context context, PreviewChannelHelper helper, List<VideoEntity> videos) {
        try {
            long channelId = homeChannel(context, helper);
            int weight = videos.size();
            for (VideoEntity video : videos) {
                helper.publishPreviewProgram(new PreviewProgram.Builder()
                        .setChannelId(channelId)
                        .setType(TvContract.PreviewPrograms.TYPE_CLIP)
                        .setTitle(video.getTitle())
                        .setDescription(video.getChannelName())
                        .setAuthor(video.getChannelName())
                        .setPosterArtUri(Uri.parse(video.getThumbnailUrl()))
                        .setPosterArtAspectRatio(TvContract.PreviewPrograms.ASPECT_RATIO_16_9)
                        .setIntentUri(TvLinks.videoUri(0L, video.getVideoId()))
                        .setInternalProviderId(video.getVideoId())
                        .setWeight(weight--)
                        .build());
            }
        } catch (IOException | SecurityException e) {
            return Result.retry();
        }
        return Result.success();
    }

    /** Every video of the home sections, in section order, each once. */
    static List<VideoEntity> homeVideos(MediaRepository repository) {
        List<VideoEntity> videos = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (MediaGroup group : repository.mediaGroupService.getHome()) {
            for (MediaItem item : HomeRepository.mediaItemsOf(group)) {
                VideoEntity video = SearchRepository.toVideoEntity(repository, item, "home");
                if (video != null && seen.add(video.getVideoId())) {
                    videos.add(video);
                }
            }
        }
        return videos;
    }

    /** The id of the home channel, emptied of its old programs; published when missing. */
    private static long homeChannel(Context context, PreviewChannelHelper helper) throws IOException {
        for (PreviewChannel channel : helper.getAllChannels()) {
            if (HOME_CHANNEL_ID.equals(channel.getInternalProviderId())) {
                long channelId = channel.getId();
                try (Cursor cursor = context.getContentResolver().query(
                        TvContractCompat.buildPreviewProgramsUriForChannel(channelId),
                        new String[]{TvContract.PreviewPrograms._ID}, null, null, null)) {
                    while (cursor != null && cursor.moveToNext()) {
                        helper.deletePreviewProgram(cursor.getLong(0));
                    }
                }
                return channelId;
            }
        }
        return helper.publishChannel(new PreviewChannel.Builder()
                .setDisplayName(context.getString(R.string.tv_channel_home))
                .setDescription(context.getString(R.string.tv_channel_home_description))
                .setAppLinkIntentUri(TvLinks.HOME_URI)
                .setInternalProviderId(HOME_CHANNEL_ID)
                .build());
    }
}
