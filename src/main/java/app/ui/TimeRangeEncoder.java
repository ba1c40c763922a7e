/*
 * Encodes a TimeRange by writing startMs and endMs through a DataWriter as two described fields.
 * The single shared INSTANCE keeps no per-call state.
 */
package app.ui;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class TimeRangeEncoder implements Codec
{
	public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();
	public static final FieldDescriptor START_MS;
	public static final FieldDescriptor END_MS;

	static {
		// Each descriptor carries an unmodifiable map from FieldTag.class to a ValueEncoder
		// holding the field number, 1 for startMs and 2 for endMs. The map is copied before
		// wrapping, so the local map cannot change it.
		final ValueEncoder startTag = new ValueEncoder(1);
		final HashMap startProperties = new HashMap<>();
		startProperties.put(FieldTag.class, startTag);
		START_MS = new FieldDescriptor("startMs", Collections.unmodifiableMap(new HashMap<>(startProperties)));
		final ValueEncoder endTag = new ValueEncoder(2);
		final HashMap endProperties = new HashMap<>();
		endProperties.put(FieldTag.class, endTag);
		END_MS = new FieldDescriptor("endMs", Collections.unmodifiableMap(new HashMap<>(endProperties)));
	}

	@Override
	public final void encode(final Object value, final Object writer) throws IOException {
		// The casts require a TimeRange and a DataWriter, and other types fail with
		// ClassCastException. Start is written before end.
		final TimeRange timeRange = (TimeRange)value;
		final DataWriter dataWriter = (DataWriter)writer;
		dataWriter.write(TimeRangeEncoder.START_MS, timeRange.startMs);
		dataWriter.write(TimeRangeEncoder.END_MS, timeRange.endMs);
	}
}
