/*
 * Holds one notification's id, title, message and send time as the server's strings, with no
 * parsing or date formatting done here.
 */
package app.items;

/**
 * One notification of the notification list. The id is sent back to delete it.
 */
public final class NotificationItem {
    public String id;
    public String title;
    /** The message text (notification_msg). */
    public String note;
    /** When it was sent, as the server formats it (notification_on). */
    public String date;

    public NotificationItem(String id, String title, String note, String date) {
        this.id = id;
        this.title = title;
        this.note = note;
        this.date = date;
    }
}
