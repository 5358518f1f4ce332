/*
 * Stand-in for Firebase Performance's FirebasePerfOkHttpClient (firebase-perf is not served by the
 * registry): runs the OkHttp call, measures it and logs a network request metric.
 */
package com.google.firebase.perf.network;

import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.NetworkRequestMetric;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {
    public static Response execute(Call call) throws IOException {
        Timer timer = new Timer();
        Request request = call.request();
        int code = 0;
        try {
            Response response = call.execute();
            code = response.code();
            return response;
        } finally {
            NetworkRequestMetric metric = new NetworkRequestMetric(request.url().toString(), request.method(), code, timer.getDurationMicros());
            TransportManager.getInstance().log(metric, ApplicationProcessState.FOREGROUND);
        }
    }
}
