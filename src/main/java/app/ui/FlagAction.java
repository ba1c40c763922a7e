package app.ui;

/** Tells visitors that sound (kind 2) or music (kind 1) was turned on or off. */
public final class FlagAction implements Acceptor {

    public final int kind;
    public final boolean enabled;

    public FlagAction(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public void applyTo(Object listener) {
        if (kind == 2) {
            ((Visitor) listener).setSoundEnabled(enabled);
        } else {
            ((Visitor) listener).setMusicEnabled(enabled);
        }
    }
}
