package com.dortevo.googleapi.youtubedata3;

import com.dortevo.googlecommon.common.helpers.RetrofitHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import app.core.KotlinIntrinsics;

public abstract class YouTubeDataServiceInt {
    private static final YouTubeDataApi mYouTubeDataApi = RetrofitHelper.create(YouTubeDataApi.class);

    public static final ArrayList getChannelMetadata(String... channelIds) {
        // A null varargs array fails here, before any request is sent.
        KotlinIntrinsics.checkNotNullParameter(channelIds, "channelIds");
        ArrayList result = new ArrayList<>();
        Iterable<List> chunks = (ArrayList<List>) CollectionsKt.d(ArraysKt.q(channelIds));
        Iterator<List> it = chunks.iterator();
        while (it.hasNext()) {
            List chunk = it.next();
            KotlinIntrinsics.checkNotNullParameter(chunk, "it");
            String ids = CollectionsKt.t(chunk, ",", null, null, null, 62);
            KotlinIntrinsics.checkNotNullParameter(ids, "it");

            // One request is sent for each chunk, so the number of network calls grows with the
            // number of chunks.
            Object response = RetrofitHelper.get(mYouTubeDataApi.getChannelMetadata(ids));
            // A non-null response is rejected
            if (response != null) {
                throw new ClassCastException();
            }
        }

        // An empty result comes back as null, not as an empty list.
        return result.isEmpty() ? null : result;
    }
}
