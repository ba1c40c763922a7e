package app.ui;

/** Walks a text's characters by their directionality. */
public final class TextCursor {

    /** The directionality of the characters below U+0700. */
    public static final byte[] directionalityCache = new byte[0x700];

    static {
        for (int c = 0; c < 0x700; c++) {
            directionalityCache[c] = Character.getDirectionality(c);
        }
    }

    public final CharSequence text;
    public final int length;
    public int position;
    public char lastChar;

    public TextCursor(CharSequence text) {
        this.text = text;
        this.length = text.length();
    }

    /** Steps back over one code point and returns its directionality. */
    public byte previousDirectionality() {
        lastChar = text.charAt(position - 1);
        if (Character.isLowSurrogate(lastChar)) {
            int codePoint = Character.codePointBefore(text, position);
            position -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        position--;
        return lastChar < 0x700 ? directionalityCache[lastChar] : Character.getDirectionality(lastChar);
    }
}
