package app.ui;

import com.norrilix.matchgame.MatchgameActivity;
import com.norrilix.matchgame.greendao.GreenDaoHelper;

/**
 * Match Game lambdas, by kind: 0 opens the game database, 1 deals the next round, 2 toggles the
 * shadow mode (remembered) and deals again, 3 leaves the game.
 */
public final class ActivityCallback implements VipCallback {
    public final MatchgameActivity activity;
    public final int kind;

    public ActivityCallback(MatchgameActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new GreenDaoHelper(activity, GameConfig.databaseConfig);
            case 1:
                activity.clearBoard();
                break;
            case 2:
                activity.hideCards = !activity.hideCards;
                activity.getSharedPrefs().preferences.edit().putBoolean(GameConfig.hideCardsKey.key, activity.hideCards).apply();
                activity.clearBoard();
                break;
            default:
                activity.finish();
                break;
        }
        return VoidResult.INSTANCE;
    }
}
