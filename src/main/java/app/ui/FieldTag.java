package app.ui;

/** Marks the tag property of an encoded field. */
public @interface FieldTag {
}
