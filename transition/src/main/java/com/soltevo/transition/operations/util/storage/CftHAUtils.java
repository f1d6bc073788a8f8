/*
 * Persists a project's HA utility settings as an indented JSON file, named by CFT_HA_UTILS, inside
 * the project's CTA directory, reads that file back into a CftHAUtilsPojo, and reports whether it
 * is present. Store and retrieve share one mapper and lock on it, so within this class a read
 * never overlaps a write. The existence check takes no lock. Any IOException from the mapper,
 * including a missing file on read, is rethrown wrapped in TransitionOperationInternalException.
 */
package com.soltevo.transition.operations.util.storage;

import com.soltevo.transition.common.job.CftProjectPathUtils;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.exception.TransitionOperationInternalException;
import com.soltevo.transition.operations.util.cft.storage.CftHAUtilsPojo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.io.File;
import java.io.IOException;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CftHAUtils {

	private CftHAUtils() {

	}

	public static final Logger LOGGER = LoggerFactory.getLogger(CftHAUtils.class);

	/**
	 * One mapper is shared by every call in this class. INDENT_OUTPUT writes readable multi-line
	 * JSON, and ALLOW_COMMENTS lets a file that carries comments still parse on retrieval.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper()
			.configure(SerializationConfig.Feature.INDENT_OUTPUT, true)
			.configure(JsonParser.Feature.ALLOW_COMMENTS, true);

	private static final String CFT_HA_UTILS = "cft-ha-utils.json";

	/**
	 * StoreCftHAUtilsConfig
	 *
	 * @param projectName
	 * @param cftHAUtilsPojo
	 * @throws TransitionOperationException
	 * @throws TransitionSessionException
	 */
	public static void storeCftHAUtilsConfig(final String projectName, final CftHAUtilsPojo cftHAUtilsPojo)
			throws TransitionOperationException, TransitionSessionException {

		try {
			synchronized (MAPPER) {
				// Replaces any existing file for the project. If the CTA directory does not exist,
				// the write fails with an IOException, which is rethrown wrapped below.
				MAPPER.writeValue(
						new File(CftProjectPathUtils.getTransitionProjectCtaDir(projectName),
								CFT_HA_UTILS),
						cftHAUtilsPojo);
			}

		} catch (IOException e) {
			throw new TransitionOperationInternalException(e);
		}

	}

	/**
	 * RetriveHAUtilsConfig
	 *
	 * @param projectName
	 * @return
	 * @throws TransitionOperationException
	 * @throws TransitionSessionException
	 */
	public static CftHAUtilsPojo retriveHAUtilsConfig(final String projectName)
			throws TransitionOperationException, TransitionSessionException {

		try {
			synchronized (MAPPER) {
				// A missing or malformed file surfaces only as the wrapped exception. Calling the
				// existence check first separates the "not stored yet" case from a read failure.
				return MAPPER.readValue(
						new File(CftProjectPathUtils.getTransitionProjectCtaDir(projectName),
								CFT_HA_UTILS),
						CftHAUtilsPojo.class);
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
	public static Boolean doesHAUtilsConfigFileExist(String projectName) throws TransitionOperationInternalException {

		Boolean fileExist = false;

		File file = new File(CftProjectPathUtils.getTransitionProjectCtaDir(projectName), CFT_HA_UTILS);

		// Checks presence only. A file that exists but does not parse still yields true here,
		// while retrieval would then throw.
		if (file.exists()) {
			fileExist = true;

		}

		return fileExist;

	}

}
