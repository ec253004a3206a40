/** Stand-in for a library internal scheduler client: the executor its tasks are queued on. */
package app.scheduler;

public class SchedulerClient {
    public Object executor;
}
