/*
 * Holds two constant arrays of attribute resource IDs, the first with two entries and the second
 * with seven.
 */
package app.ui;

/** Arrays of attribute resource IDs. */
public abstract class AttrIds {

  public static final int[] ANDROID_ATTRS = new int[] {2130903590, 2130903940};

  public static final int[] CUSTOM_ATTRS =
      new int[] {
          16842931,
          2130903601,
          2130903602,
          2130903603,
          2130903652,
          2130903662,
          2130903663
      };
}
