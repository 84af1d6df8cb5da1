/*
 * Stand-in for the app's back end: the newer credit history, and buying credits by card. The
 * months a member's credits moved in (member_subuser.php; a member here has no sub-users), one
 * month's movements by day with the credits used on boosts, posts, renewals and other things
 * (member_transaction_new.php: all, received or used), and the export of a month's movements,
 * mailed as CSV. The payment host's paths: whether the member has an e-mail and saved cards
 * (customer_omise), the saved cards (cards, destroy_card), the e-mail check and change
 * (v1/payment/check_email, v1/payment/update_email), and a card charge for a package
 * (charge_with_mode), which is refused and stays unpaid unless a test has set
 * Store.chargesPaid; plus where the tax invoice goes (members_address_temp.php).
 */
package com.rennelin.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class CreditApi {

    private CreditApi() {
    }

    /** What a movement paid for, from its description: boost, post, renew or others. */
    static String kind(Store.CreditEntry e) {
        String d = e.detail.toLowerCase(Locale.ROOT);
        if (d.contains("boost") || d.contains("pin ")) return "boost";
        if (d.startsWith("post ")) return "post";
        if (d.contains("renew") || d.contains("extended")) return "renew";
        return "others";
    }

    /** The member's movements in month ("yyyy-MM", "" = all) of type (0 all, 1 received, 2 used), newest first. */
    static List<Store.CreditEntry> entries(Store store, String memberId, String month, String type) {
        List<Store.CreditEntry> out = new ArrayList<>();
        for (Store.CreditEntry e : store.credits) {
            if (!e.memberId.equals(memberId) || !e.created.startsWith(month)) continue;
            if (type.equals("1") && e.amount < 0 || type.equals("2") && e.amount >= 0) continue;
            out.add(e);
        }
        Collections.reverse(out);
        return out;
    }

    /** The member of a payment-host call: its session is the query's device_id (update_email's own device_id field names the device type). */
    static Store.User payer(Store store, Req r) {
        Store.User u = store.user(r.str("mem_id"));
        String device = r.query.containsKey("device_id") ? r.query.get("device_id") : r.str("device_id");
        return u == null || u.deviceId == null || !u.deviceId.equals(device) ? null : u;
    }

    /** Now as the card network writes times: ISO 8601 in UTC. */
    static String utcNow() {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        return iso.format(new Date());
    }

    static List<Store.Card> cards(Store store, Store.User u) {
        return store.cards.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    static Map<String, Object> card(Store.Card c) {
        return Reply.obj("id", c.id, "country", "", "city", "", "postal_code", "", "last_digits", c.lastDigits,
                "brand", c.brand, "expiration_month", c.expirationMonth, "expiration_year", c.expirationYear,
                "name", c.name, "security_code_check", true, "created", c.created);
    }

    /** Why an e-mail address cannot be the member's, or null when it can. */
    static String emailRefusal(Store store, Store.User u, String email) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return "Please enter a valid e-mail address.";
        for (Store.User o : store.users.values())
            if (o != u && o.field("mem_email").equalsIgnoreCase(email)) return "This e-mail address is already registered.";
        return null;
    }

    static void register(BackendStub s, Store store) {
        s.route("customer_omise", r -> {
            Store.User u = payer(store, r);
            if (u == null) return UserApi.unauthorized();
            return Reply.ok("", "have_card", !cards(store, u).isEmpty(), "have_email", !u.field("mem_email").isEmpty());
        });

        s.route("cards", r -> {
            Store.User u = payer(store, r);
            if (u == null) return UserApi.unauthorized();
            List<Object> list = new ArrayList<>();
            for (Store.Card c : cards(store, u)) list.add(card(c));
            return Reply.ok("", "data", list);
        });

        s.route("destroy_card", r -> {
            Store.User u = payer(store, r);
            if (u == null) return UserApi.unauthorized();
            if (!cards(store, u).removeIf(c -> c.id.equals(r.str("card_id"))))
                return Reply.fail(1, "This card is not saved.", "result_msg_title", "", "result_head", "");
            return Reply.ok("The card was removed.", "result_msg_title", "", "result_head", "");
        });

        s.route("v1/payment/check_email", r -> {
            Store.User u = payer(store, r);
            if (u == null) return UserApi.unauthorized();
            String refusal = emailRefusal(store, u, r.str("mem_email").trim());
            if (refusal != null) return Reply.fail(1, refusal, "module", "payment", "result", false);
            return Reply.ok("This e-mail address can be used.", "module", "payment", "result", true);
        });

        s.route("v1/payment/update_email", r -> {
            Store.User u = payer(store, r);
            if (u == null) return UserApi.unauthorized();
            String email = r.str("mem_email").trim();
            String refusal = emailRefusal(store, u, email);
            if (refusal != null) return Reply.fail(1, refusal, "module", "payment", "result", false);
            u.fields.put("mem_email", email);
            return Reply.ok("Your e-mail address was saved.", "module", "payment", "result", true);
        });

        s.route("members_address_temp.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Map<String, String> sent = new LinkedHashMap<>();
            for (String k : new String[]{"tax_require", "mem_send_type", "mem_send_name", "mem_send_address", "mem_send_sub_district_id",
                    "mem_send_district_id", "mem_send_province_id", "mem_send_zipcode", "mem_send_tel", "mem_send_email"})
                sent.put(k, r.str(k).trim());
            if (sent.get("tax_require").equals("1") && (sent.get("mem_send_name").isEmpty() || sent.get("mem_send_address").isEmpty()
                    || sent.get("mem_send_province_id").isEmpty() || sent.get("mem_send_zipcode").isEmpty()))
                return Reply.fail(1, "Please give the name, address, province and postcode for the tax invoice.", "result_msg_title", "", "result_head", "");
            store.invoiceAddresses.put(u.id, sent);
            return Reply.ok("Saved.", "result_msg_title", "", "result_head", "");
        });

        // charge_mode 1: a new card by its token; 2: a saved card. Refused (unpaid) unless Store.chargesPaid.
        s.route("charge_with_mode", r -> {
            Store.User u = payer(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Package p = null;
            for (Store.Package x : store.packages) if (x.id.equals(r.str("package_id"))) p = x;
            if (p == null) return Reply.fail(1, "This package does not exist.", "invoice_number", "", "data", null);
            String cardId = r.str("card_id");
            boolean byToken = r.str("charge_mode").equals("1");
            Store.Card c = byToken ? store.cardTokens.get(r.str("token")) : null;
            if (!byToken) for (Store.Card x : cards(store, u)) if (x.id.equals(cardId)) c = x;
            if (c == null || !c.id.equals(cardId))
                return Reply.fail(1, byToken ? "The card could not be read; nothing was charged." : "This card is not saved.", "invoice_number", "", "data", null);
            int n = store.charges.size() + 1;
            boolean paid = store.chargesPaid;
            double amount = Math.round(p.price * 107) / 100.0;
            String invoice = paid ? String.format(Locale.ROOT, "INV%06d", n) : "";
            store.charges.add(new Store.Charge("chrg_" + n, u.id, p.id, c.id, amount, paid, invoice, Store.now()));
            Map<String, Object> charge = Reply.obj("id", "chrg_" + n, "amount", (int) Math.round(amount * 100), "currency", "thb",
                    "failure_code", paid ? null : "payment_rejected", "transaction", paid ? "trxn_" + n : "", "created", utcNow());
            if (!paid) return Reply.fail(1, "The card was declined; nothing was charged.", "invoice_number", "", "data", charge);
            store.addCredit(u, p.credits + p.bonus, "Bought package " + p.id + " by card");
            if (byToken && r.flag("isSave") && cards(store, u).stream().noneMatch(x -> x.id.equals(cardId))) cards(store, u).add(c);
            return Reply.ok("Payment complete.", "invoice_number", invoice, "data", charge);
        });

        s.route("member_subuser.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            List<String> months = new ArrayList<>();
            months.add(Store.now().substring(0, 7));
            for (int i = store.credits.size() - 1; i >= 0; i--) {
                Store.CreditEntry e = store.credits.get(i);
                if (e.memberId.equals(u.id) && !months.contains(e.created.substring(0, 7))) months.add(e.created.substring(0, 7));
            }
            List<Object> dates = new ArrayList<>();
            for (String m : months) {
                String name;
                try {
                    name = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(new SimpleDateFormat("yyyy-MM", Locale.ROOT).parse(m));
                } catch (java.text.ParseException e) {
                    name = m;
                }
                dates.add(Reply.obj("date_name", name, "date_select", m));
            }
            return Reply.ok("", "sub_user_list", new ArrayList<>(), "date", dates);
        });

        s.route("member_transaction_new.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            String month = r.str("date_select");
            List<Store.CreditEntry> all = entries(store, u.id, month, r.str("transaction_type"));
            Map<String, Integer> used = new LinkedHashMap<>();
            for (String k : new String[]{"boost", "post", "renew", "others"}) used.put(k, 0);
            for (Store.CreditEntry e : entries(store, u.id, month, "2")) used.merge(kind(e), -e.amount, Integer::sum);
            int limit = 20, pageNo = Math.max(1, r.num("currentpage", 1));
            Map<String, List<Object>> days = new LinkedHashMap<>();
            for (Store.CreditEntry e : StockApi.page(all, pageNo, limit)) {
                days.computeIfAbsent(e.created.substring(0, 10), k -> new ArrayList<>()).add(Reply.obj(
                        "transaction_icon", "", "transaction_title", e.detail, "transaction_sub_title", e.created.substring(11, 16),
                        "transaction_credit", String.valueOf(Math.abs(e.amount)), "transaction_symbol", e.amount >= 0 ? "+" : "-"));
            }
            List<Object> dates = new ArrayList<>();
            for (Map.Entry<String, List<Object>> d : days.entrySet())
                dates.add(Reply.obj("transaction_date", d.getKey(), "transaction_thaidate", d.getKey(), "log", d.getValue()));
            return Reply.ok("", "coin_balance", String.valueOf(u.credit), "currentpage", pageNo,
                    "totalpage", StockApi.pages(all.size(), limit), "numrows", all.size(), "mem_expire_credit", "",
                    "activities", Reply.obj("boost", String.valueOf(used.get("boost")), "post", String.valueOf(used.get("post")),
                            "renew", String.valueOf(used.get("renew")), "others", String.valueOf(used.get("others"))),
                    "date", dates);
        });

        s.route("member_transaction_export.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            String to = r.str("transaction_email").trim();
            if (!to.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
                return Reply.fail(1, "Please enter a valid e-mail address.", "session_expire", 0, "can_use", 1, "module", "export");
            StringBuilder csv = new StringBuilder("date,description,credits\n");
            List<Store.CreditEntry> all = entries(store, u.id, r.str("date_select"), "0");
            for (Store.CreditEntry e : all) csv.append(e.created).append(',').append(MyStockApi.cell(e.detail)).append(',').append(e.amount).append('\n');
            store.outbox.add(new Store.Mail(to, "Your credit history", csv.toString()));
            return Reply.ok("We have sent " + all.size() + " movement(s) to " + to + ".", "session_expire", 0, "can_use", 1, "module", "export");
        });
    }
}
