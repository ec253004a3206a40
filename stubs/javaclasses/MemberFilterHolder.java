/** Stand-in for kotlin-reflect internal ClassDeclaredMemberIndex: its member predicate. */
package javaclasses;

public class MemberFilterHolder {
    public Object predicate;
}
