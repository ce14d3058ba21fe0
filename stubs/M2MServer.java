/*
 * Reads every non-blank line of the store file into a row of four numbers (id, latitude,
 * longitude, radius) before it binds to the loopback address and starts, so a line with fewer than
 * four numbers stops construction. The handlers share these rows and only read them. The locations
 * handler sorts a stream of them by great-circle distance. The notify handler compares location_id
 * with each id as a whole number and records every request, taken or refused, in notifies for
 * tests to read.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * A small working replacement for the SDK's server, for tests and the example.
 * GET /locations?latitude=..&longitude=.. answers the stores of the store file nearest first;
 * POST /location/notify and /location/notify-exit take a notify for a store of the file and
 * refuse one with no location_id or one that names no store. Requests carry URL-encoded form
 * fields; answers are JSON.
 * Run: java stubs/M2MServer.java [port] [stores.csv], stores.csv lines: id,latitude,longitude,radius
 */
public final class M2MServer {

    private static final int MAX_LOCATIONS = 300;

    private final HttpServer server;
    private final List<double[]> stores = new ArrayList<>();
    /** Each notify taken or refused: its form fields, its "path" and the "status" it was answered. */
    public final List<Map<String, String>> notifies = new CopyOnWriteArrayList<>();

    public M2MServer(final int port, final Path storeFile) throws IOException {
        for (String line : Files.readAllLines(storeFile)) {
            if (!line.isBlank()) {
                String[] cells = line.split(",");
                double[] store = new double[4];
                for (int i = 0; i < 4; i++) {
                    store[i] = Double.parseDouble(cells[i].trim());
                }
                stores.add(store);
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/locations", this::locations);
        server.createContext("/location/notify", this::notify);
        server.createContext("/location/notify-exit", this::notify);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void locations(final HttpExchange exchange) throws IOException {
        Map<String, String> fields = form(exchange.getRequestURI().getRawQuery());
        double latitude;
        double longitude;
        try {
            latitude = Double.parseDouble(fields.get("latitude"));
            longitude = Double.parseDouble(fields.get("longitude"));
        } catch (NullPointerException | NumberFormatException e) {
            answer(exchange, 400, "{\"error\":\"latitude and longitude are required\"}");
            return;
        }
        String list = stores.stream()
                .sorted(Comparator.comparingDouble(store -> metres(latitude, longitude, store[1], store[2])))
                .limit(MAX_LOCATIONS)
                .map(store -> "{\"id\":" + (long) store[0] + ",\"latitude\":" + store[1]
                        + ",\"longitude\":" + store[2] + ",\"radius\":" + store[3] + "}")
                .collect(Collectors.joining(","));
        answer(exchange, 200, "{\"locations\":[" + list + "]}");
    }

    private void notify(final HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, "{\"error\":\"POST only\"}");
            return;
        }
        Map<String, String> fields = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String error = null;
        String locationId = fields.get("location_id");
        if (locationId == null || locationId.isEmpty()) {
            error = "location_id is required";
        } else if (stores.stream().noneMatch(store -> String.valueOf((long) store[0]).equals(locationId))) {
            error = "location_id names no store";
        }
        fields.put("path", path);
        fields.put("status", error == null ? "200" : "400");
        notifies.add(fields);
        System.out.println((error == null ? "notify taken: " : "notify refused (" + error + "): ") + fields);
        answer(exchange, error == null ? 200 : 400, error == null ? "{\"ok\":true}" : "{\"error\":\"" + error + "\"}");
    }

    private static Map<String, String> form(final String encoded) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static void answer(final HttpExchange exchange, final int status, final String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Great-circle distance in metres. */
    private static double metres(final double lat1, final double lon1, final double lat2, final double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371008.8 * 2 * Math.asin(Math.sqrt(a));
    }

    public static void main(final String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path storeFile = Paths.get(args.length > 1 ? args[1] : "stubs/stores.csv");
        M2MServer server = new M2MServer(port, storeFile);
        System.out.println("M2MServer listening on http://localhost:" + server.getPort() + " with "
                + server.stores.size() + " stores from " + storeFile);
    }
}
