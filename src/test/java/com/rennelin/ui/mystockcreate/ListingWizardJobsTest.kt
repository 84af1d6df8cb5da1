package com.rennelin.ui.mystockcreate

import android.content.Context
import com.rennelin.backend.BackendStub
import com.rennelin.backend.Store
import com.rennelin.constant.Application
import com.rennelin.constant.Service
import com.rennelin.data.source.UserRepository
import com.rennelin.data.source.local.UserLocalDatasource
import com.rennelin.data.source.remote.UserRemoteDatasource
import com.rennelin.start.AppDriver
import com.rennelin.ui.mystockcreate.descriptionInput.DescriptionActivity
import com.rennelin.ui.purchasecoin.PurchaseCoinActivity
import com.rennelin.reuse.imageselector.multiple.MultipleImageSelectorActivity
import com.rennelin.reuse.reorder_photo.ReOrderPhotoActivity
import com.rennelin.ui.mystockcreate.photocaption.PhotoCaptionActivity
import com.rennelin.ui.tab.TabActivity
import com.rennelin.utils.HashUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

// J41-J44: the listing wizard and its pickers, from the signed-in tabs against the back-end stand-in.
@RunWith(RobolectricTestRunner::class)
class ListingWizardJobsTest {
    private val store: Store get() = BackendStub.running().store()
    private val app get() = RuntimeEnvironment.getApplication()

    /** The tabs of a signed-in member: what a finished login leaves behind, then the launcher. */
    private fun signedIn(): AppDriver {
        val retrofit = Retrofit.Builder().baseUrl(Service.BASE_URL).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
        val prefs = app.getSharedPreferences(Application.SHAREDPREFERENCES, Context.MODE_PRIVATE)
        val users = UserRepository(UserRemoteDatasource(retrofit, retrofit), UserLocalDatasource(prefs))
        users.saveUserProfile(users.loginByUsername("demo", HashUtils.encodeSHA1("demo1234")).blockingFirst().body()!!.profile!!)
        val device = AppDriver().launch(TabActivity::class.java)
        assertTrue(device.waitUntil { device.find("fbtnCreateMyStock") != null })
        return device
    }

    /** Waits until the screen shows [text]; prints the screen when it never does. */
    private fun AppDriver.shows(text: String, ms: Long = 10000): Boolean =
        waitUntil(ms) { text().contains(text) }.also { if (!it) println(text()) }

    private fun listings(title: String) = synchronized(store) { store.listings.values.filter { it.field("web_title") == title } }

    @Test
    fun theWizardPublishesALandListingForSaleAfterTheCreditCheck() {
        val device = signedIn()
        device.tap("fbtnCreateMyStock")
        assertTrue(device.waitUntil { device.current is MyStockCreateActivity })
        device.tap("btnContinue")
        assertTrue(device.text().contains("Data invalid"))
        device.tap("btnPositive").tap("rlPropertyType").tap("Property land").tap("btnSell").tap("btnOwner").tap("btnContinue")
        assertTrue(device.waitUntil { device.find("inputLandRai") != null })

        device.tap("inputLocation")
        assertTrue(device.waitUntil { device.find("Sathorn") != null })
        device.tap("Sathorn").type("inputLandRai", "2").type("inputLandWa", "50")
        device.tap("inputTitleTH").type("edtInput", "ขายที่ดิน ใกล้ BTS").settle(1500).back()
        device.tap("inputDetailTH").type("edtDescription", "ที่ดินเปล่า 2 ไร่").settle(1500).back()
        assertTrue(device.text().contains("ขายที่ดิน ใกล้ BTS"))
        device.tap("btnContinue", 1)
        assertTrue(device.waitUntil { device.find("inputPrice") != null })

        device.tap("inputPrice").type("inputPrice", "2500000").tap("btnInclude")
        device.tap("inputCommission").type("inputCommission", "3")
        val demo = synchronized(store) { store.findByLogin("demo")!! }
        try {
            // publishing costs more than the member has: the credit check sends them to buy credits
            synchronized(store) { store.postPrice = demo.credit + 50 }
            device.tap("btnSave")
            assertTrue(device.shows("Not enough credits to publish"))
            device.tap("Buy credits")
            assertTrue(device.waitUntil { device.current is PurchaseCoinActivity })
            // back leaves the credit shop (closing what it shows first)
            repeat(3) { if (device.current is PurchaseCoinActivity) device.back() }
            assertTrue(device.waitUntil { device.current is MyStockCreateActivity })
            val before = synchronized(store) { store.postPrice = 20; demo.credit }

            device.tap("btnSave")
            assertTrue(device.waitUntil { device.text().contains("Publish this listing?") })
            device.tap("btnPositive")
            assertTrue(device.waitUntil { listings("ขายที่ดิน ใกล้ BTS").isNotEmpty() })
            val l = listings("ขายที่ดิน ใกล้ BTS").single()
            assertEquals("2500000", l.field("web_price"))
            assertEquals("1", l.field("web_zone_id"))
            assertEquals(before - 20, synchronized(store) { demo.credit })
            assertTrue(device.waitUntil { device.current is TabActivity })
        } finally {
            synchronized(store) { store.postPrice = 0 }
        }
    }

