/*
 * Stand-in for the utility's customer web service, which can't be had here. It keeps the members
 * of a data file (members.properties) in memory and answers POST /<operation> with form fields
 * with a JSON object computed from them and the request, or {"error": "..."} where it refuses.
 *
 * Run: java stubs/UtilityServer.java stubs/members.properties [port]    (port 8089 by default)
 */
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;

/**
 * Loads the members file into a Properties table, then serves every path on localhost through one
 * handler that decodes the URL-encoded body, passes the path's operation name and fields to
 * answer, and writes its result as JSON through json with status 200, turning an
 * IllegalArgumentException into an error object. Before each operation, answer rebuilds the
 * member's running balance from ledger.1, ledger.2 and onward, sorted by their first field.
 * Arrangements live only in a per-member list, numbered from 1 by position, and password and
 * enrollment changes update only the in-memory Properties.
 */
public class UtilityServer {
	static final Properties members = new Properties();
	static final Map<String, List<Map<String, Object>>> arrangements = new HashMap<>();

	public static void main(String[] args) throws Exception {
		try (FileReader reader = new FileReader(args[0])) {
			members.load(reader);
		}
		int port = args.length > 1 ? Integer.parseInt(args[1]) : 8089;
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", exchange -> {
			Map<String, String> form = new HashMap<>();
			for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
				String[] pair = field.split("=", 2);
				if (pair.length == 2) {
					form.put(URLDecoder.decode(pair[0], StandardCharsets.UTF_8), URLDecoder.decode(pair[1], StandardCharsets.UTF_8));
				}
			}
			Object reply;
			try {
				reply = answer(exchange.getRequestURI().getPath().substring(1), form);
			} catch (IllegalArgumentException e) {
				reply = Map.of("error", e.getMessage());
			}
			byte[] body = json(reply).getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		System.out.println("Utility service stand-in on http://localhost:" + port + "/");
	}

	static Object answer(String operation, Map<String, String> form) {
		String member = form.get("mbrsep");
		String name = members.getProperty(member + ".name");
		if (name == null) {
			throw new IllegalArgumentException("No member " + member + ".");
		}
		List<String[]> entries = new ArrayList<>();
		for (int i = 1; members.getProperty(member + ".ledger." + i) != null; i++) {
			entries.add(members.getProperty(member + ".ledger." + i).split("\\|"));
		}
		entries.sort(Comparator.comparing(entry -> entry[0]));
		List<Object> ledger = new ArrayList<>();
		BigDecimal balance = BigDecimal.ZERO;
		BigDecimal billed = BigDecimal.ZERO;
		int bills = 0;
		for (String[] entry : entries) {
			BigDecimal amount = new BigDecimal(entry[2]);
			balance = balance.add(amount);
			if (amount.signum() > 0) {
				billed = billed.add(amount);
				bills++;
			}
			ledger.add(map("date", entry[0], "description", entry[1], "amount", amount, "balance", balance));
		}
		List<Map<String, Object>> made = arrangements.computeIfAbsent(member, key -> new ArrayList<>());
		switch (operation) {
			case "accountInfo":
				return map("name", name, "address", members.getProperty(member + ".address"), "balance", balance);
			case "ledger":
				return map("entries", ledger);
			case "caseDetail": {
				String[] found = members.getProperty(member + ".case", "").split("\\|");
				if (!found[0].equals(form.get("caseNbr"))) {
					throw new IllegalArgumentException("Member " + member + " has no case " + form.get("caseNbr") + ".");
				}
				return map("caseNbr", found[0], "subject", found[1], "status", found[2], "description", found[3]);
			}
			case "createArrangement": {
				BigDecimal amount = number(form, "amount").setScale(2, RoundingMode.HALF_UP);
				BigDecimal installments = number(form, "installments");
				if (amount.signum() <= 0 || amount.compareTo(balance) > 0) {
					throw new IllegalArgumentException("The amount must be above 0 and at most the balance, " + balance + ".");
				}
				if (installments.stripTrailingZeros().scale() > 0 || installments.compareTo(BigDecimal.ONE) < 0
						|| installments.compareTo(BigDecimal.valueOf(12)) > 0) {
					throw new IllegalArgumentException("The installments must be a whole number from 1 to 12.");
				}
				Map<String, Object> arrangement = map("arrangeNbr", made.size() + 1, "amount", amount,
						"installments", installments.intValue(),
						"installmentAmount", amount.divide(installments, 2, RoundingMode.HALF_UP));
				made.add(arrangement);
				return arrangement;
			}
			case "arrangementDetails": {
				int arrangeNbr = number(form, "arrangeNbr").intValue();
				if (arrangeNbr < 1 || arrangeNbr > made.size()) {
					throw new IllegalArgumentException("Member " + member + " has no arrangement " + arrangeNbr + ".");
				}
				return made.get(arrangeNbr - 1);
			}
			case "changePassword":
				if (!members.getProperty(member + ".password").equals(form.get("currentPassword"))) {
					throw new IllegalArgumentException("The current password is not correct.");
				}
				if (form.getOrDefault("newPassword", "").isEmpty()) {
					throw new IllegalArgumentException("The new password is empty.");
				}
				members.setProperty(member + ".password", form.get("newPassword"));
				return map("changed", true);
			case "budgetBilling":
				if ("true".equals(form.get("enroll"))) {
					members.setProperty(member + ".enrolled", "true");
				}
				return map("enrolled", Boolean.parseBoolean(members.getProperty(member + ".enrolled")), "budgetAmount",
						bills == 0 ? BigDecimal.ZERO : billed.divide(BigDecimal.valueOf(bills), 2, RoundingMode.HALF_UP));
			default:
				throw new IllegalArgumentException("No operation " + operation + ".");
		}
	}

	static BigDecimal number(Map<String, String> form, String field) {
		try {
			return new BigDecimal(form.get(field));
		} catch (RuntimeException e) {
			throw new IllegalArgumentException(field + " is not a number.");
		}
	}

	static Map<String, Object> map(Object... keysAndValues) {
		Map<String, Object> map = new LinkedHashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			map.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return map;
	}

	static String json(Object value) {
		if (value instanceof Map) {
			StringJoiner object = new StringJoiner(",", "{", "}");
			((Map<?, ?>) value).forEach((key, item) -> object.add(json(key) + ":" + json(item)));
			return object.toString();
		}
		if (value instanceof List) {
			StringJoiner array = new StringJoiner(",", "[", "]");
			((List<?>) value).forEach(item -> array.add(json(item)));
			return array.toString();
		}
		if (value instanceof Number || value instanceof Boolean) {
			return value.toString();
		}
		return "\"" + String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
