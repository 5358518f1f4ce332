/*
 * Looks up, by reflection, a beginTransaction method taking an int, a transaction listener, an int
 * and a cancellation signal. It searches the return type of FrameworkSQLiteDatabase's
 * thread-session getter and returns null when any step fails.
 */
package app.core;

import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

public final class BeginTransactionMethodLookup implements Function0 {
    @Override
    public final Object invoke() {
        try {
            // The getter Method sits in a Lazy returned by a static method found by name and
            // invoked with a null receiver.
            Method method = (Method) ((kotlin.Lazy) FrameworkSQLiteDatabase.class.getDeclaredMethod("access$getGetThreadSessionMethod$delegate$cp").invoke(null)).getValue();
            if (method != null) {
                Class<?> returnType = method.getReturnType();
                Method declaredMethod = null;
                if (returnType != null) {
                    declaredMethod = returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                }
                return declaredMethod;
            }
        } catch (Throwable unused) {
        }
        return null;
    }
}
