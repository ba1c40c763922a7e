package app.ui;

/** A supported language: its id, code, English name and native name. */
public final class LanguageInfo {
    public final long id;
    public final String code;
    public final String englishName;
    public final String nativeName;

    public LanguageInfo(long id, String code, String englishName, String nativeName) {
        this.id = id;
        this.code = code;
        this.englishName = englishName;
        this.nativeName = nativeName;
    }
}
