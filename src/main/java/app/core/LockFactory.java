/*
 * Creates a fresh, non-reentrant StampedLock on every call; nothing is cached.
 */
package app.core;

import java.util.concurrent.locks.StampedLock;

public abstract class LockFactory {
    public static StampedLock createLock() {
        return new StampedLock();
    }
}
