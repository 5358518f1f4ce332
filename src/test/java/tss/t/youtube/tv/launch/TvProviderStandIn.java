package tss.t.youtube.tv.launch;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.tv.TvContract;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Stand-in for the TV's own TV provider (authority android.media.tv, the launcher's channels and
 * Watch Next), which Robolectric lacks: three in-memory tables, channel, preview_program and
 * watch_next_program, written and read through TvContract URIs.
 */
public final class TvProviderStandIn extends ContentProvider {
    static final Map<String, Map<Long, ContentValues>> tables = new LinkedHashMap<>();
    private static long nextId = 1;

    /** Installs an empty provider on the device, as the TV's system package holds it. */
    public static void install() {
        ProviderInfo info = new ProviderInfo();
        info.authority = TvContract.AUTHORITY;
        info.name = TvProviderStandIn.class.getName();
        info.packageName = "com.android.providers.tv";
        tables.clear();
        Robolectric.buildContentProvider(TvProviderStandIn.class).create(info);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateProvider(info);
    }

    public static List<ContentValues> rows(String table) {
        synchronized (tables) {
            return new ArrayList<>(table(table).values());
        }
    }

    /** Prints the channels and programs that the app wrote. */
    static void print() {
        for (ContentValues row : rows("channel")) {
            System.out.println("tv channel: " + row.getAsString(TvContract.Channels.COLUMN_DISPLAY_NAME)
                    + " " + row.getAsString(TvContract.Channels.COLUMN_APP_LINK_INTENT_URI));
        }
        for (ContentValues row : rows("preview_program")) {
            System.out.println("tv preview program: " + row.getAsString(TvContract.PreviewPrograms.COLUMN_TITLE)
                    + " " + row.getAsString(TvContract.PreviewPrograms.COLUMN_INTENT_URI));
        }
        for (ContentValues row : rows("watch_next_program")) {
            System.out.println("tv watch next: " + row.getAsString(TvContract.WatchNextPrograms.COLUMN_TITLE)
                    + " " + row.getAsString(TvContract.WatchNextPrograms.COLUMN_INTENT_URI)
                    + " at " + row.getAsString(TvContract.WatchNextPrograms.COLUMN_LAST_PLAYBACK_POSITION_MILLIS)
                    + " of " + row.getAsString(TvContract.WatchNextPrograms.COLUMN_DURATION_MILLIS) + " ms");
        }
    }

    private static Map<Long, ContentValues> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** The rows a URI names: a table, one row (/ID), or a channel's programs (?channel=ID). */
    private static List<ContentValues> select(Uri uri) {
        List<ContentValues> result = new ArrayList<>();
        String channel = uri.getQueryParameter("channel");
        for (ContentValues row : table(uri.getPathSegments().get(0)).values()) {
            boolean byId = uri.getPathSegments().size() < 2 || row.getAsLong("_id") == ContentUris.parseId(uri);
            boolean byChannel = channel == null || channel.equals(row.getAsString(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID));
            if (byId && byChannel) {
                result.add(row);
            }
        }
        return result;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        synchronized (tables) {
            ContentValues row = new ContentValues(values);
            long id = nextId++;
            row.put("_id", id);
            table(uri.getPathSegments().get(0)).put(id, row);
            return ContentUris.withAppendedId(uri, id);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        synchronized (tables) {
            List<ContentValues> rows = select(uri);
            Set<String> columns = new LinkedHashSet<>();
            if (projection != null) {
                columns.addAll(Arrays.asList(projection));
            } else {
                for (ContentValues row : rows) {
                    columns.addAll(row.keySet());
                }
            }
            MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]));
            for (ContentValues row : rows) {
                List<Object> values = new ArrayList<>();
                for (String column : columns) {
                    values.add(row.get(column));
                }
                cursor.addRow(values);
            }
            return cursor;
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        synchronized (tables) {
            List<ContentValues> rows = select(uri);
            for (ContentValues row : rows) {
                row.putAll(values);
            }
            return rows.size();
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        synchronized (tables) {
            List<ContentValues> rows = select(uri);
            for (ContentValues row : rows) {
                table(uri.getPathSegments().get(0)).remove(row.getAsLong("_id"));
            }
            return rows.size();
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
