/*
 * Serves as a view-tree layout listener for several unrelated screens: kind picks the branch, and
 * target is the object it acts on. Branches 0, 3, 4 and 5 unregister themselves, so they act on a
 * single layout pass. Kinds 3, 4 and 5 read a root view's measured size, store it on the activity
 * and then start loading content. Kinds 1, 2 and any other value stay registered, and on every
 * pass they either refresh a showing popup or dismiss it when its anchor is gone.
 */
package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.norrilix.coloring.ColoringActivity;
import com.norrilix.connectdots.ConnectdotsActivity;
import com.norrilix.gamepack.R;

import ocos.app.puzzle.PuzzleActivity;

/**
 * Shared global layout listener; the kind selects how the target is handled.
 */
public final class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener
{
	// Discriminator: 0=SpinnerPopupView, 1=TooltipDialog, 2=ListPopupManager,
	// 3=ColoringActivity, 4=ConnectdotsActivity, 5=PuzzleActivity, other=SimplePopup
	public final int kind;
	/**
	 * Must be an instance of the type that kind selects; a mismatch fails with ClassCastException
	 * the first time onGlobalLayout runs.
	 */
	public final Object target;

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
				// The position is recomputed only while the internal popup is hidden, but the
				// listener is removed either way.
				if (!spinnerView.getInternalPopup().isShowing()) {
					final int x = PopupPositionHelper.computeX(spinnerView);
					final int posY = PopupPositionHelper.computeY(spinnerView);
					spinnerView.positioner.updatePosition(x, posY);
				}
				final ViewTreeObserver viewTreeObserver = spinnerView.getViewTreeObserver();
				if (viewTreeObserver != null) {
					ViewTreeObserverCompat.removeListener(viewTreeObserver, this);
				}
				break;
			}

			case 1: {
				// TooltipDialog: Reposition/dismiss based on anchor visibility
				final TooltipDialog tooltipDialog = (TooltipDialog) target;
				final View anchorView = tooltipDialog.anchorView;
				// getGlobalVisibleRect fills tooltipDialog.visibleRect and returns false when no
				// part of the anchor is on screen, so a hidden or fully clipped anchor dismisses
				// the tooltip.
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
				// Nothing happens unless the popup is showing with at least one item. Only the
				// first item's task is checked for cancellation, and that one result gates the
				// refresh of every item.
				if (listPopupManager.isShowing() && listPopupManager.items.size() > 0
						&& !((PopupItem) listPopupManager.items.get(0)).task.cancelled) {
					// A missing anchor, or one that is no longer shown, dismisses the popup
					// instead of refreshing it.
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
				// The listener is unregistered before sizes are read, so measuring and
				// loadQuestion happen once rather than on every later layout pass.
				coloringActivity.gameViews.root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				final int measuredWidth = coloringActivity.gameViews.root.getMeasuredWidth();
				final int measuredHeight = coloringActivity.gameViews.root.getMeasuredHeight();
				// layoutReady and imageSize are both set before loadQuestion runs.
				coloringActivity.layoutReady.set(Boolean.TRUE);
				coloringActivity.imageSize = new BoardSize(measuredHeight, measuredHeight);
				coloringActivity.loadQuestion();
				break;
			}

			case 4: {
				// ConnectdotsActivity: Measure connect dots board
				final ConnectdotsActivity connectdotsActivity = (ConnectdotsActivity) target;
				connectdotsActivity.gameBinding.bgLayout.getViewTreeObserver()
						.removeOnGlobalLayoutListener(this);
				final int dotRadius = (int) connectdotsActivity.getResources().getDimension(R.dimen.dotRadius);
				// Example: bgLayout measured 600 high with a dotRadius of 20 gives 600 - 40 = 560,
				// so mainImage becomes a centred 560 by 560 square with one dot radius spare above
				// and below.
				final int boardSide = connectdotsActivity.gameBinding.bgLayout.getMeasuredHeight() - dotRadius * 2;
				// The same side length goes to DotLayoutHelper and to the activity's boardWidth
				// and boardHeight.
				DotLayoutHelper.setBoardSide(boardSide);
				connectdotsActivity.boardWidth = boardSide;
				connectdotsActivity.boardHeight = boardSide;
				connectdotsActivity.isCentered = true;
				final RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(boardSide, boardSide);
				relativeLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
				connectdotsActivity.gameBinding.mainImage.setLayoutParams(relativeLayoutParams);
				// isCentered was set just above, so startRound runs every time this branch completes.
				if (connectdotsActivity.isCentered) {
					connectdotsActivity.startRound();
				}
				break;
			}

			case 5: {
				// PuzzleActivity: Capture screen size, then load puzzle
				final PuzzleActivity puzzleActivity = (PuzzleActivity) target;
				puzzleActivity.bgLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				final int measuredWidth = puzzleActivity.bgLayout.getMeasuredWidth();
				final int measuredHeight = puzzleActivity.bgLayout.getMeasuredHeight();
				// Unlike the connect-dots branch, this keeps the full measured width and height,
				// and ready is set before loadNextQuestion starts.
				puzzleActivity.screenSize = new BoardSize(measuredWidth, measuredHeight);
				puzzleActivity.ready.set(Boolean.TRUE);
				puzzleActivity.loadNextQuestion();
				break;
			}

			default: {
				// SimplePopup: Reposition/dismiss based on anchor visibility
				final SimplePopup simplePopup = (SimplePopup) target;
				// Same rule as kind 2 for a single popup: act only while it is showing with an
				// uncancelled task, refresh while the anchor is shown, and otherwise dismiss.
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
