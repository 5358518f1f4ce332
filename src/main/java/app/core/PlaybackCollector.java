/*
 * Flow collector that routes each emitted value to one owner object, handling it according to the
 * mode given at construction. Mode 0 treats the owner as a ViewModelHolder and the value as a
 * list, which it pushes into the video row adapter. Any other mode treats the owner as a
 * PlayerActivity and the value as a Command. It applies the command to the activity's ExoPlayer
 * and then reports the playback state. Both paths return Unit.INSTANCE directly, so emit never
 * suspends.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.media3.exoplayer.ExoPlayer;

import com.dortevo.mediaserviceinterfaces.data.Command;
import com.dortevo.mediaserviceinterfaces.data.MediaItem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class PlaybackCollector implements FlowCollector {
    public final int mode;
    public final Object target;

    public PlaybackCollector(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        int mode = this.mode;
        Object owner = this.target;
        switch (mode) {
            case 0:
                List list = (List) value;
                GridAdapter gridAdapter = ((ViewModelHolder) owner).videoRowAdapter;
                // If the adapter is not yet set, Kotlin's uninitialized-property exception is
                // thrown rather than the list being dropped.
                if (gridAdapter != null) {
                    gridAdapter.submitItems(list);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("videoRowAdapter");
                throw null;
            default:
                PlayerActivity playerActivity = (PlayerActivity) owner;
                ExoPlayer exoPlayer = playerActivity.player;
                // With no player, the command is dropped and no playback state is reported.
                if (exoPlayer != null) {
                    Command command = (Command) value;
                    switch (command.getType()) {
                        case 1:
                            // Negative positions are clamped to the start
                            long currentTimeMs = command.getCurrentTimeMs();
                            long positionMs = currentTimeMs >= 0 ? currentTimeMs : 0L;
                            exoPlayer.seekTo(positionMs);

                            // After a seek, the controls are shown and their auto-hide is
                            // scheduled again.
                            playerActivity.showControls();
                            playerActivity.scheduleAutoHide();

                            break;
                        case 2:
                            exoPlayer.setPlayWhenReady(true);
                            break;
                        case 3:
                            exoPlayer.setPlayWhenReady(false);
                            break;
                        case 8:
                            // Next: in shorts mode this moves one short forward. Otherwise it
                            // plays the next media item if one exists, and does nothing when there
                            // is none.
                            if (playerActivity.isShortsMode()) {
                                playerActivity.moveShort(1, false);
                                break;
                            } else {
                                MediaItem nextMediaItem = playerActivity.getNextMediaItem();
                                if (nextMediaItem != null) {
                                    PlayerActivity.playUpNext(playerActivity, nextMediaItem, false, 12);
                                    break;
                                }
                            }
                            break;
                        case 9:
                            // Previous: in shorts mode this moves one short back. Otherwise it
                            // restarts the current item from position 0 rather than going to an
                            // earlier item.
                            if (playerActivity.isShortsMode()) {
                                playerActivity.moveShort(-1, false);
                                break;
                            } else {
                                exoPlayer.seekTo(0L);
                                break;
                            }
                        case 12:
                            playerActivity.finish();
                            break;
                        case 13:
                            // Only key 5 is acted on, as a back press through the dispatcher.
                            // Other keys and unlisted command types fall through to the report
                            // below.
                            if (command.getKey() == 5) {
                                playerActivity.getOnBackPressedDispatcher().onBackPressed();
                                break;
                            }
                            break;
                    }
                    // Runs after every command type, handled or not, whenever a player exists.
                    playerActivity.reportPlaybackState(false);
                }
                return Unit.INSTANCE;
        }
    }
}
