package app.ui;

/**
 * A game's ad policy (its banner size), handed to the ad controller with the placement.
 */
public final class AdSize {
}
