package app.core;

import com.dortevo.mediaserviceinterfaces.data.MediaGroup;
import com.dortevo.mediaserviceinterfaces.data.MediaItem;
import com.dortevo.mediaserviceinterfaces.data.MediaItemMetadata;
import com.dortevo.youtubeapi.next.v2.impl.MediaItemMetadataImpl;
import com.dortevo.youtubeapi.service.YouTubeContentService;
import com.dortevo.youtubeapi.service.YouTubeMediaItemService;
import com.dortevo.youtubeapi.service.data.YouTubeMediaItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The browse client of the channel page. A request has InnerTube's browse form: {browseId, params}
 * for a channel tab (params "" is the channel's home with its header, tabs and shelves; "videos",
 * "shorts"; "search" with a "query"), or {continuation} for a further page. browse() sends it to the
 * video service through its client library and returns the answer as JSON:
 * {header: {channelId, title, avatar, subscribers}, tabs: [{kind, title, params}],
 * shelves: [{title, items}], items: [...], continuation}; the answer to a continuation comes wrapped
 * as {response: {...}}. The parse methods read that JSON.
 */
public final class BrowseClient {
    /** The groups whose next pages were handed out as continuation tokens, by token. */
    private final Map<String, PendingPage> continuations = new ConcurrentHashMap<>();

    private static final class PendingPage {
        final MediaGroup group;
        /** Only this channel's items are kept (search pages); null keeps all. */
        final String channelId;

        PendingPage(MediaGroup group, String channelId) {
            this.group = group;
            this.channelId = channelId;
        }
    }

    /** Sends one browse request and returns the service's answer. */
    public JSONObject browse(JSONObject request) throws IOException, JSONException {
        YouTubeContentService service = YouTubeContentService.instance();
        String token = request.optString("continuation", "");
        if (!token.isEmpty()) {
            PendingPage pending = continuations.get(token);
            if (pending == null) {
                throw new IOException("Unknown continuation: " + token);
            }
            MediaGroup next = service.continueGroup(pending.group);
            continuations.remove(token);
            JSONObject page = new JSONObject().put("items", items(next, pending.channelId));
            putContinuation(page, next, pending.channelId);
            return new JSONObject().put("response", page);
        }
        String channelId = request.getString("browseId");
        String params = request.optString("params", "");
        JSONObject answer = new JSONObject();
        if (params.equals("search")) {
            List<MediaGroup> results = service.getSearch(request.optString("query", ""));
            MediaGroup group = results.isEmpty() ? null : results.get(0);
            answer.put("items", items(group, channelId));
            putContinuation(answer, group, channelId);
            return answer;
        }
        List<MediaGroup> groups = service.getChannel(channelId);
        if (groups.isEmpty()) {
            throw new IOException("No such channel: " + channelId);
        }
        if (params.isEmpty()) {
            MediaItem first = null;
            for (MediaGroup candidate : groups) {
                if (first == null && !candidate.getMediaItems().isEmpty()) {
                    first = candidate.getMediaItems().get(0);
                }
            }
            answer.put("header", first != null ? header(channelId, first) : new JSONObject().put("channelId", channelId));
            JSONArray tabs = new JSONArray().put(tab(ChannelCategory.HOME, "Home", ""));
            JSONArray shelves = new JSONArray();
            for (MediaGroup group : groups) {
                if (group.getType() == MediaGroup.TYPE_SHORTS) {
                    tabs.put(tab(ChannelCategory.SHORTS, group.getTitle(), "shorts"));
                } else {
                    tabs.put(tab(ChannelCategory.VIDEOS, group.getTitle(), "videos"));
                }
                shelves.put(new JSONObject().put("title", group.getTitle()).put("items", items(group, null)));
            }
            tabs.put(tab(ChannelCategory.SEARCH, "Search", "search"));
            return answer.put("tabs", tabs).put("shelves", shelves);
        }
        int type = params.equals("shorts") ? MediaGroup.TYPE_SHORTS : MediaGroup.TYPE_CHANNEL_UPLOADS;
        MediaGroup group = null;
        for (MediaGroup candidate : groups) {
            if (candidate.getType() == type) {
                group = candidate;
            }
        }
        answer.put("items", items(group, null));
        putContinuation(answer, group, null);
        return answer;
    }

    /** The inner answer of a wrapped (continuation) answer, or null when it is not wrapped. */
    public static JSONObject unwrapResponse(JSONObject response) {
        return response.optJSONObject("response");
    }

