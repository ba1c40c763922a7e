package app.ui;

/** The context and name providers of the ad runtime. */
public class RuntimeDependencies {
    public Object contextProvider;
    public Object nameProvider;
}
