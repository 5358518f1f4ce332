package tss.t.youtube.tv.update;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The update host's stand-in for tests: an HTTP server on 127.0.0.1 serving a manifest and files,
 * recording the paths asked for; the app's config value update_manifest_url points at its
 * manifest through the Remote Config values file.
 */
final class LocalUpdateHost implements AutoCloseable {
    static final String MANIFEST = "/update.json";

    final HttpServer server;
    final String base;
    final List<String> requests = new CopyOnWriteArrayList<>();

    LocalUpdateHost() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.start();
    }

    /** Serves body at path with status 200. */
    LocalUpdateHost serve(String path, byte[] body) {
        server.createContext(path, exchange -> {
            requests.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        return this;
    }

    LocalUpdateHost serveManifest(String json) {
        return serve(MANIFEST, json.getBytes(StandardCharsets.UTF_8));
    }

    /** Writes the Remote Config values file with update_manifest_url and activates it. */
    LocalUpdateHost pointConfigAtManifest() throws IOException {
        File values = File.createTempFile("remote_config", ".properties");
        values.deleteOnExit();
        Files.write(values.toPath(), ("update_manifest_url=" + base + MANIFEST + "\n").getBytes(StandardCharsets.UTF_8));
        System.setProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY, values.getPath());
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        return this;
    }

    /** The app's own manifest format. */
    static String versionManifest(long versionCode, String versionName, String apkUrl, String notes) {
        return "{\"versionCode\":" + versionCode + ",\"versionName\":\"" + versionName + "\",\"apkUrl\":\"" + apkUrl
                + "\",\"notes\":\"" + notes + "\",\"force\":false}";
    }

    static byte[] resource(String name) throws IOException {
        try (InputStream in = LocalUpdateHost.class.getResourceAsStream(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }

    @Override
    public void close() {
        System.clearProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY);
        server.stop(0);
    }
}
