package app.core;

/** A native ad card in a row of cards. */
public final class AdEntry implements ListItem {
    public final AdInfo info;

    public AdEntry(AdInfo info) {
        this.info = info;
    }
}
