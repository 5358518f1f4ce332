package tss.t.youtube.tv.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Writes the local media files that the catalog's videos play (silent mono WAV files of each
 * video's length), as a run must before it plays one.
 */
public final class CatalogMedia {
    private CatalogMedia() {}

    public static void ensure() throws IOException {
        String path = System.getProperty("tsyoutube.catalog", "");
        try (InputStream in = path.isEmpty()
                ? CatalogMedia.class.getResourceAsStream("/catalog.json") : new FileInputStream(path)) {
            JsonObject catalog = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement element : catalog.getAsJsonArray("videos")) {
                JsonObject video = element.getAsJsonObject();
                String media = video.has("media") ? video.get("media").getAsString() : "";
                if (!media.startsWith("file:")) continue;
                File file = new File(media.substring("file:".length()));
                int seconds = video.has("lengthSeconds") ? Math.max(1, video.get("lengthSeconds").getAsInt()) : 60;
                if (!file.exists()) writeWav(file, seconds);
            }
        }
    }

    private static void writeWav(File file, int seconds) throws IOException {
        file.getAbsoluteFile().getParentFile().mkdirs();
        int rate = 8000;
        int bytes = rate * 2 * seconds;
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeBytes("RIFF");
            out.writeInt(Integer.reverseBytes(36 + bytes));
            out.writeBytes("WAVEfmt ");
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeInt(Integer.reverseBytes(rate));
            out.writeInt(Integer.reverseBytes(rate * 2));
            out.writeShort(Short.reverseBytes((short) 2));
            out.writeShort(Short.reverseBytes((short) 16));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(bytes));
            out.write(new byte[bytes]);
        }
    }
}
