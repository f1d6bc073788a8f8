/*
 * Stores and reloads a project's WAFL collect controller settings as an indented JSON file, named
 * by WAFL_CFT_COLLECT_POJO, in the project's CTA directory, and can report whether that file
 * exists. Store and retrieve lock on the class's only mapper, so their file access through this
 * class does not interleave. The existence check runs without the lock. Mapper I/O errors are
 * wrapped in TransitionOperationInternalException.
 */
package com.soltevo.transition.operations.util.wafl;

import com.soltevo.transition.common.job.CftProjectPathUtils;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.exception.TransitionOperationInternalException;
import com.soltevo.transition.operations.util.cft.wafl.WaflCollectControllersPojo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.io.File;
import java.io.IOException;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;

/**
 * WAFL CFT collect config serialization utilities
 */
public final class WaflCFTCtaUtils {

	/**
	 * Used only inside synchronized blocks in this class. ALLOW_COMMENTS lets retrieval parse a
	 * file that contains comments.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper()
			.configure(SerializationConfig.Feature.INDENT_OUTPUT, true)
			.configure(JsonParser.Feature.ALLOW_COMMENTS, true);

	private static final String WAFL_CFT_COLLECT_POJO = "wafl-cft-collect-config.json";

	private WaflCFTCtaUtils() {

	}

	/**
	 * StoreWaflCollectCFTConfig
	 *
	 * @param projectName
	 * @param waflCollectControllersPojo
	 * @throws TransitionOperationException
	 * @throws TransitionSessionException
	 */
	public static void storeWaflCollectCFTConfig(final String projectName,
			final WaflCollectControllersPojo waflCollectControllersPojo)
			throws TransitionOperationException, TransitionSessionException {
		try {
			synchronized (MAPPER) {
				// Overwrites the project's file in full with the given object. A write error, such
				// as a missing CTA directory, is wrapped and thrown.
				MAPPER.writeValue(
						new File(CftProjectPathUtils.getTransitionProjectCtaDir(projectName), WAFL_CFT_COLLECT_POJO),
						waflCollectControllersPojo);
			}

		} catch (IOException e) {
			throw new TransitionOperationInternalException(e);
		}

	}

	/**
	 * RetriveWaflCollectCFTConfig
	 *
	 * @param projectName
	 * @return
	 * @throws TransitionOperationInternalException
	 */
	public static WaflCollectControllersPojo retriveWaflCollectCFTConfig(final String projectName)
			throws TransitionOperationInternalException {

		try {
			synchronized (MAPPER) {
				// Each call parses the file anew into a new object. A missing file causes
				// FileNotFoundException, which arrives as the wrapped exception.
				return MAPPER.readValue(
						new File(CftProjectPathUtils.getTransitionProjectCtaDir(projectName), WAFL_CFT_COLLECT_POJO),
						WaflCollectControllersPojo.class);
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

		File file = new File(CftProjectPathUtils.getTransitionProjectCtaDir(projectName), WAFL_CFT_COLLECT_POJO);

		// True means only that the file is there. It may still fail to parse on retrieval.
		if (file.exists()) {
			fileExist = true;

		}

		return fileExist;

	}

}
