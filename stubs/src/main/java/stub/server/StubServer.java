// A stand-in for the app's own server (R.string.config_domain, its API under "api/"), which can't be
// had here. A small working replacement on loopback that keeps users, identities, media, products,
// orders, updates, stats and installations in memory. It also stands in for Instagram's sign-in
// (users/auth/instagram redirects to app/mobile/success?access_token=T for a new stand-in account)
// and for PayPal (the landing page's buy link records the order PayPal's IPN would report), and it
// serves every image URL it hands out. Nothing outside this process is contacted.
package stub.server;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

import stub.server.Store.Identity;
import stub.server.Store.Media;
import stub.server.Store.Payment;
import stub.server.Store.Product;

public final class StubServer {

    /** The port of config_domain ("http://localhost:8765/"). */
    public static final int DEFAULT_PORT = 8765;
    /** Items in one page of every paged list. */
    public static int pageSize = 20;
    /** Answers (identities/{id} or its poll) that give a newly linked identity's photos as still loading, none listed; the next finds them loaded. */
    public static int mediaLoadingAnswers = 0;
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").withZone(ZoneOffset.UTC);
    static final String JSON = "application/json; charset=utf-8";
    /** The buy form's fields and what they hold until the buyer changes them. */
    static final String[] BUYER = {"first_name", "Pat", "last_name", "Buyer", "payer_email", "buyer@example.com",
            "address_street", "1 Main St", "address_city", "Springfield", "address_state", "IL", "address_zip", "62701",
            "address_country", "United States", "address_country_code", "US", "quantity", "1"};

    private static StubServer running;

    public final int port;
    /** The address the app knows as config_domain, ending in "/". */
    public final String base;
    final Gson gson;
    final Api api;
    Store store = new Store();
    private final HttpServer http;
    private final Map<String, byte[]> images = new HashMap<>();

