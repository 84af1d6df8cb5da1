/*
 * Stand-in for the app's back end: Looking posts (the v2 "talk" API). Create and edit a post,
 * load it for editing, the feeds (all, mine or a member's, favourites, history of viewed posts),
 * post detail (records the viewer), comments and replies (add, edit, delete; the post's owner is
 * notified; a comment may offer the commenter's listings), favourites, delete and report. The feed
 * puts posts whose pin runs in a collection at the top of its first page and the rest newest
 * (or most recently boosted) first.
 */
package com.rennelin.backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class TalkApi {

    private TalkApi() {
    }

    /** A post's type as the one looking says it (the create form's Buy, Rent, Lease), by the POST ids. */
    static final String[] LOOKING = {"All", "Buy", "Buy (reduced)", "Rent", "Lease"};

    /** Fields of a post as the create form sends them (kept as sent). */
    static final String[] FORM = {"talk_post_title", "talk_post_link_url", "talk_post_image_url", "is_mention_match",
            "topic_post_type_id", "rent_period_type", "ready_to_move_date", "topic_building_type_id", "topic_zone_id",
            "topic_project_id", "topic_price_min", "topic_price_max", "topic_filter_additional_type",
            "topic_filter_price_range_type", "topic_filter_room_type", "topic_filter_land_space_type",
            "topic_filter_useable_space_type", "topic_filter_building_condition_type"};

    static Map<String, Object> profile(Store.User u) {
        if (u == null) return null;
        return Reply.obj("profile_id", Long.parseLong(u.id), "profile_image_url", u.field("mem_avatar"),
                "profile_name", u.field("mem_name").isEmpty() ? u.username : u.field("mem_name"), "profile_username", u.username,
                "profile_phone", "1".equals(u.field("is_hidden_phone")) ? "" : u.field("mem_tel"), "profile_email", u.field("mem_email"),
                "profile_line", u.field("mem_lineid"), "profile_wechat", u.field("mem_wechat"),
                "profile_whatsapp", u.field("mem_whatsapp"), "profile_is_verified", UserApi.verified(u));
    }

    static Integer intOrNull(String s) {
        try {
            return s == null || s.trim().isEmpty() ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The kind of a comment or reply, as the app's TopicTalkCommentReplyType: 1 text, 2 text and image,
     * 3 text and link, 4 text and offered listings, 5 image, 6 link, 7 offered listings. */
    static int kind(Store.Comment c, boolean offers) {
        boolean text = !c.text.isEmpty(), image = !c.photo.isEmpty(), link = !c.url.isEmpty();
        if (offers) return text ? 4 : 7;
        if (image) return text ? 2 : 5;
        if (link) return text ? 3 : 6;
        return 1;
    }

    static String given(String s) {
        return "null".equals(s) ? "" : s;
    }

    static Map<String, Object> reply(Store store, Store.Comment c) {
        return Reply.obj("reply_type", kind(c, false), "reply_id", c.id, "reply_comment_id", c.replyTo, "reply_quote_reply_id", 0,
                "reply_last_update", c.created, "reply_profile", profile(store.user(c.memberId)), "reply_text", c.text,
                "reply_link_url", c.url, "reply_image_url", c.photo, "reply_quote_reply_detail", null);
    }

    /** The listing ids a comment offered (kept on the post as offer_<comment id>). */
    static List<String> offerIds(Store store, Store.Comment c) {
        Store.Talk t = store.talks.get(c.topicId);
        List<String> out = new ArrayList<>();
        if (t == null || t.field("offer_" + c.id).isEmpty()) return out;
        for (String id : t.field("offer_" + c.id).split(",")) if (!id.trim().isEmpty()) out.add(id.trim());
        return out;
    }

    /** The offered listings still online, in the v2 MystockList shape. */
    static List<Object> offered(Store store, List<String> ids, Store.User viewer) {
        List<Object> out = new ArrayList<>();
        for (String id : ids) {
            Store.Listing l = store.listings.get(StockApi.parseInt(id));
            if (l != null && !"1".equals(l.field("deleted")) && StockApi.state(l) == StockApi.ONLINE) out.add(StockApi.v2(store, l, viewer));
        }
        return out;
    }

    static Map<String, Object> comment(Store store, Store.Comment c) {
        List<Object> replies = new ArrayList<>();
        for (Store.Comment x : store.comments) if (x.kind.equals("talk") && x.replyTo == c.id) replies.add(reply(store, x));
        return Reply.obj("comment_type", kind(c, !offerIds(store, c).isEmpty()), "comment_id", c.id, "comment_profile", profile(store.user(c.memberId)),
                "comment_last_update", c.created, "comment_text", c.text, "comment_link_url", c.url,
                "comment_image_url", c.photo, "offer_list", offered(store, offerIds(store, c), null), "total_offer_list",
                (long) offerIds(store, c).size(), "offer_list_id", String.join(",", offerIds(store, c)),
                "reply_list", replies);
    }

    static Map<String, Object> detail(Store store, Store.Talk t, Store.User viewer, boolean withComments) {
        List<Object> comments = new ArrayList<>();
        long total = 0;
        for (Store.Comment c : store.comments) {
            if (!c.kind.equals("talk") || c.topicId != t.id) continue;
            total++;
            if (withComments && c.replyTo == 0) comments.add(comment(store, c));
        }
        List<String> offers = new ArrayList<>(), byViewer = new ArrayList<>();
        for (Store.Comment c : store.comments) {
            if (!c.kind.equals("talk") || c.topicId != t.id || offerIds(store, c).isEmpty()) continue;
            offers.addAll(offerIds(store, c));
            if (viewer != null && c.memberId.equals(viewer.id)) for (String id : offerIds(store, c)) if (!byViewer.contains(id)) byViewer.add(id);
        }
        Store.User owner = store.user(t.ownerId);
        List<String> tags = new ArrayList<>();
        String pt = StockApi.name(LOOKING, t.field("topic_post_type_id")), bt = StockApi.name(StockApi.BUILDING, t.field("topic_building_type_id"));
        if (!pt.isEmpty()) tags.add(pt);
        if (!bt.isEmpty()) tags.add(bt);
        String price = t.field("topic_price_min").isEmpty() && t.field("topic_price_max").isEmpty() ? ""
                : t.field("topic_price_min") + " - " + t.field("topic_price_max");
        return Reply.obj("post_id", t.id, "post_parent_id", 0L, "post_title", t.field("talk_post_title"),
                "preview_link_url", t.field("talk_post_link_url"), "preview_image_url", t.field("talk_post_image_url"),
                "post_tag", tags, "post_profile", profile(owner), "comment_list", comments,
                "is_favorite", viewer != null && t.favorites.contains(viewer.id),
                "is_notification_on", viewer != null && !t.fields.containsKey("mute_" + viewer.id),
                "is_offered", !byViewer.isEmpty(),
                "offer_list", offered(store, offers, viewer), "offer_list_id", String.join(",", offers), "total_offer_list", offers.size(),
                "looking_highlight", Reply.obj("looking_highlight_post_type", StockApi.parseInt(t.field("topic_post_type_id")),
                        "looking_highlight_title", (pt + " " + bt).trim(), "looking_highlight_price", price,
                        "looking_highlight_date", t.field("ready_to_move_date")),
                "total_comment", total, "total_offer", (long) offers.size(), "total_offered", byViewer.stream().filter(id -> fits(t, store.listings.get(StockApi.parseInt(id)), viewer)).count(), "total_mention_match", (long) matches(store, t, viewer),
                "post_viewer", String.valueOf(t.viewers.size()), "post_reached", String.valueOf(t.viewers.size()),
                "post_share_url", store.shareBase + "looking/" + t.id, "post_created_date", t.created,
                "post_updated_date", t.updated, "post_last_update", t.updated,
                "post_line_id", owner == null ? "" : owner.field("mem_lineid"), "post_phone", owner == null ? "" : owner.field("mem_tel"),
                "post_wechat", owner == null ? "" : owner.field("mem_wechat"), "post_whatsapp", owner == null ? "" : owner.field("mem_whatsapp"),
                "post_by_platform", "android", "preview_link_url_data", null);
    }

    /** 2 for a post that asks for matching listings (what it looks for is set), else 1, a plain post. */
    static int postType(Store.Talk t) {
        return "1".equals(t.field("is_mention_match")) ? 2 : 1;
    }

    static Map<String, Object> item(Store store, Store.Talk t, Store.User viewer) {
        return Reply.obj("talk_post_type", postType(t), "talk_post_detail", detail(store, t, viewer, false),
                "talk_recommended_agent", null, "talk_announcement", null, "talk_sticky", null);
    }

    static Map<String, Object> form(Store store, Store.Talk t) {
        Map<String, Object> m = Reply.obj("talk_post_id", String.valueOf(t.id), "talk_post_title", t.field("talk_post_title"),
                "talk_post_link_url", t.field("talk_post_link_url"), "talk_post_image_url", t.field("talk_post_image_url"),
                "is_mention_match", "1".equals(t.field("is_mention_match")));
        for (String k : new String[]{"topic_post_type_id", "topic_building_type_id", "rent_period_type", "topic_zone_id",
                "topic_project_id", "topic_filter_price_range_type", "topic_filter_room_type", "topic_filter_land_space_type",
                "topic_filter_useable_space_type", "topic_filter_building_condition_type"}) {
            m.put(k, intOrNull(t.field(k)));
        }
        m.put("topic_min_price", t.field("topic_price_min"));
        m.put("topic_max_price", t.field("topic_price_max"));
        m.put("topic_filter_additional_type", t.field("topic_filter_additional_type"));
        Store.Zone z = store.zones.get(t.field("topic_zone_id"));
        Store.Project p = store.projects.get(t.field("topic_project_id"));
        m.put("topic_zone", z == null ? null : CatalogApi.zone(z));
        m.put("topic_project", p == null ? null : Reply.obj("project_id", StockApi.parseInt(p.id), "project_name", p.name));
        m.put("ready_to_move_date", t.field("ready_to_move_date"));
        return m;
    }

    static List<Store.Talk> posts(Store store, Req r, java.util.function.Predicate<Store.Talk> keep) {
        String word = r.str("searchword").trim().toLowerCase(Locale.ROOT);
        List<Store.Talk> out = new ArrayList<>();
        for (Store.Talk t : store.talks.values()) {
            if (t.deleted || !keep.test(t)) continue;
            if (!word.isEmpty() && !t.field("talk_post_title").toLowerCase(Locale.ROOT).contains(word)) continue;
            out.add(t);
        }
        Collections.reverse(out);
        out.sort(Comparator.comparing(TalkApi::bumped).reversed());
        return out;
    }

    /** When the post last rose to the top: created, or boosted since. */
    static String bumped(Store.Talk t) {
        return t.field("boosted").isEmpty() ? t.created : t.field("boosted");
    }

    /** Whether the owner paid to pin the post and the pin still runs. */
    static boolean pinned(Store.Talk t) {
        return !t.field("pinned_until").isEmpty() && StockApi.time(t.field("pinned_until")) > System.currentTimeMillis();
    }

    static Reply feed(Store store, Req r, Store.User u) {
        List<Store.Talk> all;
        String one = r.str("talk_post_id");
        if (!one.isEmpty() && r.method.equals("GET")) {
            all = posts(store, r, t -> String.valueOf(t.id).equals(one));
        } else {
            all = posts(store, r, t -> true);
        }
        int limit = r.num("pagelimit", 10), pageNo = Math.max(1, r.num("currentpage", 1));
        List<Object> items = new ArrayList<>();
        if (pageNo == 1 && one.isEmpty()) {
            List<Object> pins = new ArrayList<>();
            for (Store.Talk t : all) if (pinned(t)) pins.add(item(store, t, u));
            if (!pins.isEmpty()) items.add(Reply.obj("talk_post_type", 5, "talk_post_detail", null, "talk_recommended_agent", null,
                    "talk_announcement", pins, "talk_sticky", null));
        }
        for (Store.Talk t : StockApi.page(all, pageNo, limit)) items.add(item(store, t, u));
        List<String> faces = new ArrayList<>();
        for (Store.User m : store.users.values()) if (!m.field("mem_avatar").isEmpty() && faces.size() < 5) faces.add(m.field("mem_avatar"));
        return Reply.ok("", "currentpage", pageNo, "pagelimit", limit, "is_next_page", pageNo * limit < all.size(),
                "talk_community", Reply.obj("community_subtitle", "Agents looking for properties",
                        "community_members", String.valueOf(store.users.size()), "community_invite_link", store.shareBase + "invite/" + u.id,
                        "community_members_image_lists", faces),
                "talk_feed_list", items, "total_mention_match", mentionMatched(store, u), "looking_ads_image", "");
    }

    static Reply list(Store store, Req r, Store.User u, String key, java.util.function.Predicate<Store.Talk> keep) {
        List<Store.Talk> all = posts(store, r, keep);
        int limit = r.num("pagelimit", 10), pageNo = Math.max(1, r.num("currentpage", 1));
        List<Object> items = new ArrayList<>();
        for (Store.Talk t : StockApi.page(all, pageNo, limit)) items.add(item(store, t, u));
        return Reply.ok("", "currentpage", pageNo, "pagelimit", limit, "is_next_page", pageNo * limit < all.size(),
                "numrows", all.size(), key, items);
    }

    static Store.Talk talk(Store store, Req r) {
        Store.Talk t = store.talks.get(StockApi.parseInt(r.str("talk_post_id")));
        return t == null || t.deleted ? null : t;
    }

    static void register(BackendStub s, Store store) {
        s.route("api/talk/v2/talk_post_save", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            if (r.method.equals("GET")) {
                Store.Talk t = talk(store, r);
                if (t == null || !t.ownerId.equals(u.id)) return Reply.fail(1, "This post is not yours or no longer exists.", "talk_post_detail", null);
                return Reply.ok("", "talk_post_detail", form(store, t));
            }
            if (r.str("talk_post_title").trim().isEmpty()) return Reply.fail(1, "Please write what you are looking for.", "talk_post_detail", null);
            Store.Talk t;
            if (r.str("talk_post_id").isEmpty()) {
                t = new Store.Talk(store.nextId(), u.id);
                t.created = Store.now();
                store.talks.put(t.id, t);
            } else {
                t = talk(store, r);
                if (t == null || !t.ownerId.equals(u.id)) return Reply.fail(1, "This post is not yours or no longer exists.", "talk_post_detail", null);
            }
            for (String k : FORM) if (r.has(k)) t.fields.put(k, r.str(k));
            t.updated = Store.now();
            return Reply.ok("Your post is saved.", "talk_post_detail", form(store, t));
        });

        s.route("api/talk/v2/check_looking_match", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            return Reply.ok("", "total_mention_match", mentionMatched(store, u));
        });

        s.route("api/talk/v2/talk_feed_list", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            return feed(store, r, u);
        });

        s.route("api/talk/v2/talk_feed_me", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            String who = r.str("profile_id").isEmpty() ? u.id : r.str("profile_id");
            return list(store, r, u, "talk_feed_me", t -> t.ownerId.equals(who));
        });

        s.route("api/talk/v2/talk_feed_favorite", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            return list(store, r, u, "talk_feed_favorite", t -> t.favorites.contains(u.id));
        });

        s.route("api/talk/v2/talk_feed_history", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            return list(store, r, u, "talk_feed_history", t -> t.viewers.contains(u.id));
        });

        s.route("api/talk/v2/talk_feed_mention_match", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            // Other members' posts that ask for matches and that one of u's listings fits (post type and building type).
            return list(store, r, u, "talk_feed_mention_match", t -> matches(store, t, u) > 0);
        });

        s.route("api/talk/v2/talk_post_detail", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Talk t = talk(store, r);
            if (t == null) return Reply.fail(1, "This post no longer exists.", "talk_post_type", null, "talk_post_detail", null);
            if (!t.viewers.contains(u.id) && !t.ownerId.equals(u.id)) t.viewers.add(u.id);
            return Reply.ok("", "talk_post_type", postType(t), "talk_post_detail", detail(store, t, u, true));
        });

        s.route("api/talk/v2/talk_reply_save", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Talk t = talk(store, r);
            Object[] none = {"talk_comment_detail", null, "talk_reply_detail", null};
            if (t == null) return Reply.fail(1, "This post no longer exists.", none);
            if (r.method.equals("DELETE") || r.method.equals("PUT")) {
                int id = StockApi.parseInt(r.any("reply_id", "comment_id"));
                Store.Comment c = null;
                for (Store.Comment x : store.comments) if (x.kind.equals("talk") && x.topicId == t.id && x.id == id) c = x;
                if (c == null || !c.memberId.equals(u.id)) return Reply.fail(1, "This comment is not yours or no longer exists.", none);
                int at = store.comments.indexOf(c);
                if (r.method.equals("DELETE")) {
                    final int gone = c.id;
                    store.comments.removeIf(x -> x.id == gone || x.kind.equals("talk") && x.replyTo == gone);
                    return Reply.ok("Your comment is deleted.", "result_msg_title", "", "result_head", "");
                }
                String text = r.str("reply_comment").trim();
                if (text.isEmpty()) return Reply.fail(1, "Please write a comment.", none);
                Store.Comment edited = new Store.Comment(c.id, "talk", c.topicId, c.replyTo, c.memberId, text, c.photo, c.url, Store.now());
                store.comments.set(at, edited);
                return edited.replyTo == 0 ? Reply.ok("Saved.", "talk_comment_detail", comment(store, edited), "talk_reply_detail", null)
                        : Reply.ok("Saved.", "talk_comment_detail", null, "talk_reply_detail", reply(store, edited));
            }
            // The app sends the text "null" for a field it has no value for.
            String text = given(r.str("reply_comment")).trim(), image = given(r.str("reply_image_url")), link = given(r.str("reply_link_url"));
            if (text.isEmpty() && image.isEmpty() && given(r.str("offer_topic_id")).isEmpty()) return Reply.fail(1, "Please write a comment.", none);
            int parent = StockApi.parseInt(r.str("comment_id"));
            Store.Comment c = new Store.Comment(store.nextId(), "talk", t.id, parent, u.id, text, image, link, Store.now());
            store.comments.add(c);
            List<String> offer = new ArrayList<>();
            for (String id : r.str("offer_topic_id").split(",")) {
                Store.Listing l = store.listings.get(StockApi.parseInt(id.trim()));
                if (l != null && l.ownerId.equals(u.id) && StockApi.state(l) == StockApi.ONLINE) offer.add(String.valueOf(l.id));
            }
            if (!offer.isEmpty()) t.fields.put("offer_" + c.id, String.join(",", offer));
            if (!t.ownerId.equals(u.id) && !t.fields.containsKey("mute_" + t.ownerId)) {
                store.notify(t.ownerId, "9", u.username + (offer.isEmpty() ? " commented on your Looking post"
                        : " offered " + offer.size() + (offer.size() == 1 ? " listing" : " listings") + " on your Looking post"), text, t.id, u.id);
            }
            return parent == 0 ? Reply.ok("Your comment is posted.", "talk_comment_detail", comment(store, c), "talk_reply_detail", null)
                    : Reply.ok("Your reply is posted.", "talk_comment_detail", null, "talk_reply_detail", reply(store, c));
        });

        s.route("api/talk/v2/talk_favorite", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Talk t = talk(store, r);
            if (r.method.equals("DELETE")) {
                if (t != null) t.favorites.remove(u.id);
                return list(store, r, u, "talk_feed_favorite", x -> x.favorites.contains(u.id));
            }
            if (t == null) return Reply.fail(1, "This post no longer exists.", "result_msg_title", "", "result_head", "");
            if (!t.favorites.contains(u.id)) t.favorites.add(u.id);
            return Reply.ok("Saved to your favourites.", "result_msg_title", "", "result_head", "");
        });

        s.route("api/talk/v2/talk_delete_post", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Talk t = talk(store, r);
            if (t == null || !t.ownerId.equals(u.id)) return Reply.fail(1, "This post is not yours or no longer exists.");
            t.deleted = true;
            return feed(store, r, u).with("result_msg", "Your post is deleted.");
        });

        s.route("api/talk/v2/talk_report", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Talk t = talk(store, r);
            if (t == null) return Reply.fail(1, "This post no longer exists.", "result_msg_title", "", "result_head", "");
            t.fields.put("report_" + u.id, r.str("report_reason_id") + ":" + r.str("reply_id") + ":" + r.str("report_reason_text"));
            return Reply.ok("Thank you. We will review this report.", "result_msg_title", "", "result_head", "");
        });
    }

    /** How many other members' posts one of u's online listings fits (the mention-match list). */
    static int mentionMatched(Store store, Store.User u) {
        int n = 0;
        for (Store.Talk t : store.talks.values()) if (!t.deleted && matches(store, t, u) > 0) n++;
        return n;
    }

    /** How many of the viewer's online listings fit what another member's post t asks for (its post and building type); a plain post asks for none. */
    static int matches(Store store, Store.Talk t, Store.User viewer) {
        if (viewer == null || t.ownerId.equals(viewer.id) || postType(t) != 2) return 0;
        int n = 0;
        for (Store.Listing l : store.listings.values()) if (fits(t, l, viewer)) n++;
        return n;
    }

    /** Whether l is one of the viewer's online listings and fits what post t asks for (its post and building type). */
    static boolean fits(Store.Talk t, Store.Listing l, Store.User viewer) {
        if (l == null || !l.ownerId.equals(viewer.id) || "1".equals(l.field("deleted")) || StockApi.state(l) != StockApi.ONLINE) return false;
        String pt = t.field("topic_post_type_id"), bt = t.field("topic_building_type_id");
        return (StockApi.isAll(pt) || pt.equals(StockApi.topicPost(l.field("web_post_type")))) && (StockApi.isAll(bt) || bt.equals(l.field("web_building_type")));
    }
}
