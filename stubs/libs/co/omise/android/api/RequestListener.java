/*
 * Stand-in for omise-android (co.omise:omise-android, not served by any registry here): receives
 * the answer to a request, on the main thread.
 */
package co.omise.android.api;

public interface RequestListener<T> {

    void onRequestSucceed(T model);

    void onRequestFailed(Throwable throwable);
}
