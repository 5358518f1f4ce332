/*
 * Fetches YouTube channel metadata for any number of channel IDs. It splits the IDs into batches,
 * makes one API call per batch through a shared Retrofit client, and merges the item lists that
 * come back into one list.
 */
package com.dortevo.googleapi.youtubedata3;

import com.dortevo.googlecommon.common.helpers.RetrofitHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class YouTubeDataServiceInt {
    /**
     * Created once when the class loads and reused by every call.
     */
    private static final YouTubeDataApi mYouTubeDataApi = RetrofitHelper.create(YouTubeDataApi.class);

    public static final ArrayList getChannelMetadata(String... channelIds) {
        Intrinsics.checkNotNullParameter(channelIds, "channelIds");
        ArrayList result = new ArrayList<>();
        // Batches hold at most 50 IDs, so 120 IDs give chunks of 50, 50 and 20, and therefore
        // three requests.
        Iterable<List> chunks = (ArrayList) CollectionsKt.chunked(ArraysKt.toList(channelIds), 50);
        Iterator<List> it = chunks.iterator();
        while (it.hasNext()) {
            List chunk = it.next();
            Intrinsics.checkNotNullParameter(chunk, "it");
            // A limit of -1 truncates nothing, so the whole batch becomes one comma-separated
            // string such as "a,b,c".
            String ids = CollectionsKt.joinToString(chunk, ",", "", "", -1, "...", null);
            Intrinsics.checkNotNullParameter(ids, "it");

            Object response = RetrofitHelper.get(mYouTubeDataApi.getChannelMetadata(ids));
            // An answered chunk adds its channels (the response's "items") to the result.
            if (response != null) {
                List items = (List) ((Map) response).get("items");
                if (items != null) {
                    result.addAll(items);
                }
            }
        }

        // If there are no IDs, or no batch returned items, the result is null rather than an empty
        // list, so callers must check for null.
        return result.isEmpty() ? null : result;
    }
}
