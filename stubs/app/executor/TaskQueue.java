/** Stand-in for a library internal serial executor: queues a task to run. */
package app.executor;

public interface TaskQueue {
    void enqueue(Runnable task);
}
