/** Stand-in for androidx.arch.core internal executor holder (ArchTaskExecutor's static executors): built with a kind number, holds only that. */
package executors;

public final class TaskRunner {

    public final int kind;

    public TaskRunner(int kind) {
        this.kind = kind;
    }
}
