/*
 * Builds one new object on each get call from three providers that the constructor picks by
 * variant. With variant 0 it reads a context and two settings and returns a ServiceConfig. With
 * variant 1 it reads a context, a name and an integer and returns a NamedService. The providers
 * are asked again on every call.
 */
package app.ui;

import android.content.Context;

/**
 * A provider that builds a {@link ServiceConfig} for variant 0 and a
 * {@link NamedService} otherwise.
 */
public final class SwitchProvider implements Provider {

  public final int variant;
  public final Provider first;
  public final Provider second;
  public final Provider third;

  public SwitchProvider(ContextProvider sessionProvider, int enumType) {
    variant = enumType;

    // The first provider is always the given context provider; only the second and third depend on
    // the variant.
    switch (enumType) {
      case 1: {
        first = sessionProvider;
        second = LookupHelper.nameProvider;
        third = AtomicHelper.numberProvider;
        break;
      }
      default: {
        first = sessionProvider;
        second = BaseWrapper.settingsProvider;
        third = BooleanUtils.settingsProvider;
        break;
      }
    }
  }

  @Override public final Object get() {
    switch (variant) {
      case 0: {
        final Context context = ((Context) first.get());
        final Settings primary = ((Settings) this.second.get());
        final Settings secondary = ((Settings) this.third.get());
        return new ServiceConfig(context, primary, secondary);
      }
      default: {
        final Context context = ((Context) first.get());
        final String name = ((String) this.second.get());
        // Unboxing the Integer makes a null from the provider throw a NullPointerException.
        final int number = ((Integer) this.third.get());
        return new NamedService(number, context, name);
      }
    }
  }

}
