/*
 * Serves several unrelated roles, each backed by the one delegate object whose runtime type that
 * role assumes. Track naming for media3 reads a Resources delegate, and D-pad focus interception
 * reads a LayoutInfo. JSONPath parsing uses a Configuration, the measurement methods use a zzfb,
 * and openConnection and mode-3 toString use a URL. getDelegate$okhttp returns the
 * RealConnectionPool built by the int constructor. Every method casts the delegate on each call,
 * so an instance must be built with the delegate its callers' methods expect, or a
 * ClassCastException follows.
 */
package okhttp3;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Util;
import androidx.media3.ui.TrackNameProvider;

import com.google.android.gms.internal.measurement.zzfb;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.internal.JsonContext;
import com.jayway.jsonpath.internal.Utils;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;
import com.rubensousa.dpadrecyclerview.layoutmanager.LayoutConfiguration;
import com.rubensousa.dpadrecyclerview.layoutmanager.focus.FocusDirection;
import com.rubensousa.dpadrecyclerview.layoutmanager.focus.FocusInterceptor;
import com.rubensousa.dpadrecyclerview.layoutmanager.layout.LayoutInfo;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;


import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.ConnectionListener$Companion$NONE$1;
import okhttp3.internal.connection.RealConnectionPool;

import tss.t.youtube.tv.R;

public final class ConnectionPool implements TrackNameProvider, FocusInterceptor {
    /**
     * Set to 0 by the int constructor, 1 by the Resources constructor, or as given; it is read
     * only by toString.
     */
    public final int mode;
    /**
     * Untyped backing object; each method casts it to the single type that method needs.
     */
    private final Object delegate;

     public void clearConditionalUserProperty(String name) {
        ((zzfb) this.delegate).zzm(name, null, null);
    }

