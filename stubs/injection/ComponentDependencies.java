/** Stand-in for a Dagger component's dependencies holder (no members are used). */
package injection;

public class ComponentDependencies {
}
