/*
 * Stand-in for the CouchDB4J client (com.fourspaces.couchdb), which no registry serves: only what
 * this library calls, as plain HTTP GETs against the CouchDB API.
 */
package com.fourspaces.couchdb;

import java.util.List;

public class ViewResults {
	private final List<Document> results;

	ViewResults(List<Document> results) {
		this.results = results;
	}

	public List<Document> getResults() {
		return results;
	}
}
