package m7;

/** Stand-in for Firebase ABT's AbtException (shrunk name m7.a_2). */
public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
