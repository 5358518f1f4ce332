package app.core;

import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

/**
 * Một Function0 dùng chung: case 0 lấy qua reflection method ẩn
 * {@code SQLiteDatabase.getThreadSession()} (null nếu không lấy được),
 * các case khác trả về {@code Boolean.TRUE}.
 */
public final class ThreadSessionLookup implements Function0 {

    public final int id;

    public ThreadSessionLookup(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            // Returns the Method itself, not a session, looked up anew on every call. The result
            // is null if the lookup or setAccessible fails.
            case 0: {
                Method declaredMethod;
                try {
                    declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                } catch (Throwable unused) {
                    declaredMethod = null;
                }
                return declaredMethod;
            }
            // Every id other than 0 returns Boolean.TRUE.
            default: {
                return Boolean.TRUE;
            }
        }
    }
}
