/** Stand-in for androidx.browser CustomTabsSession relationship request (no members are used). */
package app.customtabs;

public class TabsRequest {
}
