/*
 * Stand-in for the app's back end: the newer credit history. The months a member's credits moved
 * in (member_subuser.php; a member here has no sub-users), one month's movements by day with the
 * credits used on boosts, posts, renewals and other things (member_transaction_new.php: all,
 * received or used), and the export of a month's movements, mailed as CSV.
 */
package com.rennelin.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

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

    static void register(BackendStub s, Store store) {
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
