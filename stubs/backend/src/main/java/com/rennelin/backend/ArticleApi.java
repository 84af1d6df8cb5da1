/*
 * Stand-in for the app's back end: articles, the server's own content, seeded with its catalogues
 * (Store.articles, Store.articleCategories). The category list (inside_topic_all.php), a
 * category's articles or a search, all articles before a word is typed (inside_topic.php), a
 * category's most read articles as its banner (inside_topic_banner.php), one article with related
 * articles and its comments (inside_topic_detail.php, which counts the view), and a comment or
 * reply on an article (inside_reply_add.php; a reply tells the comment's writer).
 */
package com.rennelin.backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ArticleApi {

    private ArticleApi() {
    }

    static String[] category(Store store, String id) {
        for (String[] c : store.articleCategories) if (c[0].equals(id)) return c;
        return null;
    }

    /** An article in the app's Topic shape (lists and banners). */
    static Map<String, Object> topic(Store store, Store.Article a) {
        String picture = store.baseUrl + a.picture;
        return Reply.obj("web_id", String.valueOf(a.id), "web_type", "3", "web_category_id", a.categoryId,
                "web_member_username", "RenneLin", "web_member_type", "1", "web_prefix_picture", "",
                "web_cover_picture", picture, "web_display_picture", picture, "web_title", a.title,
                "web_title_url", store.shareBase + "article/" + a.id, "web_description_short", a.shortText,
                "web_post_date", a.created, "web_lastupdate", a.created, "web_sticky", "0", "web_ic_status", "1",
                "web_status", "1", "web_reject_reason", "", "web_view", String.valueOf(a.views), "web_like", "0",
                "web_dislike", "0", "web_ip", "", "web_sort", "0", "web_script", "", "web_zone_id", "", "web_project_id", "");
    }

    /** An article in Home's HomeArticle shape, with its category's titles. */
    static Map<String, Object> home(Store store, Store.Article a) {
        String[] c = category(store, a.categoryId);
        return Reply.obj("share_url", store.shareBase + "article/" + a.id, "web_display_picture", store.baseUrl + a.picture,
                "web_id", String.valueOf(a.id), "web_photo", store.baseUrl + a.picture, "web_category_id", a.categoryId,
                "web_title", a.title, "category_title", c == null ? "" : c[1], "category_more_title", c == null ? "" : c[3],
                "web_title_url", store.shareBase + "article/" + a.id, "web_view", String.valueOf(a.views));
    }

    /** A category's articles, newest first. */
    static List<Store.Article> inCategory(Store store, String categoryId) {
        List<Store.Article> out = new ArrayList<>();
        for (Store.Article a : store.articles.values()) if (a.categoryId.equals(categoryId)) out.add(a);
        out.sort(Comparator.comparing((Store.Article a) -> a.created).thenComparing(a -> a.id).reversed());
        return out;
    }

    static void register(BackendStub s, Store store) {
        s.route("inside_topic_all.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            List<Object> list = new ArrayList<>();
            for (String[] c : store.articleCategories) {
                list.add(Reply.obj("category_id", c[0], "category_name", c[1], "category_name_en", c[2], "category_more_title", c[3]));
            }
            return Reply.ok("", "session_expire", 0, "can_use", 1, "module", "inside", "category", list);
        });

        s.route("inside_topic.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            String word = r.str("searchword").trim().toLowerCase(Locale.ROOT);
            String categoryId = r.str("category_id");
            List<Store.Article> all = new ArrayList<>();
            if (!word.isEmpty()) {
                for (Store.Article a : store.articles.values()) {
                    if ((a.title + " " + a.shortText + " " + a.body).toLowerCase(Locale.ROOT).contains(word)) all.add(a);
                }
            } else if (!categoryId.isEmpty()) {
                all = inCategory(store, categoryId);
            } else {
                // no word and no category (a search not typed yet): every article, newest first
                for (String[] c : store.articleCategories) all.addAll(inCategory(store, c[0]));
                all.sort(Comparator.comparing((Store.Article a) -> a.created).thenComparing(a -> a.id).reversed());
            }
            int limit = r.num("pagelimit", 10), pageNo = r.num("currentpage", 1);
            List<Object> items = new ArrayList<>();
            for (Store.Article a : StockApi.page(all, pageNo, limit)) items.add(topic(store, a));
            String[] c = category(store, categoryId);
            return Reply.ok("", "session_expire", 0, "can_use", 1, "module", "inside", "category_name", c == null ? "" : c[1],
                    "pagelimit", limit, "currentpage", Math.max(1, pageNo), "numrows", all.size(),
                    "totalpage", StockApi.pages(all.size(), limit), "topic", items);
        });

        s.route("inside_topic_banner.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            List<Store.Article> all = inCategory(store, r.str("category_id"));
            all.sort(Comparator.comparingInt((Store.Article a) -> a.views).reversed());
            List<Object> items = new ArrayList<>();
            for (Store.Article a : all.subList(0, Math.min(3, all.size()))) items.add(topic(store, a));
            String[] c = category(store, r.str("category_id"));
            return Reply.ok("", "session_expire", 0, "can_use", 1, "module", "inside", "category_name", c == null ? "" : c[1],
                    "banner_topic", items, "topic", new ArrayList<>());
        });

        s.route("inside_topic_detail.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Article a = store.articles.get(StockApi.parseInt(r.str("web_id")));
            if (a == null) return Reply.fail(1, "This article no longer exists.", "session_expire", 0, "reply", new ArrayList<>());
            a.views++;
            List<Object> related = new ArrayList<>();
            for (Store.Article x : inCategory(store, a.categoryId)) {
                if (x.id == a.id) continue;
                related.add(Reply.obj("web_id", String.valueOf(x.id), "web_price", "", "web_member_username", "RenneLin",
                        "web_title", x.title, "web_lastupdate", x.created, "web_building_type", "", "web_post_type", "",
                        "web_youtube_thumbnail", "", "web_photo", store.baseUrl + x.picture));
            }
            String[] c = category(store, a.categoryId);
            Reply detail = Reply.ok("", "session_expire", 0, "can_use", 1, "module", "inside");
            detail.body.putAll(topic(store, a));
            return detail.with("category_name", c == null ? "" : c[1], "web_description", a.body, "web_description_amp", a.body,
                            "share_url", store.shareBase + "article/" + a.id, "web_meta_title", a.title, "web_meta_keywords", "",
                            "web_meta_description", a.shortText, "web_meta_social_description", a.shortText,
                            "mem_username", "RenneLin", "mem_level", "", "mem_point", "", "mem_date", "", "mem_avatar", "",
                            "member_count_topic", store.articles.size(), "related", related,
                            "reply", StockApi.comments(store, "inside", a.id, u));
        });

        s.route("inside_reply_add.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Article a = store.articles.get(StockApi.parseInt(r.str("web_id")));
            if (a == null) return Reply.fail(1, "This article no longer exists.", "session_expire", 0, "reply", new ArrayList<>());
            String text = r.str("reply_comment").trim();
            if (text.isEmpty()) return Reply.fail(1, "Please write a comment.", "session_expire", 0, "reply", new ArrayList<>());
            int parent = StockApi.parseInt(r.str("reply_reply_id"));
            Store.Comment added = new Store.Comment(store.nextId(), "inside", a.id, parent, u.id, text, "", "", Store.now());
            store.comments.add(added);
            for (Store.Comment c : store.comments) {
                if (parent != 0 && c.id == parent && c.kind.equals("inside") && !c.memberId.equals(u.id)) {
                    store.notify(c.memberId, "10", u.username + " replied to your comment on " + a.title, text, a.id, u.id);
                }
            }
            // The app adds what comes back to the comments it shows: the new one only.
            Map<String, Object> shown = StockApi.comment(store, added);
            shown.put("quote_reply", new ArrayList<>());
            shown.put("quote_reply_asc", new ArrayList<>());
            return Reply.ok(parent == 0 ? "Your comment is posted." : "Your reply is posted.", "session_expire", 0,
                    "reply", List.of(shown));
        });
    }
}
