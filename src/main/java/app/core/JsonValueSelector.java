/*
 * Applies one of three fixed operations to a parsed JSON value, picked by the selector at
 * construction.
 */
package app.core;

import com.grack.nanojson.JsonObject;

import java.util.function.Function;

public final class JsonValueSelector implements Function{
    public final int i;

    public JsonValueSelector(int i) {
        this.i = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (i) {
            case 0:
                // Ignores the input and returns a fresh empty list on each call.
                return new java.util.ArrayList<>();
            case 1:
                return ((JsonObject) obj).getObject("engagementPanelSectionListRenderer").getObject("content").getObject("macroMarkersListRenderer").getArray("contents");
            default:
                // The null default makes this return null when clientResource has no imageName
                // string.
                return ((JsonObject) obj).getObject("clientResource").getString("imageName", null);
        }
    }
}
