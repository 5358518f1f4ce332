/*
 * Produces identifiers for accounts and devices. hashAccount turns an account string into a short
 * SHA-256-based tag. getDeviceCode returns a six-symbol code that is cached in SharedPreferences,
 * so it is computed once and then reused. The code is first derived from the Android ID when that
 * ID is usable, and otherwise drawn at random. describe adds the manufacturer and model for
 * display. Both hashing methods rethrow NoSuchAlgorithmException unchecked through sneakyThrow.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Random;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class DeviceIdentity {
    /**
     * Candidates are trimmed and lowercased before this lookup, so entries must be stored in
     * lowercase to match.
     */
    public static final Set blockedAndroidIds = ArraysKt.toSet(new String[]{"9774d56d682e549c", "0000000000000000"});

    /**
     * Trimming and lowercasing with Locale.ROOT make " Foo " and "foo" give the same result; the
     * output is "account_" followed by the first eight digest bytes, each rendered by
     * DispatchFunction2(2) and joined with no separator.
     */
    public static String hashAccount(String account) {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            String lowerCase = StringsKt.trim(account).toString().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            byte[] bytes = lowerCase.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] digest = instance.digest(bytes);
            Intrinsics.checkNotNull(digest);
            // Only the first 8 bytes of the digest are used
            ArrayList arrayList = new ArrayList(8);
            int i = 0;
            // A SHA-256 digest is 32 bytes, so the counter always reaches 8 and the break always
            // fires.
            for (byte b2 : digest) {
                arrayList.add(Byte.valueOf(b2));
                i++;
                if (i == 8) {
                    break;
                }
            }
            // Limit -1 means no truncation, so the "..." marker never appears.
            return TextUtil.concat("account_", CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", new DispatchFunction2(2)));
        } catch (NoSuchAlgorithmException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the stored code when one exists; otherwise it derives or generates a code, saves it,
     * and returns it.
     */
    public static String getDeviceCode(Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            SharedPreferences sharedPreferences = context.getSharedPreferences("device_identity", 0);
            String string = null;
            String string2 = sharedPreferences.getString("code", null);
            // Once a code is stored, later calls return it unchanged even if the Android ID
            // changes.
            if (string2 != null) {
                return string2;
            }
            Object objCreateFailure;
            try {
                objCreateFailure = Settings.Secure.getString(context.getContentResolver(), "android_id");
            } catch (Throwable th) {
                // A failed lookup becomes a Result.Failure, which the next line maps to null and
                // which leads to the random fallback.
                objCreateFailure = ResultKt.createFailure(th);
            }
            String str = (String) (objCreateFailure instanceof Result.Failure ? null : objCreateFailure);
            String trimmed;
            String strToLowerCase;
            if (str != null && (trimmed = StringsKt.trim(str).toString()) != null) {
                strToLowerCase = trimmed.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(strToLowerCase, "toLowerCase(...)");
            } else {
                strToLowerCase = null;
            }
            // Derive a stable code from the Android ID unless it is missing or a known placeholder value
            if (strToLowerCase != null && strToLowerCase.length() != 0 && !blockedAndroidIds.contains(strToLowerCase)) {
                MessageDigest instance = MessageDigest.getInstance("SHA-256");
                // The fixed prefix means the hash depends on the Android ID but is not a plain
                // hash of it.
                byte[] bytes = "tstube-device:".concat(strToLowerCase).getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                byte[] digest = instance.digest(bytes);
                // Indices 0 to 5 take the first six digest bytes, one symbol each.
                IntProgression intRange = kotlin.ranges.RangesKt.until(0, 6);
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(intRange, 10));
                Iterator it = intRange.iterator();
                while (true) {
                    IntProgressionIterator intProgressionIterator = (IntProgressionIterator) it;
                    if (!intProgressionIterator.hasNext()) {
                        break;
                    }
                    // Masking with 255 gives 0..255, and mod 32 picks one of the 32 symbols; byte
                    // -1 gives 255, 255 % 32 = 31, which selects '9'. Because 256 is a multiple of
                    // 32, each symbol is equally likely.
                    arrayList.add(Character.valueOf("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt((digest[intProgressionIterator.nextInt()] & 255) % 32)));
                }
                string = CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", null);
            }
            // Fall back to a random code
            if (string == null) {
                Random random = new SecureRandom();
                // IntRange(1, 6) is inclusive, so the loop runs six times and the code has the
                // same length as a derived one.
                IntProgression intRange2 = new IntRange(1, 6);
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(intRange2, 10));
                Iterator it2 = intRange2.iterator();
                while (true) {
                    IntProgressionIterator intProgressionIterator2 = (IntProgressionIterator) it2;
                    if (!intProgressionIterator2.hasNext()) {
                        break;
                    }
                    // The index is only consumed to advance the loop; each symbol comes from
                    // SecureRandom.
                    intProgressionIterator2.nextInt();
                    arrayList2.add(Character.valueOf("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32))));
                }
                string = CollectionsKt.joinToString(arrayList2, "", "", "", -1, "...", null);
            }
            // apply updates the in-memory preferences immediately and writes to disk
            // asynchronously, so a second call right after this one already finds the code.
            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
            editorEdit.putString("code", string);
            editorEdit.apply();
            return string;
        } catch (NoSuchAlgorithmException e) {
            throw sneakyThrow(e);
        }
    }

    /** The About page's device line: the model and the device code. */
    public static String describe(Context context) {
        // Calls getDeviceCode, so the first call may create and store the code.
        return android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL + " \u00b7 " + getDeviceCode(context);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original checked exception propagates as is;
        // the RuntimeException return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
