/*
 * Finds newer app releases from two sources. pushRelease builds an UpdateInfo from values saved in
 * the "updates" preferences, while fetchRelease downloads a JSON document and hands it to one of
 * two parsers depending on its shape: a release with "tag_name" and an assets list, or a flat
 * object with versionCode and APK URLs. Each path returns null when no usable release is found,
 * and fetchRelease throws on HTTP or JSON errors.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.text.StringsKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateChecker {
    public final Context context;
    public final OkHttpClient client;

    public UpdateChecker(Context context, OkHttpClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.context = context;
        this.client = client;
    }

    /**
     * A stored code must be above the fixed threshold 260401014 and a URL must exist; otherwise
     * null is returned. Missing name or notes become empty strings, and force defaults to false.
     */
    public final UpdateInfo pushRelease() {
        long code = prefs().getLong("push_code", 0L);
        if (code <= 260401014) {
            return null;
        }
        String url = prefs().getString("push_url", null);
        if (url == null) {
            return null;
        }
        String name = prefs().getString("push_name", null);
        if (name == null) {
            name = "";
        }
        String notes = prefs().getString("push_notes", null);
        return new UpdateInfo(code, name, url, notes != null ? notes : "", prefs().getBoolean("push_force", false));
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE; the preferences are fetched again on each call rather than
     * cached.
     */
    public final SharedPreferences prefs() {
        return this.context.getSharedPreferences("updates", 0);
    }

    /**
     * Runs a blocking GET on the calling thread, so it must not be called from the main thread.
     */
    public static final UpdateInfo fetchRelease(UpdateChecker updateChecker, String url) throws IOException, JSONException {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.header("Accept", "application/json");
        builder.header("User-Agent", "TSTube-Updater");
        Response response = FirebasePerfOkHttpClient.execute(updateChecker.client.newCall(new Request(builder)));
        UpdateInfo info;
        try {
            // Any non-2xx status throws IllegalStateException with a message such as "HTTP 404".
            if (!response.isSuccessful()) {
                throw new IllegalStateException(("HTTP " + response.code()).toString());
            }
            ResponseBody body = response.body();
            String text = body != null ? body.string() : null;
            // A missing body is parsed as an empty string, which the JSON parser rejects with
            // JSONException.
            JSONObject release = new JSONObject(text == null ? "" : text);
            // The presence of "tag_name" alone picks the parser; every other object is read as the
            // versionCode form.
            info = release.has("tag_name") ? parseTagRelease(release) : parseVersionRelease(release);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(response, e);
            }
        }
        // The success path closes the response here after the body has been read.
        response.close();
        return info;
    }

    /**
     * The version code is all digits of the tag joined together: "v1.2.3" gives 123. A tag with no
     * digits, or so many that they overflow a long, yields null.
     */
    public static UpdateInfo parseTagRelease(JSONObject release) throws IOException, JSONException {
        String tagName = release.optString("tag_name");
        Intrinsics.checkNotNullExpressionValue(tagName, "optString(...)");
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < tagName.length(); i++) {
            char ch = tagName.charAt(i);
            if (Character.isDigit(ch)) {
                digits.append(ch);
            }
        }
        // toLongOrNull returns null for the empty string as well, which covers a missing tag.
        Long versionCode = StringsKt.toLongOrNull(digits.toString());
        if (versionCode == null) {
            return null;
        }
        long code = versionCode.longValue();
        JSONArray assets = release.optJSONArray("assets");
        if (assets == null) {
            return null;
        }
        IntProgression indices = kotlin.ranges.RangesKt.until(0, assets.length());
        ArrayList assetList = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
        IntProgressionIterator indexIterator = (IntProgressionIterator) indices.iterator();
        while (indexIterator.hasNext()) {
            assetList.add(assets.getJSONObject(indexIterator.nextInt()));
        }
        // Takes the first asset whose name ends in ".apk", case-sensitive; with no such asset the
        // release is ignored.
        Iterator assetIterator = assetList.iterator();
        Object candidate;
        while (true) {
            if (!assetIterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = assetIterator.next();
            String assetName = ((JSONObject) candidate).optString("name");
            Intrinsics.checkNotNullExpressionValue(assetName, "optString(...)");
            if (StringsKt.endsWith(assetName, ".apk", false)) {
                break;
            }
        }
        JSONObject apkAsset = (JSONObject) candidate;
        if (apkAsset == null) {
            return null;
        }
        // The release name is shown when not blank, otherwise the tag itself is used.
        String releaseName = release.optString("name");
        if (!StringsKt.isBlank(releaseName)) {
            tagName = releaseName;
        }
        Intrinsics.checkNotNullExpressionValue(tagName, "ifBlank(...)");
        String downloadUrl = apkAsset.getString("browser_download_url");
        Intrinsics.checkNotNullExpressionValue(downloadUrl, "getString(...)");
        String body = release.optString("body");
        Intrinsics.checkNotNullExpressionValue(body, "optString(...)");
        return new UpdateInfo(code, tagName, downloadUrl, body, false);
    }

    /**
     * versionCode and, when needed, apkUrl are required and throw JSONException if missing;
     * versionName and notes default to empty strings, since optString returns "" for absent keys.
     */
    public static UpdateInfo parseVersionRelease(JSONObject release) throws JSONException {
        long code = release.getLong("versionCode");
        String versionName = release.optString("versionName");
        Intrinsics.checkNotNullExpressionValue(versionName, "optString(...)");
        String apkUrl = release.optString("apkUrlArm64");
        // The arm64 URL is used only on 64-bit-only builds and only when it is not blank; every
        // other case falls back to the generic "apkUrl".
        if (!BuildConfig.is64BitOnly) {
            apkUrl = null;
        } else {
            Intrinsics.checkNotNull(apkUrl);
            if (StringsKt.isBlank(apkUrl)) {
                apkUrl = null;
            }
        }
        if (apkUrl == null) {
            apkUrl = release.getString("apkUrl");
        }
        Intrinsics.checkNotNull(apkUrl);
        String notes = release.optString("notes");
        Intrinsics.checkNotNullExpressionValue(notes, "optString(...)");
        return new UpdateInfo(code, versionName, apkUrl, notes, release.optBoolean("force", false));
    }
}
