/*
 * Keeps process-wide state in one OSCache cache: an insertion-ordered, synchronized map of system
 * details keyed by system address, plus the inventory collection flag and the thread running that
 * collection. The only instance is built during class initialization, and its constructor creates
 * the cache and seeds the empty map, so every static method relies on that having run first. Map
 * writers lock the class, and every read goes through getFromCache.
 */
package com.soltevo.transition.common.credbank;

import com.soltevo.transition.common.shared.SystemDetails;
import com.opensymphony.oscache.base.Cache;
import com.opensymphony.oscache.base.NeedsRefreshException;
import com.opensymphony.oscache.general.GeneralCacheAdministrator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TransitionCache {

	private static final Logger logger = LoggerFactory.getLogger(TransitionCache.class);

	public static final String SYSTEMS_LIST_KEY = "SystemsKey";

	public static final String INVENTORY_COLLECT_STATUS = "CollectingReport";

	public static final String INVENTORY_COLLECT_PROCESS_ID = "InventoryCollectProcessId";

	private static TransitionCache instance = new TransitionCache();

	private static Cache applicationCache;

	/**
	 * Sets the static applicationCache from the constructor; this works because the instance field
	 * is initialized at class load, before any static method can run.
	 */
	private TransitionCache() {
		applicationCache = (new GeneralCacheAdministrator()).getCache();
		putInCache(SYSTEMS_LIST_KEY,
				Collections.synchronizedMap(new LinkedHashMap<String, SystemDetails>()));
	}

	/**
	 * OSCache throws NeedsRefreshException for a missing or stale key and expects either
	 * putInCache or cancelUpdate on that key afterwards, so this does one of them and returns
	 * null, which is why a key never written reads as null.
	 */
	private static Object getFromCache(String key) {
		Object content = null;

		try {
			content = applicationCache.getFromCache(key);
		} catch (NeedsRefreshException nre) {
			logger.error(nre.getMessage());
			try {
				applicationCache.putInCache(key, content);
			} catch (Exception ex) {
				applicationCache.cancelUpdate(key);
			}
		}
		return content;
	}

	private static void putInCache(String key, Object content) {
		applicationCache.putInCache(key, content);
	}

	private static Map<String, SystemDetails> getSystemDetailsMap() {
		return (Map<String, SystemDetails>) getFromCache(SYSTEMS_LIST_KEY);
	}

	/**
	 * Keys by getSystemAddress, so details for an address already present replace the old entry
	 * and keep its original position.
	 */
	public static synchronized void addSystemDetails(SystemDetails systemDetails) {
		getSystemDetailsMap().put(systemDetails.getSystemAddress(), systemDetails);
		logger.info("addSystemDetailsToCache: Added system details {} to cache.", systemDetails.getSystemAddress());
	}

	public static synchronized void removeSystemDetails(String systemAddress) {
		getSystemDetailsMap().remove(systemAddress);
		logger.info("removeSystemDetailsFromCache: Removed system details {} from cache.", systemAddress);
	}

	/**
	 * Copies the values into a new list in insertion order, so callers can change the list without
	 * touching the cache.
	 */
	public static List<SystemDetails> getAllSystems(boolean refreshSystems) {
		logger.info("getAllSystems: Collecting available systems.");
		if (refreshSystems) {
			validateSystemDetails();
		}
		List<SystemDetails> systemDetails = new ArrayList<SystemDetails>();
		Collection<SystemDetails> systemDetailsList = getSystemDetailsMap().values();
		systemDetails.addAll(systemDetailsList);

		logger.info("getAllSystems: Collected available systems.");
		return systemDetails;
	}

	private static void validateSystemDetails() {
		CredentialCache.refreshControllerObjStatus();
		CredentialCache.refreshClusterObjStatus();
	}

	public static void updateICTStatusInCache(Boolean isInventoryCollectRunning) {
		putInCache(INVENTORY_COLLECT_STATUS, isInventoryCollectRunning);
	}

	public static Boolean getICTStatusFromCache() {
		return (Boolean)getFromCache(INVENTORY_COLLECT_STATUS);
	}

	public static void updateICTProcessIdInCache(Thread processId) {
		putInCache(INVENTORY_COLLECT_PROCESS_ID, processId);
	}

	public static Thread getICTProcessIdFromCache() {
		return (Thread)getFromCache(INVENTORY_COLLECT_PROCESS_ID);
	}

}
