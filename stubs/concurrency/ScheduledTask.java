/** Stand-in for the kotlinx.coroutines block scheduled on a Handler (a Runnable). */
package concurrency;

public interface ScheduledTask extends Runnable {
}
