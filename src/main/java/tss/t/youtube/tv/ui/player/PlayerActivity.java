package tss.t.youtube.tv.ui.player;

import android.app.AlertDialog;
import android.app.UiModeManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.DefaultTrackNameProvider;
import androidx.recyclerview.widget.ListAdapter;

import com.dortevo.mediaserviceinterfaces.data.MediaItem;
import com.dortevo.youtubeapi.service.data.YouTubeMediaItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.core.ActionClickListener;
import app.core.ActionClickListener2;
import app.core.ActivityPlayerBinding;
import app.core.ActivityViewModelProvider;
import app.core.ActivityViewModelSource;
import app.core.AnalyticsLogger;
import app.core.ChatSession;
import app.core.ClickDispatcher3;
import app.core.ClickHandler;
import app.core.ClickHandler2;
import app.core.ControlClickListener;
import app.core.ControlsRunnable;
import app.core.DeferredAction;
import app.core.DispatchFunction0;
import app.core.DispatchRunnable;
import app.core.DispatchingFunction;
import app.core.DispatchingGetter;
import app.core.GlideOptionsHolder;
import app.core.InjectableFragmentActivity;
import app.core.KeyHandler;
import app.core.MenuOption;
import app.core.MultiCallback2;
import app.core.PlaybackState2;
import app.core.PlaybackStateProvider;
import app.core.PlayerActivityAction;
import app.core.PlayerActivityTask;
import app.core.PlayerActivityTask2;
import app.core.PlayerClickListener;
import app.core.PlayerControlsHolder;
import app.core.PlayerController;
import app.core.PlayerDismissListener;
import app.core.PlayerEventCollector;
import app.core.PlayerFlowCollector;
import app.core.PlayerFlowCollector2;
import app.core.PlayerFocusListener;
import app.core.PlayerFocusListener2;
import app.core.PlayerLayoutHolder;
import app.core.PlayerProgressUpdater;
import app.core.PlayerRunnable;
import app.core.PlayerSearchContract;
import app.core.PlayerScrollListener;
import app.core.PlayerStateCollector;
import app.core.PlayerStatsListener;
import app.core.PlayerViewModel;
import app.core.ShortsFilter;
import app.core.StoreProvider;
import app.core.ThunkFunction0;
import app.core.UiStateCollector;
import app.core.UiTaskRunnable;
import app.core.ValueDispatcher;
import app.core.VideoAdapter;
import app.core.VideoInfo;
import app.core.VideoQuality;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import tss.t.youtube.tv.R;

/**
 * The video player: plays one video (or a list of shorts) with ExoPlayer, with its controls (play
 * and pause, D-pad seek, speed, quality, audio track, autoplay), the description, the related list
 * and up next, error retry, resume position and the watch history.
 *
 * Extras: extra_video_id (required), extra:start_position_ms, extra:is_short, extra:analytics_entry,
 * extra_video_title, extra_channel_name, extra_channel_avatar, extra_thumbnail_url, extra_duration,
 * extra_view_count, extra:click_tracking_params.
 */
public class PlayerActivity extends InjectableFragmentActivity {
    public static final List<Float> PLAYBACK_SPEEDS =
            Collections.unmodifiableList(Arrays.asList(0.25f, 0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 1.75f, 2.0f));

