package request;

/** Stand-in for Glide's Request as RequestTracker drives it. */
public interface TrackedRequest {
    void begin();

    void clear();

    boolean isComplete();

    boolean isCleared();
}
