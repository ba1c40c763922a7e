/*
 * Holds an application context and the primary and secondary settings in final fields that are set
 * once by the constructor.
 */
package app.ui;

import android.content.Context;

public final class ServiceConfig {

  public final Context appContext;
  public final Settings primary;
  public final Settings secondary;

  public ServiceConfig(Context appContext, Settings primary,
      Settings secondary) {
    this.appContext = appContext;
    this.primary = primary;
    this.secondary = secondary;
  }

}
