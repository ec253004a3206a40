package tracking;

import java.io.Serializable;

/** Stand-in for Firebase's ComponentMonitor-like tracker role LegacyBridge plays: an event it may ignore. */
public interface SessionTracker {
    void ignoreEvent(int index, Serializable owner);
}
