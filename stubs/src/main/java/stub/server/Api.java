// Part of the stand-in for the app's own server, which can't be had here (see StubServer): the 25
// calls under /api/ of the app's contract, done against the in-memory Store. Errors are thrown as
// Fail and sent in the app's error shape.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.awt.image.BufferedImage;
import java.net.URI;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import stub.server.Store.Account;
import stub.server.Store.Identity;
import stub.server.Store.Installation;
import stub.server.Store.Media;
import stub.server.Store.Product;
import stub.server.Store.Schedule;
import stub.server.Store.Tag;
import stub.server.Store.Update;
import stub.server.Store.User;

final class Api {

    /** Free plan: updates per identity per month. Paid plans have no limit (-1). */
    static final int FREE_UPDATES = 10;
    static final List<String> DAYS = Arrays.asList("SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT");

    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String detail) {
            super(detail);
            this.status = status;
        }
    }

    final StubServer server;
    final Gson gson;

    Api(StubServer server) {
        this.server = server;
        this.gson = server.gson;
    }

    Store store() {
        return server.store;
    }

    /** Answers one call: path is below /api/; returns the response JSON, or null for an empty 2xx. */
    Object call(String method, String path, Map<String, String> query, JsonObject body, String token) {
        String route = method + " " + path.replaceAll("/\\d+", "/{id}");
        int id = path.matches(".*?/(\\d+).*") ? Integer.parseInt(path.replaceAll(".*?/(\\d+).*", "$1")) : 0;
        switch (route) {
            case "POST users/sign_up": return signUp(body);
            case "POST users/sign_in": return signIn(body);
            case "POST passwords": return resetPassword(body);
            case "POST users/instagram": return instagramSignIn(body);
        }
        User user = token == null ? null : store().userByToken(token);
        if (user == null) throw new Fail(401, "You need to sign in or sign up before continuing.");
        Identity identity = path.startsWith("identities/") ? identity(user, id) : null;
        Media media = path.startsWith("media/") ? mine(user, store().media.get(id), m -> m.identityId, "Media") : null;
        Product product = path.startsWith("products/") ? mine(user, store().products.get(id), p -> p.identityId, "Product") : null;
        Update update = path.startsWith("updates/") ? mine(user, store().updates.get(id), u -> u.identityId, "Update") : null;
        switch (route) {
            case "GET user": return userJson(user);
            case "PATCH user": updateUser(user, body); return null;
            case "POST identities": return identityJson(link(user, accountOf(body, 422)));
            case "GET identities/{id}":
            case "GET identities/{id}/poll": return answer(identity);
            case "PATCH identities/{id}": updateIdentity(identity, body); return null;
            case "DELETE identities/{id}": deleteIdentity(identity); return null;
            case "GET identities/{id}/media": return page(mediaOf(identity), query);
            case "PATCH media/{id}": updateMedia(user, media, body); return null;
            case "PUT media/{id}/refresh": return refreshMedia(media);
            case "GET identities/{id}/products": return page(productsOf(identity), query);
            case "PATCH products/{id}": updateProduct(product, body); return null;
            case "GET identities/{id}/updates": return page(updatesOf(identity, "1".equals(query.get("sent"))), query);
            case "POST identities/{id}/updates": return createUpdate(identity, body);
            case "PATCH updates/{id}": editUpdate(update, body); return null;
            case "PUT updates/{id}/send_update": return sendUpdate(update);
            case "DELETE updates/{id}": store().updates.remove(update.id); return null;
            case "POST installations": return createInstallation(user, body);
            case "POST purchases": return purchase(user, body);
            case "GET stats": return stats(identity(user, number(query.get("identity"))));
            case "GET identities/{id}/payment_notifications": return page(paymentsOf(identity), query);
        }
        throw new Fail(404, "Not found");
    }

    Object signUp(JsonObject body) {
        String email = text(body, "email"), password = text(body, "password");
        checkEmail(email, null);
        checkPassword(password);
        return userJson(newUser(email.toLowerCase(), password));
    }

    Object signIn(JsonObject body) {
        String email = text(body, "email"), password = text(body, "password");
        if (email == null || password == null) throw new Fail(422, "Email and password are required.");
        User user = store().userByEmail(email);
        if (user == null || !password.equals(user.password)) throw new Fail(401, "Invalid email or password.");
        return userJson(user);
    }

    /** Every request gets the same answer; only a known address would get the instructions. */
    Object resetPassword(JsonObject body) {
        JsonObject o = new JsonObject();
        o.addProperty("message", "You will receive an email with instructions on how to reset your password in a few minutes.");
        return o;
    }

    /** Signs in the owner of the Instagram account, or a new user with a temporary e-mail. */
    Object instagramSignIn(JsonObject body) {
        Account account = accountOf(body, 401);
        Identity identity = store().identityByAccount(account);
        if (identity != null) return userJson(identity.owner);
        User user = newUser("temp-" + Store.token().substring(0, 12) + "@app.example", null);
        link(user, account);
        return userJson(user);
    }

    User newUser(String email, String password) {
        User user = new User();
        user.id = ++store().seq;
        user.email = email;
        user.password = password;
        store().users.put(user.id, user);
        return user;
    }

    void updateUser(User user, JsonObject body) {
        String email = text(body, "email"), password = text(body, "password");
        if (email != null) checkEmail(email, user);
        if (password != null) checkPassword(password);
        if (email != null) user.email = email.toLowerCase();
        if (password != null) user.password = password;
        if (body.has("allow_all_emails")) user.allowAllEmails = body.get("allow_all_emails").getAsBoolean();
    }

    void checkEmail(String email, User self) {
        if (email == null || email.isEmpty()) throw new Fail(422, "Email can't be blank");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(422, "Email is invalid");
        User other = store().userByEmail(email);
        if (other != null && other != self) throw new Fail(422, "Email has already been taken");
    }

    void checkPassword(String password) {
        if (password == null || password.length() < 8) throw new Fail(422, "Password is too short (minimum is 8 characters)");
    }

    Object purchase(User user, JsonObject body) {
        String data = text(body, "data"), signature = text(body, "signature");
        if (signature == null || signature.isEmpty()) throw new Fail(422, "Purchase signature is missing");
        if (data == null || !data.trim().startsWith("{")) throw new Fail(422, "Purchase data is invalid");
        JsonObject purchase = JsonParser.parseString(data).getAsJsonObject();
        if (purchase.has("purchaseState") && purchase.get("purchaseState").getAsInt() != 0) throw new Fail(422, "Purchase is not complete");
        String productId = text(purchase, "productId");
        if ("com.raldetec.renroto.shutterbugmonthly".equals(productId)) user.plan = "shutterbug";
        else if ("com.raldetec.renroto.paparazzimonthly".equals(productId)) user.plan = "paparazzi";
        else throw new Fail(422, "Unknown product: " + productId);
        user.planSource = "android";
        return userJson(user);
    }

    Object createInstallation(User user, JsonObject body) {
        Installation installation = gson.fromJson(body, Installation.class);
        installation.id = ++store().seq;
        installation.owner = user;
        if (installation.deviceType == null) throw new Fail(422, "Device type can't be blank");
        installation.createdAt = installation.updatedAt = Instant.now();
        store().installations.removeIf(i -> i.playerId != null && i.playerId.equals(installation.playerId));
        store().installations.add(installation);
        return gson.toJsonTree(installation);
    }

    Account accountOf(JsonObject body, int status) {
        // The token is only looked up among the accounts the Store holds, and no Instagram service
        // is asked. So a token the Store does not hold fails with the given status.
        Account account = store().accounts.get(String.valueOf(text(body, "access_token")));
        if (account == null) throw new Fail(status, "Invalid Instagram access token");
        return account;
    }

    /**
     * Links a stand-in Instagram account to the user: an identity with the account's photos and
     * the app's default schedule (weekdays at 12:00).
     */
    Identity link(User user, Account account) {
        if (store().identityByAccount(account) != null) throw new Fail(422, "This Instagram account is already linked");
        Identity identity = new Identity();
        identity.id = ++store().seq;
        identity.owner = user;
        identity.account = account;
        identity.username = account.username;
        identity.profilePicture = server.imageUrl(account.number * 7, 150);
        identity.fetchedAt = identity.loadedAt = Instant.now();
        identity.loadingAnswers = StubServer.mediaLoadingAnswers;
        identity.loadingMedia = identity.loadingAnswers > 0;
        identity.mediaLoaded = !identity.loadingMedia;
        Schedule weekdays = new Schedule();
        weekdays.days = new String[]{"MON", "TUE", "WED", "THU", "FRI"};
        weekdays.times = new String[]{"12:00"};
        identity.schedules.add(weekdays);
        store().identities.put(identity.id, identity);
        for (int k = 1; k <= 6; k++) {
            Media m = new Media();
            m.id = ++store().seq;
            m.identityId = identity.id;
            m.uid = account.number + "_" + k + "_" + Store.token().substring(0, 8);
            m.caption = "Photo " + k + " by @" + account.username;
            m.createdTime = m.createdAt = m.updatedAt = Instant.now().minusSeconds(86400L * k);
            m.fetchedAt = identity.fetchedAt;
            m.link = server.base + "p/" + m.uid;
            int color = account.number * 7 + k;
            m.imageThumbnailUrl = server.imageUrl(color, 150);
            m.imageLowResolutionUrl = server.imageUrl(color, 320);
            m.imageStandardResolutionUrl = server.imageUrl(color, 640);
            m.image.thumbnail = new Store.Image(m.imageThumbnailUrl);
            m.image.lowResolution = new Store.Image(m.imageLowResolutionUrl);
            m.image.standardResolution = new Store.Image(m.imageStandardResolutionUrl);
            m.likesCount = 3 * k;
            m.commentsCount = k % 3;
            store().media.put(m.id, m);
        }
        return identity;
    }

    Identity identity(User user, int id) {
        Identity identity = store().identities.get(id);
        if (identity == null || identity.owner != user) throw new Fail(404, "Identity not found");
        return identity;
    }

    /** The identity as it is now; the answer after its loading answers finds its photos loaded. */
    JsonObject answer(Identity identity) {
        if (identity.loadingAnswers-- == 0) {
            identity.loadingMedia = false;
            identity.mediaLoaded = true;
        }
        return identityJson(identity);
    }

    /** The record (media, product, update) if it is of one of the user's identities. */
    <T> T mine(User user, T item, ToIntFunction<T> identityId, String name) {
        if (item == null || store().identities.get(identityId.applyAsInt(item)).owner != user) throw new Fail(404, name + " not found");
        return item;
    }

    void updateIdentity(Identity identity, JsonObject body) {
        String timezone = text(body, "timezone"), paypal = text(body, "paypal_business");
        if (timezone != null && !ZoneId.getAvailableZoneIds().contains(timezone)) throw new Fail(422, "Timezone is not valid");
        if (paypal != null && !paypal.isEmpty() && !paypal.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(422, "PayPal e-mail is invalid");
        List<Schedule> schedules = null;
        if (body.has("schedules")) {
            schedules = new ArrayList<>();
            for (JsonElement e : body.getAsJsonArray("schedules")) {
                Schedule s = gson.fromJson(e, Schedule.class);
                if (s.days == null || s.times == null || !DAYS.containsAll(Arrays.asList(s.days))) throw new Fail(422, "Schedule days are not valid");
                for (String time : s.times) if (!time.matches("([01]\\d|2[0-3]):[0-5]\\d")) throw new Fail(422, "Schedule time " + time + " is not valid");
                schedules.add(s);
            }
        }
        if (schedules != null) identity.schedules = schedules;
        if (timezone != null) identity.timezone = timezone;
        if (paypal != null) identity.paypalBusiness = paypal;
        if (body.has("website")) identity.website = text(body, "website");
        if (body.has("domain")) identity.domain = text(body, "domain");
        if (body.has("info")) identity.info = text(body, "info");
        if (body.has("watermark")) identity.watermark = body.get("watermark").getAsBoolean();
    }

    void deleteIdentity(Identity identity) {
        store().identities.remove(identity.id);
        store().media.values().removeIf(m -> m.identityId == identity.id);
        store().products.values().removeIf(p -> p.identityId == identity.id);
        store().updates.values().removeIf(u -> u.identityId == identity.id);
        store().payments.removeIf(p -> p.identity == identity);
    }

    List<Media> mediaOf(Identity identity) {
        return store().media.values().stream().filter(m -> m.identityId == identity.id && !identity.loadingMedia)
                .sorted(Comparator.comparing((Media m) -> m.createdTime).reversed()).collect(Collectors.toList());
    }

    void updateMedia(User user, Media media, JsonObject body) {
        if (body.has("link_type")) {
            String type = text(body, "link_type");
            if (!"link".equals(type) && !"product".equals(type)) throw new Fail(422, "Link type is not valid");
            media.linkType = type;
        }
        if (body.has("uri")) media.uri = destination(text(body, "uri"));
        if (body.has("link")) media.link = text(body, "link");
        if (body.has("caption")) media.caption = text(body, "caption");
        if (body.has("tagged_products_attributes")) {
            for (JsonElement e : body.getAsJsonArray("tagged_products_attributes")) {
                JsonObject t = e.getAsJsonObject();
                boolean destroy = t.has("_destroy") && t.get("_destroy").getAsBoolean();
                if (t.has("id")) {
                    int tagId = t.get("id").getAsInt();
                    Tag tag = media.taggedProducts.stream().filter(x -> x.id == tagId).findFirst().orElseThrow(() -> new Fail(404, "Tagged product not found"));
                    if (destroy) media.taggedProducts.remove(tag);
                } else if (!destroy) {
                    Product product = t.has("product_attributes")
                            ? createProduct(store().identities.get(media.identityId), t.getAsJsonObject("product_attributes"))
                            : mine(user, store().products.get(t.has("product_id") ? t.get("product_id").getAsInt() : 0), p -> p.identityId, "Product");
                    Tag tag = new Tag();
                    tag.id = ++store().seq;
                    tag.mediaId = media.id;
                    tag.productId = product.id;
                    tag.product = product;
                    tag.createdAt = tag.updatedAt = Instant.now();
                    media.taggedProducts.add(tag);
                }
            }
        }
        media.updatedAt = Instant.now();
    }

    /** A link destination: blank clears it, a bare host gets http://, anything else must be a web URL. */
    static String destination(String uri) {
        if (uri == null || uri.trim().isEmpty()) return null;
        String url = uri.trim().matches("(?i)https?://.*") ? uri.trim() : "http://" + uri.trim();
        try {
            if (URI.create(url).getHost() != null && URI.create(url).getHost().contains(".")) return url;
        } catch (IllegalArgumentException e) {
            // falls through to the error below
        }
        throw new Fail(422, "Link is not a valid URL");
    }

    Object refreshMedia(Media media) {
        media.fetchedAt = media.updatedAt = Instant.now();
        return gson.toJsonTree(media);
    }

    List<Product> productsOf(Identity identity) {
        return store().products.values().stream().filter(p -> p.identityId == identity.id).collect(Collectors.toList());
    }

    Product createProduct(Identity identity, JsonObject body) {
        Product product = new Product();
        product.id = ++store().seq;
        product.identityId = identity.id;
        product.createdAt = Instant.now();
        updateProduct(product, body);
        store().products.put(product.id, product);
        return product;
    }

    void updateProduct(Product product, JsonObject body) {
        String name = body.has("name") ? text(body, "name") : product.name;
        int amount = body.has("amount") ? body.get("amount").getAsInt() : product.amount;
        if (name == null || name.trim().isEmpty()) throw new Fail(422, "Name can't be blank");
        if (amount <= 0) throw new Fail(422, "Amount must be greater than 0");
        product.name = name.trim();
        product.amount = amount;
        if (body.has("sold_out")) product.soldOut = body.get("sold_out").getAsBoolean();
        product.updatedAt = Instant.now();
    }

    List<Update> updatesOf(Identity identity, boolean sent) {
        Comparator<Update> order = sent
                ? Comparator.comparing((Update u) -> u.sentAt).reversed()
                : Comparator.comparing((Update u) -> u.dueAt, Comparator.nullsLast(Comparator.naturalOrder()));
        return store().updates.values().stream().filter(u -> u.identityId == identity.id && (u.sentAt != null) == sent)
                .sorted(order.thenComparing(u -> u.id)).collect(Collectors.toList());
    }

    int updatesLeft(Identity identity) {
        return identity.owner.plan != null ? -1 : Math.max(0, FREE_UPDATES - Collections.frequency(identity.made, month()));
    }

    static String month() {
        return LocalDate.now(ZoneOffset.UTC).toString().substring(0, 7);
    }

    Object createUpdate(Identity identity, JsonObject body) {
        if (updatesLeft(identity) == 0) throw new Fail(422, "You have used all " + FREE_UPDATES + " updates of this month");
        Update update = new Update();
        update.id = ++store().seq;
        update.identityId = identity.id;
        update.createdAt = Instant.now();
        editUpdate(update, body);
        if (update.bytes == null) throw new Fail(422, "Image can't be blank");
        store().updates.put(update.id, update);
        identity.made.add(month());
        return gson.toJsonTree(update);
    }

    void editUpdate(Update update, JsonObject body) {
        String caption = body.has("caption") ? text(body, "caption") : update.caption;
        if (caption != null && caption.length() > 2200) throw new Fail(422, "Caption is too long (maximum is 2200 characters)");
        String image = text(body, "image") != null ? text(body, "image") : text(body, "imageData");
        if (image != null) {
            try {
                String[] parts = image.split(",", 2);
                byte[] bytes = Base64.getMimeDecoder().decode(parts[1]);
                BufferedImage picture = ImageIO.read(new ByteArrayInputStream(bytes));
                update.bytes = bytes;
                update.type = parts[0].replaceAll("^data:([^;]+).*", "$1");
                update.width = picture.getWidth();
                update.height = picture.getHeight();
            } catch (Exception e) {
                throw new Fail(422, "Image is not a valid picture");
            }
        }
        update.caption = caption;
        if (body.has("due_at")) update.dueAt = date(body.get("due_at"));
        if (update.dueAt == null) update.dueAt = nextSlot(store().identities.get(update.identityId), update);
        update.updatedAt = Instant.now();
        if (image != null) update.image = new Store.Image(server.base + "img/update/" + update.id + "?v=" + update.updatedAt.toEpochMilli());
    }

    /**
     * The earliest day and time of the identity's schedules, in its time zone, at or after now,
     * that no other unsent update of the identity holds.
     */
    Instant nextSlot(Identity identity, Update update) {
        ZoneId zone = ZoneId.of(identity.timezone);
        Instant now = Instant.now();
        for (LocalDate day = LocalDate.now(zone), end = day.plusYears(1); day.isBefore(end); day = day.plusDays(1)) {
            String code = DAYS.get(day.getDayOfWeek().getValue() % 7);
            TreeSet<Instant> slots = new TreeSet<>();
            for (Schedule s : identity.schedules) {
                if (Arrays.asList(s.days).contains(code)) for (String time : s.times) slots.add(day.atTime(LocalTime.parse(time)).atZone(zone).toInstant());
            }
            for (Instant slot : slots) {
                if (!slot.isBefore(now) && store().updates.values().stream()
                        .noneMatch(u -> u != update && u.identityId == identity.id && u.sentAt == null && slot.equals(u.dueAt))) return slot;
            }
        }
        throw new Fail(422, "Due at can't be blank");
    }

    Object sendUpdate(Update update) {
        if (update.sentAt != null) throw new Fail(422, "This update has already been sent");
        update.sentAt = update.updatedAt = Instant.now();
        return gson.toJsonTree(update);
    }

    /** A date sent as an ISO-8601 string, or as a reflected date object (its millis field). */
    static Instant date(JsonElement e) {
        if (e == null || e.isJsonNull() || e.isJsonPrimitive() && e.getAsString().isEmpty()) return null;
        try {
            if (e.isJsonPrimitive()) return e.getAsJsonPrimitive().isNumber() ? Instant.ofEpochMilli(e.getAsLong()) : OffsetDateTime.parse(e.getAsString()).toInstant();
            long millis = e.getAsJsonObject().entrySet().stream().map(Map.Entry::getValue)
                    .filter(v -> v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()).mapToLong(JsonElement::getAsLong).max().getAsLong();
            return Instant.ofEpochMilli(millis);
        } catch (RuntimeException x) {
            throw new Fail(422, "Date is not valid: " + e);
        }
    }

    List<Store.Payment> paymentsOf(Identity identity) {
        List<Store.Payment> list = store().payments.stream().filter(p -> p.identity == identity).collect(Collectors.toList());
        Collections.reverse(list);
        return list;
    }

    /** Views and clicks of the last 30 days, per day, from the counts of the landing page. */
    Object stats(Identity identity) {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        List<Media> media = mediaOf(identity);
        Map<String, Integer> views = new TreeMap<>(), clicks = new TreeMap<>();
        for (int d = 29; d >= 0; d--) {
            String day = today.minusDays(d).toString();
            views.put(day, media.stream().mapToInt(m -> m.views.getOrDefault(day, 0)).sum());
            clicks.put(day, media.stream().mapToInt(m -> m.clicks.getOrDefault(day, 0)).sum());
        }
        JsonObject o = new JsonObject();
        o.addProperty("start_date", StubServer.ISO.format(today.minusDays(29).atStartOfDay().toInstant(ZoneOffset.UTC)));
        o.addProperty("end_date", StubServer.ISO.format(Instant.now()));
        o.add("identity", identityJson(identity));
        o.addProperty("total_views", views.values().stream().mapToInt(Integer::intValue).sum());
        o.addProperty("total_clicks", clicks.values().stream().mapToInt(Integer::intValue).sum());
        o.add("views", gson.toJsonTree(views));
        o.add("clicks", gson.toJsonTree(clicks));
        o.add("media", gson.toJsonTree(media.stream().filter(m -> m.totalViews > 0)
                .sorted(Comparator.comparingInt((Media m) -> m.totalViews).reversed()).collect(Collectors.toList())));
        return o;
    }

    JsonObject userJson(User user) {
        JsonObject o = gson.toJsonTree(user).getAsJsonObject();
        JsonArray identities = new JsonArray();
        store().identities.values().stream().filter(i -> i.owner == user).forEach(i -> identities.add(identityJson(i)));
        o.add("identities", identities);
        o.addProperty("multiple_identities", identities.size() > 1);
        o.addProperty("max_identities", 1);
        return o;
    }

    JsonObject identityJson(Identity identity) {
        JsonObject o = gson.toJsonTree(identity).getAsJsonObject();
        o.addProperty("monthly_updates", identity.owner.plan == null ? FREE_UPDATES : -1);
        o.addProperty("updates_left", updatesLeft(identity));
        o.add("media", page(mediaOf(identity), Map.of()));
        return o;
    }

    JsonArray page(List<?> all, Map<String, String> query) {
        int page = Math.max(1, number(query.getOrDefault("page", "1")));
        int from = Math.min(all.size(), (page - 1) * StubServer.pageSize);
        return gson.toJsonTree(all.subList(from, Math.min(all.size(), from + StubServer.pageSize))).getAsJsonArray();
    }

    static int number(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw new Fail(422, "Not a number: " + s);
        }
    }

    static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
