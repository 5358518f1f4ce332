/*
 * Stand-in for the video-service client library's JsRuntimeChalBaseJCP (com.dortevo.youtubeapi):
 * the base of the solvers of the video site's JavaScript challenges (the n and signature
 * parameters of stream URLs), which run the solver's scripts on a JavaScript runtime. The
 * scripts are released on the web (yt-dlp's challenge solver); where they can't be fetched, as
 * here, getting them fails with the library's own "no usable script" error (the catalog's
 * streams carry no challenges).
 * The one-letter statics are the library's lambda bridges that the app's kind-switch classes call.
 */
package com.dortevo.youtubeapi.app.nsigsolver.runtime;

import com.dortevo.sharedutils.okhttp.OkHttpManager;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public abstract class JsRuntimeChalBaseJCP {
    protected static final String SUPPORTED_VERSION = "0.0.1";
    private static final String RELEASES = "https://github.com/yt-dlp/yt-dlp-jsc-deno/releases/download/";

    /** Runs stdin on the JavaScript runtime and gives what it printed. */
    public abstract String runJsRuntime(String stdin);

    /** The solver's lib script (the lazy "libScript"). */
    public static Object a(JsRuntimeChalBaseJCP provider) {
        return provider.getScript("lib");
    }

    /** The solver's core script (the lazy "coreScript"). */
    public static Object b(JsRuntimeChalBaseJCP provider) {
        return provider.getScript("core");
    }

    private Script getScript(String type) {
        Request request = new Request.Builder().url(RELEASES + SUPPORTED_VERSION + "/" + type + ".min.js").build();
        try (Response response = OkHttpManager.instance().getClient().newCall(request).execute()) {
            if (response.isSuccessful()) {
                return new Script(type, SUPPORTED_VERSION, response.body().string());
            }
        } catch (IOException e) {
            // Falls through to the error below.
        }
        throw new IllegalStateException("No usable challenge solver " + type + " script available");
    }
}
