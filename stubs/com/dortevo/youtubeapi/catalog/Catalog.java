/*
 * Stand-in for the video service (YouTube InnerTube) that the com.dortevo client library talks to.
 * It holds one catalog file (channels, videos, sections, comments, live chats, accounts, playlists)
 * and computes every answer from it on each call: browse groups and pages the sections, search
 * matches the query words against titles and channel names, related picks the same channel first,
 * comment posts, chat messages, likes, subscriptions and playlist edits change it in memory.
 * The catalog path comes from the system property tsyoutube.catalog; without it the catalog.json
 * resource on the class path is read. tsyoutube.account (an email) starts that account signed in;
 * tsyoutube.signin.confirm (an email, or "any") confirms a TV-code sign-in.
 */
package com.dortevo.youtubeapi.catalog;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class Catalog {
    /** System property naming the catalog file. */
    public static final String PATH_PROPERTY = "tsyoutube.catalog";
    /** Class-path resource read when the property is not set. */
    public static final String RESOURCE = "/catalog.json";
    /** System property by which a run confirms a TV-code sign-in: an account's email, or "any". */
    public static final String SIGN_IN_CONFIRM_PROPERTY = "tsyoutube.signin.confirm";

    /** System property naming (by email) the account that is signed in at start. */
    public static final String ACCOUNT_PROPERTY = "tsyoutube.account";

    /** Search option bit: live videos only. */
    public static final int SEARCH_LIVE = 4096;

    public static final class Channel {
        public String id;
        public String title;
        public String avatar;
        public String description;
        public long subscribers;
    }

    public static final class Video {
        public String id;
        public String title;
        public String channelId;
        public String thumbnail;
        public int lengthSeconds;
        public String published;
        public long views;
        public long likes;
        public boolean live;
        public boolean upcoming;
        @SerializedName("short")
        public boolean isShort;
        public String description;
        /** Local media file (file: path, relative to the working directory) or URL. */
        public String media;
    }

    public static final class Section {
        public String id;
        /** Which browse page holds the section: home, trending, music, gaming, news, sports. */
        public String browse;
        public String title;
        public List<String> videos = new ArrayList<>();
    }

    public static final class Comment {
        public String id;
        public String author;
        public String authorChannelId;
        public String authorPhoto;
        public String text;
        public String published;
        public long likes;
        public boolean liked;
        public List<Comment> replies = new ArrayList<>();
    }

    public static final class ChatMessage {
        public String id;
        public String author;
        public String authorChannelId;
        public String authorPhoto;
        public String text;
        public String header;
        public String amount;
        public boolean owner;
        public boolean moderator;
        public boolean member;
    }

    public static final class Account {
        public String name;
        public String email;
        public String avatar;
        public String channelId;
        /** True when the account starts signed in. */
        public boolean signedIn;
        public List<String> subscriptions = new ArrayList<>();
    }

    public static final class Playlist {
        public String id;
        public String title;
        public List<String> videos = new ArrayList<>();
    }

    /** One page of a list and the key of the next page (null on the last page). */
    public static final class Page<T> {
        public final List<T> items;
        public final String nextKey;

        public Page(List<T> items, String nextKey) {
            this.items = items;
            this.nextKey = nextKey;
        }
    }

    private static final class Data {
        int pageSize;
        List<Channel> channels = new ArrayList<>();
        List<Video> videos = new ArrayList<>();
        List<Section> sections = new ArrayList<>();
        Map<String, List<Comment>> comments = new LinkedHashMap<>();
        Map<String, List<ChatMessage>> liveChat = new LinkedHashMap<>();
        List<Account> accounts = new ArrayList<>();
        List<Playlist> playlists = new ArrayList<>();
    }

    private static Catalog sInstance;

    private final Data data;
    private final int pageSize;
    private final Map<String, Video> videos = new LinkedHashMap<>();
    private final Map<String, Channel> channels = new LinkedHashMap<>();
    private final Set<String> liked = new HashSet<>();
    private final Set<String> disliked = new HashSet<>();
    private final List<String> history = new ArrayList<>();
    private Account signedIn;
    private int counter;

    private Catalog(Data data, File baseDir) {
        this.data = data;
        this.pageSize = data.pageSize > 0 ? data.pageSize : 6;
        for (Channel channel : data.channels) {
            channels.put(channel.id, channel);
        }
        for (Video video : data.videos) {
            video.media = resolveMedia(video.media, baseDir);
            videos.put(video.id, video);
        }
        String startAccount = System.getProperty(ACCOUNT_PROPERTY);
        for (Account account : data.accounts) {
            if ((account.signedIn || account.email.equalsIgnoreCase(startAccount)) && signedIn == null) {
                signedIn = account;
            }
        }
    }

    /** The catalog of this run: read once from the file the setting names, else from the resource. */
    public static synchronized Catalog get() {
        if (sInstance == null) {
            sInstance = load();
        }
        return sInstance;
    }

    private static Catalog load() {
        String path = System.getProperty(PATH_PROPERTY);
        try {
            if (path != null && !path.isEmpty()) {
                try (InputStream in = new FileInputStream(path)) {
                    return read(new InputStreamReader(in, StandardCharsets.UTF_8));
                }
            }
            InputStream in = Catalog.class.getResourceAsStream(RESOURCE);
            if (in == null) {
                throw new IllegalStateException("No catalog: set -D" + PATH_PROPERTY + "=FILE or ship " + RESOURCE);
            }
            try (InputStream stream = in) {
                return read(new InputStreamReader(stream, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the catalog " + (path != null ? path : RESOURCE), e);
        }
    }

    /** Reads a catalog; relative file: media paths are resolved against the working directory. */
    public static Catalog read(Reader reader) {
        Data data = new Gson().fromJson(reader, Data.class);
        return new Catalog(data, new File(System.getProperty("user.dir", ".")));
    }

    private static String resolveMedia(String media, File baseDir) {
        if (media == null || !media.startsWith("file:") || media.startsWith("file:/")) {
            return media;
        }
        return new File(baseDir, media.substring("file:".length())).getAbsoluteFile().toURI().toString();
    }

    // ---- lookups ----

    public synchronized Video video(String videoId) {
        return videoId != null ? videos.get(videoId) : null;
    }

    public synchronized Channel channel(String channelId) {
        return channelId != null ? channels.get(channelId) : null;
    }

    public synchronized List<Channel> channels() {
        return new ArrayList<>(channels.values());
    }

    public String channelTitle(Video video) {
        Channel channel = channel(video.channelId);
        return channel != null ? channel.title : null;
    }

    public int pageSize() {
        return pageSize;
    }

    /** The sections of one browse page (home, trending, music ...), in catalog order. */
    public synchronized List<Section> sections(String browse) {
        List<Section> result = new ArrayList<>();
        for (Section section : data.sections) {
            if (section.browse != null && section.browse.equalsIgnoreCase(browse)) {
                result.add(section);
            }
        }
        return result;
    }

    public synchronized Section section(String sectionId) {
        for (Section section : data.sections) {
            if (section.id.equals(sectionId)) {
                return section;
            }
        }
        return null;
    }

    // ---- lists and paging ----
    // A list key names a list computed from the catalog: section:ID, search:OPTIONS:QUERY,
    // channel:ID, shorts (all shorts), shorts:ID (a channel's), live, subscriptions, history,
    // playlist:ID, related:VIDEO_ID.
    // A page key is LIST_KEY#OFFSET.

    /** The whole list that a list key names, computed now. */
    public synchronized List<Video> list(String listKey) {
        int colon = listKey.indexOf(':');
        String kind = colon < 0 ? listKey : listKey.substring(0, colon);
        String arg = colon < 0 ? "" : listKey.substring(colon + 1);
        switch (kind) {
            case "section": {
                Section section = section(arg);
                return section != null ? byIds(section.videos) : new ArrayList<>();
            }
            case "search": {
                int sep = arg.indexOf(':');
                return search(arg.substring(sep + 1), Integer.parseInt(arg.substring(0, sep)));
            }
            case "channel":
                return channelVideos(arg, false);
            case "shorts":
                return arg.isEmpty() ? filter(true, false) : channelVideos(arg, true);
            case "live":
                return filter(false, true);
            case "history":
                return byIds(history);
            case "subscriptions":
                return subscriptionVideos();
            case "playlist": {
                Playlist playlist = playlist(arg);
                return playlist != null ? byIds(playlist.videos) : new ArrayList<>();
            }
            case "related":
                return related(arg);
            default:
                throw new IllegalArgumentException("Unknown list: " + listKey);
        }
    }

    /** The page of a list starting at offset; its next key is null on the last page. */
    public Page<Video> page(String listKey, int offset) {
        List<Video> all = list(listKey);
        int end = Math.min(all.size(), offset + pageSize);
        List<Video> items = offset < end ? new ArrayList<>(all.subList(offset, end)) : new ArrayList<>();
        return new Page<>(items, end < all.size() ? listKey + "#" + end : null);
    }

    /** The page that a page key (LIST_KEY#OFFSET) names. */
    public Page<Video> page(String pageKey) {
        int hash = pageKey.lastIndexOf('#');
        return page(pageKey.substring(0, hash), Integer.parseInt(pageKey.substring(hash + 1)));
    }

    /** The list key of a page key. */
    public static String listKeyOf(String pageKey) {
        int hash = pageKey.lastIndexOf('#');
        return hash < 0 ? pageKey : pageKey.substring(0, hash);
    }

    public static String searchKey(String query, int options) {
        return "search:" + options + ":" + query;
    }

    private List<Video> filter(boolean shorts, boolean live) {
        List<Video> result = new ArrayList<>();
        for (Video video : videos.values()) {
            if (shorts && video.isShort || live && video.live) {
                result.add(video);
            }
        }
        return result;
    }

    private List<Video> byIds(List<String> ids) {
        List<Video> result = new ArrayList<>();
        for (String id : ids) {
            Video video = videos.get(id);
            if (video != null) {
                result.add(video);
            }
        }
        return result;
    }

    // ---- search ----

    /** The lower-case words of a text (letters and digits of any script). */
    public static List<String> words(String text) {
        List<String> result = new ArrayList<>();
        if (text == null) {
            return result;
        }
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (!word.isEmpty()) {
                result.add(word);
            }
        }
        return result;
    }

    /**
     * Videos whose title or channel name has a word starting with a query word, case-insensitive.
     * Videos matching more query words come first; equal ones keep catalog order. The SEARCH_LIVE
     * option keeps live videos only.
     */
    public synchronized List<Video> search(String query, int options) {
        List<String> queryWords = words(query);
        List<Video> result = new ArrayList<>();
        List<Integer> scores = new ArrayList<>();
        if (queryWords.isEmpty()) {
            return result;
        }
        for (Video video : videos.values()) {
            if ((options & SEARCH_LIVE) != 0 && !video.live) {
                continue;
            }
            List<String> textWords = words(video.title);
            textWords.addAll(words(channelTitle(video)));
            int score = 0;
            for (String queryWord : queryWords) {
                for (String textWord : textWords) {
                    if (textWord.startsWith(queryWord)) {
                        score++;
                        break;
                    }
                }
            }
            if (score > 0) {
                int at = 0;
                while (at < scores.size() && scores.get(at) >= score) {
                    at++;
                }
                result.add(at, video);
                scores.add(at, score);
            }
        }
        return result;
    }

    /** Titles and channel names that hold every query word as a word start: search suggestions. */
    public synchronized List<String> suggestions(String query) {
        List<String> queryWords = words(query);
        List<String> result = new ArrayList<>();
        if (queryWords.isEmpty()) {
            return result;
        }
        List<String> texts = new ArrayList<>();
        for (Channel channel : channels.values()) {
            texts.add(channel.title);
        }
        for (Video video : videos.values()) {
            texts.add(video.title);
        }
        for (String text : texts) {
            List<String> textWords = words(text);
            boolean all = true;
            for (String queryWord : queryWords) {
                boolean found = false;
                for (String textWord : textWords) {
                    found |= textWord.startsWith(queryWord);
                }
                all &= found;
            }
            String suggestion = text.toLowerCase(Locale.ROOT);
            if (all && !result.contains(suggestion)) {
                result.add(suggestion);
            }
        }
        return result;
    }

    // ---- next / related, channels ----

    /** Every other video: the same channel's first, then the others, in catalog order. */
    public synchronized List<Video> related(String videoId) {
        Video current = videos.get(videoId);
        List<Video> same = new ArrayList<>();
        List<Video> others = new ArrayList<>();
        for (Video video : videos.values()) {
            if (video.id.equals(videoId)) {
                continue;
            }
            if (current != null && video.channelId.equals(current.channelId)) {
                same.add(video);
            } else {
                others.add(video);
            }
        }
        same.addAll(others);
        return same;
    }

    /** A channel's videos: its shorts when shorts is true, else its other videos. */
    public synchronized List<Video> channelVideos(String channelId, boolean shorts) {
        List<Video> result = new ArrayList<>();
        for (Video video : videos.values()) {
            if (video.channelId.equals(channelId) && video.isShort == shorts) {
                result.add(video);
            }
        }
        return result;
    }

    /** Notes that a video was played: it goes to the top of the watch history. */
    public synchronized void markWatched(String videoId) {
        history.remove(videoId);
        history.add(0, videoId);
    }

    // ---- accounts ----

    public synchronized List<Account> accounts() {
        return new ArrayList<>(data.accounts);
    }

    public synchronized Account signedIn() {
        return signedIn;
    }

    public synchronized void signIn(Account account) {
        signedIn = account;
    }

    public synchronized void signOut() {
        signedIn = null;
    }

    /** A new TV sign-in code, XXXX-XXXX. */
    public static String newUserCode() {
        String letters = "BCDFGHJKLMNPQRSTVWXZ";
        SecureRandom random = new SecureRandom();
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            if (i == 4) {
                code.append('-');
            }
            code.append(letters.charAt(random.nextInt(letters.length())));
        }
        return code.toString();
    }

    /** The account that the run confirmed for a TV-code sign-in, or null while unconfirmed. */
    public synchronized Account confirmedAccount() {
        String confirm = System.getProperty(SIGN_IN_CONFIRM_PROPERTY);
        if (confirm == null || confirm.isEmpty() || data.accounts.isEmpty()) {
            return null;
        }
        for (Account account : data.accounts) {
            if (confirm.equalsIgnoreCase(account.email)) {
                return account;
            }
        }
        return confirm.equalsIgnoreCase("any") ? data.accounts.get(0) : null;
    }

    private Account requireSignedIn() {
        if (signedIn == null) {
            throw new IllegalStateException("Sign in required");
        }
        return signedIn;
    }

    // ---- likes and subscriptions ----

    public synchronized void setLike(String videoId, boolean like) {
        requireSignedIn();
        if (like) {
            liked.add(videoId);
            disliked.remove(videoId);
        } else {
            liked.remove(videoId);
        }
    }

    public synchronized void setDislike(String videoId, boolean dislike) {
        requireSignedIn();
        if (dislike) {
            disliked.add(videoId);
            liked.remove(videoId);
        } else {
            disliked.remove(videoId);
        }
    }

    /** 1 liked, 2 disliked, 0 neither. */
    public synchronized int likeStatus(String videoId) {
        return liked.contains(videoId) ? 1 : disliked.contains(videoId) ? 2 : 0;
    }

    public synchronized long likeCount(String videoId) {
        Video video = videos.get(videoId);
        return (video != null ? video.likes : 0) + (liked.contains(videoId) ? 1 : 0);
    }

    public synchronized void setSubscribed(String channelId, boolean subscribe) {
        Account account = requireSignedIn();
        if (subscribe && !account.subscriptions.contains(channelId)) {
            account.subscriptions.add(channelId);
        } else if (!subscribe) {
            account.subscriptions.remove(channelId);
        }
    }

    public synchronized boolean isSubscribed(String channelId) {
        return signedIn != null && signedIn.subscriptions.contains(channelId);
    }

    /** The signed-in account's subscribed channels, in subscription order. */
    public synchronized List<Channel> subscribedChannels() {
        List<Channel> result = new ArrayList<>();
        if (signedIn != null) {
            for (String id : signedIn.subscriptions) {
                Channel channel = channels.get(id);
                if (channel != null) {
                    result.add(channel);
                }
            }
        }
        return result;
    }

    private List<Video> subscriptionVideos() {
        List<Video> result = new ArrayList<>();
        if (signedIn != null) {
            for (Video video : videos.values()) {
                if (signedIn.subscriptions.contains(video.channelId)) {
                    result.add(video);
                }
            }
        }
        return result;
    }

    // ---- playlists ----

    public synchronized List<Playlist> playlists() {
        return new ArrayList<>(data.playlists);
    }

    public synchronized Playlist playlist(String playlistId) {
        for (Playlist playlist : data.playlists) {
            if (playlist.id.equals(playlistId)) {
                return playlist;
            }
        }
        return null;
    }

    public synchronized Playlist createPlaylist(String title, String videoId) {
        requireSignedIn();
        Playlist playlist = new Playlist();
        playlist.id = "PL" + title.hashCode() + "-" + (++counter);
        playlist.title = title;
        if (videoId != null) {
            playlist.videos.add(videoId);
        }
        data.playlists.add(playlist);
        return playlist;
    }

    public synchronized void addToPlaylist(String playlistId, String videoId) {
        requireSignedIn();
        Playlist playlist = playlist(playlistId);
        if (playlist != null && !playlist.videos.contains(videoId)) {
            playlist.videos.add(videoId);
        }
    }

    public synchronized void removeFromPlaylist(String playlistId, String videoId) {
        requireSignedIn();
        Playlist playlist = playlist(playlistId);
        if (playlist != null) {
            playlist.videos.remove(videoId);
        }
    }

    public synchronized void renamePlaylist(String playlistId, String title) {
        requireSignedIn();
        Playlist playlist = playlist(playlistId);
        if (playlist != null) {
            playlist.title = title;
        }
    }

    // ---- comments ----

    /** A video's comments, newest posts first (the list is live: posts change it). */
    public synchronized List<Comment> comments(String videoId) {
        List<Comment> list = data.comments.get(videoId);
        if (list == null) {
            list = new ArrayList<>();
            data.comments.put(videoId, list);
        }
        return list;
    }

    public synchronized Comment comment(String videoId, String commentId) {
        for (Comment comment : comments(videoId)) {
            if (comment.id.equals(commentId)) {
                return comment;
            }
        }
        return null;
    }

    /** Posts a comment as the signed-in account; it goes to the top of the video's comments. */
    public synchronized Comment postComment(String videoId, String text) {
        Comment comment = newComment(text);
        comments(videoId).add(0, comment);
        return comment;
    }

    /** Appends a reply by the signed-in account to a comment. */
    public synchronized Comment postReply(String videoId, String commentId, String text) {
        Comment parent = comment(videoId, commentId);
        if (parent == null) {
            throw new IllegalArgumentException("No comment " + commentId + " on " + videoId);
        }
        Comment reply = newComment(text);
        parent.replies.add(reply);
        return reply;
    }

    private Comment newComment(String text) {
        Account account = requireSignedIn();
        Comment comment = new Comment();
        comment.id = "posted-" + (++counter);
        comment.author = account.name;
        comment.authorChannelId = account.channelId;
        comment.authorPhoto = account.avatar;
        comment.text = text;
        comment.published = "just now";
        return comment;
    }

    public synchronized void setCommentLiked(String commentId, boolean like) {
        for (List<Comment> list : data.comments.values()) {
            for (Comment comment : list) {
                for (Comment c : withReplies(comment)) {
                    if (c.id.equals(commentId) && c.liked != like) {
                        c.liked = like;
                        c.likes += like ? 1 : -1;
                    }
                }
            }
        }
    }

    private static List<Comment> withReplies(Comment comment) {
        List<Comment> all = new ArrayList<>();
        all.add(comment);
        all.addAll(comment.replies);
        return all;
    }

    // ---- live chat ----

    /** A live video's chat messages so far (the list is live: sent messages are appended). */
    public synchronized List<ChatMessage> chat(String videoId) {
        List<ChatMessage> list = data.liveChat.get(videoId);
        if (list == null) {
            list = new ArrayList<>();
            data.liveChat.put(videoId, list);
        }
        return list;
    }

    /** Messages from index on, at most one page. */
    public synchronized List<ChatMessage> chatFrom(String videoId, int index) {
        List<ChatMessage> all = chat(videoId);
        int end = Math.min(all.size(), index + pageSize);
        return index < end ? new ArrayList<>(all.subList(index, end)) : Collections.<ChatMessage>emptyList();
    }

    /** Sends a chat message as the signed-in account. */
    public synchronized ChatMessage sendChat(String videoId, String text) {
        Account account = requireSignedIn();
        ChatMessage message = new ChatMessage();
        message.id = "sent-" + (++counter);
        message.author = account.name;
        message.authorChannelId = account.channelId;
        message.authorPhoto = account.avatar;
        message.text = text;
        chat(videoId).add(message);
        return message;
    }

    // ---- texts ----

    /** 245 seconds as 4:05, an hour or more as 1:02:03. */
    public static String durationText(int seconds) {
        int h = seconds / 3600;
        int m = seconds / 60 % 60;
        int s = seconds % 60;
        return h > 0 ? String.format(Locale.ROOT, "%d:%02d:%02d", h, m, s) : String.format(Locale.ROOT, "%d:%02d", m, s);
    }

    /** 950 as 950, 15300 as 15.3K, 2400000 as 2.4M. */
    public static String countText(long count) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        if (count < 1000000) {
            return trim(count / 1000.0) + "K";
        }
        return trim(count / 1000000.0) + "M";
    }

    private static String trim(double value) {
        String text = String.format(Locale.ROOT, "%.1f", value);
        return text.endsWith(".0") ? text.substring(0, text.length() - 2) : text;
    }

    /** Channel · 15.3K views · 2 days ago (live: Channel · 1.2K watching). */
    public String secondTitle(Video video) {
        String channel = channelTitle(video);
        String views = video.live ? countText(video.views) + " watching" : countText(video.views) + " views";
        StringBuilder text = new StringBuilder();
        if (channel != null) {
            text.append(channel).append(" · ");
        }
        text.append(views);
        if (!video.live && video.published != null) {
            text.append(" · ").append(video.published);
        }
        return text.toString();
    }

    /** The mime type of a media file, from its extension. */
    public static String mimeType(String media) {
        String name = media != null ? media.toLowerCase(Locale.ROOT) : "";
        if (name.endsWith(".wav")) {
            return "audio/wav";
        }
        if (name.endsWith(".mp3")) {
            return "audio/mpeg";
        }
        if (name.endsWith(".m4a")) {
            return "audio/mp4";
        }
        if (name.endsWith(".webm")) {
            return "video/webm";
        }
        if (name.endsWith(".m3u8")) {
            return "application/x-mpegURL";
        }
        return "video/mp4";
    }
}
