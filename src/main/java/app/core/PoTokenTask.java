package app.core;

import com.dortevo.youtubeapi.app.potokennp2.core.PoTokenGenerator;
import com.dortevo.youtubeapi.app.potokennp2.generators.PoTokenWebView2;
import com.dortevo.youtubeapi.app.potokennp2.generators.PoTokenWebView4;

// Runs a callback on one of two PoToken WebView generators, chosen by kind
public final class PoTokenTask implements Runnable {
    public final PoTokenGenerator generator;
    public final String key;
    public final long timestamp;
    public final int kind;

    /**
     * kind is the last argument but is stored first; the generator's class must match kind.
     */
    public PoTokenTask(PoTokenGenerator poTokenGenerator, String str, long j, int i) {
        this.kind = i;
        this.generator = poTokenGenerator;
        this.key = str;
        this.timestamp = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // kind 0 casts the generator to PoTokenWebView2 and any other kind casts it to
        // PoTokenWebView4, so a mismatched generator throws ClassCastException.
        switch (this.kind) {
            case 0:
                PoTokenWebView2.a((PoTokenWebView2) this.generator, this.key, this.timestamp);
                return;
            default:
                PoTokenWebView4.b((PoTokenWebView4) this.generator, this.key, this.timestamp);
                return;
        }
    }
}
