/*
 * Stand-in for the video-service client library's PoTokenGenerator (com.dortevo.youtubeapi): a
 * maker of proof-of-origin tokens, one per identifier (visitor data or video id), valid until it
 * expires.
 */
package com.dortevo.youtubeapi.app.potokennp2.core;

public interface PoTokenGenerator {
    String generatePoToken(String identifier);

    boolean isExpired();

    void close();
}
