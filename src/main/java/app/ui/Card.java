package app.ui;

/**
 * One card of a Match Game round: the name of its picture, its view, and whether its pair has
 * been found.
 */
public final class Card {
    public String name;
    public CardImageView tile;
    public boolean matched;
}
