/*
 * Binder proxy whose dispatchVoid sends one transaction with its stored code and argument 1,
 * reading no reply.
 */
package app.ui;

import android.os.IBinder;

public final class TransactionProxy extends BinderProxy implements Notifier {

  public TransactionProxy(IBinder binder, String descriptor, int code) {
    super(binder, descriptor, code);
  }

  @Override
  public final void dispatchVoid() {
    this.transact(this.getTransactionCode(), 1);
  }
}
