/** Stand-in for an unidentified library callback interface: clear the given list. */
package callbacks;

public interface UiCallbacks {
    void clearList(Object list);
}
