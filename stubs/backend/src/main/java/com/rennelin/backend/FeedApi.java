/*
 * Stand-in for the app's back end: (being written).
 */
package com.rennelin.backend;

final class FeedApi {
    private FeedApi() {
    }

    static void register(BackendStub s, Store store) {
    }
}
