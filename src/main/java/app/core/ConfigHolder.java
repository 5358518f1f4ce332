/*
 * Holds one value and uses it in whichever of three callback roles the caller chooses. As a Gson
 * object constructor it throws a JsonIOException whose message is the stored string. As a player
 * listener event it reports the stored MediaMetadata. As a task continuation it ignores the
 * earlier result and activates the stored remote config. The stored value must match the role in
 * use, or the cast fails.
 */
package app.core;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player.Listener;
import androidx.media3.common.util.ListenerSet.Event;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

public final class ConfigHolder implements ObjectConstructor, Event, SuccessContinuation {
  public final Object value;

  public ConfigHolder(Object obj) {
    this.value = obj;
  }

  @Override
  public Object construct() {
    String str = (String) this.value;
    throw new JsonIOException(str);
  }

  @Override
  public void invoke(Object obj) {
    MediaMetadata mediaMetadata = (MediaMetadata) this.value;
    ((Listener) obj).onMediaMetadataChanged(mediaMetadata);
  }

  @Override
  public Task then(Object obj) {
    FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.value;
    Void result = (Void) obj;
    return firebaseRemoteConfig.activate();
  }
}