    private StubServer(int port) throws IOException {
        this.port = port;
        this.base = "http://localhost:" + port + "/";
        this.gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).disableHtmlEscaping()
                .registerTypeAdapter(Instant.class, (JsonSerializer<Instant>) (src, type, context) -> new JsonPrimitive(ISO.format(src)))
                .create();
        this.api = new Api(this);
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.http.createContext("/", this::handle);
        this.http.start();
    }

    /** Starts the server on the port, or returns the one already running there. */
    public static synchronized StubServer start(int port) throws IOException {
        if (running != null && running.port == port) return running;
        stop();
        running = new StubServer(port);
        return running;
    }

    public static synchronized void stop() {
        if (running != null) running.http.stop(0);
        running = null;
    }

    /** Forgets every user, account, identity, photo, product, order, update and installation. */
    public synchronized void reset() {
        store = new Store();
        pageSize = 20;
        mediaLoadingAnswers = 0;
    }

    /** A new stand-in Instagram account, as users/auth/instagram makes: its access token. */
    public synchronized String newInstagramToken() {
        return store.newAccount().token;
    }

    /** The push installations recorded (no call of the app lists them), as the app's JSON. */
    public synchronized JsonArray installations() {
        return gson.toJsonTree(store.installations).getAsJsonArray();
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Replacement server at " + server.base + " (API at " + server.base + "api/)");
    }

    private void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        try {
            synchronized (this) {
                serve(x, path);
            }
        } catch (Api.Fail f) {
            fail(x, path, f.status, f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            fail(x, path, 400, "Bad request: " + e.getMessage());
        } finally {
            x.close();
        }
    }

    private void fail(HttpExchange x, String path, int status, String detail) throws IOException {
        if (!path.startsWith("/api/")) {
            html(x, status, "Error", "<p>" + escape(detail) + "</p>");
            return;
        }
        JsonObject error = new JsonObject();
        error.addProperty("status", status);
        error.addProperty("detail", detail);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject o = new JsonObject();
        o.add("errors", errors);
        send(x, status, JSON, o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void serve(HttpExchange x, String path) throws IOException {
        String method = x.getRequestMethod();
        Map<String, String> query = form(x.getRequestURI().getRawQuery());
        if (path.startsWith("/api/")) {
            String accept = x.getRequestHeaders().getFirst("Accept");
            if (accept == null || !accept.replace(" ", "").contains("application/vnd.linkmy.photos;version=1")) {
                throw new Api.Fail(406, "Accept must be application/vnd.linkmy.photos; version=1");
            }
            String text = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            String auth = x.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
            Object result = api.call(method, path.substring(5), query, body, token);
            send(x, result == null ? 204 : 200, JSON, result == null ? null : gson.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/users/auth/instagram")) {
            // Instagram's sign-in ends at once: a new stand-in account, handed back to the app.
            redirect(x, base + "app/mobile/success?access_token=" + store.newAccount().token);
        } else if (path.equals("/app/mobile/success")) {
            html(x, 200, "Signed in with Instagram", "<p>You can return to the app.</p>");
        } else if (path.matches("/img/[0-9a-f]{6}-\\d+\\.png")) {
            send(x, 200, "image/png", image(path.substring(5)));
        } else if (path.matches("/img/update/\\d+")) {
            Store.Update update = store.updates.get(Api.number(path.substring(12)));
            if (update == null) throw new Api.Fail(404, "No such image");
            send(x, 200, update.type, update.bytes);
        } else if (path.matches("/p/[^/]+")) {
            Media m = store.media.values().stream().filter(v -> v.uid.equals(path.substring(3))).findFirst()
                    .orElseThrow(() -> new Api.Fail(404, "No such photo"));
            html(x, 200, m.caption, "<img src=\"" + m.imageStandardResolutionUrl + "\" alt=\"\">");
        } else {
            landing(x, method, path.substring(1).split("/"));
        }
    }

    /** The public page at /{username}, its click-through /click/{id} and its order form /buy/{id}. */
    private void landing(HttpExchange x, String method, String[] parts) throws IOException {
        Identity identity = store.identityByUsername(parts[0]);
        if (identity == null) throw new Api.Fail(404, "No page here");
        String page = "/" + identity.username;
        String today = LocalDate.now(ZoneOffset.UTC).toString();
        if (parts.length == 1) {
            StringBuilder items = new StringBuilder();
            for (Media m : api.mediaOf(identity)) {
                if (!m.linked()) continue;
                m.views.merge(today, 1, Integer::sum);
                m.totalViews++;
                m.clickRatio = 100 * m.totalClicks / m.totalViews;
                items.append("<li><a href=\"").append(page).append("/click/").append(m.id).append("\"><img src=\"")
                        .append(m.imageLowResolutionUrl).append("\" alt=\"").append(escape(m.caption)).append("\"></a>");
                Product p = m.linkType.equals("product") ? m.product() : null;
                if (p != null) {
                    items.append("<p>").append(escape(p.name)).append(" ").append(money(p.amount)).append(p.soldOut ? " (sold out)"
                            : " <a href=\"" + page + "/buy/" + m.id + "\">Buy</a>").append("</p>");
                }
                items.append("</li>");
            }
            String about = (identity.info == null ? "" : "<p>" + escape(identity.info) + "</p>")
                    + (identity.website == null ? "" : "<p><a href=\"" + escape(identity.website) + "\">" + escape(identity.website) + "</a></p>");
            html(x, 200, "@" + identity.username, "<img src=\"" + identity.profilePicture + "\" alt=\"\">" + about + "<ul>" + items + "</ul>");
            return;
        }
        Media m = parts.length == 3 ? store.media.get(Api.number(parts[2])) : null;
        if (m == null || m.identityId != identity.id || !m.linked()) throw new Api.Fail(404, "No such photo");
        boolean product = m.linkType.equals("product");
        if (parts[1].equals("click")) {
            m.clicks.merge(today, 1, Integer::sum);
            m.totalClicks++;
            m.clickRatio = m.totalViews == 0 ? 0 : 100 * m.totalClicks / m.totalViews;
            redirect(x, product ? base + identity.username + "/buy/" + m.id : m.uri);
        } else if (parts[1].equals("buy") && product) {
            Product p = m.product();
            if (p.soldOut) throw new Api.Fail(409, p.name + " is sold out");
            if (method.equals("POST")) {
                Map<String, String> filled = form(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                Payment order = order(identity, m, p, filled);
                html(x, 200, "Thank you", "<p>Order " + order.txnId + ": " + order.quantity + " x " + escape(p.name) + ", " + money(order.mcGross) + "</p>");
                return;
            }
            StringBuilder fields = new StringBuilder();
            for (int i = 0; i < BUYER.length; i += 2) {
                fields.append("<p><label>").append(BUYER[i]).append(" <input name=\"").append(BUYER[i]).append("\" value=\"").append(BUYER[i + 1]).append("\"></label></p>");
            }
            html(x, 200, "Buy " + p.name, "<p>" + money(p.amount) + "</p><form method=\"post\">" + fields
                    + "<button type=\"submit\">Pay with PayPal</button></form>");
        } else {
            throw new Api.Fail(404, "No page here");
        }
    }

    /** Records an order as PayPal's IPN message reports a completed payment. */
    private Payment order(Identity identity, Media m, Product p, Map<String, String> filled) {
        JsonObject buyer = new JsonObject();
        for (int i = 0; i < BUYER.length; i += 2) buyer.addProperty(BUYER[i], BUYER[i + 1]);
        filled.forEach((key, value) -> { if (buyer.has(key) && !value.isEmpty()) buyer.addProperty(key, value); });
        Payment order = gson.fromJson(buyer, Payment.class);
        order.id = ++store.seq;
        order.identity = identity;
        order.createdAt = order.updatedAt = order.paymentDate = Instant.now();
        order.quantity = Math.max(1, order.quantity);
        order.mcGross = p.amount * order.quantity;
        // mc_fee comes out in dollars as a decimal string: 1000 cents gives 1000 * 0.029 / 100 +
        // 0.30 = "0.59". mc_gross beside it stays in cents, whereas PayPal's IPN gives both as
        // decimal amounts in the currency.
        order.mcFee = String.format(Locale.US, "%.2f", order.mcGross * 0.029 / 100 + 0.30);
        order.media = m;
        order.mediaId = m.id;
        order.product = p;
        order.productId = p.id;
        order.itemName = order.transactionSubject = p.name;
        order.itemNumber = String.valueOf(p.id);
        order.custom = String.valueOf(m.id);
        order.name = order.addressName = order.firstName + " " + order.lastName;
        order.residenceCountry = order.addressCountryCode;
        order.business = order.receiverEmail = identity.paypalBusiness;
        order.receiverId = Store.token().substring(0, 13).toUpperCase();
        order.payerId = Store.token().substring(0, 13).toUpperCase();
        order.txnId = Store.token().substring(0, 17).toUpperCase();
        order.ipnTrackId = Store.token().substring(0, 13);
        order.verifySign = Store.token() + Store.token();
        store.payments.add(order);
        return order;
    }

    /** The URL of a plain square image of one colour (picked by number) served by this server. */
    String imageUrl(int number, int size) {
        int rgb = Color.HSBtoRGB((number * 0.137f) % 1f, 0.45f, 0.85f) & 0xffffff;
        return base + "img/" + String.format("%06x", rgb) + "-" + size + ".png";
    }

    private byte[] image(String name) throws IOException {
        if (!images.containsKey(name)) {
            int size = Math.min(1024, Integer.parseInt(name.substring(7, name.length() - 4)));
            BufferedImage picture = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
            int[] pixels = new int[size * size];
            Arrays.fill(pixels, Integer.parseInt(name.substring(0, 6), 16));
            picture.setRGB(0, 0, size, size, pixels, 0, size);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(picture, "png", png);
            images.put(name, png.toByteArray());
        }
        return images.get(name);
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                values.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return values;
    }

    private static String money(int cents) {
        return String.format(Locale.US, "$%d.%02d", cents / 100, cents % 100);
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void redirect(HttpExchange x, String location) throws IOException {
        x.getResponseHeaders().set("Location", location);
        send(x, 302, null, null);
    }

    private static void html(HttpExchange x, int status, String title, String body) throws IOException {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + escape(title) + "</title></head><body><h1>" + escape(title) + "</h1>" + body + "</body></html>";
        send(x, status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange x, int status, String type, byte[] body) throws IOException {
        if (type != null) x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) x.getResponseBody().write(body);
    }
}
