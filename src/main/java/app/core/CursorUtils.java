package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.util.Log;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/** Room's column lookup, and the system voice search used when the home screen is not there. */
public final class CursorUtils {
    public static final int VOICE_SEARCH_REQUEST = 1001;

    private CursorUtils() {
    }

    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /** Starts the system speech recognizer (Vietnamese); does nothing when none is installed. */
    public static void startVoiceSearch(Activity activity) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, "vi-VN");
        try {
            activity.startActivityForResult(intent, VOICE_SEARCH_REQUEST);
        } catch (ActivityNotFoundException e) {
            Log.w("CursorUtils", "no speech recognizer", e);
        }
    }
}
