package transport;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

/** Stand-in for grpc's InternalSubchannel: its serializing executor, channel logger and channel registry. */
public class ManagedConnection {
    /**
     * Runs each task at once on the caller, even from inside another task; grpc's
     * SynchronizationContext queues tasks and runs them one at a time.
     */
    public Executor syncContext = Runnable::run;
    public ChannelLogger logger = new ChannelLogger();
    public Registry channelRegistry = new Registry();

    /** Status text for logs. */
    public static Object describeStatus(Object status) {
        return String.valueOf(status);
    }

    /** grpc's ChannelLogger: level and a MessageFormat pattern. */
    public static class ChannelLogger {
        private static final Logger LOG = Logger.getLogger("grpc.ManagedConnection");

        public void log(int level, String pattern, Object... args) {
            LOG.fine(MessageFormat.format(pattern, args));
        }
    }

    /** grpc's InternalChannelz: registered transports by id. */
    public static class Registry {
        public final Map<Object, Object> registered = new HashMap<>();
    }
}
