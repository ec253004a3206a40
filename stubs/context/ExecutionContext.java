/** Stand-in for kotlin CoroutineContext (no members are used). */
package context;

public interface ExecutionContext {
}
