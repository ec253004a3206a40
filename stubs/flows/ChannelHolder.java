/** Stand-in for androidx.datastore SimpleActor: its message channel. */
package flows;

public class ChannelHolder {
    public Object channel;
}
