/*
 * Builds a DelegateLastClassLoader over the given dex path with classLoader as its parent.
 */
package app.core;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderFactory {
    public static DelegateLastClassLoader create(ClassLoader classLoader, String str) {
        return new DelegateLastClassLoader(str, classLoader);
    }
}
