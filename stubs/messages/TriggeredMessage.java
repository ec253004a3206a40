package messages;

/** Stand-in for Firebase In-App Messaging's TriggeredInAppMessage: the message and its trigger. */
public class TriggeredMessage {
    public Object message;
    public String trigger;
}
