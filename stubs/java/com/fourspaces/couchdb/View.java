/*
 * Stand-in for the CouchDB4J client (com.fourspaces.couchdb), which no registry serves: only what
 * this library calls, as plain HTTP GETs against the CouchDB API.
 */
package com.fourspaces.couchdb;

public class View {
	private final String designDocument;
	private final String name;

	View(String designDocument, String name) {
		this.designDocument = designDocument;
		this.name = name;
	}

	String getDesignDocument() {
		return designDocument;
	}

	String getName() {
		return name;
	}
}
