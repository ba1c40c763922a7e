package app.ui;

/** The ad content policy of an ad request. */
public interface Policy {
}
