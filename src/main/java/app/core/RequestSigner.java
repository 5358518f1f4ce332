/*
 * Computes an HMAC-SHA256 signature over three request parts, keyed with the ads app secret from
 * SecretStore, and returns the digest as text. The class also holds an OkHttpClient and a
 * ValueFactory, plus a static JSON media type that is built once when the class loads.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;

import okhttp3.MediaType;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

public final class RequestSigner {
    public static final MediaType jsonMediaType;
    public final OkHttpClient httpClient;
    public final ValueFactory sender;

    static {
        jsonMediaType = MediaType.Companion.get("application/json; charset=utf-8");
    }

    public RequestSigner(OkHttpClient httpClient, ValueFactory sender, ApiConfig apiConfig) {
        this.httpClient = httpClient;
        this.sender = sender;
    }

    public final String signRequest(String str, String str2, String str3) throws InvalidKeyException, NoSuchAlgorithmException {
        String secret = SecretStore.getSecret(ConfigKey.ADS_APP_SECRET);
        // When the secret is empty, no Mac is created and an empty signature is returned instead
        // of an exception.
        if (secret.length() == 0) {
            return "";
        }
        Mac mac = Mac.getInstance("HmacSHA256");
        Charset charset = Charsets.UTF_8;
        byte[] bytes = secret.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        mac.init(new SecretKeySpec(bytes, "HmacSHA256"));
        // The signed message joins the three parts with newlines, for example "POST", "/ads" and
        // "123" become "POST\n/ads\n123"; changing their order or the separator changes every
        // signature.
        byte[] bytes1 = (str + "\n" + str2 + "\n" + str3).getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes1, "getBytes(...)");
        byte[] digest = mac.doFinal(bytes1);
        Intrinsics.checkNotNullExpressionValue(digest, "doFinal(...)");
        // HmacSHA256 yields 32 bytes; TaskFunction(1) turns each byte into text, the pieces are
        // joined with no separator, and the limit of -1 disables truncation.
        return ArraysKt.joinToString(digest, "", "", "", -1, "...", new TaskFunction(1));
    }
}
