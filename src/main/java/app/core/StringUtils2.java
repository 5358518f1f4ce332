/*
 * Small static helpers for string building and protobuf size arithmetic.
 */
package app.core;

import com.google.protobuf.CodedOutputStream;

public abstract class StringUtils2 {
    public static String concat(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Varint byte size of value without a tag, plus three extra byte counts; e.g. 300 takes 2
     * bytes.
     */
    public static int computeMessageSize(int value, int extra1, int extra2, int extra3) {
        return CodedOutputStream.computeUInt32SizeNoTag(value) + extra1 + extra2 + extra3;
    }
}
