/*
 * Stand-in for the app's back end: everything the server keeps, in memory. Members, sessions,
 * the agreement, the app versions, listings, Looking posts, comments, notifications, messages and
 * credits live here; the handlers (UserApi, StockApi, TalkApi, FeedApi) read and change them, and
 * tests may read them to see what the app stored. All access is under the store's monitor (the
 * dispatcher holds it while a handler runs).
 */
package com.rennelin.backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Store {

    /** A member. Profile fields the app edits one by one are kept in fields, by their JSON name. */
    public static final class User {
        public final String id;
        public String username;
        public String passwordHash;          // lower-case hex SHA-1, as the app sends it
        public String googleId = "";
        public String facebookId = "";
        public String deviceId;              // the current session; null when logged out
        public String firebaseToken = "";
        public String uniqueId = "";
        public String acceptedAgreement = ""; // agreement version accepted, "" = none
        public String receiveNoti = "1";
        public String receiveTalkNoti = "1";
        public String appLanguage = "th";
        public int credit;
        public final String created;
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final List<Integer> wishlist = new ArrayList<>();
        /** Quick replies: id, shortcut, message. */
        public final List<String[]> quickReplies = new ArrayList<>();
        /** Recent searches, newest last: id, type (the app's recent_type), keyword. */
        public final List<String[]> recentSearches = new ArrayList<>();
        /** Keyword searches on the stock search screen, newest first. */
        public final List<String> stockSearches = new ArrayList<>();
        /** Zones and projects the member follows (ids). */
        public final List<String> followedZones = new ArrayList<>();
        public final List<String> followedProjects = new ArrayList<>();

        User(String id, String created) {
            this.id = id;
            this.created = created;
        }

        public String field(String name) {
            String v = fields.get(name);
            return v == null ? "" : v;
        }
    }

    /** A mail the server would have sent (password reset, e-mail activation). */
    public static final class Mail {
        public final String to;
        public final String subject;
        public final String text;

        Mail(String to, String subject, String text) {
            this.to = to;
            this.subject = subject;
            this.text = text;
            // a try by hand reads what was sent (an OTP, a reset code) here
            System.err.println("[backend] outbox: to " + to + ": " + subject + ": " + text);
        }
    }

    /** A listing (My Stock post / stock topic). Fields keep the app's form names (web_*). */
    public static final class Listing {
        public final int id;
        public final String ownerId;
        public final Map<String, String> fields = new LinkedHashMap<>();
        public String status = "1";          // web_topic_status: 1 online, 2 closed
        public String created;
        public String updated;
        public int views;
        public final List<String> photos = new ArrayList<>();

        public Listing(int id, String ownerId) {
            this.id = id;
            this.ownerId = ownerId;
        }

        public String field(String name) {
            String v = fields.get(name);
            return v == null ? "" : v;
        }
    }

    /** A comment or reply on a listing, a Looking post or an article. */
    public static final class Comment {
        public final int id;
        public final String kind;            // "living", "talk", "inside"
        public final int topicId;
        public final int replyTo;            // 0 for a comment, else the comment replied to
        public final String memberId;
        public final String text;
        public final String photo;
        public final String url;
        public final String created;

        public Comment(int id, String kind, int topicId, int replyTo, String memberId, String text,
                String photo, String url, String created) {
            this.id = id;
            this.kind = kind;
            this.topicId = topicId;
            this.replyTo = replyTo;
            this.memberId = memberId;
            this.text = text;
            this.photo = photo;
            this.url = url;
            this.created = created;
        }
    }

    /** A Looking (talk) post. */
    public static final class Talk {
        public final int id;
        public final String ownerId;
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final List<String> likes = new ArrayList<>();
        public final List<String> favorites = new ArrayList<>();
        public final List<String> viewers = new ArrayList<>();
        public String created;
        public String updated;
        public boolean deleted;

        public Talk(int id, String ownerId) {
            this.id = id;
            this.ownerId = ownerId;
        }

        public String field(String name) {
            String v = fields.get(name);
            return v == null ? "" : v;
        }
    }

    /** A notification for one member. */
    public static final class Notice {
        public final int id;
        public final String memberId;
        public final String type;
        public final String title;
        public final String detail;
        public final int topicId;
        public final String fromId;
        public final String created;
        public boolean read;
        public boolean deleted;

        Notice(int id, String memberId, String type, String title, String detail, int topicId,
               String fromId, String created) {
            this.id = id;
            this.memberId = memberId;
            this.type = type;
            this.title = title;
            this.detail = detail;
            this.topicId = topicId;
            this.fromId = fromId;
            this.created = created;
        }
    }

    /** A credit movement of one member (positive = added). */
    public static final class CreditEntry {
        public final int id;
        public final String memberId;
        public final int amount;
        public final String detail;
        public final String created;

        public CreditEntry(int id, String memberId, int amount, String detail, String created) {
            this.id = id;
            this.memberId = memberId;
            this.amount = amount;
            this.detail = detail;
            this.created = created;
        }
    }

    /** A chat message between two members. */
    public static final class Message {
        public final int id;
        public final String fromId;
        public final String toId;
        public final String text;
        public final String type;
        public final int topicId;
        public final String created;
        public boolean read;

        Message(int id, String fromId, String toId, String text, String type, int topicId, String created) {
            this.id = id;
            this.fromId = fromId;
            this.toId = toId;
            this.text = text;
            this.type = type;
            this.topicId = topicId;
            this.created = created;
        }
    }

    /** A member saw a listing in a list (click false) or opened it (click true), at time (ms). */
    public static final class Sighting {
        public final int listingId;
        public final String memberId;
        public final boolean click;
        public final long time;

        public Sighting(int listingId, String memberId, boolean click, long time) {
            this.listingId = listingId;
            this.memberId = memberId;
            this.click = click;
            this.time = time;
        }
    }

    /** A member's report of a listing, a Looking post or a comment, for the moderators. */
    public static final class Report {
        public final String memberId;
        public final String kind;            // "living", "living_reply", "talk", "talk_reply", "inside_reply"
        public final String targetId;
        public final String reasonId;
        public final String text;
        public final String created;

        Report(String memberId, String kind, String targetId, String reasonId, String text, String created) {
            this.memberId = memberId;
            this.kind = kind;
            this.targetId = targetId;
            this.reasonId = reasonId;
            this.text = text;
            this.created = created;
        }
    }

    /** A zone (district) listings are placed in, within a group (province). */
    public static final class Zone {
        public final String id;
        public final String name;
        public final String group;
        public final String lat;
        public final String lng;

        Zone(String id, String name, String group, String lat, String lng) {
            this.id = id;
            this.name = name;
            this.group = group;
            this.lat = lat;
            this.lng = lng;
        }
    }

    /** A building project (condominium, village) in a zone; buildingType as the app's ids. */
    public static final class Project {
        public final String id;
        public final String name;
        public final String zoneId;
        public final int buildingType;
        public final String ready;
        public final String lat;
        public final String lng;

        Project(String id, String name, String zoneId, int buildingType, String ready, String lat, String lng) {
            this.id = id;
            this.name = name;
            this.zoneId = zoneId;
            this.buildingType = buildingType;
            this.ready = ready;
            this.lat = lat;
            this.lng = lng;
        }
    }

    public String zoneName(String id) {
        Zone z = zones.get(id);
        return z == null ? "" : z.name;
    }

    public String projectName(String id) {
        Project p = projects.get(id);
        return p == null ? "" : p.name;
    }

    /**
     * An automated boost of some of a member's listings: type 1 on a weekly schedule (times per
     * day of week, from start to end, or on with no end), type 2 "intelligent" (a credit budget
     * spread evenly over start..end). Ordered (summary) first, then saved (active) or cancelled.
     */
    public static final class Automation {
        public final int id;
        public final String memberId;
        public final int type;
        public final List<Integer> listingIds = new ArrayList<>();
        public final long start;
        public final long end;               // 0: no end
        public final int creditAmount;       // type 2
        public final Map<Integer, List<String>> times = new LinkedHashMap<>(); // type 1: day of week (1 Mon .. 7 Sun) to "HH:mm"
        public boolean active;
        public boolean cancelled;
        public int paid;
        public long doneUntil;               // boosts planned up to this time have run
        /** Boosts run: listing id, time (ms), credits paid for it. */
        public final List<long[]> history = new ArrayList<>();

        Automation(int id, String memberId, int type, long start, long end, int creditAmount) {
            this.id = id;
            this.memberId = memberId;
            this.type = type;
            this.start = start;
            this.end = end;
            this.creditAmount = creditAmount;
        }
    }

    /** A member's group (tag) of listings, in the member's order (sort). */
    public static final class Group {
        public final int id;
        public final String memberId;
        public String name;
        public String color;
        public int sort;
        public final List<Integer> listingIds = new ArrayList<>();

        Group(int id, String memberId) {
            this.id = id;
            this.memberId = memberId;
        }
    }

    /** A member's private note on a listing; pictures as uploaded URLs. */
    public static final class Note {
        public final int id;
        public final String memberId;
        public final int listingId;
        public String name;
        public String details;
        public final List<String> pictures = new ArrayList<>();
        public String updated;

        Note(int id, String memberId, int listingId) {
            this.id = id;
            this.memberId = memberId;
            this.listingId = listingId;
        }
    }

    /** A help link the My Stock overview lists under publishing tools. */
    public static final class Tool {
        public final String title;
        public final String subTitle;
        public final String url;

        Tool(String title, String subTitle, String url) {
            this.title = title;
            this.subTitle = subTitle;
            this.url = url;
        }
    }

    /** A credit package sold in the app (price in baht before VAT). */
    public static final class Package {
        public final String id;
        public final int credits;
        public final int bonus;
        public final double price;

        Package(String id, int credits, int bonus, double price) {
            this.id = id;
            this.credits = credits;
            this.bonus = bonus;
            this.price = price;
        }
    }

    /** A member's rating of another member, with the reports the rated member made of it. */
    public static final class Rating {
        public final int id;
        public final String fromId;
        public final String toId;
        public int rate;                     // 1..5
        public String comment;
        public final String created;
        public String updated;
        /** Reports of this review by the rated member: the member's words, when. */
        public final List<String[]> reports = new ArrayList<>();

        Rating(int id, String fromId, String toId, String created) {
            this.id = id;
            this.fromId = fromId;
            this.toId = toId;
            this.created = created;
            this.updated = created;
        }
    }

    /** An article: the server's own content (reviews, know-how, news), in a category. */
    public static final class Article {
        public final int id;
        public final String categoryId;
        public final String title;
        public final String shortText;
        public final String body;
        public final String picture;
        public final String created;
        public int views;

        Article(int id, String categoryId, String title, String shortText, String body, String picture, String created) {
            this.id = id;
            this.categoryId = categoryId;
            this.title = title;
            this.shortText = shortText;
            this.body = body;
            this.picture = picture;
            this.created = created;
        }
    }

    /** A card as the payment host keeps it for a member (or as a card token carries it). */
    public static final class Card {
        public final String id;
        public final String brand;
        public final String lastDigits;
        public final String name;
        public final int expirationMonth;
        public final int expirationYear;
        public final String created;

        public Card(String id, String brand, String lastDigits, String name, int expirationMonth, int expirationYear, String created) {
            this.id = id;
            this.brand = brand;
            this.lastDigits = lastDigits;
            this.name = name;
            this.expirationMonth = expirationMonth;
            this.expirationYear = expirationYear;
            this.created = created;
        }
    }

    /** A card payment asked of the payment host: the package, the amount in baht with VAT, paid or refused. */
    public static final class Charge {
        public final String id;
        public final String memberId;
        public final String packageId;
        public final String cardId;
        public final double amount;
        public final boolean paid;
        public final String invoice;
        public final String created;

        Charge(String id, String memberId, String packageId, String cardId, double amount, boolean paid, String invoice, String created) {
            this.id = id;
            this.memberId = memberId;
            this.packageId = packageId;
            this.cardId = cardId;
            this.amount = amount;
            this.paid = paid;
            this.invoice = invoice;
            this.created = created;
        }
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final List<Mail> outbox = new ArrayList<>();
    /**
     * Maintenance switch: while it holds a message, every call answers result_code 2 with it. A
     * test sets it; the start passes on rennelin.maintenance, a file that switches it on while it
     * exists (its text the message).
     */
    public String maintenance;
    public final Map<Integer, Listing> listings = new LinkedHashMap<>();
    public final Map<Integer, Talk> talks = new LinkedHashMap<>();
    public final List<Comment> comments = new ArrayList<>();
    public final List<Notice> notices = new ArrayList<>();
    public final List<CreditEntry> credits = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<Package> packages = new ArrayList<>();
    /** Article categories: id, name, English name, the "see all" title; and the articles by id. */
    public final List<String[]> articleCategories = new ArrayList<>();
    public final Map<Integer, Article> articles = new LinkedHashMap<>();
    /** Home's banners: picture path (under uploads/), link, the app's banner type, its name. */
    public final List<String[]> banners = new ArrayList<>();
    /** Transit stations listings can be near (a listing's web_near_transits): id to name, English name, line. */
    public final Map<String, String[]> transits = new LinkedHashMap<>();
    /**
     * Places a listing's nearby places are found among: type (1 transit, 2 shopping mall,
     * 3 university, 4 hospital, 5 airport), name, latitude, longitude; each type's pin under uploads/place/.
     */
    public final List<String[]> places = new ArrayList<>();

    public final List<Sighting> sightings = new ArrayList<>();
    public final List<Tool> tools = new ArrayList<>();
    public final List<Report> reports = new ArrayList<>();
    public final Map<Integer, Automation> automations = new LinkedHashMap<>();
    public final Map<Integer, Group> groups = new LinkedHashMap<>();
    public final Map<Integer, Note> notes = new LinkedHashMap<>();
    /** Ratings and reviews of members (AccountApi). */
    public final List<Rating> ratings = new ArrayList<>();
    /** Ways to reach the admin: type (1 Line, 2 phone, 3 e-mail), label, the id/number/address. */
    public final List<String[]> adminContacts = new ArrayList<>();
    /** The address catalogue: province id, name; district id, name, zip code; sub-district id, name. */
    public final List<String[]> addresses = new ArrayList<>();
    /**
     * Reason lists by kind ("report", "close", "delete", "talk_report"): id, name, type
     * (type "2" asks for the member's own words).
     */
    public final Map<String, List<String[]>> reasons = new LinkedHashMap<>();
    /** Zones and projects by id (a listing's web_zone_id, web_project_id). */
    public final Map<String, Zone> zones = new LinkedHashMap<>();
    public final Map<String, Project> projects = new LinkedHashMap<>();
    /** Academies (id, name) the wizard's university picker offers. */
    public final List<String[]> academies = new ArrayList<>();

    /** A member's text template for listing details (the wizard's easy templates). */
    public static final class Template {
        public final int id;
        public final String memberId;
        public String subject;
        public String message;
        public String updated;

        Template(int id, String memberId) {
            this.id = id;
            this.memberId = memberId;
        }
    }

    public final Map<Integer, Template> templates = new LinkedHashMap<>();
    /** Photo captions by the photo's URL (given at upload or edited later). */
    public final Map<String, String> captions = new LinkedHashMap<>();
    /** Uploaded files by path ("uploads/..."), served back by the server. */
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    /** Sends an event to a member's open sockets (set by SocketStub; no-op without one). */
    public interface Pusher {
        void push(String memberId, String event, Map<String, Object> payload);
    }

    public Pusher pusher = (memberId, event, payload) -> { };

    /** The server's own base URL, set when it starts; upload URLs begin with it. */
    public String baseUrl = "";

    /** The agreement in force: its version and text per language ("th", "en"). */
    public String agreementVersion = "1.0";
    public final Map<String, String> terms = new LinkedHashMap<>();
    public final Map<String, String> privacy = new LinkedHashMap<>();

    /** App versions: below forceVersion must update, below suggestVersion is offered one. */
    public String forceVersion = "0";
    public String suggestVersion = "0";
    public String latestVersion = "2.9.2";

    /** Where the share links the server hands out point (web pages, not this server). */
    public String shareBase = "https://rennelin.example/";

    /** Packages that extend a published listing: id, days, credits. */
    public final List<int[]> extendPackages = new ArrayList<>();

    /** Chat stickers: id and the path (under uploads/) of the picture. */
    public final List<String[]> stickers = new ArrayList<>();

    /** Packages that pin a Looking post to the top of the feed: id, days, credits; and a one-off boost's price. */
    public final List<int[]> lookingPinPackages = new ArrayList<>();
    public int lookingBoostPrice = 5;

    /**
     * The payment host: each member's saved cards, the card charges asked for, and the card tokens
     * the card network issued (token id to its card; a test that plays Omise puts its tokens here).
     * No charge is paid unless a test's own call sets chargesPaid; nothing else does.
     */
    public final Map<String, List<Card>> cards = new LinkedHashMap<>();
    public final List<Charge> charges = new ArrayList<>();
    public final Map<String, Card> cardTokens = new LinkedHashMap<>();
    public boolean chargesPaid = false;
    /** Where each member's tax invoice goes (members_address_temp.php): the fields last sent. */
    public final Map<String, Map<String, String>> invoiceAddresses = new LinkedHashMap<>();

    /** Credits a listing costs to post, to boost, to renew. */
    public int postPrice = 0;
    public int boostPrice = 10;
    public int renewPrice = 5;

    private int nextUser = 1000;
    private int nextId = 1;
    private final SecureRandom random = new SecureRandom();

    public User addUser(String username, String passwordHash) {
        User u = new User(String.valueOf(nextUser++), now());
        u.username = username;
        u.passwordHash = passwordHash == null ? "" : passwordHash.toLowerCase(Locale.ROOT);
        users.put(u.id, u);
        return u;
    }

    public User user(String id) {
        return id == null ? null : users.get(id);
    }

    /** The member whose username, e-mail or phone is info (any case for the first two). */
    public User findByLogin(String info) {
        if (info == null || info.isEmpty()) return null;
        for (User u : users.values()) {
            if (u.username.equalsIgnoreCase(info) || u.field("mem_email").equalsIgnoreCase(info)
                    || (!u.field("mem_tel").isEmpty() && u.field("mem_tel").equals(info))) {
                return u;
            }
        }
        return null;
    }

    public User findByGoogle(String gId) {
        if (gId == null || gId.isEmpty()) return null;
        for (User u : users.values()) if (u.googleId.equals(gId)) return u;
        return null;
    }

    public User findByFacebook(String fbId) {
        if (fbId == null || fbId.isEmpty()) return null;
        for (User u : users.values()) if (u.facebookId.equals(fbId)) return u;
        return null;
    }

    /** Starts a new session for u (any earlier one ends) and returns its device id. */
    public String newSession(User u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        u.deviceId = s.toString();
        return u.deviceId;
    }

    public int nextId() {
        return nextId++;
    }

    /** Member fromId's rating of member toId: a new one, or fromId's earlier one changed. */
    public Rating rate(String fromId, String toId, int rate, String comment) {
        for (Rating r : ratings) {
            if (r.fromId.equals(fromId) && r.toId.equals(toId)) {
                r.rate = rate;
                r.comment = comment;
                r.updated = now();
                return r;
            }
        }
        Rating r = new Rating(nextId(), fromId, toId, now());
        r.rate = rate;
        r.comment = comment;
        ratings.add(r);
        return r;
    }

    /** Keeps an uploaded file and returns the URL it is served at. */
    public String saveUpload(String kind, String fileName, byte[] bytes) {
        String clean = fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "uploads/" + kind + "/" + nextId() + "_" + clean;
        uploads.put(path, bytes);
        return baseUrl + path;
    }

    public int balance(String memberId) {
        User u = user(memberId);
        return u == null ? 0 : u.credit;
    }

    /** Adds (or with a negative amount takes) credits and records the movement. */
    public void addCredit(User u, int amount, String detail) {
        u.credit += amount;
        credits.add(new CreditEntry(nextId(), u.id, amount, detail, now()));
    }

    /** Records that a member other than the owner saw (or opened) listing l. */
    public void sighted(Listing l, String memberId, boolean click) {
        if (!l.ownerId.equals(memberId)) sightings.add(new Sighting(l.id, memberId, click, System.currentTimeMillis()));
    }

    public Automation automate(String memberId, int type, long start, long end, int creditAmount) {
        Automation a = new Automation(nextId(), memberId, type, start, end, creditAmount);
        automations.put(a.id, a);
        return a;
    }

    public Group group(String memberId) {
        Group g = new Group(nextId(), memberId);
        groups.put(g.id, g);
        return g;
    }

    public Note note(String memberId, int listingId) {
        Note n = new Note(nextId(), memberId, listingId);
        notes.put(n.id, n);
        return n;
    }

    public Report report(String memberId, String kind, String targetId, String reasonId, String text) {
        Report r = new Report(memberId, kind, targetId, reasonId, text, now());
        reports.add(r);
        return r;
    }

    public Notice notify(String memberId, String type, String title, String detail, int topicId, String fromId) {
        Notice n = new Notice(nextId(), memberId, type, title, detail, topicId, fromId, now());
        notices.add(n);
        return n;
    }

    public int unreadNotices(String memberId) {
        int n = 0;
        for (Notice x : notices) if (x.memberId.equals(memberId) && !x.read && !x.deleted) n++;
        return n;
    }

    public int unreadMessages(String memberId) {
        int n = 0;
        for (Message m : messages) if (m.toId.equals(memberId) && !m.read) n++;
        return n;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    public static String sha1(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder s = new StringBuilder();
            for (byte x : d) s.append(String.format("%02x", x));
            return s.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** -1, 0 or 1 as dotted version a is below, equal to or above b ("2.10" > "2.9"). */
    public static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return p < q ? -1 : 1;
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Publishes a new agreement version; members who accepted an older one must accept again. */
    public void publishAgreement(String version, String lang, String termsText, String privacyText) {
        agreementVersion = version;
        terms.put(lang, termsText);
        privacy.put(lang, privacyText);
    }

    /** A 96x96 PNG: a round face of the given colour. */
    private static byte[] sticker(int rgb) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING, java.awt.RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new java.awt.Color(rgb));
        g.fillOval(4, 4, 88, 88);
        g.setColor(java.awt.Color.BLACK);
        g.fillOval(28, 30, 10, 14);
        g.fillOval(58, 30, 10, 14);
        g.setStroke(new java.awt.BasicStroke(5));
        g.drawArc(26, 36, 44, 34, 200, 140);
        g.dispose();
        return png(img);
    }

    /** A plain round pin of one colour, 48 px. */
    private static byte[] dot(int rgb) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(rgb));
        g.fillOval(0, 0, 48, 48);
        g.dispose();
        return png(img);
    }

    /** A 320x180 PNG of one colour, with a line of text if given: an article's or a banner's picture. */
    private static byte[] block(int rgb, String text) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(320, 180, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(rgb));
        g.fillRect(0, 0, 320, 180);
        if (!text.isEmpty()) {
            g.setRenderingHint(java.awt.RenderingHints.KEY_TEXT_ANTIALIASING, java.awt.RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setColor(java.awt.Color.WHITE);
            g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 28));
            try {
                g.drawString(text, (320 - g.getFontMetrics().stringWidth(text)) / 2, 100);
            } catch (RuntimeException | Error e) {
                // a machine without fonts: the plain colour
            }
        }
        g.dispose();
        return png(img);
    }

    /** A 344x96 PNG of one colour with its lines of text: a credit package's cover (the row shows only this picture). */
    static byte[] cover(int rgb, String... lines) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(344, 96, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(rgb));
        g.fillRect(0, 0, 344, 96);
        g.setRenderingHint(java.awt.RenderingHints.KEY_TEXT_ANTIALIASING, java.awt.RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(java.awt.Color.WHITE);
        g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 24));
        try {
            for (int i = 0; i < lines.length; i++) {
                g.drawString(lines[i], (344 - g.getFontMetrics().stringWidth(lines[i])) / 2, 48 + 34 * i - 17 * (lines.length - 1) + 8);
            }
        } catch (RuntimeException | Error e) {
            // a machine without fonts: the plain colour
        }
        g.dispose();
        return png(img);
    }

    private static byte[] png(java.awt.image.BufferedImage img) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A reason list: ids from 1, the last ("Other") of type 2. */
    private static List<String[]> reasons(String... names) {
        List<String[]> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            list.add(new String[]{String.valueOf(i + 1), names[i], i == names.length - 1 ? "2" : "1"});
        }
        return list;
    }

    /**
     * A store with the agreement text and one member to try the app with:
     * username "demo", password "demo1234" (e-mail demo@example.com).
     */
    public static Store seeded() {
        Store s = new Store();
        s.terms.put("en", "<p>Terms and conditions of use. By using RenneLin you agree to post only "
                + "listings you are entitled to offer and to keep your account details private.</p>");
        s.privacy.put("en", "<p>Privacy policy. We keep your profile, your listings and your messages "
                + "to run the service and do not sell them.</p>");
        s.terms.put("th", "<p>ข้อกำหนดและเงื่อนไขการใช้งาน</p>");
        s.privacy.put("th", "<p>นโยบายความเป็นส่วนตัว</p>");
        s.packages.add(new Package("1", 50, 0, 50));
        s.packages.add(new Package("2", 100, 10, 100));
        s.packages.add(new Package("3", 500, 100, 500));
        String[][] zones = {{"1", "Sathorn", "Bangkok", "13.7208", "100.5292"}, {"2", "Silom", "Bangkok", "13.7286", "100.5340"},
                {"3", "Sukhumvit", "Bangkok", "13.7367", "100.5600"}, {"4", "Ari", "Bangkok", "13.7796", "100.5446"},
                {"5", "Bang Na", "Bangkok", "13.6682", "100.6046"}, {"6", "Mueang Nonthaburi", "Nonthaburi", "13.8621", "100.5144"},
                {"7", "Nimmanhaemin", "Chiang Mai", "18.7985", "98.9676"}};
        for (String[] z : zones) s.zones.put(z[0], new Zone(z[0], z[1], z[2], z[3], z[4]));
        String[][] projects = {{"101", "The Sathorn Residence", "1", "1", "2019"}, {"102", "Silom Suites", "2", "1", "2021"},
                {"103", "Sukhumvit Park Condo", "3", "1", "2018"}, {"104", "Ari Garden Village", "4", "2", "2015"},
                {"105", "Bang Na Townhome Park", "5", "6", "2020"}};
        for (String[] p : projects) {
            Zone z = s.zones.get(p[2]);
            s.projects.put(p[0], new Project(p[0], p[1], p[2], Integer.parseInt(p[3]), p[4], z.lat, z.lng));
        }
        String[][] academies = {{"1", "Chulalongkorn University"}, {"2", "Thammasat University"}, {"3", "Kasetsart University"},
                {"4", "Mahidol University"}, {"5", "Chiang Mai University"}};
        for (String[] a : academies) s.academies.add(a);
        int[] colours = {0xE53935, 0xFDD835, 0x43A047, 0x1E88E5};
        for (int i = 0; i < colours.length; i++) {
            String path = "uploads/sticker/" + (i + 1) + ".png";
            s.uploads.put(path, sticker(colours[i]));
            s.stickers.add(new String[]{String.valueOf(i + 1), path});
        }
        s.lookingPinPackages.add(new int[]{1, 1, 5});
        s.lookingPinPackages.add(new int[]{2, 3, 12});
        s.lookingPinPackages.add(new int[]{3, 7, 25});
        s.extendPackages.add(new int[]{1, 15, 3});
        s.extendPackages.add(new int[]{2, 30, 5});
        s.extendPackages.add(new int[]{3, 90, 12});
        s.reasons.put("report", reasons("Wrong information", "Already sold or rented", "Duplicate post", "Scam or fraud", "Other"));
        s.reasons.put("close", reasons("Sold or rented by me", "Sold or rented by someone else", "Owner no longer offers it", "Other"));
        s.reasons.put("delete", reasons("Posted by mistake", "Duplicate post", "Owner no longer offers it", "Other"));
        s.reasons.put("talk_report", reasons("Spam or advertising", "Rude or offensive", "Misleading", "Other"));
        s.tools.add(new Tool("Write a listing that sells", "Titles, photos and prices buyers look for", s.shareBase + "help/listing"));
        s.tools.add(new Tool("Boost and automate", "When boosting brings the most views", s.shareBase + "help/boost"));
        s.adminContacts.add(new String[]{"3", "E-mail support@rennelin.example", "support@rennelin.example"});
        s.adminContacts.add(new String[]{"2", "Call 02 000 0000", "020000000"});
        s.adminContacts.add(new String[]{"1", "Line @rennelin", "@rennelin"});
        String[][] addresses = {{"10", "Bangkok", "1001", "Sathon", "10120", "100101", "Thung Maha Mek"},
                {"10", "Bangkok", "1001", "Sathon", "10120", "100102", "Yan Nawa"},
                {"10", "Bangkok", "1002", "Bang Rak", "10500", "100201", "Silom"},
                {"10", "Bangkok", "1002", "Bang Rak", "10500", "100202", "Suriyawong"},
                {"12", "Nonthaburi", "1201", "Mueang Nonthaburi", "11000", "120101", "Bang Kraso"},
                {"50", "Chiang Mai", "5001", "Mueang Chiang Mai", "50200", "500101", "Suthep"}};
        for (String[] a : addresses) s.addresses.add(a);
        String[][] stations = {{"1", "Chong Nonsi", "Chong Nonsi", "BTS Silom Line"}, {"2", "Sala Daeng", "Sala Daeng", "BTS Silom Line"},
                {"3", "Asok", "Asok", "BTS Sukhumvit Line"}, {"4", "Ari", "Ari", "BTS Sukhumvit Line"},
                {"5", "Bang Na", "Bang Na", "BTS Sukhumvit Line"}, {"6", "Lumphini", "Lumphini", "MRT Blue Line"}};
        for (String[] t : stations) s.transits.put(t[0], new String[]{t[1], t[2], t[3]});
        String[][] places = {{"1", "BTS Chong Nonsi", "13.7238", "100.5294"}, {"1", "BTS Sala Daeng", "13.7285", "100.5343"},
                {"1", "MRT Lumphini", "13.7256", "100.5454"}, {"1", "BTS Asok", "13.7370", "100.5603"}, {"1", "BTS Ari", "13.7797", "100.5446"},
                {"1", "BTS Bang Na", "13.6681", "100.6047"}, {"2", "Silom Complex", "13.7281", "100.5347"}, {"2", "Terminal 21", "13.7377", "100.5604"},
                {"3", "Chulalongkorn University", "13.7384", "100.5320"}, {"4", "BNH Hospital", "13.7262", "100.5363"},
                {"4", "King Chulalongkorn Memorial Hospital", "13.7322", "100.5360"}, {"5", "Suvarnabhumi Airport", "13.6900", "100.7501"}};
        for (String[] p : places) s.places.add(p);
        int[] pins = {0x1E88E5, 0x8E24AA, 0x43A047, 0xE53935, 0x6D4C41};
        for (int i = 0; i < pins.length; i++) s.uploads.put("uploads/place/" + (i + 1) + ".png", dot(pins[i]));
        s.articleCategories.add(new String[]{"1", "Reviews", "Reviews", "All reviews"});
        s.articleCategories.add(new String[]{"2", "Know-how", "Know-how", "All know-how"});
        s.articleCategories.add(new String[]{"3", "News", "News", "All news"});
        int[] articleColours = {0x8E24AA, 0x00897B, 0xF4511E};
        for (int i = 0; i < articleColours.length; i++) s.uploads.put("uploads/article/" + (i + 1) + ".png", block(articleColours[i], ""));
        String[][] articles = {
                {"1", "The Sathorn Residence in a walk", "A condominium five minutes from Chong Nonsi station: rooms, views and what tenants ask about.",
                        "<p>The Sathorn Residence has 1- and 2-bedroom rooms from 35 to 80 square metres. Tenants ask most about the pool, parking and the walk to the station.</p>"},
                {"1", "Ari Garden Village for families", "Houses with gardens near Ari station, and the schools close by.",
                        "<p>Ari Garden Village is a quiet village of detached houses. Families ask about schools, shops and the way to the station.</p>"},
                {"2", "How to price a condo for rent", "Look at rooms of the same size in the same building first, then adjust for the floor and the view.",
                        "<p>Compare rooms of the same size in the same project, then add for a high floor or a good view and take off for old furniture.</p>"},
                {"2", "Five photos every listing needs", "The living room, the bedroom, the kitchen, the bathroom and the view from the window.",
                        "<p>Buyers open listings with clear photos of the living room, bedroom, kitchen, bathroom and view. Take them in daylight.</p>"},
                {"3", "Listings can now be boosted on a schedule", "Choose the days and times and your listing moves up the list by itself.",
                        "<p>Automated boosts move a listing to the top of the list on the days and at the times you choose.</p>"},
                {"3", "Looking posts can be pinned", "A pinned Looking post stays at the top of the feed for the days you choose.",
                        "<p>Pin a Looking post for 1, 3 or 7 days and it stays at the top of the Looking feed.</p>"}};
        for (String[] a : articles) {
            Article x = new Article(s.nextId(), a[0], a[1], a[2], a[3], "uploads/article/" + a[0] + ".png", now());
            s.articles.put(x.id, x);
        }
        s.banners.add(new String[]{"uploads/banner/1.png", "", "3", "Post a listing"});
        s.banners.add(new String[]{"uploads/banner/2.png", "", "5", "Buy credits"});
        int[] bannerColours = {0x3949AB, 0xFB8C00};
        for (int i = 0; i < bannerColours.length; i++) s.uploads.put(s.banners.get(i)[0], block(bannerColours[i], s.banners.get(i)[3]));
        User demo = s.addUser("demo", sha1("demo1234"));
        demo.fields.put("mem_name", "Demo Agent");
        demo.fields.put("mem_email", "demo@example.com");
        demo.fields.put("mem_tel", "0812345678");
        demo.fields.put("mem_tel_dial_code", "66");
        demo.fields.put("mem_activate_tel", "1");
        demo.acceptedAgreement = s.agreementVersion;
        demo.appLanguage = "en";
        s.addCredit(demo, 100, "Welcome credit");
        s.notify(demo.id, "15", "Welcome to RenneLin", "Your account demo is ready.", 0, "");
        return s;
    }
}
