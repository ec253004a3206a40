/** Stand-in for EventBus Logger. */
package logging;

import java.util.logging.Level;

public interface LogSink {
    void logWithThrowable(Level level, String message, Throwable throwable);

    void logMessage(Level level, String message);
}
