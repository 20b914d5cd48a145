import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the game's history server, which is not rebuilt. A JDK-only HTTP server on this
 * machine: it reads records ("id|status|title", one a line) from a data file at each query and
 * answers GET /history?...&ids=1,2, with the records of the ids asked for, one a line.
 * Run alone: java stubs/HistoryServer.java FILE PORT
 */
public class HistoryServer {
	private final HttpServer server;

	public HistoryServer(final Path records, final int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/history", exchange -> {
			final Set<String> ids = new HashSet<String>();
			final String query = exchange.getRequestURI().getRawQuery();
			for (final String field : (query == null ? "" : query).split("&")) {
				if (field.startsWith("ids=")) {
					ids.addAll(Arrays.asList(field.substring(4).split(",")));
				}
			}
			final StringBuilder answer = new StringBuilder();
			for (final String line : Files.readAllLines(records, StandardCharsets.UTF_8)) {
				if (line.contains("|") && ids.contains(line.substring(0, line.indexOf('|')).trim())) {
					answer.append(line).append('\n');
				}
			}
			final byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
	}

	/**
	 * The address the app's server setting takes.
	 */
	public String getUrl() {
		return "http://localhost:" + server.getAddress().getPort() + "/history";
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(final String[] args) throws IOException {
		System.out.println("History server at " + new HistoryServer(Paths.get(args[0]), Integer.parseInt(args[1])).getUrl());
	}
}
