package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;

import androidx.sqlite.driver.SupportSQLiteConnection;
import androidx.sqlite.driver.SupportSQLiteStatement;

import com.dortevo.mediaserviceinterfaces.data.ItemGroup;
import com.dortevo.youtubeapi.channelgroups.models.ItemGroupImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

/**
 * kind selects one of several unrelated functions; the argument and result types depend on it.
 */
public final class DispatchFunction2 implements Function1 {
    public final int kind;

    public DispatchFunction2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                SupportSQLiteConnection _connection = (SupportSQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Reads at most 200 rows in id order; the limit is bound to the placeholder below,
                // and placeholder indexes start at 1.
                androidx.sqlite.SQLiteStatement prepare = _connection.prepare("SELECT * FROM ad_events ORDER BY id LIMIT ?");
                try {
                    prepare.bindLong(1, 200);
                    // A missing column throws here, before any row is read.
                    int columnIndexOrThrow = CursorUtils.getColumnIndexOrThrow(prepare, "id");
                    int columnIndexOrThrow2 = CursorUtils.getColumnIndexOrThrow(prepare, "json");
                    int columnIndexOrThrow3 = CursorUtils.getColumnIndexOrThrow(prepare, "createdAt");
                    ArrayList arrayList = new ArrayList();
                    while (prepare.step()) {
                        long id = prepare.getLong(columnIndexOrThrow);
                        String text = prepare.getText(columnIndexOrThrow2);
                        long createdAt = prepare.getLong(columnIndexOrThrow3);
                        // The constructor takes id, createdAt, then the json text, which differs
                        // from the column order.
                        arrayList.add(new AdEventEntity(id, createdAt, text));
                    }
                    return arrayList;
                } finally {
                    // The statement is closed on every path, including when a column lookup or
                    // step throws.
                    prepare.close();
                }
            case 1:
                // An ad is usable with an id, a known format, https assets and an empty or http(s) url
                AdInfo ad = (AdInfo) obj;
                Intrinsics.checkNotNullParameter(ad, "ad");
                String url = ad.url;
                String type = ad.type;
                Map assets = ad.assets;
                boolean z = false;
                if (!StringsKt.isBlank(ad.id)) {
                    NativeCardType.Companion adsScheduler = NativeCardType.Companion;
                    String format = ad.format;
                    adsScheduler.getClass();
                    // Only the image and video types pass, and the format must map to a known card
                    // type.
                    if (adsScheduler.fromFormat(format) != null && (Intrinsics.areEqual(type, "image") || Intrinsics.areEqual(type, "video"))) {
                        Collection values = assets.values();
                        boolean allHttps = true;
                        // With no assets the loop is skipped and allHttps stays true, so the asset
                        // check passes.
                        if (values == null || !values.isEmpty()) {
                            Iterator it = values.iterator();
                            while (it.hasNext()) {
                                String assetUrl = ((AdAsset) it.next()).url;
                                allHttps = StringsKt.startsWith(assetUrl, "https://", false);
                                // The scan stops at the first asset that fails the check.
                                if (!allHttps) {
                                    break;
                                }
                            }
                        }
                        if (!allHttps) {
                            return z;
                        }
                        // A video ad must carry a video asset; an image ad needs either an image
                        // or a video asset.
                        if ((assets.containsKey("image") || assets.containsKey("video")) && (!Intrinsics.areEqual(type, "video") || assets.containsKey("video"))) {
                            if (url.length() == 0 || StringsKt.startsWith(url, "https://", false) || StringsKt.startsWith(url, "http://", false)) {
                                z = true;
                            }
                        }
                    }
                }
                return z;
            case 2:
                Byte b = (Byte) obj;
                // Two hex digits, zero-padded; a negative byte prints as unsigned, e.g. 10 gives
                // "0a" and -1 gives "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b.byteValue())}, 1));
            case 3:
                MatchResult matchResult = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(matchResult, "m");
                // Index 0 is the whole match, so this returns the first capture group; the pattern
                // must define one or get(1) throws.
                return (CharSequence) matchResult.getGroupValues().get(1);
            case 4:
                return ItemGroupImpl.a((ItemGroup) obj);
            default:
                Void unused = (Void) obj;
                Handler mainHandler = RemoteControlManager.mainHandler;
                return Unit.INSTANCE;
        }
    }
}
