/*
 * Stand-in for the TorreNoService backend (and its SMS gateway) that the Car Helpo app calls:
 * every /TorreNoService/... path the app sends, in-memory, for local runs and tests.
 * Every reply is {"success": true|false, "responseObject": {...}, "errorMessage": "..."} (HTTP 200,
 * 404 for an unknown path). Feeds and map places come from /backend/seed.json; each OTP "SMS" is
 * kept per phone number (smsSentTo) and printed to stdout.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class TorreNoServiceServer {

    private static final String PREFIX = "/TorreNoService/";
    private static final Gson GSON = new Gson();

    static class User {
        String userId, fname, email, phoneNo, emergencyContactNo, gender;
        boolean mobileNoVisible;
        transient String password; // never sent back
    }

    static class Car {
        String vehicleId, userId, vehicleType, vehicleNo, modelNo, color, personName, contactNo, emergencyNo;
        boolean hidePhoneNum, markLost;
        String description = "";
    }

    static class Visitor {
        String fname, phoneNo;
        boolean mobileNoVisible;
    }

    static class Feed {
        int feedId;
        String title, feedStory;
    }

    static class Place {
        String name, address, category;
        double latitude, longitude;
    }

    static class Seed {
        List<Feed> feeds;
        List<Place> places;
    }

    /** Thrown by an endpoint to refuse a request: the reply is success false with this message. */
    static class Refusal extends RuntimeException {
        Refusal(String message) {
            super(message);
        }
    }

    private final HttpServer server;
    private final Seed seed;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Car> cars = new LinkedHashMap<>();
    private final Map<String, LinkedList<String>> visitors = new HashMap<>(); // owner id -> searcher ids, newest first
    private final List<JsonObject> feedback = new ArrayList<>();
    private final Map<String, List<String>> sms = new HashMap<>();
    private int nextUserId = 1;
    private int nextCarId = 1;

    private TorreNoServiceServer(int port) throws IOException {
        seed = loadSeed();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static TorreNoServiceServer start(int port) {
        try {
            return new TorreNoServiceServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized List<String> smsSentTo(String phoneNo) {
        return new ArrayList<>(sms.getOrDefault(phoneNo, List.of()));
    }

    public static void main(String[] args) {
        TorreNoServiceServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl()); // the server's thread keeps the JVM running
    }

    private static Seed loadSeed() throws IOException {
        InputStream in = TorreNoServiceServer.class.getResourceAsStream("/backend/seed.json");
        try (Reader r = new InputStreamReader(Objects.requireNonNull(in, "/backend/seed.json not found"),
                StandardCharsets.UTF_8)) {
            return GSON.fromJson(r, Seed.class);
        }
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject reply;
        String path = ex.getRequestURI().getPath();
        if (path.length() > 1 && path.endsWith("/"))
            path = path.substring(0, path.length() - 1);
        try {
            Object result = null;
            String[] parts = path.startsWith(PREFIX) ? path.substring(PREFIX.length()).split("/", -1) : new String[0];
            if (parts.length >= 3) {
                String route = ex.getRequestMethod() + " " + parts[0] + "/" + parts[1] + "/" + parts[2];
                byte[] raw = ex.getRequestBody().readAllBytes();
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                List<String> args = Arrays.asList(parts).subList(3, parts.length);
                result = dispatch(route, args, body, ex.getRequestHeaders().getFirst("Authorization"));
            }
            if (result == null) {
                status = 404;
                reply = envelope(false, null, "Unknown path: " + ex.getRequestMethod() + " " + path);
            } else {
                reply = envelope(true, result, "");
            }
        } catch (Refusal r) {
            reply = envelope(false, null, r.getMessage());
        } catch (RuntimeException e) { // malformed JSON or a field of the wrong type
            reply = envelope(false, null, "Invalid request: " + e.getMessage());
        }
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static JsonObject envelope(boolean success, Object result, String errorMessage) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.add("responseObject", result == null ? new JsonObject() : GSON.toJsonTree(result));
        o.addProperty("errorMessage", errorMessage);
        return o;
    }

    /** Returns the responseObject of the endpoint, or null for an unknown route (404). */
    private synchronized Object dispatch(String route, List<String> args, JsonObject body, String authorization) {
        switch (route) {
            case "POST user/mgmt/userregistration": return registerUser(body);
            case "POST user/mgmt/userlogin": return login(authorization);
            case "GET user/mgmt/checkphonenum":
                if (userByPhone(arg(args, 0)) == null)
                    throw new Refusal("Phone number not registered");
                return new JsonObject();
            case "POST user/mgmt/smsotpsend": return sendOtp(arg(args, 0), arg(args, 1));
            case "GET user/mgmt/getuserdtl": return user(arg(args, 0));
            case "POST user/mgmt/updateuserdtl": return fillUser(user(str(body, "userId")), body);
            case "POST car/mgmt/register": return registerCar(body);
            case "GET car/mgmt/getcardtls":
                return cars(c -> c.userId.equals(arg(args, 0)));
            case "GET car/mgmt/deletecardtls":
                if (cars.remove(arg(args, 0)) == null)
                    throw new Refusal("Vehicle not found");
                return new JsonObject();
            case "POST car/mgmt/updatecarstatus": return updateCarStatus(body);
            case "POST car/mgmt/search": return search(plate(arg(args, 0)), arg(args, 1));
            case "POST car/mgmt/visitorlist": return visitorList(arg(args, 0));
            case "POST car/mgmt/feedbackbyuser": return addFeedback(body);
            case "GET car/mgmt/getalllostcars": return cars(c -> c.markLost);
            case "GET cms/mgmt/getfeedcontent": return Map.of("contentList", seed.feeds);
            case "GET cms/mgmt/getfeeds":
                for (Feed f : seed.feeds)
                    if (String.valueOf(f.feedId).equals(arg(args, 0)))
                        return f;
                throw new Refusal("Feed not found");
            case "POST marker/mgmt/searchmarker": return searchMarker(body);
            default: return null;
        }
    }

    // ---- users ----

    private User registerUser(JsonObject b) {
        String phone = str(b, "phoneNo").trim();
        if (userByPhone(phone) != null)
            throw new Refusal("This phone number is already registered");
        User u = new User();
        u.userId = String.valueOf(nextUserId++);
        u.phoneNo = phone;
        u.password = str(b, "password");
        users.put(u.userId, fillUser(u, b));
        return u;
    }

    private static User fillUser(User u, JsonObject b) {
        u.fname = str(b, "fname");
        u.email = str(b, "email");
        u.emergencyContactNo = str(b, "emergencyContactNo");
        u.gender = str(b, "gender");
        u.mobileNoVisible = bool(b, "mobileNoVisible");
        return u;
    }

    private User login(String authorization) {
        if (authorization == null || !authorization.regionMatches(true, 0, "Basic ", 0, 6))
            throw new Refusal("Missing or invalid Authorization header");
        String decoded = new String(Base64.getMimeDecoder().decode(authorization.substring(6).trim()),
                StandardCharsets.UTF_8);
        int colon = decoded.indexOf(':');
        if (colon < 0)
            throw new Refusal("Missing or invalid Authorization header");
        String login = decoded.substring(0, colon).trim();
        String password = decoded.substring(colon + 1);
        for (User u : users.values())
            if (!login.isEmpty() && (login.equalsIgnoreCase(u.email) || login.equals(u.phoneNo))
                    && u.password.equals(password))
                return u;
        throw new Refusal("Invalid email/phone or password");
    }

    private JsonObject sendOtp(String phone, String otp) {
        String message = "Your Car Helpo verification code is " + otp;
        sms.computeIfAbsent(phone, k -> new ArrayList<>()).add(message);
        System.out.println("[sms to " + phone + "] " + message);
        return new JsonObject();
    }

    private User user(String userId) {
        User u = users.get(userId);
        if (u == null)
            throw new Refusal("User not found");
        return u;
    }

    private User userByPhone(String phone) {
        for (User u : users.values())
            if (!phone.isEmpty() && u.phoneNo.equals(phone))
                return u;
        return null;
    }

    // ---- cars and visitors ----

    private Car registerCar(JsonObject b) {
        Car c = new Car();
        c.userId = user(str(b, "userId")).userId;
        c.vehicleNo = plate(str(b, "vehicleNo"));
        for (Car other : cars.values())
            if (other.userId.equals(c.userId) && other.vehicleNo.equals(c.vehicleNo))
                throw new Refusal("Vehicle already registered");
        c.vehicleId = String.valueOf(nextCarId++);
        c.vehicleType = str(b, "vehicleType");
        c.modelNo = str(b, "modelNo");
        c.color = str(b, "color");
        c.personName = str(b, "personName");
        c.contactNo = str(b, "contactNo");
        c.emergencyNo = str(b, "emergencyNo");
        c.hidePhoneNum = bool(b, "hidePhoneNum");
        cars.put(c.vehicleId, c);
        return c;
    }

    private Map<String, List<Car>> cars(java.util.function.Predicate<Car> filter) {
        return Map.of("carRegistration", cars.values().stream().filter(filter).collect(Collectors.toList()));
    }

    private JsonObject updateCarStatus(JsonObject b) {
        Car c = cars.get(str(b, "carid"));
        if (c == null)
            throw new Refusal("Vehicle not found");
        c.markLost = bool(b, "markLost");
        c.description = str(b, "description");
        return new JsonObject();
    }

    private Map<String, List<Car>> search(String plate, String searcherId) {
        Map<String, List<Car>> found = cars(c -> c.vehicleNo.equals(plate));
        if (found.get("carRegistration").isEmpty())
            throw new Refusal("No vehicle found for this plate number");
        if (users.containsKey(searcherId)) {
            for (Car c : found.get("carRegistration")) {
                if (c.userId.equals(searcherId))
                    continue;
                LinkedList<String> list = visitors.computeIfAbsent(c.userId, k -> new LinkedList<>());
                list.remove(searcherId); // one entry per searcher, moved to the front on a new search
                list.addFirst(searcherId);
            }
        }
        return found;
    }

    private Map<String, List<Visitor>> visitorList(String ownerId) {
        List<Visitor> list = new ArrayList<>();
        for (String id : visitors.getOrDefault(ownerId, new LinkedList<>())) {
            User u = users.get(id);
            Visitor v = new Visitor();
            v.fname = u.fname;
            v.phoneNo = u.phoneNo;
            v.mobileNoVisible = u.mobileNoVisible;
            list.add(v);
        }
        return Map.of("visitors", list);
    }

    private JsonObject addFeedback(JsonObject b) {
        if (str(b, "feedback").trim().isEmpty())
            throw new Refusal("Feedback is empty");
        JsonObject entry = new JsonObject();
        entry.addProperty("userId", str(b, "userId"));
        entry.addProperty("feedback", str(b, "feedback"));
        feedback.add(entry);
        return new JsonObject();
    }

    // ---- map places ----

    private Map<String, List<Place>> searchMarker(JsonObject b) {
        String category = str(b, "category").trim();
        double lat = num(b, "latitude"), lng = num(b, "longitude");
        return Map.of("markerList", seed.places.stream()
                .filter(p -> !category.isEmpty() && p.category.equalsIgnoreCase(category))
                .sorted(Comparator.comparingDouble(p -> distance(lat, lng, p)))
                .collect(Collectors.toList()));
    }

    /** Equirectangular distance in radians (enough for ordering nearby places). */
    private static double distance(double lat, double lng, Place p) {
        double x = Math.toRadians(p.longitude - lng) * Math.cos(Math.toRadians((p.latitude + lat) / 2));
        double y = Math.toRadians(p.latitude - lat);
        return Math.sqrt(x * x + y * y);
    }

    // ---- small helpers ----

    private static String plate(String s) {
        return s.trim().toUpperCase(Locale.ROOT);
    }

    private static String arg(List<String> args, int i) {
        return i < args.size() ? args.get(i) : "";
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }
}
