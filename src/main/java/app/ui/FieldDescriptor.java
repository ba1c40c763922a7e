package app.ui;

import java.util.Map;

/** Describes a field that an encoder writes: its name and its properties by annotation type. */
public final class FieldDescriptor {

    public FieldDescriptor(String name, Map properties) {
    }
}
