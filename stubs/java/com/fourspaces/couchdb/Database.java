/*
 * Stand-in for the CouchDB4J client (com.fourspaces.couchdb), which no registry serves: only what
 * this library calls, as plain HTTP GETs against the CouchDB API.
 */
package com.fourspaces.couchdb;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Database {
	private final Session session;
	private final String name;

	Database(Session session, String name) {
		this.session = session;
		this.name = name;
	}

	/**
	 * Answers the document; one the server doesn't hold comes back empty, so that its views read
	 * as unavailable.
	 */
	public Document getDocument(String id) throws IOException {
		JSONObject json = session.get("/" + name + "/" + id);
		return new Document(id, json == null ? new JSONObject() : json);
	}

	/**
	 * Answers the rows of the view, or null when the server has no such view.
	 */
	public ViewResults view(View view) throws IOException {
		JSONObject json = session.get("/" + name + "/" + view.getDesignDocument() + "/_view/" + view.getName());
		if (json == null) {
			return null;
		}
		List<Document> results = new ArrayList<Document>();
		JSONArray rows = json.getJSONArray("rows");
		for (int i = 0; i < rows.length(); i++) {
			JSONObject row = rows.getJSONObject(i);
			results.add(new Document(row.optString("id", null), row));
		}
		return new ViewResults(results);
	}
}