    /**
     * The videos of an answer. key is the thumbnail size ("mqdefault", ...) used for an item that
     * comes without a thumbnail.
     */
    public List<MediaItem> parseItems(JSONObject response, String key) {
        List<MediaItem> result = new ArrayList<>();
        JSONArray items = response.optJSONArray("items");
        if (items == null) {
            return result;
        }
        for (int i = 0; i < items.length(); i++) {
            JSONObject json = items.optJSONObject(i);
            if (json == null || json.optString("videoId", "").isEmpty()) {
                continue;
            }
            String videoId = json.optString("videoId");
            YouTubeMediaItem item = new YouTubeMediaItem();
            item.setVideoId(videoId);
            item.setTitle(json.optString("title", ""));
            item.setSecondTitle(json.optString("secondTitle", ""));
            item.setDescription(json.optString("description", ""));
            item.setAuthor(json.optString("author", ""));
            item.setAuthorImageUrl(json.optString("authorImageUrl", ""));
            item.setChannelId(json.optString("channelId", ""));
            String thumbnail = json.optString("thumbnail", "");
            item.setCardImageUrl(thumbnail.isEmpty() ? "https://i.ytimg.com/vi/" + videoId + "/" + key + ".jpg" : thumbnail);
            item.setBadgeText(json.optString("badge", ""));
            item.setShorts(json.optBoolean("short", false));
            result.add(item);
        }
        return result;
    }

    /** The tabs of an answer; entries of an unknown kind are left out. */
    public static List<TabKey> parseTabs(JSONObject response) {
        List<TabKey> result = new ArrayList<>();
        JSONArray tabs = response.optJSONArray("tabs");
        if (tabs == null) {
            return result;
        }
        for (int i = 0; i < tabs.length(); i++) {
            JSONObject json = tabs.optJSONObject(i);
            if (json == null) {
                continue;
            }
            ChannelCategory kind;
            try {
                kind = ChannelCategory.valueOf(json.optString("kind", ""));
            } catch (IllegalArgumentException e) {
                continue;
            }
            result.add(new TabKey(kind, json.optString("title", ""), json.optString("params", "")));
        }
        return result;
    }

    /** The channel header of a first answer. */
    public static ChannelHeader parseHeader(JSONObject response) throws JSONException {
        JSONObject header = response.getJSONObject("header");
        return new ChannelHeader(header.getString("channelId"), header.optString("title", ""), null,
                header.optString("avatar", null), null, header.optString("subscribers", null), null, null);
    }

    /** Reports each continuation token of an answer to callback, the outer one first. */
    public static void findContinuation(JSONObject response, Function1<? super String, Unit> callback) {
        String token = response.optString("continuation", "");
        if (!token.isEmpty()) {
            callback.invoke(token);
        }
        JSONObject inner = unwrapResponse(response);
        if (inner != null) {
            findContinuation(inner, callback);
        }
    }

    private static JSONObject tab(ChannelCategory kind, String title, String params) throws JSONException {
        return new JSONObject().put("kind", kind.name()).put("title", title).put("params", params);
    }

    /** The header from one of the channel's videos: its author, and the subscriber count of its metadata. */
    private static JSONObject header(String channelId, MediaItem video) throws JSONException {
        JSONObject header = new JSONObject().put("channelId", channelId)
                .put("title", video.getAuthor())
                .put("avatar", video.getAuthorImageUrl());
        MediaItemMetadata metadata = YouTubeMediaItemService.instance().getMetadata(video.getVideoId());
        if (metadata instanceof MediaItemMetadataImpl) {
            header.put("subscribers", ((MediaItemMetadataImpl) metadata).getSubscriberCount());
        }
        return header;
    }

    private static JSONArray items(MediaGroup group, String channelId) throws JSONException {
        JSONArray items = new JSONArray();
        if (group == null) {
            return items;
        }
        for (MediaItem item : group.getMediaItems()) {
            if (channelId != null && !channelId.equals(item.getChannelId())) {
                continue;
            }
            CharSequence secondTitle = item.getSecondTitle();
            items.put(new JSONObject()
                    .put("videoId", item.getVideoId())
                    .put("title", item.getTitle())
                    .put("secondTitle", secondTitle != null ? secondTitle.toString() : "")
                    .put("description", item.getDescription())
                    .put("author", item.getAuthor())
                    .put("authorImageUrl", item.getAuthorImageUrl())
                    .put("channelId", item.getChannelId())
                    .put("thumbnail", item.getCardImageUrl())
                    .put("badge", item.getBadgeText())
                    .put("short", item.isShorts()));
        }
        return items;
    }

    private void putContinuation(JSONObject answer, MediaGroup group, String channelId) throws JSONException {
        String token = group != null ? group.getNextPageKey() : null;
        if (token != null) {
            continuations.put(token, new PendingPage(group, channelId));
            answer.put("continuation", token);
        }
    }
}
