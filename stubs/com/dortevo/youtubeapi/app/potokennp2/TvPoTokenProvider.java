/*
 * Stand-in for the video-service client library's TvPoTokenProvider (com.dortevo.youtubeapi): the
 * keeper of the TV client's token generator. Only the member the app calls is here: closing a
 * generator.
 * The one-letter static is the library's lambda bridge that the app's kind-switch class calls.
 */
package com.dortevo.youtubeapi.app.potokennp2;

import com.dortevo.youtubeapi.app.potokennp2.core.PoTokenGenerator;

import kotlin.Unit;

public final class TvPoTokenProvider {
    private TvPoTokenProvider() {
    }

    /** Closes generator (the main-thread part of releasing it). */
    public static Object a(PoTokenGenerator generator) {
        generator.close();
        return Unit.INSTANCE;
    }
}
