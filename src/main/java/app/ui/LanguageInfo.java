package app.ui;

/** A supported language: its id, code, English name and native name. */
public final class LanguageInfo {

    public LanguageInfo(long id, String code, String englishName, String nativeName) {
    }
}
