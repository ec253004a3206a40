/** Stand-in for retrofit2 Utils.throwIfFatal: rethrows errors that must not be swallowed. */
package calls;

public final class Failures {
    private Failures() {
    }

    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
