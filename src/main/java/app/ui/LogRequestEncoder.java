/*
 * Encodes a log batch by writing its list of log requests to the data writer under the single
 * field named logRequest.
 */
package app.ui;

import java.io.IOException;
import java.util.List;

/**
 * Encoder
 */
public final class LogRequestEncoder implements Codec {

    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final EncoderField LOG_REQUEST_DESCRIPTOR = EncoderField.of("logRequest");

    @Override
    public final void encode(Object obj, Object dataWriter) throws IOException {
        // Both arguments are cast: obj must be a LogBatchImpl and dataWriter must be a DataWriter.
        LogBatch batch = (LogBatch) obj;
        DataWriter dataEncoder = (DataWriter) dataWriter;
        List logRequests = ((LogBatchImpl) batch).logRequests;
        dataEncoder.add(LOG_REQUEST_DESCRIPTOR, logRequests);
    }
}
