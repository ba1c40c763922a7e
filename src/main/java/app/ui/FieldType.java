package app.ui;

/** The wire type of an encoded field. */
public interface FieldType {
}
