package app.core;

/** The answer to an ad request for a placement: Fill(ad) (FillAction) or NoFill(reason). */
public interface AdFillResult {
}
