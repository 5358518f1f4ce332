package app.core;

/** One entry of a card row: a video (VideoItem), the trailing loading slot (LoadingState) or an ad. */
public interface ListItem {
}
