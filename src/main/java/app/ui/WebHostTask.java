package app.ui;

/** Work on an ad web host; no ads SDK runs in the app, so there is none to do. */
public final class WebHostTask implements Runnable {
    public WebHostTask(AdWebHost host, int kind) {
    }

    @Override
    public void run() {
    }
}
