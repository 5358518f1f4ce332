// Stand-in for org.schabi.newpipe.extractor.services.youtube.ItagItem (NewPipe Extractor, not served by Maven Central): a YouTube format entry;
// only its audio locale, the member the callers use.
package org.schabi.newpipe.extractor.services.youtube;

import java.util.Locale;

public class ItagItem {
    private Locale audioLocale;

    public void setAudioLocale(Locale audioLocale) {
        this.audioLocale = audioLocale;
    }

    public Locale getAudioLocale() {
        return audioLocale;
    }
}
