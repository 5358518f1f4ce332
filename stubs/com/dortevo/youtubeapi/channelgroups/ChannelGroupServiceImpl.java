/*
 * Stand-in for the video-service client library's ChannelGroupServiceImpl (com.dortevo.youtubeapi):
 * the user's channel groups, kept in memory. Groups can be imported from a subscriptions export
 * (a NewPipe-style JSON file: {"subscriptions":[{"url":".../channel/ID","name":"..."}]}); channels
 * known to the catalog get its card, others a card with their name.
 * The one-letter statics are the library's lambda bridges that the app's kind-switch classes call.
 */
package com.dortevo.youtubeapi.channelgroups;

import android.net.Uri;

import com.dortevo.mediaserviceinterfaces.data.ItemGroup;
import com.dortevo.mediaserviceinterfaces.data.MediaItem;
import com.dortevo.youtubeapi.catalog.Catalog;
import com.dortevo.youtubeapi.channelgroups.models.ItemGroupImpl;
import com.dortevo.youtubeapi.common.models.impl.mediaitem.GuideMediaItem;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class ChannelGroupServiceImpl {
    private static ChannelGroupServiceImpl sInstance;

    private final List<ItemGroup> groups = new ArrayList<>();

    public static synchronized ChannelGroupServiceImpl instance() {
        if (sInstance == null) {
            sInstance = new ChannelGroupServiceImpl();
        }
        return sInstance;
    }

    public synchronized List<ItemGroup> getChannelGroups() {
        return new ArrayList<>(groups);
    }

    public synchronized void addChannelGroup(ItemGroup group) {
        groups.add(group);
    }

    /** Adds a group of the signed-in account's subscribed channels. */
    public static void a(ChannelGroupServiceImpl service) {
        List<MediaItem> items = new ArrayList<>();
        for (Catalog.Channel channel : Catalog.get().subscribedChannels()) {
            items.add(new GuideMediaItem(channel));
        }
        service.addChannelGroup(new ItemGroupImpl("subscriptions", "Subscriptions", items));
    }

    /** Imports the subscriptions export at a file Uri as a new group. */
    public static List<ItemGroup> b(Uri uri) {
        return c(new File(uri.getPath()));
    }

    /** Imports a subscriptions export file as a new group; gives all groups. */
    public static List<ItemGroup> c(File file) {
        List<MediaItem> items = new ArrayList<>();
        try (InputStreamReader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            for (JsonElement element : root.getAsJsonArray("subscriptions")) {
                JsonObject entry = element.getAsJsonObject();
                String url = entry.get("url").getAsString();
                String channelId = url.substring(url.lastIndexOf('/') + 1);
                Catalog.Channel channel = Catalog.get().channel(channelId);
                if (channel == null) {
                    channel = new Catalog.Channel();
                    channel.id = channelId;
                    channel.title = entry.has("name") ? entry.get("name").getAsString() : channelId;
                }
                items.add(new GuideMediaItem(channel));
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot read " + file, e);
        }
        ChannelGroupServiceImpl service = instance();
        service.addChannelGroup(new ItemGroupImpl(file.getName(), file.getName().replaceFirst("\\.[^.]*$", ""), items));
        return service.getChannelGroups();
    }
}
