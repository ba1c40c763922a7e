package app.ui;

/** The signals an ad request carries. */
public interface SignalData {
}
