package app.ui;

public interface ItemHandler {

    /** Handles an item taken from a queue (null when none came); no item needs work here. */
    static void handle(Object item) {
    }
}
