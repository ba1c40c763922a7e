package app.ui;

/** A present value. */
public final class Just extends Maybe {

    public Just(Object value) {
    }
}
