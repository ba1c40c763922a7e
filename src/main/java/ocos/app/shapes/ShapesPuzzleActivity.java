/*
 * Variant of ShadowActivity with its own ad, placement, database and preference settings, image
 * folder, last key and loading logo. Question images are named by the current question's database
 * id. getQuestionImagePath stores both the main path and a "b" path in fields as a side effect.
 * showQuestion reads alternatePath, so getQuestionImagePath must already have run for the current
 * question; it loads that second image into a hidden ImageView sized to the board and hands the
 * view to the ShapesPuzzleBoard. The horizontal offset is halved, so the scaled background is
 * centred rather than right-aligned.
 */
package ocos.app.shapes;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norrilix.gamepack.R;

import ocos.app.shadow.ShadowActivity;
import ocos.puzzle.greendao.Question;

import app.ui.AdSize;
import app.ui.AlphaConstants;
import common.AssetImage;
import app.ui.BoardSize;
import app.ui.DatabaseConfig;
import app.ui.EmptyHolder;
import app.ui.PrefKey;
import app.ui.PuzzleSession;
import app.ui.ShapesConstants;
import app.ui.ShapesPuzzleBoard;

public final class ShapesPuzzleActivity extends ShadowActivity {

    /**
     * Set only by getQuestionImagePath and null until that runs; showQuestion loads the image it
     * names.
     */
    public String alternatePath;

    @Override
    public final AdSize createAdPolicy() {
        return ShapesConstants.adSize;
    }

    @Override
    public final String getPlacement() {
        return ShapesConstants.placement;
    }

    @Override
    public final PrefKey createPrefKey() {
        return ShapesConstants.prefKey;
    }

    @Override
    public final AssetImage getBackgroundImage() {
        return new AssetImage("APP_BACKGROUND/bg.png", 2);
    }

    @Override
    public final int centerLeft(int imageWidth, int imageHeight) {
        // Example: the parent's 1080 - 960 = 120 becomes 60, splitting the leftover width evenly
        // between left and right.
        return super.centerLeft(imageWidth, imageHeight) / 2;
    }

    @Override
    public final DatabaseConfig getLayoutType() {
        return ShapesConstants.dbConfig;
    }

    @Override
    public final String getQuestionImagePath(String name) {
        // The name argument is ignored; the id comes from the question at the cursor. Example: id
        // 42 yields "shapespuzzle/questions/42.png" and the alternate
        // "shapespuzzle/questions/42b.png".
        Long id = ((Question) questions.get(questionCursor.index)).getId();
        imagePath = "shapespuzzle/questions/" + id + ".png";
        alternatePath = "shapespuzzle/questions/" + id + "b.png";
        return imagePath;
    }

    @Override
    public final String getLastKey() {
        return "sp_last";
    }

    @Override
    public final int getLoadingLogoResId() {
        return R.drawable.sp_ic_loading_logo;
    }

    @Override
    public final double getZoomFactor() {
        return AlphaConstants.OPAQUE;
    }

    @Override
    public final void showQuestion(Question question) {
        super.showQuestion(question);

        // Assumes the current board is a ShapesPuzzleBoard, which is the type createQuestionView
        // returns here.
        ShapesPuzzleBoard puzzle = (ShapesPuzzleBoard) currentPuzzle;
        // One params object serves both the main image and the second image, so both match the
        // board's width and height.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
            puzzle.boardSize.width, puzzle.boardSize.height);
        mainImage.setLayoutParams(params);
        mainImage.setVisibility(View.VISIBLE);

        Bitmap doneBitmap = getBitmapLoader().loadBitmap(this, alternatePath);
        ImageView doneImage = new ImageView(this);
        doneImage.setLayoutParams(params);
        doneImage.setImageBitmap(doneBitmap);
        // The second image starts hidden; it is added to the board's layout and the board keeps it
        // in doneImage.
        doneImage.setVisibility(View.INVISIBLE);
        puzzle.doneImage = doneImage;
        puzzle.layout.addView(doneImage);
    }

    @Override
    public final ShapesPuzzleBoard createQuestionView(BoardSize size) {
        return new ShapesPuzzleBoard(
            (EmptyHolder) lazyAppState.getValue(), this, (PuzzleSession) puzzleSession.getValue(), getBitmapLoader(),
            getSettings(), getSoundPlayer(), bgLayout, config, size, margins, scaleRatio);
    }
}
