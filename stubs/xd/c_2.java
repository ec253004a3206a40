package xd;

/** Stand-in for a shrunk ad-slot key holder (xd.c_2): a = the key the loaded ad is cached under. */
public class c_2 {
    public Object a;
}
