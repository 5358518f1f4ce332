/*
 * Runs a private static no-argument method of NioClient, found by name through reflection, and
 * rethrows any reflective failure as an IllegalStateException.
 */
package app.core;

import org.xbill.DNS.NioClient;

public final class ClientCleanupTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        try { java.lang.reflect.Method m = NioClient.class.getDeclaredMethod("lambda$selector$0"); m.setAccessible(true); m.invoke(null); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }
}
