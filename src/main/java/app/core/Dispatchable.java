package app.core;

import android.Manifest;
import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.b;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.dortevo.mediaserviceinterfaces.data.MediaGroup;
import com.dortevo.mediaserviceinterfaces.data.MediaItem;
import com.dortevo.youtubeapi.service.YouTubeContentService;

import java.lang.ref.Reference;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import tss.t.youtube.tv.R;

/**
 * The voice assistant of a screen: a dialog that listens (Android's SpeechRecognizer through
 * SpeechInputManager, or the system's speech activity when no recognition service is there), also
 * takes typed text and suggestion chips, and turns each phrase with VoiceIntentPatterns into a
 * command: close, help, a player control or seek, a page or live category of the screen's host, a
 * channel, a search, or playing the first match. VoiceAssistantUtils.openVoiceAssistant creates one
 * per open dialog; it lets go of everything when the dialog closes or the activity stops.
 */
public final class Dispatchable {
    /** The open assistant; reused while it is open in the same activity. */
    public static Reference instanceRef;

    private static final Pattern DURATION = Pattern.compile("(\\d+) ?(giay|s|sec|secs|second|seconds|phut|min|mins|minute|minutes)?\\b");

    public final FragmentActivity activity;
    public final Context context;
    /** What opened the assistant (analytics). */
    public final NavigationSource source;
    /** The screen's host: pages and live categories on the home screen, controls in the player. */
    public final ClickDelegate playerControls;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DelayedAction idleTimeout = new DelayedAction(this);
    public final ReleaseOnLifecycleObserver lifecycleObserver = new ReleaseOnLifecycleObserver(this);
    public final VoiceAssistantDialog dialog;
    public final View focusTarget;
    public final ImageView micIcon;
    public final TextView statusText;
    public final TextView partialText;
    public final TextView responseText;
    public final EditText editText;
    public final View retryButton;
    public final boolean animationsDisabled;
    public final SpeechInputManager speech;
    public final ActivityResultLauncher permissionLauncher;
    public final ActivityResultLauncher fallbackLauncher;

    public VoiceState state = VoiceState.IDLE;
    /** The response shown under the status (help), null when none. */
    public CharSequence response;
    /** A match found off the main thread, waiting to be opened. */
    public MediaItem pendingItem;
    public boolean closed;
    public boolean released;
    /** The system's speech activity is running. */
    public boolean listening;
    public boolean permissionPending;
    public boolean searchKeyPressed;
    /** Set while the system's speech activity covers the screen, so stopping does not release. */
    public boolean keepAliveOnStop;

    public Dispatchable(FragmentActivity activity, NavigationSource source, ClickDelegate host) {
        this.activity = activity;
        this.context = activity;
        this.source = source;
        this.playerControls = host;
        this.animationsDisabled = ActivityHelper.isSimpleMode(activity);
        dialog = new VoiceAssistantDialog(this, activity);
        dialog.setContentView(R.layout.dialog_voice_assistant);
        micIcon = dialog.findViewById(R.id.va_mic);
        focusTarget = micIcon;
        statusText = dialog.findViewById(R.id.va_status);
        partialText = dialog.findViewById(R.id.va_partial);
        responseText = dialog.findViewById(R.id.va_response);
        editText = dialog.findViewById(R.id.va_input);
        retryButton = dialog.findViewById(R.id.va_retry);
        micIcon.setOnClickListener(v -> startListening());
        retryButton.setOnClickListener(v -> new LazyFactory(this, 9).invoke());
        editText.setOnEditorActionListener(new EditorActionHandler(this, 1));
        LinearLayout chips = dialog.findViewById(R.id.va_chips);
        for (String phrase : context.getResources().getStringArray(R.array.va_chips)) {
            TextView chip = (TextView) LayoutInflater.from(dialog.getContext()).inflate(R.layout.item_voice_chip, chips, false);
            chip.setText(phrase);
            chip.setOnClickListener(v -> new ChipSelectAction(this, phrase).invoke());
            chips.addView(chip);
        }
        dialog.setOnDismissListener(d -> dispatch());
        speech = new SpeechInputManager(activity, this);
        ActivityResultRegistry registry = activity.getActivityResultRegistry();
        permissionLauncher = registry.register("voice_assistant_permission", new ActivityResultContracts.RequestPermission(), new b(this, 0));
        fallbackLauncher = registry.register("voice_assistant_recognizer", new ActivityResultContracts.StartActivityForResult(), new MultiCallback(this, 0));
    }