    /** Step 2 of a new listing of the given type, sale or rent, by the owner. */
    private fun stepTwo(device: AppDriver, type: String, stock: String): AppDriver {
        device.tap("fbtnCreateMyStock")
        assertTrue(device.waitUntil { device.current is MyStockCreateActivity })
        device.tap("rlPropertyType").tap(type).tap(stock).tap("btnOwner").tap("btnContinue")
        assertTrue(device.waitUntil { device.find("inputTitleTH") != null })
        return device
    }

    @Test
    fun theDetailEditorKeepsTheMembersTemplatesAndPutsOneIntoTheText() {
        val device = stepTwo(signedIn(), "Property condo", "btnRent")
        device.tap("inputDetailTH")
        assertTrue(device.waitUntil { device.current is DescriptionActivity })
        device.type("edtDescription", "ห้องสวย ชั้น 12")
        device.tap("+ New template")
        assertTrue(device.waitUntil { device.find("btnSaveTemplate") != null })
        device.type("edtMessage", "เลี้ยงสัตว์ได้").tap("btnSaveTemplate")
        assertTrue(device.waitUntil { device.text().contains("Please enter the template's name.") })
        device.tap("btnPositive").type("edtTitle", "Pets").tap("btnSaveTemplate")
        assertTrue(device.waitUntil { device.current is DescriptionActivity && device.find("Pets") != null })
        assertEquals(listOf("เลี้ยงสัตว์ได้"), synchronized(store) { store.templates.values.filter { it.subject == "Pets" }.map { it.message } })

        device.tap("Pets").tap("tvSelect").settle(1500).back()
        assertTrue(device.waitUntil { device.current is MyStockCreateActivity })
        assertTrue(device.text().contains("ห้องสวย ชั้น 12\nเลี้ยงสัตว์ได้"))
    }

    @Test
    fun thePickersFillStepTwoARejectedLinkSaysSoAndTheDraftKeepsTheChoices() {
        val device = stepTwo(signedIn(), "Property land", "btnRent")
        device.tap("inputLocation")
        assertTrue(device.waitUntil { device.find("Silom") != null })
        device.tap("Silom").tap("inputTransit")
        assertTrue(device.shows("Asok"))
        device.tap("Asok")
        assertTrue(device.waitUntil { device.text().contains("BTS Sukhumvit Line Asok") })
        device.tap("inputYoutube").type("edtInput", "https://example.com/clip").tap("btnSaveInput")
        assertTrue(device.text().contains("This is not a YouTube video link."))
        device.tap("inputYoutube").type("edtInput", "https://youtu.be/dQw4w9WgXcQ").tap("btnSaveInput")
        device.tap("inputTiktok").type("edtInput", "https://www.tiktok.com/@agent/video/1").tap("btnSaveInput")
        device.tap("inputTitleTH").type("edtInput", "ที่ดินให้เช่า สีลม").settle(1500).back()
        device.tap("inputDetailTH").type("edtDescription", "ให้เช่าระยะยาว").settle(1500).back()

        device.tap("tvSaveDraft").tap("btnPositive")
        assertTrue(device.waitUntil { listings("ที่ดินให้เช่า สีลม").isNotEmpty() })
        val draft = listings("ที่ดินให้เช่า สีลม").single()
        assertEquals("2", draft.field("web_status"))
        assertEquals("2", draft.field("web_zone_id"))
        assertEquals("3", draft.field("web_near_transits"))
        assertEquals("https://youtu.be/dQw4w9WgXcQ", draft.field("web_youtube"))
        assertEquals("https://www.tiktok.com/@agent/video/1", draft.field("web_tiktok_url"))
        assertTrue(device.waitUntil { device.current is TabActivity })
    }

    @Test
    fun photosArePickedFromTheGalleryOneIsDroppedOneCaptionedAndBothPublished() {
        val device = stepTwo(signedIn(), "Property land", "btnRent")
        device.tap("inputLocation")
        assertTrue(device.waitUntil { device.find("Bang Na") != null })
        device.tap("Bang Na").type("inputLandRai", "1")
        device.tap("inputTitleTH").type("edtInput", "ที่ดินให้เช่า บางนา").settle(1500).back()
        device.tap("inputDetailTH").type("edtDescription", "ติดถนน").settle(1500).back()

        device.tap("Add photo").tap("Gallery")
        assertTrue(device.waitUntil { device.current is MultipleImageSelectorActivity && device.find("ivImage", 2) != null })
        device.tap("ivImage").tap("ivImage", 1).tap("ivImage", 2).tap("Done")
        assertTrue(device.waitUntil { device.current is MyStockCreateActivity && device.find("btnRemove", 2) != null })
        device.tap("btnRemove", 2)
        assertTrue(device.text().contains("Delete photo"))
        device.tap("btnPositive")
        assertTrue(device.waitUntil { device.find("btnRemove", 2) == null && device.find("btnRemove", 1) != null })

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
        assertTrue(device.waitUntil(20000) { listings("ที่ดินให้เช่า บางนา").isNotEmpty() })
        val l = listings("ที่ดินให้เช่า บางนา").single()
        assertEquals(2, l.photos.size)
        assertEquals("ด้านหน้า", synchronized(store) { store.captions[l.photos[0]] })
    }
}
