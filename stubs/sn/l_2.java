package sn;

/** Stand-in for a shrunk holder (sn.l_2) whose field c carries the future firebase-common's scheduled task completes. */
public final class l_2 {
    public Object c;
}
