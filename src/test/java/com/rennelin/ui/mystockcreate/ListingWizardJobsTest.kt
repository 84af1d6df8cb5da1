/*
 * Drives the listing wizard under Robolectric against BackendStub's Store. signedIn makes a fresh
 * member with a confirmed phone and 100 credits, lets an optional setUp seed listings, and opens
 * the tabs. stepTwo and pickPhotos then take the wizard through its steps and pickers. Each test
 * finishes by reading the member's listings back out of the Store with listings(title) and
 * comparing their fields, photos and credits. The me field is set only by signedIn, so listings()
 * and published() work only after it has run.
 */
package com.rennelin.ui.mystockcreate

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.rennelin.backend.BackendStub
import com.rennelin.backend.Store
import com.rennelin.start.AppDriver
import com.rennelin.ui.mystockcreate.descriptionInput.DescriptionActivity
import com.rennelin.ui.purchasecoin.PurchaseCoinActivity
import com.rennelin.reuse.imageselector.multiple.MultipleImageSelectorActivity
import com.rennelin.reuse.reorder_photo.ReOrderPhotoActivity
import com.rennelin.ui.mystockcreate.photocaption.PhotoCaptionActivity
import com.rennelin.ui.tab.TabActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// J41-J44: the listing wizard and its pickers, from the signed-in tabs against the back-end stand-in.
// Each test has its own new member: other tests in the JVM publish as demo.
@RunWith(RobolectricTestRunner::class)
class ListingWizardJobsTest {
    /**
     * Re-reads the running backend's Store on every access.
     */
    private val store: Store get() = BackendStub.running().store()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by signedIn and read by listings() and published(); touching it before signedIn throws.
     */
    private lateinit var me: Store.User

    /** A new member with a confirmed phone (the wizard asks for one) and 100 credits, signed in on the tabs ([setUp] runs before they open). */
    private fun signedIn(setUp: () -> Unit = {}): AppDriver {
        me = synchronized(store) {
            store.addUser("agent" + System.nanoTime() % 100000, Store.sha1("secret12")).also {
                it.acceptedAgreement = store.agreementVersion
                it.appLanguage = "en"
                // The suffix runs from 10,000,000 to 99,999,998, so with "08" in front the number
                // has ten digits. It is marked as activated, because the wizard asks for a
                // confirmed phone.
                it.fields["mem_tel"] = "08" + (10000000 + System.nanoTime() % 89999999)
                it.fields["mem_activate_tel"] = "1"
                // A credit of 100 that j41's price arithmetic starts from.
                store.addCredit(it, 100, "Welcome credit")
            }
        }
        AppDriver.signIn(me.username, "secret12")
        // setUp runs after sign-in and before the tabs launch, so anything it puts in the Store is
        // already there when they open.
        setUp()
        val device = AppDriver().launch(TabActivity::class.java)
        // The create button appearing is the sign that the tabs have finished opening.
        assertTrue(device.waitUntil { device.find("fbtnCreateMyStock") != null })
        return device
    }

    /** Waits until the screen shows [text]; prints the screen when it never does. */
    private fun AppDriver.showsSoon(text: String, ms: Long = 10000): Boolean =
        waitUntil(ms) { text().contains(text) }.also { if (!it) println(text()) }

    /**
     * Matches on owner and title under the lock. Because each test has its own member, two results
     * mean two listings of this test.
     */
    private fun listings(title: String) = synchronized(store) {
        store.listings.values.filter { it.ownerId == me.id && it.field("web_title") == title }
    }

    /** A listing of the member put into the stand-in: a retail space for sale in Silom, published. */
    private fun published(title: String): Store.Listing = synchronized(store) {
        // Builds the listing directly with a new id and the member as owner, and fills it with the
        // fields of a published listing.
        Store.Listing(store.nextId(), me.id).also {
            it.created = Store.now()
            it.updated = it.created
            it.fields.putAll(mapOf("web_title" to title, "web_description" to "ห้องแถว 2 คูหา", "web_post_type" to "1",
                "web_post_from" to "1", "web_building_type" to "8", "web_zone_id" to "2", "web_useful_space" to "40",
                "web_price" to "3500000", "web_post_accept" to "1", "web_post_commission" to "3",
                "web_post_commission_include" to "1", "web_post_commission_type" to "1", "web_status" to "1"))
            // Adding it to the listings map is what makes it visible to the app's requests.
            store.listings[it.id] = it
        }
    }

