/*
 * Runs one Connect the Dots action per instance: the kind fixed at construction picks the branch
 * each invoke runs against the same activity. Every branch except kind 0 returns
 * VoidResult.INSTANCE. Kind 1 advances the question cursor, saves the new index under "cn_last"
 * plus the category id, then starts the next round. Kind 4 passes a fresh kind-1 callback to
 * showAd, so that advance is handed to the ad code.
 */
package common;

import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrilix.connectdots.ConnectdotsActivity;
import com.norrilix.connectdots.greendao.Coordinate;
import com.norrilix.connectdots.greendao.CoordinateDao;
import com.norrilix.connectdots.greendao.GreenDaoHelper;
import com.norrilix.connectdots.greendao.Question;
import com.norrilix.gamepack.R;

import app.ui.DatabaseConfig;
import app.ui.Dot;
import app.ui.ImageBitmapLoader;
import app.ui.VipCallback;
import app.ui.VoidResult;

/**
 * Connect the Dots' callbacks, by kind: 0 opens its database, 1 moves to the next question once
 * the balloons are gone, 2 builds the round, 3 sets up the screen, 4 hands 1 to the ad pacing,
 * 5 goes home.
 */
public final class ConnectdotsCallback implements VipCallback {
    public final ConnectdotsActivity activity;
    public final int kind;

    public ConnectdotsCallback(Object activity, int kind) {
        // The cast happens here, so an object of the wrong type fails when the callback is built
        // rather than when it runs.
        this.activity = (ConnectdotsActivity) activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ConnectdotsActivity game = activity;
        switch (kind) {
            case 0:
                // Uses the application context, and names the database file and the asset path of
                // its seed data.
                return new GreenDaoHelper(game.getApplicationContext(), new DatabaseConfig("connectdots.db", "connectdots/data.json"));
            case 1:
                // The order matters: the flag is cleared and the cursor moved before the index is
                // saved and startRound runs, so the round reads the new index. For example,
                // category id 7 stores that index under "cn_last7".
                game.busyFlag.resetFlag();
                game.questionCursor.moveNext();
                game.getSharedPrefs().preferences.edit().putInt("cn_last" + game.category.getId(), game.questionCursor.index).apply();
                game.startRound();
                break;
            case 2:
                buildRound(game);
                break;
            case 3:
                game.setupViews();
                // The views are set up before the background is loaded from the assets path into
                // bgImage.
                game.gameBinding.bgImage.setImageBitmap(ImageBitmapLoader.loadBitmap(game, "APP_BACKGROUND/bg.png"));
                break;
            case 4:
                game.showAd(new ConnectdotsCallback(game, 1));
                break;
            default:
                // Any kind other than 0 to 4 closes the activity.
                game.finish();
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Places the current question's dots on the board (its coordinates scaled from the picture's
     * size to the board's), loads the hidden picture and selects the first dot, so that the figure
     * closes when the first dot is reached again after the last.
     */
    private static void buildRound(ConnectdotsActivity game) {
        // The cursor index must lie within the questions list.
        Question question = (Question) game.questions.get(game.questionCursor.index);
        RelativeLayout board = game.gameBinding.bgLayout;
        // The double cast avoids integer division; a picture 400 wide on a board 800 wide gives
        // scaleX 2.0.
        game.scaleX = (double) game.boardWidth / question.getWidth();
        game.scaleY = (double) game.boardHeight / question.getHeight();
        // Centres the board in the layout: a layout 1000 wide with an 800-wide board gives left
        // 100.
        game.boardBounds.left = (board.getWidth() - game.boardWidth) / 2;
        game.boardBounds.top = (board.getHeight() - game.boardHeight) / 2;
        // The radius in pixels is truncated and then doubled, so a radius of 12.7 gives a dot view
        // 24 pixels across.
        int size = 2 * (int) game.getResources().getDimension(R.dimen.dotRadius);
        game.dots.clear();
        // Coordinates are ordered by Id ascending, so the dots list follows row order and
        // dots.get(0) is the coordinate with the lowest id.
        for (Object row : ((GreenDaoHelper) game.daoHelperLazy.getValue()).getDaoSession().getCoordinateDao().queryBuilder()
                .where(CoordinateDao.Properties.QuestionId.eq(question.getId())).orderAsc(CoordinateDao.Properties.Id).list()) {
            Coordinate coordinate = (Coordinate) row;
            // Each point is scaled and truncated, so x = 150 at scaleX 2.0 lands at 300 on the
            // board.
            Dot dot = new Dot((int) (coordinate.getX() * game.scaleX), (int) (coordinate.getY() * game.scaleY), game.scaleX, game.scaleY);
            dot.view = new TextView(game);
            dot.view.setGravity(Gravity.CENTER);
            dot.view.setBackgroundResource(R.drawable.connectdots_dot);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
            // The margins centre the dot view on its point: left 100, x 300 and size 24 give a
            // left margin of 100 + 300 - 12 = 388.
            params.setMargins(game.boardBounds.left + dot.x - size / 2, game.boardBounds.top + dot.y - size / 2, 0, 0);
            board.addView(dot.view, params);
            game.dots.add(dot);
        }
        // Applies the stored caption setting, numbers or letters, to the dots just placed.
        game.onCaptionIconClicked(game.getSharedPrefs().getBooleanPref(ConnectdotsConfig.CAPTION_KEY));
        game.gameBinding.mainImage.setImageBitmap(ImageBitmapLoader.loadBitmap(game, "connectdots/images/" + question.getResourcePath() + ".png"));
        game.path.clear();
        game.completed = false;
        game.linesView.setFinished(false);
        // A question with no coordinate rows makes get(0) throw IndexOutOfBoundsException.
        game.onDotSelected((Dot) game.dots.get(0));
        game.firstDot = (Dot) game.dots.get(0);
        // The busy flag is cleared only after the round is fully built.
        game.busyFlag.resetFlag();
    }
}
