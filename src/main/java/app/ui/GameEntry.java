package app.ui;

/**
 * One game on the home screen: its title, its slug (which names its icon) and the activity that
 * plays it. prefKey is the preference the home screen clears for the game: its slug.
 */
public final class GameEntry {
    public final String title;
    public final String slug;
    public final Class activityClass;
    public final String prefKey;

    public GameEntry(String title, String slug, Class activityClass) {
        this.title = title;
        this.slug = slug;
        this.activityClass = activityClass;
        this.prefKey = slug;
    }
}
