package app.ui;

/**
 * The stages a session starts in: INITIAL paces ads, SKIPPED (premium) shows none.
 */
public enum PresetStage implements AdStage {
    INITIAL, SKIPPED
}
