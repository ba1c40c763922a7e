package app.ui;

/**
 * The shared {@link MapHolder} instance.
 */
public final class Instance extends MapHolder {

  /**
   * Created once at class initialization, so all callers share its mapping.
   */
  public static final Instance INSTANCE = new Instance();

}
