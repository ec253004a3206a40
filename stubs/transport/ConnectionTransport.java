package transport;

/** Stand-in for grpc's ConnectionClientTransport: its log id. */
public interface ConnectionTransport {
    LogId logId();

    /** grpc's InternalLogId: the numeric id it is registered under. */
    class LogId {
        public final Object id;

        public LogId(Object id) {
            this.id = id;
        }

        @Override
        public String toString() {
            // Only the id here; grpc's InternalLogId also prints its type name.
            return String.valueOf(id);
        }
    }
}
