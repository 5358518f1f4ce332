package app.core;

/** A screen showing one text; FlowCollectorLambda (mode 0) formats that text under its label. */
public interface HostScreen {
    CharSequence getText();
}
