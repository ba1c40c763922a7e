/*
 * Carries one changed item; applyTo casts the listener to Visitor and hands the item to its
 * updateItem.
 */
package app.ui;

/** Tells visitors that an item changed. */
public final class UpdateAction implements Acceptor {

    public final ItemInfo item;

    public UpdateAction(ItemInfo item, int kind) {
        this.item = item;
    }

    @Override
    public void applyTo(Object listener) {
        ((Visitor) listener).updateItem(item);
    }
}
