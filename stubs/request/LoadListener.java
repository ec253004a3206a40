package request;

import load.LoadFailure;

/** Stand-in for an image loader's request listener: load finished with a resource, or failed. */
public interface LoadListener {
    void onLoaded(Object resource);

    void onFailed(LoadFailure failure);
}
