/** Stand-in for android.view.inputmethod.InputConnection as used by emoji2 (batch edits). */
package editor;

public interface EditorConnection {
    boolean beginBatchEdit();

    boolean endBatchEdit();
}
