package app.ui;

/**
 * The once-per-process signature, package and emulator check. marker is 615 once it has run; as
 * a function (kind 12), it reports that the check failed.
 */
public final class IntegrityCheck implements Callback3 {
    public static long marker;

    public IntegrityCheck(int kind) {
    }

    @Override
    public final Object invoke() {
        Analytics.INSTANCE.track(new AnalyticsEvent("integrityCheck", new AnalyticsParam("result", "failed")));
        return VoidResult.INSTANCE;
    }
}
