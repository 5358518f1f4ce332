package app.core;

import java.io.IOException;

/** Receives the player's load errors that carry no HTTP response code. */
public interface PlayerErrorHandler {
    void invoke(IOException error);
}
