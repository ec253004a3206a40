/** Stand-in for kotlin-reflect internal signature-enhancement context: flag and resolver context. */
package enhancement;

public class ScopeHolder {
    public boolean flag;
    public Object context;
}
