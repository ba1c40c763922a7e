package app.ui;

import java.util.Set;

/** Creates a set of values. */
public interface SetSource extends ValueSource {

    Set create();
}
