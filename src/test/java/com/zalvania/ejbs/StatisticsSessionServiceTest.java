/*
 * Checks the statistics service against a live CouchDB by writing documents straight over HTTP and
 * comparing its counts before and after. Each server figure must be present and not "NA". Each
 * collaboration count must move by exactly what was posted, and three of them must match the
 * values held in the shared PropertySingleton. Some tests drop and recreate databases and put the
 * design view back from a classpath resource. A missing database and a missing view must each
 * surface as their own exception.
 */
package com.zalvania.ejbs;

import static com.zalvania.config.NTMEJBConstants.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.zalvania.config.PropertySingleton;
import com.zalvania.exceptions.DatabaseNotFoundException;
import com.zalvania.exceptions.DesignViewUnavailableException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** Against the CouchDB stand-in that start-services.sh starts. */
public class StatisticsSessionServiceTest {
	private final StatisticsSessionService service = new StatisticsSessionService();

	private static void send(String method, String path, String json) throws IOException {
		// Host and port come from the same constants the service itself uses, so both reach the
		// same server.
		HttpURLConnection con = (HttpURLConnection) new URL("http://" + DBHost + ":" + DBPort + path).openConnection();
		con.setRequestMethod(method);
		if (json != null) {
			con.setDoOutput(true);
			con.setRequestProperty("Content-Type", "application/json");
			try (OutputStream out = con.getOutputStream()) {
				out.write(json.getBytes(StandardCharsets.UTF_8));
			}
		}
		// Integer division by 100 accepts any 2xx status, for example 201 Created / 100 = 2. Any
		// other status fails the test, with method and path as the message.
		assertEquals(method + " " + path, 2, con.getResponseCode() / 100);
		con.disconnect();
	}

	/**
	 * POST to a database makes CouchDB assign a new id each time, so identical bodies become
	 * distinct documents.
	 */
	private static void post(String db, String json, int times) throws IOException {
		for (int i = 0; i < times; i++) {
			send("POST", "/" + db, json);
		}
	}

	/**
	 * Counts arrive as decimal strings; a key the map lacks makes parseInt throw
	 * NumberFormatException.
	 */
	private static int count(Map<String, String> stats, String key) {
		return Integer.parseInt(stats.get(key));
	}

	@Test
	public void serverFiguresAreComputed() throws Exception {
		HashMap<String, String> stats = service.getServerStatistics();
		for (String key : new String[] { FREEPHYSICALMEMORYSIZE, TOTALPHYSICALMEMORYSIZE, SYSTEMCPULOAD, PERCENT_DISK_USED,
				PERCENT_MEM_USED, PERCENT_SWAP_USED, PERCENT_CPU_LOAD, ROOT_DIR }) {
			assertNotNull(key, stats.get(key));
			assertNotEquals(key, "NA", stats.get(key));
		}
	}

	@Test
	public void collaborationCountsFollowTheDocuments() throws Exception {
		// The assertions use differences from this baseline, so documents left by earlier tests or
		// runs do not affect them.
		post(UsersDBName, "{\"role\":\"researcher\"}", 1);
		post(ProtocolDBName, "{\"type\":\"protocol\",\"comments\":[\"first\"],\"ratings\":[3]}", 1);
		post(DeviceDBName, "{\"name\":\"generator\"}", 1);
		HashMap<String, String> before = service.getCollaborationStatistics();

		// The expected changes are: researchers +2 (the administrator is not counted), protocols
		// +2 (the device-typed document in the protocol database is not counted), comments 2×2 =
		// 4, ratings 2×3 = 6, and devices +3.
		post(UsersDBName, "{\"role\":\"researcher\"}", 2);
		post(UsersDBName, "{\"role\":\"administrator\"}", 1);
		post(ProtocolDBName, "{\"type\":\"protocol\",\"comments\":[\"a\",\"b\"],\"ratings\":[4,5,2]}", 2);
		post(ProtocolDBName, "{\"type\":\"device\",\"comments\":[\"not a protocol\"],\"ratings\":[1]}", 1);
		post(DeviceDBName, "{\"name\":\"probe\"}", 3);
		HashMap<String, String> after = service.getCollaborationStatistics();

		assertEquals(2, count(after, NO_OF_RESEARCHERS) - count(before, NO_OF_RESEARCHERS));
		assertEquals(2, count(after, NO_OF_PROTOCOLS) - count(before, NO_OF_PROTOCOLS));
		assertEquals(4, count(after, NO_OF_COMMENTS) - count(before, NO_OF_COMMENTS));
		assertEquals(6, count(after, NO_OF_RATINGS) - count(before, NO_OF_RATINGS));
		assertEquals(3, count(after, NO_OF_DEVICES) - count(before, NO_OF_DEVICES));
		// These three counts must also be stored in the shared property map, under the same keys
		// and with the same values.
		Map<String, Object> kept = PropertySingleton.getInstance().getProperties();
		for (String key : new String[] { NO_OF_RESEARCHERS, NO_OF_PROTOCOLS, NO_OF_DEVICES }) {
			assertEquals(key, after.get(key), kept.get(key));
		}
	}

	/** Drops the database, put back empty when asked, reads the counts, then restores its views. */
	private void readWithout(String db, boolean putBackEmpty) throws Exception {
		// With putBackEmpty false the read meets a missing database; with true the database exists
		// but has no design document. The finally block recreates the database if it is still gone
		// and reinstalls the views, so later tests find it whole even though the read throws.
		send("DELETE", "/" + db, null);
		try {
			if (putBackEmpty) {
				send("PUT", "/" + db, null);
			}
			service.getCollaborationStatistics();
		} finally {
			if (!putBackEmpty) {
				send("PUT", "/" + db, null);
			}
			putViews(db);
		}
	}

	/**
	 * The design document id is _design/ followed by the database name, and its body is the
	 * couchdb classpath resource named after that database.
	 */
	private static void putViews(String db) throws IOException {
		try (InputStream design = StatisticsSessionServiceTest.class.getResourceAsStream("/couchdb/" + db + ".json")) {
			send("PUT", "/" + db + "/_design/" + db, new String(design.readAllBytes(), StandardCharsets.UTF_8));
		}
	}

	@Test
	public void emptyDatabaseCountsZero() throws Exception {
		// The device database is recreated empty with its views, so the device count must come
		// back as the text "0" rather than be absent.
		send("DELETE", "/" + DeviceDBName, null);
		send("PUT", "/" + DeviceDBName, null);
		putViews(DeviceDBName);
		assertEquals("0", service.getCollaborationStatistics().get(NO_OF_DEVICES));
	}

	@Test(expected = DatabaseNotFoundException.class)
	public void missingDatabaseIsReported() throws Exception {
		// The users database is absent during the read, which must throw
		// DatabaseNotFoundException.
		readWithout(UsersDBName, false);
	}

	@Test(expected = DesignViewUnavailableException.class)
	public void missingViewIsReported() throws Exception {
		// The device database is recreated empty and without its design document. The expected
		// type is DesignViewUnavailableException because the database itself exists.
		post(UsersDBName, "{\"role\":\"researcher\"}", 1);
		post(ProtocolDBName, "{\"type\":\"protocol\",\"comments\":[\"first\"],\"ratings\":[3]}", 1);
		readWithout(DeviceDBName, true);
	}
}