    /**
     * Returns the view to wrap focus to, or null to leave the move to the default search.
     * Single-span lists wrap row moves around their ends. Multi-span grids wrap column moves
     * within the current row, but only when no focusable item remains in that direction.
     */
    @Override // com.rubensousa.dpadrecyclerview.layoutmanager.focus.FocusInterceptor
    public View findFocus(DpadRecyclerView recyclerView, View focusedView, int position, int direction) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(focusedView, "focusedView");
        LayoutInfo layoutInfo = (LayoutInfo) this.delegate;
        // A key direction with no mapping for this orientation yields null.
        FocusDirection focusDirection = FocusDirection.from(direction, layoutInfo.isVertical(), layoutInfo.shouldReverseLayout());
        if (focusDirection == null) {
            return null;
        }
        if (recyclerView.getSpanCount() == 1) {
            if (focusDirection == FocusDirection.PREVIOUS_COLUMN || focusDirection == FocusDirection.NEXT_COLUMN) {
                return null;
            }
            // Wrapping is done only when the layout does not loop by itself and has created both
            // its first and its last item.
            if (layoutInfo.isLoopingAllowed() || !layoutInfo.hasCreatedFirstItem() || !layoutInfo.hasCreatedLastItem()) {
                return null;
            }
            FocusDirection nextRow = FocusDirection.NEXT_ROW;
            // Step is +1 for forward moves and -1 for backward ones, flipped by the XOR when the
            // layout is reversed. For example, NEXT_ROW in a reversed layout gives -1.
            int step = (focusDirection == nextRow || focusDirection == FocusDirection.NEXT_COLUMN) ^ layoutInfo.shouldReverseLayout() ? 1 : -1;
            int next = position + step;
            // Wrap around at both ends of the list
            int candidate = next == layoutInfo.getItemCount() ? 0 : next == -1 ? layoutInfo.getItemCount() - 1 : next;
            // Walks around the list until a focusable view is found; coming back to the start
            // position means there is none. Example: with 5 items, position 4 and step +1, the
            // candidates are 0, 1, 2, 3, then 4 gives null.
            while (true) {
                if (candidate == position) {
                    return null;
                }
                View candidateView = layoutInfo.findViewByPosition(candidate);
                if (candidateView != null && LayoutInfo.isViewFocusable(candidateView)) {
                    return candidateView;
                }
                // Adding the item count before the modulo keeps a -1 step from going negative: (0
                // - 1 + 5) % 5 = 4.
                candidate = (candidate + step + layoutInfo.getItemCount()) % layoutInfo.getItemCount();
            }
        } else if (focusDirection != FocusDirection.PREVIOUS_COLUMN && focusDirection != FocusDirection.NEXT_COLUMN) {
            // Multi-span grids leave row moves to the default focus search.
            return null;
        } else {
            int startSpanIndex = layoutInfo.getStartSpanIndex(position, true);
            LayoutConfiguration configuration = layoutInfo.getConfiguration();
            configuration.getSpanSizeLookup();
            boolean singleSpan = 1 == configuration.getSpanCount();
            if (singleSpan) {
                return null;
            }
            int spanGroupIndex = layoutInfo.getSpanGroupIndex(position);
            int neighbor = position + (focusDirection == FocusDirection.NEXT_COLUMN ? 1 : -1);
            int neighborSpanGroupIndex = layoutInfo.getSpanGroupIndex(neighbor);
            int endSpanIndex = layoutInfo.getEndSpanIndex(position);
            // The span group index is the row of a position. If any focusable item remains in the
            // same row in the move direction, null is returned so that normal focus handles the
            // move.
            while (neighborSpanGroupIndex == spanGroupIndex && neighbor >= 0) {
                View neighborView = layoutInfo.findViewByPosition(neighbor);
                if (neighborView != null && LayoutInfo.isViewFocusable(neighborView)) {
                    return null;
                }
                neighbor = focusDirection == FocusDirection.NEXT_COLUMN ? neighbor + 1 : neighbor - 1;
                neighborSpanGroupIndex = layoutInfo.getSpanGroupIndex(neighbor);
            }
            int candidate;
            // With nothing focusable ahead, the search wraps to the far end of the row.
            // NEXT_COLUMN scans up from spanCount-1 positions back for a row item with a different
            // start span. PREVIOUS_COLUMN scans down from spanCount-1 positions ahead for one with
            // a different end span. Example: with 4 spans, a row holding 4..7 and focus on 7
            // moving next, position 4 matches.
            if (focusDirection == FocusDirection.NEXT_COLUMN) {
                for (candidate = (position + 1) - configuration.getSpanCount(); candidate <= position - 1; candidate++) {
                    int candidateSpanGroupIndex = layoutInfo.getSpanGroupIndex(candidate);
                    int candidateStartSpanIndex = layoutInfo.getStartSpanIndex(candidate, true);
                    View view = layoutInfo.findViewByPosition(candidate);
                    if (candidateSpanGroupIndex == spanGroupIndex && candidateStartSpanIndex != startSpanIndex && view != null && LayoutInfo.isViewFocusable(view)) {
                        break;
                    }
                }
            } else {
                for (candidate = configuration.getSpanCount() + position - 1; candidate >= position + 1; candidate--) {
                    int candidateEndSpanIndex = layoutInfo.getEndSpanIndex(candidate);
                    int candidateSpanGroupIndex = layoutInfo.getSpanGroupIndex(candidate);
                    View view = layoutInfo.findViewByPosition(candidate);
                    if (candidateSpanGroupIndex == spanGroupIndex && candidateEndSpanIndex != endSpanIndex && view != null && LayoutInfo.isViewFocusable(view)) {
                        break;
                    }
                }
            }
            // If a scan finds nothing, candidate has stepped back to the current position, so that
            // position's own view is looked up; a non-focusable view becomes null.
            View candidateView = layoutInfo.findViewByPosition(candidate);
            if (candidateView == null || LayoutInfo.isViewFocusable(candidateView)) {
                return candidateView;
            }
            return null;
        }
    }

    /**
     * Track-name constructor: sets mode 1 and a Resources delegate, which getTrackName and its
     * helpers require. A null argument throws NullPointerException.
     */
    public ConnectionPool(Resources resources) {
        this.mode = 1;
        this.delegate = Objects.requireNonNull(resources);
    }

    public List getConditionalUserProperties() {
        return ((zzfb) this.delegate).zzn("frc", "");
    }

    public int getMaxUserProperties() {
        return ((zzfb) this.delegate).zzF("frc");
    }

    public Map getUserProperties(boolean includeInternal) {
        return ((zzfb) this.delegate).zzC(null, null, includeInternal);
    }

    public void logEvent(String origin, String name, Bundle params) {
        ((zzfb) this.delegate).zzi(origin, name, params);
    }

    /**
     * Valid only when the delegate is a URL; each call opens a new URLConnection.
     */
    public URLConnection openConnection() throws IOException {
        return ((URL) this.delegate).openConnection();
    }

