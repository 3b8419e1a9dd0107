/*
 * Stand-in for the app's REST server (api/ApiEndpoint.kt), which cannot be had here: a small HTTP server on
 * 127.0.0.1 that serves every path of ApiEndpoint, decodes the Base64 "data" of each body and answers in the
 * JSON keys of the app's models ("rc" "0000" on success, another code and a readable "response" otherwise).
 * Image URLs of the seed data answer a plain one-colour placeholder picture.
 * State: outlets, menus, banners and payment methods, read from stubs/server/api-data.json
 * (class path resource /api-data.json);
 * in memory, users (phone, name, PIN, profile, last OTP, push token) and orders. Payment is billing: an order
 * stays unpaid; only setOrderStatus (test code) changes its status.
 */
package stubs.server;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ApiServer {
    public static final String OK = "0000", NOT_REGISTERED = "0001", NO_ORDERS = "0001", REGISTERED = "0002",
            WRONG_PIN = "0003", NOT_FOUND = "0004", REFUSED = "0005", BAD = "9999";
    private static final Set<String> POSTS = Set.of("auth/cek", "auth/login", "user/registrasi", "user/update_pin",
            "user/otp_sms", "user/otp_wa", "user/save_token", "menu/list_menu", "menu/list_slider", "menu/cek_menu",
            "transaksi/payment", "transaksi/status_payment", "transaksi/batal_payment", "transaksi/list_payment",
            "outlet/outlet_terdekat", "user/profil", "user/update_profil", "listBayar/list");
    private static final Set<String> LOGIN_MODEL = Set.of("auth/cek", "auth/login", "user/registrasi", "user/update_pin",
            "user/otp_sms", "user/otp_wa");
    private static final double CITY_SPEED_KMH = 20;
    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).disableHtmlEscaping().create();
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd"),
            TIME = DateTimeFormatter.ofPattern("HH:mm:ss"), STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static final class Seed { List<Outlet> outlets; List<String> banners; List<Method> paymentMethods; }
    static final class Outlet {
        String otKode, otNama, otAlamat, otLokasi, otOpenTime, otStatus, otProduk;
        int pajak, byKemasan;
        List<Dish> menu;
    }
    static final class Dish { String meMmKode, meNama, meImage, meKet, meStatus, meKtKode; int meHarga; transient int id; }
    static final class Method { String lbKode, lbNama, lbJenis, lbBiller, lbKet, lbImage, lbStatus; }
    static final class User { String id, hp, nama, pin, alamat = "", kota = "", email = "", created, modified, lastLogin = "", token = ""; }
    static final class Order {
        String id, kode, phone, otKode, signature, status = "0", paymentCode, created, modified, tgltrx, jamtrx, pickup;
        int total;
        Method method;
        List<String> names = new ArrayList<>(), images = new ArrayList<>();
        List<Integer> prices = new ArrayList<>();
    }
    private static final class Refusal extends RuntimeException {
        final String rc;
        Refusal(String rc, String response) { super(response); this.rc = rc; }
    }

    private final HttpServer http;
    private final Seed seed;
    private final String seeded = LocalDateTime.now().format(STAMP);
    private final Map<String, Outlet> outlets = new LinkedHashMap<>();
    private final Map<String, Dish> dishes = new HashMap<>();
    private final Map<String, Outlet> dishOutlet = new HashMap<>();
    private final Map<String, Method> methods = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextKode = 100001;

    private ApiServer(int port) throws IOException {
        try (Reader r = new InputStreamReader(ApiServer.class.getResourceAsStream("/api-data.json"), StandardCharsets.UTF_8)) {
            seed = GSON.fromJson(r, Seed.class);
        }
        int id = 1;
        for (Outlet o : seed.outlets) {
            outlets.put(o.otKode, o);
            for (Dish d : o.menu) {
                d.id = id++;
                dishes.put(d.meMmKode, d);
                dishOutlet.put(d.meMmKode, o);
            }
        }
        for (Method m : seed.paymentMethods) methods.put(m.lbKode, m);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static ApiServer start(int port) throws IOException { return new ApiServer(port); }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); }

    /** For tests only: moves the order with this signature to a status ("1" confirmed ... "4" complete, "9" cancelled). */
    public synchronized void setOrderStatus(String signature, String status) {
        Order o = orders.get(signature);
        if (o == null) throw new IllegalArgumentException("No order with signature " + signature);
        o.status = status;
        o.modified = now();
    }

    /** For tests: the last OTP sent to this phone (the app receives it in the OTP answer), or null. */
    public synchronized String lastOtp(String phone) { return otps.get(phone); }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            String verb = ex.getRequestMethod();
            if (verb.equals("GET") && path.equals("splashjson")) {
                send(ex, 200, "application/json", GSON.toJson(map("url", baseUrl(), "cert", "")));
            } else if (verb.equals("GET") && path.startsWith("pay/")) {
                String page = payPage(path.substring(4));
                send(ex, page == null ? 404 : 200, "text/html", page == null ? "<h1>Tagihan tidak ditemukan</h1>" : page);
            } else if (verb.equals("GET") && path.startsWith("img/")) {
                byte[] png = image(path);
                ex.getResponseHeaders().set("Content-Type", "image/png");
                ex.sendResponseHeaders(200, png.length);
                ex.getResponseBody().write(png);
            } else if (verb.equals("POST") && POSTS.contains(path)) {
                send(ex, 200, "application/json", GSON.toJson(answer(path, new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))));
            } else {
                send(ex, 404, "text/plain", "Not found");
            }
        } finally {
            ex.close();
        }
    }

    /** A plain placeholder picture for an image URL of the seed data: one solid colour, chosen by its name. */
    private static byte[] image(String path) throws IOException {
        BufferedImage img = new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.9f));
        g.fillRect(0, 0, 320, 160);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private synchronized Map<String, Object> answer(String path, String body) {
        String data;
        try {
            data = new String(Base64.getMimeDecoder().decode(GSON.fromJson(body, JsonObject.class).get("data").getAsString()),
                    StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            return fail(BAD, "Permintaan tidak valid: data harus berupa Base64");
        }
        String[] f = data.split("\\|", -1);
        for (int i = 0; i < f.length; i++) f[i] = f[i].trim();
        try {
            return switch (path) {
                case "auth/cek" -> userAnswer(user(fields(f, 1)[0]), "Nomor terdaftar", "");
                case "user/otp_sms", "user/otp_wa" -> otp(fields(f, 1)[0]);
                case "user/registrasi" -> register(fields(f, 3));
                case "auth/login" -> login(fields(f, 2));
                case "user/update_pin" -> updatePin(fields(f, 2));
                case "user/save_token" -> saveToken(fields(f, 2));
                case "user/profil" -> profile(user(fields(f, 2)[0]), "Data profil");
                case "user/update_profil" -> updateProfile(fields(f, 6));
                case "menu/list_slider" -> map("rc", OK, "response", "Daftar banner", "data", seed.banners.stream().map(this::url).toList());
                case "menu/list_menu" -> menu(fields(f, 1)[0]);
                case "menu/cek_menu" -> checkMenu(fields(f, 4));
                case "outlet/outlet_terdekat" -> nearest(f);
                case "listBayar/list" -> paymentMethods(fields(f, 1));
                case "transaksi/payment" -> pay(f);
                case "transaksi/status_payment" -> orderAnswer(order(fields(f, 1)[0]), "Status transaksi");
                case "transaksi/batal_payment" -> cancel(order(fields(f, 1)[0]));
                default -> history(fields(f, 1)[0]);
            };
        } catch (Refusal r) {
            Map<String, Object> a = fail(r.rc, r.getMessage());
            if (LOGIN_MODEL.contains(path)) a.put("data", map("otp", "", "us_nama", ""));
            return a;
        } catch (RuntimeException e) {
            return fail(BAD, "Data permintaan tidak valid: " + data);
        }
    }

    private static String[] fields(String[] f, int n) {
        if (f.length != n || f[0].isEmpty()) throw new Refusal(BAD, "Data permintaan harus berisi " + n + " bagian dipisah '|'");
        return f;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> fail(String rc, String response) {
        return map("rc", rc, "response", response, "message", response);
    }

    private String url(String path) { return path.startsWith("http") ? path : baseUrl() + path; }

    private String now() { return LocalDateTime.now().format(STAMP); }

    private User user(String phone) {
        User u = users.get(phone);
        if (u == null) throw new Refusal(NOT_REGISTERED, "Nomor " + phone + " belum terdaftar");
        return u;
    }

    private static Map<String, Object> userAnswer(User u, String response, String otp) {
        return map("rc", OK, "response", response, "data", map("otp", otp, "us_nama", u == null ? "" : u.nama));
    }

    private Map<String, Object> otp(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(phone, code);
        return userAnswer(users.get(phone), "Kode OTP telah dikirim ke " + phone, code);
    }

    private Map<String, Object> register(String[] f) {
        if (users.containsKey(f[0])) throw new Refusal(REGISTERED, "Nomor " + f[0] + " sudah terdaftar");
        if (f[1].isEmpty() || f[2].isEmpty()) throw new Refusal(BAD, "Nama dan PIN wajib diisi");
        User u = new User();
        u.id = String.valueOf(users.size() + 1);
        u.hp = f[0];
        u.nama = f[1];
        u.pin = f[2];
        u.created = u.modified = now();
        users.put(u.hp, u);
        return userAnswer(u, "Registrasi berhasil", "");
    }

    private Map<String, Object> login(String[] f) {
        User u = user(f[0]);
        if (!u.pin.equals(f[1])) throw new Refusal(WRONG_PIN, "PIN salah");
        u.lastLogin = now();
        return userAnswer(u, "Login berhasil", "");
    }

    private Map<String, Object> updatePin(String[] f) {
        User u = user(f[0]);
        if (f[1].isEmpty()) throw new Refusal(BAD, "PIN wajib diisi");
        u.pin = f[1];
        u.modified = now();
        return userAnswer(u, "PIN berhasil diubah", "");
    }

    private Map<String, Object> saveToken(String[] f) {
        user(f[0]).token = f[1];
        return map("rc", OK, "response", "Token tersimpan", "message", "", "data", List.of());
    }

    private static Map<String, Object> profile(User u, String response) {
        return map("rc", OK, "response", response, "items", map("us_aktif", "1", "us_alamat", u.alamat,
                "us_created", u.created, "us_email", u.email, "us_hp", u.hp, "us_id", u.id, "us_keterangan", "",
                "us_kota", u.kota, "us_last_login", u.lastLogin, "us_modified", u.modified, "us_nama", u.nama,
                "us_photo", "", "us_pin", u.pin, "us_username", ""));
    }

    private Map<String, Object> updateProfile(String[] f) {
        User u = users.values().stream().filter(x -> x.id.equals(f[0])).findFirst()
                .orElseThrow(() -> new Refusal(NOT_REGISTERED, "Pengguna tidak ditemukan"));
        if (!u.hp.equals(f[1])) throw new Refusal(REFUSED, "Nomor HP tidak dapat diubah");
        if (f[2].isEmpty()) throw new Refusal(BAD, "Nama wajib diisi");
        u.nama = f[2];
        u.alamat = f[3];
        u.kota = f[4];
        u.email = f[5];
        u.modified = now();
        return profile(u, "Profil berhasil diubah");
    }

    private Outlet outlet(String kode) {
        Outlet o = outlets.get(kode);
        if (o == null) throw new Refusal(NOT_FOUND, "Outlet " + kode + " tidak ditemukan");
        return o;
    }

    private Map<String, Object> menu(String kode) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Outlet o : kode.equals("000") ? outlets.values() : List.of(outlet(kode))) {
            for (Dish d : o.menu) {
                data.add(map("me_id", String.valueOf(d.id), "me_ot_kode", o.otKode, "me_mm_kode", d.meMmKode,
                        "me_nama", d.meNama, "me_image", url(d.meImage), "me_harga", String.valueOf(d.meHarga),
                        "me_ket", d.meKet, "me_status", d.meStatus, "me_kt_kode", d.meKtKode, "me_custom", "",
                        "me_created", seeded, "me_modified", seeded));
            }
        }
        return map("rc", OK, "response", "Daftar menu", "message", "", "data", data);
    }

    private Dish dish(Outlet o, String kode) {
        Dish d = dishes.get(kode);
        if (d == null || dishOutlet.get(kode) != o) throw new Refusal(NOT_FOUND, "Menu " + kode + " tidak ada di outlet " + o.otNama);
        return d;
    }

    private static int[] counts(String[] codes, String list) {
        int[] n = GSON.fromJson(list, int[].class);
        if (codes.length == 0 || n.length != codes.length) throw new Refusal(BAD, "Jumlah menu dan jumlah pesanan tidak sama");
        for (int c : n) if (c <= 0) throw new Refusal(BAD, "Jumlah pesanan harus lebih dari 0");
        return n;
    }

    private Map<String, Object> checkMenu(String[] f) {
        Outlet o = outlet(f[0]);
        String[] codes = GSON.fromJson(f[1], String[].class);
        int[] n = counts(codes, f[3]);
        List<Map<String, Object>> data = new ArrayList<>();
        boolean all = true;
        for (int i = 0; i < codes.length; i++) {
            Dish d = dish(o, codes[i]);
            all &= d.meStatus.equals("1");
            int total = d.meHarga * n[i];
            data.add(map("me_harga", String.valueOf(d.meHarga), "me_id", String.valueOf(d.id), "me_ket", d.meKet,
                    "me_kt_kode", d.meKtKode, "me_mm_kode", d.meMmKode, "me_ot_kode", o.otKode,
                    "me_pajak", (int) Math.round(total * o.pajak / 100.0), "me_status", d.meStatus, "me_total", total));
        }
        return map("rc", OK, "response", "Cek menu", "message", all ? "Semua menu tersedia" : "Ada menu yang habis",
                "data", data, "pajak", String.valueOf(o.pajak), "by_kemasan", String.valueOf(o.byKemasan));
    }

    private Map<String, Object> nearest(String[] f) {
        if (f.length != 2) throw new Refusal(BAD, "Data lokasi harus berupa lat|long");
        boolean located = !f[0].isEmpty() && !f[1].isEmpty();
        double lat = located ? Double.parseDouble(f[0]) : 0, lon = located ? Double.parseDouble(f[1]) : 0;
        List<Map<String, Object>> items = new ArrayList<>();
        for (Outlet o : outlets.values()) {
            String[] p = o.otLokasi.split(",");
            long meters = Math.round(haversineKm(lat, lon, Double.parseDouble(p[0]), Double.parseDouble(p[1])) * 1000);
            long seconds = Math.round(meters / (CITY_SPEED_KMH / 3.6));
            items.add(map("destination", o.otLokasi,
                    "distance_text", located ? String.format(Locale.ROOT, "%.1f km", meters / 1000.0).replace('.', ',') : "",
                    "distance_value", located ? String.valueOf(meters) : "",
                    "duration_text", located ? Math.max(1, Math.round(seconds / 60.0)) + " menit" : "",
                    "duration_value", located ? String.valueOf(seconds) : "",
                    "origin", located ? f[0] + "," + f[1] : "", "ot_alamat", o.otAlamat,
                    "ot_ket", o.otStatus.equals("1") ? "Buka" : "Tutup", "ot_kode", o.otKode, "ot_lokasi", o.otLokasi,
                    "ot_nama", o.otNama, "ot_open_time", o.otOpenTime, "ot_status", o.otStatus, "ot_produk", o.otProduk));
        }
        if (located) items.sort(Comparator.comparingLong(i -> Long.parseLong((String) i.get("distance_value"))));
        return map("rc", OK, "response", "Daftar outlet", "items", items);
    }

    private static double haversineKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private Map<String, Object> paymentMethods(String[] f) {
        List<Map<String, Object>> data = new ArrayList<>();
        int id = 1;
        for (Method m : methods.values()) {
            data.add(map("lb_biller", m.lbBiller, "lb_created", seeded, "lb_id", String.valueOf(id++),
                    "lb_image", url(m.lbImage), "lb_jenis", m.lbJenis, "lb_ket", m.lbKet, "lb_kode", m.lbKode,
                    "lb_modified", seeded, "lb_nama", m.lbNama, "lb_status", m.lbStatus));
        }
        return map("rc", OK, "response", "Daftar metode pembayaran", "message", "", "data", data);
    }

    /** phone|outlet|["A", "B"]|[2, 1]|["note", ""]|pickup time|method; the notes may hold '|', so the last two count from the end. */
    private Map<String, Object> pay(String[] f) {
        if (f.length < 7 || f[0].isEmpty()) throw new Refusal(BAD, "Data pembayaran tidak lengkap");
        Outlet o = outlet(f[1]);
        if (!o.otStatus.equals("1")) throw new Refusal(REFUSED, "Outlet " + o.otNama + " sedang tutup");
        Method m = methods.get(f[f.length - 1]);
        if (m == null) throw new Refusal(NOT_FOUND, "Metode pembayaran tidak ditemukan");
        if (!m.lbStatus.equals("1")) throw new Refusal(REFUSED, m.lbNama + " sedang gangguan");
        String[] codes = GSON.fromJson(f[2], String[].class);
        int[] n = counts(codes, f[3]);
        Order r = new Order();
        int subtotal = 0;
        for (int i = 0; i < codes.length; i++) {
            Dish d = dish(o, codes[i]);
            if (!d.meStatus.equals("1")) throw new Refusal(REFUSED, d.meNama + " sedang habis");
            subtotal += d.meHarga * n[i];
            r.names.add(n[i] > 1 ? d.meNama + " x" + n[i] : d.meNama);
            r.prices.add(d.meHarga * n[i]);
            r.images.add(url(d.meImage));
        }
        int sub = subtotal + o.byKemasan;
        r.total = sub + (int) Math.round(sub * o.pajak / 100.0);
        LocalDateTime t = LocalDateTime.now();
        r.id = String.valueOf(orders.size() + 1);
        r.kode = String.valueOf(nextKode++);
        r.phone = f[0];
        r.otKode = o.otKode;
        r.pickup = f[f.length - 2];
        byte[] sig = new byte[16];
        random.nextBytes(sig);
        r.signature = String.format("%032x", new java.math.BigInteger(1, sig));
        r.paymentCode = m.lbJenis.equals("VA") ? String.format("8808%012d", Long.parseLong(r.kode)) : "";
        r.created = r.modified = t.format(STAMP);
        r.tgltrx = t.format(DATE);
        r.jamtrx = t.format(TIME);
        r.method = m;
        orders.put(r.signature, r);
        User u = users.get(r.phone);
        return map("rc", OK, "response", "Silakan selesaikan pembayaran", "items", map("amount", r.total,
                "customer_id", u == null ? "" : u.id, "customer_name", u == null ? "" : u.nama, "customer_phone", r.phone,
                "dt", r.created, "feeadmin", 0, "item_image_url", r.images, "item_name", r.names, "item_price", r.prices,
                "jamtrx", r.jamtrx, "kode", Integer.parseInt(r.kode), "ot_kode", r.otKode, "partner_reff2", "",
                "payment_code", r.paymentCode, "retail_code", m.lbKode, "retail_name", m.lbNama, "signature", r.signature,
                "tgltrx", r.tgltrx, "url_payment", m.lbJenis.equals("URL") ? baseUrl() + "pay/" + r.signature : ""));
    }

    private Order order(String signature) {
        Order o = orders.get(signature);
        if (o == null) throw new Refusal(NOT_FOUND, "Transaksi tidak ditemukan");
        return o;
    }

    private static String list(List<?> values) {
        StringBuilder b = new StringBuilder("[");
        for (Object v : values) b.append(b.length() > 1 ? "," : "").append('"').append(v).append('"');
        return b.append(']').toString();
    }

    private static Map<String, Object> orderData(Order o) {
        return map("created", o.created, "fee", "0", "id", o.id, "jamtrx", o.jamtrx, "jenis", "0", "kode", o.kode,
                "modified", o.modified, "ot_kode", o.otKode, "payment_code", o.paymentCode, "signature", o.signature,
                "status", o.status, "stream_gambar", list(o.images), "stream_harga", list(o.prices),
                "stream_menu", list(o.names), "tgltrx", o.tgltrx, "total", String.valueOf(o.total), "us_hp", o.phone);
    }

    private static String statusText(String status) {
        return switch (status) {
            case "0" -> "Menunggu pembayaran";
            case "1" -> "Pesanan dikonfirmasi";
            case "2" -> "Pesanan sedang dimasak";
            case "3" -> "Pesanan siap diambil";
            case "4" -> "Pesanan selesai";
            case "9" -> "Pesanan dibatalkan";
            default -> "Status " + status;
        };
    }

    private static Map<String, Object> orderAnswer(Order o, String response) {
        return map("rc", OK, "response", response, "message", statusText(o.status), "data", orderData(o));
    }

    private Map<String, Object> cancel(Order o) {
        if (!o.status.equals("0")) {
            Map<String, Object> a = fail(REFUSED, "Transaksi tidak dapat dibatalkan: " + statusText(o.status).toLowerCase());
            a.put("data", orderData(o));
            return a;
        }
        o.status = "9";
        o.modified = now();
        return orderAnswer(o, "Transaksi dibatalkan");
    }

    private Map<String, Object> history(String phone) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Order o : orders.values()) if (o.phone.equals(phone)) data.add(0, orderData(o));
        if (data.isEmpty()) return map("rc", NO_ORDERS, "response", "Belum ada transaksi", "message", "Belum ada transaksi", "data", data);
        return map("rc", OK, "response", "Riwayat transaksi", "message", "", "data", data);
    }

    private synchronized String payPage(String signature) {
        Order o = orders.get(signature);
        if (o == null) return null;
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Pembayaran</title></head><body>"
                + "<h1>" + o.method.lbNama + "</h1><p>Id Transaksi: " + o.kode + "</p><p>Total Bayar: Rp "
                + String.format(Locale.ROOT, "%,d", o.total).replace(',', '.') + "</p><p>Ambil: " + o.pickup + "</p><p>Status: " + statusText(o.status) + "</p></body></html>";
    }
}
