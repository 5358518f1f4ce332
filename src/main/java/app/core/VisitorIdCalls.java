/*
 * A static bridge for calling getVisitorId with an optional query, substituting the helper's
 * visitor query when the caller leaves it out.
 */
package app.core;

import com.dortevo.youtubeapi.app.potokennp2.visitor.VisitorApi;
import com.dortevo.youtubeapi.app.potokennp2.visitor.VisitorApiHelper;

import retrofit2.Call;

public abstract class VisitorIdCalls {
    // Default-argument bridge: bit 0 of the mask means the query was omitted.
    public static Call getVisitorId(VisitorApi api, String query, int defaultsMask, Object superMarker) {
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVisitorId");
        }
        // Mask 1 ignores query and uses VisitorApiHelper's value. Mask 0 or 2 passes query through
        // unchanged, since only bit 0 is tested.
        return api.getVisitorId((defaultsMask & 1) != 0 ? VisitorApiHelper.INSTANCE.getVisitorQuery() : query);
    }
}