    /** Picks the first [n] photos of the phone's gallery from step 2. */
    private fun pickPhotos(device: AppDriver, n: Int) {
        device.tap("Add photo").tap("Gallery")
        // Finding index n−1 means at least n gallery thumbnails have loaded.
        assertTrue(device.waitUntil { device.current is MultipleImageSelectorActivity && device.find("ivImage", n - 1) != null })
        for (i in 0 until n) device.tap("ivImage", i)
        device.tap("Done")
        // Back in the wizard, n remove buttons mean all n photos were added.
        assertTrue(device.waitUntil { device.current is MyStockCreateActivity && device.find("btnRemove", n - 1) != null })
    }

    @Test
    fun j41_aLandForSaleWithTwoPhotosATransitAndALinkIsPublishedAfterTheCreditCheck() {
        val device = signedIn()
        device.tap("fbtnCreateMyStock")
        assertTrue(device.waitUntil { device.current is MyStockCreateActivity })
        // Continue with nothing chosen brings up the error dialog, which btnPositive closes next.
        device.tap("btnContinue")
        assertTrue(device.text().contains("Some details are missing or wrong."))
        device.tap("btnPositive").tap("rlPropertyType").tap("Land").tap("btnSell").tap("btnOwner").tap("btnContinue")
        assertTrue(device.waitUntil { device.find("inputLandRai") != null })

        device.tap("inputLocation")
        assertTrue(device.waitUntil { device.find("Sathorn") != null })
        device.tap("Sathorn").type("inputLandRai", "2").type("inputLandWa", "50").tap("inputTransit")
        assertTrue(device.showsSoon("Chong Nonsi"))
        // the form runs on below the screen: a swipe brings up the links, title, detail and photos
        device.tap("BTS Silom Line Chong Nonsi").scroll("nsvInput")
        device.tap("inputYoutube").type("edtInput", "https://youtu.be/dQw4w9WgXcQ").tap("btnSaveInput")
        device.tap("inputTitleTH").type("edtInput", "ขายที่ดิน ใกล้ BTS").settle(1500).back()
        device.tap("inputDetailTH").type("edtDescription", "ที่ดินเปล่า 2 ไร่").settle(1500).back()
        assertTrue(device.text().contains("ขายที่ดิน ใกล้ BTS"))
        pickPhotos(device, 2)
        // Index 1 is the second Continue on screen, the one for this step.
        device.tap("btnContinue", 1)
        assertTrue(device.waitUntil { device.find("inputPrice") != null })

        device.tap("inputPrice").type("inputPrice", "2500000").tap("btnInclude")
        device.tap("inputCommission").type("inputCommission", "3")
        try {
            // publishing costs more than the member has: the credit check sends them to buy credits
            synchronized(store) { store.postPrice = me.credit + 50 }
            device.tap("btnSave")
            assertTrue(device.showsSoon("Not enough credits to publish"))
            device.tap("Buy credits")
            assertTrue(device.waitUntil { device.current is PurchaseCoinActivity })
            // back leaves the credit shop (closing what it shows first)
            repeat(3) { if (device.current is PurchaseCoinActivity) device.back() }
            assertTrue(device.waitUntil { device.current is MyStockCreateActivity })
            // A price of 20, which the 100 credits cover.
            synchronized(store) { store.postPrice = 20 }

            device.tap("btnSave")
            assertTrue(device.waitUntil { device.text().contains("Publish this listing?") })
            device.tap("btnPositive")
            assertTrue(device.waitUntil(20000) { listings("ขายที่ดิน ใกล้ BTS").isNotEmpty() })
            val l = listings("ขายที่ดิน ใกล้ BTS").single()
            // Field values in the same order as the keys they are read with.
            assertEquals(listOf("1", "3", "2500000", "1", "1", "https://youtu.be/dQw4w9WgXcQ"),
                listOf("web_post_type", "web_building_type", "web_price", "web_zone_id", "web_near_transits", "web_youtube").map { l.field(it) })
            assertEquals(2, l.photos.size)
            // 100 credits less the price of 20 leaves 80.
            assertEquals(80, synchronized(store) { me.credit })
            assertTrue(device.waitUntil { device.current is TabActivity })
        } finally {
            // Resets the price to 0 even when the test fails, so other tests in this JVM publish
            // without being charged.
            synchronized(store) { store.postPrice = 0 }
        }
    }

