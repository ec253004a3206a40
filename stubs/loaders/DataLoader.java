/** Stand-in for androidx.loader Loader<D> (no members are used). */
package loaders;

public class DataLoader<D> {
}
