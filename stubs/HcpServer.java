/*
 * Stand-in for Hitachi Content Platform (HCP), which can't be had here.
 * A small local HCP REST server: objects are files under FOLDER, addressed as
 * http://127.0.0.1:PORT/rest/<key>.
 *   PUT    201 stored, 409 the key already exists
 *   GET    200 with the object, 404 missing
 *   DELETE 200 deleted, 404 missing
 *   any request without "Authorization: HCP <base64 USER>:<md5 hex PASSWORD>" gets 403.
 *
 * Start: java stubs/HcpServer.java PORT FOLDER USER PASSWORD
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HexFormat;

public class HcpServer {

	public static void main(String[] args) throws Exception {
		int port = Integer.parseInt(args[0]);
		Path folder = Paths.get(args[1]);
		String authorization = "HCP " + Base64.getEncoder().encodeToString(args[2].getBytes(StandardCharsets.UTF_8))
				+ ":" + HexFormat.of().formatHex(
						MessageDigest.getInstance("MD5").digest(args[3].getBytes(StandardCharsets.UTF_8)));
		Files.createDirectories(folder);

		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/rest/", exchange -> {
			try (exchange) {
				if (!authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
					send(exchange, 403, null);
					return;
				}
				Path file = folder.resolve(exchange.getRequestURI().getPath().substring("/rest/".length()));
				switch (exchange.getRequestMethod()) {
				case "PUT":
					if (Files.exists(file)) {
						send(exchange, 409, null);
					} else {
						Files.createDirectories(file.getParent());
						try (InputStream in = exchange.getRequestBody()) {
							Files.copy(in, file);
						}
						send(exchange, 201, null);
					}
					break;
				case "GET":
					if (Files.isRegularFile(file)) {
						send(exchange, 200, Files.readAllBytes(file));
					} else {
						send(exchange, 404, null);
					}
					break;
				case "DELETE":
					send(exchange, Files.deleteIfExists(file) ? 200 : 404, null);
					break;
				default:
					send(exchange, 405, null);
				}
			}
		});
		server.start();
		System.out.println("HCP stand-in on http://127.0.0.1:" + port + "/rest/ storing in " + folder.toAbsolutePath());
	}

	private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
		exchange.sendResponseHeaders(code, body == null ? -1 : body.length);
		if (body != null) {
			exchange.getResponseBody().write(body);
		}
	}
}
