/*
 * Holds delta, maxAllowedDelay and a flags set in final fields, and builds equals, hashCode and
 * toString from all three, so two instances with equal values compare equal and hash alike.
 */
package app.ui;

import java.util.Set;

public final class ConfigValue
{
	public final long delta;
	public final long maxAllowedDelay;
	public final Set flags;

	public ConfigValue(final long delta, final long maxAllowedDelay, final Set flags) {
		super();
		this.delta = delta;
		this.maxAllowedDelay = maxAllowedDelay;
		this.flags = flags;
	}

	@Override
	public final boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof ConfigValue)) {
			return false;
		}
		final ConfigValue configValue = (ConfigValue)o;
		// The longs are compared first; flags then uses Set.equals, so element order does not
		// matter, and flags must be non-null here and in hashCode.
		if (delta != configValue.delta || maxAllowedDelay != configValue.maxAllowedDelay) {
			return false;
		}
		if (flags.equals(configValue.flags)) {
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		final long delta = this.delta;
		final long maxAllowedDelay = this.maxAllowedDelay;
		// Each long is folded to an int by XORing its high and low halves, and the parts are mixed
		// by multiply and XOR in the same field order as equals.
		return ((((int)(delta ^ delta >>> 32) ^ 0xF4243) * 1000003 ^ (int)(maxAllowedDelay ^ maxAllowedDelay >>> 32)) * 1000003 ^ this.flags.hashCode());
	}

	@Override
	public final String toString() {
		return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
	}
}
