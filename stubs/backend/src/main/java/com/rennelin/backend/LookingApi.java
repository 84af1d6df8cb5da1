/*
 * Stand-in for the app's back end: the paid and personal parts of a Looking post. The pin
 * packages and the boost price (api/talk/v2/talk_package), buying a pin or a boost for one's own
 * post (talk_purchased: type 1 pins the post for the package's days, type 2 takes it to the top
 * of the feed; both cost credits), turning the owner's notices about a post on or off
 * (talk_post_notification), and the listings offered in a comment (talk_offer_list.php, given
 * the comment's offer_list_id: the offered listing ids, comma-joined).
 */
package com.rennelin.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class LookingApi {

    private LookingApi() {
    }

    static void register(BackendStub s, Store store) {
        s.route("api/talk/v2/talk_package", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            int best = -1;
            double bestRate = Double.MAX_VALUE;
            for (int i = 0; i < store.lookingPinPackages.size(); i++) {
                int[] p = store.lookingPinPackages.get(i);
                if ((double) p[2] / p[1] < bestRate) {
                    bestRate = (double) p[2] / p[1];
                    best = i;
                }
            }
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < store.lookingPinPackages.size(); i++) {
                int[] p = store.lookingPinPackages.get(i);
                list.add(Reply.obj("package_id", p[0], "package_name", "Pin for " + p[1] + (p[1] == 1 ? " day" : " days"),
                        "package_price", String.valueOf(p[2]), "price_text", p[2] + " credits", "package_period", p[1] + (p[1] == 1 ? " day" : " days"),
                        "package_recommended", i == best, "recommended_text", i == best ? "Best value" : ""));
            }
            return Reply.ok("", "result_title", "", "package_sticky", list, "package_boost", String.valueOf(store.lookingBoostPrice));
        });

        s.route("api/talk/v2/talk_purchased", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Talk t = store.talks.get(StockApi.parseInt(r.str("talk_id")));
            if (t == null || t.deleted || !t.ownerId.equals(u.id))
                return Reply.fail(1, "This post is not yours or no longer exists.", "result_title", "Not available");
            int type = r.num("boost_type", 0);
            if (type == 2) {
                if (u.credit < store.lookingBoostPrice)
                    return Reply.fail(1, "You need " + store.lookingBoostPrice + " credits. You have " + u.credit + ".", "result_title", "Not enough credits");
                store.addCredit(u, -store.lookingBoostPrice, "Boost Looking post #" + t.id);
                t.fields.put("boosted", Store.now());
                return Reply.ok("Your post is at the top of the feed.", "result_title", "Boosted");
            }
            int[] pack = null;
            for (int[] p : store.lookingPinPackages) if (p[0] == r.num("package_id", -1)) pack = p;
            if (type != 1 || pack == null) return Reply.fail(1, "Please choose a package.", "result_title", "");
            if (u.credit < pack[2]) return Reply.fail(1, "You need " + pack[2] + " credits. You have " + u.credit + ".", "result_title", "Not enough credits");
            store.addCredit(u, -pack[2], "Pin Looking post #" + t.id + " for " + pack[1] + " days");
            long from = TalkApi.pinned(t) ? StockApi.time(t.field("pinned_until")) : System.currentTimeMillis();
            String until = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(from + pack[1] * StockApi.DAY));
            t.fields.put("pinned_until", until);
            return Reply.ok("Your post is pinned until " + until + ".", "result_title", "Pinned");
        });

        s.route("api/talk/v2/talk_post_notification", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Talk t = TalkApi.talk(store, r);
            if (t == null) return Reply.fail(1, "This post no longer exists.");
            if (r.flag("is_notification_on")) t.fields.remove("mute_" + u.id);
            else t.fields.put("mute_" + u.id, "1");
            return Reply.ok(r.flag("is_notification_on") ? "Notifications are on for this post." : "Notifications are off for this post.");
        });

        s.route("talk_topic/v2/talk_offer_list.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            List<String> ids = new ArrayList<>();
            for (String id : r.str("topic_id").split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
            return Reply.ok("", "is_next_page", false, "currentpage", 1, "talk_offer_list", TalkApi.offered(store, ids, u));
        });
    }
}
