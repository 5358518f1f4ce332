/*
 * Stand-in for the app's ads API server (ads_api_base_url / ads_qr_base_url), which is not rebuilt:
 * a plain local HTTP server (the JDK's com.sun.net.httpserver) answering the app's requests from a
 * creatives file given at run time.
 *
 *   POST /v1/register  -> a device token, a 6-character device code and a QR key (Base64), new per install
 *   POST /v1/manifest  -> {"version", "serverTime", "ttlSec", "creatives"}: the file's creatives whose
 *                         "placements" meet the requested ones; each asset {"file": name} becomes
 *                         {"url", "sha256", "bytes"} of that file (beside the creatives file), served at
 *   GET  /assets/NAME
 *   POST /v1/events    -> keeps the uploaded events (events()), answers {"accepted": n}
 *   GET  /q/ID?d=&n=   -> keeps the scan (scans()) and redirects to the creative's "url"
 *
 * Signatures (X-Signature, HMAC with the native secret, "" here) are accepted as sent. The ad-free
 * plan is a purchase: a device is unpaid until markPaid() records a payment; adFreeGrant() then gives
 * the "ad_free_granted" push the real server would send, and null for an unpaid device.
 *
 * Creatives file: {"ttlSec": 3600, "creatives": [{"id": "...", "type": "image", "placements":
 * ["app_open"], "title": "...", "url": "https://...", "assets": {"image": {"file": "ad.png"}}}, ...]}
 * Run alone: java ... tss.t.youtube.tv.ads.AdsApiStandIn CREATIVES.json [PORT]
 */