/**
 * Parses the whole stream with the configuration's JSON provider and wraps the result with that
 * same configuration. The stream is closed even when parsing throws, and an IOException from
 * closing is ignored.
 */
public JsonContext parse(InputStream inputStream) {
        Configuration configuration = (Configuration) this.delegate;
        Utils.notNull(inputStream, "json input stream can not be null");
        try {
            Object parsed = configuration.jsonProvider().parse(inputStream);
            return (JsonContext) com.jayway.jsonpath.JsonPath.parse(parsed, configuration);
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
            }
        }
    }

    public RealConnectionPool getDelegate$okhttp() {
        return (RealConnectionPool) this.delegate;
    }

    /**
     * Folds the non-empty items left through the localized exo_item_list pattern. For example,
     * ("", "English", "Stereo") gives "English", then format(English, Stereo). Each item is
     * dereferenced, so none may be null; if all items are empty, the result is an empty string.
     */
    private String joinWithSeparator(String... items) {
        String result = "";
        for (String item : items) {
            if (!item.isEmpty()) {
                result = TextUtils.isEmpty(result) ? item : ((Resources) this.delegate).getString(R.string.exo_item_list, result, item);
            }
        }
        return result;
    }

    /**
     * Builds a list of localized role names from format.roleFlags, joined in this order. Bit 2
     * adds alternate, bit 4 supplementary and bit 8 commentary. Either bit of 1088 (64 or 1024)
     * adds closed captions.
     */
    private String buildRoleString(Format format) {
        Resources resources = (Resources) this.delegate;
        String roles = "";
        int roleFlags = format.roleFlags;
        int flags = format.roleFlags;
        if ((roleFlags & 2) != 0) {
            roles = resources.getString(R.string.exo_track_role_alternate);
        }
        if ((flags & 4) != 0) {
            roles = joinWithSeparator(roles, resources.getString(R.string.exo_track_role_supplementary));
        }
        if ((flags & 8) != 0) {
            roles = joinWithSeparator(roles, resources.getString(R.string.exo_track_role_commentary));
        }
        return (flags & 1088) != 0 ? joinWithSeparator(roles, resources.getString(R.string.exo_track_role_closed_captions)) : roles;
    }

    /**
     * Prefers the language's display name joined with the role names. If both are empty, it falls
     * back to the format label, and then to an empty string.
     */
    private String buildLanguageOrLabelString(Format format) {
        Locale defaultDisplayLocale;
        String language = format.language;
        String label = format.label;
        String displayName = "";
        // Empty and "und" language tags get no display name, which leaves only the roles or the
        // label.
        if (!TextUtils.isEmpty(language) && !"und".equals(language)) {
            Locale forLanguageTag = Locale.forLanguageTag(language);
            defaultDisplayLocale = Util.getDefaultDisplayLocale();
            displayName = forLanguageTag.getDisplayName(defaultDisplayLocale);
            if (!TextUtils.isEmpty(displayName)) {
                // Splitting by code point keeps a surrogate pair whole; if the offset fails, the
                // name is kept unchanged.
                try {
                    // Capitalize the first code point of the display name
                    int offsetByCodePoints = displayName.offsetByCodePoints(0, 1);
                    displayName = displayName.substring(0, offsetByCodePoints).toUpperCase(defaultDisplayLocale) + displayName.substring(offsetByCodePoints);
                } catch (IndexOutOfBoundsException unused) {
                }
            } else {
                displayName = "";
            }
        }
        String joined = joinWithSeparator(displayName, buildRoleString(format));
        if (TextUtils.isEmpty(joined)) {
            if (!TextUtils.isEmpty(label)) {
                return label;
            }
            return "";
        }
        return joined;
    }

    /**
     * Connection-pool constructor: sets mode 0 and a RealConnectionPool delegate that runs on the
     * shared TaskRunner, with the given idle-connection limit and no connection listener.
     */
    public ConnectionPool(int maxIdleConnections) {
        this.mode = 0;
        TimeUnit timeUnit = TimeUnit.MINUTES;
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        TaskRunner taskRunner = TaskRunner.INSTANCE;
        ConnectionListener$Companion$NONE$1 connectionListener = ConnectionListener$Companion$NONE$1.NONE;
        Intrinsics.checkNotNullParameter(taskRunner, "taskRunner");
        this.delegate = new RealConnectionPool(taskRunner, maxIdleConnections, connectionListener);
    }

/**
 * Rejects a null or empty string with IllegalArgumentException, then parses and wraps it the same
 * way as the stream variant.
 */
