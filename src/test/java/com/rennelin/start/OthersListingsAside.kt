package com.rennelin.start

import com.rennelin.backend.BackendStub
import com.rennelin.backend.Store
import org.junit.rules.ExternalResource

/**
 * Other tests in this JVM share the stand-in and leave listings there (boosted ones sort first):
 * while a test runs they are set aside, so the lists show only its own.
 */
class OthersListingsAside : ExternalResource() {
    private val setAside = mutableListOf<Store.Listing>()

    override fun before() = synchronized(BackendStub.running().store()) {
        setAside.addAll(BackendStub.running().store().listings.values.filter { it.field("deleted") != "1" })
        setAside.forEach { it.fields["deleted"] = "1" }
    }

    override fun after() = synchronized(BackendStub.running().store()) { setAside.forEach { it.fields.remove("deleted") } }
}
