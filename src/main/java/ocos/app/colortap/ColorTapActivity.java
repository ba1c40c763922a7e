/*
 * A color-tap screen built on ShadowActivity that supplies its own layout, logo, asset paths,
 * preference key, ad settings and a GridSize(1, 4) grid. The board takes the full screen height,
 * and its width is scaled by the image's aspect ratio and centred horizontally. createQuestionView
 * builds a ColorTapGame from the shared lazy state, the current grid and the shared margins.
 * onQuestionReady runs the base setup, then clears the busy flag and shows the navigation buttons.
 */
package ocos.app.colortap;

import android.graphics.Bitmap;
import android.widget.RelativeLayout;

import com.norrilix.gamepack.R;

import ocos.app.shadow.ShadowActivity;

import app.ui.AdSize;
import app.ui.AlphaConstants;
import common.AssetImage;
import app.ui.BoardSize;
import common.ColorTapConfig;
import app.ui.ColorTapGame;
import app.ui.EmptyHolder;
import app.ui.GridSize;
import app.ui.DatabaseConfig;
import app.ui.ModeUtil;
import app.ui.PrefKey;
import app.ui.PuzzleBoard;
import app.ui.PuzzleSession;
import app.ui.ScaleConstants;

public class ColorTapActivity extends ShadowActivity {

    /**
     * Every new ColorTapGame gets this grid. Replacing it with setGrid affects only boards created
     * afterwards, not the one already on screen.
     */
    public GridSize colorTapGrid = new GridSize(1, 4);

    @Override
    public final int getLayoutResId() {
        return R.layout.colortap_activity_game;
    }

    @Override
    public final DatabaseConfig getLayoutType() {
        return ColorTapConfig.LAYOUT_TYPE;
    }

    @Override
    public final int getLoadingLogoResId() {
        return R.drawable.ct_ic_loading_logo;
    }

    @Override
    public final String getLastKey() {
        return "ct_last";
    }

    @Override
    public final String getQuestionImagePath(String name) {
        return ModeUtil.concat("colortap/questions/", name, ".png");
    }

    @Override
    public final double getZoomFactor() {
        return AlphaConstants.OPAQUE;
    }

    @Override
    public final Bitmap loadQuestionBitmap() {
        // Always null, so this screen never supplies a bitmap of its own for a question.
        return null;
    }

    @Override
    public final int scaleWidth(int originalWidth, int originalHeight) {
        // The cast to double keeps the fraction: a 400x200 image gives factor 2.0, where integer
        // division of 300 by 400 would give 0. With a 1000-pixel-high board, factor 2.0 gives a
        // width of 2000.
        double factor = (double) originalWidth / originalHeight;
        ScaleConstants.checkValue(factor);
        return (int) (getBoardHeight() * factor);
    }

    @Override
    public final int centerLeft(int imageWidth, int imageHeight) {
        int boardWidth = screenSize.width;
        // Splits the leftover width evenly: screen width 1080 and scaled width 800 give 140. A
        // scaled width wider than the screen gives a negative offset.
        return (boardWidth - scaleWidth(imageWidth, imageHeight)) / 2;
    }

    @Override
    public final int getBoardHeight() {
        // The board uses the whole screen height, with no margin taken off.
        return screenSize.height;
    }

    @Override
    public final GridSize getGrid() {
        return colorTapGrid;
    }

    @Override
    public final void setGrid(GridSize newGrid) {
        colorTapGrid = newGrid;
    }

    @Override
    public final AdSize createAdPolicy() {
        return ColorTapConfig.AD_SIZE;
    }

    @Override
    public final PrefKey createPrefKey() {
        return ColorTapConfig.PREF_KEY;
    }

    @Override
    public final String getPlacement() {
        return ColorTapConfig.PLACEMENT;
    }

    @Override
    public final AssetImage getBackgroundImage() {
        return new AssetImage("APP_BACKGROUND/bg.png", 2);
    }

    @Override
    public final ColorTapGame createQuestionView(BoardSize size) {
        // Each board is handed the current colorTapGrid, plus the shared margins and scaleRatio
        // fields as they stand at this call.
        EmptyHolder appState = (EmptyHolder) lazyAppState.getValue();
        PuzzleSession session = (PuzzleSession) puzzleSession.getValue();
        RelativeLayout relativeLayout = bgLayout;
        return new ColorTapGame(
                appState, this, session, getBitmapLoader(), getSettings(), getSoundPlayer(), relativeLayout,
                colorTapGrid, size, margins, scaleRatio);
    }

    @Override
    public final void onQuestionReady(PuzzleBoard puzzle) {
        super.onQuestionReady(puzzle);
        // The busy flag is cleared only after the base setup has run, and the prev and next
        // buttons are shown after that.
        busyFlag.resetFlag();
        showButtons();
    }
}
