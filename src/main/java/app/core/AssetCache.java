/*
 * Keeps ad media files in one directory, named after each asset's checksum or its URL. fileNameFor
 * works out the stored name, fileFor places that name under dir, and download streams a URL into a
 * temporary part file, hashing and size-capping it before renaming it into place. cacheAll fetches
 * the missing assets of one ad, isCached checks that an ad's files are present and non-empty, and
 * trimCache keeps a size-budgeted set of assets for a list of ads and deletes everything else in
 * dir. All of these share dir.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class AssetCache {
    public final File dir;
    public final OkHttpClient client;

    public AssetCache(File dir, OkHttpClient client) {
        this.dir = dir;
        this.client = client;
    }

    /**
     * The name is the first 32 characters of the asset's sha256, or of its URL's SHA-256 when no
     * checksum is given, plus a lowercased extension of at most 5 characters from the URL, so the
     * same asset always maps to the same file.
     */
    public static String fileNameFor(AdAsset asset) {
        try {
            String hash = asset.sha256;
            String url = asset.url;
            // assets without a checksum are named after the SHA-256 of their URL
            if (hash.length() == 0) {
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                byte[] urlBytes = url.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(urlBytes, "getBytes(...)");
                byte[] digest = md.digest(urlBytes);
                Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                // Each digest byte is mapped by ItemMapper(0) and the results are joined with no
                // separator, prefix or length limit.
                hash = ArraysKt.joinToString(digest, "", "", "", -1, "...", new ItemMapper(0));
            }
            // A hash shorter than 32 characters is kept whole.
            String name = StringsKt.take(hash, 32);
            // The query is cut first, then the last path segment is taken, then the text after its
            // last dot: a URL ending /a/Clip.MP4?t=1 gives Clip.MP4, then MP4, then mp4, and a
            // segment with no dot gives an empty extension.
            String extension = StringsKt.take(StringsKt.substringAfterLast(StringsKt.substringAfterLast(StringsKt.substringBefore(url, '?', url), '/', url), '.', ""), 5).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
            if (extension.length() == 0) {
                return name;
            }
            return StringHelper.concat(name, ".", extension);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this path is not expected; sneakyThrow
            // rethrows the exception without wrapping it.
            throw sneakyThrow(e);
        }
    }

    /**
     * The part file lives in dir under a name unique to each call through nanoTime, and dest only
     * appears once the whole body has been written and checked.
     */
    public final void download(AdAsset asset, File dest) throws IOException, NoSuchAlgorithmException {
        File file = new File(this.dir, dest.getName() + "." + System.nanoTime() + ".part");
        Request.Builder builder = new Request.Builder();
        String url = asset.url;
        String sha256 = asset.sha256;
        builder.url(url);
        try (Response response = FirebasePerfOkHttpClient.execute(this.client.newCall(new Request(builder)))) {
            // A status outside 200-299 fails before any part file is created, with the code in the
            // message.
            if (!response.isSuccessful()) {
                throw new IOException("asset " + response.code());
            }
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            try (InputStream in = response.body().byteStream()) {
                try (FileOutputStream out = new FileOutputStream(file)) {
                    byte[] bytes = new byte[65536];
                    long total = 0;
                    while (true) {
                        int read = in.read(bytes);
                        if (read < 0) {
                            break;
                        }

                        total += ((long) read);
                        // The cap is 30 MiB (30 × 1024 × 1024 = 31457280) and is checked as bytes
                        // arrive, so an oversized body is rejected without reading it to the end.
                        if (total > 31457280) {
                            throw new IOException("asset too big");
                        }

                        // The digest and the file receive the same bytes, so the hash covers
                        // exactly what was written.
                        md.update(bytes, 0, read);
                        out.write(bytes, 0, read);
                    }
                }
            }
            // The digest is taken after both streams have closed, so the part file is complete on
            // disk.
            byte[] digest = md.digest();
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            String actual = ArraysKt.joinToString(digest, "", "", "", -1, "...", new ItemMapper(0));
            // An empty expected checksum skips verification; otherwise the comparison ignores
            // letter case.
            if (sha256.length() > 0 && !sha256.equalsIgnoreCase(actual)) {
                file.delete();
                throw new IOException("asset sha256 mismatch");
            }
        }
        // This runs after the response has closed, and the part file is removed if the move fails.
        if (!file.renameTo(dest)) {
            file.delete();
            throw new IOException("rename failed");
        }
    }

    /**
     * Each asset whose file is not already present gets downloaded, and a failure on one asset is
     * discarded so the rest still proceed and a later call retries it.
     */
    public final void cacheAll(AdInfo ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // The directory is created before any part file is written into it.
        this.dir.mkdirs();
        for (AdAsset asset : (Collection<AdAsset>) ad.assets.values()) {
            File file = this.fileFor(asset);
            if (!file.isFile()) {
                try {
                    this.download(asset, file);
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
            }
        }
    }

    public final File fileFor(AdAsset asset) {
        Intrinsics.checkNotNullParameter(asset, "asset");
        return new File(this.dir, AssetCache.fileNameFor(asset));
    }

    /**
     * Ads of type "vast" are reported cached without any file check; otherwise the result is true
     * only when every asset's file exists with a length above zero, and an ad with no assets
     * counts as cached.
     */
    public final boolean isCached(AdInfo ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        if (!Intrinsics.areEqual(ad.type, "vast")) {
            Collection assets = ad.assets.values();
            if (assets != null && assets.isEmpty()) {
                return true;
            }

            Iterator it = assets.iterator();
            while (it.hasNext()) {
                AdAsset asset = (AdAsset) it.next();
                Intrinsics.checkNotNullParameter(asset, "asset");
                File file = this.fileFor(asset);
                long size = 0;
                if (file.isFile()) {
                    size = file.length();
                }

                // A zero-length file counts as missing, just like an absent one.
                if (size > 0) {
                    continue;
                }

                return false;
            }
        }

        return true;
    }

    /**
     * Ads are handled in list order, and an asset is kept if its size still fits in maxBytes, with
     * a download when its file is missing; afterwards every file in dir that was not kept is
     * deleted.
     */
    public final void trimCache(long maxBytes, List ads) {
        this.dir.mkdirs();
        ArrayList<AdAsset> assets = new ArrayList<>();
        Iterator it = ads.iterator();
        while (it.hasNext()) {
            CollectionsKt.addAll(assets, ((AdInfo) it.next()).assets.values());
        }
        HashSet<String> seen = new HashSet<>();
        ArrayList<AdAsset> unique = new ArrayList<>();
        for (AdAsset asset : assets) {
            // Assets are deduplicated by stored file name and the first occurrence wins, so a
            // shared file counts once against the budget.
            if (seen.add(AssetCache.fileNameFor(asset))) {
                unique.add(asset);
            }
        }
        HashSet<String> keep = new HashSet<>();
        long used = 0;
        for (AdAsset asset : unique) {
            File f = fileFor(asset);
            // An existing file uses its real length; a missing one uses the declared asset.bytes
            // to decide whether to fetch it.
            long size = f.isFile() ? f.length() : asset.bytes;
            // An asset that doesn't fit is skipped without ending the loop, so smaller later ones
            // can still fit: with maxBytes 100 and sizes 60, 50, 30, the 50 is skipped at 110 and
            // the 30 is kept for a total of 90.
            if (used + size > maxBytes) {
                continue;
            }
            if (!f.isFile()) {
                Object result;
                try {
                    download(asset, f);
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                // A failed download leaves the asset out of keep, so any leftover file for it is
                // removed below.
                if (result instanceof Result.Failure) {
                    continue;
                }
            }
            // The on-disk length is added here, and it may differ from the declared size used in
            // the check above.
            used += f.length();
            keep.add(f.getName());
        }
        File[] files = this.dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Anything else in dir is deleted too, including part files.
                if (!keep.contains(file.getName())) {
                    file.delete();
                }
            }
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
