/*
 * Stand-in for the app's back end: the member's account extras. Ratings and reviews of members
 * (the list with its levels, add or change one's own, report a review of oneself; and the older
 * member_reviews paths over the same ratings), deleting the account, the photo watermark, the
 * admin contact page and the address catalogue (province, district, sub-district) the tax
 * address dialog picks from. Everything is read from and kept in Store.
 */
package com.rennelin.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class AccountApi {

    private AccountApi() {
    }

    /** The watermark positions a member may pick: id, title. */
    private static final String[][] POSITIONS = {
            {"1", "Top left"}, {"2", "Top right"}, {"3", "Center"}, {"4", "Bottom left"}, {"5", "Bottom right"}};

    private static final String[] LEVELS = {"", "Poor", "Fair", "Good", "Very good", "Excellent"};
    private static final String[] COLOURS = {"", "#E53935", "#FB8C00", "#FDD835", "#7CB342", "#43A047"};

    static final int PAGE = 10;

    static void register(BackendStub s, Store store) {
        s.route("account/v2/rating_list.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            String to = r.str("rating_mem_id");
            if (store.user(to) == null) return Reply.fail(1, "This member does not exist.");
            List<Store.Rating> all = ratingsOf(store, to);
            int page = Math.max(1, r.num("currentpage", 1));
            int pages = Math.max(1, (all.size() + PAGE - 1) / PAGE);
            List<Object> list = new ArrayList<>();
            for (int i = (page - 1) * PAGE; i < Math.min(all.size(), page * PAGE); i++) list.add(review(store, all.get(i)));
            Reply reply = Reply.ok("", "pagelimit", PAGE, "currentpage", page, "is_next_page", page < pages,
                    "is_edit_review", !u.id.equals(to), "numrows", all.size(), "totalpage", pages);
            reply.body.putAll(totals(all));
            return reply.with("reviews_list", list);
        });

        s.route("account/v2/rating_update.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            String to = r.str("rating_mem_id");
            if (store.user(to) == null) return Reply.fail(1, "This member does not exist.");
            if (u.id.equals(to)) return Reply.fail(1, "You cannot review yourself.");
            int rate = r.num("rating_rate", 0);
            if (rate < 1 || rate > 5) return Reply.fail(1, "Please give 1 to 5 stars.");
            Store.Rating rating = store.rate(u.id, to, rate, r.str("rating_comment").trim());
            List<Object> mine = new ArrayList<>();
            mine.add(review(store, rating));
            Reply reply = Reply.ok("Thank you for your review.", "is_edit_review", true);
            reply.body.putAll(totals(ratingsOf(store, to)));
            return reply.with("reviews_list", mine);
        });

        s.route("account/v2/rating_report.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Rating rating = null;
            for (Store.Rating x : store.ratings) if (String.valueOf(x.id).equals(r.str("rating_id"))) rating = x;
            if (rating == null) return Reply.fail(1, "This review no longer exists.");
            if (!rating.toId.equals(u.id)) return Reply.fail(1, "You can only report reviews of yourself.");
            String text = r.str("report_comment").trim();
            if (text.isEmpty()) return Reply.fail(1, "Please tell us what is wrong with this review.");
            rating.reports.add(new String[]{text, Store.now()});
            return Reply.ok("Thank you. We will look into this review.");
        });

        s.route("member_reviews.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            String to = r.str("rating_mem_id");
            List<Store.Rating> all = ratingsOf(store, to);
            int limit = Math.max(1, r.num("pagelimit", PAGE));
            int page = Math.max(1, r.num("currentpage", 1));
            int pages = Math.max(1, (all.size() + limit - 1) / limit);
            List<Object> list = new ArrayList<>();
            for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
                Store.Rating x = all.get(i);
                Store.User from = store.user(x.fromId);
                list.add(Reply.obj("rating_from_mem_id", x.fromId, "sender_name", name(from),
                        "sender_avatar", from == null ? "" : from.field("mem_avatar"), "rating_mem_id", x.toId,
                        "score", String.valueOf(x.rate), "text_message", x.comment, "rating_createdate", x.created,
                        "post_date", x.updated, "self_review", x.fromId.equals(u.id)));
            }
            Map<String, Object> t = totals(all);
            return Reply.ok("", "session_expire", "0", "can_use", "1", "module", "member_reviews",
                    "pagelimit", String.valueOf(limit), "currentpage", page, "numrows", String.valueOf(all.size()),
                    "totalpage", pages, "total_reviews", t.get("total_reviews"), "total_score", t.get("total_score"),
                    "reviews", list);
        });

        s.route("member_reviews_add.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Object[] tail = {"session_expire", 0, "can_use", 1, "module", "member_reviews_add"};
            String to = r.str("rating_mem_id");
            if (store.user(to) == null) return Reply.fail(1, "This member does not exist.", tail);
            if (u.id.equals(to)) return Reply.fail(1, "You cannot review yourself.", tail);
            int rate = r.num("rating_rate", 0);
            if (rate < 1 || rate > 5) return Reply.fail(1, "Please give 1 to 5 stars.", tail);
            store.rate(u.id, to, rate, r.str("rating_comment").trim());
            return Reply.ok("Thank you for your review.", tail);
        });

        s.route("account_delete.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            // the record stays for what others keep of it (listings, chats, reviews); no way in is
            // left but this session, which the app ends with logout.php right after
            u.passwordHash = "";
            u.googleId = "";
            u.facebookId = "";
            u.fields.put("account_deleted", Store.now());
            return Reply.ok("Your account " + u.username + " has been deleted.", "result_title", "Account deleted",
                    "result_image", "");
        });

        s.route("member_watermark_current.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            List<Object> positions = new ArrayList<>();
            String chosen = u.field("mem_watermark_position");
            for (String[] p : POSITIONS) {
                positions.add(Reply.obj("position_id", p[0], "position_title", p[1], "position_image_example", "",
                        "position_image_url", "", "is_select", p[0].equals(chosen)));
            }
            return Reply.ok("", "result_title", "", "session_expire", 0, "can_use", 1, "module", "watermark",
                    "mem_watermark_status", "1".equals(u.field("mem_watermark_status")),
                    "mem_watermark_text1", u.field("mem_watermark_text1"),
                    "mem_watermark_text2", u.field("mem_watermark_text2"),
                    "position_list", positions);
        });

        s.route("member_watermark.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            boolean on = r.flag("mem_watermark_status");
            String text1 = r.str("mem_watermark_text1").trim();
            if (on && text1.isEmpty()) return Reply.fail(1, "Please enter the first line of your watermark.", "result_title", "");
            String position = r.str("mem_watermark_position");
            boolean known = false;
            for (String[] p : POSITIONS) known |= p[0].equals(position);
            if (on && !known) return Reply.fail(1, "Please pick where the watermark goes.", "result_title", "");
            u.fields.put("mem_watermark_status", on ? "1" : "0");
            if (on) {
                u.fields.put("mem_watermark_text1", text1);
                u.fields.put("mem_watermark_text2", r.str("mem_watermark_text2").trim());
                u.fields.put("mem_watermark_position", position);
            }
            return Reply.ok(on ? "Your watermark is saved; new photos will carry it." : "Your photos will have no watermark.",
                    "result_title", "");
        });

        s.route("account/v2/admin_contact.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            List<Object> list = new ArrayList<>();
            for (String[] c : store.adminContacts) {
                list.add(Reply.obj("type", Integer.parseInt(c[0]), "name", c[1], "icon", "", "label", c[1], "info", c[2]));
            }
            return Reply.ok("", "result_image", "", "title", "Contact us",
                    "description", "Hello " + name(u) + ", our team answers on working days. Choose how to reach us.",
                    "contact_info", list);
        });

        s.route("set_province.php", r -> {
            List<Object> list = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (String[] a : store.addresses) {
                if (seen.contains(a[0])) continue;
                seen.add(a[0]);
                list.add(Reply.obj("province_id", a[0], "province_name", a[1], "district_id", "", "sub_district_id", ""));
            }
            return Reply.ok("", "module", "province", "province_list", list);
        });

        s.route("set_district.php", r -> {
            List<Object> list = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (String[] a : store.addresses) {
                if (!a[0].equals(r.str("province_id")) || seen.contains(a[2])) continue;
                seen.add(a[2]);
                list.add(Reply.obj("province_id", a[0], "province_name", a[1], "district_id", a[2],
                        "district_name", a[3], "district_code", a[4], "sub_district_id", ""));
            }
            return Reply.ok("", "module", "district", "district_list", list);
        });

        s.route("set_sub_district.php", r -> {
            List<Object> list = new ArrayList<>();
            for (String[] a : store.addresses) {
                if (!a[0].equals(r.str("province_id")) || !a[2].equals(r.str("district_id"))) continue;
                list.add(Reply.obj("province_id", a[0], "province_name", a[1], "district_id", a[2],
                        "district_name", a[3], "district_code", a[4], "sub_district_id", a[5], "sub_district_name", a[6]));
            }
            return Reply.ok("", "module", "sub_district", "sub_district_list", list);
        });
    }

    /** The names of the tax address's province, district and sub-district, from their ids. */
    static void addressNames(Store store, Map<String, Object> tax) {
        for (String[] a : store.addresses) {
            if (a[0].equals(tax.get("mem_tax_province_id"))) tax.put("mem_tax_province_name", a[1]);
            if (a[2].equals(tax.get("mem_tax_district_id"))) tax.put("mem_tax_district_name", a[3]);
            if (a[5].equals(tax.get("mem_tax_sub_district_id"))) tax.put("mem_tax_sub_district_name", a[6]);
        }
    }

    /** Ratings of member to, newest change first. */
    static List<Store.Rating> ratingsOf(Store store, String to) {
        List<Store.Rating> list = new ArrayList<>();
        for (Store.Rating x : store.ratings) if (x.toId.equals(to) && store.user(x.fromId) != null) list.add(x);
        list.sort((a, b) -> b.updated.compareTo(a.updated) != 0 ? b.updated.compareTo(a.updated) : b.id - a.id);
        return list;
    }

    /** The mean score, "0.0" without ratings. */
    static double score(List<Store.Rating> all) {
        double sum = 0;
        for (Store.Rating x : all) sum += x.rate;
        return all.isEmpty() ? 0 : sum / all.size();
    }

    /** total_reviews, total_score and review_level (5 stars down to 1, count and share). */
    private static Map<String, Object> totals(List<Store.Rating> all) {
        List<Object> levels = new ArrayList<>();
        for (int level = 5; level >= 1; level--) {
            int n = 0;
            for (Store.Rating x : all) if (x.rate == level) n++;
            levels.add(Reply.obj("level", level, "title", LEVELS[level], "percent", all.isEmpty() ? 0 : n * 100 / all.size(),
                    "color", COLOURS[level], "count", String.valueOf(n)));
        }
        return Reply.obj("total_reviews", String.valueOf(all.size()),
                "total_score", String.format(Locale.ROOT, "%.1f", score(all)), "review_level", levels);
    }

    private static Map<String, Object> review(Store store, Store.Rating x) {
        Store.User from = store.user(x.fromId);
        return Reply.obj("rating_id", String.valueOf(x.id), "sender_name", name(from),
                "sender_avatar", from == null ? "" : from.field("mem_avatar"), "rating_from_mem_id", x.fromId,
                "rating_mem_id", x.toId, "rating", String.valueOf(x.rate), "description", x.comment,
                "post_date", x.updated, "rating_createdate", x.created);
    }

    private static String name(Store.User u) {
        if (u == null) return "";
        return u.field("mem_name").isEmpty() ? u.username : u.field("mem_name");
    }
}
