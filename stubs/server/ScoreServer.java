/*
 * Plain stand-in for the game's score server (the host the game names as scores.example), which
 * cannot be had here. It keeps everything in memory and answers the three requests the game
 * makes:
 *   GET /hof/submitscore.asp?game&name&score&series&email&country  records a score;
 *   GET /hof/showscore.asp?game&series&top=N                        the best N as name~~score~~...;
 *   GET /hof/demoday.asp?startTime=M/D/YYYY                          whole days since that date.
 * Start it with: java stubs/server/ScoreServer.java [port]   (default 18080), and start the game
 * with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT so that its requests come here.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ScoreServer {

	record Score(String game, String series, String name, int score) {
	}

	private final List<Score> scores = new ArrayList<>();

	private final HttpServer server;

	public ScoreServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/hof/submitscore.asp", this::submit);
		server.createContext("/hof/showscore.asp", this::show);
		server.createContext("/hof/demoday.asp", this::demoDay);
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	private synchronized void submit(HttpExchange exchange) throws IOException {
		Map<String, String> q = query(exchange);
		scores.add(new Score(q.get("game"), q.get("series"), q.get("name"),
				Integer.parseInt(q.get("score"))));
		reply(exchange, "OK");
	}

	private synchronized void show(HttpExchange exchange) throws IOException {
		Map<String, String> q = query(exchange);
		reply(exchange, scores.stream()
				.filter(s -> s.game().equals(q.get("game")) && s.series().equals(q.get("series")))
				.sorted(Comparator.comparingInt(Score::score).reversed())
				.limit(Integer.parseInt(q.get("top")))
				.map(s -> s.name() + "~~" + s.score())
				.collect(Collectors.joining("~~")));
	}

	private void demoDay(HttpExchange exchange) throws IOException {
		String[] mdy = query(exchange).get("startTime").split("/");
		LocalDate start = LocalDate.of(Integer.parseInt(mdy[2]), Integer.parseInt(mdy[0]),
				Integer.parseInt(mdy[1]));
		reply(exchange, "" + ChronoUnit.DAYS.between(start, LocalDate.now()));
	}

	private static Map<String, String> query(HttpExchange exchange) {
		Map<String, String> q = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
					eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		return q;
	}

	private static void reply(HttpExchange exchange, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
		new ScoreServer(port);
		System.out.println("Score server stand-in listening on 127.0.0.1:" + port);
	}
}
