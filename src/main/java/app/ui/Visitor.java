package app.ui;

/** Visits flags and roots; implementers take the calls they listen for. */
public interface Visitor {

    default void visitTrue(boolean flag) {
    }

    default void visitFalse(boolean flag) {
    }

    default void visitRoot(Node root) {
    }

    void setSoundEnabled(boolean enabled);

    void setMusicEnabled(boolean enabled);

    void reset();

    void enqueue(ItemInfo item);

    void removeItem(ItemInfo item);

    void updateItem(ItemInfo item);
}
