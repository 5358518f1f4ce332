/*
 * Bridges a default-argument call to getPoToken. Bit 2 of the mask replaces the second argument
 * with null, so mask 2 calls getPoToken(primaryArg, null) and mask 0 passes optionalArg through. A
 * non-null super-call marker is rejected.
 */
package app.core;

import com.dortevo.youtubeapi.app.potokencloud.PoTokenCloudApi;

import retrofit2.Call;

public abstract class PoTokenCloudApiDefaults {
    public static Call getPoToken$default(PoTokenCloudApi api, String primaryArg, String optionalArg, int defaultMask, Object superCallMarker) {
        if (superCallMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPoToken");
        }
        if ((defaultMask & 2) != 0) {
            optionalArg = null;
        }
        return api.getPoToken(primaryArg, optionalArg);
    }
}
