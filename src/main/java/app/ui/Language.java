package app.ui;

/** One of the {@link Languages}, built from its {@link LanguageInfo}. */
public final class Language {
    public final LanguageInfo info;

    public Language(LanguageInfo info) {
        this.info = info;
    }
}
