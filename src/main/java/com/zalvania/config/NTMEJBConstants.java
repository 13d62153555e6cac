/*
 * Shared compile-time settings for the service layer: the database location and credentials,
 * database and document names, user roles and statuses, token field names, CouchDB view templates,
 * search index paths, and the key names under which the statistics service reports its figures.
 * Several values are built from others, so DBHost feeds both the JDBC URL and the search host, and
 * the database names feed the search index paths.
 */
package com.zalvania.config;

public class NTMEJBConstants {
	public static enum tokenfor {
		login
	}

	/**
	 * DBHost, DBPort and the strings built from them are constant expressions, so the compiler
	 * copies their values into every class that uses them; after a change here, those classes must
	 * be recompiled too.
	 */
	public static final String DBHost = "localhost";
	public static final String JDBC_URL = "jdbc:postgresql://" + DBHost + ":5432/collaboration";
	public static final String JDBC_USER = "collaboration";
	public static final String JDBC_PASSWORD = "collaboration";
	public static final String LUCENE_CONFIG_HOST = DBHost;
	/**
	 * The statistics service opens its CouchDB session on this port, and the search settings reuse
	 * it; the JDBC URL carries its own port inside the string.
	 */
	public static final int DBPort = 5984;
	public static final int LUCENE_CONFIG_PORT = DBPort;
	public static final String ProtocolDBName = "protocols";
	public static final String UsersDBName = "allusers";
	public static final String TokenDBName = "tokens";
	public static final String ConfigDBName = "config";
	public static final String ConfigDoc = "master_config";
	public static final String researcherRoleName = "researcher";
	public static final String administratorRoleName = "administrator";
	// the administrator's account comes from the deployment's settings; there is no built-in password
	public static final String AdminUserName = System.getProperty("collaboration.admin.user", "admin");
	/**
	 * Read once when the class initialises; if the property is unset, this is null.
	 */
	public static final String AdminUserPass = System.getProperty("collaboration.admin.password");
	public static final String InactiveUserStatus = "Inactive";
	public static final String ActiveUserStatus = "Active";
	/**
	 * A template with two %s slots that are filled in order: the first is compared to doc._id and
	 * the second to doc.password. Unlike the fields around it, this field and DesignValidToken are
	 * not final, so any code can replace them.
	 */
	public static String DesignAuth = "function(doc) { if (doc._id == " + "'%s'" + " && doc.password == " + "'%s'"
			+ ") { emit(null, doc); } }";
	public static String DesignValidToken = "function(doc) { if (doc.token == " + "'%s'" + " && doc.remote == "
			+ "'%s'" + ") { emit(null, doc); } }";
	public static final String expiryfieldName = "expiry";
	public static final String tokenfileldName = "token";
	public static final String remoteAddressfileldName = "remote";
	public static final long expiry = 7200000;

	/**
	 * These are the keys of the statistics maps returned by the statistics service.
	 */
	public static final String AVAILABLE_PROCESSORS = "AVAILABLE_PROCESSORS";
	public static final String INITIAL_MEMORY = "INITIAL_MEMORY";
	public static final String MAX_MEMORY = "MAX_MEMORY";
	public static final String TOTAL_MEMORY = "TOTAL_MEMORY";
	public static final String ROOT_DIR = "ROOT_DIR";
	public static final String DISK_TOTAL_SPC = "DISK_TOTAL_SPC";
	public static final String DISK_FREE_SPC = "DISK_FREE_SPC";
	public static final String DISK_USABLE_SPC = "DISK_USABLE_SPC";
	public static final String SYSTEM_UPTIME = "SYSTEM_UPTIME";
	public static final String PERCENT_DISK_USED = "PERCENT_DISK_USED";
	public static final String PERCENT_MEM_USED = "PERCENT_MEM_USED";
	public static final String PERCENT_SWAP_USED = "PERCENT_SWAP_USED";
	/**
	 * The keys from FREEPHYSICALMEMORYSIZE to SYSTEMCPULOAD must exactly match the OS bean getter
	 * names with get removed and the rest upper-cased, as the statistics service builds them;
	 * otherwise its percentage lookups find nothing.
	 */
	public static final String FREEPHYSICALMEMORYSIZE = "FREEPHYSICALMEMORYSIZE";
	public static final String FREESWAPSPACESIZE = "FREESWAPSPACESIZE";
	public static final String TOTALSWAPSPACESIZE = "TOTALSWAPSPACESIZE";
	public static final String TOTALPHYSICALMEMORYSIZE = "TOTALPHYSICALMEMORYSIZE";
	public static final String PERCENT_CPU_LOAD = "PERCENT_CPU_LOAD";
	public static final String SYSTEMCPULOAD = "SYSTEMCPULOAD";
	public static final String NO_OF_RESEARCHERS = "NO_OF_RESEARCHERS";
	public static final String NO_OF_PROTOCOLS = "NO_OF_PROTOCOLS";
	public static final String NO_OF_RATINGS = "NO_OF_RATINGS";
	public static final String NO_OF_COMMENTS = "NO_OF_COMMENTS";
	public static final String NO_OF_DEVICES = "NO_OF_DEVICES";

	public static final String DeviceDBName = "devices";
	/**
	 * Each search path embeds a database name, so renaming a database changes its index path as
	 * well.
	 */
	public static final String LUCENE_CONFIG_PATH_PROTOCOL = "/_fti/local/" + ProtocolDBName + "/_design/lucene/";
	public static final String LUCENE_CONFIG_PATH_USER = "/_fti/local/" + UsersDBName + "/_design/lucene/";
	public static final String LUCENE_CONFIG_PATH_DEVICE = "/_fti/local/" + DeviceDBName + "/_design/lucene/";

	public static final String LOG_LOCATION = "/usr/nutrimmune.log";

	public static final String TEXT = "by_all";
	public static final String FIELD = "by_field";
	public static final String LUCENE_DEFAULT_RESULT_LENGTH = "25";
	public static final String REDIRECT = "redirect";
	public static final String Published = "Published";
	public static final String PROTOCOL_TYPE = "protocol";

	public static final String UnregisteredUser = "Unregistered User";

}
