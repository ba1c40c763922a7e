package app.ui;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norrilix.coloring.ColoringActivity;
import com.norrilix.connectdots.ConnectdotsActivity;
import com.norrilix.gamepack.R;

import java.util.WeakHashMap;

import common.GameBinding;
import ocos.app.puzzle.PuzzleActivity;

/**
 * Shared global layout listener; the kind selects how the target is handled.
 */
public final class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener
{
	// Discriminator: 0=SpinnerPopupView, 1=TooltipDialog, 2=ListPopupManager,
	// 3=ColoringActivity, 4=ConnectdotsActivity, 5=PuzzleActivity, other=SimplePopup
	public final int kind;
	public final Object target;

	/**
	 * target must be the type listed for kind; a mismatch throws ClassCastException on the first
	 * layout pass.
	 */
	public GlobalLayoutHandler(final Object target, final int kind) {
		super();
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onGlobalLayout() {
		switch (kind) {
			case 0: {
				// SpinnerPopupView: Remove listener and set up popup after layout
				final SpinnerPopupView spinnerView = (SpinnerPopupView) target;
				// The position is recomputed only while the popup is hidden. The listener is
				// removed either way, so this runs on one layout pass.
				if (!spinnerView.getInternalPopup().isShowing()) {
					final int sdkInt = Build.VERSION.SDK_INT;
					final int x = PopupPositionHelper.computeX(spinnerView);
					final int posY = PopupPositionHelper.computeY(spinnerView);
					spinnerView.positioner.updatePosition(x, posY);
				}
				final ViewTreeObserver viewTreeObserver2 = spinnerView.getViewTreeObserver();
				if (viewTreeObserver2 != null) {
					final int sdkInt = Build.VERSION.SDK_INT;
					ViewTreeObserverCompat.removeListener(viewTreeObserver2, (ViewTreeObserver.OnGlobalLayoutListener )this);
				}
				break;
			}

			case 1: {
				// TooltipDialog: Reposition/dismiss based on anchor visibility
				final TooltipDialog tooltipDialog = (TooltipDialog) target;
				final View anchorView = tooltipDialog.anchorView;
				final WeakHashMap animators = ViewCompat.animatorMap;
				final int sdkInt = Build.VERSION.SDK_INT;
				// getGlobalVisibleRect also fills tooltipDialog.visibleRect. The tooltip is
				// dismissed as soon as its anchor is hidden or fully off screen.
				if (ViewStateUtils.isVisible(anchorView) && anchorView.getGlobalVisibleRect(tooltipDialog.visibleRect)) {
					tooltipDialog.reposition();
					tooltipDialog.refresh();
				} else {
					tooltipDialog.dismiss();
				}
				break;
			}

			case 2: {
				// ListPopupManager: Reposition all items when layout changes
				final ListPopupManager listPopupManager = (ListPopupManager) target;
				// Nothing happens if the list is not showing, is empty, or its first item's task
				// is cancelled. Only item 0's cancelled flag is checked.
				if (listPopupManager.isShowing() && listPopupManager.items.size() > 0
						&& !((PopupItem) listPopupManager.items.get(0)).task.cancelled) {
					if (listPopupManager.anchorView == null || !listPopupManager.anchorView.isShown()) {
						listPopupManager.dismiss();
					} else {
						for (final Object popupItem : listPopupManager.items) {
							((PopupItem) popupItem).task.refresh();
						}
					}
				}
				break;
			}

			case 3: {
				// ColoringActivity: Measure board after layout, then load question
				final ColoringActivity coloringActivity = (ColoringActivity) target;
				ActivityLayoutHolder coloringBinding = coloringActivity.gameViews;
				if (coloringBinding == null) coloringBinding = null;
				((RelativeLayout) coloringBinding.root).getViewTreeObserver().removeOnGlobalLayoutListener(this);
				ActivityLayoutHolder coloringBinding2 = coloringActivity.gameViews;
				if (coloringBinding2 == null) coloringBinding2 = null;
				final int measuredWidth = ((RelativeLayout) coloringBinding2.root).getMeasuredWidth();
				ActivityLayoutHolder coloringBinding3 = coloringActivity.gameViews;
				if (coloringBinding3 == null) coloringBinding3 = null;
				final int measuredHeight = ((RelativeLayout) coloringBinding3.root).getMeasuredHeight();
				final int n7 = Flags.VALUE;
				// layoutReady and imageSize are set before loadQuestion runs.
				coloringActivity.layoutReady.set(Boolean.TRUE);
				// Measured height is used for both sides.
				coloringActivity.imageSize = new BoardSize(measuredHeight, measuredHeight);
				coloringActivity.loadQuestion();
				break;
			}

			case 4: {
				// ConnectdotsActivity: Measure connect dots board
				final ConnectdotsActivity connectdotsActivity = (ConnectdotsActivity) target;
				GameBinding connectdotsBinding = connectdotsActivity.gameBinding;
				if (connectdotsBinding == null) connectdotsBinding = null;
				((RelativeLayout) connectdotsBinding.bgLayout).getViewTreeObserver()
						.removeOnGlobalLayoutListener(this);
				final int n8 = (int) connectdotsActivity.getResources().getDimension(R.dimen.dotRadius);
				GameBinding connectdotsBinding2 = connectdotsActivity.gameBinding;
				if (connectdotsBinding2 == null) connectdotsBinding2 = null;
				// Keeps one dot radius of margin on each side. Example: height 500, radius 20
				// gives a side of 460.
				final int n9 = ((RelativeLayout) connectdotsBinding2.bgLayout).getMeasuredHeight() - n8 * 2;
				DotLayoutHelper.setRadius(n9);
				final int n10 = Flags.VALUE;
				connectdotsActivity.boardWidth = n9;
				connectdotsActivity.boardHeight = n9;
				connectdotsActivity.isCentered = true;
				final RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(n9, n9);
				// 13 is RelativeLayout.CENTER_IN_PARENT.
				relativeLayoutParams.addRule(13);
				GameBinding connectdotsBinding3 = connectdotsActivity.gameBinding;
				if (connectdotsBinding3 == null) connectdotsBinding3 = null;
				((ImageView)connectdotsBinding3.mainImage).setLayoutParams(relativeLayoutParams);
				// isCentered was set just above, so endGame runs every time this branch completes.
				if (connectdotsActivity.isCentered) {
					connectdotsActivity.endGame();
				}
				break;
			}

			case 5: {
				// PuzzleActivity: Capture screen size, then load puzzle
				final PuzzleActivity puzzleActivity = (PuzzleActivity) target;
				View puzzleBgLayout = puzzleActivity.bgLayout;
				if (puzzleBgLayout == null) puzzleBgLayout = null;
				puzzleBgLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				View puzzleBgLayout2 = puzzleActivity.bgLayout;
				if (puzzleBgLayout2 == null) puzzleBgLayout2 = null;
				final int measuredWidth2 = puzzleBgLayout2.getMeasuredWidth();
				View puzzleBgLayout3 = puzzleActivity.bgLayout;
				if (puzzleBgLayout3 == null) puzzleBgLayout3 = null;
				final int measuredHeight2 = puzzleBgLayout3.getMeasuredHeight();
				// screenSize is stored before ready is set and before loadNextQuestion runs.
				puzzleActivity.screenSize = new BoardSize(measuredWidth2, measuredHeight2);
				final int n11 = Flags.VALUE;
				puzzleActivity.ready.set(Boolean.TRUE);
				puzzleActivity.loadNextQuestion();
				break;
			}

			default: {
				// SimplePopup: Reposition/dismiss based on anchor visibility
				final SimplePopup simplePopup = (SimplePopup) target;
				// A cancelled task is left alone. A shown popup whose anchor is gone or hidden is
				// dismissed rather than repositioned.
				if (simplePopup.isShowing() && !simplePopup.task.cancelled) {
					if (simplePopup.anchorView != null && simplePopup.anchorView.isShown()) {
						simplePopup.task.refresh();
					} else {
						simplePopup.dismiss();
					}
				}
				break;
			}
		}
	}
}
