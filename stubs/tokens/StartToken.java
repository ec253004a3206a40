package tokens;

/** Stand-in for androidx.work's StartStopToken: the work spec id it stands for. */
public class StartToken {
    public final Object id;

    public StartToken(Object id) {
        this.id = id;
    }
}
