/*
 * Callback that takes an error code string and records an "ad_error" event through AdTracker. The
 * event is tagged with the request id, the request, the response id and the ad unit, plus the
 * response's parameters with an added error_type entry.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class AdErrorReporter implements Function1 {
    public final AdInfo adRequest;
    public final AdSession adResponse;
    public final String adUnit;

    public AdErrorReporter(AdInfo info, AdSession response, String str, AdPlanner params) {
        this.adRequest = info;
        this.adResponse = response;
        this.adUnit = str;
    }

    @Override
    public final Object invoke(Object object) {
        String code = (String)object;
        Intrinsics.checkNotNullParameter(code, "code");
        // MapsKt.plus returns a new map, so the response's parameter map is left unchanged; an
        // existing error_type key is replaced by the code.
        AdTracker.track("ad_error", this.adRequest.id,
                this.adRequest, this.adResponse.id,
                this.adUnit, MapsKt.plus(AdPlanner.paramsOf(this.adResponse),
                        new Pair("error_type", code)));
        return Unit.INSTANCE;
    }
}
