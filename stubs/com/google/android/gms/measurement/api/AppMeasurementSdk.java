/*
 * Stand-in for the measurement SDK's AppMeasurementSdk (play-services-measurement-api is not served
 * by the registry): only its event listener.
 */
package com.google.android.gms.measurement.api;

import android.os.Bundle;

public final class AppMeasurementSdk {
    private AppMeasurementSdk() {
    }

    public interface OnEventListener {
        void onEvent(String origin, String name, Bundle params, long timestampInMillis);
    }
}
