package app.ui;

/** One of the {@link Languages}, built from its {@link LanguageInfo}. */
public final class Language {

    public Language(LanguageInfo info) {
    }
}
