/*
 * Stand-in for the app's back end: (being written).
 */
package com.rennelin.backend;

final class StockApi {
    private StockApi() {
    }

    static void register(BackendStub s, Store store) {
    }
}
