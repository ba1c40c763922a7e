package app.ui;

import android.widget.Toast;

import com.norrilix.gamepack.AppActivity;

import ocos.app.MyApplication;

/**
 * The home screen's lazies, by kind: the application (0), the music player (1), the toast (2), and
 * the billing module's view-model (4) and purchase use cases (5).
 */
public final class ActivityInitializer implements Callback3 {
    public final AppActivity activity;
    public final int kind;

    public ActivityInitializer(AppActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return activity.getApplication();
            case 1: return new AssetSoundPlayer(activity.getAssets(), new Volume(1f, 1f));
            case 2: return new ToastPresenter(activity, Toast.LENGTH_SHORT);
            case 4: return billingModule().viewModel;
            case 5: return billingModule().purchaseUseCases;
            default: return null;
        }
    }

    private BillingModule billingModule() {
        return (BillingModule) ((MyApplication) activity.getApplication()).lazyRepository.getValue();
    }
}
