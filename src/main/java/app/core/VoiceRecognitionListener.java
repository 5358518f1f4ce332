/*
 * Speech RecognitionListener that drives a SpeechInputManager and its Dispatchable listener. It
 * shows the listening status and partial text, turns a final result into a voice query, maps error
 * codes to VoiceError, and scales the mic icon with input level. Every callback that updates the
 * UI first checks the manager's listening flag. onError and onResults clear that flag, so only the
 * first of them acts until listening is set again.
 */
package app.core;

import android.content.ComponentName;
import android.os.Bundle;
import android.speech.RecognitionListener;

import kotlin.text.StringsKt;

import tss.t.youtube.tv.R;

public final class VoiceRecognitionListener implements RecognitionListener {
    public final SpeechInputManager manager;

    public VoiceRecognitionListener(SpeechInputManager speechInputManager) {
        this.manager = speechInputManager;
    }

    @Override // android.speech.RecognitionListener
    public final void onBeginningOfSpeech() {
        // Set as soon as speech begins, which later blocks the fallback retry in onError even if
        // no result ever arrives.
        this.manager.resultsReceived = true;
    }

    @Override // android.speech.RecognitionListener
    public final void onBufferReceived(byte[] bArr) {
    }

    @Override // android.speech.RecognitionListener
    public final void onEndOfSpeech() {
    }

    @Override // android.speech.RecognitionListener
    public final void onError(int i) {
        SpeechInputManager speechInputManager = this.manager;
        // Errors arriving after listening has ended are ignored, for example a late error after
        // onResults.
        if (!speechInputManager.listening) {
            return;
        }
        speechInputManager.listening = false;
        ComponentName componentName = speechInputManager.serviceComponent;
        if (componentName != null) {
            componentName.flattenToShortString();
        }
        // Retry once without the preferred recognizer when it fails before any speech.
        if (!speechInputManager.fallbackTried && !speechInputManager.resultsReceived && SpeechInputManager.RETRY_ERROR_CODES.contains(i) && (speechInputManager.serviceComponent != null || speechInputManager.language != null)) {
            // fallbackTried is set before restarting, so a second qualifying error is reported to
            // the listener instead of retrying again; the preferred component and language are
            // both cleared first.
            speechInputManager.fallbackTried = true;
            speechInputManager.serviceComponent = null;
            speechInputManager.language = null;
            speechInputManager.destroyRecognizer();
            speechInputManager.startListening();
            return;
        }
        // Code 8 is SpeechRecognizer's busy error; the recognizer is destroyed before the error is
        // reported.
        if (i == 8) {
            speechInputManager.destroyRecognizer();
        }
        Dispatchable dispatchable = speechInputManager.listener;
        VoiceError voiceError;
        // Codes follow SpeechRecognizer's ERROR_ constants: network timeout, network, server and
        // too-many-requests (1, 2, 4, 10) all become NETWORK, and any unlisted code, such as
        // client error 5, becomes OTHER.
        switch (i) {
            case 1:
            case 2:
            case 4:
            case 10:
                voiceError = VoiceError.NETWORK;
                break;
            case 3:
                voiceError = VoiceError.AUDIO;
                break;
            case 6:
                voiceError = VoiceError.NO_SPEECH;
                break;
            case 7:
                voiceError = VoiceError.NO_MATCH;
                break;
            case 8:
                voiceError = VoiceError.BUSY;
                break;
            case 9:
                voiceError = VoiceError.PERMISSION;
                break;
            default:
                voiceError = VoiceError.OTHER;
                break;
        }
        dispatchable.onSpeechError(voiceError);
    }

    @Override // android.speech.RecognitionListener
    public final void onEvent(int i, Bundle bundle) {
    }

    @Override // android.speech.RecognitionListener
    public final void onPartialResults(Bundle bundle) {
        SpeechInputManager speechInputManager = this.manager;
        // Partial text is shown only while listening and only when text could be extracted; a null
        // extraction leaves the previous text in place.
        if (speechInputManager.listening) {
            String result = SpeechInputManager.extractRecognizedText(speechInputManager, bundle);
            if (result != null) {
                speechInputManager.listener.partialText.setText(result);
            }
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onReadyForSpeech(Bundle bundle) {
        SpeechInputManager speechInputManager = this.manager;
        if (speechInputManager.listening) {
            speechInputManager.listener.statusText.setText(R.string.va_listening);
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onResults(Bundle bundle) {
        SpeechInputManager speechInputManager = this.manager;
        Dispatchable dispatchable = speechInputManager.listener;
        if (speechInputManager.listening) {
            speechInputManager.listening = false;
            String result = SpeechInputManager.extractRecognizedText(speechInputManager, bundle);
            // A missing or blank result is reported as NO_MATCH instead of being sent as an empty
            // query.
            if (result == null || StringsKt.isBlank(result)) {
                dispatchable.onSpeechError(VoiceError.NO_MATCH);
            } else {
                dispatchable.handleQuery(result, "voice");
            }
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onRmsChanged(float f) {
        SpeechInputManager speechInputManager = this.manager;
        if (speechInputManager.listening) {
            Dispatchable dispatchable = speechInputManager.listener;
            // With animations disabled the icon keeps its current scale.
            if (dispatchable.animationsDisabled) {
                return;
            }
            // Scale is 1 + 0.3 × min((f + 2) / 12, 1), capped at 1.3 with no lower bound; for
            // example, f = 4 gives 1.15, f = 10 or more gives 1.3, and f = -8 gives 0.85.
            float scale = 1.0f + (kotlin.ranges.RangesKt.coerceAtMost((f + 2.0f) / 12.0f, 1.0f) * 0.3f);
            dispatchable.micIcon.animate().scaleX(scale).scaleY(scale).setDuration(90L).start();
        }
    }
}