    public PlayerLayoutHolder binding;
    public ExoPlayer player;
    public PlayerViewModel playerViewModel;
    public final Lazy viewModelLazy = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(PlayerViewModel.class),
            new ActivityViewModelSource(this, 0), new ActivityViewModelProvider(this, 0), new StoreProvider(this, 1));
    /** The player's preferences ("player_prefs": autoplay). */
    public final Lazy preferences = LazyKt.lazy(new PlayerActivityTask(this, 1));
    /** Live chat state of the current video (the comments and chat screens fill it). */
    public ChatSession settingsViewModel;
    /** Like, dislike, subscribe and save to a playlist for the current video (the menu's action rows). */
    public app.core.VideoActionsModel actions;
    /** Comments and live chat controller; set while the panel is open. */
    public PlayerController playerController;
    /** The comments button, panel and chat overlay of this screen. */
    public app.core.CommentsHolder commentsHolder;
    public AlertDialog errorDialog;
    public Handler mainHandler;
    public final PlayerActivityTask2 hideControlsRunnable = new PlayerActivityTask2(this, 0);
    public ListAdapter relatedVideosAdapter;
    public int relatedItemCount;
    public View lastFocusedView;
    public GlideOptionsHolder shortsUi;
    public PlaybackState2 subscribeState;

    public String currentVideoId;
    public MediaItem currentItem;
    public String loadedVideoUrl;
    public String analyticsEntry;
    public long resumePositionMs;
    public boolean isShort;
    public boolean isMonitoring;
    public boolean isControlsLocked;
    public boolean isControlsVisible;
    public boolean isSeekPending;
    public boolean searchOpen;
    public boolean resumeAfterSearch;
    public boolean historySaved;
    private long nextStartMs;
    private String loadedVideoId;
    /** Whether playback resumes when the screen comes back (it was playing when it left). */
    private boolean playOnStart;
    /** Automatic reloads after a playback error (PlayerReloadTask gives up at 2). */
    public int playlistPosition;
    public boolean isOptionsOpen;
    public long lastAutoSaveTime;
    public long lastActionTime;
    public MediaItem lastShortItem;

    private final PlayerProgressUpdater progressUpdater = new PlayerProgressUpdater(this);
    /** Search from inside the player; the pick comes back to MultiCallback2.onActivityResult. */
    private final ActivityResultLauncher searchLauncher =
            registerForActivityResult(new PlayerSearchContract(), new MultiCallback2(this, 1));
    /** Voice typing into the comment or chat compose dialog; the words go to its field (androidx.activity.b kind 7). */
    public final ActivityResultLauncher dictationLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new androidx.activity.b(this, 7));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mainHandler = new Handler(Looper.getMainLooper());
        binding = ActivityPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        playerViewModel = getPlayerViewModel();
        setupViews();
        createPlayer();
        collectFlows();
        // The overlay and banner ads over the video, planned while the video plays.
        new app.core.AdPlanner(this, binding.overlayContainer).start();
        // Comments and live chat: the session of this screen and its button, panel and chat overlay.
        settingsViewModel = new androidx.lifecycle.ViewModelProvider(this).get(ChatSession.class);
        commentsHolder = app.core.CommentsHolder.attach(this);
        actions = new androidx.lifecycle.ViewModelProvider(this).get(app.core.VideoActionsModel.class);
        collect(actions.getMessages(), (value, continuation) -> {
            showToast((String) value);
            return Unit.INSTANCE;
        });
        // The paired phone's commands (the lounge) act on this player while it is shown.
        collect(app.core.RemoteControlManager.eventFlow, new app.core.PlaybackCollector(this, 1));
        androidx.activity.OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new DispatchingFunction(this, 1));
        if (savedInstanceState != null) {
            resumePositionMs = savedInstanceState.getLong("position_ms", 0L);
        }
        if (savedInstanceState == null || playerViewModel.currentVideoId == null) {
            openIntent(getIntent(), savedInstanceState != null);
        } else {
            // Recreated: the view model still has the video; the stream replays from the saved position.
            currentVideoId = playerViewModel.currentVideoId;
            isShort = savedInstanceState.getBoolean("is_short", false);
        }
        AnalyticsLogger.logScreenView("player", "player");
        mainHandler.post(progressUpdater);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openIntent(intent, false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (player != null) {
            outState.putLong("position_ms", player.getCurrentPosition());
        }
        outState.putBoolean("is_short", isShort);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (player != null && playOnStart && !searchOpen) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        playOnStart = player != null && player.getPlayWhenReady();
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        reportProgress();
        new DispatchingGetter(this, 9).invoke();
    }

    @Override
    public void onDestroy() {
        mainHandler.removeCallbacksAndMessages(null);
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
        if (playerController != null) {
            playerController.release();
        }
        if (player != null) {
            player.release();
            player = null;
        }
        if (isFinishing()) {
            new DispatchFunction0(this, 10).invoke();
        }
        super.onDestroy();
    }

    // ------------------------------------------------------------------ setup

    public final PlayerViewModel getPlayerViewModel() {
        return (PlayerViewModel) viewModelLazy.getValue();
    }

    private void setupViews() {
        PlayerLayoutHolder b = binding;
        b.backButton.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        b.playPause.setOnClickListener(v -> {
            togglePlayPause();
            scheduleAutoHide();
        });
        b.rewind.setOnClickListener(v -> {
            if (player != null) {
                player.seekTo(Math.max(0L, player.getCurrentPosition() - 10000L));
            }
            scheduleAutoHide();
        });
        b.next.setOnClickListener(new PlayerClickListener(this, 0));
        b.previous.setOnClickListener(new ActionClickListener(this, 1));
        b.descriptionRow.setOnClickListener(new PlayerClickListener(this, 1));
        b.channelRow.setOnClickListener(new app.core.ViewClickListener(this, 3));
        b.shortsRow.setOnClickListener(v -> new ValueDispatcher(this, 5).invoke());
        b.settingsButton.setOnClickListener(new ClickDispatcher3(this, 1));
        b.qualityText.setOnClickListener(new ActionClickListener2(this, 3));
        b.speedText.setOnClickListener(v -> new UiTaskRunnable(this, 1).run());
        b.errorRow.setOnClickListener(new ClickHandler2(this, 1));
        b.searchRow.setOnClickListener(v -> openSearch());
        b.playerView.setOnClickListener(new ControlClickListener(this, new PlayerControlsHolder(this), 0));
        b.upNextCard.setOnClickListener(v -> {
            MediaItem next = getNextMediaItem();
            if (next != null) {
                playUpNext(this, next, false, 12);
            }
        });

        // The main bar is a seek bar: left/right move it, releasing the key seeks there.
        b.progressBar.setOnKeyListener(new KeyHandler(this, 1));
        b.progressBar.setOnFocusChangeListener(new PlayerFocusListener(this));
        ((SeekBar) b.progressBar).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (isMonitoring && player != null) {
                    showSeekPreview(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        VideoAdapter adapter = new VideoAdapter(new ClickHandler(this, 0));
        relatedVideosAdapter = adapter;
        b.relatedList.setAdapter(adapter);
        b.relatedList.addOnScrollListener(new PlayerScrollListener(this));
        b.root.getViewTreeObserver().addOnGlobalFocusChangeListener(new PlayerFocusListener2(this));

        shortsUi = new GlideOptionsHolder(this, b.shortsOverlay);
        updateSpeedLabel();
        showControls();
    }

    private void createPlayer() {
        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                onPlayerState(state);
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                updatePlayPauseIcon();
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                handlePlayerError(error);
            }

            @Override
            public void onTracksChanged(Tracks tracks) {
                VideoQuality stored = loadQualityPreference();
                if (stored != null) {
                    app.core.PlayerHelper.selectQuality(PlayerActivity.this, player, stored);
                } else {
                    updateQualityLabel();
                }
            }
        });
        player.addAnalyticsListener(new PlayerStatsListener(
                error -> Log.w("PlayerActivity", "load error: " + error),
                () -> binding.errorRow.setVisibility(View.GONE)));
    }

    /** Collects the view model's flows while the activity lives. */
    private void collectFlows() {
        PlayerViewModel vm = playerViewModel;
        collect(vm.getLoading(), new PlayerStateCollector(this));
        collect(vm.getTitle(), new PlayerFlowCollector(this, 0));
        collect(vm.getRelated(), new PlayerFlowCollector(this, 1));
        collect(vm.getStreams(), new PlayerFlowCollector2(this, 0));
        collect(vm.getPlaylist(), new PlayerFlowCollector2(this, 1));
        collect(vm.getMaxQuality(), new UiStateCollector(this, 0));
        collect(vm.getEvents(), new PlayerEventCollector(this));
        collect(vm.getErrors(), (value, continuation) -> {
            handlePlayerError((Throwable) value);
            return Unit.INSTANCE;
        });
        collect(vm.getInfo(), (value, continuation) -> {
            showInfo((VideoInfo) value);
            return Unit.INSTANCE;
        });
    }

    private void collect(Flow flow, FlowCollector collector) {
        Function2 block = (scope, continuation) -> flow.collect(collector, (kotlin.coroutines.Continuation) continuation);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    // ------------------------------------------------------------------ opening videos

    private void openIntent(Intent intent, boolean recreated) {
        String videoId = intent.getStringExtra("extra_video_id");
        if (videoId == null) {
            finish();
            return;
        }
        YouTubeMediaItem item = new YouTubeMediaItem();
        item.setVideoId(videoId);
        item.setTitle(intent.getStringExtra("extra_video_title"));
        item.setAuthor(intent.getStringExtra("extra_channel_name"));
        item.setCardImageUrl(intent.getStringExtra("extra_thumbnail_url"));
        item.setBadgeText(intent.getStringExtra("extra_duration"));
        item.setShorts(intent.getBooleanExtra("extra:is_short", false));
        analyticsEntry = intent.getStringExtra("extra:analytics_entry");
        if (!recreated) {
            resumePositionMs = intent.getLongExtra("extra:start_position_ms", 0L);
        }
        List<MediaItem> shorts = item.isShorts() ? ShortsFilter.takeShorts() : null;
        nextStartMs = resumePositionMs;
        playItem(item, true, analyticsEntry != null ? analyticsEntry : "intent", shorts);
    }

    /**
     * Plays [item]. With a shorts list the player moves through it (the item's place in it is the
     * position); a regular video leaves shorts mode.
     */
    public void playItem(MediaItem item, boolean fromUser, String source, List<? extends MediaItem> shorts) {
        PlayerViewModel vm = playerViewModel;
        if (currentItem != null && player != null) {
            reportProgress();
        }
        if (shorts != null && !shorts.isEmpty()) {
            vm.shorts = shorts;
            int index = indexOfVideo(shorts, item.getVideoId());
            if (index < 0) {
                List<MediaItem> list = new ArrayList<>(shorts);
                list.add(0, item);
                vm.shorts = list;
                index = 0;
            }
            vm.getPlaylist().setValue(index);
        } else if (!item.isShorts()) {
            vm.shorts = Collections.emptyList();
        }
        isShort = item.isShorts() || !vm.shorts.isEmpty();
        currentItem = item;
        currentVideoId = item.getVideoId();
        // Only the first video of an intent starts later than 0.
        resumePositionMs = nextStartMs;
        nextStartMs = 0L;
        isSeekPending = false;
        historySaved = false;
        lastAutoSaveTime = System.currentTimeMillis();
        AnalyticsLogger.logEvent(MapsKt.mapOf(
                new Pair("video_id", currentVideoId),
                new Pair("source", source),
                new Pair("is_short", isShort),
                new Pair("from_user", fromUser)), "video_play");
        binding.title.setText(item.getTitle() != null ? item.getTitle() : "");
        binding.channelName.setText(item.getAuthor() != null ? item.getAuthor() : "");
        binding.subtitle.setText("");
        binding.descriptionText.setText("");
        binding.shortsOverlay.setVisibility(isShort ? View.VISIBLE : View.GONE);
        binding.upNextRow.setVisibility(isShort ? View.GONE : View.VISIBLE);
        settingsViewModel.setVideo(currentVideoId, isShort);
        actions.open(currentVideoId);
        vm.load(currentVideoId);
    }

    /** Kotlin-default form: mask bit 4 defaults the source, bit 8 the shorts list. */
    public static void playItem(PlayerActivity activity, MediaItem item, boolean fromUser, int mask) {
        activity.playItem(item, fromUser, "next", null);
    }

    /** Plays an up-next or related video; mask bit 2 defaults fromUser (true). */
    public static void playUpNext(PlayerActivity activity, MediaItem item, boolean fromUser, int mask) {
        activity.playItem(item, (mask & 2) != 0 || fromUser, "up_next", item.isShorts() ? Collections.singletonList(item) : null);
    }

    /** Loads the stream into the player, at the resume position for this video. */
    public void loadVideo(String url, String mimeType, boolean isDash, boolean isHls) {
        if (player == null) {
            return;
        }
        long start = resumePositionMs;
        if (url.equals(loadedVideoUrl) && TextUtils.equals(currentVideoId, loadedVideoId) && start == 0L) {
            // The same stream again (retry): go on from where it stopped.
            start = player.getCurrentPosition();
        }
        String mime = isDash ? MimeTypes.APPLICATION_MPD : isHls ? MimeTypes.APPLICATION_M3U8 : mimeType;
        androidx.media3.common.MediaItem mediaItem = new androidx.media3.common.MediaItem.Builder()
                .setUri(url)
                .setMimeType(mime)
                .setMediaId(currentVideoId != null ? currentVideoId : url)
                .build();
        loadedVideoUrl = url;
        loadedVideoId = currentVideoId;
        player.setMediaItem(mediaItem, start);
        player.prepare();
        player.setPlayWhenReady(!searchOpen);
        resumePositionMs = 0L;
        playerViewModel.getLoading().setValue(true);
    }

    private void onPlayerState(int state) {
        if (state == Player.STATE_READY) {
            playerViewModel.getLoading().setValue(false);
            playlistPosition = 0;
            binding.errorRow.setVisibility(View.GONE);
            binding.duration.setText(formatDuration(player.getDuration()));
            binding.timeTotal.setText(formatDuration(player.getDuration()));
            if (!historySaved && currentItem != null) {
                historySaved = true;
                playerViewModel.saveHistory(currentItem);
            }
        } else if (state == Player.STATE_BUFFERING) {
            playerViewModel.getLoading().setValue(true);
        } else if (state == Player.STATE_ENDED) {
            playerViewModel.getLoading().setValue(false);
            onEnded();
        }
        reportPlaybackState(false);
    }

    private void onEnded() {
        reportProgress();
        if (!isAutoplayEnabled()) {
            showControls();
            return;
        }
        if (isShortsMode()) {
            moveShort(1, false);
            return;
        }
        MediaItem next = getNextMediaItem();
        if (next != null) {
            playUpNext(this, next, false, 12);
        } else {
            showControls();
        }
    }

    // ------------------------------------------------------------------ info and lists

    /** The flow of titles: shows the current video's title. */
    public void handleEmittedString(String title) {
        if (!TextUtils.isEmpty(title)) {
            binding.title.setText(title);
        }
    }

    private void showInfo(VideoInfo info) {
        if (info == null) {
            return;
        }
        binding.channelName.setText(info.channelName);
        StringBuilder subtitle = new StringBuilder();
        if (info.viewCount > 0) {
            subtitle.append(getString(R.string.player_views, String.format(Locale.US, "%,d", info.viewCount)));
        }
        if (info.lengthSeconds > 0) {
            if (subtitle.length() > 0) {
                subtitle.append(" · ");
            }
            subtitle.append(formatDuration(info.lengthSeconds * 1000L));
        }
        binding.subtitle.setText(subtitle);
        binding.badge.setText(info.isLive ? R.string.player_live : R.string.player_short);
        binding.badge.setVisibility(info.isLive || isShort ? View.VISIBLE : View.GONE);
        binding.descriptionText.setText(info.description);
        binding.descriptionBody.setText(info.description);
        if (currentItem instanceof YouTubeMediaItem) {
            YouTubeMediaItem item = (YouTubeMediaItem) currentItem;
            if (TextUtils.isEmpty(item.getTitle())) {
                item.setTitle(info.title);
            }
            if (TextUtils.isEmpty(item.getAuthor())) {
                item.setAuthor(info.channelName);
            }
            item.setChannelId(info.channelId);
        }
        updateUpNext();
        binding.root.post(new DeferredAction(this, 3));
    }

    private void updateUpNext() {
        MediaItem next = getNextMediaItem();
        relatedItemCount = relatedVideosAdapter.getItemCount();
        if (next == null || isShortsMode()) {
            binding.upNextCard.setVisibility(View.GONE);
            return;
        }
        binding.upNextCard.setVisibility(View.VISIBLE);
        binding.upNextTitle.setText(getString(R.string.player_up_next) + ": " + next.getTitle());
        if (!TextUtils.isEmpty(next.getCardImageUrl())) {
            com.bumptech.glide.Glide.with(binding.upNextThumb).load(next.getCardImageUrl()).centerCrop().into(binding.upNextThumb);
        }
    }

    public MediaItem getNextMediaItem() {
        if (isShortsMode()) {
            return playerViewModel.itemAtOffset(1);
        }
        return playerViewModel.nextItem;
    }

    public MediaItem nextItem() {
        return getNextMediaItem();
    }

    /** Before a remote "next": keeps the progress of the video being left. */
    public void prepareForNext() {
        reportProgress();
        isSeekPending = false;
    }

    public void showDescription() {
        VideoInfo info = playerViewModel.getInfo().getValue();
        binding.descriptionBody.setText(info != null ? info.description : binding.descriptionText.getText());
        if (binding.descriptionScroll.getVisibility() != View.VISIBLE) {
            lastFocusedView = getCurrentFocus();
        }
        binding.descriptionScroll.setVisibility(View.VISIBLE);
        binding.descriptionScroll.requestFocus();
        isControlsLocked = true;
        mainHandler.removeCallbacks(hideControlsRunnable);
        AnalyticsLogger.logEvent(MapsKt.mapOf(new Pair("video_id", currentVideoId)), "description_open");
    }

    /** Opens the search screen over the player, pausing playback until it returns. */
    public void openSearch() {
        searchOpen = true;
        resumeAfterSearch = player != null && player.getPlayWhenReady();
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        AnalyticsLogger.logEvent(MapsKt.mapOf(new Pair("from", "player")), "search_open");
        searchLauncher.launch(Unit.INSTANCE);
    }

    public void openChannel(String from) {
        VideoInfo info = playerViewModel.getInfo().getValue();
        String channelId = info != null ? info.channelId : currentItem != null ? currentItem.getChannelId() : null;
        if (channelId == null) {
            return;
        }
        Intent intent = new Intent().setClassName(this, "tss.t.youtube.tv.ui.channel.ChannelActivity")
                .putExtra("extra_channel_id", channelId)
                .putExtra("extra_channel_name", info != null ? info.channelName : currentItem.getAuthor())
                .putExtra("extra:analytics_entry", from);
        startActivity(intent);
    }

    public void updateSubscribeState(PlaybackState2 state) {
        subscribeState = state;
    }

    // ------------------------------------------------------------------ shorts

    public boolean isShortsMode() {
        return isShort;
    }

    /** Moves [delta] places in the shorts list; past either end nothing happens. */
    public void moveShort(int delta, boolean fromUser) {
        PlayerViewModel vm = playerViewModel;
        int index = vm.getPlaylist().getValue() + delta;
        if (index < 0 || index >= vm.shorts.size()) {
            return;
        }
        lastShortItem = currentItem;
        if (fromUser) {
            lastActionTime = System.currentTimeMillis();
        }
        vm.getPlaylist().setValue(index);
        MediaItem item = vm.shorts.get(index);
        playItem(item, fromUser, "shorts", vm.shorts);
    }

    /** Resolves the neighbouring shorts' streams ahead of time. */
    public void preloadAdjacent() {
        for (int offset : new int[]{1, -1}) {
            MediaItem item = playerViewModel.itemAtOffset(offset);
            if (item != null && item.getVideoId() != null) {
                playerViewModel.reportWatch(item.getVideoId(), item.getClickTrackingParams());
            }
        }
    }

    // ------------------------------------------------------------------ controls

    public void showControls() {
        isControlsVisible = true;
        binding.controls.setVisibility(View.VISIBLE);
        binding.focusTrapMain.setVisibility(View.VISIBLE);
        binding.topBar.setVisibility(View.VISIBLE);
        if (commentsHolder != null) {
            commentsHolder.setControlsVisible(true);
        }
        View focus = getCurrentFocus();
        if (focus == null || focus == binding.playerView) {
            binding.playPause.requestFocus();
        }
        scheduleAutoHide();
    }

    public void hideControls() {
        if (isOverlayVisible()) {
            scheduleAutoHide();
            return;
        }
        isControlsVisible = false;
        binding.controls.setVisibility(View.GONE);
        binding.topBar.setVisibility(View.GONE);
        commentsHolder.setControlsVisible(false);
        binding.playerView.requestFocus();
    }

    public boolean areControlsVisible() {
        return isControlsVisible;
    }

    public void scheduleAutoHide() {
        new ControlsRunnable(this, 0).run();
    }

    public boolean isOverlayVisible() {
        return binding.focusTrapSettings.getVisibility() == View.VISIBLE
                || binding.descriptionScroll.getVisibility() == View.VISIBLE;
    }

    /** Back closes an open panel first (true), else the caller hides the controls or leaves. */
    public boolean handleBackPress() {
        if (binding.focusTrapSettings.getVisibility() == View.VISIBLE) {
            new app.core.PlayerActivityAction2(this, 1).invoke();
            return true;
        }
        if (binding.descriptionScroll.getVisibility() == View.VISIBLE) {
            binding.descriptionScroll.setVisibility(View.GONE);
            isControlsLocked = false;
            binding.root.post(new DispatchRunnable(this, 4));
            return true;
        }
        if (playerController != null && playerController.closeReplies()) {
            return true;
        }
        if (playerController != null) {
            playerController.release();
            playerController = null;
            return true;
        }
        return false;
    }

    public View getDefaultFocusView() {
        return binding.playPause;
    }

    public void restoreFocus() {
        View view = lastFocusedView;
        if (view == null || !view.isShown()) {
            view = getDefaultFocusView();
        }
        view.requestFocus();
        lastFocusedView = null;
        scheduleAutoHide();
    }

    /** Keeps the related row in view while focus is in it; the description returns elsewhere. */
    public void updateBottomPanel(boolean focusMoved) {
        relatedItemCount = relatedVideosAdapter.getItemCount();
        View focus = getCurrentFocus();
        boolean inList = focus != null && (isInside(focus, binding.relatedList) || isInside(focus, binding.upNextRow));
        binding.descriptionRow.setVisibility(inList ? View.GONE : View.VISIBLE);
        binding.bottomRow.setVisibility(View.VISIBLE);
        if (focusMoved && isControlsVisible) {
            scheduleAutoHide();
        }
    }

    private static boolean isInside(View view, View parent) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == parent) {
                return true;
            }
        }
        return false;
    }

    public void setLoading(boolean loading) {
        binding.loadingText.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public void togglePlayPause() {
        if (player == null) {
            return;
        }
        boolean play = !player.getPlayWhenReady();
        if (play && player.getPlaybackState() == Player.STATE_ENDED) {
            player.seekTo(0L);
        }
        player.setPlayWhenReady(play);
        // Paused, the controls stay up.
        isControlsLocked = !play;
        if (play) {
            scheduleAutoHide();
        } else {
            mainHandler.removeCallbacks(hideControlsRunnable);
            showControls();
        }
        reportPlaybackState(true);
    }

    private void updatePlayPauseIcon() {
        boolean playing = player != null && player.getPlayWhenReady();
        binding.playPause.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    /** Shows the play state on the controls (the phone remote reads the same state). */
    public void reportPlaybackState(boolean fromUser) {
        updatePlayPauseIcon();
        if (fromUser && player != null) {
            AnalyticsLogger.logEvent(MapsKt.mapOf(
                    new Pair("video_id", currentVideoId),
                    new Pair("playing", player.getPlayWhenReady())), "player_toggle");
        }
    }

    private void showSeekPreview(int progress) {
        binding.seekRow.setVisibility(View.VISIBLE);
        ((SeekBar) binding.seekBar).setProgress(progress);
        long target = player.getDuration() * progress / 100;
        binding.timeCurrent.setText(formatDuration(target));
        binding.timeTotal.setText(formatDuration(player.getDuration()));
        int offset = binding.seekBar.getWidth() * progress / 100;
        binding.root.post(new PlayerRunnable(this, offset, 0));
        mainHandler.removeCallbacksAndMessages(binding.seekRow);
        mainHandler.postAtTime(new ControlsRunnable(this, 1), binding.seekRow, android.os.SystemClock.uptimeMillis() + 3000L);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int code = event.getKeyCode();
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (code) {
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                    if (code == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                            || (code == KeyEvent.KEYCODE_MEDIA_PLAY) != (player != null && player.getPlayWhenReady())) {
                        togglePlayPause();
                    }
                    return true;
                case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                    binding.next.performClick();
                    return true;
                case KeyEvent.KEYCODE_MEDIA_REWIND:
                    binding.rewind.performClick();
                    return true;
                case KeyEvent.KEYCODE_MEDIA_NEXT:
                    if (isShortsMode()) {
                        moveShort(1, true);
                    } else if (getNextMediaItem() != null) {
                        playUpNext(this, getNextMediaItem(), true, 12);
                    }
                    return true;
                case KeyEvent.KEYCODE_DPAD_UP:
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (isShortsMode() && !isControlsVisible) {
                        moveShort(code == KeyEvent.KEYCODE_DPAD_DOWN ? 1 : -1, true);
                        return true;
                    }
                    break;
                default:
                    break;
            }
            if (!isControlsVisible && !isOverlayVisible() && isNavigationKey(code)) {
                // The first key only brings the controls up.
                showControls();
                return true;
            }
            if (isControlsVisible) {
                scheduleAutoHide();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /** The remote's search key opens the voice assistant over the player (pause, next, seek, ...). */
    @Override
    public boolean onSearchRequested() {
        if (!app.core.VoiceAssistantUtils.isVoiceAssistantEnabled(app.core.NavigationSource.REMOTE_KEY)) {
            return super.onSearchRequested();
        }
        app.core.VoiceAssistantUtils.openVoiceAssistant(this, app.core.NavigationSource.REMOTE_KEY, new app.core.PlayerCommandHandler(this));
        return true;
    }

    private static boolean isNavigationKey(int code) {
        return code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER
                || code == KeyEvent.KEYCODE_DPAD_LEFT || code == KeyEvent.KEYCODE_DPAD_RIGHT
                || code == KeyEvent.KEYCODE_DPAD_UP || code == KeyEvent.KEYCODE_DPAD_DOWN;
    }

    // ------------------------------------------------------------------ menus

    /** The settings menu: speed, quality, audio track, autoplay and description. */
    public void showSettingsMenu() {
        List<MenuOption> options = new ArrayList<>();
        float speed = player != null ? player.getPlaybackParameters().speed : 1f;
        options.add(new MenuOption(getString(R.string.player_speed) + ": " + formatSpeed(speed) + "x", false,
                (Function0) () -> {
                    binding.root.post(new UiTaskRunnable(this, 1));
                    return Unit.INSTANCE;
                }));
        options.add(new MenuOption(getString(R.string.player_quality) + ": " + binding.qualityText.getText(), false,
                (Function0) () -> {
                    binding.root.post(() -> new ActionClickListener2(this, 3).onClick(binding.qualityText));
                    return Unit.INSTANCE;
                }));
        options.add(new MenuOption(getString(R.string.player_audio_track), false, new PlayerActivityAction(this, 1)));
        options.add(new MenuOption(getString(isAutoplayEnabled() ? R.string.player_autoplay_on : R.string.player_autoplay_off),
                isAutoplayEnabled(), new PlaybackStateProvider(this, 1)));
        options.add(new MenuOption(getString(R.string.player_description), false, new PlayerActivityTask(this, 0)));
        options.addAll(actions.menuOptions(this, currentItem));
        showOptionsPanel(getString(R.string.player_settings), options);
    }

    /** Shows [options] in the side panel; a click runs the option, then closes the panel. */
    public void showOptionsPanel(String title, List<MenuOption> options) {
        if (binding.focusTrapSettings.getVisibility() != View.VISIBLE) {
            lastFocusedView = getCurrentFocus();
        }
        binding.optionsTitle.setText(title);
        binding.settingsTitle.setText(binding.title.getText());
        binding.settingsSubtitle.setText(binding.speedText.getText() + "  " + binding.qualityText.getText());
        binding.optionsRow.removeAllViews();
        View focus = null;
        boolean focusIsActive = false;
        for (MenuOption option : options) {
            TextView row = new TextView(this);
            row.setText(option.isActive ? "✓ " + option.label : option.label);
            row.setTextColor(getColor(R.color.player_text));
            row.setTextSize(16f);
            row.setPadding(24, 16, 24, 16);
            row.setBackgroundResource(R.drawable.player_button_bg);
            row.setFocusable(true);
            row.setActivated(option.isActive);
            row.setOnClickListener(new app.core.DualActionClickListener(option, new app.core.PlayerActivityAction2(this, 1)));
            binding.optionsRow.addView(row);
            // Focus starts on the current choice, else on the first row.
            if (focus == null || (option.isActive && !focusIsActive)) {
                focus = row;
                focusIsActive = option.isActive;
            }
        }
        binding.focusTrapSettings.setVisibility(View.VISIBLE);
        if (focus != null) {
            focus.requestFocus();
        }
        mainHandler.removeCallbacks(hideControlsRunnable);
    }

    /** Lists the audio tracks of the current media; picking one pins it. */
    public void showAudioTrackMenu() {
        if (player == null) {
            return;
        }
        DefaultTrackNameProvider names = new DefaultTrackNameProvider(getResources());
        List<MenuOption> options = new ArrayList<>();
        for (Tracks.Group group : player.getCurrentTracks().getGroups()) {
            if (group.getType() != C.TRACK_TYPE_AUDIO) {
                continue;
            }
            for (int i = 0; i < group.length; i++) {
                if (!group.isTrackSupported(i)) {
                    continue;
                }
                Format format = group.getTrackFormat(i);
                final int index = i;
                options.add(new MenuOption(names.getTrackName(format), group.isTrackSelected(i), (Function0) () -> {
                    player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                            .setOverrideForType(new TrackSelectionOverride(group.getMediaTrackGroup(), index))
                            .build());
                    return Unit.INSTANCE;
                }));
            }
        }
        if (options.isEmpty()) {
            showToast(getString(R.string.player_no_audio_tracks));
            return;
        }
        showOptionsPanel(getString(R.string.player_audio_track), options);
    }

    public void updateQualityLabel() {
        VideoQuality stored = loadQualityPreference();
        String label = getString(R.string.player_quality_auto);
        if (stored != null) {
            label = stored.label();
        } else if (player != null && player.getVideoFormat() != null && player.getVideoFormat().height > 0) {
            label = label + " (" + player.getVideoFormat().height + "p)";
        }
        binding.qualityText.setText(label);
    }

    public void updateSpeedLabel() {
        float speed = player != null ? player.getPlaybackParameters().speed : 1f;
        binding.speedText.setText(formatSpeed(speed) + "x");
    }

    public void saveQualityPreference(VideoQuality quality) {
        SharedPreferences.Editor editor = playerViewModel.qualityConfig.edit();
        if (quality == null) {
            editor.remove("quality_height").remove("quality_hfr");
        } else {
            editor.putInt("quality_height", quality.height).putBoolean("quality_hfr", quality.highFrameRate);
        }
        editor.apply();
    }

    public VideoQuality loadQualityPreference() {
        SharedPreferences prefs = playerViewModel.qualityConfig;
        int height = prefs.getInt("quality_height", 0);
        return height > 0 ? new VideoQuality(height, prefs.getBoolean("quality_hfr", false)) : null;
    }

    /** Caps the video height at [maxQuality] ("720p", "480"...); "auto" or no number lifts the cap. */
    public static void enforceMaxQuality(PlayerActivity activity, String maxQuality) {
        ExoPlayer player = activity.player;
        if (player == null) {
            return;
        }
        String digits = maxQuality == null ? "" : maxQuality.replaceAll("[^0-9]", "");
        int height = digits.isEmpty() ? 0 : Integer.parseInt(digits);
        if (height > 0) {
            player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                    .setMaxVideoSize(Integer.MAX_VALUE, height).build());
        } else {
            player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                    .clearVideoSizeConstraints().build());
        }
    }

    // ------------------------------------------------------------------ autoplay, errors, progress

    public boolean isAutoplayEnabled() {
        return ((SharedPreferences) preferences.getValue()).getBoolean("autoplay", true);
    }

    /** Autoplay turned off: nothing is queued any more. */
    public void resetUiState() {
        isSeekPending = false;
        binding.upNextCard.setVisibility(View.GONE);
    }

    /** Shows a failed load or playback with a retry (the dialog's button or the error row). */
    public void handlePlayerError(Throwable error) {
        Log.w("PlayerActivity", "playback error for " + currentVideoId, error);
        playerViewModel.getLoading().setValue(false);
        String reason = error.getMessage() != null ? error.getMessage() : error.getClass().getSimpleName();
        if (error instanceof PlaybackException) {
            reason = ((PlaybackException) error).getErrorCodeName();
        }
        if (error instanceof PlaybackException && playlistPosition < 2 && currentVideoId != null) {
            // A failed stream is fetched again (twice at most) before the error shows.
            isOptionsOpen = binding.focusTrapSettings.getVisibility() == View.VISIBLE;
            mainHandler.postDelayed(new app.core.PlayerReloadTask(this, false), 1000L);
            return;
        }
        String message = getString(R.string.player_error_message, reason);
        binding.errorText.setText(message);
        binding.errorRow.setVisibility(View.VISIBLE);
        AnalyticsLogger.logEvent(MapsKt.mapOf(new Pair("video_id", currentVideoId), new Pair("reason", reason)), "player_error");
        if (errorDialog != null || isFinishing()) {
            return;
        }
        errorDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.player_error)
                .setMessage(message)
                .setPositiveButton(R.string.player_retry, (dialog, which) -> new ThunkFunction0(this, 10).invoke())
                .setNegativeButton(R.string.player_close, (dialog, which) -> finish())
                .create();
        errorDialog.setOnDismissListener(new PlayerDismissListener(this));
        errorDialog.show();
    }

    /** The comments or chat dialog closed: focus goes back to the controls. */
    public void onDialogClosed() {
        restoreFocus();
    }

    /** Saves the watch progress (history row with the time) and Watch Next at most once a minute while playing. */
    public void reportProgress() {
        lastAutoSaveTime = System.currentTimeMillis();
        if (currentItem != null && player != null && player.getCurrentPosition() > 0) {
            playerViewModel.saveHistory(currentItem);
            // The resume point; a video watched to its end starts over next time.
            if (player.getPlaybackState() == Player.STATE_ENDED) {
                playerViewModel.clearProgress(currentItem.getVideoId());
            } else {
                playerViewModel.saveProgress(currentItem, player.getCurrentPosition(), player.getDuration());
            }
            // The TV home's Watch Next entry follows the progress, on WatchNextUpdater's thread.
            app.core.WatchNextUpdater.executor.execute(new app.core.DelayedInitTask(getApplicationContext(), new app.core.Video(currentItem.getVideoId(),
                    currentItem.getTitle(), java.util.Objects.toString(currentItem.getCardImageUrl(), ""), currentItem.getAuthor()),
                    player.getCurrentPosition(), player.getDuration()));
        }
    }

    public boolean isTvDevice() {
        UiModeManager uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);
        return (uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION)
                || getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK);
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    // ------------------------------------------------------------------ formatting

    /** "m:ss", or "h:mm:ss" from an hour up; an unknown time gives "0:00". */
    public static String formatDuration(long ms) {
        if (ms < 0 || ms == C.TIME_UNSET) {
            ms = 0;
        }
        long total = ms / 1000;
        long hours = total / 3600;
        long minutes = (total % 3600) / 60;
        long seconds = total % 60;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%d:%02d", minutes, seconds);
    }

    /** 1.0 gives "1", 1.25 "1.25", 0.5 "0.5". */
    public static String formatSpeed(float speed) {
        String text = String.format(Locale.US, "%.2f", speed);
        while (text.endsWith("0")) {
            text = text.substring(0, text.length() - 1);
        }
        return text.endsWith(".") ? text.substring(0, text.length() - 1) : text;
    }

    private static int indexOfVideo(List<? extends MediaItem> items, String videoId) {
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.equals(items.get(i).getVideoId(), videoId)) {
                return i;
            }
        }
        return -1;
    }
}
