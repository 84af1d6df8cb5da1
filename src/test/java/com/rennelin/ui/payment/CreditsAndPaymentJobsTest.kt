/*
 * Runs the app's credit-buying and payment flows under Robolectric, each test creating its own
 * member in BackendStub's Store with 100 credits, signing in and starting from the More tab. The
 * tests move through screens with AppDriver taps and typing, wait with expect, and then check both
 * the screen text and the Store: member fields, charges, saved cards, credit entries and the
 * outbox. Card tokens come from Client.setResponder, which a test sets itself, and
 * store.chargesPaid decides whether a charge is paid. The @After method resets both, so a test
 * that changes them does not pass the change on to the next.
 */
package com.rennelin.ui.payment

import android.Manifest
import android.webkit.WebView
import co.omise.android.api.Client
import co.omise.android.models.Card
import co.omise.android.models.Token
import com.rennelin.R
import com.rennelin.backend.BackendStub
import com.rennelin.backend.Store
import com.rennelin.start.AppDriver
import com.rennelin.ui.credittransaction.CreditTransactionActivity
import com.rennelin.ui.payment.addcard.AddCreditCardActivity
import com.rennelin.ui.payment.selectmethod.PaymentSelectMethodActivity
import com.rennelin.ui.payment.toctop.Purchase2C2PActivity
import com.rennelin.ui.purchasecoin.PurchaseCoinActivity
import com.rennelin.ui.tab.TabActivity
import com.rennelin.utils.HashUtils
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// J78-J82: buying credits, the payment method and tax invoice, a card payment, the 2C2P page and
// the credit history, each from the signed-in tabs against the back-end stand-in. Each test signs
// in a member of its own, so what others stored does not count.
@RunWith(RobolectricTestRunner::class)
class CreditsAndPaymentJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val store: Store get() = BackendStub.running().store()

    @After
    fun theCardNetworkAndThePaymentHostGoBackToRefusing() {
        // A null responder and chargesPaid false are restored after every test, whether or not
        // that test changed them.
        Client.setResponder(null)
        synchronized(store) { store.chargesPaid = false }
    }

    @Test
    fun j78_theConditionsAreAcceptedThenTwoPackagesArePricedWithVat() {
        val u = member("buyer", "buyer@example.com")
        val device = signedIn(u).tap("ln_refill_coin")
        device.expect { device.current is PurchaseCoinActivity && device.text().contains("Credit conditions") }
        // Declining and then tapping a package must leave the conditions showing and the coin
        // screen open.
        device.tap("btnDecline").tap("iv_coin_package", 0)
        assertTrue(device.text().contains("Credit conditions"))
        assertTrue(device.current is PurchaseCoinActivity)
        device.tap("btnAccept")
        // Only Accept sets the member's credit_condition field to 1.
        device.expect { u.field("credit_condition") == "1" }
        // a row shows only its cover: the stand-in's picture of that package's credits and price
        for (i in 0..2) device.expect { device.cover(i) == BackendStub.running().baseUrl() + "uploads/package/${i + 1}.png" }

        device.tap("iv_coin_package", 0)
        device.expect { device.current is PaymentSelectMethodActivity }
        // 3.5 Baht of VAT is 7% of the 50 Baht package, giving 53.5.
        assertTrue(device.text(), device.text().contains("tv_package_total: 50 Baht\ntv_total_price: 53.5 Baht\ntv_vat_total: 3.5 Baht"))
        device.back().tap("iv_coin_package", 1)
        device.expect { device.current is PaymentSelectMethodActivity }
        val second = device.text()
        assertTrue(second, second.contains("tvBonus: +10") && second.contains("tvCoinAmount: 100") && second.contains("tv_vat_total: 7 Baht"))

        // reopened, the accepted conditions are not asked again
        while (device.current !is TabActivity) device.back()
        device.tap("ln_refill_coin")
        // tvCurrentCoin 100 is the welcome credit alone, since nothing was bought.
        device.expect { device.current is PurchaseCoinActivity && device.text().contains("tvCurrentCoin: 100") }
        assertFalse(device.text().contains("Credit conditions"))
    }

    @Test
    fun j79_taxDetailsAnAddressAndACheckedEmailComeBeforeTheCardForm() {
        // This member exists only so that its e-mail is already taken when typed later.
        member("taken", "taken@example.com")
        val u = member("invoice", "")
        // The tax fields are filled in the Store beforehand, so only the name and the invoice
        // e-mail are typed on the form.
        synchronized(store) {
            mapOf("mem_tax_type" to "1", "mem_tax_id" to "1234567890123", "mem_tax_name" to "Invoice Agent",
                "mem_tax_address" to "1 Sukhumvit Road", "mem_tax_province_id" to "10", "mem_tax_province_name" to "Bangkok",
                "mem_tax_district_id" to "1001", "mem_tax_district_name" to "Khlong Toei", "mem_tax_sub_district_id" to "100101",
                "mem_tax_sub_district_name" to "Khlong Tan", "mem_tax_zipcode" to "10110").forEach { (k, v) -> u.fields[k] = v }
        }
        val device = signedIn(u).tap("ln_refill_coin").tap("btnAccept").tap("iv_coin_package", 1)
        device.expect { device.current is PaymentSelectMethodActivity }

        device.tap("btnPayment")
        // Tapping pay before a method is chosen brings up this dialog.
        assertTrue(device.text().contains("tvBody: Please choose how to pay."))
        device.tap("btnPositive").tap("Card").tap("Tax invoice")
        device.type("edtTaxName", "Invoice Agent Co.").type("edtTaxEmail", "invoice@example.com").tap("btnPayment")
        device.expect { device.find("edtEmail") != null }
        // The typed name replaces the stored tax name, and the invoice address is copied with
        // mem_send_ keys, keeping province 10 from the fields set above.
        assertEquals("Invoice Agent Co.", u.field("mem_tax_name"))
        val sent = store.invoiceAddresses[u.id]!!
        assertEquals("Invoice Agent Co.", sent["mem_send_name"])
        assertEquals("10", sent["mem_send_province_id"])
        assertEquals("invoice@example.com", sent["mem_send_email"])

        device.type("edtEmail", "taken@example.com")
        device.expect { device.text().contains("This e-mail address is already registered.") }
        device.type("edtEmail", "invoice.agent@example.com")
        // Save becomes enabled once the typed address is not a registered one.
        device.expect { device.find("btnSave")!!.isEnabled && !device.text().contains("already registered") }
        device.tap("btnSave")
        device.expect { device.current is AddCreditCardActivity }
        // The checked e-mail is stored on the member before the card form opens.
        assertEquals("invoice.agent@example.com", u.field("mem_email"))
    }

    @Test
    fun j80_aCardIsRefusedAndChargedOnlyWhenTheTestsOwnCallsPay() {
        val u = member("payer", "payer@example.com")
        val device = signedIn(u).tap("ln_refill_coin").tap("btnAccept").tap("iv_coin_package", 0)
        device.tap("rb_credit_debit").tap("btnPayment")
        device.expect { device.current is AddCreditCardActivity }
        for (hint in listOf("Card number", "Security code (CVV)", "Expiry date (MM/YY)", "Name on card")) assertTrue(device.shows("(hint: $hint)"))
        device.tap("ivHelp")
        assertTrue(device.text(), device.shows(app.getString(R.string.addcreditcard_cvvhelp)))
        device.tap("btnClose")
        // 13/29 has month 13, so the expiry error shows; typing 4242 and then clearing the number
        // brings up the empty-number error.
        device.type("edtExpiredDate", "13/29").type("ccedtCardNumber", "4242").type("ccedtCardNumber", "")
        assertTrue(device.text(), device.shows("tvErrorCreditCard: Enter the card number.") && device.shows("tvErrorExpired: Enter a valid expiry date (MM/YY)."))
        device.fillCard("4242424242424241").tap("btnContinue") // its check digit is wrong
        device.expect { device.shows("The card was not accepted. Check its number, expiry date and security code.") }
        // fillCard typed 12/30, so the expiry error is gone.
        assertFalse(device.shows("tvErrorExpired"))

        // the test plays the card network: it issues a token for that card
        val created = DateTime.now()
        // Any token request now gets this token, and the Store learns the same token id so the
        // back end can match it to a card.
        Client.setResponder { _, _ -> Token("tokn_p12", Card("card_p12", "TH", "", "", "4242", "Visa", 12, 2030, "PAYER", true, created)) }
        synchronized(store) { store.cardTokens["tokn_p12"] = Store.Card("card_p12", "Visa", "4242", "PAYER", 12, 2030, Store.now()) }
        device.tap("btnPositive").type("ccedtCardNumber", "4242424242424242").tap("btnContinue")
        device.expect { device.current is PaymentActivity && device.text().contains("tvCreditCardLastFour: 4242") }
        device.tap("btnConfirm")
        device.expect { device.text().contains("tvTitle: Payment failed") }
        // chargesPaid is false at this point, so the charge is stored unpaid and the credits stay
        // at 100.
        assertFalse(store.charges.last { it.memberId == u.id }.paid)
        assertEquals(100, u.credit)

        synchronized(store) { store.chargesPaid = true }
        device.tap("btnClose")
        device.expect { device.current is PaymentSelectMethodActivity }
        device.tap("btnPayment")
        device.expect { device.current is AddCreditCardActivity }
        // The default number passes the check digit, and cbRemember is ticked so that the card is
        // kept in store.cards.
        device.fillCard().tap("cbRemember").tap("btnContinue")
        device.expect { device.current is PaymentActivity }
        device.tap("btnConfirm")
        device.expect { device.text().contains("tvReceiptNo: ") }
        assertTrue(store.charges.last { it.memberId == u.id }.paid)
        // 150 is the 100 already held plus package 0's 50 credits.
        assertEquals(150, u.credit)
        assertEquals(listOf("card_p12"), store.cards[u.id]!!.map { it.id })

        device.tap("btnDone")
        while (device.current !is TabActivity) device.back()
        device.tap("layout_cradit_transaction")
        device.expect { device.current is CreditTransactionActivity && device.text().contains("Bought package 1 by card") }
    }

    @Test
    fun aSavedCardIsOfferedChargedAsUnpaidAndRemoved() {
        val u = member("saved", "saved@example.com")
        synchronized(store) { store.cards[u.id] = mutableListOf(Store.Card("card_saved", "MasterCard", "4444", "SAVED", 1, 2031, Store.now())) }
        // With a saved card in the Store, Card and pay go straight to the payment screen without
        // the card form.
        val device = signedIn(u).tap("ln_refill_coin").tap("btnAccept").tap("iv_coin_package", 0).tap("Card").tap("btnPayment")
        device.expect { device.current is PaymentActivity && device.shows("tvCreditCardLastFour: 4444") }
        device.tap("tvCreditCardLastFour").tap("btnConfirm")
        device.expect { device.shows("tvTitle: Payment failed") }
        val charge = store.charges.last { it.memberId == u.id }
        // The charge records the saved card's id and stays unpaid.
        assertEquals("card_saved" to false, charge.cardId to charge.paid)

        device.tap("btnClose").tap("btnPayment")
        device.expect { device.shows("tvCreditCardLastFour: 4444") }
        // Deleting and confirming removes the card from the Store and from the screen.
        device.tap("ivDelete").tap("btnPositive")
        device.expect { store.cards[u.id]!!.isEmpty() && !device.shows("4444") }
        assertEquals(100, u.credit)
    }

    @Test
    fun j81_the2c2pPageOpensWithTheMembersAndThePackagesIds() {
        val u = member("webpay", "webpay@example.com")
        val device = signedIn(u).tap("ln_refill_coin").tap("btnAccept").tap("iv_coin_package", 2)
        device.tap("rb_kplus").tap("btnPayment")
        device.expect { device.current is Purchase2C2PActivity && device.find("dialog2c2pContinuous") != null }
        assertTrue(device.shows("tvStepTitle: 1. Pay on the payment page") && device.shows("tvStepTitle: 2. Get your credits"))
        device.tap("dialog2c2pContinuous")
        // The web view's last loaded address is read directly, with no page shown.
        val url = shadowOf(device.current.findViewById<WebView>(R.id.purchase2c2pWebView)).lastLoadedUrl
        // Row index 2 is package 3, so the address ends with package_id=3 after the member and
        // device ids.
        assertTrue(url, url.contains("mem_id=${u.id}&device_id=${u.deviceId}") && url.endsWith("package_id=3"))
        // Opening the page records no charge and adds no credits.
        assertTrue(store.charges.none { it.memberId == u.id })
        assertEquals(100, u.credit)
    }

    @Test
    fun j82_twoMonthsOfHistoryFilteredAndExportedButNotToAnEmptyAddress() {
        val u = member("history", "history@example.com")
        val lastMonth = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
        val month = SimpleDateFormat("yyyy-MM", Locale.ROOT).format(lastMonth.time)
        synchronized(store) {
            // A +30 entry dated the 15th of last month goes first in the list, while addCredit
            // adds −10 with today's date.
            store.credits.add(0, Store.CreditEntry(store.nextId(), u.id, 30, "Bought package 9", "$month-15 10:00:00"))
            store.addCredit(u, -10, "Boost listing 7")
        }
        val device = signedIn(u).tap("layout_cradit_transaction")
        device.expect { device.current is CreditTransactionActivity && device.text().contains("Boost listing 7") }
        assertTrue(device.text().contains("Welcome credit"))

        device.tap("tab_credit_spent_btn")
        // The spent tab keeps only the negative entry, and the received tab keeps only the
        // positive ones.
        device.expect { device.text().contains("Boost listing 7") && !device.text().contains("Welcome credit") }
        device.tap("tab_credit_received_btn")
        device.expect { device.text().contains("Welcome credit") && !device.text().contains("Boost listing 7") }

        // The month picker entry is written as "MMMM yyyy" in English to match the label on
        // screen.
        device.tap("transaction_time").tap(SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(lastMonth.time))
        device.expect { device.text().contains("Bought package 9") && !device.text().contains("Welcome credit") }

        val mails = store.outbox.size
        // An empty address must send nothing, so the outbox size is unchanged.
        device.tap("btn_export").type("edittext_input_email", "").tap("btn_send")
        assertEquals(mails, store.outbox.size)
        device.type("edittext_input_email", "history").tap("btn_send")
        assertTrue(device.text().contains(": Invalid email"))
        device.type("edittext_input_email", "books@example.com").tap("btn_send")
        // A valid address adds one mail, holding only the filtered month's entries.
        device.expect { store.outbox.size > mails }
        val mail = store.outbox.last()
        assertEquals("books@example.com", mail.to)
        assertTrue(mail.text, mail.text.contains("Bought package 9") && !mail.text.contains("Welcome credit"))
    }

    /** A member of the stand-in with 100 credits, as registration and the welcome credit leave one. */
    private fun member(name: String, email: String): Store.User = synchronized(store) {
        // The suffix is the nanosecond clock modulo 1000000000; the password is stored as
        // HashUtils' SHA-1 of pass1234, which signIn sends in plain form.
        val u = store.addUser(name + System.nanoTime() % 1000000000, HashUtils.encodeSHA1("pass1234"))
        u.fields["mem_email"] = email
        u.acceptedAgreement = store.agreementVersion
        u.appLanguage = "en"
        // This entry is the 100 credits, and the "Welcome credit" text, that the tests expect.
        store.addCredit(u, 100, "Welcome credit")
        u
    }

    /** Signs [u] in as the login screen does (its answer's profile stored) and opens the More tab; photos were allowed before. */
    private fun signedIn(u: Store.User): AppDriver {
        // The image permission is granted on the application before the tab launches.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        AppDriver.signIn(u.username, "pass1234")
        val device = AppDriver().launch(TabActivity::class.java).tap("More")
        device.expect { device.find("ln_refill_coin") != null }
        return device
    }

    /** Waits until [done] holds, else fails showing the screen. */
    private fun AppDriver.expect(done: () -> Boolean) {
        // waitUntil is called with done by name, and on timeout the failure message is the whole
        // screen text.
        if (!waitUntil(done = done)) fail(text())
    }

    /** The address of the picture the [index]-th package row shows: its finished load ("" while none). */
    private fun AppDriver.cover(index: Int): String {
        // Glide keeps its request in this view tag; the request is null if the row or the tag is
        // missing.
        val request = find("iv_coin_package", index)?.getTag(R.id.glide_custom_view_target_tag) as? com.bumptech.glide.request.Request
        // Takes the text between "[model=" and ", transcodeClass=" in the request's toString, so
        // "[model=X, transcodeClass=Y]" gives X; an unfinished load gives an empty string.
        return if (request?.isComplete == true) request.toString().substringAfter("[model=").substringBefore(", transcodeClass=") else ""
    }

    /**
     * The default number passes the check digit, unlike the one ending in 1 that is refused above,
     * and 12/30 matches the token's expiry of 12/2030.
     */
    private fun AppDriver.fillCard(number: String = "4242424242424242"): AppDriver =
        type("ccedtCardNumber", number).type("edtExpiredDate", "12/30").type("edtCVV", "123").type("edtName", "PAYER")
}