    /** Step 2 of a new listing of the given type, sale or rent, by the owner. */
    private fun stepTwo(device: AppDriver, type: String, stock: String): AppDriver {
        device.tap("fbtnCreateMyStock")
        assertTrue(device.waitUntil { device.current is MyStockCreateActivity })
        // [stock] is the sell or rent button to tap, btnSell or btnRent.
        device.tap("rlPropertyType").tap(type).tap(stock).tap("btnOwner").tap("btnContinue")
        assertTrue(device.waitUntil { device.find("inputTitleTH") != null })
        return device
    }

    @Test
    fun j42_theDetailEditorKeepsTheMembersTemplatesAndPutsOneIntoTheText() {
        val device = stepTwo(signedIn(), "Condo", "btnRent")
        device.scroll("nsvInput").tap("inputDetailTH")
        assertTrue(device.waitUntil { device.current is DescriptionActivity })
        device.type("edtDescription", "ห้องสวย ชั้น 12")
        device.tap("+ New template")
        assertTrue(device.waitUntil { device.find("btnSaveTemplate") != null })
        device.type("edtMessage", "เลี้ยงสัตว์ได้").tap("btnSaveTemplate")
        // Saving a template without a name brings up this prompt.
        assertTrue(device.waitUntil { device.text().contains("Please enter the template's name.") })
        device.tap("btnPositive").type("edtTitle", "Pets").tap("btnSaveTemplate")
        assertTrue(device.waitUntil { device.current is DescriptionActivity && device.find("Pets") != null })
        assertEquals(listOf("เลี้ยงสัตว์ได้"), synchronized(store) {
            // The template is stored under the member with the typed name as its subject and the
            // typed text as its message.
            store.templates.values.filter { it.memberId == me.id && it.subject == "Pets" }.map { it.message }
        })

        device.tap("Pets").tap("tvSelect").settle(1500).back()
        assertTrue(device.waitUntil { device.current is MyStockCreateActivity })
        // The template text is added to the typed detail on a new line.
        assertTrue(device.text().contains("ห้องสวย ชั้น 12\nเลี้ยงสัตว์ได้"))
    }

