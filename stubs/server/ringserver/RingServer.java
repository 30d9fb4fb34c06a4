/*
 * Stand-in for the ring server (the app's backend, not available here): answers a page request
 * GET /rings?key=K&page=P with a folder's audio files, 20 a page, and their total, as the JSON the
 * app reads, and serves each file under /files/. It runs on its own, apart from the app:
 *   java stubs/server/ringserver/RingServer.java <folder> [port]
 */
package ringserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public class RingServer {
    static final int PAGE_SIZE = 20;

    public static HttpServer start(File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/rings", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            int page = 1;
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("page=")) {
                    page = Integer.parseInt(pair.substring(5));
                }
            }
            File[] files = audioFiles(folder);
            String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/";
            StringBuilder json = new StringBuilder("{\"data\":{\"total\":" + files.length + ",\"data\":[");
            for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(files.length, page * PAGE_SIZE); i++) {
                String name = files[i].getName();
                json.append(i > (page - 1) * PAGE_SIZE ? "," : "")
                        .append("{\"name\":").append(quote(name.substring(0, name.lastIndexOf('.'))))
                        .append(",\"singer\":\"\",\"path\":")
                        .append(quote(host + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20")))
                        .append(",\"duration\":0}");
            }
            send(exchange, 200, json.append("]}}").toString().getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/files/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/files/".length());
            File file = Arrays.stream(audioFiles(folder)).filter(f -> f.getName().equals(name)).findFirst().orElse(null);
            if (file == null) {
                send(exchange, 404, new byte[0]);
            } else {
                send(exchange, 200, Files.readAllBytes(file.toPath()));
            }
        });
        server.start();
        return server;
    }

    static File[] audioFiles(File folder) {
        File[] files = folder.listFiles((dir, name) -> name.matches("(?i).+\\.(mp3|wav|ogg|m4a|aac|flac|amr)"));
        files = files == null ? new File[0] : files;
        Arrays.sort(files);
        return files;
    }

    static String quote(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }

    static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        start(new File(args[0]), port);
        System.out.println("ring server on http://127.0.0.1:" + port + " serving " + args[0]);
    }
}
