// Part of the stand-in for the app's own server, which can't be had here (see StubServer): its
// in-memory records. Each record's non-transient fields are its JSON keys (camelCase written as
// snake_case); transient fields are kept but not sent.
package stub.server;

import com.google.gson.annotations.SerializedName;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

final class Store {

    int seq;
    int accountSeq;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Identity> identities = new LinkedHashMap<>();
    final Map<Integer, Media> media = new LinkedHashMap<>();
    final Map<Integer, Product> products = new LinkedHashMap<>();
    final Map<Integer, Update> updates = new LinkedHashMap<>();
    final List<Payment> payments = new ArrayList<>();
    final List<Installation> installations = new ArrayList<>();
    /** Stand-in Instagram accounts by their access token. */
    final Map<String, Account> accounts = new LinkedHashMap<>();

    static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    User userByToken(String token) {
        return users.values().stream().filter(u -> u.accessToken.equals(token)).findFirst().orElse(null);
    }

    User userByEmail(String email) {
        return users.values().stream().filter(u -> email.equalsIgnoreCase(u.email)).findFirst().orElse(null);
    }

    Identity identityByUsername(String username) {
        return identities.values().stream().filter(i -> i.username.equals(username)).findFirst().orElse(null);
    }

    Identity identityByAccount(Account a) {
        return identities.values().stream().filter(i -> i.account == a).findFirst().orElse(null);
    }

    /** A new stand-in Instagram account, with its own username, colour and photos. */
    Account newAccount() {
        Account a = new Account();
        a.number = ++accountSeq;
        a.token = token();
        a.username = "insta_" + a.number;
        accounts.put(a.token, a);
        return a;
    }

    static class User {
        int id;
        String accessToken = token();
        String email, plan, planSource;
        transient String password;
        boolean allowAllEmails;
    }

    static class Account {
        transient int number;
        transient String token, username;
    }

    static class Schedule {
        String[] days, times;
    }

    static class Identity {
        int id;
        transient User owner;
        transient Account account;
        /** The month (yyyy-MM) of each update made, for the free plan's monthly limit. */
        transient List<String> made = new ArrayList<>();
        String username, profilePicture, website, domain, info, paypalBusiness;
        boolean watermark = true;
        List<Schedule> schedules = new ArrayList<>();
        String timezone = "America/New_York";
        Instant fetchedAt, loadedAt;
        boolean mediaLoaded = true, loadingMedia, refreshingMedia;
        /** Identity answers left before its photos are loaded (StubServer.mediaLoadingAnswers). */
        transient int loadingAnswers;
    }

    static class Image {
        String url;

        Image(String url) {
            this.url = url;
        }
    }

    static class Scale {
        Image thumbnail, lowResolution, standardResolution;
    }

    static class Media {
        int id, identityId;
        String uid, caption;
        Instant createdTime;
        String filter = "Normal", link, mediaType = "image";
        String imageLowResolutionUrl, imageLowResolutionWidth = "320", imageLowResolutionHeight = "320";
        String imageThumbnailUrl, imageThumbnailWidth = "150", imageThumbnailHeight = "150";
        String imageStandardResolutionUrl, imageStandardResolutionWidth = "640", imageStandardResolutionHeight = "640";
        Scale image = new Scale();
        int commentsCount, likesCount;
        String uri;
        boolean deleted;
        int totalViews, totalClicks, clickRatio;
        Instant createdAt, updatedAt;
        String linkType = "link";
        List<Tag> taggedProducts = new ArrayList<>();
        Instant fetchedAt;
        /** Views and clicks per day (yyyy-MM-dd). */
        transient Map<String, Integer> views = new TreeMap<>(), clicks = new TreeMap<>();

        Product product() {
            return taggedProducts.isEmpty() ? null : taggedProducts.get(0).product;
        }

        /** Shown on the landing page: a link photo with a destination, or a product photo. */
        boolean linked() {
            return linkType.equals("product") ? product() != null : uri != null && !uri.isEmpty();
        }
    }

    static class Product {
        int id;
        String name;
        int amount, identityId;
        boolean soldOut;
        Instant createdAt, updatedAt;
    }

    static class Tag {
        int id;
        Instant createdAt, updatedAt;
        @SerializedName("_destroy")
        boolean destroy;
        int mediaId, productId;
        Product product;
    }

    static class Update {
        int id, identityId;
        String caption;
        Image image;
        int width, height;
        Instant dueAt, sentAt, createdAt, updatedAt;
        transient byte[] bytes;
        transient String type;
    }

    static class Installation {
        int id;
        transient User owner;
        String deviceToken, deviceType, playerId;
        Instant createdAt, updatedAt;
    }

    /** An order, with the keys of PayPal's IPN message. */
    static class Payment {
        int id;
        transient Identity identity;
        Instant createdAt, updatedAt, paymentDate;
        /**
         * Amounts here are whole cents held as numbers, so a 1250-cent product bought once gives
         * mc_gross 1250. PayPal's IPN instead sends mc_gross as a decimal amount string, such as
         * 12.50.
         */
        int mcGross, quantity, mediaId, productId;
        boolean testIpn = true;
        Media media;
        Product product;
        String protectionEligibility = "Eligible", addressStatus = "confirmed", paymentStatus = "Completed", charset = "UTF-8";
        String notifyVersion = "3.9", payerStatus = "verified", paymentType = "instant", txnType = "web_accept", mcCurrency = "USD";
        String payerId, firstName, lastName, name, payerEmail, addressName, addressStreet, addressCity, addressState, addressZip;
        String addressCountry, addressCountryCode, residenceCountry, mcFee, custom, business, receiverEmail, receiverId;
        String verifySign, txnId, itemName, itemNumber, transactionSubject, ipnTrackId;
    }
}
