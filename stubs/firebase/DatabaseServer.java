// Stand-in for the Firebase Realtime Database's REST reads (a server that can't be had here), on the JDK's
// com.sun.net.httpserver. It loads one JSON document: GET /<path>.json answers the value at that path, null where
// there's none; with orderBy="<child>" and equalTo=<JSON value>, an object of only the children whose <child>
// equals the value, {} where none does. A malformed query gets a 400 with an error object.
// Start: DatabaseServer <document.json> <port> (the README gives the command).
package firebase;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class DatabaseServer {
	public static void main(String[] args) throws Exception {
		Object document = new JSONTokener(new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8)).nextValue();
		start(document, Integer.parseInt(args[1]));
		System.out.println("Serving " + args[0] + " on http://127.0.0.1:" + args[1]);
	}

	public static HttpServer start(Object document, int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			int status = 200;
			String body;
			try {
				body = answer(document, exchange.getRequestURI());
			} catch (JSONException | IllegalArgumentException e) {
				status = 400;
				body = "{\"error\":" + JSONObject.quote(e.getMessage()) + "}";
			}
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			exchange.sendResponseHeaders(status, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
		server.start();
		return server;
	}

	static String answer(Object document, URI uri) throws JSONException {
		String path = uri.getPath(), orderBy = null;
		Object equalTo = null, value = document;
		if (!path.endsWith(".json"))
			throw new JSONException("The path must end in .json");
		for (String key : path.substring(0, path.length() - 5).split("/"))
			if (!key.isEmpty())
				value = value instanceof JSONObject ? ((JSONObject) value).opt(key) : null;
		// Query parameters other than orderBy and equalTo are ignored here, while Firebase also
		// applies limitToFirst, limitToLast, startAt, endAt and shallow.
		for (String pair : uri.getRawQuery() == null ? new String[0] : uri.getRawQuery().split("&")) {
			String[] kv = pair.split("=", 2);
			Object given = kv[0].equals("orderBy") || kv[0].equals("equalTo") ? primitive(URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8)) : null;
			if (kv[0].equals("orderBy") && !(given instanceof String))
				throw new JSONException("orderBy must be a JSON string");
			if (kv[0].equals("orderBy"))
				orderBy = (String) given;
			else if (kv[0].equals("equalTo"))
				equalTo = given;
		}
		if (equalTo != null && orderBy == null)
			throw new JSONException("equalTo needs orderBy");
		if (orderBy != null) {
			JSONObject matches = new JSONObject();
			for (Iterator<String> keys = value instanceof JSONObject ? ((JSONObject) value).keys() : new JSONObject().keys(); keys.hasNext();) {
				String key = keys.next();
				Object child = ((JSONObject) value).get(key);
				// orderBy names a child field only: "$key" and "$value", which Firebase can order
				// and filter by, match no child here when equalTo is given.
				if (equalTo == null || child instanceof JSONObject && equalTo.equals(((JSONObject) child).opt(orderBy)))
					matches.put(key, child);
			}
			value = matches;
		}
		return value == null ? "null" : value instanceof String ? JSONObject.quote((String) value) : value.toString();
	}

	/** A JSON string, number, boolean or null, as the query gives it. */
	private static Object primitive(String raw) throws JSONException {
		Object value = new JSONTokener(raw).nextValue();
		if (value instanceof JSONObject || value instanceof JSONArray || value instanceof String && !raw.startsWith("\""))
			throw new JSONException("Not a JSON primitive: " + raw);
		return value;
	}
}
