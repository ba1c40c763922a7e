package app.ui;

/** Holds the factory of ads clients; none until one is set. */
public final class ClientRegistry {

    public static final ClientRegistry INSTANCE = new ClientRegistry();

    public ClientFactory factory;
}
