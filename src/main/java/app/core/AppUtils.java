/*
 * Static helpers shared across screens: building the update screen intent, starting the category
 * screen, decoding hex digits, and a lenient "%s" formatter that never throws on a bad argument.
 * The largest part turns SVG-style path data into PathParser nodes: createNodesFromPathData cuts
 * the string into one segment per command letter and checks each segment's numbers,
 * createPathFromPathData feeds those nodes into a Path, and canMorph and deepCopyNodes work on the
 * resulting node arrays.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.graphics.PathParser;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import tss.t.youtube.tv.ui.category.CategoryActivity;
import tss.t.youtube.tv.update.UpdateActivity;

public abstract class AppUtils {
    public static final int DEFAULT_MODE = 0;

    /**
     * The UpdateInfo travels as the "info" extra of an explicit intent for the update screen.
     */
    public static Intent createUpdateIntent(Context context, UpdateInfo info) {
        Intent intent = new Intent(context, (Class<?>) UpdateActivity.class).putExtra("info", info);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        return intent;
    }

    /**
     * Accepts both cases: 'b' gives 11, 'F' gives 15, '7' gives 7; anything outside 0-9, a-f, A-F
     * throws IllegalArgumentException.
     */
    public static final int decodeHexDigit(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }

    /**
     * Passes the channel and list through static fields of SharedState instead of intent extras;
     * both are written before the activity starts, and each call overwrites what an earlier call
     * stored.
     */
    public static void openCategory(Context context, ServiceRegistry channel, List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        ServiceRegistry previous = SharedState.sharedInstance;
        SharedState.sharedInstance = channel;
        SharedState.items = items;
        context.startActivity(new Intent(context, (Class<?>) CategoryActivity.class));
    }

    /**
     * Two node arrays are compatible only when both are non-null, have the same length, and each
     * pair at the same index has the same command type and the same number of parameters.
     */
    public static boolean canMorph(PathParser.PathDataNode[] nodesFrom, PathParser.PathDataNode[] nodesTo) {
        if (nodesFrom == null || nodesTo == null) {
            return false;
        }
        if (nodesFrom.length != nodesTo.length) {
            return false;
        }
        int length = nodesFrom.length;
        for (int i = 0; i < length; i++) {
            if (nodesFrom[i].getType() != nodesTo[i].getType() || nodesFrom[i].getParams().length != nodesTo[i].getParams().length) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a new array of newSize: a shorter size keeps the first elements (size 2 of {1,2,3}
     * gives {1,2}), a larger one pads with 0f; a negative size throws.
     */
    public static final float[] copyOfRange(int newSize, float[] source) {
        if (newSize < 0) {
            throw new IllegalArgumentException();
        }
        int length = source.length;
        if (length < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        float[] result = new float[newSize];
        System.arraycopy(source, 0, result, 0, Math.min(newSize, length));
        return result;
    }

    /**
     * Splits at every letter except e/E, which belong to exponents. For "M10,20L5-3z" the segments
     * are "M10,20" and "L5-3", and the trailing "z" is added after the loop because the outer loop
     * stops when end reaches the length.
     */
    public static PathParser.PathDataNode[] createNodesFromPathData(String pathData) {
        ArrayList nodes = new ArrayList();
        int start = 0;
        int end = 1;
        // start marks where the current command letter sits; scanning begins one character past it
        // so that letter is not taken as the next command.
        while (end < pathData.length()) {
            int next = end;
            while (true) {
                if (next >= pathData.length()) {
                    break;
                }
                char charAt = pathData.charAt(next);
                // A letter other than an exponent marker starts the next command.
                if (((charAt - 'Z') * (charAt - 'A') <= 0 || (charAt - 'z') * (charAt - 'a') <= 0) && charAt != 'e' && charAt != 'E') {
                    break;
                }
                next++;
            }
            int segmentEnd = next;
            // Leading and trailing spaces are trimmed so a segment made only of whitespace is
            // skipped.
            String segment = pathData.substring(start, next).trim();
            if (!segment.isEmpty()) {
                // Every number needs at least one character, so the segment length is an upper
                // bound on how many numbers it can hold.
                float[] values = new float[segment.length()];
                // Close commands take no numbers, so their number scan is skipped.
                if (segment.charAt(0) == 'z' || segment.charAt(0) == 'Z') {
                    values = new float[0];
                } else {
                    try {
                        int length = segment.length();
                        int numberStart = 1;
                        int count = 0;
                        // Index 0 is the command letter, so numbers are read from index 1; a space
                        // or comma ends a number and is skipped.
                        while (numberStart < length) {
                            boolean endOfNumber = false;
                            boolean seenDot = false;
                            boolean prevExponent = false;
                            // Set when the number ends at a '-' or a second '.', which then starts the next number.
                            boolean endsWithSeparator = false;
                            int numberEnd = numberStart;
                            while (numberEnd < segment.length()) {
                                char ch = segment.charAt(numberEnd);
                                if (ch != ' ') {
                                    if (ch != 'E' && ch != 'e') {
                                        switch (ch) {
                                            case ',':
                                                prevExponent = false;
                                                endOfNumber = true;
                                                break;
                                            case '-':
                                                // A '-' starts a new number unless it is first in
                                                // the number or follows an exponent marker: "5-3"
                                                // gives 5 and -3, while "1e-5" stays one number.
                                                if (numberEnd != numberStart && !prevExponent) {
                                                    endsWithSeparator = true;
                                                    endOfNumber = true;
                                                }
                                                prevExponent = false;
                                                break;
                                            case '.':
                                                // A second '.' starts a new number, so ".5.5" reads
                                                // as 0.5 and 0.5.
                                                if (!seenDot) {
                                                    seenDot = true;
                                                } else {
                                                    endsWithSeparator = true;
                                                    endOfNumber = true;
                                                }
                                                prevExponent = false;
                                                break;
                                            default:
                                                prevExponent = false;
                                                break;
                                        }
                                    } else {
                                        prevExponent = true;
                                    }
                                } else {
                                    prevExponent = false;
                                    endOfNumber = true;
                                }
                                if (endOfNumber) {
                                    break;
                                }
                                numberEnd++;
                            }
                            // Consecutive separators such as ", " give an empty span, which is
                            // skipped rather than parsed.
                            if (numberStart < numberEnd) {
                                int nextCount = count + 1;
                                values[count] = Float.parseFloat(segment.substring(numberStart, numberEnd));
                                count = nextCount;
                            }
                            // When a '-' or '.' ended the number it is not consumed, so the next
                            // number begins on it; otherwise the separator is stepped over.
                            numberStart = endsWithSeparator ? numberEnd : numberEnd + 1;
                        }
                        // Trims the array to the numbers actually read.
                        values = copyOfRange(count, values);
                    } catch (NumberFormatException e) {
                        // Wraps a bad number with the failing segment's text so the message shows
                        // which command failed.
                        throw new RuntimeException(Strings.concat("error in parsing \"", segment, "\""), e);
                    }
                }
                // The node itself comes from PathParser parsing the single segment, so each
                // segment yields one node.
                nodes.add(PathParser.createNodesFromPathData(segment)[0]);
            }
            start = next;
            end = segmentEnd + 1;
        }
        // Handles a lone command letter at the very end, such as the "z" in "M0,0z", which the
        // loop above never turns into a segment.
        if (end - start == 1 && start < pathData.length()) {
            char command = pathData.charAt(start);
            float[] noValues = new float[0];
            nodes.add(PathParser.createNodesFromPathData(String.valueOf(command))[0]);
        }
        return (PathParser.PathDataNode[]) nodes.toArray(new PathParser.PathDataNode[0]);
    }

    /**
     * Only errors thrown while building the Path are wrapped with the full path data; errors from
     * splitting into nodes propagate as they are.
     */
    public static Path createPathFromPathData(String pathData) {
        Path path = new Path();
        PathParser.PathDataNode[] nodes = createNodesFromPathData(pathData);
        try {
            PathParser.PathDataNode.nodesToPath(nodes, path);
            return path;
        } catch (RuntimeException e) {
            throw new RuntimeException("Error in parsing ".concat(pathData), e);
        }
    }

    /**
     * Copies node by node so the result shares no node objects with the input array.
     */
    public static PathParser.PathDataNode[] deepCopyNodes(PathParser.PathDataNode[] nodesToCopy) {
        PathParser.PathDataNode[] copies = new PathParser.PathDataNode[nodesToCopy.length];
        for (int i = 0; i < nodesToCopy.length; i++) {
            copies[i] = PathParser.deepCopyNodes(new PathParser.PathDataNode[]{nodesToCopy[i]})[0];
        }
        return copies;
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }

    /**
     * Replaces each "%s" in order with the matching argument; extra arguments are appended in
     * brackets and extra placeholders stay literal. format("a %s b", 1, 2) gives "a 1 b [2]";
     * format("%s %s", "x") gives "x %s".
     */
    public static String format(String template, Object... args) {
        String text;
        // Each argument is converted to a String first and written back into the args array, so
        // the caller's array holds strings afterwards.
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    // A toString that throws does not abort formatting: a warning is logged and
                    // the argument becomes "<ClassName@hash threw ExceptionName>".
                    String description = arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(description), (Throwable) e);
                    String exceptionName = e.getClass().getName();
                    int length = description.length() + exceptionName.length();
                    StringBuilder builder = new StringBuilder(length + 8 + 1);
                    builder.append("<");
                    builder.append(description);
                    builder.append(" threw ");
                    builder.append(exceptionName);
                    builder.append(">");
                    text = builder.toString();
                }
            }
            args[i] = text;
        }
        // The initial capacity assumes about 16 characters per argument on top of the template.
        StringBuilder result = new StringBuilder((args.length * 16) + template.length());
        int templateStart = 0;
        int argIndex = 0;
        // Stops at the first missing placeholder, so any arguments left over go to the bracketed
        // tail.
        while (argIndex < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            result.append(template, templateStart, placeholderStart);
            result.append(args[argIndex]);
            argIndex++;
            templateStart = placeholderStart + 2;
        }
        // Appends the template text after the last replaced placeholder, including any unused
        // "%s".
        result.append(template, templateStart, template.length());
        if (argIndex < args.length) {
            result.append(" [");
            result.append(args[argIndex]);
            int i = argIndex + 1;
            while (i < args.length) {
                result.append(", ");
                result.append(args[i]);
                i++;
            }
            result.append(']');
        }
        return result.toString();
    }
}
