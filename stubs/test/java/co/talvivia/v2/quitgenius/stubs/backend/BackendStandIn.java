/*
 * Stand-in for the app's outside servers, which cannot be reached here: the REST backend
 * (app.network.QuitGeniusApi, all 51 endpoints), the service directory that
 * app.service.ServiceDirectoryClient fetches (GET /clients/{clientId}), the Iterable API
 * (app.network.IterableApi, under /iterable/api/) and the media download URLs used by
 * app.network.DownloaderApi, the toolbox audio and the web pages that the app opens (GET /files/{name}), and the
 * Remote Config parameters (GET /remote-config, state "remoteConfig").
 * One JDK HttpServer on 127.0.0.1; in-memory state seeded from seed.json next to this package on
 * the test resource path. Port: constructor argument, else system property "backend.port", else
 * 8089 (the port in src/main/res/values/settings.xml); 0 picks a free port.
 */
package co.talvivia.v2.quitgenius.stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStandIn {
    public static final int DEFAULT_PORT = 8089;
    public static final String PORT_PROPERTY = "backend.port";
    static final String SEED = "co/talvivia/v2/quitgenius/stubs/backend/seed.json";

    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    private final List<String> requestLog = Collections.synchronizedList(new ArrayList<>());
    /** "METHOD /path" of requests a test has the stand-in refuse with 503, as an unreachable backend would. */
    public final java.util.Set<String> refused = java.util.concurrent.ConcurrentHashMap.newKeySet();
    private Map<String, Object> db;

    /** Starts on the port of the system property backend.port, else 8089. */
    public static BackendStandIn start() throws IOException {
        return new BackendStandIn(Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT));
    }

    private static BackendStandIn current;

    /**
     * The stand-in that the app under test talks to: started fresh from the seed, with the sign-in stand-in
     * pointed at it. The test runner calls this before Robolectric creates the Application, whose API client
     * takes its base URL from the service directory once.
     */
    public static synchronized BackendStandIn startForApp() throws IOException {
        if (current != null) current.stop();
        current = null;
        // The app's settings name one port; test JVMs running side by side take turns on it.
        for (long until = System.currentTimeMillis() + 300_000; current == null; ) {
            try {
                current = start();
            } catch (java.net.BindException busy) {
                if (System.currentTimeMillis() > until) throw busy;
                try { Thread.sleep(250); } catch (InterruptedException e) { throw new IOException(e); }
            }
        }
        CognitoStandIn.install(current.baseUrl());
        return current;
    }

    /** The stand-in of the running test (see startForApp). */
    public static synchronized BackendStandIn current() { return current; }

    public BackendStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        defineRoutes();
        reset();
        server.start();
    }

    public int port() { return server.getAddress().getPort(); }

    /** http://127.0.0.1:port, without a trailing slash. */
    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() { server.stop(0); }

    /** Puts the state back to the seed. */
    public synchronized void reset() { db = Seed.load(baseUrl()); requestLog.clear(); }

    /** The live state (read it under synchronized(server) or after the app's calls are done). */
    public synchronized Map<String, Object> state() { return db; }

    /** "METHOD /path" of every request served so far. */
    public List<String> requests() { synchronized (requestLog) { return new ArrayList<>(requestLog); } }

    public static void main(String[] args) throws Exception {
        BackendStandIn s = args.length > 0 ? new BackendStandIn(Integer.parseInt(args[0])) : start();
        System.out.println("Backend stand-in on " + s.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- plumbing

    static final class HttpError extends RuntimeException {
        final int status;
        HttpError(int status, String message) { super(message); this.status = status; }
    }

    /** A raw response (downloads). */
    record Raw(String contentType, byte[] body) { }

    static final class Req {
        String method, path;
        Matcher m;
        Map<String, String> query = new LinkedHashMap<>();
        Object body;
        HttpExchange ex;
        String p(int i) { return m.group(i); }
        int id(int i) {
            try { return Integer.parseInt(m.group(i)); } catch (NumberFormatException e) { throw new HttpError(400, "bad id"); }
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> obj() {
            if (body instanceof Map) return (Map<String, Object>) body;
            throw new HttpError(400, "JSON object body expected");
        }
        String header(String name) { return ex.getRequestHeaders().getFirst(name); }
    }

    interface Handler { Object handle(Req r); }

    /** auth: 0 none, 1 backend (x-api-key + Authorization), 2 Iterable (Api-Key). */
    record Route(String method, Pattern pattern, int auth, Handler handler) { }

    private void on(String method, String regex, int auth, Handler h) {
        routes.add(new Route(method, Pattern.compile(regex), auth, h));
    }

    private void api(String method, String path, Handler h) {
        on(method, "/" + path.replace("{}", "([^/]+)"), 1, h);
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object result;
        try {
            Req r = new Req();
            r.ex = ex;
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getRawPath();
            requestLog.add(r.method + " " + r.path);
            if (refused.contains(r.method + " " + r.path)) throw new HttpError(503, "refused");
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                // A pair with no '=', or with nothing before it, is dropped, whereas form decoding
                // keeps "flag" as a key with an empty value. A repeated key keeps its last value.
                if (i > 0) r.query.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
            byte[] in = ex.getRequestBody().readAllBytes();
            if (in.length > 0) {
                try { r.body = Json.parse(new String(in, StandardCharsets.UTF_8)); }
                catch (Exception e) { throw new HttpError(400, "malformed JSON"); }
            }
            Route route = null;
            boolean pathKnown = false;
            for (Route c : routes) {
                // Matching runs on the decoded path, so an encoded slash splits a segment. For
                // example, /files/a%2Fb becomes /files/a/b and misses the one-segment pattern,
                // whereas RFC 3986 treats %2F as data inside the segment.
                Matcher m = c.pattern.matcher(dec(r.path));
                if (m.matches()) {
                    pathKnown = true;
                    if (c.method.equals(r.method)) { route = c; r.m = m; break; }
                }
            }
            // A 405 here has no Allow header, which HTTP requires on that status. Only /files has
            // a HEAD route, so a HEAD on any other GET path also ends here as 405. A
            // general-purpose HTTP server must support HEAD wherever it supports GET.
            if (route == null) throw new HttpError(pathKnown ? 405 : 404, "no such endpoint");
            synchronized (this) {
                checkAuth(route, r);
                result = route.handler.handle(r);
            }
        } catch (HttpError e) {
            status = e.status;
            result = map("success", false, "message", e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            result = map("success", false, "message", String.valueOf(e));
        }
        byte[] out;
        String type;
        if (result instanceof Raw raw) { out = raw.body; type = raw.contentType; }
        else { out = Json.write(result).getBytes(StandardCharsets.UTF_8); type = "application/json; charset=utf-8"; }
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : out.length);
        if (!head) try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        ex.close();
    }

    private void checkAuth(Route route, Req r) {
        if (route.auth == 1) {
            String key = str(((Map<?, ?>) db.get("directory")).get("services") instanceof Map<?, ?> s ? s.get("apiKey") : null);
            if (!key.equals(r.header("x-api-key"))) throw new HttpError(403, "invalid API key");
            String auth = r.header("Authorization");
            if (auth == null || auth.isBlank()) throw new HttpError(401, "Unauthorized");
            if (Boolean.TRUE.equals(user().get("disabled"))) throw new HttpError(403, "member disabled");
        } else if (route.auth == 2) {
            // Only presence is checked, so any non-blank Api-Key passes. The Iterable API rejects
            // an unknown key with 401.
            String key = r.header("Api-Key");
            if (key == null || key.isBlank()) throw new HttpError(401, "missing Api-Key");
        }
    }

    /**
     * Plus signs are escaped before decoding so they stay literal. For example, a+b decodes to
     * a+b, not to "a b" as form decoding of a query would give.
     */
    private static String dec(String s) { return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8); }

    // ---------------------------------------------------------------- helpers over the state

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static final Map<String, Object> OK = Collections.unmodifiableMap(map("success", true));

    @SuppressWarnings("unchecked")
    Map<String, Object> obj(String key) { return (Map<String, Object>) db.get(key); }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> list(String key) { return (List<Map<String, Object>>) db.computeIfAbsent(key, k -> new ArrayList<>()); }

    Map<String, Object> user() { return obj("user"); }

    /** Adds to a collection with the next free id. */
    Map<String, Object> add(String key, Map<String, Object> item) {
        long next = 1;
        for (Map<String, Object> e : list(key)) next = Math.max(next, num(e.get("id")).longValue() + 1);
        Map<String, Object> copy = new LinkedHashMap<>();
        copy.put("id", next);
        copy.putAll(item);
        copy.put("id", next);
        list(key).add(copy);
        return copy;
    }

    Map<String, Object> find(String key, long id) {
        for (Map<String, Object> e : list(key)) if (num(e.get("id")).longValue() == id) return e;
        throw new HttpError(404, key + " " + id + " not found");
    }

    static Number num(Object o) { return o instanceof Number n ? n : 0; }

    static String str(Object o) { return o == null ? "" : o.toString(); }

    static Map<String, Object> with(Map<String, Object> base, Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>(base);
        m.putAll(map(kv));
        return m;
    }

    static String need(Map<String, Object> body, String field) {
        Object v = body.get(field);
        if (v == null || v.toString().isBlank()) throw new HttpError(400, field + " is required");
        return v.toString();
    }

    static double needNumber(Map<String, Object> body, String field) {
        if (!(body.get(field) instanceof Number n)) throw new HttpError(400, field + " must be a number");
        return n.doubleValue();
    }

    static boolean bool(Object o) { return Boolean.TRUE.equals(o); }

    String substance(Req r) { String s = r.query.get("substance"); return s == null || s.isBlank() ? str(user().get("quitting")) : s; }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> stages(String family, String substance) {
        Map<String, Object> bySubstance = obj(family);
        Object content = bySubstance.get(substance);
        if (content == null) content = bySubstance.get("cigarettes");
        return (List<Map<String, Object>>) ((Map<String, Object>) content).get("stages");
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> children(Map<String, Object> parent, String key) {
        Object o = parent.get(key);
        return o instanceof List ? (List<Map<String, Object>>) o : List.of();
    }

    static LocalDate day(String s) {
        try { return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s); }
        catch (RuntimeException e) { throw new HttpError(400, "bad date " + s); }
    }

    /** Money the user saves a day by not smoking or vaping, from the consumption baseline. */
    double savedPerDay() {
        Map<String, Object> u = user();
        if ("eCigarettes".equals(u.get("quitting")))
            return num(u.get("podsPerDay")).doubleValue() * num(u.get("pricePerPod")).doubleValue();
        double perPack = num(u.get("cigarettesPerPack")).doubleValue();
        return num(u.get("cigarettesPerDay")).doubleValue() / (perPack > 0 ? perPack : 20) * num(u.get("pricePerPack")).doubleValue();
    }

    double daysSinceQuit() {
        long quit = num(user().get("quitDate")).longValue();
        return quit <= 0 ? 0 : Math.max(0, (System.currentTimeMillis() / 1000.0 - quit) / 86400.0);
    }

    /** A goal as the app reads it: progress is the money saved so far toward the price. */
    Map<String, Object> goalView(Map<String, Object> g) {
        double price = num(g.get("price")).doubleValue(), perDay = savedPerDay();
        double saved = Math.min(price, perDay * daysSinceQuit());
        Object completion = null;
        if (perDay > 0) {
            long quit = num(user().get("quitDate")).longValue();
            completion = Seed.rfc3339(new Date((long) ((quit + price / perDay * 86400) * 1000)));
        }
        return with(g, "success", true, "progress", Math.round(saved * 100) / 100.0, "completionDate", completion);
    }

    /** Consecutive abstained days ending at the given day (or the day before, when that day has no check-in yet). */
    int streakEndingAt(LocalDate end, TreeSet<LocalDate> abstained, boolean allowYesterday) {
        LocalDate d = end;
        if (!abstained.contains(d) && allowYesterday) d = d.minusDays(1);
        int n = 0;
        while (abstained.contains(d)) { n++; d = d.minusDays(1); }
        return n;
    }

    TreeSet<LocalDate> abstainedDays(LocalDate upTo) {
        TreeSet<LocalDate> days = new TreeSet<>();
        for (Map<String, Object> c : list("checkIns")) {
            LocalDate d = day(str(c.get("checkInDate")));
            if (bool(c.get("abstained")) && !d.isAfter(upTo)) days.add(d);
        }
        return days;
    }

    int longestStreak(TreeSet<LocalDate> days) {
        int best = 0, run = 0;
        LocalDate prev = null;
        for (LocalDate d : days) { run = prev != null && prev.plusDays(1).equals(d) ? run + 1 : 1; best = Math.max(best, run); prev = d; }
        return best;
    }

    /** Marks the stages, steps and cards named in a progress upload complete, and unlocks the stage after a finished one. */
    void markComplete(List<Map<String, Object>> stages, Object stageIds, Object stepIds, Object cardIds) {
        String now = Seed.rfc3339(new Date());
        for (Map<String, Object> stage : stages) {
            markIf(stage, stageIds, now);
            for (Map<String, Object> step : children(stage, "steps")) {
                markIf(step, stepIds, now);
                for (Map<String, Object> card : children(step, "cards")) markIf(card, cardIds, now);
            }
        }
        for (int i = 1; i < stages.size(); i++)
            if (bool(stages.get(i - 1).get("isComplete"))) stages.get(i).put("isLocked", false);
    }

    private static void markIf(Map<String, Object> item, Object ids, String now) {
        if (!(ids instanceof List<?> l)) return;
        for (Object id : l) if (num(id).longValue() == num(item.get("id")).longValue()) {
            item.put("isComplete", true);
            item.putIfAbsent("firstCompleted", now);
            item.put("lastCompleted", now);
        }
    }

    Map<String, Object> customisations(List<Map<String, Object>> stages) {
        List<Object> st = new ArrayList<>(), sp = new ArrayList<>();
        for (Map<String, Object> s : stages) {
            st.add(map("id", s.get("id"), "isLocked", s.get("isLocked"), "isComplete", s.get("isComplete"),
                    "showSteps", s.get("showSteps"), "subtitle", s.get("subtitle"), "content", s.get("content")));
            for (Map<String, Object> step : children(s, "steps")) sp.add(map("id", step.get("id"), "isVisible", step.get("isVisible")));
        }
        return map("success", true, "stages", st, "steps", sp);
    }

    // ---------------------------------------------------------------- endpoints

    private void defineRoutes() {
        // Service directory (ServiceDirectoryClient: <serviceDirectoryUrl>/clients/YOUR_CLIENT_ID).
        on("GET", "/clients/([^/]+)", 0, r -> db.get("directory"));

        // 1 client config: a listed build is deprecated. Called before sign-in, so no token is needed.
        on("GET", "/client-configs/android/([^/]+)", 0, r -> {
            Map<String, Object> cc = obj("clientConfig");
            boolean deprecated = cc.get("deprecatedBuilds") instanceof List<?> l && l.contains(r.p(1));
            return map("success", true, "isDeprecated", deprecated, "deprecatedMessage", deprecated ? cc.get("deprecatedMessage") : null);
        });

        // 2, 3 customisations derived from the journey and pack state.
        api("GET", "journeys/me/packs/customizations", r -> customisations(stages("packs", substance(r))));
        api("GET", "journeys/me/journeys/customizations", r -> customisations(stages("journeys", substance(r))));

        // 4 badges: complete once the days since the quit date reach the badge's days; progress in percent.
        api("GET", "post-quit-date-badges/me", r -> {
            List<Object> out = new ArrayList<>();
            double days = daysSinceQuit();
            for (Map<String, Object> b : list("badges")) {
                double need = num(b.get("days")).doubleValue();
                out.add(map("name", b.get("name"), "description", b.get("description"), "imageLocation", b.get("imageLocation"),
                        "isComplete", days >= need, "progress", need <= 0 ? 100.0 : Math.min(100.0, days / need * 100)));
            }
            return map("success", true, "badges", out);
        });

        // 5, 6 user record; POST user merges an uploaded UserProgress.
        api("GET", "user", r -> user());
        api("POST", "user", r -> {
            Map<String, Object> p = r.obj();
            Map<String, Object> u = user();
            for (String f : new String[]{"name", "quitDate", "cigarettesPerDay", "pricePerPack", "pricePerPod", "pricePerPodCurrency",
                    "volumePerPod", "nicotineStrength", "vapeDeviceName", "podsPerDay", "quitting"})
                if (p.get(f) != null) u.put(f, p.get(f));
            if (p.get("pricePerPackCurrency") != null) u.put("pricePerPackCurrency", p.get("pricePerPackCurrency"));
            String substance = substance(r);
            markComplete(stages("journeys", substance), p.get("stages"), p.get("steps"), p.get("cards"));
            markComplete(stages("packs", substance), p.get("packStages"), p.get("packSteps"), p.get("packCards"));
            for (String key : new String[]{"exercises", "packExercises"})
                if (p.get(key) instanceof List<?> l) for (Object o : l) if (o instanceof Map<?, ?> e && e.get("id") != null)
                    obj("exerciseValues").put(String.valueOf(num(e.get("id")).longValue()), map("value", e.get("value"), "created", Seed.rfc3339(new Date())));
            if (p.get("triggers") instanceof List<?> t) db.put("triggers", new ArrayList<>(t));
            return OK;
        });

        // 7, 8 company and the business user, only for the user's own company.
        api("GET", "b2b/companies/{}/users/me", r -> {
            if (r.id(1) != num(user().get("b2bCompanyId")).intValue()) throw new HttpError(404, "not a member of company " + r.p(1));
            return map("success", true, "user", db.get("businessUser"));
        });
        api("GET", "b2b/companies/{}", r -> with(find("companies", r.id(1)), "success", true));

        // 9-11 intentions: one current intention; none gives 404, a bad set gives 400.
        api("PUT", "intentions/me/{}/status", r -> {
            Map<String, Object> i = obj("intention");
            if (i == null || num(i.get("id")).intValue() != r.id(1)) throw new HttpError(404, "intention not found");
            i.put("status", need(r.obj(), "status"));
            return OK;
        });
        api("PUT", "intentions/me", r -> {
            Map<String, Object> b = r.obj();
            String text = need(b, "intention");
            double days = needNumber(b, "durationInDays");
            if (days < 1) throw new HttpError(400, "durationInDays must be at least 1");
            Map<String, Object> old = obj("intention");
            Map<String, Object> i = map("id", (old == null ? 0 : num(old.get("id")).longValue()) + 1, "durationInDays", (long) days,
                    "intention", text, "created", Seed.rfc3339(new Date()), "status", "active");
            db.put("intention", i);
            return map("success", true, "savedIntention", i);
        });
        api("GET", "intentions/me", r -> {
            Map<String, Object> i = obj("intention");
            if (i == null) throw new HttpError(404, "no intention set");
            return map("success", true, "intention", with(i, "success", true));
        });

        // 12-14 journey, packs, exercise values.
        api("GET", "journeys/me/journeys", r -> map("success", true, "journey", map("stages", stages("journeys", substance(r)))));
        api("GET", "journeys/me/packs", r -> map("success", true, "pack", map("stages", stages("packs", substance(r)))));
        api("GET", "journeys/me/journeys/exercise-values", r -> map("exerciseValues", obj("exerciseValues")));

        // 15-18 money goals.
        api("POST", "money-goals/me", r -> {
            Map<String, Object> b = r.obj();
            String name = need(b, "name");
            double price = needNumber(b, "price");
            if (price <= 0) throw new HttpError(400, "price must be positive");
            return goalView(add("moneyGoals", map("name", name, "price", price)));
        });
        api("GET", "money-goals/me", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> g : list("moneyGoals")) out.add(goalView(g));
            return map("success", true, "moneyGoals", out);
        });
        api("PUT", "money-goals/me/{}", r -> {
            Map<String, Object> g = find("moneyGoals", r.id(1));
            Map<String, Object> b = r.obj();
            String name = need(b, "name");
            double price = needNumber(b, "price");
            if (price <= 0) throw new HttpError(400, "price must be positive");
            g.put("name", name);
            g.put("price", price);
            return goalView(g);
        });
        api("DELETE", "money-goals/me/{}", r -> { list("moneyGoals").remove(find("moneyGoals", r.id(1))); return OK; });

        // 19 vape devices.
        api("GET", "vape-devices", r -> map("success", true, "vapeDevices", db.get("vapeDevices")));

        // 20 smoking check-in (post-quit-date yes/no, breath test).
        api("POST", "check-ins/me", r -> {
            Map<String, Object> b = r.obj();
            if (!(b.get("smokeFree") instanceof Boolean)) throw new HttpError(400, "smokeFree is required");
            add("smokingCheckIns", with(b, "created", Seed.rfc3339(new Date())));
            return OK;
        });

        // 21, 22, 50 generic daily check-ins, their stats and streaks.
        api("GET", "check-ins-generic/me/streaks/before/{}", r -> {
            LocalDate end;
            try { end = day(r.p(1)); } catch (HttpError e) { end = LocalDate.now(); }
            TreeSet<LocalDate> days = abstainedDays(end);
            boolean checkedInOnEnd = false;
            for (Map<String, Object> c : list("checkIns")) checkedInOnEnd |= end.equals(day(str(c.get("checkInDate"))));
            int current = streakEndingAt(end, days, !checkedInOnEnd);
            // The stage the current streak is in comes first, then the stages after it.
            List<Object> stages = new ArrayList<>();
            for (Map<String, Object> s : list("streakStages")) if (num(s.get("stageEnd")).intValue() >= current) stages.add(s);
            return map("success", true, "currentStreakLength", current,
                    "longestStreakLength", longestStreak(days), "streakStages", stages);
        });
        api("GET", "check-ins-generic/me/{}", r -> {
            LocalDate start = r.query.containsKey("startDate") ? day(str(r.query.get("startDate"))) : LocalDate.MIN, end = day(str(r.query.get("endDate")));
            String type = r.p(1);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : list("checkIns")) {
                LocalDate d = day(str(c.get("checkInDate")));
                if (d.isBefore(start) || d.isAfter(end) || !type.equals(c.get("checkInType"))) continue;
                out.add(map("checkInDate", d + "T00:00:00.000Z", "abstained", c.get("abstained"), "standardUnits", c.get("standardUnits")));
            }
            return map("success", true, "checkIns", out);
        });
        api("POST", "check-ins-generic/me", r -> {
            Map<String, Object> b = r.obj();
            String type = need(b, "checkInType");
            LocalDate d = day(need(b, "checkInDate"));
            if (!(b.get("abstained") instanceof Boolean abstained)) throw new HttpError(400, "abstained is required");
            // One check-in per type and day: a second one replaces the first.
            list("checkIns").removeIf(c -> type.equals(c.get("checkInType")) && d.equals(day(str(c.get("checkInDate")))));
            Map<String, Object> c = add("checkIns", map("author", b.get("author"), "checkInType", type, "abstained", abstained,
                    "standardUnits", b.get("standardUnits"), "checkInDate", d.toString()));
            int streak = streakEndingAt(d, abstainedDays(d), false);
            return map("success", true, "checkInId", c.get("id"), "streakLength", streak);
        });

        // 23 baseline.
        api("GET", "baseline-check-in/v2/me/stats", r -> with(obj("baseline"), "success", true));

        // 24-27 diary.
        api("POST", "diary/entries", r -> {
            if (r.body instanceof List<?> items) {
                List<Object> ids = new ArrayList<>();
                for (Object o : items) {
                    if (!(o instanceof Map<?, ?>)) throw new HttpError(400, "diary entry must be an object");
                    @SuppressWarnings("unchecked") Map<String, Object> e = (Map<String, Object>) o;
                    ids.add(add("diary", diaryEntry(e)).get("id"));
                }
                return map("success", true, "ids", ids);
            }
            return map("success", true, "id", add("diary", diaryEntry(r.obj())).get("id"));
        });
        api("GET", "diary/entries", r -> {
            List<Map<String, Object>> all = new ArrayList<>(list("diary"));
            all.sort((a, b) -> Long.compare(num(b.get("timestamp")).longValue(), num(a.get("timestamp")).longValue()));
            int limit = r.query.containsKey("limit") ? Integer.parseInt(r.query.get("limit")) : all.size();
            return map("entries", all.subList(0, Math.min(limit, all.size())));
        });
        api("DELETE", "diary/entries/{}", r -> { list("diary").remove(find("diary", r.id(1))); return OK; });

        // 28 triggers.
        api("GET", "user/triggers", r -> db.get("triggers"));

        // 29, 32 medication taken.
        api("POST", "medications/users/me/entries", r -> {
            Map<String, Object> b = r.obj();
            add("medicationEntries", map("entryTime", Seed.rfc3339(Seed.parseTime(need(b, "medicationTakenTime"))), "type", need(b, "type")));
            return OK;
        });
        api("GET", "medications/users/me/entries/after/{}", r -> {
            Date after = Seed.parseTimeOrNull(r.p(1));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> e : list("medicationEntries"))
                if (after == null || Seed.parseTime(str(e.get("entryTime"))).after(after))
                    out.add(map("entryTime", e.get("entryTime"), "type", e.get("type")));
            return map("success", true, "medicationEntries", out);
        });

        // 30, 31, 43, 44 NRT status, prescription, NRT order and its shipment.
        api("GET", "medications/users/me/nicotine-replacement-therapies", r -> obj("nrt"));
        api("GET", "medications/users/me/alcohol-medication", r -> obj("prescription"));
        api("POST", "medications/users/me/nicotine-replacement-therapies/requests", r -> {
            Map<String, Object> b = r.obj();
            boolean gum = bool(b.get("nicotineGum")), patches = bool(b.get("nicotinePatches"));
            if (!gum && !patches) throw new HttpError(400, "order nicotine gum or patches");
            obj("nrt").put("hasNicotineGum", gum || bool(obj("nrt").get("hasNicotineGum")));
            obj("nrt").put("hasNicotinePatches", patches || bool(obj("nrt").get("hasNicotinePatches")));
            add("nrtOrders", b);
            add("shipments", map("statuses", new ArrayList<>(List.of(map("status", "created", "created", Seed.rfc3339(new Date()))))));
            return OK;
        });
        api("GET", "shipments/me/latest", r -> {
            List<Map<String, Object>> s = list("shipments");
            if (s.isEmpty()) throw new HttpError(404, "no shipment");
            return map("success", true, "shipment", s.get(s.size() - 1));
        });

        // 33-36 reminders.
        api("PUT", "nrt-reminders/me", r -> { db.put("nrtReminder", reminder(r.obj())); return OK; });
        api("GET", "nrt-reminders/me", r -> obj("nrtReminder"));
        api("PUT", "medication-reminders/me", r -> { db.put("medicationReminder", reminder(r.obj())); return OK; });
        api("GET", "medication-reminders/me", r -> obj("medicationReminder"));
        api("PUT", "breath-test-reminders/me", r -> { db.put("breathTestReminder", r.obj()); return OK; });

        // 37-39 digital onboarding: the survey is scored against its configuration.
        api("GET", "scheduling/scheduling-page/onboarding/acuity/me", r -> obj("schedulers"));
        api("GET", "digital-onboarding/status/me", r -> obj("belneNex"));
        api("POST", "digital-onboarding/status/me", r -> scoreSurvey(r.obj()));

        // 40 device registration (host-absolute path).
        api("POST", "device-registration", r -> {
            Map<String, Object> b = r.obj();
            if (!(b.get("snsData") instanceof Map<?, ?> sns) || sns.get("token") == null) throw new HttpError(400, "snsData.token is required");
            list("devices").removeIf(d -> d.get("snsData") instanceof Map<?, ?> s && sns.get("token").equals(s.get("token")));
            add("devices", b);
            return OK;
        });

        // 41, 42 appointments and joining one.
        api("GET", "telemedicine-appointments/users/me/upcoming-appointments", r -> {
            List<Map<String, Object>> up = new ArrayList<>();
            Date now = new Date();
            for (Map<String, Object> a : list("appointments")) if (Seed.parseTime(str(a.get("time"))).after(now)) up.add(a);
            up.sort((a, b) -> Seed.parseTime(str(a.get("time"))).compareTo(Seed.parseTime(str(b.get("time")))));
            return map("success", true, "appointmentRecordsCount", list("appointments").size(), "upcomingAppointments", up);
        });
        api("PUT", "telemedicine-appointments/appointments/{}/attendees/me", r -> {
            Map<String, Object> a = find("appointments", r.id(1));
            a.put("attended", true);
            String m = baseUrl() + "/meetings/" + r.p(1);
            return map("success", true, "appointment", map("meetingId", "meeting-" + r.p(1),
                    "mediaPlacementAudioFallbackUrl", m + "/audio-fallback", "mediaPlacementAudioHostUrl", m + "/audio",
                    "mediaPlacementScreenDataUrl", m + "/screen-data", "mediaPlacementScreenSharingUrl", m + "/screen-sharing",
                    "mediaPlacementScreenViewingUrl", m + "/screen-viewing", "mediaPlacementSignallingUrl", m + "/signalling",
                    "mediaPlacementTurnControlUrl", m + "/turn", "mediaRegion", "us-east-1",
                    "userAttendeeId", "attendee-" + user().get("id"), "userJoinToken", "join-token-" + r.p(1)));
        });

        // 45, 46 upgrade (only a known subscription with a receipt) and disabling the member.
        api("POST", "user/upgrade", r -> {
            Map<String, Object> b = r.obj();
            String sku = need(b, "subscriptionId");
            String receipt = need(b, "receipt");
            if (!(db.get("subscriptionIds") instanceof List<?> l && l.contains(sku))) throw new HttpError(400, "unknown subscription " + sku);
            user().put("subscriptionReceipt", map("subscriptionId", sku, "receipt", receipt));
            long expiry = System.currentTimeMillis() / 1000 + (sku.contains("3_months") ? 90 : 30) * 86400L;
            user().put("tier", 1);
            user().put("premiumExpiryDateTimestamp", expiry);
            return map("success", true, "premiumExpiryDateTimestamp", expiry, "tier", 1);
        });
        api("POST", "operations/member/disable/me", r -> { user().put("disabled", true); return OK; });

        // 47, 48 care updates: eligible with an intention and no update in the last 7 days.
        api("GET", "care-updates/users/me/eligible", r -> {
            boolean eligible = obj("intention") != null;
            long weekAgo = System.currentTimeMillis() - 7 * 86400_000L;
            for (Map<String, Object> c : list("careUpdates"))
                if (Seed.parseTime(str(c.get("created"))).getTime() > weekAgo) eligible = false;
            return map("success", true, "shouldSeeBellaVio", eligible);
        });
        api("POST", "care-updates/users/me", r -> {
            Map<String, Object> b = r.obj();
            need(b, "mood");
            if (b.get("intentionId") != null) {
                Map<String, Object> i = obj("intention");
                if (i == null || num(i.get("id")).longValue() != num(b.get("intentionId")).longValue())
                    throw new HttpError(404, "intention not found");
                if (b.get("intentionUpdate") != null) i.put("status", b.get("intentionUpdate"));
            }
            return map("success", true, "id", add("careUpdates", with(b, "created", Seed.rfc3339(new Date()))).get("id"));
        });

        // 49 daily reminder.
        api("POST", "notifications/reminder", r -> {
            Map<String, Object> b = r.obj();
            need(b, "time");
            user().put("reminder", map("time", b.get("time"), "timeZoneOffset", b.get("timeZoneOffset"), "isEnabled", bool(b.get("isEnabled"))));
            return OK;
        });

        // 51 health achievements.
        api("GET", "health-achievements", r -> db.get("healthAchievements"));

        // Iterable API (base <iterableBaseUrl> = <base>/iterable/api/).
        Handler iterableOk = r -> map("msg", "", "code", "Success", "params", null);
        on("POST", "/iterable/api/users/registerDeviceToken", 2, r -> {
            Map<String, Object> b = r.obj();
            if (!(b.get("device") instanceof Map<?, ?> d) || d.get("token") == null) throw new HttpError(400, "device.token is required");
            list("iterableDevices").removeIf(e -> d.get("token").equals(e.get("token")));
            add("iterableDevices", map("userId", b.get("userId"), "token", d.get("token"), "platform", d.get("platform"),
                    "applicationName", d.get("applicationName"), "enabled", true));
            return iterableOk.handle(r);
        });
        on("POST", "/iterable/api/events/trackPushOpen", 2, r -> { add("iterableEvents", r.obj()); return iterableOk.handle(r); });
        on("POST", "/iterable/api/users/disableDevice", 2, r -> {
            String token = need(r.obj(), "token");
            boolean found = false;
            for (Map<String, Object> d : list("iterableDevices")) if (token.equals(d.get("token"))) { d.put("enabled", false); found = true; }
            if (!found) throw new HttpError(400, "unknown device token");
            return iterableOk.handle(r);
        });

        // Remote Config parameters (the FirebaseRemoteConfig stand-in fetches them at the app's start).
        on("GET", "/remote-config", 0, r -> map("entries", db.get("remoteConfig")));

        // Download URLs and web pages: seeded text and HTML files, plus a small image or sound for any other .png/.jpg/.mp3 name.
        on("GET", "/files/([^/]+)", 0, r -> file(r.p(1)));
        on("HEAD", "/files/([^/]+)", 0, r -> file(r.p(1)));
        // Scheduling pages named by the schedulers endpoint; booking ends on a nylas-confirmation page.
        on("GET", "/scheduler/([^/]+)", 0, r -> new Raw("text/html; charset=utf-8", ("nylas-confirmation".equals(r.p(1))
                ? "<html><body><h1>Appointment booked</h1></body></html>"
                : "<html><body><h1>Book your first appointment</h1><a id=\"book\" href=\"" + baseUrl()
                + "/scheduler/nylas-confirmation\">Book</a></body></html>").getBytes(StandardCharsets.UTF_8)));
        on("GET", "/", 0, r -> map("success", true, "service", "backend stand-in"));
    }

    private static Map<String, Object> diaryEntry(Map<String, Object> e) {
        Map<String, Object> copy = new LinkedHashMap<>(e);
        copy.remove("id");
        copy.putIfAbsent("type", "smoking");
        if (copy.get("timestamp") == null) copy.put("timestamp", System.currentTimeMillis() / 1000);
        return copy;
    }

    private static Map<String, Object> reminder(Map<String, Object> b) {
        if (bool(b.get("enabled"))) need(b, "timeInUtc");
        return map("timeInUtc", b.get("timeInUtc"), "enabled", bool(b.get("enabled")));
    }

    @SuppressWarnings("unchecked")
    private Object scoreSurvey(Map<String, Object> body) {
        Map<String, Object> status = obj("belneNex");
        Map<String, Object> config = (Map<String, Object>) status.get("configuration");
        if (!(body.get("answers") instanceof List<?> answers) || answers.isEmpty()) throw new HttpError(400, "answers are required");
        long score = 0;
        for (Object o : answers) {
            Map<String, Object> a = o instanceof Map ? (Map<String, Object>) o : Map.of();
            Map<String, Object> option = null;
            for (Map<String, Object> q : children(config, "questions"))
                if (q.get("id").equals(a.get("questionId")))
                    for (Map<String, Object> opt : children(q, "options")) if (opt.get("id").equals(a.get("optionId"))) option = opt;
            if (option == null) throw new HttpError(400, "unknown answer " + a);
            score += num(option.get("value")).longValue();
        }
        String acuity = null;
        for (Map<String, Object> c : children(config, "acuityLevelConditions"))
            if (score >= num(c.get("minThreshold")).longValue() && score <= num(c.get("maxThreshold")).longValue()) acuity = str(c.get("acuityLevel"));
        status.put("status", "completed");
        status.put("result", map("acuityLevel", acuity, "score", score, "answers", answers, "finishedAt", Seed.rfc3339(new Date())));
        user().put("belneNexAcuityLevel", acuity);
        return status;
    }

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private Object file(String name) {
        Object text = obj("files").get(name);
        if (text != null) return new Raw(name.endsWith(".html") ? "text/html; charset=utf-8" : "text/plain; charset=utf-8",
                text.toString().getBytes(StandardCharsets.UTF_8));
        if (name.endsWith(".png") || name.endsWith(".jpg")) return new Raw("image/png", PNG);
        if (name.endsWith(".mp3")) {
            // One silent MPEG-1 layer III frame (128 kbit/s, 44.1 kHz) repeated for about ten seconds.
            byte[] frame = new byte[417];
            frame[0] = (byte) 0xFF; frame[1] = (byte) 0xFB; frame[2] = (byte) 0x90; frame[3] = 0x64;
            byte[] out = new byte[frame.length * 383];
            for (int i = 0; i < 383; i++) System.arraycopy(frame, 0, out, i * frame.length, frame.length);
            return new Raw("audio/mpeg", out);
        }
        throw new HttpError(404, "no file " + name);
    }

    // ---------------------------------------------------------------- seed and JSON

    /** Loads seed.json from the test class path (or, outside Maven, from stubs/test/resources) and resolves its placeholders. */
    static final class Seed {
        private static final Pattern TOKEN = Pattern.compile("\\$(ts|day|epoch):([+-]?\\d+)?([dhm])?");

        @SuppressWarnings("unchecked")
        static Map<String, Object> load(String base) {
            String text;
            try (InputStream in = BackendStandIn.class.getClassLoader().getResourceAsStream(SEED)) {
                if (in != null) text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                else {
                    Path p = Path.of(System.getProperty("backend.seed", "stubs/test/resources/" + SEED));
                    if (!Files.exists(p)) p = Path.of("../stubs/test/resources/" + SEED);
                    text = Files.readString(p);
                }
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in seed not found", e);
            }
            return (Map<String, Object>) resolve(Json.parse(text), base);
        }

        @SuppressWarnings("unchecked")
        static Object resolve(Object o, String base) {
            if (o instanceof Map<?, ?> m) {
                Map<String, Object> out = new LinkedHashMap<>();
                for (Map.Entry<?, ?> e : m.entrySet()) out.put((String) e.getKey(), resolve(e.getValue(), base));
                return out;
            }
            if (o instanceof List<?> l) {
                List<Object> out = new ArrayList<>();
                for (Object e : l) out.add(resolve(e, base));
                return out;
            }
            if (o instanceof String s) {
                Matcher m = TOKEN.matcher(s);
                if (m.matches()) {
                    long amount = m.group(2) == null ? 0 : Long.parseLong(m.group(2).replace("+", ""));
                    long unit = "d".equals(m.group(3)) ? 86400_000L : "h".equals(m.group(3)) ? 3600_000L : 60_000L;
                    Date d = new Date(System.currentTimeMillis() + amount * unit);
                    switch (m.group(1)) {
                        case "ts": return rfc3339(d);
                        case "day": return LocalDate.now().plusDays("d".equals(m.group(3)) ? amount : 0).toString();
                        default: return d.getTime() / 1000;
                    }
                }
                return s.replace("$base", base);
            }
            return o;
        }

        /** The app's Moshi reads an unannotated Date as yyyy-MM-dd'T'HH:mm:ss.SSS'Z' in UTC. */
        static String rfc3339(Date d) {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            return f.format(d);
        }

        static Date parseTimeOrNull(String s) {
            if (s == null || s.isBlank()) return null;
            if (s.matches("\\d+")) {
                long n = Long.parseLong(s);
                return new Date(n < 100_000_000_000L ? n * 1000 : n);
            }
            for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd"}) {
                SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
                f.setTimeZone(TimeZone.getTimeZone("UTC"));
                f.setLenient(false);
                try { return f.parse(s); } catch (java.text.ParseException ignored) { }
            }
            return null;
        }

        static Date parseTime(String s) {
            Date d = parseTimeOrNull(s);
            if (d == null) throw new HttpError(400, "bad time " + s);
            return d;
        }
    }

    /** JSON through Moshi's untyped adapters (maps, lists, strings, numbers, booleans); whole numbers come back as Long. */
    static final class Json {
        private static final com.squareup.moshi.JsonAdapter<Object> ADAPTER =
                new com.squareup.moshi.Moshi.Builder().build().adapter(Object.class);

        static Object parse(String text) {
            try { return longs(ADAPTER.fromJson(text)); }
            catch (IOException e) { throw new IllegalArgumentException(e); }
        }

        static String write(Object value) { return ADAPTER.toJson(value); }

        private static Object longs(Object o) {
            // Moshi's untyped adapter reads every JSON number as Double. Here 3 and 3.0 both
            // become 3L. Values such as 2.5, -0.0 (caught by 1 / d < 0) and whole values of 1e15
            // or more stay Double.
            if (o instanceof Double d && d == Math.rint(d) && Math.abs(d) < 1e15 && !(d == 0 && 1 / d < 0)) return d.longValue();
            if (o instanceof Map<?, ?> m) {
                Map<String, Object> out = new LinkedHashMap<>();
                for (Map.Entry<?, ?> e : m.entrySet()) out.put((String) e.getKey(), longs(e.getValue()));
                return out;
            }
            if (o instanceof List<?> l) {
                List<Object> out = new ArrayList<>();
                for (Object e : l) out.add(longs(e));
                return out;
            }
            return o;
        }
    }
}
