package app.ui;

/** An entry of a {@link FeatureSet}, which may carry a number. */
public interface FeatureEntry {

    boolean hasNumber();

    int getNumber();
}
