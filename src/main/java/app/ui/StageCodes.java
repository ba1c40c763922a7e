package app.ui;

/**
 * Reads a saved stage code back; an unknown code throws IllegalArgumentException.
 */
public final class StageCodes {
    public static AdStage fromCode(int code) {
        for (PresetStage stage : PresetStage.values()) {
            if (stage.ordinal() == code) return stage;
        }
        throw new IllegalArgumentException("stage " + code);
    }
}
