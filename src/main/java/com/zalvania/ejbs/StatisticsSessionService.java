/*
 * Gathers two maps of figures for reporting: host and JVM figures read from the runtime, the
 * filesystem and the platform OS bean, and record counts read from CouchDB views. Both maps use
 * the key names from NTMEJBConstants. The server map's percentages are computed from raw entries
 * that the same method put there earlier, so those entries must be collected first. The
 * collaboration method also copies three of its counts into PropertySingleton's shared map.
 */
package com.zalvania.ejbs;

import static com.zalvania.config.NTMEJBConstants.*;

import com.fourspaces.couchdb.Database;
import com.fourspaces.couchdb.Document;
import com.fourspaces.couchdb.Session;
import com.fourspaces.couchdb.View;
import com.fourspaces.couchdb.ViewResults;
import com.zalvania.config.PropertySingleton;
import com.zalvania.ejbs.intf.IStatisticsManager;
import com.zalvania.exceptions.CouchNotReachableException;
import com.zalvania.exceptions.DatabaseNotFoundException;
import com.zalvania.exceptions.DesignViewUnavailableException;
import com.zalvania.frameworks.exception.exceptions.CollaborationException;

import java.io.File;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.lang.management.OperatingSystemMXBean;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Paths;
import java.text.DecimalFormat;
import java.util.HashMap;

import org.apache.log4j.Logger;

public class StatisticsSessionService implements IStatisticsManager {
	Logger logger = Logger.getLogger(ReviewSessionService.class);

	public StatisticsSessionService() {
		logger.info("StatisticsSessionService.StatisticsSessionService()");
	}

	@Override
	public HashMap<String, String> getServerStatistics() throws CollaborationException {
		HashMap<String, String> hm = new HashMap<String, String>();
		hm.put(AVAILABLE_PROCESSORS, String.valueOf(Runtime.getRuntime().availableProcessors()));
		// Byte counts become whole megabytes by integer division, so 1572864 bytes reads as 1.
		// INITIAL_MEMORY is filled from freeMemory().
		hm.put(INITIAL_MEMORY, Runtime.getRuntime().freeMemory() / (1024 * 1024) + "");
		hm.put(MAX_MEMORY, Runtime.getRuntime().maxMemory() / (1024 * 1024) + "");
		hm.put(TOTAL_MEMORY, Runtime.getRuntime().totalMemory() / (1024 * 1024) + "");
		try {
			// Disk figures are for the root of the filesystem that holds the working directory.
			// The IOException can only come from the canonical path lookup, and when it occurs the
			// four disk keys are left out.
			File root = Paths.get(new File(".").getCanonicalPath()).getRoot().toFile();
			hm.put(ROOT_DIR, root.getAbsolutePath());
			hm.put(DISK_TOTAL_SPC, (root.getTotalSpace() / (1024 * 1024)) + "");
			hm.put(DISK_FREE_SPC, (root.getFreeSpace() / (1024 * 1024)) + "");
			hm.put(DISK_USABLE_SPC, (root.getUsableSpace() / (1024 * 1024)) + "");
		} catch (IOException e1) {

			e1.printStackTrace();
		}
		hm.put(SYSTEM_UPTIME, String.valueOf(ManagementFactory.getRuntimeMXBean().getUptime()));
		OperatingSystemMXBean operatingSystemMXBean = ManagementFactory.getOperatingSystemMXBean();
		// collect every public getter of the OS bean under its upper-cased property name
		for (Method method : com.sun.management.OperatingSystemMXBean.class.getMethods()) {
			method.setAccessible(true);
			// getMethods also returns getters inherited from
			// java.lang.management.OperatingSystemMXBean, so keys such as NAME and
			// SYSTEMLOADAVERAGE appear too; getFreePhysicalMemorySize yields
			// FREEPHYSICALMEMORYSIZE.
			if (method.getName().startsWith("get") && Modifier.isPublic(method.getModifiers())) {
				Object value;
				try {
					value = method.invoke(operatingSystemMXBean);
				} catch (Exception e) {
					// A failed call stores the exception's text as the value, and any percentage
					// below that parses such a value gets a NumberFormatException.
					value = e;
					e.printStackTrace();
				}
				// String.valueOf turns a null result into the text null, which the NA pass below
				// does not replace.
				hm.put(method.getName().substring(3).toUpperCase(), String.valueOf(value));
			}
		}

		// The used percentage is 100 minus the free share: 2048 free of 8192 total gives 100 - 25
		// = 75.00.
		hm.put(PERCENT_DISK_USED,
				new DecimalFormat("##.00").format(100.0f
						- (100.0f * Float.parseFloat(hm.get(DISK_FREE_SPC)) / Float.parseFloat(hm.get(DISK_TOTAL_SPC)))));
		hm.put(PERCENT_MEM_USED, new DecimalFormat("##.00")
				.format(100.0f - (100.0f * Float.parseFloat(hm.get(FREEPHYSICALMEMORYSIZE))
						/ Float.parseFloat(hm.get(TOTALPHYSICALMEMORYSIZE)))));
		// On a host with zero total and zero free swap this computes 0/0, which is NaN.
		hm.put(PERCENT_SWAP_USED,
				new DecimalFormat("##.00").format(100.0f - (100.0f * Float.parseFloat(hm.get(FREESWAPSPACESIZE))
						/ Float.parseFloat(hm.get(TOTALSWAPSPACESIZE)))));
		// The CPU load getter gives a fraction, so a reading of 0.42 becomes 42.00.
		hm.put(PERCENT_CPU_LOAD, new DecimalFormat("##.00").format(100.0f * Float.parseFloat(hm.get(SYSTEMCPULOAD))));

		// Only values are replaced, never keys, so calling put while iterating keySet does not
		// throw ConcurrentModificationException.
		for (String key : hm.keySet()) {
			if (hm.get(key) == null || hm.get(key).equals("")) {
				hm.put(key, "NA");
			}
		}

		logger.info("StatisticsSessionBean.getServerStatistics() " + hm);

		return hm;
	}

