package app.ui;

/** An item that visitors hear of. */
public interface ItemInfo extends Node {
}
