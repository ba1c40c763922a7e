package app.ui;

/** A payload delivered to its listeners. */
public class Payload {
    public String data;
}
