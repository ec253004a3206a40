package q8;

/** Stand-in for Firebase In-App Messaging's ABT integration helper (shrunk name q8.a_2): a = the ABT experiment registrar. */
public class a_2 {
    public Registrar a;

    /** FirebaseABTesting: sets an experiment active; fails without analytics (none here). */
    public static class Registrar {
        public void a(m7.b_2 experiment) throws m7.a_2 {
            throw new m7.a_2("Firebase Analytics is not available.");
        }
    }
}
