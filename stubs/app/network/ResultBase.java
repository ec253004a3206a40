/** Stand-in for an unidentified library base class: its callback (the task list it is given is not kept: nothing reads it). */
package app.network;

import java.util.List;

import dispatch.IndexedCallback;

public class ResultBase {
    public final IndexedCallback callback;

    public ResultBase(List<?> tasks, IndexedCallback callback) {
        this.callback = callback;
    }
}
