/*
 * Binder interface that declares nothing beyond what IInterface requires.
 */
package app.ui;

import android.os.IInterface;

public interface BaseAdService extends IInterface {
}
