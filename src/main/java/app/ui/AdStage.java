package app.ui;

/**
 * Stage of a placement's ad session; its ordinal is the code the saved state stores.
 */
public interface AdStage {
    int ordinal();
}
