/*
 * Writes a project's C-Mode storage-collect controller settings to a JSON file, named by
 * STORAGE_COLLECT_POJO, in the project's CTA directory, and reads them back into the same type.
 * Both operations build the path the same way and synchronize on the one shared mapper, so a read
 * cannot see a write from this class half done. Any mapper I/O failure is rethrown as
 * TransitionOperationInternalException.
 */
package com.soltevo.transition.operations.util.storage;

import com.soltevo.transition.common.job.CftProjectPathUtils;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.exception.TransitionOperationInternalException;
import com.soltevo.transition.operations.util.cft.storage.StorageCollectCModeControllersPojo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.io.File;
import java.io.IOException;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * C-Mode storage collect config serialization utilities
 */
public final class StorageCtaCModeUtils {

	public static final Logger LOGGER = LoggerFactory.getLogger(StorageCtaCModeUtils.class);

	/**
	 * Shared across both methods and guarded by synchronizing on it. Output is indented, and
	 * comments in the file are tolerated when parsing.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper()
			.configure(SerializationConfig.Feature.INDENT_OUTPUT, true)
			.configure(JsonParser.Feature.ALLOW_COMMENTS, true);

	private static final String STORAGE_COLLECT_POJO = "storage-collect-config_CMode.json";

	private StorageCtaCModeUtils() {

	}

	/**
	 * storeStorageCollectCModeConfig
	 *
	 * @param projectName
	 * @param storageCollectCModeControllersPojo
	 * @throws TransitionOperationException
	 * @throws TransitionSessionException
	 */
	public static void storeStorageCollectCModeConfig(final String projectName,
			final StorageCollectCModeControllersPojo storageCollectCModeControllersPojo)
			throws TransitionOperationException, TransitionSessionException {
		try {
			synchronized (MAPPER) {
				// Replaces the file's previous content entirely. A missing CTA directory makes the
				// write fail, and that failure is wrapped below.
				MAPPER.writeValue(
						new File(CftProjectPathUtils.getTransitionProjectCtaDir(projectName), STORAGE_COLLECT_POJO),
						storageCollectCModeControllersPojo);
			}
		} catch (IOException e) {
			throw new TransitionOperationInternalException(e);
		}

	}

	/**
	 * retriveStorageCollectCModeConfig
	 *
	 * @param projectName
	 * @return
	 * @throws TransitionOperationException
	 * @throws TransitionSessionException
	 */
	public static StorageCollectCModeControllersPojo retriveStorageCollectCModeConfig(final String projectName)
			throws TransitionOperationException, TransitionSessionException {

		try {
			synchronized (MAPPER) {
				// If nothing was stored for the project yet, the file is absent and this call
				// throws the wrapped exception rather than returning an empty object.
				return MAPPER.readValue(
						new File(CftProjectPathUtils.getTransitionProjectCtaDir(projectName), STORAGE_COLLECT_POJO),
						StorageCollectCModeControllersPojo.class);
			}
		} catch (IOException e) {
			throw new TransitionOperationInternalException(e);

		}

	}

}
