package transport;

/** Stand-in for datatransport's CctTransportBackend: its read timeout and data encoder. */
public class TransportBackend {
    public int readTimeout = 130000;
    public DataEncoder dataEncoder = new DataEncoder();

    /** The JSON data encoder: its configuration. */
    public static class DataEncoder {
        public Object config;
    }
}
