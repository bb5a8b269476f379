/*
 * Stand-in for the betting backend, for tests and the start command: the state every stand-in
 * service (Swarm, mobile HTTP API, CMS, address suggestions) works on, loaded from seed.json.
 * The real servers can't be had here. One lock (this object) guards everything.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BackendState {

    /** The levels of the sports tree, top down; each level is an object keyed by id. */
    static final String[] LEVELS = {"sport", "region", "competition", "game", "market", "event"};

    static final Gson GSON = new Gson();

    /** sport id → sport, each holding "region" → "competition" → "game" → "market" → "event". */
    final JsonObject sports;
    final Map<String, User> users = new LinkedHashMap<>();
    final JsonObject payments;
    final JsonObject app;
    /** finished game id → its result, as get_result_games answers it */
    final JsonObject results;
    /** game id → [{providerName, translationId}] */
    final JsonObject video;
    final JsonArray banners;
    final JsonArray announces;
    final JsonArray addresses;

    /** auth token → user */
    final Map<String, User> tokens = new HashMap<>();
    /** phone → SMS code sent to it */
    final Map<String, String> phoneCodes = new HashMap<>();
    /** e-mail code → user who must confirm it */
    final Map<String, User> emailCodes = new HashMap<>();
    /** captcha token → text shown on its picture */
    final Map<String, String> captchas = new HashMap<>();
    /** payment id → pending deposit or withdrawal, completed when its payment page is opened */
    final Map<String, Payment> pendingPayments = new HashMap<>();

    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    private final Random random = new Random();
    private long nextId = 1000;

    static final class User {
        long id;
        String login;
        String password;
        String phone;
        int status;
        int offerAcceptStatus;
        long balance;
        long bonusBalance;
        JsonArray identType = new JsonArray();
        JsonObject personalData = new JsonObject();
        String inn;
        String snils;
        String skype;
        long waitUntil;
        JsonArray freebets = new JsonArray();
        /** Placed bets, with the settled ones of the seed. */
        final List<JsonObject> bets = new ArrayList<>();
        final transient List<JsonObject> operations = new ArrayList<>();
    }

    static final class Payment {
        final User user;
        final boolean deposit;
        final long amount;
        final String service;
        final String returnUrl;

        Payment(User user, boolean deposit, long amount, String service, String returnUrl) {
            this.user = user;
            this.deposit = deposit;
            this.amount = amount;
            this.service = service;
            this.returnUrl = returnUrl;
        }
    }

    private BackendState(JsonObject seed) {
        sports = seed.getAsJsonObject("sport");
        payments = seed.getAsJsonObject("payments");
        app = seed.getAsJsonObject("app");
        results = seed.getAsJsonObject("results");
        video = seed.getAsJsonObject("video");
        banners = seed.getAsJsonArray("banners");
        announces = seed.getAsJsonArray("announces");
        addresses = seed.getAsJsonArray("addresses");
        for (JsonElement u : seed.getAsJsonArray("users")) {
            User user = GSON.fromJson(u, User.class);
            users.put(user.login, user);
            // a user left at phone confirmation (status 1) got the SMS code when registering
            if (user.status == 1) {
                phoneCodes.put(user.phone, newCode(4));
                System.out.println("[stand-in backend] SMS to +" + user.phone + ": код " + phoneCodes.get(user.phone));
            }
        }
    }

    static BackendState load(File seedFile) throws IOException {
        String text = new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8);
        JsonObject seed = new JsonParser().parse(text).getAsJsonObject();
        resolveRelativeTimes(seed, System.currentTimeMillis());
        return new BackendState(seed);
    }

    /** "start_ts_in_minutes": 30 becomes "start_ts": now + 30 min in milliseconds, at any depth. */
    private static void resolveRelativeTimes(JsonElement element, long now) {
        if (element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) resolveRelativeTimes(e, now);
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            for (String key : new ArrayList<>(object.keySet())) {
                if (key.endsWith("_in_minutes")) {
                    long minutes = object.remove(key).getAsLong();
                    object.addProperty(key.substring(0, key.length() - "_in_minutes".length()), now + minutes * 60_000L);
                } else {
                    resolveRelativeTimes(object.get(key), now);
                }
            }
        }
    }

    // ---- change notification: every Swarm session recomputes its subscriptions ----

    void addListener(Runnable listener) {
        listeners.add(listener);
    }

    void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    void changed() {
        for (Runnable listener : listeners) listener.run();
    }

    // ---- ids and codes ----

    synchronized long nextId() {
        return ++nextId;
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    String newCode(int digits) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < digits; i++) code.append(random.nextInt(10));
        return code.toString();
    }

    // ---- users ----

    /** The token of a fresh session for this login and password, or null when they don't match. */
    synchronized String login(String login, String password) {
        User user = findUser(login);
        if (user == null || !user.password.equals(password)) return null;
        String token = newToken();
        tokens.put(token, user);
        return token;
    }

    /** Finds a user by e-mail login or by phone digits. */
    synchronized User findUser(String login) {
        if (login == null) return null;
        User user = users.get(login);
        if (user != null) return user;
        String digits = login.replaceAll("\\D", "");
        for (User u : users.values()) {
            if (!digits.isEmpty() && digits.equals(u.phone)) return u;
        }
        return null;
    }

    synchronized User userByToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** Accounts as get_balance replies them: 643 real money, 999 bonus money, in kopecks. */
    static JsonObject balanceOf(User user) {
        JsonArray accounts = new JsonArray();
        accounts.add(account(643, user.balance));
        accounts.add(account(999, user.bonusBalance));
        JsonObject balance = new JsonObject();
        balance.add("accounts", accounts);
        return balance;
    }

    private static JsonObject account(int currency, long amount) {
        JsonObject account = new JsonObject();
        account.addProperty("currency", currency);
        account.addProperty("amount", amount);
        return account;
    }

    /** Books a balance operation (amount in kopecks, always positive) and keeps its history. */
    void addOperation(User user, int operation, String name, long amount, long betId, String game) {
        JsonObject op = new JsonObject();
        op.addProperty("transaction_id", nextId());
        op.addProperty("operation", operation);
        op.addProperty("operation_name", name);
        op.addProperty("amount", amount);
        op.addProperty("balance", user.balance);
        op.addProperty("bet_id", betId);
        op.addProperty("date_time", System.currentTimeMillis());
        if (game != null) op.addProperty("game", game);
        user.operations.add(op);
    }

    // ---- sports tree ----

    /** The chain sport, region, competition, game, market, event leading to this event, or null. */
    synchronized JsonObject[] findEvent(long eventId) {
        JsonObject[] path = new JsonObject[LEVELS.length];
        return find(sports, 0, LEVELS.length - 1, String.valueOf(eventId), path) ? path : null;
    }

    /** The chain sport, region, competition, game leading to this game, or null. */
    synchronized JsonObject[] findGame(long gameId) {
        JsonObject[] path = new JsonObject[4];
        return find(sports, 0, 3, String.valueOf(gameId), path) ? path : null;
    }

    private static boolean find(JsonObject items, int level, int target, String id, JsonObject[] path) {
        if (items == null) return false;
        if (level == target) {
            if (!items.has(id)) return false;
            path[level] = items.getAsJsonObject(id);
            return true;
        }
        for (Map.Entry<String, JsonElement> entry : items.entrySet()) {
            path[level] = entry.getValue().getAsJsonObject();
            if (find(path[level].getAsJsonObject(LEVELS[level + 1]), level + 1, target, id, path)) return true;
        }
        return false;
    }

    static String gameName(JsonObject game) {
        return game.get("team1_name").getAsString()
                + (game.has("team2_name") ? " - " + game.get("team2_name").getAsString() : "");
    }
}
