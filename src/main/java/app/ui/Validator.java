package app.ui;

/**
 * Validates strings against a pattern.
 */
public abstract class Validator implements Supplier{

  public static final RegexPattern PATTERN =
      new RegexPattern("");

  /** Throws {@link IllegalArgumentException} if validation is failed. */
  public static void check(final String original) {
    if (!PATTERN.matches(original)) {
      throw new IllegalArgumentException(
          "\n\n\n" + PATTERN + " does not match with [" + original + "]\n\n\n");
    }
  }

}
