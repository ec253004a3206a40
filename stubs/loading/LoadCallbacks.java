/** Stand-in for androidx.loader LoaderManager.LoaderCallbacks<D>: load finished. */
package loading;

import loaders.DataLoader;

public interface LoadCallbacks<D> {
    void onLoadFinished(DataLoader<D> loader, D data);
}
