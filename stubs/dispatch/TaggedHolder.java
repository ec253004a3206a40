/** Stand-in for a merged library holder (androidx.core SoftwareKeyboardController impl / DivKit tabs host): a target and a kind. */
package dispatch;

public class TaggedHolder {
    public Object target;
    public final int kind;

    public TaggedHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
