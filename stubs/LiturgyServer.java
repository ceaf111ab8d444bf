// Stand-in for the liturgy server, which can't be had here. GET /homilia?date=yyyy-MM-dd (default:
// today) answers with the file of stubs/liturgy of that date or the latest earlier one, else 404.
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Arrays;

public class LiturgyServer {

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8089), 0);
        server.createContext("/homilia", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String date = query != null && query.startsWith("date=") ? query.substring(5) : LocalDate.now().toString();
            File homily = Arrays.stream(new File("stubs/liturgy").listFiles())
                    .filter(file -> file.getName().compareTo(date + ".json") <= 0)
                    .max(File::compareTo).orElse(null);
            byte[] body = homily == null ? new byte[0] : Files.readAllBytes(homily.toPath());
            exchange.sendResponseHeaders(homily == null ? 404 : 200, homily == null ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }
}
