package viewcallbacks;

/** Stand-in for a library view callback: receives a result code. */
public interface ResultCallback {
    void onResult(int result);
}
