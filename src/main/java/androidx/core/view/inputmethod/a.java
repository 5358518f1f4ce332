/*
 * Wraps one captured object in a callback that fits several interfaces, and each method casts that
 * object to the type it needs: a function, a StringBuilder, a map, an emitter, an edit text, a
 * remote-config instance or a Runnable. The methods share nothing beyond that single reference,
 * and an instance only works for the interface matching what it was built with. Incoming events
 * are mostly forwarded; the node visitor instead collects raw node text, and the content-commit
 * method turns IME content into a ContentInfoCompat for the view.
 */
package androidx.core.view.inputmethod;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import com.eclipsesource.v8.JavaVoidCallback;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.dortevo.youtubeapi.app.potokennp2.generators.PoTokenV8;
import com.dortevo.youtubeapi.lounge.LoungeService;
import com.dortevo.youtubeapi.lounge.models.commands.CommandItem;
import com.dortevo.youtubeapi.service.data.YouTubeCommand;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.concurrent.ConcurrentHashMap;

import app.core.DispatchFunction2;
import app.core.AppRemoteConfig;

import org.jsoup.nodes.CDataNode;
import org.jsoup.nodes.Comment;
import org.jsoup.nodes.DataNode;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;

public final class a implements OnCompleteListener, NodeVisitor, Consumer, JavaVoidCallback, ObservableOnSubscribe, LoungeService.OnCommand {
    // The captured receiver the callback forwards to.
    public final Object a;

    public a(Object target) {
        this.a = target;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object value) {
        ((DispatchFunction2) this.a).invoke(value);
    }

    /**
     * Appends the raw contents of data, comment and CDATA nodes to the builder in visit order;
     * other node kinds, such as elements and plain text, add nothing.
     */
    @Override // org.jsoup.select.NodeVisitor
    public void head(Node node, int i) {
        StringBuilder sb = (StringBuilder) this.a;
        if (node instanceof DataNode) {
            sb.append(((DataNode) node).getWholeData());
        } else if (node instanceof Comment) {
            sb.append(((Comment) node).getData());
        } else if (node instanceof CDataNode) {
            sb.append(((CDataNode) node).getWholeText());
        }
    }

    @Override // com.eclipsesource.v8.JavaVoidCallback
    public void invoke(V8Object v8Object, V8Array v8Array) {
        // Forwards the script call's receiver and arguments, plus the map held in a, to a static
        // helper on PoTokenV8.
        PoTokenV8.c((ConcurrentHashMap) this.a, v8Object, v8Array);
    }

    /**
     * Converts each lounge command into a YouTubeCommand and emits it on the captured emitter.
     */
    @Override // com.dortevo.youtubeapi.lounge.LoungeService.OnCommand
    public void onCommand(CommandItem commandItem) {
        ((ObservableEmitter) this.a).onNext(YouTubeCommand.from(commandItem));
    }

    /**
     * Returns true when the view consumed the committed content, and false when it did not or when
     * read permission could not be obtained.
     */
    public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        AppCompatEditText appCompatEditText = (AppCompatEditText) this.a;
        // Flag 1 asks for read permission on the content URI.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                // A failed permission request is logged and rejects the content without touching
                // the view.
                inputContentInfoCompat.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) inputContentInfoCompat.unwrap();
            // The caller's extras are copied rather than modified, or a fresh bundle is made when
            // none was given, before the content info is added.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ClipData clipData = new ClipData(inputContentInfoCompat.getDescription(), new ClipData.Item(inputContentInfoCompat.getContentUri()));
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, 2);
        builder.setLinkUri(inputContentInfoCompat.getLinkUri());
        builder.setExtras(bundle);
        // performReceiveContent returns the part it did not consume, so null means all content was
        // accepted.
        return ViewCompat.performReceiveContent(appCompatEditText, builder.build()) == null;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // Ignores whether the task succeeded and asks the app config to fetch community info from
        // the remote config.
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) this.a;
        AppRemoteConfig instance = AppRemoteConfig.INSTANCE;
        AppRemoteConfig.fetchCommunityInfo(remoteConfig);
    }

    /**
     * Runs the captured Runnable synchronously during subscription and then completes; an
     * exception from run skips onComplete.
     */
    @Override // io.reactivex.ObservableOnSubscribe
    public void subscribe(ObservableEmitter observableEmitter) {
        ((Runnable) this.a).run();
        observableEmitter.onComplete();
    }

    /**
     * Nothing is collected on leaving a node; all text is gathered in head.
     */
    @Override // org.jsoup.select.NodeVisitor
    public void tail(Node node, int i) {
    }
}
