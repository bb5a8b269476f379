/*
 * Stand-in for the betting backend, for tests and the start command: one Swarm WebSocket
 * session. It reads {"command","params","rid"} and answers {"code","rid","data"} (or "errorMsg"),
 * from BackendState. A get answers data = {"sport": {...}} (its top level) plus "subid" when it
 * subscribes; later changes come as {"code":0,"rid":0,"data":{"<subid>": {...diff...}}}.
 * Commands: session and login restore, get, balance (pushed again on the same rid when it
 * changes), bets, bet history, cash-out, payments, deposit, withdraw and tax.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

final class SwarmApi extends WebSocketListener implements Runnable {

    /** Swarm reply codes. */
    static final int OK = 0;
    static final int BAD_REQUEST = 2;
    static final int NOT_LOGGED_IN = 12;
    static final int CASHOUT_REJECTED = 1013;

    /** do_bet "result" codes besides "OK" (numeric, the app maps them to texts). */
    static final String BET_NO_MONEY = "21";
    static final String BET_WRONG_AMOUNT = "22";
    static final String BET_WRONG_SELECTION = "23";
    static final String BET_CHANGED = "1800";
    static final String BET_SUSPENDED = "1801";

    private static final long MIN_BET = 100;
    private static final long MAX_BET = 10_000_000;

    private final BackendState state;
    private final StandInBackend backend;
    private WebSocket socket;
    private BackendState.User user;
    /** subid → the last answer pushed for it, and its query */
    private final Map<String, JsonObject[]> subscriptions = new LinkedHashMap<>();
    /** rids of get_balance streams, and the balance last sent on them */
    private final List<Long> balanceRids = new ArrayList<>();
    private JsonObject lastBalance;

    SwarmApi(BackendState state, StandInBackend backend) {
        this.state = state;
        this.backend = backend;
    }

    // ---- socket ----

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        socket = webSocket;
        state.addListener(this);
        backend.sessions.add(this);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        JsonObject request = new JsonParser().parse(text).getAsJsonObject();
        long rid = request.has("rid") && !request.get("rid").isJsonNull() ? request.get("rid").getAsLong() : 0;
        String command = request.has("command") ? request.get("command").getAsString() : "";
        JsonObject params = request.has("params") && request.get("params").isJsonObject()
                ? request.getAsJsonObject("params") : new JsonObject();
        synchronized (state) {
            try {
                handle(command, params, rid);
            } catch (RuntimeException e) {
                error(rid, BAD_REQUEST, "Bad request: " + e);
            }
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        webSocket.close(1000, null);
        detach();
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        detach();
    }

    private void detach() {
        state.removeListener(this);
        backend.sessions.remove(this);
    }

    /** Closes the socket from the server side with this close code. */
    void close(int code) {
        socket.close(code, "closed by the stand-in backend");
        detach();
    }

    private void send(long rid, int code, JsonElement data, String errorMsg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("rid", rid);
        reply.add("data", data == null ? JsonNull.INSTANCE : data);
        if (errorMsg != null) reply.addProperty("errorMsg", errorMsg);
        socket.send(reply.toString());
    }

    private void reply(long rid, JsonElement data) {
        send(rid, OK, data, null);
    }

    private void error(long rid, int code, String message) {
        send(rid, code, null, message);
    }

    // ---- commands ----

    private void handle(String command, JsonObject params, long rid) {
        switch (command) {
            case "request_session":
                reply(rid, object("sid", UUID.randomUUID().toString()));
                return;
            case "restore_login":
                BackendState.User restored = state.userByToken(string(params, "auth_token"));
                if (restored == null) {
                    error(rid, NOT_LOGGED_IN, "Invalid auth token");
                    return;
                }
                user = restored;
                lastBalance = null;
                JsonObject login = object("user_id", user.id);
                login.addProperty("auth_token", string(params, "auth_token"));
                reply(rid, login);
                return;
            case "remove_session":
                user = null;
                subscriptions.clear();
                balanceRids.clear();
                reply(rid, new JsonObject());
                return;
            case "unsubscribe":
                subscriptions.remove(string(params, "subid"));
                reply(rid, new JsonObject());
                return;
            case "whats_up":
                reply(rid, new JsonObject());
                return;
            case "get":
                get(rid, params);
                return;
        }
        if (user == null) {
            error(rid, NOT_LOGGED_IN, "Not logged in");
            return;
        }
        switch (command) {
            case "get_balance":
                balanceRids.add(rid);
                lastBalance = BackendState.balanceOf(user);
                reply(rid, wrap("balance", lastBalance));
                break;
            case "get_bonus_details":
                reply(rid, wrap("bonuses", user.freebets));
                break;
            case "get_freebets_for_betslip":
                reply(rid, wrap("details", user.freebets));
                break;
            case "get_max_bet":
                reply(rid, object("result", Math.min(MAX_BET, user.balance)));
                break;
            case "do_bet":
                doBet(rid, params);
                break;
            case "cashout":
                cashOut(rid, params);
                break;
            case "bet_history":
                betHistory(rid, params);
                break;
            case "get_result_games":
                resultGames(rid, params);
                break;
            case "balance_history":
                balanceHistory(rid, params);
                break;
            case "payment_services":
                reply(rid, state.payments);
                break;
            case "deposit":
            case "withdraw":
                payment(rid, params, command.equals("deposit"));
                break;
            case "tax_calc":
                reply(rid, taxCalc(number(params, "amount")));
                break;
            default:
                error(rid, BAD_REQUEST, "Unknown command " + command);
        }
    }

    private void get(long rid, JsonObject params) {
        JsonObject what = params.has("what") ? params.getAsJsonObject("what") : null;
        JsonObject where = params.has("where") ? params.getAsJsonObject("where") : null;
        JsonObject result = SportsQuery.run(state.sports, what, where);
        JsonObject data = result.deepCopy();
        if (params.has("subscribe") && params.get("subscribe").getAsBoolean()) {
            String subid = String.valueOf(state.nextId());
            JsonObject query = new JsonObject();
            if (what != null) query.add("what", what);
            if (where != null) query.add("where", where);
            subscriptions.put(subid, new JsonObject[]{query, result});
            data.addProperty("subid", subid);
        }
        reply(rid, data);
    }

    /** Called under the state lock after any change: pushes subscription diffs and new balances. */
    @Override
    public void run() {
        synchronized (state) {
            for (Map.Entry<String, JsonObject[]> subscription : subscriptions.entrySet()) {
                JsonObject query = subscription.getValue()[0];
                JsonObject now = SportsQuery.run(state.sports, query.getAsJsonObject("what"), query.getAsJsonObject("where"));
                JsonObject diff = SportsQuery.diff(subscription.getValue()[1], now);
                if (diff.size() > 0) {
                    subscription.getValue()[1] = now;
                    reply(0, wrap(subscription.getKey(), diff));
                }
            }
            if (user != null && !balanceRids.isEmpty()) {
                JsonObject balance = BackendState.balanceOf(user);
                if (!balance.equals(lastBalance)) {
                    lastBalance = balance;
                    for (long rid : balanceRids) reply(rid, wrap("balance", balance));
                }
            }
        }
    }

    // ---- bets ----

    private void doBet(long rid, JsonObject params) {
        int type = (int) number(params, "type");
        int mode = params.has("mode") ? (int) number(params, "mode") : 2;
        long amount = number(params, "amount");
        boolean bonus = params.has("is_bonus_money") && params.get("is_bonus_money").getAsBoolean();
        JsonArray selections = params.has("bets") ? params.getAsJsonArray("bets") : new JsonArray();
        int systemMin = params.has("sys_bet") ? (int) number(params, "sys_bet") : 0;
        int count = selections.size();

        if (count == 0 || (type == 1 && count != 1) || (type == 2 && count < 2)
                || (type == 3 && (systemMin < 2 || systemMin >= count))) {
            betResult(rid, BET_WRONG_SELECTION, "Wrong number of selections for bet type " + type);
            return;
        }
        List<JsonObject[]> paths = new ArrayList<>();
        List<Double> prices = new ArrayList<>();
        List<String> games = new ArrayList<>();
        for (JsonElement element : selections) {
            JsonObject selection = element.getAsJsonObject();
            long eventId = number(selection, "event_id");
            JsonObject[] path = state.findEvent(eventId);
            if (path == null) {
                betResult(rid, BET_SUSPENDED, "SelectionSuspended");
                return;
            }
            if (SportsQuery.same(path[3].get("is_blocked"), new JsonPrimitive(true))) {
                betResult(rid, BET_SUSPENDED, "MatchSuspended");
                return;
            }
            String gameId = path[3].get("id").getAsString();
            if (type != 1 && games.contains(gameId)) {
                betResult(rid, BET_WRONG_SELECTION, "SelectionSinglesOnly");
                return;
            }
            games.add(gameId);
            double asked = selection.get("price").getAsDouble();
            double price = path[5].get("price").getAsDouble();
            boolean accepted = Math.abs(asked - price) < 1e-9 || mode == 2 || (mode == 1 && price > asked);
            if (!accepted) {
                betResult(rid, BET_CHANGED, "BetSelectionChanged");
                return;
            }
            paths.add(path);
            prices.add(price);
        }
        if (amount < MIN_BET || amount > MAX_BET) {
            betResult(rid, BET_WRONG_AMOUNT, "Stake out of limits");
            return;
        }
        JsonObject freeBet = params.has("bonus_id") ? findFreeBet(number(params, "bonus_id")) : null;
        if (params.has("bonus_id") && (freeBet == null || amount > Math.round(freeBet.get("amount").getAsDouble()))) {
            betResult(rid, BET_WRONG_AMOUNT, "Free bet not available for this stake");
            return;
        }
        if (freeBet == null && (bonus ? user.bonusBalance : user.balance) < amount) {
            betResult(rid, BET_NO_MONEY, "Not enough money");
            return;
        }

        double k = type == 3 ? systemOdds(prices, systemMin) : product(prices);
        if (freeBet != null) user.freebets.remove(freeBet);
        else if (bonus) user.bonusBalance -= amount;
        else user.balance -= amount;
        JsonObject bet = new JsonObject();
        long betId = state.nextId();
        bet.addProperty("id", betId);
        bet.addProperty("type", type);
        bet.addProperty("amount", amount);
        bet.addProperty("k", Math.round(k * 100) / 100d);
        bet.addProperty("outcome", 0);
        bet.addProperty("date_time", System.currentTimeMillis());
        bet.addProperty("possible_win", Math.round(amount * k));
        bet.addProperty("payout", 0);
        bet.addProperty("is_bonus_money", bonus);
        bet.addProperty("system_min_count", systemMin);
        bet.addProperty("currency", "RUB");
        JsonArray events = new JsonArray();
        for (int i = 0; i < paths.size(); i++) {
            JsonObject[] path = paths.get(i);
            JsonObject event = new JsonObject();
            event.addProperty("event_id", path[5].get("id").getAsLong());
            event.addProperty("game_id", path[3].get("id").getAsLong());
            event.addProperty("game_name", BackendState.gameName(path[3]));
            event.addProperty("game_start_date", path[3].get("start_ts").getAsLong());
            event.addProperty("coeficient", prices.get(i));
            event.addProperty("competition_name", path[2].get("name").getAsString());
            event.addProperty("market_name", path[4].get("name").getAsString());
            event.addProperty("name", path[5].get("name").getAsString());
            event.addProperty("is_live", path[3].get("type").getAsInt() == 1);
            event.addProperty("outcome", 0);
            event.addProperty("sport_name", path[0].get("name").getAsString());
            events.add(event);
        }
        bet.add("events", events);
        user.bets.add(bet);
        state.addOperation(user, 0, "Ставка", amount, betId, count == 1 ? BackendState.gameName(paths.get(0)[3]) : null);
        betResult(rid, "OK", null);
        state.changed();
    }

    private void betResult(long rid, String result, String text) {
        JsonObject data = object("result", result);
        data.addProperty("result_text", text);
        reply(rid, data);
    }

    private static double product(List<Double> prices) {
        double k = 1;
        for (double price : prices) k *= price;
        return k;
    }

    /** Odds of a "k of n" system: the stake is split over every k-combination. */
    private static double systemOdds(List<Double> prices, int k) {
        double[] sumAndCount = new double[2];
        combinations(prices, k, 0, 1, sumAndCount);
        return sumAndCount[0] / sumAndCount[1];
    }

    private static void combinations(List<Double> prices, int left, int from, double odds, double[] sumAndCount) {
        if (left == 0) {
            sumAndCount[0] += odds;
            sumAndCount[1]++;
            return;
        }
        for (int i = from; i <= prices.size() - left; i++) {
            combinations(prices, left - 1, i + 1, odds * prices.get(i), sumAndCount);
        }
    }

    /** What an open bet can be sold for now: its stake scaled by placed odds over current odds, less 10%. */
    private long cashOutValue(JsonObject bet) {
        if (bet.get("outcome").getAsInt() != 0 || bet.get("type").getAsInt() == 3) return 0;
        double now = 1;
        for (JsonElement element : bet.getAsJsonArray("events")) {
            JsonObject[] path = state.findEvent(element.getAsJsonObject().get("event_id").getAsLong());
            if (path == null || !SportsQuery.same(path[4].get("cashout"), new JsonPrimitive(1))) return 0;
            now *= path[5].get("price").getAsDouble();
        }
        return Math.round(bet.get("amount").getAsLong() * bet.get("k").getAsDouble() / now * 0.9);
    }

    private void cashOut(long rid, JsonObject params) {
        JsonObject bet = findBet(number(params, "bet_id"));
        long value = bet == null ? 0 : cashOutValue(bet);
        JsonObject details = object("is_cashout_allowed", false);
        details.addProperty("amount", value);
        if (value == 0 || value != number(params, "price")) {
            send(rid, CASHOUT_REJECTED, wrap("details", details), "Cashout rejected");
            return;
        }
        details.addProperty("is_cashout_allowed", true);
        bet.addProperty("outcome", 5);
        bet.addProperty("payout", value);
        user.balance += value;
        state.addOperation(user, 5, "Выкуп ставки", value, bet.get("id").getAsLong(), null);
        reply(rid, wrap("details", details));
        state.changed();
    }

    private JsonObject findFreeBet(long id) {
        for (JsonElement freeBet : user.freebets) {
            if (freeBet.getAsJsonObject().get("id").getAsLong() == id) return freeBet.getAsJsonObject();
        }
        return null;
    }

    private JsonObject findBet(long id) {
        for (JsonObject bet : user.bets) {
            if (bet.get("id").getAsLong() == id) return bet;
        }
        return null;
    }

    private void betHistory(long rid, JsonObject params) {
        JsonObject where = params.has("where") ? params.getAsJsonObject("where") : new JsonObject();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject bet : user.bets) {
            JsonObject shown = bet.deepCopy();
            shown.addProperty("cashout_available", cashOutValue(bet));
            if (where.has("search_key") && !SportsQuery.test(shown, where.get("search_key"))) continue;
            if (where.has("outcome") && !SportsQuery.same(shown.get("outcome"), where.get("outcome"))) continue;
            if (where.has("bet_type") && !SportsQuery.same(shown.get("type"), where.get("bet_type"))) continue;
            if (!inPeriod(shown.get("date_time").getAsLong(), where)) continue;
            found.add(shown);
        }
        JsonObject data = new JsonObject();
        data.add("bets", page(found, "date_time", params, false));
        data.addProperty("total_count", found.size());
        reply(rid, data);
    }

    private void balanceHistory(long rid, JsonObject params) {
        JsonObject where = params.has("where") ? params.getAsJsonObject("where") : new JsonObject();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject operation : user.operations) {
            if (inPeriod(operation.get("date_time").getAsLong(), where)) found.add(operation);
        }
        JsonObject data = new JsonObject();
        data.add("history", page(found, "date_time", params, true));
        data.addProperty("total_count", found.size());
        reply(rid, data);
    }

    private static boolean inPeriod(long time, JsonObject where) {
        return (!where.has("from_date") || time >= where.get("from_date").getAsLong())
                && (!where.has("to_date") || time <= where.get("to_date").getAsLong());
    }

    /**
     * Sorted by time as params.sort asks (newest first unless "asc"), then the page of
     * params.pagination {count, offset}; for balance history "offset" carries the page number from 1.
     */
    private static JsonArray page(List<JsonObject> items, final String timeKey, JsonObject params, boolean byPage) {
        boolean asc = false;
        if (params.has("sort")) {
            for (Map.Entry<String, JsonElement> order : params.getAsJsonObject("sort").entrySet()) {
                asc = "asc".equals(order.getValue().getAsString());
            }
        }
        final boolean ascending = asc;
        Collections.sort(items, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int newestFirst = Long.compare(b.get(timeKey).getAsLong(), a.get(timeKey).getAsLong());
                return ascending ? -newestFirst : newestFirst;
            }
        });
        int from = 0;
        int to = items.size();
        if (params.has("pagination")) {
            long count = number(params.getAsJsonObject("pagination"), "count");
            long offset = number(params.getAsJsonObject("pagination"), "offset");
            from = (int) (byPage ? (offset - 1) * count : offset);
            to = (int) Math.min(items.size(), from + count);
        }
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, from); i < to; i++) page.add(items.get(i));
        return page;
    }

    /** The result of a finished game, or the score so far of a game under way. */
    private void resultGames(long rid, JsonObject params) {
        JsonArray games = new JsonArray();
        String gameId = String.valueOf(number(params, "game_id"));
        JsonObject[] path = state.findGame(number(params, "game_id"));
        if (state.results.has(gameId)) {
            games.add(state.results.get(gameId).deepCopy());
        } else if (path != null && path[3].get("is_started").getAsInt() == 1) {
            JsonObject info = path[3].getAsJsonObject("info");
            JsonObject game = new JsonObject();
            game.addProperty("game_id", path[3].get("id").getAsString());
            game.addProperty("game_name", BackendState.gameName(path[3]));
            game.addProperty("scores", info.get("score1").getAsString() + ":" + info.get("score2").getAsString());
            game.addProperty("date", path[3].get("start_ts").getAsString());
            game.addProperty("sport_id", path[0].get("id").getAsString());
            game.addProperty("completition_name", path[2].get("name").getAsString());
            games.add(game);
        }
        reply(rid, wrap("games", wrap("game", games)));
    }

    // ---- money ----

    /**
     * deposit and withdraw: checks the service, its limits (in kopecks) and the balance, then
     * hands back a payment page of this server that books the payment when opened.
     */
    private void payment(long rid, JsonObject params, boolean deposit) {
        long amount = number(params, "amount");
        String service = string(params, "service");
        JsonObject data = new JsonObject();
        JsonObject details = new JsonObject();
        data.add("details", details);
        JsonArray services = state.payments.getAsJsonArray(deposit ? "deposit" : "withdraw");
        JsonObject limits = state.payments.getAsJsonObject("limits").getAsJsonObject(service);
        if (!services.contains(new JsonPrimitive(service)) || limits == null) {
            data.addProperty("result", BAD_REQUEST);
            data.addProperty("result_text", "Unknown payment service " + service);
            reply(rid, data);
            return;
        }
        long min = limits.get(deposit ? "min_deposit" : "min_withdraw").getAsLong();
        long max = limits.get(deposit ? "max_deposit" : "max_withdraw").getAsLong();
        if (amount < min || amount > max || (!deposit && amount > user.balance)) {
            int code = amount < min ? 20007 : 20008;
            String error = amount < min ? "Minimum amount is " + min / 100 + " RUB"
                    : amount > max ? "Maximum amount is " + max / 100 + " RUB" : "Not enough money";
            data.addProperty("result", code);
            data.addProperty("result_text", error);
            details.addProperty("code", code);
            details.addProperty("error", error);
            reply(rid, data);
            return;
        }
        String returnUrl = deposit && params.has("status_urls")
                ? string(params.getAsJsonObject("status_urls"), "success") : backend.url() + "pay/accept";
        String paymentId = String.valueOf(state.nextId());
        state.pendingPayments.put(paymentId, new BackendState.Payment(user, deposit, amount, service, returnUrl));
        data.addProperty("result", 0);
        details.addProperty("action", backend.url() + "pay/");
        details.addProperty("method", "GET");
        JsonArray fields = new JsonArray();
        fields.add(field("payment_id", paymentId));
        fields.add(field("amount", String.valueOf(amount)));
        fields.add(field("service", service));
        details.add("fields", fields);
        reply(rid, data);
    }

    private static JsonObject field(String name, String value) {
        JsonObject field = object("name", name);
        field.addProperty("value", value);
        return field;
    }

    /** 13% tax on what is taken out beyond the money put in. */
    private JsonObject taxCalc(long amount) {
        long net = 0;
        for (JsonObject operation : user.operations) {
            int type = operation.get("operation").getAsInt();
            if (type == 3) net += operation.get("amount").getAsLong();
            if (type == 12) net -= operation.get("amount").getAsLong();
        }
        JsonObject data = object("amount", Math.max(0, Math.round((amount - Math.max(0, net)) * 0.13)));
        data.addProperty("is_agent_tax_payer", true);
        data.addProperty("with_tax_compensation", false);
        return data;
    }

    // ---- json helpers ----

    static JsonObject object(String key, Object value) {
        JsonObject object = new JsonObject();
        if (value instanceof Number) object.addProperty(key, (Number) value);
        else if (value instanceof Boolean) object.addProperty(key, (Boolean) value);
        else object.addProperty(key, (String) value);
        return object;
    }

    static JsonObject wrap(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    static String string(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : null;
    }

    static long number(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsLong() : 0;
    }
}
