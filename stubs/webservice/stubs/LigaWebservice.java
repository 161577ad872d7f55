/*
 * Stand-in for the league webservice (and the crest store of the Firebase Storage stand-in): a small
 * HTTP server on this machine that serves the files under stubs/webservice/data by their path, and
 * answers 404 with an empty body where it holds nothing. Its address is the app's url_webservice
 * setting. Run alone: java stubs/webservice/stubs/LigaWebservice.java
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class LigaWebservice {

    public static final int PUERTO = 8765;

    public static HttpServer start() throws IOException {
        final File datos = new File(System.getProperty("webservice.data", "stubs/webservice/data"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", PUERTO), 0);
        server.createContext("/", exchange -> {
            File fichero = new File(datos, exchange.getRequestURI().getPath());
            byte[] cuerpo = fichero.isFile() ? Files.readAllBytes(fichero.toPath()) : new byte[0];
            boolean conCuerpo = cuerpo.length > 0 && !"HEAD".equals(exchange.getRequestMethod());
            exchange.sendResponseHeaders(fichero.isFile() ? 200 : 404, conCuerpo ? cuerpo.length : -1);
            if (conCuerpo) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(cuerpo);
                }
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("League webservice stand-in on http://127.0.0.1:" + PUERTO + "/");
    }
}
