/** Stand-in for grpc SharedResourceHolder.Resource (okhttp transport executor): create and close the resource. */
package executors;

public interface ResponseParser {
    Object createThreadPool();

    void shutdownExecutor(Object executor);
}
