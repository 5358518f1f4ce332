/*
 * Adapts one captured target to several callback interfaces: RxJava Consumer and
 * ObservableOnSubscribe, Play services Continuation, Media3 ListenerSet.Event, Firebase
 * ComponentFactory and AnalyticsEventLogger, and the SupportSQLiteOpenHelper factory. One instance
 * can therefore be handed to whichever of these APIs needs it. Only accept reads switchingField;
 * every other method casts target to the single type it needs and forwards to it. The creator must
 * supply a target that matches the interface the instance is used through, or the call fails with
 * ClassCastException.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.ListenerSet;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.dortevo.youtubeapi.service.internal.YouTubeAccountManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

public final class CallbackAdapter2 implements AnalyticsEventLogger, Consumer, Continuation, ListenerSet.Event, ComponentFactory, SupportSQLiteOpenHelper.Factory, ObservableOnSubscribe {
   /**
    * Read only by accept: 1 and 5 forward the value to the target, and every other code runs the
    * target as a TaskRunnable.
    */
   public final int switchingField;
   public final Object target;

   public CallbackAdapter2(Object target, int switchingField) {
      this.switchingField = switchingField;
      this.target = target;
   }

   @Override
   public void accept(Object value) {
      switch(this.switchingField) {
      case 1:
         ActionHandler valueConsumer = (ActionHandler)this.target;
         valueConsumer.invoke(value);
         break;
      case 2:
      case 3:
      case 4:
      default:
         // Cases 2 to 4 and any unlisted code, including 0, end here. The value must be a Long or
         // the cast throws.
         final TaskRunnable taskRunnable = (TaskRunnable)this.target;
         Long tick = (Long)value;
         taskRunnable.run();
         break;
      case 5:
         ConsumerAction consumerAction = (ConsumerAction)this.target;
         consumerAction.invoke(value);
      }

   }

   @Override
   public Object create(ComponentContainer container) {
      return FirebasePerfRegistrar.b((Qualified)this.target, container);
   }

   @Override
   public void invoke(Object listener) {
      VideoSize newSize = (VideoSize)this.target;
      ((Player.Listener)listener).onVideoSizeChanged(newSize);
   }

   @Override
   public void logEvent(Bundle bundle) {
      AnalyticsDeferredProxy.b((AnalyticsDeferredProxy)this.target, bundle);
   }

   @Override
   public void subscribe(ObservableEmitter emitter) {
      YouTubeAccountManager.b((YouTubeAccountManager)this.target, emitter);
   }

   @Override
   public Object then(Task task) {
      ((Runnable)this.target).run();
      // Runs the target synchronously and returns an already-completed task with a null result, so
      // the continuation chain goes on once the runnable returns.
      return Tasks.forResult((Object)null);
   }

   @Override
   public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
      Context context = (Context)this.target;
      SupportSQLiteOpenHelper.Configuration.Builder builder = new SupportSQLiteOpenHelper.Configuration.Builder(context);
      builder.name(configuration.name);
      builder.callback(configuration.callback);
      // Keeps the caller's database name and callback but always places the database in the
      // no-backup directory and allows data loss on recovery, whatever the incoming configuration
      // asked for.
      builder.noBackupDirectory(true);
      builder.allowDataLossOnRecovery(true);
      SupportSQLiteOpenHelper.Configuration helperConfig = builder.build();
      // Unpacks the rebuilt configuration, so the helper uses the context held as target rather
      // than the one from the incoming configuration.
      return new FrameworkSQLiteOpenHelper(helperConfig.context, helperConfig.name, helperConfig.callback,
            helperConfig.useNoBackupDirectory, helperConfig.allowDataLossOnRecovery);
   }
}
