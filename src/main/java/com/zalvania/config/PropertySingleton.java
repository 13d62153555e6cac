/*
 * Holds one process-wide map of named values that any caller can read or write; the statistics
 * service stores record counts in it.
 */
package com.zalvania.config;

import java.util.HashMap;

public class PropertySingleton {
	private static volatile PropertySingleton instance = null;
	
	private static HashMap<String, Object> properties=new HashMap<String, Object>();

	private PropertySingleton() {
	}

	public static PropertySingleton getInstance() {
		if (instance == null) {
			synchronized (PropertySingleton.class) {
				if (instance == null) {
					instance = new PropertySingleton();
				}
			}
		}

		return instance;
	}

	public HashMap<String, Object> getProperties() {
		return properties;
	}

	public void setProperties(HashMap<String, Object> properties) {
		// The map is static, so this replaces it for every holder of the instance.
		PropertySingleton.properties = properties;
	}

	
	
}
