package app.core;

import android.content.Context;
import android.content.res.Resources;

import androidx.emoji2.text.MetadataRepo;
import androidx.startup.StartupException;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.Strictness;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import io.reactivex.CompletableObserver;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.io.IOException;
import java.io.Reader;

import io.reactivex.exceptions.Exceptions;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.jsoup.select.Evaluator;

import tss.t.youtube.tv.R;

/**
 * Abstract load callbacks plus unrelated static helpers.
 */
public abstract class ObservableLoader {
    public static final int NONE = 0;

    public ObservableLoader() {
    }

    public abstract void onFailed(Throwable e);

    public abstract void onLoaded(MetadataRepo metadata);

    public void subscribe(CompletableObserver completableObserver) {
        try {
            subscribeActual(completableObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e2) {
            Exceptions.throwIfFatal(e2);
            // Any other throwable is reported to RxJavaPlugins.onError, then rethrown inside an
            // NPE with the original as its cause, since subscribe declares no checked exceptions.
            RxJavaPlugins.onError(e2);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            nullPointerException.initCause(e2);
            throw nullPointerException;
        }
    }

    public abstract void subscribeActual(CompletableObserver completableObserver);

    public static String getPlayServicesPackageName(Context context) {
        try {
            // Returns the package that owns this resource, falling back to the app's own package
            // name when it cannot be found.
            return context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            return context.getPackageName();
        }
    }

    public static final int read14BitInt(int i, String str) {
        // Two chars form one value, the first shifted 7 bits; e.g. chars 1 and 5 give 128 + 5 =
        // 133. Requires i + 1 < str.length().
        return (str.charAt(i) << 7) + str.charAt(i + 1);
    }

    public static JsonElement parseReader(Reader reader) {
        try {
            JsonReader jsonReader = new JsonReader(reader);
            JsonElement parseReader = parseReader(jsonReader);
            // getClass() here only forces a null check on the parsed value.
            parseReader.getClass();
            // A JsonNull result skips the trailing check; otherwise leftover tokens after the
            // value are a syntax error.
            if (!(parseReader instanceof JsonNull) && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonSyntaxException("Did not consume the entire document.");
            }
            return parseReader;
        } catch (MalformedJsonException | NumberFormatException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e2) {
            throw new JsonIOException(e2);
        }
    }

    public static JsonElement parseReader(JsonReader jsonReader) {
        Strictness strictness = jsonReader.getStrictness();
        // LEGACY_STRICT is loosened to LENIENT for this parse only; the finally block restores the
        // caller's setting even when parsing fails.
        if (strictness == Strictness.LEGACY_STRICT) {
            jsonReader.setStrictness(Strictness.LENIENT);
        }
        try {
            try {
                return Streams.parse(jsonReader);
            } catch (StackOverflowError | OutOfMemoryError e) {
                throw new StartupException("Failed parsing JSON source: " + jsonReader + " to Json", e);
            }
        } finally {
            jsonReader.setStrictness(strictness);
        }
    }

    public static Elements collect(Evaluator evaluator, Element element) {
        return org.jsoup.select.Collector.collect(evaluator, element);
    }
}