    /** The system's speech activity, used when no recognition service is there; null when none. */
    public ComponentName fallbackService() {
        return new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).resolveActivity(context.getPackageManager());
    }

    /** Listens for one phrase; asks for the microphone first when needed (the answer lands in androidx.activity.b). */
    public void startListening() {
        if (released) {
            return;
        }
        restartIdleTimer();
        dispatch(null, false);
        partialText.setText("");
        retryButton.setVisibility(View.GONE);
        if (ServiceAvailability.isAvailable(context)) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                if (!permissionPending) {
                    permissionPending = true;
                    permissionLauncher.launch(Manifest.permission.RECORD_AUDIO);
                }
                return;
            }
            setState(VoiceState.LISTENING);
            speech.startListening();
        } else if (fallbackService() != null) {
            // The result lands in MultiCallback.onActivityResult.
            listening = true;
            keepAliveOnStop = true;
            setState(VoiceState.LISTENING);
            fallbackLauncher.launch(speech.buildRecognizerIntent());
        } else {
            onSpeechError(VoiceError.NO_SERVICE);
        }
    }

    public void setState(VoiceState state) {
        this.state = state;
        int status = state == VoiceState.LISTENING ? R.string.va_listening
                : state == VoiceState.PROCESSING ? R.string.va_processing : R.string.va_idle;
        statusText.setText(status);
        micIcon.setActivated(state == VoiceState.LISTENING);
        if (state != VoiceState.LISTENING && !animationsDisabled) {
            micIcon.animate().scaleX(1f).scaleY(1f).setDuration(90L).start();
        }
    }

    public void onSpeechError(VoiceError error) {
        listening = false;
        setState(VoiceState.IDLE);
        AnalyticsLogger.logEvent("listen", source.trackingName, null, null, "error", null, null,
                error.name().toLowerCase(Locale.ROOT), 108);
        showMessage(error.message, true);
    }

    public void showMessage(int message) {
        showMessage(message, false);
    }

    /** Shows message as the status; an error also ends the session and offers to listen again. */
    public void showMessage(int message, boolean error) {
        statusText.setText(message);
        if (error) {
            finishSession(true);
        }
    }

    /** Ends a listening session; after a failed one the button to listen again takes the focus. */
    public void finishSession(boolean failed) {
        listening = false;
        keepAliveOnStop = false;
        restartIdleTimer();
        retryButton.setVisibility(failed ? View.VISIBLE : View.GONE);
        if (failed) {
            retryButton.requestFocus();
        }
    }

    public void hideResponse(boolean listen) {
        dispatch(null, listen);
    }

    /** Shows text as the response (null hides it), then listens again when listen is set. */
    public void dispatch(CharSequence text, boolean listen) {
        response = text;
        responseText.setText(text);
        responseText.setVisibility(text == null ? View.GONE : View.VISIBLE);
        if (listen) {
            startListening();
        }
    }

    public void close() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            dispatch();
        }
    }

    /** The dialog was dismissed: the assistant is done. */
    public void dispatch() {
        closed = true;
        release();
    }

    public void release() {
        if (released) {
            return;
        }
        released = true;
        closed = true;
        listening = false;
        handler.removeCallbacks(idleTimeout);
        speech.destroyRecognizer();
        permissionLauncher.unregister();
        fallbackLauncher.unregister();
        activity.getLifecycle().removeObserver(lifecycleObserver);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (instanceRef != null && instanceRef.get() == this) {
            instanceRef = null;
        }
    }

    public void reportResult(String command, String result, String query, String from) {
        AnalyticsLogger.logEvent("command", source.trackingName, command, query, result, from, null, null, 192);
    }

    /**
     * Runs a phrase (from: "voice", "typed" or "chip") as a command. The rules go in this order:
     * close, help, a player control, a seek, a page, live, a channel, a search, play; anything else
     * is searched for as said.
     */
    public void handleQuery(String text, String from) {
        if (released) {
            return;
        }
        listening = false;
        keepAliveOnStop = false;
        restartIdleTimer();
        partialText.setText(text);
        setState(VoiceState.PROCESSING);
        Phrase phrase = new Phrase(text);
        String p = phrase.text();
        if (p.isEmpty()) {
            onSpeechError(VoiceError.NO_MATCH);
            return;
        }
        if (VoiceIntentPatterns.closePattern.matches(p)) {
            reportResult("close", "ok", text, from);
            close();
            return;
        }
        if (VoiceIntentPatterns.helpPattern.matches(p)) {
            reportResult("help", "ok", text, from);
            setState(VoiceState.IDLE);
            finishSession(false);
            dispatch(context.getText(R.string.va_help), false);
            return;
        }
        for (Object entry : VoiceIntentPatterns.commandPatterns) {
            Pair pair = (Pair) entry;
            if (((Regex) pair.getFirst()).matches(p)) {
                control((ActionType) pair.getSecond(), 0, text, from);
                return;
            }
        }
        MatchResult match = VoiceIntentPatterns.seekPattern.matchEntire(p);
        if (match != null) {
            List<String> groups = match.getGroupValues();
            int seconds = seconds(groups.get(3));
            if (seconds < 0 && groups.get(3).isEmpty() && VoiceIntentPatterns.seekWords.contains(groups.get(1))) {
                seconds = 10;
            }
            if (seconds > 0) {
                boolean back = VoiceIntentPatterns.backwardSeekVerbs.contains(groups.get(1))
                        || VoiceIntentPatterns.backwardDirections.contains(groups.get(2));
                control(back ? ActionType.SEEK_BACK : ActionType.SEEK_FORWARD, seconds, text, from);
                return;
            }
        }
        ActionInfo page = page(p);
        if (page != null) {
            open(new NavigationTarget(page, null, null, 6), text, from);
            return;
        }
        match = VoiceIntentPatterns.livePattern.matchEntire(p);
        if (match != null) {
            // The subject before the live word, else the words after it.
            int group = strip(match.getGroupValues().get(1), VoiceIntentPatterns.liveFillerWords).isEmpty() ? 2 : 1;
            String subject = strip(match.getGroupValues().get(group), VoiceIntentPatterns.liveFillerWords);
            ActionContext category = (ActionContext) VoiceIntentPatterns.featureAliasMap.get(subject);
            if (subject.isEmpty() || category != null) {
                open(new NavigationTarget(ActionInfo.LIVE, category, null, 4), text, from);
            } else {
                open(new NavigationTarget(ActionInfo.LIVE, null, phrase.original(match.getGroups().get(group)), 2), text, from);
            }
            return;
        }
        match = VoiceIntentPatterns.channelPattern.matchEntire(p);
        if (match == null) {
            match = VoiceIntentPatterns.channelSuffixPattern.matchEntire(p);
        }
        if (match != null) {
            lookUp(phrase.original(match.getGroups().get(1)), true, from);
            return;
        }
        match = VoiceIntentPatterns.searchPattern.matchEntire(p);
        if (match != null) {
            search(phrase.original(match.getGroups().get(1)), from);
            return;
        }
        match = VoiceIntentPatterns.playPattern.matchEntire(p);
        if (match != null) {
            lookUp(phrase.original(match.getGroups().get(1)), false, from);
            return;
        }
        search(phrase.original(null), from);
    }

    /** Opens the video in the player. */
    public void openItem(MediaItem item) {
        openItem(item, item.getVideoId(), "voice");
    }

    /** Opens the video in the player; query and from are what analytics records. */
    private void openItem(MediaItem item, String query, String from) {
        reportResult("play", "ok", query, from);
        context.startActivity(new Intent().setClassName(context, "tss.t.youtube.tv.ui.player.PlayerActivity")
                .putExtra("extra_video_id", item.getVideoId())
                .putExtra("extra_video_title", item.getTitle())
                .putExtra("extra_channel_name", item.getAuthor())
                .putExtra("extra_thumbnail_url", item.getCardImageUrl())
                .putExtra("extra:is_short", item.isShorts())
                .putExtra("extra:analytics_entry", "voice"));
        close();
    }

    private void restartIdleTimer() {
        handler.removeCallbacks(idleTimeout);
        handler.postDelayed(idleTimeout, 30000L);
    }

    /** Volume is set here; the other commands go to the host's player after the dialog closed. */
    private void control(ActionType type, int seconds, String text, String from) {
        if (type.compareTo(ActionType.VOLUME_UP) >= 0) {
            int direction = type == ActionType.VOLUME_UP ? AudioManager.ADJUST_RAISE
                    : type == ActionType.VOLUME_DOWN ? AudioManager.ADJUST_LOWER
                    : type == ActionType.MUTE ? AudioManager.ADJUST_MUTE : AudioManager.ADJUST_UNMUTE;
            ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE))
                    .adjustStreamVolume(AudioManager.STREAM_MUSIC, direction, AudioManager.FLAG_SHOW_UI);
            reportResult("volume", "ok", text, from);
            close();
            return;
        }
        if (!playerControls.isEnabled()) {
            reportResult("control", "unsupported", text, from);
            setState(VoiceState.IDLE);
            showMessage(R.string.va_no_player, true);
            return;
        }
        ControlInvokeAction action = new ControlInvokeAction(this, type, new ControlCommand(type, seconds), text, from);
        close();
        handler.post(() -> {
            if (!activity.isFinishing()) {
                action.invoke();
            }
        });
    }

    /** A page or live category goes to the host; settings open here when the host has no such page. */
    private void open(NavigationTarget target, String text, String from) {
        if (target.liveQuery != null) {
            search(target.liveQuery, from);
            return;
        }
        boolean opened = playerControls.onSelect(target.destination, target.liveCategory);
        if (!opened && target.destination == ActionInfo.SETTINGS) {
            context.startActivity(new Intent().setClassName(context, "tss.t.youtube.tv.ui.settings.SettingsActivity"));
            opened = true;
        }
        reportResult("navigate", opened ? "ok" : "unsupported", text, from);
        if (opened) {
            close();
        } else {
            setState(VoiceState.IDLE);
            showMessage(R.string.va_not_here, true);
        }
    }

    private void search(String query, String from) {
        reportResult("search", "ok", query, from);
        context.startActivity(new Intent().setClassName(context, "tss.t.youtube.tv.ui.search.SearchActivity")
                .setAction(Intent.ACTION_SEARCH)
                .putExtra(SearchManager.QUERY, query)
                .putExtra("extra:analytics_search_method", from));
        close();
    }

    /**
     * Searches the video service off the main thread. For a channel the first video whose channel
     * name holds the words opens that channel (else the words are searched); otherwise the first
     * match plays.
     */
    private void lookUp(String query, boolean channel, String from) {
        String wanted = Phrase.fold(query);
        new Thread(() -> {
            MediaItem match = null;
            for (MediaGroup group : YouTubeContentService.instance().getSearch(query)) {
                for (MediaItem item : group.getMediaItems()) {
                    if (!channel || (item.getChannelId() != null && item.getAuthor() != null
                            && Phrase.fold(item.getAuthor()).contains(wanted))) {
                        match = item;
                        break;
                    }
                }
                if (match != null) {
                    break;
                }
            }
            MediaItem found = match;
            if (found != null && !channel) {
                pendingItem = found;
            }
            handler.post(() -> {
                if (released) {
                    return;
                }
                if (found == null && channel) {
                    search(query, from);
                } else if (found == null) {
                    reportResult("play", "not_found", query, from);
                    setState(VoiceState.IDLE);
                    showMessage(R.string.va_not_found, true);
                } else if (channel) {
                    reportResult("channel", "ok", query, from);
                    context.startActivity(new Intent().setClassName(context, "tss.t.youtube.tv.ui.channel.ChannelActivity")
                            .putExtra("extra_channel_id", found.getChannelId())
                            .putExtra("extra_channel_name", found.getAuthor())
                            .putExtra("extra:analytics_entry", "voice"));
                    close();
                } else {
                    pendingItem = null;
                    openItem(found, query, from);
                }
            });
        }, "voice-lookup").start();
    }

    /** Seconds named in "30 giay", "1 phut", "10 seconds"...; -1 when no number is given. */
    private static int seconds(String words) {
        Matcher m = DURATION.matcher(words);
        if (!m.find()) {
            return -1;
        }
        int n = Integer.parseInt(m.group(1));
        String unit = m.group(2);
        return unit != null && (unit.startsWith("phut") || unit.startsWith("min")) ? n * 60 : n;
    }

    /** The page a phrase names, with or without a leading "open", "go to"... and filler words. */
    private static ActionInfo page(String p) {
        MatchResult prefix = VoiceIntentPatterns.navigationPrefixPattern.find(p, 0);
        String rest = prefix != null ? p.substring(prefix.getValue().length()) : p;
        ActionInfo page = (ActionInfo) VoiceIntentPatterns.pageAliasMap.get(rest);
        return page != null ? page : (ActionInfo) VoiceIntentPatterns.pageAliasMap.get(strip(rest, VoiceIntentPatterns.pageFillerWords));
    }

    /** Drops the given words from both ends of a phrase. */
    private static String strip(String phrase, Set words) {
        List<String> list = new ArrayList<>(Arrays.asList(phrase.trim().split(" +")));
        while (!list.isEmpty() && (list.get(0).isEmpty() || words.contains(list.get(0)))) {
            list.remove(0);
        }
        while (!list.isEmpty() && words.contains(list.get(list.size() - 1))) {
            list.remove(list.size() - 1);
        }
        return String.join(" ", list);
    }

    /**
     * A phrase as the patterns read it: lowercase, without Vietnamese marks (đ as d), punctuation
     * as single spaces, and without leading and trailing filler words; parts of it map back to the
     * words as said.
     */
    static final class Phrase {
        final String said;
        final String folded;
        /** For each character of folded, its index in said. */
        final int[] at;
        final int start;
        final int end;

        Phrase(String said) {
            this.said = said;
            StringBuilder out = new StringBuilder();
            int[] map = new int[said.length()];
            for (int i = 0; i < said.length(); i++) {
                char c = fold(said.charAt(i));
                if (Character.isLetterOrDigit(c)) {
                    map[out.length()] = i;
                    out.append(c);
                } else if (out.length() > 0 && out.charAt(out.length() - 1) != ' ') {
                    map[out.length()] = i;
                    out.append(' ');
                }
            }
            if (out.length() > 0 && out.charAt(out.length() - 1) == ' ') {
                out.setLength(out.length() - 1);
            }
            this.folded = out.toString();
            this.at = map;
            MatchResult prefix = VoiceIntentPatterns.fillerPrefixPattern.find(folded, 0);
            int from = prefix != null ? prefix.getValue().length() : 0;
            MatchResult suffix = VoiceIntentPatterns.fillerSuffixPattern.find(folded, from);
            int to = suffix != null ? suffix.getRange().getFirst() : folded.length();
            this.start = from;
            this.end = Math.max(from, to);
        }

        String text() {
            return folded.substring(start, end);
        }

        /** The words as said for a group of a match on text(); the whole phrase for null. */
        String original(MatchGroup group) {
            int from = group != null ? start + group.getRange().getFirst() : start;
            int to = group != null ? start + group.getRange().getLast() + 1 : end;
            return from >= to ? "" : said.substring(at[from], at[to - 1] + 1).trim();
        }

        static char fold(char c) {
            if (c == 'đ' || c == 'Đ') {
                return 'd';
            }
            return Character.toLowerCase(Normalizer.normalize(String.valueOf(c), Normalizer.Form.NFD).charAt(0));
        }

        static String fold(String text) {
            return new Phrase(text).folded;
        }
    }
}
