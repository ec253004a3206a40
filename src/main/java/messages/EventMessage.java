package messages;

/**
 * Posted on the event bus by MediaTask when a download for the details screens has started, so
 * the open details screen can refresh its counters.
 */
public class EventMessage {
}
