/** Stand-in for androidx.browser internal request wrapper passed to the service. */
package app.customtabs;

public class TabsRequestWrapper {
    public TabsRequestWrapper(TabsRequest request) {
    }
}
