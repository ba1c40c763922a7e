package app.ui;

/**
 * The network that a RequestDispatchQueue's workers send requests through.
 */
public interface RequestNetwork {
}
