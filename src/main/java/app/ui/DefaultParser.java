package app.ui;

/** The parser that a message hands out when asked for one. */
public final class DefaultParser implements MessageParser {
}
