/*
 * Stand-in for the CouchDB4J client (com.fourspaces.couchdb), which no registry serves: only what
 * this library calls, as plain HTTP GETs against the CouchDB API.
 */
package com.fourspaces.couchdb;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class Session {
	private final String url;

	public Session(String host, int port) {
		url = "http://" + host + ":" + port;
	}

	/**
	 * Answers the database, or null when the server has no such database. A server that cannot be
	 * reached shows on the database's first call.
	 */
	public Database getDatabase(String name) {
		try {
			if (get("/" + name) == null) {
				return null;
			}
		} catch (IOException e) {
			// not reachable: the database's own calls throw IOException
		}
		return new Database(this, name);
	}

	/**
	 * GETs the path and answers its JSON body, or null when the server answers 404.
	 */
	JSONObject get(String path) throws IOException {
		HttpURLConnection con = (HttpURLConnection) new URL(url + path).openConnection();
		try {
			int code = con.getResponseCode();
			if (code == HttpURLConnection.HTTP_NOT_FOUND) {
				return null;
			}
			if (code != HttpURLConnection.HTTP_OK) {
				throw new IOException("GET " + path + " answered " + code);
			}
			try (InputStream in = con.getInputStream()) {
				return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			}
		} finally {
			con.disconnect();
		}
	}
}