	@Override
	public HashMap<String, String> getCollaborationStatistics() throws CollaborationException {
		logger.info("StatisticsSessionBean.getCollaborationStatistics()");
		HashMap<String, String> hm = new HashMap<String, String>();
		// Each call opens a new CouchDB session on DBHost:DBPort.
		Session s = new Session(DBHost, DBPort);
		Database usersdb = s.getDatabase(UsersDBName);
		Database protocolsdb = s.getDatabase(ProtocolDBName);
		Database devicesdb = s.getDatabase(DeviceDBName);

		if (usersdb == null) {
			throw new DatabaseNotFoundException("Database " + UsersDBName + " is not available");
		}

		View view;
		try {
			// The views are read in a fixed order, and the first missing one throws; counts
			// already copied into PropertySingleton stay there.
			view = usersdb.getDocument("_design/allusers").getView("researcherCount");
			ViewResults results = usersdb.view(view);
			if (results != null) {
				// The researcher, protocol and device counts also go into the shared map, but the
				// comment and rating counts do not.
				hm.put(NO_OF_RESEARCHERS, count(results));
				// store at property singleton
				PropertySingleton.getInstance().getProperties().put(NO_OF_RESEARCHERS,
						count(results));
			} else {
				throw new DesignViewUnavailableException("_design/users/researcherCount is not available");
			}

			view = protocolsdb.getDocument("_design/protocols").getView("protocolCount");
			results = protocolsdb.view(view);
			if (results != null) {
				hm.put(NO_OF_PROTOCOLS, count(results));
				// store at property singleton
				PropertySingleton.getInstance().getProperties().put(NO_OF_PROTOCOLS,
						count(results));
			} else {
				throw new DesignViewUnavailableException("_design/protocols/protocolCount is not available");
			}

			view = protocolsdb.getDocument("_design/protocols").getView("commentsCount");
			results = protocolsdb.view(view);
			if (results != null) {
				hm.put(NO_OF_COMMENTS, count(results));
			} else {
				throw new DesignViewUnavailableException("_design/protocols/commentsCount is not available");
			}

			view = protocolsdb.getDocument("_design/protocols").getView("ratingsCount");
			results = protocolsdb.view(view);
			if (results != null) {
				hm.put(NO_OF_RATINGS, count(results));
			} else {
				throw new DesignViewUnavailableException("_design/protocols/ratingsCount is not available");
			}

			view = devicesdb.getDocument("_design/devices").getView("deviceCount");
			results = devicesdb.view(view);
			if (results != null) {
				hm.put(NO_OF_DEVICES, count(results));
				// store at property singleton
				PropertySingleton.getInstance().getProperties().put(NO_OF_DEVICES,
						count(results));
			} else {
				throw new DesignViewUnavailableException("_design/devices/deviceCount is not available");
			}
		} catch (IOException e) {
			throw new CouchNotReachableException("CouchDB with " + DBHost + ":" + DBPort + " is not available");
		}

		return hm;
	}

	/** The value a count view reduces to; an empty database gives no row, so a count of 0. */
	private static String count(ViewResults results) {
		// Only the first row's value is read; any further rows a view returns are ignored.
		return results.getResults().isEmpty() ? "0" : String.valueOf(results.getResults().get(0).get("value"));
	}

}
