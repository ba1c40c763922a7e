package app.ui;

/** An ad format. */
public abstract class AdFormat {

    public abstract int getType();
}
