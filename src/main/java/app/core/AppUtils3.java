/*
 * Holds process-wide extractor settings plus a set of unrelated static helpers. init stores the
 * downloader, localization and content country in static fields, and the getters read them back,
 * falling back to library defaults until init has run. The helpers cover several jobs: null checks
 * on arrays, quiet closing and JSON encoding. Others interleave two strings, memory-map a content
 * URI, or find which okio segment holds a byte offset. The rest pick a unique file in the app
 * cache directory and copy a stream or raw resource into it; getTempFile and the copyToFile
 * overloads are meant to be used in that order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import com.grack.nanojson.JsonStringWriter;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import okio.SegmentedByteString;

import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.utils.ExtractorLogger;

public abstract class AppUtils3 {
    /**
     * Stays null until init runs; getDownloader returns it as is, with no default.
     */
    private static AppDownloader downloader;
    private static ContentCountry preferredContentCountry;
    private static Localization preferredLocalization;
    public static final int FLAGS_NONE = 0;
    public static final int MODE_NONE = 0;

    /**
     * Checks only the first count entries, so count must not exceed elements.length or indexing
     * throws ArrayIndexOutOfBoundsException. The NullPointerException message carries the first
     * null index found.
     */
    public static void checkElementsNotNull(int count, Object[] elements) {
        for (int index = 0; index < count; index++) {
            if (elements[index] == null) {
                throw new NullPointerException(HashCombiner.concat(index, "at index "));
            }
        }
    }

    /**
     * A null argument is ignored and an IOException from close is swallowed; unchecked exceptions
     * still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException unused) {
            }
        }
    }

    public static AppDownloader getDownloader() {
        return downloader;
    }

    /**
     * Falls back to ContentCountry.DEFAULT when init has not yet set the field.
     */
    public static ContentCountry getPreferredContentCountry() {
        Object obj = preferredContentCountry;
        if (obj == null) {
            obj = ContentCountry.DEFAULT;
        }
        return (ContentCountry) obj;
    }

    public static Localization getPreferredLocalization() {
        Object obj = preferredLocalization;
        if (obj == null) {
            obj = Localization.DEFAULT;
        }
        return (Localization) obj;
    }

    /**
     * The localization is always Localization.DEFAULT. The country is built from that
     * localization's country code, or is ContentCountry.DEFAULT when the code is empty.
     */
    public static void init(AppDownloader dl) {
        Localization DEFAULT = Localization.DEFAULT;
        ContentCountry contentCountry = !DEFAULT.getCountryCode().isEmpty() ? new ContentCountry(DEFAULT.getCountryCode()) : ContentCountry.DEFAULT;
        ExtractorLogger.d("Initializing with downloader={}, localization={}, country={}", dl, DEFAULT, contentCountry);
        downloader = dl;
        preferredLocalization = DEFAULT;
        preferredContentCountry = contentCountry;
    }

    /**
     * Encodes one value as JSON text using nanojson's string writer.
     */
    public static String string(Object obj) {
        JsonStringWriter jsonStringWriter = com.grack.nanojson.JsonWriter.string();
        jsonStringWriter.value(obj);
        return jsonStringWriter.done();
    }

    /**
     * first must be the same length as second or one char longer. Example: "ace" and "bd" give
     * "abcde". Any other length difference throws IllegalArgumentException.
     */
    public static String mergeStrings(String first, String second) {
        int length = first.length() - second.length();
        if (length >= 0 && length <= 1) {
            StringBuilder sb = new StringBuilder(first.length() + second.length());
            for (int i = 0; i < first.length(); i++) {
                sb.append(first.charAt(i));
                if (second.length() > i) {
                    sb.append(second.charAt(i));
                }
            }
            return sb.toString();
        }
        throw new IllegalArgumentException("Invalid input received");
    }

    /**
     * Maps the whole content behind uri read-only into memory. Returns null when the resolver
     * gives no descriptor or any IOException occurs. The returned mapping stays valid after the
     * channel and descriptor are closed.
     */
    public static MappedByteBuffer mmap(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null);
            if (openFileDescriptor == null) {
                if (openFileDescriptor != null) {
                    openFileDescriptor.close();
                }
                return null;
            }
            MappedByteBuffer map;
            try {
                FileInputStream fileInputStream = new FileInputStream(openFileDescriptor.getFileDescriptor());
                try {
                    FileChannel fileChannel = MultiAdapter.toFileChannel(fileInputStream);
                    long size = fileChannel.size();
                    map = fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, size);
                } catch (Throwable mapError) {
                    try {
                        fileInputStream.close();
                    } catch (Throwable closeError) {
                        mapError.addSuppressed(closeError);
                    }
                    throw mapError;
                }
                fileInputStream.close();
            } catch (Throwable streamError) {
                try {
                    openFileDescriptor.close();
                } catch (Throwable closeError) {
                    streamError.addSuppressed(closeError);
                }
                throw streamError;
            }
            openFileDescriptor.close();
            return map;
        } catch (IOException unused) {
            return null;
        }
    }

    // Binary search over the segment directory; returns the index of the segment holding pos.
    public static final int segment(SegmentedByteString byteString, int pos) {
        int[] directory = byteString.getDirectory$okio();
        // Searches for pos + 1. With running end offsets such as [3, 7], pos 2 finds key 3 at
        // index 0, while pos 3 misses with key 4 and lands on index 1.
        int key = pos + 1;
        int segmentCount = byteString.getSegments$okio().length;
        Intrinsics.checkNotNullParameter(directory, "<this>");
        // Only the first segmentCount directory entries are searched; later entries in the array
        // are never read.
        int high = segmentCount - 1;
        int low = 0;
        int index;
        while (true) {
            if (low > high) {
                // Encodes a miss as -(insertion point) - 1, as Arrays.binarySearch does.
                index = -low - 1;
                break;
            }
            index = (low + high) >>> 1;
            int value = directory[index];
            if (value < key) {
                low = index + 1;
                continue;
            }
            if (value <= key) {
                break;
            }
            high = index - 1;
        }
        if (index >= 0) {
            return index;
        }
        // For a miss, ~index recovers low, the first entry greater than the key.
        return ~index;
    }

    /**
     * The caller owns the input stream, which is not closed here; the output file is truncated and
     * then closed in every case.
     */
    public static boolean copyToFile(File file, InputStream is) {
        // Disk writes are allowed under StrictMode for this copy, and the previous thread policy
        // is restored in the finally block.
        StrictMode.ThreadPolicy allowThreadDiskWrites = StrictMode.allowThreadDiskWrites();
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file, false);
            // Copies in 1 KiB chunks until read returns -1, which ends the loop with true.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = is.read(buffer);
                if (read == -1) {
                    return true;
                }
                fileOutputStream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // The IOException is logged and reported as false, so a partially written file may
            // remain.
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            closeQuietly(fileOutputStream);
            StrictMode.setThreadPolicy(allowThreadDiskWrites);
        }
    }

    /**
     * Returns null when there is no cache directory or when all 100 candidate names fail.
     */
    public static File getTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        int pid = android.os.Process.myPid();
        int tid = android.os.Process.myTid();
        int attempt = 0;
        // The process and thread ids in the name keep concurrent threads from racing for the same
        // file.
        String prefix = ".font" + pid + "-" + tid + "-";
        while (attempt < 100) {
            File file = new File(cacheDir, prefix + attempt);
            try {
                // createNewFile returns false when the name already exists, so the loop moves on
                // to the next suffix.
                if (file.createNewFile()) {
                    return file;
                }
                attempt++;
            } catch (IOException unused) {
                attempt++;
            }
        }
        return null;
    }

    /**
     * Opens the raw resource, delegates the copy, and closes the resource stream even if the copy
     * throws.
     */
    public static boolean copyToFile(File file, Resources resources, int id) {
        InputStream inputStream = null;
        try {
            inputStream = resources.openRawResource(id);
            return copyToFile(file, inputStream);
        } finally {
            closeQuietly(inputStream);
        }
    }
}
