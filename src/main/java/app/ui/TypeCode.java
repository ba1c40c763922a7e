/*
 * Holds an int code with a format that decides its text form: format 1 prints it as four
 * characters, and any other format uses Object's default.
 */
package app.ui;

public abstract class TypeCode {

    public int value;
    public final int format;

    public TypeCode() {
        this.format = 2;
    }

    public static int getTypeId(int typeCode) {
        // Returns the top byte; for example, 0x12345678 yields 0x12.
        return (typeCode >> 24) & 0xFF;
    }

    public static String toFourCc(int fourCarrier) {
        // Each byte becomes one char, high byte first; for example, 0x41424344 gives ABCD.
        return "" + (char)((fourCarrier >> 24) & 0xFF)
                + (char)((fourCarrier >> 16) & 0xFF)
                + (char)((fourCarrier >> 8)  & 0xFF)
                + (char)((fourCarrier)       & 0xFF);
    }

    @Override
    public String toString() {
        switch (format) {
            case 1:  return toFourCc(value);
            default: return super.toString();
        }
    }

    public boolean hasFlag(int flag) {
        // True only when every bit of flag is set in value, so a zero flag always gives true.
        return (value & flag) == flag;
    }

    public TypeCode(int value, int format) {
        this.format = format;
        this.value = value;
    }
}
