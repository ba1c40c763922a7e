/*
 * Builds one of two bundles from the same ten dependencies, chosen by kind. Kind 0 yields a
 * ComponentBundle and any other kind a ServiceBundle. The expected type of each dependency
 * therefore depends on kind. For kind 0, the first three are cast to typed sources and read from
 * their graph fields, the middle four come from get(), and the last three are produced by their
 * sources' create methods. Each provide call builds a new bundle.
 */
package app.ui;

import android.content.Context;

public final class ServiceFactory2 implements ObjectSource
{
  public final Dependency first;
  public final Dependency second;
  public final Dependency third;
  public final Dependency fourth;
  public final Dependency fifth;
  public final Dependency sixth;
  public final Dependency seventh;
  public final Dependency eighth;
  public final Dependency ninth;
  public final Dependency tenth;
  public final int kind;

  @Override
  public final Object provide()
  {
    // Kind 0 needs first through third and eighth through tenth to be those specific source
    // classes, or the casts throw ClassCastException.
    switch (kind)
    {
      case 0:
        return new ComponentBundle
        (
          (ScriptConfig)((ScriptConfigSource)first).graph.scriptConfig,
          (KeyConfig)((KeyConfigSource)second).graph.keyConfig,
          (MediaConfig)((MediaConfigSource)third).graph.mediaConfig,
          (WorkerBridge)fourth.get(),
          (BackgroundBus)fifth.get(),
          (InputController)sixth.get(),
          (Context)seventh.get(),
          ((NetworkNodeSource)eighth).create(),
          ((ZoneAdapterSource)ninth).create(),
          ((ZoneNotifierSource)tenth).create()
        );
    }

    // Reached for every kind other than 0. All ten dependencies are resolved through get() in
    // constructor order, each cast to the matching bundle argument.
    return new ServiceBundle
    (
      (BackgroundBus)first.get(),
      (AttributeBinder)second.get(),
      (KeyBinder)third.get(),
      (NoticeBinder)fourth.get(),
      (HostController)fifth.get(),
      (InputController)sixth.get(),
      (MetricsFeed)seventh.get(),
      (NoticeObserver)eighth.get(),
      (HandlerInfo)ninth.get(),
      (GatewayZone)tenth.get()
    );
  }

  public ServiceFactory2(Dependency first, Dependency second, Dependency third, Dependency fourth, Dependency fifth, Dependency sixth, Dependency seventh, Dependency eighth, Dependency ninth, Dependency tenth, int kind)
  {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.sixth = sixth;
    this.seventh = seventh;
    this.eighth = eighth;
    this.ninth = ninth;
    this.tenth = tenth;
  }
}
