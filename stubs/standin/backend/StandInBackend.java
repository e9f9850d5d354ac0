/*
 * Stand-in for the app's backend servers, which can't be had. A small HTTP server on this machine's
 * loopback: it answers each path with the JSON of the file <responses>/<path>.json (repeated slashes in
 * the path count as one, e.g. "/appServer/login/sendSMS" -> appServer/login/sendSMS.json), a path with
 * no file with status 404 and a JSON error; a path naming a file itself (e.g. "files/a.pdf") is served as
 * it is, from the byte a "Range: bytes=N-" header asks for (206), so downloads can resume; and it records each request (method, path, query and form
 * parameters, body) in memory and, when given a log file, as one JSON line per request.
 * The app finds it through the system property NetEnv.SERVER_PROPERTY ("zenvetia.server").
 * Run alone: java standin.backend.StandInBackend <responses-dir> [port] [log-file]
 */
package standin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StandInBackend {

    /** One request as the server received it. */
    public static final class Recorded {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final String body;

        Recorded(String method, String path, Map<String, String> params, String body) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.body = body;
        }
    }

    private final File responses;
    private final File log;
    private final List<Recorded> recorded = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    public StandInBackend(File responses, File log) {
        this.responses = responses;
        this.log = log;
    }

    /** Starts on the given port (0: any free one) and returns this. */
    public StandInBackend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** "http://127.0.0.1:<port>/" */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public List<Recorded> requests() {
        synchronized (recorded) {
            return new ArrayList<>(recorded);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI();
        // A target starting with "//" parses as an authority: it is part of the path here.
        String raw = (uri.getRawAuthority() == null ? "" : "/" + uri.getRawAuthority()) + uri.getRawPath();
        String path = raw.replaceAll("/{2,}", "/").replaceFirst("^/", "");
        byte[] in = readAll(ex.getRequestBody());
        String body = new String(in, StandardCharsets.UTF_8);
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(body, params);
        }
        record(new Recorded(ex.getRequestMethod(), path, params, body));

        File file = new File(responses, URLDecoder.decode(path, "UTF-8") + ".json");
        File plain = new File(responses, URLDecoder.decode(path, "UTF-8"));
        if (!path.isEmpty() && !file.isFile() && plain.isFile()) {
            sendFile(ex, plain);
            return;
        }
        int status = 200;
        byte[] out;
        if (!path.isEmpty() && file.isFile()) {
            out = Files.readAllBytes(file.toPath());
        } else {
            status = 404;
            out = ("{\"code\":404,\"msg\":" + JSONObject.quote("no response file for /" + path) + "}")
                    .getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** A file as it is, or its tail from the start byte of a "bytes=N-" range. */
    private static void sendFile(HttpExchange ex, File file) throws IOException {
        byte[] all = Files.readAllBytes(file.toPath());
        String range = ex.getRequestHeaders().getFirst("Range");
        int start = 0;
        if (range != null && range.matches("bytes=\\d+-")) {
            start = (int) Math.min(all.length, Long.parseLong(range.substring(6, range.length() - 1)));
        }
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        if (range != null && start > 0) {
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + (all.length - 1) + "/" + all.length);
        }
        ex.sendResponseHeaders(start > 0 ? 206 : 200, all.length == start ? -1 : all.length - start);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(all, start, all.length - start);
        }
    }

    private void record(Recorded r) throws IOException {
        recorded.add(r);
        if (log == null) {
            return;
        }
        String line = "{\"method\":" + JSONObject.quote(r.method) + ",\"path\":" + JSONObject.quote(r.path)
                + ",\"params\":" + new JSONObject(r.params) + ",\"body\":" + JSONObject.quote(r.body) + "}";
        synchronized (this) {
            try (Writer w = new FileWriter(log, StandardCharsets.UTF_8, true)) {
                w.write(line + "\n");
            }
        }
    }

    private static void parseForm(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 18080;
        File log = args.length > 2 ? new File(args[2]) : null;
        StandInBackend b = new StandInBackend(new File(args[0]), log).start(port);
        System.out.println("stand-in backend at " + b.url());
    }
}
