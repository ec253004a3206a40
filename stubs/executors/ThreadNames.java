/** Stand-in for grpc GrpcUtil.getThreadFactory: daemon threads named by the format and a counter. */
package executors;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadNames {
    private ThreadNames() {
    }

    public static ThreadFactory threadFactory(String nameFormat) {
        AtomicInteger count = new AtomicInteger();
        return r -> {
            Thread t = new Thread(r, String.format(nameFormat, count.getAndIncrement()));
            // Threads here are always daemon threads; grpc's getThreadFactory takes the daemon
            // flag as an argument.
            t.setDaemon(true);
            return t;
        };
    }
}
