/*
 * Holds a value with its field type and name in final fields, and the constructor takes the value
 * first.
 */
package app.ui;

public final class DescriptorEntry {
    public final FieldType type;
    public final String name;
    public final Object value;

    public DescriptorEntry(Object value, FieldType type, String name){
        this.value = value;
        this.type = type;
        this.name = name;
    }
}
