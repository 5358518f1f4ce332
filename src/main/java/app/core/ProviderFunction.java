/*
 * Wraps one target object as a no-argument Kotlin function whose invoke picks one of nine results
 * by kind, casting target to the type that branch expects. Most branches delegate to a static
 * helper on the target's class. The others build a new object around the target directly. invoke
 * stores nothing between calls, so a caller that needs a single instance must keep the first
 * result.
 */
package app.core;

import androidx.activity.ComponentDialog;
import androidx.leanback.widget.Util;
import androidx.navigationevent.DirectNavigationEventInput;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.WorkNameDao_Impl;

import com.dortevo.youtubeapi.app.playerdata.TclPlayerDataExtractor;
import com.dortevo.youtubeapi.app.potokennp2.WebPoTokenProvider;
import com.dortevo.youtubeapi.app.potokennp2.core.PoTokenGenerator;
import com.dortevo.youtubeapi.comments.impl.CommentItemImpl;
import com.dortevo.youtubeapi.common.models.impl.mediaitem.NotificationMediaItem;
import com.dortevo.youtubeapi.common.models.impl.mediaitem.ShortsMediaItem;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class ProviderFunction implements Function0 {
    public final int kind;
    public final Object target;

    public ProviderFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object result;
        int kind = this.kind;
        Object target = this.target;
        // kind must match the runtime type of target, because a mismatch fails with
        // ClassCastException at the chosen branch's cast. Any kind not listed below, including
        // values above 7, falls to the default branch.
        switch (kind) {
            case 0:
                result = CommentItemImpl.b((CommentItemImpl) target);
                break;
            case 1:
                ComponentDialog componentDialog = (ComponentDialog) target;
                DirectNavigationEventInput directNavigationEventInput = new DirectNavigationEventInput();
                // The new input is added to the dialog's back-press event dispatcher before it is
                // returned, so it is already attached when the caller receives it.
                componentDialog.getOnBackPressedDispatcher().getEventDispatcher$activity().addInput(directNavigationEventInput);
                result = directNavigationEventInput;
                break;
            case 2:
                result = NotificationMediaItem.c((NotificationMediaItem) target);
                break;
            case 3:
                PlayerActivity playerActivity = (PlayerActivity) target;
                List items = PlayerActivity.PLAYBACK_SPEEDS;
                result = new PlayerController(playerActivity);
                break;
            case 4:
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = (PluginGeneratedSerialDescriptor) target;
                // The descriptor is combined with its type-parameter descriptors into an int,
                // which is boxed because invoke returns Object.
                result = Integer.valueOf(Util.hashCodeImpl(pluginGeneratedSerialDescriptor, pluginGeneratedSerialDescriptor.getTypeParameterDescriptors$kotlinx_serialization_core()));
                break;
            case 5:
                result = ShortsMediaItem.c((ShortsMediaItem) target);
                break;
            case 6:
                result = TclPlayerDataExtractor.a((TclPlayerDataExtractor) target);
                break;
            case 7:
                result = WebPoTokenProvider.b((PoTokenGenerator) target);
                break;
            default:
                // Every kind not matched above, negative values included, constructs a new DAO
                // over the given work database.
                result = new WorkNameDao_Impl((WorkDatabase_Impl) target);
                break;
        }
        return result;
    }
}
