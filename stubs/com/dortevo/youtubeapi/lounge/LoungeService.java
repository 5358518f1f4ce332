/*
 * Stand-in for the video-service client library's LoungeService (com.dortevo.youtubeapi): the
 * channel through which a paired phone sends commands. Here the commands come from a file that the
 * run writes: the system property tsyoutube.lounge names it (read while listening, so it may be set
 * later), each line one command (CommandItem); lines appended while listening are delivered as they
 * appear. The pairing code is made once per process.
 */
package com.dortevo.youtubeapi.lounge;

import com.dortevo.youtubeapi.lounge.models.commands.CommandItem;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

public final class LoungeService {
    public static final String COMMANDS_PROPERTY = "tsyoutube.lounge";
    public static final long POLL_MS = 500;

    public interface OnCommand {
        void onCommand(CommandItem commandItem);
    }

    private static LoungeService sInstance;

    private String pairingCode;
    private Thread listener;

    public static synchronized LoungeService instance() {
        if (sInstance == null) {
            sInstance = new LoungeService();
        }
        return sInstance;
    }

    /** The code to enter on the phone, 12 digits in groups of three. */
    public synchronized String getPairingCode() {
        if (pairingCode == null) {
            SecureRandom random = new SecureRandom();
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 12; i++) {
                if (i > 0 && i % 3 == 0) {
                    code.append(' ');
                }
                code.append(random.nextInt(10));
            }
            pairingCode = code.toString();
        }
        return pairingCode;
    }

    /** Delivers the commands of the commands file to onCommand, on a background thread. */
    public synchronized void startListening(OnCommand onCommand) {
        stopListening();
        Thread thread = new Thread(() -> follow(onCommand), "LoungeService");
        thread.setDaemon(true);
        listener = thread;
        thread.start();
    }

    public synchronized void stopListening() {
        if (listener != null) {
            listener.interrupt();
            listener = null;
        }
    }

    private static void follow(OnCommand onCommand) {
        String path = "";
        long read = 0;
        StringBuilder partial = new StringBuilder();
        try {
            while (!Thread.currentThread().isInterrupted()) {
                String named = System.getProperty(COMMANDS_PROPERTY, "");
                if (!named.equals(path)) {
                    // Another commands file: read from its start.
                    path = named;
                    read = 0;
                    partial.setLength(0);
                }
                File file = new File(path);
                if (!path.isEmpty() && file.length() > read) {
                    try (FileInputStream in = new FileInputStream(file)) {
                        in.skip(read);
                        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                        int c;
                        while ((c = reader.read()) != -1) {
                            if (c == '\n') {
                                String line = partial.toString().trim();
                                partial.setLength(0);
                                if (!line.isEmpty()) {
                                    onCommand.onCommand(CommandItem.parse(line));
                                }
                            } else {
                                partial.append((char) c);
                            }
                        }
                    }
                    read = file.length();
                }
                Thread.sleep(POLL_MS);
            }
        } catch (InterruptedException | IOException e) {
            // Listening ends when stopped or when the file cannot be read.
        }
    }
}
