/*
 * A Future that also accepts a Runnable listener paired with an Executor.
 */
package app.ui;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture extends Future
{
	void addListener(final Runnable runnable, final Executor executor);
}
