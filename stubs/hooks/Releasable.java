/** Stand-in for a library internal resettable/releasable hook. */
package hooks;

public interface Releasable {
    void onReset();
}
