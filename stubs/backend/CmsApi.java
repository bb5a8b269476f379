/*
 * Stand-in for the betting backend, for tests and the start command: the CMS. Banners of a
 * section, the announces running now, a captcha (its picture drawn by this server) and the INN
 * lookup by a person's data, from BackendState. Replies are bare JSON (no envelope); a wrong INN
 * request gets HTTP 400 with {"field": [{"message"}]}.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

final class CmsApi {

    private final BackendState state;
    private final StandInBackend backend;

    CmsApi(BackendState state, StandInBackend backend) {
        this.state = state;
        this.backend = backend;
    }

    /** path is what follows the CMS base URL, e.g. "banners/phone". */
    MockResponse handle(RecordedRequest request, String path) {
        HttpUrl url = request.getRequestUrl();
        synchronized (state) {
            if (path.startsWith("banners")) return MobileApi.json(banners(path, url).toString());
            if (path.startsWith("announces")) return MobileApi.json(announces().toString());
            if (path.startsWith("captcha")) return MobileApi.json(captcha().toString());
            if (path.startsWith("inn")) return inn(new JsonParser().parse(request.getBody().readUtf8()).getAsJsonObject());
            if (path.startsWith("images/")) return image(path.substring("images/".length()));
        }
        return new MockResponse().setResponseCode(404);
    }

    /** The banners shown in the section (phone or tablet), given as the path segment after "banners" or as ?section=. */
    private JsonArray banners(String path, HttpUrl url) {
        String[] segments = path.split("/");
        String section = segments.length > 1 ? segments[1] : url.queryParameter("section");
        JsonArray result = new JsonArray();
        for (JsonElement element : state.banners) {
            JsonObject seed = element.getAsJsonObject();
            if (!seed.getAsJsonArray("sections").contains(new JsonPrimitive(section))) continue;
            JsonObject banner = new JsonObject();
            banner.add("id", seed.get("id"));
            banner.add("target_type", seed.get("target_type"));
            banner.add("target_id", seed.get("target_id"));
            JsonObject urls = new JsonObject();
            urls.addProperty("landscape", backend.cmsUrl() + "images/banner-" + seed.get("id").getAsString() + "-landscape.png");
            urls.addProperty("portrait", backend.cmsUrl() + "images/banner-" + seed.get("id").getAsString() + "-portrait.png");
            banner.add("urls", urls);
            result.add(banner);
        }
        return result;
    }

    private JsonArray announces() {
        long now = System.currentTimeMillis();
        JsonArray result = new JsonArray();
        for (JsonElement element : state.announces) {
            JsonObject announce = element.getAsJsonObject();
            if (announce.get("begins_on").getAsLong() <= now && now < announce.get("ends_on").getAsLong()) {
                result.add(announce);
            }
        }
        return result;
    }

    private JsonObject captcha() {
        String token = state.newToken();
        state.captchas.put(token, state.newCode(5));
        JsonObject captcha = new JsonObject();
        captcha.addProperty("token", token);
        captcha.addProperty("url", backend.cmsUrl() + "images/captcha-" + token + ".png");
        return SwarmApi.wrap("captcha", captcha);
    }

    /**
     * Checks the fields and the captcha (each captcha serves one attempt), then looks for the
     * person by name, birth date and passport number.
     */
    private MockResponse inn(JsonObject body) {
        JsonObject errors = new JsonObject();
        for (String key : new String[]{"first_name", "last_name", "birthdate", "document_number", "document_date"}) {
            if (SwarmApi.string(body, key) == null || SwarmApi.string(body, key).trim().isEmpty()) {
                error(errors, key, "Обязательное поле");
            }
        }
        String captcha = state.captchas.remove(String.valueOf(SwarmApi.string(body, "captcha_token")));
        if (captcha == null || !captcha.equals(SwarmApi.string(body, "captcha"))) {
            error(errors, "captcha", "Неверный код с картинки");
        }
        if (errors.size() > 0) {
            return MobileApi.json(errors.toString()).setResponseCode(400);
        }
        JsonObject result = SwarmApi.object("status", "not_found");
        for (BackendState.User user : state.users.values()) {
            JsonObject person = user.personalData;
            if (user.inn != null
                    && body.get("last_name").getAsString().equalsIgnoreCase(SwarmApi.string(person, "surname"))
                    && body.get("first_name").getAsString().equalsIgnoreCase(SwarmApi.string(person, "name"))
                    && body.get("birthdate").getAsString().equals(isoDate(SwarmApi.string(person, "birthdate")))
                    && body.get("document_number").getAsString().replaceAll("\\D", "")
                    .equals(SwarmApi.string(person, "docSeries") + SwarmApi.string(person, "docNum"))) {
                result.addProperty("status", "ok");
                result.addProperty("inn", user.inn);
            }
        }
        return MobileApi.json(result.toString());
    }

    private static void error(JsonObject errors, String field, String message) {
        JsonArray messages = new JsonArray();
        messages.add(SwarmApi.object("message", message));
        errors.add(field, messages);
    }

    /** "15.05.1985" → "1985-05-15" */
    private static String isoDate(String date) {
        if (date == null) return null;
        String[] parts = date.split("\\.");
        return parts.length == 3 ? parts[2] + "-" + parts[1] + "-" + parts[0] : date;
    }

    /** A banner picture (its number on a plain colour) or a captcha picture (its text). */
    private MockResponse image(String name) {
        String text;
        Color background;
        if (name.startsWith("captcha-")) {
            text = state.captchas.get(name.substring("captcha-".length(), name.length() - ".png".length()));
            background = Color.WHITE;
        } else {
            text = name.replace(".png", "");
            background = new Color(0x2E7D32);
        }
        if (text == null) return new MockResponse().setResponseCode(404);
        BufferedImage image = new BufferedImage(name.contains("portrait") ? 400 : 800, name.contains("portrait") ? 600 : 240,
                BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(background);
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.setColor(background == Color.WHITE ? Color.BLACK : Color.WHITE);
        graphics.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 48));
        graphics.drawString(text, 20, image.getHeight() / 2);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray()));
    }
}
