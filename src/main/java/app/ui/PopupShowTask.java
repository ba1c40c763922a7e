/*
 * Deferred work run against a BackHandler host. Kind 0 turns pending flag bits into setFlag calls
 * and clears them. Any other kind shows host.popup over contentView, then fades contentView in or
 * shows it at once.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

public final class PopupShowTask implements Runnable
{
	// 0 = apply the pending flags, otherwise show the popup
	public final int kind;
	public final BackHandler host;
	
	public PopupShowTask(final BackHandler host, final int kind) {
		super();
		this.kind = kind;
		this.host = host;
	}
	
	@Override
	public final void run() {
		switch (kind) {
			case 0: {
				// Bits 0x1 and 0x1000 are tested separately, so both setFlag calls can run in one
				// pass. Clearing flags afterwards means a repeated run makes no calls until new
				// bits are set.
				if ((0x1 & host.flags) != 0x0) {
					host.setFlag(0);
				}
				if ((host.flags & 0x1000) != 0x0) {
					host.setFlag(108);
				}
				host.pending = false;
				host.flags = 0;
				break;
			}
			default: {
				host.popup.showAtLocation(host.contentView, 55, 0, 0);

				// Cancel a running animation before fading in again
				final ViewAnimator animator = host.animator;
				// Cancelling the previous animator first keeps two fades from driving alpha at the
				// same time.
				if (animator != null) {
					animator.cancel();
				}

				boolean fadeEnabled = false;
				if (host.fadeEnabled) {
					final ViewGroup container = host.container;
					if (container != null) {
						fadeEnabled = ViewStateUtils.isAttachedToWindow(container);
					}
				}
				// Fading needs fadeEnabled and a container attached to a window; otherwise
				// contentView is made fully opaque and visible at once.
				if (fadeEnabled) {
					// Alpha starts at 0 so the animation runs from transparent to opaque.
					host.contentView.setAlpha(0f);
					final ViewAnimator viewAnimator = ViewCompat.animate(host.contentView);
					viewAnimator.alpha(1f);
					host.animator = viewAnimator;
					viewAnimator.setListener(new FadeListener(this, 0));
				} else {
					host.contentView.setAlpha(1f);
					host.contentView.setVisibility(View.VISIBLE);
				}
			}
		}
	}
}