package tss.t.youtube.tv.ads;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class AdsApiStandIn {
    private static final String CODE_ALPHABET = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private final File creativesFile;
    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    /** Registered installs: install id -> device code. */
    private final Map<String, String> devices = Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<JsonObject> events = Collections.synchronizedList(new ArrayList<>());
    private final List<Map<String, String>> scans = Collections.synchronizedList(new ArrayList<>());
    /** Payments for the ad-free plan: install id -> paid until (epoch seconds). */
    private final Map<String, Long> paidUntil = Collections.synchronizedMap(new HashMap<>());
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private AdsApiStandIn(File creativesFile, int port) throws IOException {
        this.creativesFile = creativesFile;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Serves the creatives file on the loopback address; port 0 picks a free port. */
    public static AdsApiStandIn start(File creativesFile, int port) throws IOException {
        return new AdsApiStandIn(creativesFile, port);
    }

    public static void main(String[] args) throws IOException {
        AdsApiStandIn standIn = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("ads_api_base_url=" + standIn.baseUrl());
        System.out.println("ads_qr_base_url=" + standIn.qrBaseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String qrBaseUrl() {
        return baseUrl() + "/q/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The events uploaded so far, oldest first. */
    public List<JsonObject> events() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /** The QR scans so far: creative, device code and nonce of each. */
    public List<Map<String, String>> scans() {
        synchronized (scans) {
            return new ArrayList<>(scans);
        }
    }

    /** "METHOD path" of each request, in order. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Records a payment for the ad-free plan: the install is ad-free until untilSec. */
    public void markPaid(String installId, long untilSec) {
        paidUntil.put(installId, untilSec);
    }

    /** The "ad_free_granted" push for a paid install; null while it is unpaid. */
    public Map<String, String> adFreeGrant(String installId) {
        Long until = paidUntil.get(installId);
        if (until == null) {
            return null;
        }
        Map<String, String> push = new LinkedHashMap<>();
        push.put("type", "ad_free_granted");
        push.put("until", String.valueOf(until));
        return push;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        requests.add(method + " " + path);
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (method.equals("POST") && path.equals("/v1/register")) {
                sendJson(exchange, register(Json.Default.parseToJsonElement(body)));
            } else if (method.equals("POST") && path.equals("/v1/manifest")) {
                sendJson(exchange, manifest(Json.Default.parseToJsonElement(body)));
            } else if (method.equals("POST") && path.equals("/v1/events")) {
                JsonArray batch = (JsonArray) ((JsonObject) Json.Default.parseToJsonElement(body)).get("events");
                for (JsonElement event : batch) {
                    events.add((JsonObject) event);
                }
                sendJson(exchange, "{\"accepted\":" + batch.size() + "}");
            } else if (method.equals("GET") && path.startsWith("/assets/")) {
                File file = new File(creativesFile.getAbsoluteFile().getParentFile(), path.substring("/assets/".length()));
                if (!file.isFile()) {
                    send(exchange, 404, "text/plain", "no such asset".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, contentType(file.getName()), Files.readAllBytes(file.toPath()));
                }
            } else if (method.equals("GET") && path.startsWith("/q/")) {
                scan(exchange, path.substring(3));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private String register(JsonElement request) {
        String installId = string(((JsonObject) request).get("installId"));
        String code = devices.get(installId);
        if (code == null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append(CODE_ALPHABET.charAt(random.nextInt(CODE_ALPHABET.length())));
            }
            code = sb.toString();
            devices.put(installId, code);
        }
        byte[] key = new byte[16];
        random.nextBytes(key);
        long now = System.currentTimeMillis() / 1000;
        return "{\"deviceToken\":\"" + UUID.randomUUID() + "\",\"deviceShort\":\"" + code + "\",\"qrKey\":\""
                + Base64.getEncoder().encodeToString(key) + "\",\"expiresAt\":" + (now + 30L * 86400) + "}";
    }

    private String manifest(JsonElement request) throws IOException {
        List<String> wanted = new ArrayList<>();
        JsonElement placements = ((JsonObject) request).get("placements");
        if (placements instanceof JsonArray) {
            for (JsonElement p : (JsonArray) placements) {
                wanted.add(string(p));
            }
        }
        String text = new String(Files.readAllBytes(creativesFile.toPath()), StandardCharsets.UTF_8);
        JsonObject file = (JsonObject) Json.Default.parseToJsonElement(text);
        StringBuilder creatives = new StringBuilder();
        for (JsonElement element : (JsonArray) file.get("creatives")) {
            JsonObject creative = (JsonObject) element;
            boolean fits = false;
            for (JsonElement p : (JsonArray) creative.get("placements")) {
                fits |= wanted.contains(string(p));
            }
            if (!fits) {
                continue;
            }
            Map<String, JsonElement> out = new LinkedHashMap<>(creative);
            JsonElement assets = creative.get("assets");
            if (assets instanceof JsonObject) {
                Map<String, JsonElement> resolved = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> asset : ((JsonObject) assets).entrySet()) {
                    resolved.put(asset.getKey(), resolveAsset((JsonObject) asset.getValue()));
                }
                out.put("assets", new JsonObject(resolved));
            }
            if (creatives.length() > 0) {
                creatives.append(',');
            }
            creatives.append(new JsonObject(out));
        }
        JsonElement ttl = file.get("ttlSec");
        return "{\"version\":\"" + sha256(text.getBytes(StandardCharsets.UTF_8)).substring(0, 12) + "\",\"serverTime\":"
                + System.currentTimeMillis() / 1000 + ",\"ttlSec\":" + (ttl != null ? string(ttl) : "3600")
                + ",\"creatives\":[" + creatives + "]}";
    }

    /** {"file": name} -> {"url", "sha256", "bytes"} of that file beside the creatives file. */
    private JsonElement resolveAsset(JsonObject asset) throws IOException {
        JsonElement name = asset.get("file");
        if (name == null) {
            return asset;
        }
        File file = new File(creativesFile.getAbsoluteFile().getParentFile(), string(name));
        byte[] bytes = Files.readAllBytes(file.toPath());
        Map<String, JsonElement> out = new LinkedHashMap<>();
        out.put("url", JsonElementKt.JsonPrimitive(baseUrl() + "/assets/" + file.getName()));
        out.put("sha256", JsonElementKt.JsonPrimitive(sha256(bytes)));
        out.put("bytes", JsonElementKt.JsonPrimitive(bytes.length));
        return new JsonObject(out);
    }

    private void scan(HttpExchange exchange, String creativeId) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getQuery();
        if (raw != null) {
            for (String part : raw.split("&")) {
                int eq = part.indexOf('=');
                if (eq > 0) {
                    query.put(part.substring(0, eq), part.substring(eq + 1));
                }
            }
        }
        Map<String, String> scan = new LinkedHashMap<>();
        scan.put("creativeId", creativeId);
        scan.put("device", query.getOrDefault("d", ""));
        scan.put("nonce", query.getOrDefault("n", ""));
        scans.add(scan);
        String target = null;
        String text = new String(Files.readAllBytes(creativesFile.toPath()), StandardCharsets.UTF_8);
        for (JsonElement element : (JsonArray) ((JsonObject) Json.Default.parseToJsonElement(text)).get("creatives")) {
            JsonObject creative = (JsonObject) element;
            if (creativeId.equals(string(creative.get("id"))) && creative.get("url") != null) {
                target = string(creative.get("url"));
            }
        }
        if (target == null) {
            send(exchange, 404, "text/plain", "no such creative".getBytes(StandardCharsets.UTF_8));
            return;
        }
        exchange.getResponseHeaders().set("Location", URI.create(target).toString());
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }

    private static String string(JsonElement element) {
        return ((JsonPrimitive) element).getContent();
    }

    private static String sha256(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase(java.util.Locale.ROOT);
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (lower.endsWith(".mp4")) {
            return "video/mp4";
        }
        return "application/octet-stream";
    }

    private static void sendJson(HttpExchange exchange, String json) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