    @Test
    fun j44_thePickersFillADraftARejectedLinkSaysSoAndTheDraftIsFinishedFromMyStock() {
        val device = stepTwo(signedIn(), "Land", "btnRent")
        device.tap("inputLocation")
        assertTrue(device.waitUntil { device.find("Silom") != null })
        // a word typed and, after a pause, sent with the keyboard's search key: the spinner goes once the list is narrowed
        device.type("edtSearchLocation", "Silo").settle(1500)
        (device.find("edtSearchLocation") as EditText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The spinner must go within 3 seconds; the screen text is the failure message.
        assertTrue(device.text(), device.waitUntil(3000) { device.find("progressbar") == null })
        device.tap("Silom").tap("inputTransit")
        assertTrue(device.showsSoon("Asok"))
        device.tap("Asok")
        assertTrue(device.waitUntil { device.text().contains("BTS Sukhumvit Line Asok") })
        device.scroll("nsvInput").tap("inputYoutube").type("edtInput", "https://example.com/clip").tap("btnSaveInput")
        // A link that is not a YouTube link is refused with this message.
        assertTrue(device.text().contains("This is not a YouTube video link."))
        device.tap("inputYoutube").type("edtInput", "https://youtu.be/dQw4w9WgXcQ").tap("btnSaveInput")
        device.tap("inputTiktok").type("edtInput", "https://www.tiktok.com/@agent/video/1").tap("btnSaveInput")
        device.tap("inputTitleTH").type("edtInput", "ที่ดินให้เช่า สีลม").settle(1500).back()
        device.tap("inputDetailTH").type("edtDescription", "ให้เช่าระยะยาว").settle(1500).back()

        device.tap("tvSaveDraft").tap("btnPositive")
        assertTrue(device.waitUntil { listings("ที่ดินให้เช่า สีลม").isNotEmpty() })
        val draft = listings("ที่ดินให้เช่า สีลม").single()
        // web_status "2" is the value this draft is saved with.
        assertEquals(listOf("2", "4", "2", "3", "https://youtu.be/dQw4w9WgXcQ", "https://www.tiktok.com/@agent/video/1"),
            listOf("web_status", "web_post_type", "web_zone_id", "web_near_transits", "web_youtube", "web_tiktok_url").map { draft.field(it) })

        // later: My Stock's drafts, the draft's row opens it in the wizard with what was chosen
        assertTrue(device.waitUntil { device.current is TabActivity && device.text().contains("Listing saved") })
        device.tap("btnPositive")
        assertTrue(device.showsSoon("ที่ดินให้เช่า สีลม"))
        device.tap("ที่ดินให้เช่า สีลม")
        assertTrue(device.waitUntil { device.current is MyStockCreateActivity && device.find("inputLandRai") != null })
        assertTrue(device.text().contains("tvInput: Silom") && device.text().contains("BTS Sukhumvit Line Asok"))
        device.type("inputLandRai", "1").tap("btnContinue", 1)
        assertTrue(device.waitUntil { device.find("inputPrice") != null })
        device.tap("inputPrice").type("inputPrice", "20000").tap("btnSave")
        assertTrue(device.waitUntil { device.text().contains("Publish this listing?") })
        device.tap("btnPositive")
        assertTrue(device.waitUntil { draft.field("web_status") == "1" })
        // Publishing updates the draft itself, so its id stays and no second listing appears.
        assertEquals(listOf(draft.id), listings("ที่ดินให้เช่า สีลม").map { it.id })
        assertEquals(listOf("20000", "1", "3"), listOf("web_price", "web_area_rai", "web_near_transits").map { draft.field(it) })
    }

    @Test
    fun j43_photosOfARetailSpaceForRentArePickedOneDroppedOneCaptionedAndPublished() {
        val device = stepTwo(signedIn(), "Retail space", "btnRent")
        device.tap("inputLocation")
        assertTrue(device.waitUntil { device.find("Bang Na") != null })
        // Next with no area, title or detail yet: the step says so
        device.tap("Bang Na").tap("btnContinue", 1)
        assertTrue(device.text().contains("Some details are missing or wrong."))
        device.tap("btnPositive").type("inputUsefulArea", "40").tap("inputTransit")
        assertTrue(device.showsSoon("BTS Sukhumvit Line Bang Na"))
        device.tap("BTS Sukhumvit Line Bang Na")
        device.tap("inputTiktok").type("edtInput", "https://www.tiktok.com/@agent/video/2").tap("btnSaveInput")
        device.tap("inputTitleTH").type("edtInput", "ร้านให้เช่า บางนา").settle(1500).back()
        device.tap("inputDetailTH").type("edtDescription", "ติดถนน").settle(1500).back()

        pickPhotos(device, 3)
        // Removes the third photo, index 2, after its confirm.
        device.tap("btnRemove", 2)
        assertTrue(device.text().contains("Delete photo"))
        device.tap("btnPositive")
        // No index 2 but an index 1 means exactly two photos are left.
        assertTrue(device.waitUntil { device.find("btnRemove", 2) == null && device.find("btnRemove", 1) != null })

        // The first photo opens its caption screen.
        device.tap("ivImage")
        assertTrue(device.waitUntil { device.current is PhotoCaptionActivity })
        device.type("edtCaption", "ด้านหน้า").tap("Done")
        assertTrue(device.waitUntil { device.current is MyStockCreateActivity })
        device.tap("btnEditPhotoSequence")
        assertTrue(device.waitUntil { device.current is ReOrderPhotoActivity })
        device.tap("btnSave")
        assertTrue(device.waitUntil { device.current is MyStockCreateActivity })

        device.tap("btnContinue", 1)
        assertTrue(device.waitUntil { device.find("inputPrice") != null })
        device.tap("inputPrice").type("inputPrice", "15000").tap("inputCommission").type("inputCommission", "1").tap("btnSave")
        assertTrue(device.waitUntil { device.text().contains("Publish this listing?") })
        device.tap("btnPositive")
        assertTrue(device.waitUntil(20000) { listings("ร้านให้เช่า บางนา").isNotEmpty() })
        val l = listings("ร้านให้เช่า บางนา").single()
        assertEquals(2, l.photos.size)
        // The caption is keyed by the first photo's id.
        assertEquals("ด้านหน้า", synchronized(store) { store.captions[l.photos[0]] })
        assertEquals(listOf("4", "8", "5", "https://www.tiktok.com/@agent/video/2"),
            listOf("web_post_type", "web_building_type", "web_near_transits", "web_tiktok_url").map { l.field(it) })

        // My Stock's published listings show it as for rent
        assertTrue(device.waitUntil { device.current is TabActivity && device.text().contains("Listing saved") })
        device.tap("btnPositive")
        assertTrue(device.showsSoon("ร้านให้เช่า บางนา"))
        // The row for the new listing shows it as for rent.
        assertTrue(device.text().contains("tvPostTitle: Rent"))
    }

    @Test
    fun j41_aPublishedListingIsEditedFromItsMenuInMyStock() {
        lateinit var l: Store.Listing
        // published runs inside setUp, so the listing is in the Store before the tabs open.
        val device = signedIn { l = published("ขายร้าน สีลม") }
        device.tap("My Stock")
        assertTrue(device.showsSoon("ขายร้าน สีลม"))
        device.tap("cvManageOnline").tap("Edit")
        assertTrue(device.waitUntil { device.current is MyStockCreateActivity && device.find("inputUsefulArea") != null })
        assertTrue(device.text().contains("tvInput: Silom"))
        device.type("inputUsefulArea", "45").tap("btnContinue", 1)
        assertTrue(device.waitUntil { device.find("inputPrice") != null })
        device.tap("inputPrice").type("inputPrice", "3600000").tap("btnSave")
        assertTrue(device.waitUntil { device.text().contains("Save changes") })
        device.tap("btnPositive")
        assertTrue(device.waitUntil { l.field("web_price") == "3600000" })
        // Only the area and the price change; the type and status keep the values published() gave
        // them.
        assertEquals(listOf("45", "1", "1"), listOf("web_useful_space", "web_post_type", "web_status").map { l.field(it) })
        // Editing keeps one listing with this title rather than adding another.
        assertEquals(1, listings("ขายร้าน สีลม").size)
        // The list shows the new price formatted with a baht sign and thousands separators.
        assertTrue(device.waitUntil { device.current is TabActivity && device.text().contains("฿3,600,000") })
    }

    @Test
    fun j41_aClosedListingIsReusedAsANewOneWithItsPhoto() {
        lateinit var old: Store.Listing
        val device = signedIn {
            old = published("ขายร้าน เก่า")
            synchronized(store) {
                // Status "2" and one photo are set before the tabs open.
                old.status = "2"
                old.photos.add(store.saveUpload("stock", "front.png", android.util.Base64.decode(PIXEL, 0)))
            }
        }
        device.tap("My Stock")
        device.tap("sbvStatus").tap("All")
        // All was already chosen (no published listing): the sheet stays up, and the user closes it
        if (device.windows().size > 1) device.back()
        assertTrue(device.text(), device.waitUntil { device.windows().size == 1 && device.shows("ขายร้าน เก่า") })
        device.tap("cvReuse")
        assertTrue(device.text().contains("Reuse"))
        device.tap("btnPositive")
        assertTrue(device.waitUntil { device.current is MyStockCreateActivity && device.find("inputUsefulArea") != null })
        assertTrue(device.text().contains("ขายร้าน เก่า"))
        device.tap("btnContinue", 1)
        assertTrue(device.waitUntil { device.find("inputPrice") != null })
        device.tap("btnSave")
        assertTrue(device.waitUntil { device.text().contains("Publish this listing?") })
        device.tap("btnPositive")
        assertTrue(device.waitUntil(20000) { listings("ขายร้าน เก่า").size == 2 })
        // The new listing is the one whose id differs from the old one.
        val new = listings("ขายร้าน เก่า").single { it.id != old.id }
        assertNotEquals(old.id, new.id)
        // The old listing keeps status "2", and the new one is published with "1".
        assertEquals(listOf("2", "1"), listOf(old.status, new.status))
        // The new listing has the same photo ids as the old one.
        assertEquals(old.photos, new.photos)
        // The price, building type and zone are carried over from the old listing.
        assertEquals(listOf("3500000", "8", "2"), listOf("web_price", "web_building_type", "web_zone_id").map { new.field(it) })
    }

    /**
     * Base64 text decoded into the photo bytes of the reused listing.
     */
    private val PIXEL = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="
}
