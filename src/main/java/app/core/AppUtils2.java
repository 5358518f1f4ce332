/*
 * Collects unrelated static helpers: a test for whether an ad is a QR-only ad, closing a database
 * statement while keeping the pending exception, a main-thread check, and a parser for HTTP status
 * lines. The parser accepts "HTTP/1.0" and "HTTP/1.1", "ICY " and "SOURCETABLE " prefixes. It
 * reads a three-digit code and an optional message after one space, throwing ProtocolException for
 * anything else.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.os.Looper;

import androidx.sqlite.driver.SupportSQLiteStatement;

import java.net.ProtocolException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import kotlin.ExceptionsKt;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import okhttp3.Protocol;
import okhttp3.internal.http.StatusLine;

public abstract class AppUtils2 {
    /**
     * Cached on the first call to ensureMainThread and reused for later checks.
     */
    private static Thread mainThread;

    // A non-video ad qualifies only when it has a QR entry and none of the image entries.
    public static boolean isQrAd(AdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, "ad");
        Map map = adInfo.assets;
        // A video ad is rejected before its assets are examined.
        if (Intrinsics.areEqual(adInfo.type, "video")) {
            return false;
        }
        // If any one of these asset keys is present, the ad is not QR-only, even when it also has
        // a "qr" key.
        List list = ArraysKt.asList(new String[]{"image", "poster", "hero"});
        for (Object key : list) {
            if (map.containsKey((String) key)) {
                return false;
            }
        }
        return map.containsKey("qr");
    }

    // Closes the statement; a failure while closing is attached to the pending exception.
    public static final void closeFinally(SupportSQLiteStatement supportSQLiteStatement, Throwable th) {
        if (supportSQLiteStatement != null) {
            // With no pending exception, closing errors propagate to the caller as usual.
            if (th == null) {
                if (supportSQLiteStatement instanceof AutoCloseable) {
                    supportSQLiteStatement.close();
                    return;
                } else if (supportSQLiteStatement instanceof ExecutorService) {
                    ExecutorShutdown.shutdownAndAwait((ExecutorService) supportSQLiteStatement);
                    return;
                } else {
                    // A statement that is neither AutoCloseable nor an ExecutorService cannot be
                    // closed here and is rejected.
                    throw new IllegalArgumentException();
                }
            }
            // With a pending exception, a failure while closing is attached to it instead of
            // replacing it.
            try {
                CloseHelper.close(supportSQLiteStatement);
            } catch (Throwable th2) {
                ExceptionsKt.addSuppressed(th, th2);
            }
        }
    }

    public static void ensureMainThread() {
        // Reading the main looper's thread once lets later calls compare threads without fetching
        // it again.
        if (mainThread == null) {
            mainThread = Looper.getMainLooper().getThread();
        }
        // Any background-thread caller gets an IllegalStateException.
        if (Thread.currentThread() != mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
    }

    public static StatusLine parse(String statusLine) throws ProtocolException {
        String str;
        Protocol protocol;
        Intrinsics.checkNotNullParameter(statusLine, "statusLine");
        // Index where the three-digit code starts for "HTTP/1.x "; the ICY and SOURCETABLE
        // branches change it to the length of their prefix.
        int i = 9;
        if (StringsKt.startsWith(statusLine, "HTTP/1.", false)) {
            // Needs at least "HTTP/1.x" followed by a space at index 8.
            if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // The minor version digit picks the protocol: '0' gives HTTP/1.0, '1' gives HTTP/1.1,
            // and any other character is rejected.
            int charAt = statusLine.charAt(7) - '0';
            if (charAt == 0) {
                protocol = Protocol.HTTP_1_0;
            } else if (charAt != 1) {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            } else {
                protocol = Protocol.HTTP_1_1;
            }
        } else if (StringsKt.startsWith(statusLine, "ICY ", false)) {
            // "ICY 200 OK" is treated as HTTP/1.0, with the code starting at index 4.
            protocol = Protocol.HTTP_1_0;
            i = 4;
        } else if (StringsKt.startsWith(statusLine, "SOURCETABLE ", false)) {
            // "SOURCETABLE 200 OK" is treated as HTTP/1.1, with the code starting at index 12.
            protocol = Protocol.HTTP_1_1;
            i = 12;
        } else {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        // The line must be long enough to hold all three code digits.
        if (statusLine.length() < i + 3) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        String substring = statusLine.substring(i, i + 3);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        // For "HTTP/1.1 200 OK", the substring taken from index 9 to 12 is "200"; text that is not
        // a number throws below.
        Integer code = StringsKt.toIntOrNull(substring);
        if (code != null) {
            int intValue = code.intValue();
            // Anything after the code must start with a space; "HTTP/1.1 200OK" is rejected, and
            // the message for "HTTP/1.1 200 OK" is "OK".
            if (statusLine.length() > i + 3) {
                if (statusLine.charAt(i + 3) != ' ') {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                str = statusLine.substring(i + 4);
                Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
            } else {
                // A line ending right after the code, such as "HTTP/1.1 204", yields an empty
                // message.
                str = "";
            }
            return new StatusLine(protocol, intValue, str);
        }
        throw new ProtocolException("Unexpected status line: ".concat(statusLine));
    }
}
