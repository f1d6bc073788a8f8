/*
 * Keeps a process-wide, lazily loaded list of primary/secondary project pairings and persists it
 * as a JSON file in the configured data directory. The static initializer loads or creates that
 * file under the write lock. Mutators take the write lock, fetch the cached pojo, change it and
 * write the whole file back. Lookups take the read lock and only read the cache. Loading and
 * saving also synchronize on the shared mapper, since a lookup may trigger a load while holding
 * only the read lock.
 */
package com.soltevo.transition.cft.staggeredProject.Util;

import com.soltevo.transition.cache.TransitionProjectCacheUtils;
import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.option.OptionValueStore;
import com.soltevo.transition.common.option.TransitionOptionValueStore;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.configuration.ConfigurationException;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CbtPrimarySecondaryUtil {

	private static final Logger logger = LoggerFactory.getLogger(CbtPrimarySecondaryUtil.class);

	private CbtPrimarySecondaryUtil() {
	}

	/**
	 * Indents written JSON and accepts comments when reading, so a hand-edited file with comments
	 * still parses; the mapper also serves as the monitor guarding load and save.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper()
			.configure(SerializationConfig.Feature.INDENT_OUTPUT, true)
			.configure(JsonParser.Feature.ALLOW_COMMENTS, true);

	/** File for Writing CBT Primary Secondary Info */
	public static final String CBT_PRIMARY_SECONDARY_FILE_NAME = "cbt_primary_secondary_info.json";

	/**
	 * The read lock is shared by concurrent lookups, while the write lock excludes every other
	 * holder during add and remove.
	 */
	private static final ReentrantReadWriteLock READ_WRITE_LOCK = new ReentrantReadWriteLock();
	private static final ReentrantReadWriteLock.ReadLock READ_LOCK = READ_WRITE_LOCK.readLock();
	private static final ReentrantReadWriteLock.WriteLock WRITE_LOCK = READ_WRITE_LOCK.writeLock();

	/**
	 * Cached pairings; null means not yet loaded or cleared after a failed save, and the next
	 * fetch then rereads the file.
	 */
	private static CbtPrimarySecondaryInfoPojo cbtPrimarySecondarypojo;

	static {
		// A load failure is rethrown unchecked, which makes class initialization fail, so the
		// class cannot be used without a readable data file or directory.
		try {
			getWriteLock().lock();
			fetchCbtPrimarySecondaryInfoPojo();
		}
		catch (TransitionException e) {
			throw new RuntimeException(e.getMessage(), e);
		}
		finally {
			getWriteLock().unlock();
		}
	}

	/**
	 * Add primary secondary info
	 * 
	 * @param primaryInfo
	 * @param secondaryInfo
	 */
	public static void addPrimarySecondaryInfo(CbtProjectInfo primaryInfo, CbtProjectInfo secondaryInfo) throws TransitionException {
		getWriteLock().lock();
		// The write lock is held across fetch, change and save, so readers never see a change
		// before it has been attempted on disk; if the save throws, the cache is cleared and the
		// in-memory change is lost on the next reload.
		try {
			CbtPrimarySecondaryInfoPojo cbtPrimarySecondaryInfoPojo = fetchCbtPrimarySecondaryInfoPojo();
			cbtPrimarySecondaryInfoPojo.addPrimarySecondaryInfo(primaryInfo, secondaryInfo);
			saveCbtPrimarySecondaryInfoPojo(cbtPrimarySecondaryInfoPojo);
		}
		finally {
			getWriteLock().unlock();
		}
	}

	/**
	 * Remove PrimarySecondaryInfo
	 * 
	 * @param projectUuid
	 * @throws TransitionException
	 */
	public static void removeProjectInfo(String projectUuid) throws TransitionException {
		getWriteLock().lock();
		try {
			CbtPrimarySecondaryInfoPojo cbtPrimarySecondaryInfoPojo = fetchCbtPrimarySecondaryInfoPojo();
			cbtPrimarySecondaryInfoPojo.removeProjectInfo(projectUuid);
			saveCbtPrimarySecondaryInfoPojo(cbtPrimarySecondaryInfoPojo);
		}
		finally {
			getWriteLock().unlock();
		}
	}

	/**
	 * Retrieve associated pair of the project given primary uuid.
	 * 
	 * @param primaryUuid
	 * @return
	 * @throws TransitionException
	 */
	public static String fetchSecondaryUuidGivenPrimaryUuid(String primaryUuid) throws TransitionException {
		getReadLock().lock();
		String secondryUUid;
		// The lookups skip pairs with a null side and compare uuids with case-sensitive equals.
		try {
			secondryUUid = fetchCbtPrimarySecondaryInfoPojo().retrieveSecondaryUuidGivenPrimaryUuid(primaryUuid);
		}
		finally {
			getReadLock().unlock();
		}
		return secondryUUid;
	}

	/**
	 * Retrieve associated pair of the project given secondary uuid
	 * 
	 * @param secondayUuid
	 * @return
	 * @throws TransitionException
	 */
	public static String fetchPrimaryUuidGivenSecondaryUuid(String secondayUuid) throws TransitionException {
		getReadLock().lock();
		String primaryUuid;
		try {
			primaryUuid = fetchCbtPrimarySecondaryInfoPojo().retrievePrimaryUuidGivenSecondaryUuid(secondayUuid);
		}
		finally {
			getReadLock().unlock();
		}
		return primaryUuid;
	}

	/**
	 * Fetch the CBT Pojo.
	 * 
	 * @return
	 * @throws TransitionException
	 */
	private static CbtPrimarySecondaryInfoPojo fetchCbtPrimarySecondaryInfoPojo() throws TransitionException {
		// If the file exists it is parsed; otherwise an empty pojo is created and written at once
		// so the file exists. If reading throws, the cache stays null.
		synchronized (MAPPER) {
			if (getCbtPrimarySecondarypojo() == null) {
				try {
					if (fetchPrimarySecondaryInfoFile().exists()) {
						setCbtPrimarySecondarypojo(MAPPER.readValue(fetchPrimarySecondaryInfoFile(), CbtPrimarySecondaryInfoPojo.class));
					}
					else {
						setCbtPrimarySecondarypojo(CbtPrimarySecondaryInfoPojo.initializeProjectGroupPojo());
						saveCbtPrimarySecondaryInfoPojo(getCbtPrimarySecondarypojo());
					}
				}
				catch (IOException e) {
					throw new TransitionException(e);
				}
			}
			return getCbtPrimarySecondarypojo();
		}
	}

	/**
	 * Save CBT Primary Secondary Info Pojo
	 * 
	 * @param cbtPrimarySecondaryInfoPojo
	 * @return
	 * @throws TransitionException
	 */
	private static boolean saveCbtPrimarySecondaryInfoPojo(CbtPrimarySecondaryInfoPojo cbtPrimarySecondaryInfoPojo) throws TransitionException {
		synchronized (MAPPER) {
			try {
				// Overwrites the file with the full list each time, not just the changed pairing.
				MAPPER.writeValue(fetchPrimarySecondaryInfoFile(), cbtPrimarySecondaryInfoPojo);
			}
			catch (IOException e) {
				// Clearing the cache makes the next fetch reload from disk instead of keeping
				// memory that disagrees with the file.
				setCbtPrimarySecondarypojo(null);
				throw new TransitionException(e);
			}
		}
		// Failures throw instead of returning false, so the result is always true.
		return true;
	}

	public static ReentrantReadWriteLock.ReadLock getReadLock() {
		return READ_LOCK;
	}

	public static ReentrantReadWriteLock.WriteLock getWriteLock() {
		return WRITE_LOCK;
	}

	/**
	 * Get CBT Primary info secondary info POJO.
	 * 
	 * @return
	 */
	public static CbtPrimarySecondaryInfoPojo getCbtPrimarySecondarypojo() {
		return cbtPrimarySecondarypojo;
	}

	/**
	 * Set CBT Primary info secondary info POJO.
	 * 
	 * @param cbtPrimarySecondarypojo
	 */
	public static void setCbtPrimarySecondarypojo(CbtPrimarySecondaryInfoPojo cbtPrimarySecondarypojo) {
		// Replaces the cache without taking a lock or writing the file; passing null forces a
		// reload on the next fetch.
		CbtPrimarySecondaryUtil.cbtPrimarySecondarypojo = cbtPrimarySecondarypojo;
	}

	private static File fetchPrimarySecondaryInfoFileDir() throws TransitionException {
		try {
			// Configuration errors are wrapped so callers deal with TransitionException alone.
			return TransitionEnvironmentProperties.DATA_DIR.get(fetchOptionValueStore());
		}
		catch (ConfigurationException e) {
			throw new TransitionException(e);
		}
	}

	private static File fetchPrimarySecondaryInfoFile() throws TransitionException {
		// The path is rebuilt from the data directory option on every call rather than stored.
		return new File(fetchPrimarySecondaryInfoFileDir(), CBT_PRIMARY_SECONDARY_FILE_NAME);
	}

	private static OptionValueStore fetchOptionValueStore() throws ConfigurationException {
		return TransitionOptionValueStore.getOptionValueStore();
	}

	/**
	 * Example: name A maps to uuid u1; with pair (u1, u2) it returns the name of u2, with pair
	 * (u0, u1) the name of u0, and with neither it returns null.
	 */
	public static String getAsscoiatedSubProject(String projectName) throws TransitionException {

		logger.debug("getAsscoiatedSubProject : Get associated primary/secondary subproject for a given subproject : '{}'", projectName);

		String associatedProjectName = null;

		String projectUUID = TransitionProjectCacheUtils.getUUIDForName(projectName);
		String otherProjectUUID = fetchSecondaryUuidGivenPrimaryUuid(projectUUID);

		if (otherProjectUUID == null) {
			// Reached only when the project is not a primary with a partner, so it is tried as a
			// secondary.
			otherProjectUUID = fetchPrimaryUuidGivenSecondaryUuid(projectUUID);
			if (otherProjectUUID != null) {
				associatedProjectName = TransitionProjectCacheUtils.getNameForUUID(otherProjectUUID);
			}
		}
		else {
			associatedProjectName = TransitionProjectCacheUtils.getNameForUUID(otherProjectUUID);
		}

		return associatedProjectName;
	}
}
