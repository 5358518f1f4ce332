package com.dortevo.youtubeapi.social;

import java.net.URLEncoder;

import okio.Buffer;
import okio.ByteString;

/**
 * Builders for the protobuf-encoded, base64 {@code params} blobs used when posting comments,
 * replies and chat messages.
 */
public final class SocialPostParams {
    public static final SocialPostParams INSTANCE = new SocialPostParams();

    private SocialPostParams() {}

    private String urlEncode(String s) {
        return URLEncoder.encode(s, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Builds the URL-encoded {@code params} for creating a comment. */
    public String createComment(String videoId) {
        // An empty sub-message still writes field 5 with length zero, as bytes 0x2A 0x00.
        Proto inner = new Proto();
        Proto root = new Proto()
                .string(2, videoId)
                .message(5, inner)
                .varint(10, 7);
        return urlEncode(root.base64());
    }

    /** Builds the URL-encoded {@code params} for replying to a comment. */
    public String createReply(String videoId, String commentId) {
        Proto videoOrEmpty = new Proto().varint(1, 0);
        Proto root = new Proto()
                .string(2, videoId)
                .string(4, commentId)
                .message(5, videoOrEmpty)
                .varint(10, 7);
        return urlEncode(root.base64());
    }

    /**
     * Builds the {@code params} for sending a chat message: the URL-encoded base64 of the proto
     * below, base64-encoded once more.
     *
     * <pre>
     *   field 1 { field 5 { field 1 string channelId
     *                       field 2 string videoId } }
     *   field 2 varint 1
     *   field 3 varint 4
     * </pre>
     */
    public String sendChatMessage(String channelId, String videoId) {
        String paramsB64 = new Proto()
                .message(1, new Proto()
                        .message(5, new Proto()
                                .string(1, channelId)
                                .string(2, videoId)))
                .varint(2, 1)
                .varint(3, 4)
                .base64();
        // Order matters: the base64 text is URL-encoded first, then that encoded text is
        // base64-encoded again.
        String encoded = urlEncode(paramsB64);
        return ByteString.encodeUtf8(encoded).base64();
    }

    /**
     * Proto wire-format byte builder. Encoders return this so calls can be chained.
     */
    public static final class Proto {
        private final Buffer buf = new Buffer();

        /** {field, wire type 2, len-delimited, value bytes}. */
        public Proto string(int field, String value) {
            return bytes(field, ByteString.encodeUtf8(value).toByteArray());
        }

        /** {field, wire type 2, len-delimited, sub-message}. */
        public Proto message(int field, Proto sub) {
            return bytes(field, sub.toByteArray());
        }

        /** {field, wire type 0, varint}. */
        public Proto varint(int field, long value) {
            // The tag is the field number shifted past the three wire-type bits; field 10 gives
            // 0x50.
            writeVarint((field << 3) | 0);
            writeVarint(value);
            return this;
        }

        public Proto varint(int field, int value) {
            // Widening sign-extends, so a negative int is written as ten bytes, not five.
            return varint(field, (long) value);
        }

        private Proto bytes(int field, byte[] value) {
            writeVarint((field << 3) | 2);
            writeVarint(value.length);
            buf.write(value);
            return this;
        }

        private void writeVarint(long v) {
            // Emits 7 bits per byte, lowest group first, with the high bit set while more bytes
            // follow; 300 becomes 0xAC 0x02.
            while ((v & ~0x7FL) != 0) {
                buf.writeByte((int) ((v & 0x7F) | 0x80));
                // Unsigned shift, so a negative value still ends after ten bytes instead of
                // looping on sign bits.
                v >>>= 7;
            }
            buf.writeByte((int) v);
        }

        /**
         * Reads from a copy because reading an okio Buffer consumes it, so the builder stays
         * reusable and can still be appended to.
         */
        public byte[] toByteArray() { return buf.copy().readByteArray(); }

        public String base64() {
            return buf.copy().readByteString().base64();
        }
    }
}
