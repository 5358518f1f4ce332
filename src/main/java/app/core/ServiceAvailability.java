package app.core;

import android.content.Context;
import android.speech.SpeechRecognizer;

/** Whether the device has a speech recognition service to bind to. */
public final class ServiceAvailability {
    private ServiceAvailability() {
    }

    public static boolean isAvailable(Context context) {
        return SpeechRecognizer.isRecognitionAvailable(context);
    }
}
