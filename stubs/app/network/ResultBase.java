/** Stand-in for an unidentified library base class: a task list and its callback. */
package app.network;

import java.util.List;

import dispatch.IndexedCallback;

public class ResultBase {
    public final List<?> tasks;
    public final IndexedCallback callback;

    public ResultBase(List<?> tasks, IndexedCallback callback) {
        this.tasks = tasks;
        this.callback = callback;
    }
}
