/*
 * Stand-in for the app's back end: start, sign-in and the member's own account. App version and
 * agreement, register, login (username+password, Google, Facebook), check user, forgot password,
 * the session check (member_unread.php), device id, logout, settings, profile reads and edits,
 * phone/e-mail activation, the ID card check (member_verify.php) and the calling-code list.
 *
 * Sessions: login issues a new device_id for the member; a call that needs a member carries
 * mem_id and device_id (the app's interceptor adds them to every query) and gets HTTP 401 when
 * that device_id is not the member's current one (logged out, or logged in elsewhere since).
 * Passwords: the app sends lower-case hex SHA-1 of the password at register and login, and as
 * password_hash when changing it; the new password comes plain (password_new) and is stored hashed.
 */
package com.rennelin.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class UserApi {

    private UserApi() {
    }

    /** The member whose current session the request carries, or null. */
    static Store.User member(Store store, Req r) {
        Store.User u = store.user(r.str("mem_id"));
        if (u == null || u.deviceId == null || !u.deviceId.equals(r.str("device_id"))) return null;
        return u;
    }

    static Reply unauthorized() {
        return Reply.status(401, 1, "Your session has ended. Please log in again.");
    }

    static String lang(Req r) {
        String l = r.any("language", "lang").toLowerCase(Locale.ROOT);
        return l.equals("en") ? "en" : "th";
    }

    /** The profile object the app reads into UserProfile. */
    static Map<String, Object> profile(Store store, Store.User u, boolean withSession) {
        Map<String, Object> p = Reply.obj(
                "mem_id", u.id,
                "mem_username", u.username,
                "mem_name", u.field("mem_name").isEmpty() ? u.username : u.field("mem_name"),
                "mem_email", u.field("mem_email"),
                "mem_tel", u.field("mem_tel"),
                "mem_avatar", u.field("mem_avatar"),
                "mem_cover", u.field("mem_cover"),
                "mem_story", u.field("mem_story"),
                "mem_lineid", u.field("mem_lineid"),
                "mem_wechat", u.field("mem_wechat"),
                "mem_whatsapp", u.field("mem_whatsapp"),
                "mem_website", u.field("mem_website"),
                // the member's own page on the web site, under the member's username
                "myweb", store.shareBase + "agent/" + u.username,
                // the page where a client sends the member a requirement (My Stock's Insight card shows it)
                "myweb_request_link", store.shareBase + "agent/" + u.username + "/request",
                "mem_status", "1",
                "mem_verified", verified(u) ? "1" : "0",
                "mem_activate_email", u.field("mem_activate_email").isEmpty() ? "0" : u.field("mem_activate_email"),
                "mem_activate_tel", u.field("mem_activate_tel").isEmpty() ? "0" : u.field("mem_activate_tel"),
                "mem_activate_idcard", u.field("mem_activate_idcard").isEmpty() ? "0" : u.field("mem_activate_idcard"),
                "mem_app_language", u.appLanguage,
                "mem_language", u.appLanguage,
                "mem_createdate", u.created,
                "mem_date", u.created,
                "mem_lastupdate", u.field("mem_lastupdate").isEmpty() ? u.created : u.field("mem_lastupdate"),
                "mem_type_id", "1",
                "topic_total", String.valueOf(countListings(store, u.id)),
                "coin_balance", String.valueOf(u.credit),
                "check_trial", false,
                "mem_key_created", false,
                "device_id", withSession && u.deviceId != null ? u.deviceId : "",
                "mem_device_id", withSession ? u.firebaseToken : "",
                "ratings", Reply.obj("total_reviews", "0", "total_score", "0", "comments", new ArrayList<>()),
                "interCallingCode", u.field("mem_tel_dial_code"),
                "myOwnWeb", u.field("mem_website"),
                "agentCertificate", new ArrayList<>(),
                "totalLooking", countTalks(store, u.id),
                "totalMyStock", countListings(store, u.id),
                "totalReviews", 0,
                "totalRating", 0.0);
        Map<String, Object> tax = Reply.obj();
        for (Map.Entry<String, String> e : u.fields.entrySet()) {
            if (e.getKey().startsWith("mem_tax_") || e.getKey().startsWith("mem_send_")) tax.put(e.getKey(), e.getValue());
        }
        AccountApi.addressNames(store, tax);
        p.put("mem_tax", Reply.obj("information", tax));
        return p;
    }

    static boolean verified(Store.User u) {
        return "1".equals(u.field("mem_activate_tel")) || "1".equals(u.field("mem_activate_email"));
    }

    static int countListings(Store store, String memberId) {
        int n = 0;
        for (Store.Listing l : store.listings.values()) if (l.ownerId.equals(memberId) && !"0".equals(l.status)) n++;
        return n;
    }

    static int countTalks(Store store, String memberId) {
        int n = 0;
        for (Store.Talk t : store.talks.values()) if (t.ownerId.equals(memberId) && !t.deleted) n++;
        return n;
    }

    static void register(BackendStub s, Store store) {
        s.route("app_version.php", r -> {
            String v = r.any("app_version", "version", "current_version");
            boolean force = !v.isEmpty() && Store.compareVersions(v, store.forceVersion) < 0;
            boolean suggest = !force && !v.isEmpty() && Store.compareVersions(v, store.suggestVersion) < 0;
            return Reply.ok("", "session_expire", 0,
                    "update_title", force || suggest ? "Update available" : "",
                    "new_version_title", "Version " + store.latestVersion,
                    "new_version_detail", force ? "This version is no longer supported. Please update to continue."
                            : suggest ? "A newer version is available." : "",
                    "android_force_update_version", store.forceVersion,
                    "android_suggest_version", store.suggestVersion,
                    "force_update", force,
                    "suggest", suggest);
        });

        s.route("user_agreement.php", r -> {
            String l = lang(r);
            return Reply.ok("", "session_expire", 0,
                    "current_version", store.agreementVersion,
                    "privacy_policy", store.privacy.getOrDefault(l, store.privacy.get("en")),
                    "terms_conditions", store.terms.getOrDefault(l, store.terms.get("en")));
        });

        s.route("user_agreement_update.php", r -> {
            Store.User u = member(store, r);
            if (u == null) return unauthorized();
            boolean current = store.agreementVersion.equals(u.acceptedAgreement);
            return Reply.ok("", "session_expire", 0,
                    "current_accept", current,
                    "has_new_version", !current && !u.acceptedAgreement.isEmpty());
        });

        s.route("user_agreement_accept.php", r -> {
            Store.User u = member(store, r);
            if (u == null) return unauthorized();
            String version = r.any("current_version", "version");
            if (r.flag(r.has("is_accept") ? "is_accept" : "accept")) {
                if (!version.isEmpty() && !version.equals(store.agreementVersion)) {
                    return Reply.fail(1, "The agreement has changed. Please read the current version.",
                            "result_msg_title", "", "result_head", "");
                }
                u.acceptedAgreement = store.agreementVersion;
                return Reply.ok("Thank you for accepting the agreement.", "result_msg_title", "", "result_head", "");
            }
            u.acceptedAgreement = "";
            return Reply.ok("You have not accepted the agreement.", "result_msg_title", "", "result_head", "");
        });

        s.route("register.php", r -> {
            String username = r.str("username").trim();
            String email = r.str("email").trim();
            String password = r.str("password");
            Object[] none = {"session_expire", 0, "can_use", 0, "module", "register", "profile", null};
            if (username.isEmpty()) return Reply.fail(1, "Please enter a username.", none);
            if (!username.matches("[A-Za-z0-9_.\\-]{3,50}"))
                return Reply.fail(1, "A username has 3 to 50 letters, digits, '.', '-' or '_'.", none);
            if (r.str("g_id").isEmpty() && r.str("fbid").isEmpty() && password.isEmpty())
                return Reply.fail(1, "Please enter a password.", none);
            if (!password.equals(r.str("repassword"))) return Reply.fail(1, "The passwords do not match.", none);
            if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
                return Reply.fail(1, "Please enter a valid e-mail address.", none);
            for (Store.User o : store.users.values()) {
                if (o.username.equalsIgnoreCase(username)) return Reply.fail(1, "This username is already taken.", none);
                if (!email.isEmpty() && o.field("mem_email").equalsIgnoreCase(email))
                    return Reply.fail(1, "This e-mail address is already registered.", none);
                if (!r.str("g_id").isEmpty() && o.googleId.equals(r.str("g_id")))
                    return Reply.fail(1, "This Google account is already registered.", none);
                if (!r.str("fbid").isEmpty() && o.facebookId.equals(r.str("fbid")))
                    return Reply.fail(1, "This Facebook account is already registered.", none);
            }
            Store.User u = store.addUser(username, password);
            u.fields.put("mem_email", email);
            u.fields.put("mem_tel", r.str("mem_tel").trim());
            u.fields.put("mem_tel_dial_code", r.str("mem_tel_dial_code").trim());
            u.googleId = r.str("g_id");
            u.facebookId = r.str("fbid");
            u.appLanguage = lang(r);
            store.notify(u.id, "15", "Welcome to RenneLin", "Your account " + username + " is ready.", 0, "");
            return Reply.ok("Registration complete. You can now log in.",
                    "session_expire", 0, "can_use", 1, "module", "register", "profile", profile(store, u, false));
        });

        s.route("login.php", r -> {
            Store.User u;
            if (!r.str("g_id").isEmpty()) {
                u = store.findByGoogle(r.str("g_id"));
                if (u == null) return Reply.fail(1, "This Google account is not registered.", "module", "login", "profile", null);
            } else if (!r.str("fbid").isEmpty()) {
                u = store.findByFacebook(r.str("fbid"));
                if (u == null) return Reply.fail(1, "This Facebook account is not registered.", "module", "login", "profile", null);
            } else {
                u = store.findByLogin(r.str("username").trim());
                String hash = r.str("password").toLowerCase(Locale.ROOT);
                if (u == null || u.passwordHash.isEmpty() || !u.passwordHash.equals(hash))
                    return Reply.fail(1, "The username or password is incorrect.", "module", "login", "profile", null);
            }
            store.newSession(u);
            return Reply.ok("", "module", "login", "profile", profile(store, u, true), "expire", expiring(u));
        });

        s.route("login_check_user.php", r -> {
            Store.User u = !r.str("g_id").isEmpty() ? store.findByGoogle(r.str("g_id"))
                    : store.findByFacebook(r.str("fbid"));
            return Reply.ok("", "module", "check_user", "can_use", 1, "is_new_user", u == null);
        });

        s.route("reset_password.php", r -> {
            String info = r.str("mem_info").trim();
            Store.User u = store.findByLogin(info);
            if (u == null) return Reply.fail(1, "No account matches " + info + ".", "result_msg_title", "", "result_head", "");
            String to = u.field("mem_email");
            if (to.isEmpty()) return Reply.fail(1, "This account has no e-mail address to send a reset link to.",
                    "result_msg_title", "", "result_head", "");
            String token = Store.sha1(u.id + ":" + System.nanoTime()).substring(0, 12);
            u.fields.put("reset_token", token);
            store.outbox.add(new Store.Mail(to, "Reset your password", "Hello " + u.username + ", open " + store.baseUrl
                    + "reset_password_page.php?mem_id=" + u.id + "&token=" + token + " to set a new password."));
            return Reply.ok("We have sent a link to reset your password to " + mask(to) + ".",
                    "result_msg_title", "Check your e-mail", "result_head", "");
        });

        // the link in the reset mail, opened from the member's mailbox (no app session): a page whose form sets the password
        s.route("reset_password_page.php", r -> {
            Store.User u = store.user(r.str("mem_id"));
            String token = r.str("token").trim();
            if (u == null || token.isEmpty() || !token.equals(u.field("reset_token")))
                return Reply.page("<html><body><p>This link is not valid any more.</p></body></html>");
            String next = r.str("password");
            if ("POST".equals(r.method) && next.length() >= 6) {
                u.passwordHash = Store.sha1(next);
                u.fields.remove("reset_token");
                return Reply.page("<html><body><p>Your password has been changed. Sign in with it in the app.</p></body></html>");
            }
            return Reply.page("<html><body><h3>Set a new password for " + u.username + "</h3>"
                    + ("POST".equals(r.method) ? "<p>A password has at least 6 characters.</p>" : "")
                    + "<form method=\"post\" action=\"reset_password_page.php\">"
                    + "<input type=\"hidden\" name=\"mem_id\" value=\"" + u.id + "\">"
                    + "<input type=\"hidden\" name=\"token\" value=\"" + token + "\">"
                    + "<input type=\"password\" name=\"password\"> <button type=\"submit\">Save</button></form></body></html>");
        });

        s.route("member_unread.php", r -> {
            Store.User u = member(store, r);
            if (u == null) return unauthorized();
            if ("0".equals(r.params.get("unread_notification"))) {
                for (Store.Notice n : store.notices) if (n.memberId.equals(u.id)) n.read = true;
            }
            if ("0".equals(r.params.get("unread_recommend"))) u.fields.put("recommend_seen", Store.now());
            return Reply.ok("", "session_expire", 0,
                    "unread_notification", store.unreadNotices(u.id),
                    "unread_message", store.unreadMessages(u.id),
                    "unread_recommend", 0,
                    "coin_balance", String.valueOf(u.credit));
        });

        s.route("edit_device_id.php", r -> {
            Store.User u = member(store, r);
            if (u == null) return unauthorized();
            u.firebaseToken = r.str("mem_device_id");
            u.uniqueId = r.str("unique_id");
            return Reply.ok("", "device_id", u.deviceId, "mem_device_id", u.firebaseToken);
        });

        s.route("logout.php", r -> {
            Store.User u = member(store, r);
            if (u == null) return unauthorized();
            u.deviceId = null;
            u.firebaseToken = "";
            return Reply.ok("You have logged out.", "result_msg_title", "", "result_head", "");
        });

        s.route("current_setting.php", r -> {
            Store.User u = member(store, r);
            if (u == null) return unauthorized();
            return settings(u);
        });

        s.route("edit_profile_option.php", r -> {
            Store.User u = member(store, r);
            if (u == null) return unauthorized();
            if (r.has("mem_receive_noti")) u.receiveNoti = r.flag("mem_receive_noti") ? "1" : "0";
            if (r.has("mem_receive_talk_noti")) u.receiveTalkNoti = r.flag("mem_receive_talk_noti") ? "1" : "0";
            String l = r.str("mem_app_language").toLowerCase(Locale.ROOT);
            if (l.equals("th") || l.equals("en")) u.appLanguage = l;
            return settings(u).with("result_msg_title", "", "result_head", "");
        });

        s.route("current_profile.php", r -> {
            Store.User u = member(store, r);
            if (u == null) return unauthorized();
            String pid = r.str("profile_id");
            Store.User who = pid.isEmpty() ? u : store.user(pid);
            if (who == null) return Reply.fail(1, "This member does not exist.", "module", "profile", "profile", null);
            return Reply.ok("", "module", "profile", "profile", profile(store, who, who == u), "expire", expiring(who));
        });

        s.route("edit_profile.php", r -> {
            Store.User u = member(store, r);
            if (u == null) return unauthorized();
            Object[] tail = {"session_expire", 0, "can_use", 1, "module", "edit_profile"};
            if (r.has("password_hash")) {
                if (!u.passwordHash.equals(r.str("password_hash").toLowerCase(Locale.ROOT)))
                    return Reply.fail(1, "The current password is incorrect.", tail).with("profile", null);
                String next = r.str("password_new");
                if (next.isEmpty()) return Reply.ok("The current password is correct.", tail).with("profile", null);
                if (next.length() < 6)
                    return Reply.fail(1, "A password has at least 6 characters.", tail).with("profile", null);
                u.passwordHash = Store.sha1(next);
                return Reply.ok("Your password has been changed.", tail).with("profile", profile(store, u, true));
            }
            String email = r.str("mem_email").trim();
            if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
                return Reply.fail(1, "Please enter a valid e-mail address.", tail).with("profile", null);
            for (Map.Entry<String, String> e : r.params.entrySet()) {
                String k = e.getKey();
                if ((k.startsWith("mem_") && !k.equals("mem_id") && !k.equals("mem_device_type")) || k.equals("is_complete_profile")) {
                    if (k.equals("mem_email") && !e.getValue().equalsIgnoreCase(u.field("mem_email")))
                        u.fields.put("mem_activate_email", "0");
                    if (k.equals("mem_tel") && !e.getValue().equals(u.field("mem_tel")))
                        u.fields.put("mem_activate_tel", "0");
                    u.fields.put(k, e.getValue());
                }
            }
            u.fields.put("mem_lastupdate", Store.now());
            return Reply.ok("Your profile has been saved.", tail).with("profile", profile(store, u, true));
        });

        s.route("edit_profile_one.php", r -> {
            Store.User u = member(store, r);
            if (u == null) return unauthorized();
            String field = r.str("update_field");
            if (!field.startsWith("mem_") || field.equals("mem_id") || !r.has(field))
                return Reply.fail(1, "Nothing to update.", "result_msg_title", "", "result_head", "");
            u.fields.put(field, r.str(field).trim());
            u.fields.put("mem_lastupdate", Store.now());
            return Reply.ok("Saved.", "result_msg_title", "", "result_head", "");
        });

        s.route("current_coin.php", r -> {
            Store.User u = member(store, r);
            if (u == null) return unauthorized();
            return Reply.ok("", "current", Reply.obj(
                            "coin_balance", String.valueOf(u.credit),
                            "coin_post_topic", String.valueOf(store.postPrice),
                            "coin_boost_topic", String.valueOf(store.boostPrice),
                            "coin_renew_topic", String.valueOf(store.renewPrice),
                            "u_can_post", u.credit >= store.postPrice ? "1" : "0",
                            "u_can_boost", u.credit >= store.boostPrice ? "1" : "0",
                            "u_can_instant", "0",
                            "u_can_renew", u.credit >= store.renewPrice ? "1" : "0",
                            "coin_post_instant", "0"),
                    "web_photo_folder", "m" + u.id,
                    "instant_photo_folder", "i" + u.id,
                    "instant_free_message", "",
                    "instant_refund_message", "",
                    "credit_expire_date", Reply.obj("credit", String.valueOf(u.credit), "date", ""));
        });

        s.route("profile/v2/user_info.php", r -> {
            Store.User u = member(store, r);
            if (u == null) return unauthorized();
            if (r.method.equals("POST")) {
                String email = r.str("email").trim();
                if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
                    return Reply.fail(1, "Please enter a valid e-mail address.", "result_msg_title", "", "result_head", "");
                put(u, "mem_story", r, "bio");
                put(u, "mem_tel", r, "phone_number");
                put(u, "mem_tel_dial_code", r, "inter_calling_code");
                put(u, "mem_email", r, "email");
                put(u, "mem_lineid", r, "line_id");
                put(u, "mem_whatsapp", r, "whatsapp_id");
                put(u, "mem_wechat", r, "wechat_id");
                put(u, "is_hidden_phone", r, "isHiddenPhone");
                for (String part : new String[]{"avatar_url", "cover_url"}) {
                    if (r.files.containsKey(part)) {
                        u.fields.put(part.equals("avatar_url") ? "mem_avatar" : "mem_cover",
                                store.saveUpload(part, r.fileNames.get(part), r.files.get(part)));
                    }
                }
                u.fields.put("mem_lastupdate", Store.now());
                return Reply.ok("Your profile has been saved.", "result_msg_title", "", "result_head", "");
            }
            String pid = r.str("profile_id");
            Store.User who = pid.isEmpty() ? u : store.user(pid);
            if (who == null) return Reply.fail(1, "This member does not exist.", "user_info", null);
            return Reply.ok("", "user_info", userInfo(store, who, who == u));
        });

        s.route("edit_profile_photo.php", r -> profileImage(store, r, "mem_avatar"));
        s.route("edit_profile_cover.php", r -> profileImage(store, r, "mem_cover"));
        s.route("living_topic_add_photo.php", r -> upload(store, r, "stock"));
        s.route("talk_topic_add_photo.php", r -> upload(store, r, "talk"));
        s.route("talk_reply_add_photo.php", r -> upload(store, r, "reply"));

        s.route("profile/v2/user_verify_check.php", r -> {
            Store.User u = member(store, r);
            if (u == null) return unauthorized();
            boolean noTel = u.field("mem_tel").isEmpty();
            return Reply.ok("", "force_update_tel", !"1".equals(u.field("mem_activate_tel")), "can_close_window", !noTel);
        });

        s.route("member_verify.php", r -> {
            Store.User u = member(store, r);
            if (u == null) return unauthorized();
            Object[] tail = {"session_expire", 0, "result_msg_image", "", "module", "verify"};
            String number = r.str("verify_cardnumber").trim();
            if (number.isEmpty()) return Reply.fail(1, "Please enter the card number.", tail);
            for (Store.User o : store.users.values()) {
                if (o != u && number.equals(o.field("mem_idcard_number")))
                    return Reply.fail(1, "This card number is already used by another member.", tail);
            }
            if (r.has("check_available_id")) return Reply.ok("", tail).with("can_use", 1);
            if (!r.files.containsKey("verify_picture") || !r.files.containsKey("verify_picture_face"))
                return Reply.fail(1, "Please send a photo of the card and a photo of you holding it.", tail);
            u.fields.put("mem_idcard_type", r.str("verify_type"));
            u.fields.put("mem_idcard_number", number);
            for (String part : new String[]{"verify_picture", "verify_picture_face"}) {
                u.fields.put("mem_idcard_" + part.substring(7), store.saveUpload("verify", r.fileNames.get(part), r.files.get(part)));
            }
            u.fields.put("mem_activate_idcard", "2");
            return Reply.ok("We have received your documents and will check them soon.", tail)
                    .with("result_msg_title", "Documents sent", "can_use", 1);
        });

        s.route("inter_calling_code.php", r -> {
            String q = r.str("searchword").trim().toLowerCase(Locale.ROOT);
            // the member's own code is the selected one; with none, the service's home country (the first)
            Store.User u = member(store, r);
            String own = u == null ? "" : u.field("mem_tel_dial_code").replace("+", "");
            if (own.isEmpty()) own = CALLING_CODES[0][1];
            List<Object> list = new ArrayList<>();
            for (String[] c : CALLING_CODES) {
                if (q.isEmpty() || c[0].toLowerCase(Locale.ROOT).contains(q) || c[1].contains(q)) {
                    list.add(Reply.obj("country_name", c[0], "country_code", "+" + c[1], "country_icon", "", "is_selected", c[1].equals(own)));
                }
            }
            return Reply.ok("", "country_list", list);
        });

        s.route("member_activate_add.php", r -> {
            Store.User u = member(store, r);
            if (u == null) return unauthorized();
            if (r.has("mem_email")) {
                String email = r.str("mem_email").trim();
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Reply.fail(1, "Please enter a valid e-mail address.");
                String code = code(u.id + email);
                u.fields.put("mem_email", email);
                u.fields.put("pending_email_code", code);
                store.outbox.add(new Store.Mail(email, "Confirm your e-mail", "Open " + store.baseUrl
                        + "member_activate_email.php?mem_id=" + u.id + "&code=" + code + " to confirm your e-mail address."));
                return Reply.ok("We have sent a confirmation to " + mask(email) + ".", "result_msg_title", "Check your e-mail", "result_head", "",
                        "can_use", 1, "activate_ref", code.substring(0, 2));
            }
            String tel = r.str("mem_tel").trim();
            if (!tel.matches("[0-9]{6,15}")) return Reply.fail(1, "Please enter a valid phone number.");
            String code = code(u.id + tel);
            String ref = Store.sha1(code).substring(0, 4).toUpperCase(Locale.ROOT);
            u.fields.put("pending_tel", tel);
            if (r.has("mem_tel_dial_code")) u.fields.put("pending_tel_dial_code", r.str("mem_tel_dial_code"));
            u.fields.put("pending_tel_code", code);
            store.outbox.add(new Store.Mail(tel, "SMS", "Your code is " + code + " (ref " + ref + ")."));
            return Reply.ok("We have sent a code to " + tel + ".", "can_use", "1", "activate_ref", ref,
                    "session_expire", 0, "time_remaining", 60, "reference_message", "Ref: " + ref,
                    "result_msg_title", "", "result_msg_image", "", "module", "activate", "otp_result", "", "otp_token", "");
        });

        // the link in the confirmation mail, opened from the member's mailbox (no app session)
        s.route("member_activate_email.php", r -> {
            Store.User u = store.user(r.str("mem_id"));
            String code = r.str("code").trim();
            if (u == null || code.isEmpty() || !code.equals(u.field("pending_email_code")))
                return Reply.fail(1, "This link is not valid any more.");
            u.fields.put("mem_activate_email", "1");
            u.fields.remove("pending_email_code");
            return Reply.ok("Your e-mail address " + u.field("mem_email") + " is confirmed.");
        });

        s.route("member_activate_confirm.php", r -> {
            Store.User u = member(store, r);
            if (u == null) return unauthorized();
            String code = r.str("activate_code").trim();
            if (!code.isEmpty() && code.equals(u.field("pending_tel_code"))) {
                u.fields.put("mem_tel", u.field("pending_tel"));
                if (!u.field("pending_tel_dial_code").isEmpty()) u.fields.put("mem_tel_dial_code", u.field("pending_tel_dial_code"));
                u.fields.put("mem_activate_tel", "1");
                u.fields.remove("pending_tel_code");
                return Reply.ok("Your phone number is confirmed.", "result_msg_title", "Phone number verified", "result_head", "", "can_use", 1);
            }
            if (!code.isEmpty() && code.equals(u.field("pending_email_code"))) {
                u.fields.put("mem_activate_email", "1");
                u.fields.remove("pending_email_code");
                return Reply.ok("Your e-mail address is confirmed.", "result_msg_title", "E-mail verified", "result_head", "", "can_use", 1);
            }
            return Reply.fail(1, "The code is not correct.", "result_msg_title", "", "result_head", "");
        });
    }

    /** Stores the request's first file part as the member's avatar or cover. */
    private static Reply profileImage(Store store, Req r, String field) {
        Store.User u = member(store, r);
        if (u == null) return unauthorized();
        Object[] tail = {"session_expire", 0, "can_use", 1, "module", "edit_profile"};
        if (r.files.isEmpty()) return Reply.fail(1, "Please choose a picture.", tail).with("mem_avatar", u.field("mem_avatar"), "mem_cover", u.field("mem_cover"));
        String name = r.fileNames.values().iterator().next();
        u.fields.put(field, store.saveUpload(field, name, r.files.values().iterator().next()));
        return Reply.ok("Your picture is saved.", tail).with("mem_avatar", u.field("mem_avatar"), "mem_cover", u.field("mem_cover"));
    }

    /** An image upload for a listing, a Looking post or a comment: the URL it is served at. */
    static Reply upload(Store store, Req r, String kind) {
        Store.User u = member(store, r);
        if (u == null) return unauthorized();
        if (r.files.isEmpty()) return Reply.fail(1, "No picture was sent.", "session_expire", 0, "image_url", "");
        String name = r.fileNames.values().iterator().next();
        String url = store.saveUpload(kind, name, r.files.values().iterator().next());
        if (!r.str("caption").isEmpty()) store.captions.put(url, r.str("caption"));
        return Reply.ok("", "session_expire", 0, "image_url", url, "caption", r.str("caption"));
    }

    private static void put(Store.User u, String field, Req r, String param) {
        if (r.has(param)) u.fields.put(field, r.str(param).trim());
    }

    private static Reply settings(Store.User u) {
        return Reply.ok("", "module", "setting", "can_use", 1, "mem_status", 1, "profile", Reply.obj(
                "mem_id", u.id,
                "mem_receive_noti", u.receiveNoti,
                "mem_receive_talk_noti", u.receiveTalkNoti,
                "mem_app_language", u.appLanguage));
    }

    /** LoginResponse.expire: credits with an end date. Credits here never expire, so the list is empty. */
    private static List<Object> expiring(Store.User u) {
        return new ArrayList<>();
    }

    static Map<String, Object> userInfo(Store store, Store.User u, boolean own) {
        boolean tel = "1".equals(u.field("mem_activate_tel")), mail = "1".equals(u.field("mem_activate_email"));
        boolean hidden = !own && "1".equals(u.field("is_hidden_phone"));
        int card = u.field("mem_activate_idcard").isEmpty() ? 0 : Integer.parseInt(u.field("mem_activate_idcard"));
        return Reply.obj(
                "username", u.username,
                "bio", u.field("mem_story"),
                "avatar_url", u.field("mem_avatar"),
                "cover_url", u.field("mem_cover"),
                "ratings", AccountApi.score(AccountApi.ratingsOf(store, u.id)),
                "total_looking", countTalks(store, u.id),
                "total_mystock", countListings(store, u.id),
                "total_reviews", AccountApi.ratingsOf(store, u.id).size(),
                "membership", Reply.obj("member_type", 1, "member_type_text", "Agent", "member_level", 1,
                        "member_level_text", "Member", "member_level_icon", "", "register_date", u.created),
                "credit", Reply.obj("credit_balance", own ? String.valueOf(u.credit) : "", "credit_expire", ""),
                "account_validation", Reply.obj(
                        "is_verified", tel || mail,
                        "verify_status_text", tel || mail ? "Verified" : "Not verified",
                        "verify_email", Reply.obj("verify_type_text", mail ? "Verified" : "Not verified", "verify_type_id", mail ? 1 : 0),
                        "verify_phone_number", Reply.obj("verify_type_text", tel ? "Verified" : "Not verified", "verify_type_id", tel ? 1 : 0),
                        "verify_identify_id_card", Reply.obj("verify_type_text", card == 1 ? "Verified" : card == 2 ? "Waiting for review" : "Not verified", "verify_type_id", card),
                        "verify_status_overall_text", tel || mail ? "Verified" : "Not verified",
                        "verify_status_overall_text_color", tel || mail ? "#2E7D32" : "#9E9E9E"),
                "contact", Reply.obj(
                        "inter_calling_code", u.field("mem_tel_dial_code"),
                        "phone_number", hidden ? "" : u.field("mem_tel"),
                        "line_id", u.field("mem_lineid"),
                        "whatsapp_id", u.field("mem_whatsapp"),
                        "wechat_id", u.field("mem_wechat"),
                        "email", u.field("mem_email"),
                        "my_own_web_url", u.field("mem_website"),
                        "my_web_url", "",
                        "isHiddenPhone", "1".equals(u.field("is_hidden_phone"))),
                "agent_certificate", new ArrayList<>());
    }

    /** A six-digit code derived from the member and the value being confirmed, changing each call. */
    private static String code(String seed) {
        String h = Store.sha1(seed + System.nanoTime());
        return String.valueOf(100000 + Math.abs(Long.parseLong(h.substring(0, 8), 16) % 900000));
    }

    private static String mask(String email) {
        int at = email.indexOf('@');
        if (at <= 1) return email;
        return email.charAt(0) + "***" + email.substring(at);
    }

    /** Country name and calling code, for the phone number pickers. */
    private static final String[][] CALLING_CODES = {
            {"Thailand", "66"}, {"Cambodia", "855"}, {"China", "86"}, {"Hong Kong", "852"}, {"India", "91"},
            {"Indonesia", "62"}, {"Japan", "81"}, {"Korea, Republic of", "82"}, {"Laos", "856"},
            {"Malaysia", "60"}, {"Myanmar", "95"}, {"Philippines", "63"}, {"Singapore", "65"},
            {"Taiwan", "886"}, {"Vietnam", "84"}, {"Australia", "61"}, {"France", "33"}, {"Germany", "49"},
            {"United Kingdom", "44"}, {"United States", "1"},
    };
}
