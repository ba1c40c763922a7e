/*
 * Configures one puzzle screen variant by overriding the hooks of PuzzleActivity: ad size,
 * placement, database config, preference key, background asset, the "shadow/questions/" image
 * folder, a last-key string, the loading logo and the zoom factor. It holds a replaceable grid
 * size, and createQuestionView builds a ShadowLayerBoard from that grid plus the app state,
 * session, loaders and layout inherited from the parent. Horizontally, the background image is
 * scaled to the layout height and right-aligned. The board is as tall as the screen, so centerTop
 * yields zero.
 */
package ocos.app.shadow;

import com.norrilix.gamepack.R;

import ocos.app.puzzle.PuzzleActivity;

import app.ui.AdSize;
import app.ui.AlphaConstants;
import common.AssetImage;
import app.ui.BoardSize;
import app.ui.DatabaseConfig;
import app.ui.EmptyHolder;
import app.ui.GridSize;
import app.ui.ModeUtil;
import app.ui.PrefKey;
import app.ui.PuzzleSession;
import app.ui.ShadowConstants;
import app.ui.ShadowLayerBoard;

public class ShadowActivity extends PuzzleActivity {

    /**
     * Replaced through setGrid. getGrid returns whatever was last set.
     */
    public GridSize config = new GridSize(1, 3);

    @Override
    public AdSize createAdPolicy() {
        return ShadowConstants.adSize;
    }

    @Override
    public String getPlacement() {
        return ShadowConstants.placement;
    }

    @Override
    public int getBoardHeight() {
        // The board takes the full screen height, which is what makes centerTop come out as zero
        // here.
        return screenSize.height;
    }

    @Override
    public DatabaseConfig getLayoutType() {
        return ShadowConstants.dbConfig;
    }

    @Override
    public PrefKey createPrefKey() {
        return ShadowConstants.prefKey;
    }

    @Override
    public AssetImage getBackgroundImage() {
        return new AssetImage("APP_BACKGROUND/bg.png", 2);
    }

    @Override
    public String getQuestionImagePath(String name) {
        return ModeUtil.concat("shadow/questions/", name, ".png");
    }

    @Override
    public String getLastKey() {
        return "sh_last";
    }

    @Override
    public int getLoadingLogoResId() {
        return R.drawable.sh_ic_loading_logo;
    }

    @Override
    public double getZoomFactor() {
        return AlphaConstants.OPAQUE;
    }

    @Override
    public GridSize getGrid() {
        return config;
    }

    @Override
    public void setGrid(GridSize config) {
        this.config = config;
    }

    @Override
    public ShadowLayerBoard createQuestionView(BoardSize size) {
        return new ShadowLayerBoard((EmptyHolder) lazyAppState.getValue(), this, (PuzzleSession) puzzleSession.getValue(),
                getBitmapLoader(), getSettings(), getSoundPlayer(), bgLayout, getGrid(), size, margins, scaleRatio);
    }

    @Override
    public int scaleWidth(int imageWidth, int imageHeight) {
        // Ignores both image dimensions and always returns the full screen width.
        return screenSize.width;
    }

    @Override
    public int centerLeft(int imageWidth, int imageHeight) {
        // image width scaled to the layout height, subtracted from the layout width
        int width = bgLayout.getWidth();
        // Example: a 1080x720 layout and a 400x300 image give 720 / 300 * 400 = 960, so the result
        // is 1080 - 960 = 120.
        return (int) (width - (double) bgLayout.getHeight() / imageHeight * imageWidth);
    }

    @Override
    public final int centerTop() {
        // With getBoardHeight returning screenSize.height this is (h - h) / 2 = 0; a subclass can
        // only change the result by overriding getBoardHeight.
        return (screenSize.height - getBoardHeight()) / 2;
    }

    @Override
    public boolean isDimensionsEnabled() {
        return false;
    }
}