public JsonContext parse(String json) {
        Configuration configuration = (Configuration) this.delegate;
        int nonEmpty = 0;
        if (json != null && json.length() != 0) {
            nonEmpty = 1;
        }
        if (nonEmpty == 0) {
            throw new IllegalArgumentException("json string can not be null or empty");
        }
        Object parsed = configuration.jsonProvider().parse(json);
        return (JsonContext) com.jayway.jsonpath.JsonPath.parse(parsed, configuration);
    }

public void registerOnMeasurementEventListener(AppMeasurementSdk.OnEventListener listener) {
        ((zzfb) this.delegate).zzf(listener);
    }

    public void setConditionalUserProperty(Bundle bundle) {
        ((zzfb) this.delegate).zzl(bundle);
    }

    public void setUserProperty(Object value) {
        ((zzfb) this.delegate).zzk("fcm", "_ln", value, true);
    }

    /**
     * Builds a display name for a track from Resources strings. It first settles the track type,
     * then joins the parts that type uses.
     */
    public String getTrackName(Format format) {
        Resources resources = (Resources) this.delegate;
        String sampleMimeType = format.sampleMimeType;
        int bitrate = format.bitrate;
        int channelCount = format.channelCount;
        int height = format.height;
        int width = format.width;
        String codecs = format.codecs;
        int trackType = MimeTypes.getTrackType(sampleMimeType);
        // An unknown MIME type is inferred in this order: video codec, audio codec, any dimension,
        // then channel count or sample rate. For example, a format with only width 1280 takes the
        // video branch (type 2).
        if (trackType == -1) {
            if (MimeTypes.getVideoMediaMimeType(codecs) != null) {
                trackType = 2;
            } else if (MimeTypes.getAudioMediaMimeType(codecs) != null) {
                trackType = 1;
            } else if (width != -1 || height != -1) {
                trackType = 2;
            } else if (channelCount != -1 || format.sampleRate != -1) {
                trackType = 1;
            } else {
                trackType = -1;
            }
        }
        String name = "";
        if (trackType == 2) {
            String roleString = buildRoleString(format);
            // The resolution appears only when both dimensions are known.
            String resolution = (width == -1 || height == -1) ? name : resources.getString(R.string.exo_track_resolution, Integer.valueOf(width), Integer.valueOf(height));
            // Bitrate is shown in Mbps; for example, 2500000 becomes 2.5.
            if (bitrate != -1) {
                name = resources.getString(R.string.exo_track_bitrate, Float.valueOf(bitrate / 1000000.0f));
            }
            name = joinWithSeparator(roleString, resolution, name);
        } else if (trackType == 1) {
            String languageOrLabel = buildLanguageOrLabelString(format);
            // Channel labels: 1 gives mono, 2 stereo, 6 or 7 5.1, and 8 7.1. Any other count from
            // 3 up gives plain surround, and -1 or below 1 gives nothing.
            String channels = (channelCount == -1 || channelCount < 1) ? name : channelCount != 1 ? channelCount != 2 ? (channelCount == 6 || channelCount == 7) ? resources.getString(R.string.exo_track_surround_5_point_1) : channelCount != 8 ? resources.getString(R.string.exo_track_surround) : resources.getString(R.string.exo_track_surround_7_point_1) : resources.getString(R.string.exo_track_stereo) : resources.getString(R.string.exo_track_mono);
            if (bitrate != -1) {
                name = resources.getString(R.string.exo_track_bitrate, Float.valueOf(bitrate / 1000000.0f));
            }
            name = joinWithSeparator(languageOrLabel, channels, name);
        } else {
            name = buildLanguageOrLabelString(format);
        }
        // An empty name falls back to an unknown-track label, which includes the raw language tag
        // when that tag has non-blank text.
        if (name.isEmpty()) {
            String trackLanguage = format.language;
            return (trackLanguage == null || trackLanguage.trim().isEmpty()) ? resources.getString(R.string.exo_track_unknown) : resources.getString(R.string.exo_track_unknown_name, trackLanguage);
        }
        return name;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Only mode 3 prints the URL delegate; other modes use Object's default.
        switch (this.mode) {
            case 3:
                return ((URL) this.delegate).toString();
            default:
                return super.toString();
        }
    }

    /**
     * General constructor in which the caller picks both mode and delegate; toString treats mode 3
     * as holding a URL.
     */
    public ConnectionPool(Object delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }
}
