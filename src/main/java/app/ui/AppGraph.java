package app.ui;

/** The object graph of the ad SDK's components. */
public class AppGraph {
    public Object scriptConfig;
    public Object keyConfig;
    public Object mediaConfig;
    public Object coreProvider;
    public Object configProvider;
    public Object timeProvider;
    public Object workerProvider;
    public Object eventProvider;
    public Object storeProvider;
}
