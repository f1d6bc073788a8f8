/*
 * Saves and loads a project's 7-Mode storage-collect controller settings as one JSON file, named
 * by STORAGE_COLLECT_POJO, in the project's CTA directory. Store and retrieve both resolve the
 * same path and lock on the class's single mapper, so reads and writes through this class run one
 * at a time. Mapper I/O errors become TransitionOperationInternalException. The existence check
 * lets callers tell an absent file from a failed read before retrieving.
 */
package com.soltevo.transition.operations.util.storage;

import com.soltevo.transition.common.job.CftProjectPathUtils;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.exception.TransitionOperationInternalException;
import com.soltevo.transition.operations.util.WaflCTAUtils;
import com.soltevo.transition.operations.util.cft.storage.StorageCollect7ModeControllersPojo;

import java.io.File;
import java.io.IOException;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 7-Mode storage collect config serialization utilities
 */
public final class StorageCta7ModeUtils {

	public static final Logger LOGGER = LoggerFactory.getLogger(WaflCTAUtils.class);

	/**
	 * Held for the life of the class and used under its own lock. ALLOW_COMMENTS accepts comments
	 * in the stored JSON when it is read back.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper()
			.configure(SerializationConfig.Feature.INDENT_OUTPUT, true)
			.configure(JsonParser.Feature.ALLOW_COMMENTS, true);

	private static final String STORAGE_COLLECT_POJO = "storage-collect-config_7Mode.json";

	private StorageCta7ModeUtils() {

	}

	/**
	 * StoreStorageCollectConfig
	 *
	 * @param projectName
	 * @param storageCollectControllersPojo
	 * @throws TransitionOperationException
	 */
	public static void storeStorageCollectConfig(final String projectName,
			final StorageCollect7ModeControllersPojo storageCollectControllersPojo)
			throws TransitionOperationException {
		try {
			synchronized (MAPPER) {
				// Overwrites the whole file with the given object each time. Nothing is merged
				// with earlier content, so a partially filled object replaces a fuller earlier
				// one.
				MAPPER.writeValue(
						new File(CftProjectPathUtils.getTransitionProjectCtaDir(projectName), STORAGE_COLLECT_POJO),
						storageCollectControllersPojo);
			}

		} catch (IOException e) {
			throw new TransitionOperationInternalException(e);
		}

	}

	/**
	 * RetriveStorageCollectConfig
	 *
	 * @param projectName
	 * @return
	 * @throws TransitionOperationException
	 */
	public static StorageCollect7ModeControllersPojo retriveStorageCollectConfig(final String projectName)
			throws TransitionOperationException {
		try {
			synchronized (MAPPER) {
				// The returned object is freshly built from the file on each call. A missing file
				// raises FileNotFoundException, an IOException, which is wrapped like any other
				// read error.
				return MAPPER.readValue(
						new File(CftProjectPathUtils.getTransitionProjectCtaDir(projectName), STORAGE_COLLECT_POJO),
						StorageCollect7ModeControllersPojo.class);
			}
		} catch (IOException e) {
			throw new TransitionOperationInternalException(e);

		}

	}

	/**
	 * Method to check whether the file exists
	 *
	 * @param projectName
	 * @return
	 * @throws TransitionOperationInternalException
	 */
	public static boolean doesFileExist(final String projectName) throws TransitionOperationInternalException {

		boolean fileExist = false;

		File file = new File(CftProjectPathUtils.getTransitionProjectCtaDir(projectName), STORAGE_COLLECT_POJO);

		// Only the file's presence is tested. Its content is not parsed, so true does not
		// guarantee that retrieval will succeed.
		if (file.exists()) {
			fileExist = true;

		}

		return fileExist;

	}

}
