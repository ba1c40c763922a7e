/*
 * Binder proxy that fetches metadata by transacting with its stored code and argument 4, then
 * decoding the reply through MetadataDecoder.
 */
package app.ui;

import android.os.IBinder;

public final class MetadataProxy extends BinderProxy implements MetadataSource {

  public MetadataProxy(IBinder binder, String descriptor, int code) {
    super(binder, descriptor, code);
  }

  @Override
  public final Metadata fetchMetadata() {
    return MetadataDecoder.decode(this.transactForResult(this.getTransactionCode(), 4));
  }
}
