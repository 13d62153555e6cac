/*
 * Stand-in for the CouchDB4J client (com.fourspaces.couchdb), which no registry serves: only what
 * this library calls, as plain HTTP GETs against the CouchDB API.
 */
package com.fourspaces.couchdb;

import org.json.JSONObject;

public class Document {
	private final String id;
	private final JSONObject json;

	Document(String id, JSONObject json) {
		this.id = id;
		this.json = json;
	}

	/**
	 * Answers the named view of this design document.
	 */
	public View getView(String name) {
		return new View(id, name);
	}

	public Object get(String key) {
		return json.opt(key);
	}
}
