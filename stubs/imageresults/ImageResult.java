/** Stand-in for DivKit internal image load result (sealed: bitmap or drawable). */
package imageresults;

public abstract class ImageResult {
}
