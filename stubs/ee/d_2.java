/** Stand-in for an ad SDK internal loaded-ad record (no members are used). */
package ee;

public class d_2 {
}
