/*
 * Stand-in for Firebase Cloud Messaging's delivery (Google Play services' part): a data message, its
 * key=value pairs given at run time, handed to the app as a high-priority FCM broadcast through the
 * library's own FcmBroadcastProcessor, which starts the manifest's messaging service; Android's part
 * (starting that service) follows.
 */
package tss.t.youtube.tv.launch;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FcmBroadcastProcessor;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

public final class FirebasePush {
    private FirebasePush() {}

    /** Delivers the data message pairs ("key=value,key2=value2") and waits until the service has handled it. */
    public static void deliver(Context app, String pairs) throws Exception {
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
                .putExtra("from", "/topics/updates")
                .putExtra("google.message_id", "0:" + System.nanoTime());
        for (String pair : pairs.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) message.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
        }
        new FcmBroadcastProcessor(app).process(message);
        Intent start = Shadows.shadowOf((android.app.Application) app.getApplicationContext()).getNextStartedService();
        if (start == null) {
            System.out.println("push: no messaging service in the manifest");
            return;
        }
        System.out.println("push: " + pairs + " -> " + start.getComponent().getClassName());
        ServiceController<? extends Service> service = Robolectric.buildService(
                Class.forName(start.getComponent().getClassName()).asSubclass(Service.class), start).create().startCommand(0, 1);
        // The service handles the message on its own thread and stops itself when done.
        long deadline = System.currentTimeMillis() + 10_000L;
        while (!Shadows.shadowOf(service.get()).isStoppedBySelf() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        service.destroy();
    }
}
