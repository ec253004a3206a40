/** Stand-in for Guava ListenableFuture (obfuscated). */
package i7;

import java.util.concurrent.Executor;

public interface p_2 {
    void addListener(Runnable listener, Executor executor);
}
