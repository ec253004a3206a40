/** Stand-in for Firebase components internal ComponentContainer (no members are used here). */
package container;

public interface ComponentContainer {
}
