// Stand-in for com.garvolor.player.Starboard (the Cobalt player's native platform layer, not
// rebuilt here): it only carries the OkHttp client the app hands it, and CobaltCore asks it
// whether a stream URL answers and with which content type.
package com.garvolor.player;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public final class Starboard {
    private final OkHttpClient client;

    public Starboard(OkHttpClient client) {
        this.client = client;
    }

    /** HEAD request: the response's content type ("" if none), or null when it does not answer 2xx. */
    String probe(String url) throws IOException {
        Request request = new Request.Builder().url(url).head().build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                return null;
            }
            String type = response.header("Content-Type");
            return type == null ? "" : type;
        }
    }
}
